/*
 * Labels one of several same-typed bindings for injection; kept at runtime.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetAppointmentsDetails
