/*
 * Qualifier, retained at runtime, marking one binding among dependencies sharing a type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StoreOwnerProvider
