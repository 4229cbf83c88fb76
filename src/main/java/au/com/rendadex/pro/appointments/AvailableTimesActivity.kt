/*
 * Shows the free appointment slots for the provider number and calendar id passed in the intent
 * extras, lets the user narrow them to one day, and opens appointment creation for a chosen slot.
 * onCreate wires the toolbar, list, view model input and adapter events, then observes two streams
 * from the view model. The liveData stream carries the loading flag and slot list. The news stream
 * carries one-shot messages and create-appointment requests. A slot tap travels from the adapter's
 * events to the view model and comes back as news that starts CreateAppointmentActivity.
 */
package au.com.rendadex.pro.appointments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.AvailableTimesAdapter
import au.com.rendadex.pro.appointments.data.AvailableTimesNews
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesUIModel
import au.com.rendadex.pro.appointments.viewModels.AvailableTimesViewModel
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.core.qualifiers.DateFormat
import au.com.rendadex.pro.databinding.ActivityAvailableTimesBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AvailableTimesActivity : Hilt_AvailableTimesActivity() {

    /**
     * Assigned at the start of onCreate; every initialize helper reads it, so they must run after
     * that assignment.
     */
    private lateinit var binding: ActivityAvailableTimesBinding

    /**
     * Pattern injected under the DateFormat qualifier and paired with the injected locale to turn
     * the picked day into the string the view model filters by.
     */
    @Inject
    @DateFormat
    lateinit var dateFormat: String

    @Inject
    lateinit var locale: Locale

    private val availableTimesViewModel: AvailableTimesViewModel by viewModels()
    /**
     * Created with the activity so its events stream already exists when initializeListeners hands
     * it to the view model.
     */
    private val availableTimesAdapter = AvailableTimesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAvailableTimesBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Order matters: the view model receives its provider and calendar data and the adapter's
        // events before the observers attach.
        initializeToolbar()
        initializeRecyclerView()
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        val layoutToolbar = binding.toolbarAvailableTimes
        setSupportActionBar(layoutToolbar.toolbar)
        layoutToolbar.setBackButtonListener {
            onBackPressed()
        }
        layoutToolbar.setToolbarMenu(R.menu.menu_select_time)
        layoutToolbar.setTitle(getString(R.string.new_appointment_available_times))
        // Only select_date is handled here; any other item falls back to the default option
        // handling.
        layoutToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.select_date -> {
                    showDatePickerDialog()
                    true
                }
                else -> super.onOptionsItemSelected(it)
            }
        }
    }

    private fun initializeRecyclerView() = with(binding.rvAvailableTimes) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = availableTimesAdapter
    }

    private fun initializeListeners() {
        // Connects adapter events to the view model, which answers through the news stream handled
        // in handleNews.
        availableTimesViewModel.setAvailableTimesEvents(availableTimesAdapter.events)
    }

    private fun initializeViewModel() {
        // With no extras at all, only a toast is shown and setData is never called. An absent key
        // yields null, and toString turns that into the text "null".
        intent.extras?.let {
            val providerNumber = it.getString("providerNumber").toString()
            val calendarId = it.getString("calendarId").toString()
            availableTimesViewModel.setData(providerNumber, calendarId)
        } ?: run {
            Toast.makeText(this, getString(R.string.available_time_slots_error), Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun initializeObserver() {
        availableTimesViewModel.liveData.observe(
            this
        ) { observeData(it) }
    }

    private fun observeData(data: AvailableTimesUIModel) {
        binding.progressBar.rlProgress.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        // The adapter's list is replaced on every emission, loading or not, so it always mirrors
        // the latest UI model.
        availableTimesAdapter.setData(data.availableTimes)

        // The dot animation is started and stopped together with the progress overlay so it does
        // not run while hidden.
        if (data.isLoading) binding.progressBar.apply {
            rlProgress.visibility = View.VISIBLE
            animatedDotView.startAnimation()
        }
        else binding.progressBar.apply {
            rlProgress.visibility = View.GONE
            animatedDotView.stopAnimation()
        }
    }

    private fun initializeSubscription() {
        availableTimesViewModel.news.observe(this, EventObserver {
            handleNews(it)
        })
    }

    private fun openCreateAppointmentActivity(
        providerNumber: String,
        calendarId: String,
        startTime: String,
        endTime: String,
    ) {
        // Uses the same extra keys this activity reads in initializeViewModel, plus the chosen
        // slot's start and end times.
        startActivity(Intent(this, CreateAppointmentActivity::class.java).apply {
            putExtra("providerNumber", providerNumber)
            putExtra("calendarId", calendarId)
            putExtra("startTime", startTime)
            putExtra("endTime", endTime)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_select_time, menu)
        return true
    }

    private fun showDatePickerDialog() {
        // Starts at the current moment, so the dialog opens on today; the listener reuses this
        // instance, changing only year, month and day while keeping the current time of day.
        val calendar: Calendar = Calendar.getInstance()
        val listener : DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val selectedDate: Date = calendar.time
                availableTimesViewModel.filterByDate(getSelectedDateLocale(selectedDate))
            }
        val datePickerDialog =
            DatePickerDialog(this, R.style.DatePicker, listener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH])
        val viewDatePicker: DatePicker = datePickerDialog.datePicker
        // Set a second before now so earlier days cannot be picked while today stays selectable.
        viewDatePicker.minDate = System.currentTimeMillis() - 1000
        // Cancelling the dialog drops any date filter, so the full slot list returns.
        datePickerDialog.setOnCancelListener {
            availableTimesViewModel.clearFilter()
        }
        datePickerDialog.show()
    }

    private fun handleNews(news: AvailableTimesNews) {
        when (news) {
            is AvailableTimesNews.ShowMessageNews -> {
                // Messages are shown on the root layout for a long duration; they are not queued
                // by this activity.
                Snackbar.make(
                    binding.layoutAvailableTimes,
                    news.message, Snackbar.LENGTH_LONG
                ).show()
            }
            is AvailableTimesNews.CreateAppointmentNews -> {
                openCreateAppointmentActivity(
                    news.providerNumber,
                    news.calendarId,
                    news.startTime,
                    news.endTime
                )
            }
        }
    }

    private fun getSelectedDateLocale(selectedDate: Date): String {
        // A new formatter is built on each call from the injected pattern and locale, so changing
        // either changes the filter string the view model receives.
        return SimpleDateFormat(dateFormat, locale).format(selectedDate).toString()
    }
}
