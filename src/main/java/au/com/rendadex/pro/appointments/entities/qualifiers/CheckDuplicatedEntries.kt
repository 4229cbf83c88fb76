/*
 * Runtime-retained javax.inject qualifier selecting one binding among dependencies of one type.
 */
package au.com.rendadex.pro.appointments.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckDuplicatedEntries
