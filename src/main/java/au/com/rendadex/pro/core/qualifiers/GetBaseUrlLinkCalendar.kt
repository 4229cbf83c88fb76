/*
 * Runtime-retained qualifier that selects the API base URL String that GeneralModule provides.
 */
package au.com.rendadex.pro.core.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class GetBaseUrlLinkCalendar
