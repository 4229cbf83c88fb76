/*
 * Parses a date string into a Date using the injected DateFormat-qualified pattern and locale.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FormatDateUseCase @Inject constructor(
    locale: Locale,
    @DateFormat dateFormat: String
) : UseCase<String, Date>() {

    /**
     * One formatter is built per instance and reused by every call.
     */
    private val format = SimpleDateFormat(dateFormat, locale)

    /**
     * A null parse result is replaced by the current time.
     */
    override fun execute(input: String) = format.parse(input) ?: Date()
}
