/*
 * Runtime-retained qualifier that selects the "MM/dd/yyyy" String binding from GeneralModule.
 */
package au.com.rendadex.pro.core.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class DateFilterFormat
