/*
 * Qualifier annotation, kept at runtime, for picking a specific injection binding.
 */
package au.com.rendadex.pro.home.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeleteProviderSettings
