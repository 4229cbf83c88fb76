/*
 * Injection qualifier kept at runtime, separating bindings whose types are identical.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapDateToDateObjectFilter
