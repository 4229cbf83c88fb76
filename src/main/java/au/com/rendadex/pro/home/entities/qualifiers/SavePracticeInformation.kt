/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of identical type.
 */
package au.com.rendadex.pro.home.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SavePracticeInformation
