/*
 * Qualifier annotation, kept at runtime, telling apart injected bindings that share a type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckProviderCalendar
