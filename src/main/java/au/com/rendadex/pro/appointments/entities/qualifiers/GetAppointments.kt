/*
 * Injection qualifier, visible at runtime, separating bindings that would otherwise share a type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetAppointments
