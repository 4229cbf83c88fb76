/*
 * Shows a list of providers for a new appointment and hands the chosen one on to
 * AvailableTimesActivity. onCreate inflates the binding and then wires the toolbar, the list, the
 * view model's input from intent extras, and the adapter's events into the view model. It then
 * observes two streams: the UI model, which fills the list, and news, which either shows a
 * snackbar or opens the next screen with a provider and calendar id.
 */
package au.com.rendadex.pro.appointments

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.NewAppointmentProviderAdapter
import au.com.rendadex.pro.appointments.data.NewAppointmentProviderNews
import au.com.rendadex.pro.appointments.uiModels.NewAppointmentProviderUIModel
import au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel
import au.com.rendadex.pro.components.VerticalSpacingItemDecoration
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityNewAppointmentProviderBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewAppointmentProviderActivity : Hilt_NewAppointmentProviderActivity() {

    private lateinit var binding: ActivityNewAppointmentProviderBinding
    private val newAppointmentProviderViewModel: NewAppointmentProviderViewModel by viewModels()
    /**
     * The adapter is created with the activity, so its events exist when initializeListeners hands
     * them to the view model.
     */
    private val newAppointmentProviderAdapter = NewAppointmentProviderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned before the initialize calls below, because they all read it
        // through the lateinit property.
        binding = ActivityNewAppointmentProviderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        initializeRecyclerView()
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        with(binding.toolbarNewAppointmentSelectProvider) {
            setSupportActionBar(toolbar)
            title = getString(R.string.new_appointment_header)
            setBackButtonListener { onBackPressed() }
        }
    }

    private fun initializeRecyclerView() {
        binding.rvListProviders.run {
            layoutManager = LinearLayoutManager(context)
            val spacing = resources.getDimensionPixelOffset(R.dimen.spacing_small_x)
            addItemDecoration(VerticalSpacingItemDecoration(spacing))
            adapter = newAppointmentProviderAdapter
        }
    }

    private fun initializeViewModel() {
        intent.extras?.run {
            // The string template makes the value non-null, so a missing key arrives as the text
            // "null" rather than as null.
            val providerNumber = "${getString("providerNumber")}"
            val calendarId = "${getString("calendarId")}"
            newAppointmentProviderViewModel.setData(providerNumber, calendarId)
        } ?: run {
            Toast.makeText(
                this,
                getString(R.string.create_appointment_providers_error),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun initializeListeners() {
        newAppointmentProviderViewModel.setProviderEvent(newAppointmentProviderAdapter.events)
    }

    private fun initializeObserver() {
        newAppointmentProviderViewModel.liveData.observe(this) { model -> observeData(model) }
    }

    private fun initializeSubscription() {
        // News goes through EventObserver before reaching handleNews, kept apart from the list
        // state observed above.
        newAppointmentProviderViewModel.news.observe(this, EventObserver(::handleNews))
    }

    /**
     * Each emitted model replaces the adapter's rows with its providers list.
     */
    private fun observeData(data: NewAppointmentProviderUIModel) =
        newAppointmentProviderAdapter.setData(data.providers)

    private fun handleNews(news: NewAppointmentProviderNews) {
        when (news) {
            is NewAppointmentProviderNews.ShowMessageNews ->
                Snackbar.make(
                    binding.layoutNewAppointmentSelectProvider,
                    news.message,
                    Snackbar.LENGTH_LONG
                ).show()

            is NewAppointmentProviderNews.CreateNewAppointmentNews ->
                openAvailableTimesActivity(news.providerId, news.calendarId)
        }
    }

    private fun openAvailableTimesActivity(
        providerId: String,
        calendarId: String
    ) {
        Intent(
            this,
            AvailableTimesActivity::class.java
        ).apply {
            // These keys are the same ones initializeViewModel reads, so the provider id travels
            // under "providerNumber".
            putExtra("providerNumber", providerId)
            putExtra("calendarId", calendarId)
        }.apply { startActivity(this) }
    }

}
