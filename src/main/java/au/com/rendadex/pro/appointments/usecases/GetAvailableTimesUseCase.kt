/*
 * Fetches the available times for the given AvailableTimeInfo by passing it to the repository and
 * returning that Single unchanged. No mapping, caching or error handling is added here.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetAvailableTimesUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
) : SingleUseCase<AvailableTimeInfo, AvailableTimes>() {

    override fun execute(input: AvailableTimeInfo): Single<AvailableTimes> {
        return appointmentsRepository.getAvailableTimes(input)
    }

}
