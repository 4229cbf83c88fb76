/*
 * Passes the ProviderCalendar straight into the repository's list query and returns that Single.
 * The observable variant, by contrast, stores the calendar on subscription and reads a stream that
 * takes no arguments.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetListAppointmentsUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
) : SingleUseCase<ProviderCalendar, @JvmSuppressWildcards List<Appointment>>() {

    override fun execute(input: ProviderCalendar): Single<List<Appointment>> {
        return appointmentsRepository.getAppointmentsList(input)
    }

}
