/*
 * Runtime-retained qualifier that selects GeneralModule's full timestamp pattern with zone offset.
 */
package au.com.rendadex.pro.core.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class DateFormat
