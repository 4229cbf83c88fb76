/*
 * Checks whether a string is an email address using Android's built-in EMAIL_ADDRESS pattern.
 */
package au.com.rendadex.pro.usecases

import android.util.Patterns
import au.com.rendadex.pro.base.interfaces.UseCase
import javax.inject.Inject

class ValidateEmailUseCase @Inject constructor() : UseCase<String, Boolean>() {
    override fun execute(input: String) =
            Patterns.EMAIL_ADDRESS.matcher(input.trim()).matches()
}
