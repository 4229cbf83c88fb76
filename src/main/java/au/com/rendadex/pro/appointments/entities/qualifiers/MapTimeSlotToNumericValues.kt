/*
 * Runtime-retained qualifier tagging a binding so same-typed dependencies stay distinct.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapTimeSlotToNumericValues
