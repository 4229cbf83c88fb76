/*
 * Builds each repository as a singleton from the API services, SharedPreferencesHelper and
 * application Context that other bindings supply. The home and appointments repositories each get
 * a SharedPreferencesCache created inside their provider under a different name. Those cache
 * objects are not injectable and are never shared between the two repositories. The image and
 * patient repositories are built with no dependencies at all.
 */
package au.com.rendadex.pro.di.modules

import android.content.Context

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx
import au.com.rendadex.pro.api.model.AppointmentsApiRx
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.appointments.repositories.AppointmentsRepositoryImpl
import au.com.rendadex.pro.base.interfaces.Cache
import au.com.rendadex.pro.base.interfaces.ImagesRepository
import au.com.rendadex.pro.core.data.SharedPreferencesCache
import au.com.rendadex.pro.core.data.SharedPreferencesHelper
import au.com.rendadex.pro.core.repositories.ImageRepositoryImpl
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import au.com.rendadex.pro.home.repositories.HomeRepositoryImpl
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository
import au.com.rendadex.pro.patient.repositories.PatientRepositoryImpl
import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository
import au.com.rendadex.pro.profile.repositories.ProfileRepositoryImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object RepositoryModule {
    @Provides
    @Singleton
    fun providesProfileRepository(rendadexApi: RendadexPaymentPlatformApiRx): ProfileRepository {
        return ProfileRepositoryImpl(rendadexApi)
    }

    @Provides
    @Singleton
    fun providesHomeRepository(
        @ApplicationContext context: Context,
        rendadexApi: RendadexPaymentPlatformApiRx,
        appointmentsApi: AppointmentsApiRx,
        preferencesHelper: SharedPreferencesHelper
    ): HomeRepository {
        // The cache is created here rather than injected, so this instance belongs to
        // HomeRepositoryImpl alone. Its name differs from the one the appointments cache uses.
        val cache: Cache = SharedPreferencesCache("proAccountDetails", context)
        // Named arguments map rendadexApi onto the parameter whitecoaApi and keep each value tied
        // to its parameter even if the constructor order changes.
        return HomeRepositoryImpl(
            whitecoaApi = rendadexApi,
            appointmentsApi = appointmentsApi,
            cacheProAccount = cache,
            preferencesHelper = preferencesHelper
        )
    }

    @Provides
    @Singleton
    fun providesAppointmentsRepository(
        @ApplicationContext context: Context,
        appointmentsApi: AppointmentsApiRx,
        preferencesHelper: SharedPreferencesHelper
    ): AppointmentsRepository {
        val cache: Cache = SharedPreferencesCache("provider", context)
        // These arguments are positional, so their order must match AppointmentsRepositoryImpl's
        // constructor.
        return AppointmentsRepositoryImpl(appointmentsApi, cache, preferencesHelper)
    }

    @Provides
    @Singleton
    fun providesImageRepository(): ImagesRepository = ImageRepositoryImpl()

    @Provides
    @Singleton
    fun providesPatientRepository(): PatientRepository = PatientRepositoryImpl()
}
