package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.home.entities.data.AvailableDay

import javax.inject.Inject

class CheckDuplicatedEntriesUseCase @Inject constructor(

) : UseCase<AvailableDay, Boolean>() {

    // True when any time slot starts before the previous one ends
    override fun execute(input: AvailableDay): Boolean {
        val results: MutableList<Boolean> = mutableListOf()
        // Only neighbours are compared, so slots must already be ordered by start; zero or one
        // slot gives an empty range.
        for (x in 0 until input.timeSlots.size - 1) {
            // Strict less-than: a slot starting exactly at the previous end is no clash.
            results.add(input.timeSlots[x + 1].startTime < input.timeSlots[x].endTime)
        }
        return results.firstOrNull { it } ?: false
    }

}
