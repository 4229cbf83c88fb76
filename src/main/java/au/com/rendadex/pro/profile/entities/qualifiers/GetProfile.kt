/*
 * Runtime-retained qualifier that selects the profile-loading use case binding.
 */
package au.com.rendadex.pro.profile.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetProfile
