/*
 * A javax.inject qualifier, readable at runtime, choosing among identically typed bindings.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapTimeSlotsToUIModel
