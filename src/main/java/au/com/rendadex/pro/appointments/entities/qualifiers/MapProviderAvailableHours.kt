/*
 * Lets injection pick one binding among several of one type; runtime-visible qualifier.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MapProviderAvailableHours
