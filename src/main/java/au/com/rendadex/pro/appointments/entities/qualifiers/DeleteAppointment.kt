/*
 * Marks a specific injection binding when several share a type; runtime retention.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeleteAppointment
