/*
 * Returns the ID of the default time zone, which on Android follows the device setting.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import java.util.TimeZone
import javax.inject.Inject

class GetDeviceTimeZoneUseCase @Inject constructor() : UseCase<Unit, String>() {
    override fun execute(input: Unit): String = TimeZone.getDefault().id
}
