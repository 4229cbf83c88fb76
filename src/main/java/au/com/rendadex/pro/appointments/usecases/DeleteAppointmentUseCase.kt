/*
 * Deletes one calendar event by unpacking its provider number, calendar id and event id into the
 * repository's delete call, whose Completable is returned unchanged.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.CalendarEvent
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class DeleteAppointmentUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
) : CompletableUseCase<CalendarEvent>() {

    override fun execute(input: CalendarEvent): Completable {
        // The three ids are passed by name, so their order here need not match the parameter
        // order.
        return appointmentsRepository.deleteAppointment(
            provideNumber = input.providerNumber,
            calendarId = input.calendarId,
            eventId = input.eventId
        )
    }

}
