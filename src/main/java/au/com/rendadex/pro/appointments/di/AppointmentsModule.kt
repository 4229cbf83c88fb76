/*
 * Binds each appointments use case class to the generic interface it is injected as, so consumers
 * depend on SingleUseCase, ObservableUseCase, CompletableUseCase or UseCase shapes rather than on
 * concrete classes. Every binding carries its own qualifier annotation, and an injection site must
 * repeat that qualifier together with the exact generic type. Otherwise the request does not reach
 * these bindings, and Dagger fails at compile time unless some other binding supplies that
 * unqualified type. The module keeps no state and needs no call order, because Dagger reads these
 * declarations only while generating the component.
 */
package au.com.rendadex.pro.appointments.di

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.AvailableHour
import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes
import au.com.rendadex.pro.appointments.entities.data.CalendarEvent
import au.com.rendadex.pro.appointments.entities.data.EventTime
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.data.UserAgentWebView
import au.com.rendadex.pro.appointments.entities.qualifiers.CheckDuplicatedEntries
import au.com.rendadex.pro.appointments.entities.qualifiers.CheckProviderCalendar
import au.com.rendadex.pro.appointments.entities.qualifiers.ClearProviderOwner
import au.com.rendadex.pro.appointments.entities.qualifiers.CreateAppointment
import au.com.rendadex.pro.appointments.entities.qualifiers.DeleteAppointment
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentLength
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointments
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentsDetails
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentsList
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAvailableTimes
import au.com.rendadex.pro.appointments.entities.qualifiers.GetLinkCalendarUrl
import au.com.rendadex.pro.appointments.entities.qualifiers.GetLocalProviderSettings
import au.com.rendadex.pro.appointments.entities.qualifiers.GetOwnerProvider
import au.com.rendadex.pro.appointments.entities.qualifiers.GetUserAgentSettings
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentDateToUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentListToUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentToAppointmentDetailsUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.MapDateToDateObjectFilter
import au.com.rendadex.pro.appointments.entities.qualifiers.MapEmptyListAppointmentsToUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.MapModelToAvailableDay
import au.com.rendadex.pro.appointments.entities.qualifiers.MapProviderAvailableHours
import au.com.rendadex.pro.appointments.entities.qualifiers.MapTimeSlotToNumericValues
import au.com.rendadex.pro.appointments.entities.qualifiers.MapTimeSlotsToUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.StoreOwnerProvider
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel
import au.com.rendadex.pro.appointments.usecases.CheckDuplicatedEntriesUseCase
import au.com.rendadex.pro.appointments.usecases.CheckProviderCalendarsUseCase
import au.com.rendadex.pro.appointments.usecases.ClearProviderOwnerUseCase
import au.com.rendadex.pro.appointments.usecases.CreateAppointmentUseCase
import au.com.rendadex.pro.appointments.usecases.DeleteAppointmentUseCase
import au.com.rendadex.pro.appointments.usecases.GetAppointmentDetailsUseCase
import au.com.rendadex.pro.appointments.usecases.GetAppointmentLengthUseCase
import au.com.rendadex.pro.appointments.usecases.GetAppointmentsUseCase
import au.com.rendadex.pro.appointments.usecases.GetAvailableTimesUseCase
import au.com.rendadex.pro.appointments.usecases.GetLinkCalendarUrlUseCase
import au.com.rendadex.pro.appointments.usecases.GetListAppointmentsUseCase
import au.com.rendadex.pro.appointments.usecases.GetLocalProviderSettingsUseCase
import au.com.rendadex.pro.appointments.usecases.GetOwnerProviderUseCase
import au.com.rendadex.pro.appointments.usecases.GetUserAgentSettingsUseCase
import au.com.rendadex.pro.appointments.usecases.MapAppointmentDateToUIModelUseCase
import au.com.rendadex.pro.appointments.usecases.MapAppointmentToAppointmentDetailsUIModelUseCase
import au.com.rendadex.pro.appointments.usecases.MapAppointmentsListToUIModelUseCase
import au.com.rendadex.pro.appointments.usecases.MapDateToDateObjectFilterUseCase
import au.com.rendadex.pro.appointments.usecases.MapEmptyListAppointmentsToUIModelUseCase
import au.com.rendadex.pro.appointments.usecases.MapProviderAvailableHoursUseCase
import au.com.rendadex.pro.appointments.usecases.MapTimeSlotUIModelToNumericValuesUseCase
import au.com.rendadex.pro.appointments.usecases.MapTimeSlotsToUIModelUseCase
import au.com.rendadex.pro.appointments.usecases.MapUIModelToAvailableHoursUseCase
import au.com.rendadex.pro.appointments.usecases.StoreOwnerProviderUseCase
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.data.DateObject
import au.com.rendadex.pro.base.data.ProviderModality
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.home.entities.data.AvailableDay
import au.com.rendadex.pro.home.entities.data.TimeSlot
import au.com.rendadex.pro.home.entities.data.UserSettings

import dagger.Binds
import dagger.Module

import kotlin.Pair
import kotlin.Unit

@Module
abstract class AppointmentsModule {

    /**
     * This binding shares the ProviderCalendar input and List<Appointment> output with the next
     * binding but is bound as a SingleUseCase, so a consumer selects between the two by both
     * qualifier and interface.
     */
    @GetAppointmentsList
    @Binds
    abstract fun bindsGetAppointmentsListUseCase(getAppointmentsListUseCase: GetListAppointmentsUseCase): SingleUseCase<ProviderCalendar, List<Appointment>>

    @GetAppointments
    @Binds
    abstract fun bindsGetAppointmentsUseCase(getAppointmentsListUseCase: GetAppointmentsUseCase): ObservableUseCase<ProviderCalendar, List<Appointment>>

    /**
     * It turns a CalendarEvent into one Appointment, and CalendarEvent is also the input of the
     * delete binding below.
     */
    @GetAppointmentsDetails
    @Binds
    abstract fun bindsGetAppointmentDetailsUseCase(getAppointmentsDetailsUseCase: GetAppointmentDetailsUseCase): SingleUseCase<CalendarEvent, Appointment>

    /**
     * This is bound as a plain UseCase, not a SingleUseCase, so consumers must ask for
     * UseCase<EventTime, Int> to receive it.
     */
    @GetAppointmentLength
    @Binds
    abstract fun bindsGetAppointmentLengthUseCase(getAppointmentLengthUseCase: GetAppointmentLengthUseCase): UseCase<EventTime, Int>

    /**
     * The CompletableUseCase interface is parameterised only by its input, here
     * CreateAppointmentModel, so the type names no result value.
     */
    @CreateAppointment
    @Binds
    abstract fun bindsCreateAppointmentUseCase(createAppointmentUseCase: CreateAppointmentUseCase): CompletableUseCase<CreateAppointmentModel>

    @DeleteAppointment
    @Binds
    abstract fun bindsDeleteAppointmentUseCase(deleteAppointmentUseCase: DeleteAppointmentUseCase): CompletableUseCase<CalendarEvent>

    @CheckProviderCalendar
    @Binds
    abstract fun bindsCheckProviderCalendarUseCase(checkProviderCalendarsUseCase: CheckProviderCalendarsUseCase): SingleUseCase<String, Boolean>

    @GetAvailableTimes
    @Binds
    abstract fun bindsGetAvailableTimes(getAvailableTimesUseCase: GetAvailableTimesUseCase): SingleUseCase<AvailableTimeInfo, AvailableTimes>

    /**
     * This works with the store and clear bindings below: store takes a BillingEntity and clear
     * takes Unit. This one returns Optional<BillingEntity> from Unit, so consumers meet an absent
     * owner as an empty Optional in the type.
     */
    @GetOwnerProvider
    @Binds
    abstract fun bindsGetOwnerProviderUseCase(getOwnerProviderUseCase: GetOwnerProviderUseCase): SingleUseCase<Unit, Optional<BillingEntity>>

    /**
     * It accepts the same BillingEntity type that the get binding above wraps in Optional.
     */
    @StoreOwnerProvider
    @Binds
    abstract fun bindsStoreOwnerProviderUseCase(storeOwnerProviderUseCase: StoreOwnerProviderUseCase): CompletableUseCase<BillingEntity>

    /**
     * The input is Unit, so a consumer passes no data to clear the owner.
     */
    @ClearProviderOwner
    @Binds
    abstract fun bindsClearProviderOwnerUseCase(clearProviderOwnerUseCase: ClearProviderOwnerUseCase): CompletableUseCase<Unit>

    @GetLinkCalendarUrl
    @Binds
    abstract fun bindsGetLinkCalendarUrlUseCase(getLinkCalendarUrlUseCase: GetLinkCalendarUrlUseCase): SingleUseCase<ProviderModality, String>

    /**
     * It produces a UserAgentWebView from Unit input.
     */
    @GetUserAgentSettings
    @Binds
    abstract fun bindsGetUserAgentSettingsUseCase(getUserAgentSettingsUseCase: GetUserAgentSettingsUseCase): UseCase<Unit, UserAgentWebView>

    /**
     * It maps a list of AvailableHour to a list of AvailableTimesTypes for display.
     */
    @MapTimeSlotsToUIModel
    @Binds
    abstract fun bindsMapTimeSlotsToUIModelUseCase(mapTimeSlotsToUIModelUseCase: MapTimeSlotsToUIModelUseCase): UseCase<List<AvailableHour>, List<AvailableTimesTypes>>

    /**
     * Its output element type, AppointmentsListTypes, is the same as the empty-list mapper's
     * below, so both results fit one list of that type.
     */
    @MapAppointmentListToUIModel
    @Binds
    abstract fun bindsMapAppointmentListToUIModelUseCase(mapAppointmentsListToUIModelUseCase: MapAppointmentsListToUIModelUseCase): UseCase<List<Appointment>, List<AppointmentsListTypes>>

    /**
     * It splits one String into a Pair of two Strings.
     */
    @MapAppointmentDateToUIModel
    @Binds
    abstract fun bindsMapAppointmentDateToUIModelUseCase(mapAppointmentDateToUIModelUseCase: MapAppointmentDateToUIModelUseCase): UseCase<String, Pair<String, String>>

    /**
     * It takes a String rather than a list and still returns List<AppointmentsListTypes>, matching
     * the populated-list mapper above.
     */
    @MapEmptyListAppointmentsToUIModel
    @Binds
    abstract fun bindsMapEmptyListAppointmentsToUIModelUseCase(mapEmptyListAppointmentsToUIModelUseCase: MapEmptyListAppointmentsToUIModelUseCase): UseCase<String, List<AppointmentsListTypes>>

    /**
     * One Appointment becomes a list of AppointmentDetailsTypes rows.
     */
    @MapAppointmentToAppointmentDetailsUIModel
    @Binds
    abstract fun bindsMapAppointmentToAppointmentDetailsUIModelUseCase(mapAppointmentToAppointmentDetailsUIModelUseCase: MapAppointmentToAppointmentDetailsUIModelUseCase): UseCase<Appointment, List<AppointmentDetailsTypes>>

    /**
     * It loads UserSettings from Unit input, and UserSettings is the input type of the
     * available-hours mapper below.
     */
    @GetLocalProviderSettings
    @Binds
    abstract fun bindsGetLocalProviderSettingsUseCase(getLocalProviderSettingsUseCase: GetLocalProviderSettingsUseCase): SingleUseCase<Unit, UserSettings>

    @MapDateToDateObjectFilter
    @Binds
    abstract fun bindsMapDateToDateObjectFilterUseCase(mapDateToDateObjectFilterUseCase: MapDateToDateObjectFilterUseCase): UseCase<String, DateObject>

    /**
     * Dagger keys bindings by qualifier and return type, so this method's name has no effect on
     * injection. The output, List<AvailableTimeSlotsTypes>, is exactly the input of the next
     * binding, so the types chain from UserSettings to available days.
     */
    @MapProviderAvailableHours
    @Binds
    abstract fun binsMapAvailableHoursToUIModelUseCase(mapProviderAvailableHoursUseCase: MapProviderAvailableHoursUseCase): UseCase<UserSettings, List<AvailableTimeSlotsTypes>>

    @MapModelToAvailableDay
    @Binds
    abstract fun bindsMapUIModelToAvailableHoursUseCase(mapUIModelToAvailableHoursUseCase: MapUIModelToAvailableHoursUseCase): UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>>

    /**
     * It takes a single AvailableDay and returns a Boolean.
     */
    @CheckDuplicatedEntries
    @Binds
    abstract fun bindsCheckDuplicatedEntriesUseCase(checkDuplicatedEntriesUseCase: CheckDuplicatedEntriesUseCase): UseCase<AvailableDay, Boolean>

    /**
     * It converts one AvailableTimeSlotsTypes.HoursUIModel, a nested type, into a TimeSlot, so the
     * qualifier keys it by that nested type, not the parent sealed list type.
     */
    @MapTimeSlotToNumericValues
    @Binds
    abstract fun bindsTimeSlotToNumericValuesUseCase(mapTimeSlotUIModelToNumericValuesUseCase: MapTimeSlotUIModelToNumericValuesUseCase): UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot>

}
