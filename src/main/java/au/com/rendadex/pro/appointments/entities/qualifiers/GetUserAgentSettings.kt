/*
 * A runtime-retained qualifier that tells one injected binding apart from same-typed ones.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetUserAgentSettings
