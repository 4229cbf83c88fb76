/*
 * Returns the repository's appointments stream and stores the given ProviderCalendar in the
 * repository on each subscription.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.ObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetAppointmentsUseCase @Inject constructor(private val appointmentsRepository: AppointmentsRepository
) : ObservableUseCase<ProviderCalendar, @JvmSuppressWildcards List<Appointment>>() {
    override fun execute(input: ProviderCalendar): Observable<List<Appointment>> {
        return appointmentsRepository.getAppointmentsList()
            .doOnSubscribe {
                appointmentsRepository.setProviderCalendar(input)
            }
    }
}
