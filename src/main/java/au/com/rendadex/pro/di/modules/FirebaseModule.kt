/*
 * Binds SubmitFirebaseTokenUseCase to CompletableUseCase<Unit> under the SubmitFirebaseToken
 * qualifier. Injection sites asking for that qualified type receive the concrete class.
 */
package au.com.rendadex.pro.di.modules

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.profile.SubmitFirebaseTokenUseCase
import au.com.rendadex.pro.profile.entities.qualifiers.SubmitFirebaseToken

import dagger.Binds
import dagger.Module

@Module
internal abstract class FirebaseModule {
    @Binds
    @SubmitFirebaseToken
    abstract fun bindsSubmitFirebaseTokenUseCase(useCase: SubmitFirebaseTokenUseCase): CompletableUseCase<Unit>
}
