package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.util.ValidationUtil
import javax.inject.Inject

/**
 * Same rule as the app's other phone fields: an Australian mobile typed as ten characters starting
 * with "04", e.g. "0412345678". Surrounding spaces are ignored.
 */
class ValidatePhoneUseCase @Inject constructor() : UseCase<String, Boolean>() {
    override fun execute(input: String): Boolean =
        ValidationUtil.validate(ValidationUtil.Type.PHONE, input.trim())
}
