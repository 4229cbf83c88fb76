/*
 * Tags a particular binding for injection when types alone cannot decide; runtime retention.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetOwnerProvider
