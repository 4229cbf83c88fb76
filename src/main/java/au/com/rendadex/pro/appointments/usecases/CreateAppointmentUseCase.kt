/*
 * Passes a CreateAppointmentModel straight to the repository to create an appointment, returning
 * the repository's Completable with no checks or mapping.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel
import au.com.rendadex.pro.base.interfaces.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class CreateAppointmentUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
) : CompletableUseCase<CreateAppointmentModel>() {

    /**
     * Completion or error comes only from the repository; no field of the input is validated here.
     */
    override fun execute(input: CreateAppointmentModel): Completable {
        return appointmentsRepository.createAppointment(input)
    }

}
