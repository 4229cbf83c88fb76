/*
 * Dagger qualifier that tags the binding of the use case reading the mobile number.
 */
package au.com.rendadex.pro.patient.entities.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GetPatientPhoneNumber
