package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.home.entities.data.AvailableDay

import javax.inject.Inject

class CheckDuplicatedEntriesUseCase @Inject constructor(

) : UseCase<AvailableDay, Boolean>() {

    // True when any time slot starts before the previous one ends
    override fun execute(input: AvailableDay): Boolean {
        val results: MutableList<Boolean> = mutableListOf()
        // Only neighbours are compared, so the slots are first ordered by start (a slot added on
        // screen comes last in its day); zero or one slot gives an empty range.
        val timeSlots = input.timeSlots.sortedBy { it.startTime }
        for (x in 0 until timeSlots.size - 1) {
            // Strict less-than: a slot starting exactly at the previous end is no clash.
            results.add(timeSlots[x + 1].startTime < timeSlots[x].endTime)
        }
        return results.firstOrNull { it } ?: false
    }

}
