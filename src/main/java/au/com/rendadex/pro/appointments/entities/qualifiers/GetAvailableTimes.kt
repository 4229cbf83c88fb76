/*
 * Separates same-typed bindings during injection; retention lets reflection see it at runtime.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetAvailableTimes
