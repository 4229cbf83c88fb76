/*
 * Supplies the two API service interfaces by calling NetworkServiceManagerWPP, one getter per
 * interface. Neither method is scoped, so Dagger calls the provider again for every injection that
 * needs the service.
 */
package au.com.rendadex.pro.di.modules

import au.com.rendadex.pro.api.NetworkServiceManagerWPP
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx
import au.com.rendadex.pro.api.model.AppointmentsApiRx

import dagger.Module
import dagger.Provides

@Module
internal object NetworkServiceModule {

    @Provides
    fun providesRendadexPaymentPlatformApiRx(): RendadexPaymentPlatformApiRx =
        NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx::class.java)

    @Provides
    fun providesStubApiRx(): AppointmentsApiRx =
        NetworkServiceManagerWPP.getAppointmentsService(AppointmentsApiRx::class.java)
}
