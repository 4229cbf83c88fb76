/*
 * Maps between network response and request objects and the home feature's domain entities.
 * Tenant, user settings and calendar responses become entities through toBaseModel, and user
 * settings recurse into their available days and each day's time slots. User settings go back out
 * as an update request through toModel, along the same nested path. The nested converters are
 * private, so code outside this file reaches them only through the settings conversions. All
 * functions are stateless.
 */
@file:JvmName("HomeRepositoryImplKt")

package au.com.rendadex.pro.home.repositories

import au.com.rendadex.pro.api.TenantResponse
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.api.model.WPP.request.Address
import au.com.rendadex.pro.home.data.domain.AvailableDayRequest
import au.com.rendadex.pro.home.data.domain.AvailableDayResponse
import au.com.rendadex.pro.home.data.domain.CalendarResponse
import au.com.rendadex.pro.home.data.domain.TimeSlotRequest
import au.com.rendadex.pro.home.data.domain.TimeSlotResponse
import au.com.rendadex.pro.home.data.domain.UpdateProviderSettingsRequest
import au.com.rendadex.pro.home.data.domain.UserSettingsResponse
import au.com.rendadex.pro.home.entities.data.AvailableDay
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.data.TimeSlot
import au.com.rendadex.pro.home.entities.data.UserSettings

internal fun TenantResponse.toBaseModel() = Tenant().apply {
    // An empty Address is kept when the response carries none
    address = Address().apply {
        // Qualified to read the response's address, since a bare address here would resolve to the
        // Tenant being built.
        this@toBaseModel.address?.let {
            postcode = it.postcode
            streetLine = it.streetLine
            suburb = it.suburb
            state = it.state
            latitude = it.latitude
            longitude = it.longitude
            gnafId = it.gnafId
            // The id is set to 0 rather than taken from the response.
            id = 0
        }
    }
    entityName = this@toBaseModel.entityName
    // Counts each list when it is present, so three bank accounts give 3; a missing list leaves
    // null.
    numberOfBankAccounts = this@toBaseModel.bankAccounts?.size ?: null
    numberOfProAccounts = this@toBaseModel.proAccounts?.size ?: null
}

private fun AvailableDayResponse.toBaseModel() = AvailableDay(
    dayOfWeek = dayOfWeek,
    timeSlots = timeSlots.map { it.toBaseModel() }
)

internal fun UserSettingsResponse.toBaseModel() = UserSettings(
    id = id,
    providerNumber = providerNumber,
    appointmentDuration = appointmentDuration,
    availableHours = availableHours.map { it.toBaseModel() },
    isRegisteredForAppointments = isRegisteredForAppointments
)

private fun TimeSlotResponse.toBaseModel() =
    TimeSlot(startTime = startTime, endTime = endTime)

private fun AvailableDay.toModel() =
    AvailableDayRequest(dayOfWeek = dayOfWeek, timeSlots = timeSlots.map { it.toModel() })

private fun TimeSlot.toModel() = TimeSlotRequest(startTime = startTime, endTime = endTime)

private const val SELECTED_PRACTICE = "selected_practice"

internal fun CalendarResponse.toBaseModel() = Calendar(
    id = this.id,
    accessRole = this.accessRole
)

/**
 * Arguments are positional, so their order must match the request constructor's parameter order.
 */
internal fun UserSettings.toModel() = UpdateProviderSettingsRequest(
    id,
    providerNumber,
    appointmentDuration,
    availableHours.map { it.toModel() },
    isRegisteredForAppointments
)
