/*
 * Saves a Profile to shared preferences through SharedPrefUtil as a Completable.
 */
package au.com.rendadex.pro.usecases

import android.content.Context
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.util.SharedPrefUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject

class StoreProfileUseCase @Inject constructor(@ApplicationContext private val context: Context) : CompletableUseCase<Profile>(){
    /**
     * fromCallable defers the write until subscription, so nothing is stored unless the
     * Completable is subscribed, and a thrown exception becomes onError.
     */
    override fun execute(input: Profile): Completable = Completable.fromCallable{
        SharedPrefUtil.storeProviderDetails(context, input)
    }
}
