/*
 * Marks which same-typed dependency to inject; retained at runtime for reflection.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapAppointmentListToUIModel
