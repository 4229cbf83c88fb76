/*
 * Qualifier, readable at runtime, choosing one binding among several of one type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapAppointmentDateToUIModel
