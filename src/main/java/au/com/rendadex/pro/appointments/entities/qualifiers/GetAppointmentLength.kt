/*
 * Runtime qualifier that lets injection choose among bindings of identical type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetAppointmentLength
