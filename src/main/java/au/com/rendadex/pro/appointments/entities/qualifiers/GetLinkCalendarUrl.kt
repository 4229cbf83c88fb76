/*
 * Runtime-visible javax.inject qualifier picking one binding where several share a type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetLinkCalendarUrl
