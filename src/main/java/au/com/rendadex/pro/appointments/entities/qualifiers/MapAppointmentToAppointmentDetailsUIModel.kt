/*
 * Runtime javax.inject qualifier naming one binding where bindings share a type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapAppointmentToAppointmentDetailsUIModel
