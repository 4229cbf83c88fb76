/*
 * Looks up full appointment details for a calendar event, turning its provider number, calendar id
 * and event id into a repository query and returning that Single unchanged.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.CalendarEvent
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetAppointmentDetailsUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
) : SingleUseCase<CalendarEvent, Appointment>() {

    override fun execute(input: CalendarEvent): Single<Appointment> {
        // The event serves only as a key; the Appointment and any error come from the repository,
        // so an unknown id succeeds or fails as the repository decides.
        return appointmentsRepository.getAppointmentDetails(
            provideNumber = input.providerNumber,
            calendarId = input.calendarId,
            eventId = input.eventId
        )
    }
}
