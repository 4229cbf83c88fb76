package au.com.rendadex.pro.di.modules

import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.data.RendadexResources

import dagger.Binds
import dagger.Module

@Module
internal abstract class BaseModule {
    /**
     * Lets code that depends only on AppResources receive RendadexResources.
     */
    @Binds
    abstract fun bindResources(rendadexResources: RendadexResources): AppResources
}
