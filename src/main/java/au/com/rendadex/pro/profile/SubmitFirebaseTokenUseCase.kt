/*
 * Submits the device's Firebase instance ID token to the payment platform API as one completable
 * step. It asks the Firebase SDK for the instance ID and wraps the token in a FirebaseTokenPost
 * inside a Single. It then posts that to the API on the IO scheduler and keeps only the completion
 * or error. The injected Context must be an Activity, because the listener is tied to it.
 */
package au.com.rendadex.pro.profile

import android.app.Activity
import android.content.Context
import android.util.Log
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx
import au.com.rendadex.pro.api.model.FirebaseTokenPost
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SubmitFirebaseTokenUseCase @Inject constructor(
    private val activity: Context,
    private val rendaDexAPI: RendadexPaymentPlatformApiRx)
    : CompletableUseCase<Unit>() {

    override fun execute(input: Unit): Completable =
         Single.create(SingleOnSubscribe<FirebaseTokenPost> {
            FirebaseInstanceId
                .getInstance()
                .instanceId
                .addOnSuccessListener(activity as Activity, TokenSuccessListener(it))
        })
            .flatMapObservable{
                // The response items are discarded by ignoreElements, so subscribers see only
                // completion or an error.
                rendaDexAPI.addFirebaseToken(it).subscribeOn(Schedulers.io())
            }
            .ignoreElements()
}

private class TokenSuccessListener(private val emitter: SingleEmitter<FirebaseTokenPost>) : OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        val token = instanceIdResult.token

        Log.d(TAG, "Retrieved Token")

        val firebaseTokenPost = FirebaseTokenPost()
        firebaseTokenPost.firebaseToken = token

        // If the subscriber disposed before the token arrived, the result is dropped instead of
        // emitted.
        if (!emitter.isDisposed) {
            emitter.onSuccess(firebaseTokenPost)
        }
    }
}

private const val TAG = "SubmitFirebaseToken"
