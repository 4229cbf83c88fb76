/*
 * Qualifier distinguishing injected dependencies of matching type, retained through runtime.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetLocalProviderSettings
