/*
 * Dagger module that provides one SharedPreferencesHelper per singleton component, the API base
 * URL and three date or time pattern strings. Qualifier annotations tell the String bindings
 * apart.
 */
package au.com.rendadex.pro.core.di

import au.com.rendadex.pro.GlobalApp
import au.com.rendadex.pro.core.data.SharedPreferencesHelper
import au.com.rendadex.pro.core.qualifiers.AvailableHoursFormat
import au.com.rendadex.pro.core.qualifiers.DateFilterFormat
import au.com.rendadex.pro.core.qualifiers.DateFormat
import au.com.rendadex.pro.core.qualifiers.GetBaseUrlLinkCalendar
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module
class GeneralModule {

    @Provides
    @Singleton
    fun providesSharedPreferencesHelper(): SharedPreferencesHelper {
        return SharedPreferencesHelper()
    }

    @Provides
    @GetBaseUrlLinkCalendar
    fun providesBaseUrl(): String {
        // This binding is unscoped, so GlobalApp is asked for the URL on each injection.
        return GlobalApp.getApiBaseUrl()
    }

    @Provides
    @AvailableHoursFormat
    @Reusable
    fun providesAvailableHoursFormat(): String {
        // Twelve-hour clock without a leading zero on the hour, followed by the AM or PM marker.
        return "h:mm a"
    }

    @Provides
    @DateFilterFormat
    @Reusable
    fun providesDateFilterFormat(): String {
        // Month comes before day, with four-digit years.
        return "MM/dd/yyyy"
    }

    @Provides
    @DateFormat
    @Reusable
    fun providesDateFormat(): String {
        return "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
    }
}
