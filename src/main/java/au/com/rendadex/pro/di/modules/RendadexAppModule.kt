/*
 * Supplies an English-Australia Locale. With @Reusable, Dagger may reuse one built instance
 * without binding it to a strict scope.
 */
package au.com.rendadex.pro.di.modules

import dagger.Module
import dagger.Provides
import dagger.Reusable

import java.util.Locale

@Module
internal object RendadexAppModule {

    @Reusable
    @Provides
    fun providesLocale(): Locale = Locale.Builder()
        .setLanguage("en")
        .setRegion("AU")
        .build()
}
