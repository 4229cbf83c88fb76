/*
 * Reports network availability from UiUtil as a one-value Single.
 */
package au.com.rendadex.pro.usecases

import android.content.Context
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.util.UiUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class VerifyNetworkAvailabilityUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : SingleUseCase<Unit, Boolean>() {
    override fun execute(input: Unit): Single<Boolean> = checkNetworkAvailability()

    /**
     * Single.create runs the check on each subscription, not when execute is called, so
     * subscribing again to one returned Single checks the network again.
     */
    private fun checkNetworkAvailability() = Single.create<Boolean> { emitter ->
        emitter.onSuccess(UiUtil.isNetworkAvailable(context))
    }
}
