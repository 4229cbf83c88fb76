/*
 * Tells Dagger which concrete use case class to supply for each generic use case interface,
 * pairing every binding with a qualifier annotation. Several bindings share one interface type, so
 * the qualifier is the only thing that tells them apart. Without it, Dagger would report duplicate
 * bindings for that type. Each @Binds method is abstract and has no body. Dagger builds the
 * parameter's class itself and hands it out as the return type. An injection site must carry the
 * same qualifier as the binding, or Dagger cannot match it.
 */
package au.com.rendadex.pro.di.modules

import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.FormatHourToNumericValues
import au.com.rendadex.pro.core.qualifiers.FormatMonth
import au.com.rendadex.pro.core.qualifiers.GetCurrentDate
import au.com.rendadex.pro.core.qualifiers.GetCurrentTime
import au.com.rendadex.pro.core.qualifiers.GetDayOfWeek
import au.com.rendadex.pro.core.qualifiers.GetDeviceTimeZone
import au.com.rendadex.pro.core.qualifiers.GetProviderDetails
import au.com.rendadex.pro.core.qualifiers.GetProviderImage
import au.com.rendadex.pro.core.qualifiers.StoreProfile
import au.com.rendadex.pro.core.qualifiers.ValidateEmail
import au.com.rendadex.pro.core.qualifiers.ValidatePhone
import au.com.rendadex.pro.core.qualifiers.VerifyNetworkAvailability
import au.com.rendadex.pro.usecases.FormatDateUseCase
import au.com.rendadex.pro.usecases.FormatDayUseCase
import au.com.rendadex.pro.usecases.FormatHourToNumericValuesUseCase
import au.com.rendadex.pro.usecases.FormatHourUseCase
import au.com.rendadex.pro.usecases.FormatMonthUseCase
import au.com.rendadex.pro.usecases.GetCurrentDateUseCase
import au.com.rendadex.pro.usecases.GetCurrentTimeUseCase
import au.com.rendadex.pro.usecases.GetDayOfWeekUseCase
import au.com.rendadex.pro.usecases.GetDeviceTimeZoneUseCase
import au.com.rendadex.pro.usecases.GetProviderDetailsUseCase
import au.com.rendadex.pro.usecases.GetProviderImageUseCase
import au.com.rendadex.pro.usecases.StoreProfileUseCase
import au.com.rendadex.pro.usecases.ValidateEmailUseCase
import au.com.rendadex.pro.usecases.ValidatePhoneUseCase
import au.com.rendadex.pro.usecases.VerifyNetworkAvailabilityUseCase

import dagger.Binds
import dagger.Module

import java.util.Date

@Module
internal abstract class AppUseCasesModule {
    /**
     * ValidateEmail and ValidatePhone both bind UseCase<String, Boolean>, so an injection site
     * gets email or phone validation only through its qualifier.
     */
    @Binds
    @ValidateEmail
    abstract fun bindsValidateEmailUseCase(validateEmailUseCase: ValidateEmailUseCase): UseCase<String, Boolean>

    @Binds
    @ValidatePhone
    abstract fun bindsValidatePhoneUseCase(validatePhoneUseCase: ValidatePhoneUseCase): UseCase<String, Boolean>

    /**
     * Two SingleUseCase bindings take a String input. ProviderDetails and image lookups differ in
     * output type but are still tagged for consistency.
     */
    @Binds
    @GetProviderDetails
    abstract fun bindsGetProviderDetailsUseCase(getProviderDetailsUseCase: GetProviderDetailsUseCase): SingleUseCase<String, ProviderDetails>

    @Binds
    @GetProviderImage
    abstract fun bindsGetProviderImageUseCase(getProviderImageUseCase: GetProviderImageUseCase): SingleUseCase<String, String>

    @Binds
    @StoreProfile
    abstract fun bindsStoreProfileUseCase(storeProfileUseCase: StoreProfileUseCase): CompletableUseCase<Profile>

    /**
     * FormatHour, FormatDay and FormatMonth all bind UseCase<Date, String>. Dropping or swapping a
     * qualifier at an injection site would make Dagger fail or inject the wrong formatter.
     */
    @Binds
    @FormatHour
    abstract fun bindsFormatHourUseCase(formatDateUseCase: FormatHourUseCase): UseCase<Date, String>

    /**
     * This is the only binding here that turns a String into an Int.
     */
    @Binds
    @FormatHourToNumericValues
    abstract fun bindsFormatHourToNumericValuesUseCase(formatHourToNumericValuesUseCase: FormatHourToNumericValuesUseCase): UseCase<String, Int>

    @Binds
    @FormatDay
    abstract fun bindsFormatDayUseCase(formatDayUseCase: FormatDayUseCase): UseCase<Date, String>

    /**
     * Unlike the other format bindings, this one runs from String to Date.
     */
    @Binds
    @FormatDate
    abstract fun bindsFormatDateUseCase(formatDateUseCase: FormatDateUseCase): UseCase<String, Date>

    @Binds
    @FormatMonth
    abstract fun bindsFormatMonthUseCase(formatMonthUseCase: FormatMonthUseCase): UseCase<Date, String>

    /**
     * GetDeviceTimeZone and GetCurrentDate share UseCase<Unit, String>, so the qualifier again
     * decides which one is injected.
     */
    @Binds
    @GetDeviceTimeZone
    abstract fun bindsGetDeviceTimeZoneUseCase(getDeviceTimeZoneUseCase: GetDeviceTimeZoneUseCase): UseCase<Unit, String>

    /**
     * A Unit input means callers supply no argument; the result is a Date.
     */
    @Binds
    @GetCurrentTime
    abstract fun bindsGetCurrentTimeUseCase(getCurrentTimeUseCase: GetCurrentTimeUseCase): UseCase<Unit, Date>

    @Binds
    @GetDayOfWeek
    abstract fun bindsGetDayOfWeekUseCase(getDayOfWeekUseCase: GetDayOfWeekUseCase): UseCase<String, String>

    @Binds
    @GetCurrentDate
    abstract fun bindsGetCurrentDateUseCase(getCurrentDateUseCase: GetCurrentDateUseCase): UseCase<Unit, String>

    /**
     * This name lacks the binds prefix the others use. Dagger ignores method names and resolves
     * only by return type and qualifier.
     */
    @Binds
    @VerifyNetworkAvailability
    abstract fun verifyNetworkAvailabilityUseCase(verifyNetworkAvailabilityUseCase: VerifyNetworkAvailabilityUseCase): SingleUseCase<Unit, Boolean>
}
