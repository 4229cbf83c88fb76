package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import javax.inject.Inject

/**
 * Day code to English day name: "0" (or "7") is Sunday and "1" to "6" are Monday to Saturday, as
 * the provider settings code days. Any other code gives "".
 */
class GetDayOfWeekUseCase @Inject constructor() : UseCase<String, String>() {
    override fun execute(input: String): String =
        when (input) {
            "0", "7" -> "Sunday"
            "1" -> "Monday"
            "2" -> "Tuesday"
            "3" -> "Wednesday"
            "4" -> "Thursday"
            "5" -> "Friday"
            "6" -> "Saturday"
            else -> ""
        }
}
