/*
 * Runtime-retained javax.inject qualifier that separates bindings which share one type.
 */
package au.com.rendadex.pro.core.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ValidateEmail
