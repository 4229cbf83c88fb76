/*
 * Runtime-retained qualifier that distinguishes a Firebase-token submission binding among
 * same-typed injections.
 */
package au.com.rendadex.pro.profile.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubmitFirebaseToken
