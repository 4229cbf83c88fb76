/*
 * Runtime-retained qualifier distinguishing one injected binding among others of one type.
 */
package au.com.rendadex.pro.home.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UpdateProviderAppointmentsInfo {
}
