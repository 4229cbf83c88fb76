/*
 * Qualifier annotation, retained at runtime, selecting among same-typed injection bindings.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapModelToAvailableDay
