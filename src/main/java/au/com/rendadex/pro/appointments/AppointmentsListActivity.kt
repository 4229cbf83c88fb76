/*
 * Shows a provider's appointments in a vertical, paged list, with text search, a date filter and a
 * toolbar action for booking a new appointment. onCreate inflates the layout, then passes the
 * provider number and calendar id from the launching intent to the view model. It also wires the
 * adapter and a scroll paginator, and observes two streams: liveData carries list and loading
 * state, and news carries one-shot events such as navigation, messages and fetch completion. User
 * actions go to the view model, which answers through those streams. syncData is called again
 * after a new intent, a cleared search box, or a detail screen that returns RESULT_OK.
 */
package au.com.rendadex.pro.appointments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.AppointmentsListAdapter
import au.com.rendadex.pro.appointments.adapters.RecyclerViewPaginator
import au.com.rendadex.pro.appointments.data.AppointmentsListNews
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListUIModel
import au.com.rendadex.pro.appointments.viewModels.AppointmentsListViewModel
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityAppointmentsListBinding
import au.com.rendadex.pro.home.HomeActivity
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Request code for the detail screen; onActivityResult checks for it together with RESULT_OK
 * before calling syncData.
 */
private const val CANCEL_APPOINTMENT = 154

@AndroidEntryPoint
class AppointmentsListActivity : Hilt_AppointmentsListActivity() {

    private lateinit var binding: ActivityAppointmentsListBinding
    /**
     * Read from the "openHome" extra; when true, back navigation starts HomeActivity and finishes
     * this screen instead of only popping it.
     */
    private var openHome = false

    private val appointmentsListViewModel: AppointmentsListViewModel by viewModels()
    /**
     * Created with the activity; initializeListeners gives its events to the view model, and
     * observeData feeds it the list.
     */
    private val appointmentsListAdapter = AppointmentsListAdapter()
    /**
     * Assigned in initializeRecyclerView, which onCreate runs before initializeSubscription, so
     * its assignment comes before the news handling that calls notifyFetchingDataStopped.
     */
    private lateinit var recyclerViewPaginator: RecyclerViewPaginator

    /**
     * The view model gets its provider and calendar ids before listeners and observers are
     * attached. If the extras are missing, finish() is requested, but the rest of this setup still
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentsListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        initializeViewModel()
        initializeRecyclerView()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        binding.toolbarAppointmentsList.apply {
            setSupportActionBar(toolbar)
            setToolbarMenu(R.menu.menu_appointments)
            setTitle(resources.getString(R.string.appointment_list_header))
            // Only open_new_appointment is handled here, by asking the view model, which replies
            // with OpenNewAppointmentProviderNews; other items go to the activity's
            // onOptionsItemSelected.
            setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    return when (item.itemId) {
                        R.id.open_new_appointment -> {
                            appointmentsListViewModel.openNewAppointmentProvider()
                            true
                        }
                        else -> {
                            super@AppointmentsListActivity.onOptionsItemSelected(item)
                        }
                    }
                }
            })
            setBackButtonListener {
                onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_appointments, menu)
        return true
    }

    /**
     * When this activity is reused, the new intent's extras are not read again; only syncData is
     * called with the ids set in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        appointmentsListViewModel.syncData()
    }

    private fun initializeViewModel() {
        // With no extras bundle at all, the view model receives no ids; a toast is shown and the
        // screen finishes.
        intent.extras?.apply {
            appointmentsListViewModel.setData(
                getString("providerNumber").toString(),
                getString("calendarId").toString(),
            )
            openHome = getBoolean("openHome")
        } ?: run {
            Toast.makeText(
                this,
                getString(R.string.appointment_list_error),
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
    }

    private fun initializeRecyclerView() {
        val layoutManagerAppointments = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvAppointmentsList.apply {
            layoutManager = layoutManagerAppointments
            adapter = appointmentsListAdapter
            initializeRecyclerViewPaginator(layoutManagerAppointments)
            addOnScrollListener(recyclerViewPaginator)
        }
    }

    private fun initializeRecyclerViewPaginator(layoutManagerAppointments: LinearLayoutManager) {
        // super.loadMoreItems runs the base paginator's own handling before the view model is
        // asked for the next page. The paginator is told that fetching ended from handleNews, when
        // IsFetchingDataNews reports false.
        recyclerViewPaginator = object : RecyclerViewPaginator(layoutManagerAppointments) {
            override fun loadMoreItems() {
                super.loadMoreItems()
                appointmentsListViewModel.loadMoreAppointments()
            }
        }
    }

    private fun initializeListeners() {
        // Hands the adapter's event source to the view model, so the adapter has no direct link to
        // this activity.
        appointmentsListViewModel.setAppointmentsEvents(appointmentsListAdapter.getEvents())
        binding.ivDatePicker.setOnClickListener {
            showDatePickerDialog()
        }
        binding.searchViewAppointments.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // The query is normalised before searching; for example, "  Smith " becomes
                // "smith", and a null query becomes an empty string.
                val input = query?.trim().orEmpty().lowercase()
                appointmentsListViewModel.onSearchUpdated(input)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // An empty or whitespace-only box calls syncData to drop the search. Returning
                // false leaves the default SearchView behaviour in place.
                if (newText.isNullOrEmpty() || newText.isBlank()) {
                    appointmentsListViewModel.syncData()
                }
                return false
            }
        })
    }

    private fun initializeObserver() {
        appointmentsListViewModel.liveData
            .observe(this, object : Observer<AppointmentsListUIModel> {
                override fun onChanged(value: AppointmentsListUIModel) {
                    observeData(value)
                }
            })
    }

    /**
     * Each update passes the whole list to the adapter; isLoading switches both the overlay's
     * visibility and its dot animation.
     */
    private fun observeData(data: AppointmentsListUIModel) {
        binding.progressBar.rlProgress.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        appointmentsListAdapter.setData(data.appointmentsList)
        if (data.isLoading) {
            binding.progressBar.rlProgress.visibility = View.VISIBLE
            binding.progressBar.animatedDotView.startAnimation()
        } else {
            binding.progressBar.rlProgress.visibility = View.GONE
            binding.progressBar.animatedDotView.stopAnimation()
        }
    }

    private fun initializeSubscription() {
        // Each news event is handed to handleNews through EventObserver.
        appointmentsListViewModel.news.observe(this, EventObserver(::handleNews))
    }

    private fun showDatePickerDialog() {
        // Both the dialog's starting date and the value the listener updates; it opens on the
        // current date.
        val calendar = Calendar.getInstance()
        val dateListener =
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePickerDialog months are zero-based (January is 0), and filterByDate receives
                // them unchanged.
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                appointmentsListViewModel.filterByDate(dayOfMonth, month, year)
            }
        val datePicker = DatePickerDialog(
            this,
            R.style.DatePicker,
            dateListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )
        // One second before now, so today can still be picked while earlier days are disabled.
        datePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        // Cancelling the dialog hides the keyboard and clears any active date filter.
        datePicker.setOnCancelListener {
            handleNews(AppointmentsListNews.HideKeyboardNews)
            appointmentsListViewModel.clearFilter()
        }
        datePicker.show()
    }

    private fun openNewAppointmentProviderActivity(providerId: String, calendarId: String) {
        val appointment = Intent(this, NewAppointmentProviderActivity::class.java).apply {
            putExtra("providerNumber", providerId)
            putExtra("calendarId", calendarId)
        }
        startActivity(appointment)
    }

    private fun openAppointmentDetailsActivity(providerAppointment: ProviderAppointment) {
        val appointmentDetailActivity = Intent(
            this,
            AppointmentDetailActivity::class.java
        ).apply {
            putExtra("providerAppointment", providerAppointment)
        }
        // The request code lets onActivityResult recognise this screen's result.
        startActivityForResult(appointmentDetailActivity, CANCEL_APPOINTMENT)
    }

    private fun handleNews(news: AppointmentsListNews) {
        when (news) {
            is AppointmentsListNews.ShowMessageNews -> {
                Snackbar.make(
                    binding.layoutListAppointments,
                    news.message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is AppointmentsListNews.OpenAppointmentDetailNews -> {
                openAppointmentDetailsActivity(news.providerAppointment)
            }
            AppointmentsListNews.HideKeyboardNews -> {
                UiUtil.hideSoftKeyboard(this)
            }
            is AppointmentsListNews.OpenNewAppointmentProviderNews -> {
                openNewAppointmentProviderActivity(news.providerNumber, news.calendarId)
            }
            is AppointmentsListNews.IsFetchingDataNews -> {
                // Only the false value matters here; it ends the paginator's fetching state so
                // scrolling can request another page.
                if (!news.isFetchingData) {
                    recyclerViewPaginator.notifyFetchingDataStopped()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (openHome) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code or result leads to no sync; every result still reaches super.
        if (requestCode == CANCEL_APPOINTMENT && resultCode == RESULT_OK) {
            appointmentsListViewModel.syncData()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
