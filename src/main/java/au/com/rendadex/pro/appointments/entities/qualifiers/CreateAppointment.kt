/*
 * A javax.inject qualifier, retained at runtime, picking out one binding of a shared type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CreateAppointment
