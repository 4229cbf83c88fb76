/*
 * This screen edits a list of available time slots. The activity builds its binding, sets up a
 * RecyclerView with swipe-to-delete, and then connects the view model in a fixed order:
 * onViewActive runs first, then the adapter's events and the save button are wired, then the two
 * observers are attached. liveData carries the whole screen state (the loading flag and the slot
 * list) and is reapplied on every emission. news carries single events: a snackbar message, a
 * request to open a time picker, or a confirmation that closes the screen. User edits go back
 * through setTime, removeAvailableTimeSlot and attemptToUpdateAvailableHours.
 */
package au.com.rendadex.pro.appointments

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.AvailableTimeSlotsAdapter
import au.com.rendadex.pro.appointments.data.AvailableHoursNews
import au.com.rendadex.pro.appointments.uiModels.AvailableHoursUIModel
import au.com.rendadex.pro.appointments.viewModels.AvailableHoursViewModel
import au.com.rendadex.pro.components.helpers.SwipeToDeleteCallback
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityAvailableHoursBinding
import au.com.rendadex.pro.home.entities.data.TimeSlot
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class AvailableHoursActivity : Hilt_AvailableHoursActivity() {

    private lateinit var binding: ActivityAvailableHoursBinding

    private val availableHoursViewModel: AvailableHoursViewModel by viewModels()
    /**
     * The adapter is created with the activity, so the RecyclerView and setAvailableHoursEvents
     * refer to this same instance.
     */
    private var availableDaysAdapter: AvailableTimeSlotsAdapter = AvailableTimeSlotsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAvailableHoursBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeToolbar()
        initializeRecyclerView()
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        binding.toolbarAvailableHours.apply {
            setSupportActionBar(this.toolbar)
            this.setTitle(resources.getString(R.string.appointment_available_hours_header))
            setBackButtonListener { onBackPressed() }
        }
    }

    private fun initializeRecyclerView() {
        binding.rvAvailableTimes.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = availableDaysAdapter
        }

        ItemTouchHelper(
            object : SwipeToDeleteCallback(binding.rvAvailableTimes.context) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The swiped row stays drawn as swiped until the dialog below deletes it or
                    // redraws it with notifyItemChanged.
                    showAttemptToDeleteDialog(viewHolder.adapterPosition)
                }

                override fun getSwipeDirs(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // Only AvailableHoursViewHolder rows can be swiped. Returning 0 turns off
                    // swiping for any other view holder type.
                    return if (viewHolder is AvailableTimeSlotsAdapter.AvailableHoursViewHolder) {
                        super.getSwipeDirs(recyclerView, viewHolder)
                    } else {
                        0
                    }
                }
            }
        ).apply {
            attachToRecyclerView(binding.rvAvailableTimes)
        }
    }

    private fun initializeViewModel() {
        availableHoursViewModel.onViewActive()
    }

    private fun initializeListeners() {
        // Adapter events are passed straight to the view model, so the activity never handles row
        // clicks itself.
        availableHoursViewModel.setAvailableHoursEvents(availableDaysAdapter.events)

        binding.buttonSaveChanges.setOnClickListener {
            availableHoursViewModel.attemptToUpdateAvailableHours()
        }
    }

    /**
     * Each emission replaces the adapter's whole data set rather than changing single rows.
     */
    private fun initializeObserver() = availableHoursViewModel.liveData.observe(this) { observerData(it) }

    private fun observerData(data: AvailableHoursUIModel) {
        binding.progressBar.rlProgress.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        availableDaysAdapter.setData(data.availableTimeSlotsInfo)
    }

    private fun initializeSubscription() = availableHoursViewModel.news.observe(this, EventObserver { handleNews(it) })

    private fun handleNews(news: AvailableHoursNews) {
        when (news) {
            is AvailableHoursNews.ShowMessageNews -> {
                Snackbar.make(binding.layoutAvailableHours, news.message, Snackbar.LENGTH_LONG).show()
            }
            is AvailableHoursNews.OpenTimePicketNews -> {
                // The position, the start or end flag and the slot come from the view model and go
                // back to it unchanged in setTime.
                showTimePickerDialog(news.position, news.isStart, news.timeSlot)
            }
            is AvailableHoursNews.ShowConfirmationUpdateNews -> {
                Toast.makeText(this, news.message, Toast.LENGTH_LONG).show()
                // The Toast is shown before finish, so it stays on screen after the activity
                // closes.
                finish()
            }
        }
    }

    private fun showTimePickerDialog(position: Int, isStart: Boolean, timeSlot: TimeSlot) {
        // The picker opens at the current device time, not the slot's existing time. For example,
        // choosing 2:30 PM calls setTime(position, isStart, 14, 30, timeSlot), because the hour
        // always arrives in 24-hour form even though the last argument, false, shows a 12-hour
        // clock.
        val calendar = Calendar.getInstance()
        TimePickerDialog(
            this,
            R.style.TimePicker,
            { _, hour, minutes ->
                availableHoursViewModel.setTime(position, isStart, hour, minutes, timeSlot)
            },
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            false
        ).show()
    }

    /**
     * When the user confirms, only the view model is called. The adapter is not touched here, so
     * its rows change only through setData in observerData.
     */
    internal fun showAttemptToDeleteDialog(position: Int) {
        UiUtil.createYesNoDialog(
            this, getString(R.string.confirmation),
            getString(R.string.appointment_delete_time_slot_message),
            DialogInterface.OnClickListener { _, _ ->
                availableHoursViewModel.removeAvailableTimeSlot(position)
            },
            DialogInterface.OnClickListener { _, _ ->
                // We need to notify the item that swapped to restore its status (not just for delete it)
                availableDaysAdapter.notifyItemChanged(position)
            }
        ).setOnCancelListener {
            // If the user cancels the dialog, we need to restore the status of the item
            availableDaysAdapter.notifyItemChanged(position)
        }
    }
}
