/*
 * Distinguishes same-typed injected dependencies; retained at runtime so reflection can read it.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClearProviderOwner
