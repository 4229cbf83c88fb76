/*
 * Distinguishes one injected binding from others of the same type; runtime retention.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapEmptyListAppointmentsToUIModel
