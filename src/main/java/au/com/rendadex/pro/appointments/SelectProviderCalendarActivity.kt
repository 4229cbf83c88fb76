/*
 * Shows a list of providers whose calendars can be linked for appointments, with the state and
 * actions held by a view model. onCreate builds the toolbar and list first. It then passes the
 * launching intent's extra to the view model and connects listeners and observers. Lasting screen
 * state arrives through liveData and is drawn by observeData. One-off news arrives through the
 * news stream and becomes a snackbar, a dialog or a jump to appointment settings. The adapter's
 * event stream is handed to the view model, so row actions flow back to it rather than being
 * handled here.
 */
package au.com.rendadex.pro.appointments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.adapters.SelectProviderCalendarAdapter
import au.com.rendadex.pro.appointments.data.SelectProviderCalendarNews
import au.com.rendadex.pro.appointments.uiModels.SelectProviderUIModel
import au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel
import au.com.rendadex.pro.components.VerticalSpacingItemDecoration
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivitySelectProviderCalendarBinding
import au.com.rendadex.pro.home.HomeActivity
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectProviderCalendarActivity : Hilt_SelectProviderCalendarActivity() {

    private lateinit var binding: ActivitySelectProviderCalendarBinding
    private val selectProviderViewModel by viewModels<SelectProviderCalendarViewModel>()
    /**
     * Created with the activity so the same adapter instance is both attached to the list and the
     * source of the events given to the view model.
     */
    private var selectProviderAdapter =  SelectProviderCalendarAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectProviderCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        initializeRecyclerView()
        // Runs before the listeners and observers are attached, so the view model has its data
        // before the UI starts watching it.
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        binding.toolbarSelectProviderCalendar.toolbar.apply {
            setSupportActionBar(this)
        }
        binding.toolbarSelectProviderCalendar.setTitle(binding.toolbarSelectProviderCalendar.resources.getString(R.string.appointment_header))
        binding.toolbarSelectProviderCalendar.setBackButtonListener {
           onBackPressed()
        }
    }

    private fun initializeRecyclerView() {
        with(binding.rvListProviders) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val spacingSmallX = resources.getDimensionPixelOffset(R.dimen.spacing_small_x)
            addItemDecoration(VerticalSpacingItemDecoration(spacingSmallX))
            adapter = selectProviderAdapter
        }
    }

    private fun initializeViewModel() {
        val extras = intent.extras
        if (extras != null) {
            // Any non-null extras bundle is accepted, and the value under liveAppointmentsHome is
            // handed over as text.
            selectProviderViewModel.setData(extras.get("liveAppointmentsHome").toString())
        } else {
            Toast.makeText(this, getString(R.string.appointment_settings_error), Toast.LENGTH_LONG).show()
            // finish() does not return early, so onCreate still runs the remaining setup steps
            // before the activity closes.
            finish()
        }
    }

    private fun initializeListeners() {
        // Row interactions from the list are delivered to the view model as a stream instead of
        // callbacks into this activity.
        selectProviderViewModel.setProviderEvent(selectProviderAdapter.getEvents())
        binding.appointmentsNoActivatedView.setButtonListener {
            // The button on the not-activated prompt asks the view model to show provider
            // information.
            selectProviderViewModel.showProvidersInfo()
        }
    }

    private fun initializeObserver() {
        selectProviderViewModel.liveData.observe(this) {
            observeData(it)
        }
    }

    private fun initializeSubscription() {
        // news carries one-off actions, kept apart from the screen state in liveData.
        selectProviderViewModel.news.observe(this, EventObserver {
            handleNews(it)
        })
    }

    private fun observeData(data: SelectProviderUIModel) {
        val v: View = binding.layoutLinkCalendar.tvHideItem
        // The hide option inside the link-calendar layout appears only when the model allows it.
        v.visibility = if (data.isHideOptionAvailable) View.VISIBLE else View.GONE
        // The adapter gets the full provider list again on every state emission.
        selectProviderAdapter.setData(data.providersInfo)
        // The loading overlay and its dot animation are switched together, so the animation does
        // not keep running while the overlay is hidden.
        if(data.isLoading) {
            binding.progressBar.rlProgress.visibility = View.VISIBLE
            binding.progressBar.animatedDotView.startAnimation()
        } else {
            binding.progressBar.rlProgress.visibility = View.GONE
            binding.progressBar.animatedDotView.stopAnimation()
        }

        val activationPrompt: View = binding.appointmentsNoActivatedView
        // The activation prompt and the link-calendar content are mutually exclusive. When
        // isActivateAppointmentsViewVisible is true, the prompt is VISIBLE and the link layout and
        // provider list are GONE, and the reverse when it is false.
        activationPrompt.visibility = if (data.isActivateAppointmentsViewVisible) View.VISIBLE else View.GONE

        val linkCalendarLayout: View = binding.layoutLinkCalendar.layoutLinkCalendar
        linkCalendarLayout.visibility = if (data.isActivateAppointmentsViewVisible) View.GONE else View.VISIBLE

        val rvListProviders: View = binding.rvListProviders
        rvListProviders.visibility = if (data.isActivateAppointmentsViewVisible) View.GONE else View.VISIBLE
    }

    private fun handleNews(news: SelectProviderCalendarNews) {
        // Any news type not matched below is ignored.
        when(news) {
            is SelectProviderCalendarNews.ShowMessageNews -> {
                Snackbar.make(binding.layoutSelectCalendarProvider, news.message, Snackbar.LENGTH_LONG).show()
            }
            is SelectProviderCalendarNews.ShowCalendarConnectedNews -> {
                showCalendarConnectedAlert(news.providerName)
            }
            is SelectProviderCalendarNews.OpenAppointmentSettings -> {
                openAppointmentSettings(news.providerId)
            }
            else -> {}
        }
    }

    private fun showCalendarConnectedAlert(providerName: String) {
        // The dialog's button callback does nothing, so pressing it only closes the dialog.
        UiUtil.createInfoDialog(
            this,
            getString(R.string.select_provider_calendar_connected_header, providerName),
            getString(R.string.select_provider_calendar_connected_message)
        ) { _, _ -> }
    }

    private fun openAppointmentSettings(providerId: String) {
        val intent = Intent(this, AppointmentSettingsActivity::class.java)
        // The provider id is sent under the key providerNumber.
        intent.putExtra("providerNumber", providerId)
        startActivity(intent)
    }

    /**
     * Both the system back and the toolbar back button land here: they always open HomeActivity,
     * clearing any screens above an existing HomeActivity, and then finish this activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
