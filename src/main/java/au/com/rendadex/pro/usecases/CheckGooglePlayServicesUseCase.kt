/*
 * Wraps PlatformUtil's Google Play Services availability check in a Single.
 */
package au.com.rendadex.pro.usecases

import android.content.Context
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.util.PlatformUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class CheckGooglePlayServicesUseCase @Inject constructor(@ApplicationContext private val context: Context) :
    SingleUseCase<Unit, Boolean>() {

    /**
     * Single.just runs the check when execute is called, not on subscribe, so each subscriber to
     * that Single sees the same earlier result.
     */
    override fun execute(input: Unit): Single<Boolean> = Single.just(PlatformUtil.checkGooglePlayServices(context))
}
