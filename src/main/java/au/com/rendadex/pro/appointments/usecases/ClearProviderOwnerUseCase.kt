/*
 * Wraps the repository's clear call as a use case that takes Unit and completes when the
 * repository's Completable does.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ClearProviderOwnerUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository,
) : CompletableUseCase<Unit>() {

    /**
     * The Unit input is ignored, and the repository's Completable is returned as is, so when the
     * clearing runs is left to the repository and the subscriber.
     */
    override fun execute(input: Unit): Completable {
        return appointmentsRepository.clear()
    }

}
