/*
 * Binds the concrete profile use cases to the generic SingleUseCase interface for Dagger. Each
 * binding carries a qualifier, because two bindings share the SingleUseCase shape. Injection
 * points must use the matching qualifier.
 */
package au.com.rendadex.pro.profile.di

import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.profile.GetProfileUseCase
import au.com.rendadex.pro.profile.entities.qualifiers.GetProfile
import au.com.rendadex.pro.profile.entities.qualifiers.GetProviderName
import au.com.rendadex.pro.profile.repositories.GetSelectedProviderNameUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {

    /*---------- UseCases Bindings -----------*/

    @Binds
    @GetProfile
    abstract fun bindsGetProfileUseCase(getProfileUseCase: GetProfileUseCase): SingleUseCase<Unit, Profile>

    /**
     * The String-to-String use case takes a provider number and yields that provider's name.
     */
    @Binds
    @GetProviderName
    abstract fun bindsGetSelectedProviderNameUseCase(getSelectedProviderNameUseCase: GetSelectedProviderNameUseCase)
            : SingleUseCase<String, String>
}
