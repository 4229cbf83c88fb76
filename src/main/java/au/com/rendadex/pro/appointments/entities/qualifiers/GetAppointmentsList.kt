/*
 * Qualifier annotation with runtime retention, naming one binding among identically typed
 * dependencies.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetAppointmentsList
