/*
 * Android screen that shows a provider's appointment settings and lets them link or unlink a
 * calendar, open available hours and pick an appointment length. onCreate inflates the view
 * binding, reads the provider number from the launching intent and hands it to the view model's
 * setData. It then observes two streams from the view model. The liveData model redraws the whole
 * screen on each emission. The news events trigger one-off actions: a snackbar, a disconnect
 * confirmation dialog, or launching LinkCalendarActivity for a result, whose RESULT_OK reloads the
 * data for the same provider.
 */
package au.com.rendadex.pro.appointments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import au.com.rendadex.pro.CircleTransform
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AppointmentsSettingsNews
import au.com.rendadex.pro.appointments.uiModels.AppointmentSettingsUIModel
import au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityAppointmentSettingsBinding
import au.com.rendadex.pro.databinding.AppointmentLengthPickerBinding
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Request code that ties the result in onActivityResult back to the LinkCalendarActivity launch.
 */
private const val LAUNCH_LINK_CALENDAR_ACTIVITY = 1

@AndroidEntryPoint
class AppointmentSettingsActivity : Hilt_AppointmentSettingsActivity() {

    private lateinit var binding: ActivityAppointmentSettingsBinding
    private val appointmentSettingsViewModel: AppointmentSettingsViewModel by viewModels()
    /**
     * Set only in initializeViewModel from the intent extra and reused in onActivityResult to
     * reload after linking, so it must be assigned before any result can arrive.
     */
    private lateinit var providerId: String

    /**
     * setData runs before the observers are attached; this still works because LiveData hands its
     * latest value to an observer once the activity's lifecycle is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppointmentSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeToolbar()
        initializeDrawerItems()
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar.toolBarWidget)
        setupToolbar(R.string.appointment_header)
    }

    private fun initializeDrawerItems() {
        set(resources.getStringArray(R.array.nav_drawer_items),
                resources.obtainTypedArray(R.array.nav_drawer_icons))
    }

    /**
     * With no extras at all, the screen shows an error toast and closes instead of loading data.
     */
    private fun initializeViewModel() {
        with(intent) {
            extras?.let {
                // get returns Any?, and Kotlin's toString on null gives the text "null", so a
                // bundle that lacks the "providerNumber" key still sets providerId, to "null".
                providerId = it.get("providerNumber").toString()
                appointmentSettingsViewModel.setData(providerId)
            } ?: run {
                Toast.makeText(this@AppointmentSettingsActivity, getString(R.string.appointment_settings_error), Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    private fun initializeListeners() {
        binding.itemActiveHours.setOnClickListener {
            openAvailableHoursActivity()
        }
        binding.itemConnectCalendar.setOnClickListener {
            appointmentSettingsViewModel.connectGoogleCalendar()
        }
        binding.itemActiveHours.setOnClickListener {
            openAvailableHoursActivity()
        }
        binding.itemAppointmentLength.setOnClickListener {
            showTimePicker()
        }
    }

    private fun initializeObserver() {
        appointmentSettingsViewModel.liveData.observe(this) { data -> observeData(data) }
    }

    /**
     * Redraws the full screen from each model, so every widget is set here rather than changed
     * piecemeal.
     */
    private fun observeData(data: AppointmentSettingsUIModel) {
        // An empty image URL loads the bundled default directly; a non-empty URL uses the same
        // default only if loading fails, and both paths are cropped to a circle.
        if (data.providerDetails.image.isNotEmpty()) {
            Picasso
                    .with(this)
                    .load(data.providerDetails.image)
                    .error(R.drawable.default_image_provider)
                    .transform(CircleTransform())
                    .into(binding.ivProvider)
        } else {
            Picasso
                    .with(this)
                    .load(R.drawable.default_image_provider)
                    .transform(CircleTransform())
                    .into(binding.ivProvider)
        }

        // The active hours and appointment length rows only make sense once a calendar is linked,
        // so both are hidden with GONE until then.
        binding.itemActiveHours.visibility = if (data.isCalendarLinked) View.VISIBLE else View.GONE
        binding.itemAppointmentLength.visibility = if (data.isCalendarLinked) View.VISIBLE else View.GONE

        when (data.isCalendarLinked) {
            true -> binding.ivCalendarConnected.setImageResource(R.drawable.ic_check_circle)
            else -> binding.ivCalendarConnected.setImageResource(R.drawable.ic_chevron_blue_right)
        }

        // While loading, the progress overlay is shown and the dot animation runs; otherwise it is
        // stopped so it does not keep animating while hidden.
        when (data.isLoading) {
            true -> {
                binding.progressBar.rlProgress.visibility = View.VISIBLE
                binding.progressBar.animatedDotView.startAnimation()
            }
            else -> {
                binding.progressBar.rlProgress.visibility = View.GONE
                binding.progressBar.animatedDotView.stopAnimation()
            }
        }

        binding.tvProviderFullName.text = data.providerDetails.providerName
        binding.tvModality.text = data.providerDetails.modality
        binding.tvPracticeLocation.text = data.providerDetails.practiceName
        binding.tvAppointmentLength.text = data.appointmentLength
        binding.progressBar.rlProgress.visibility = if (data.isLoading) View.VISIBLE else View.GONE
    }

    private fun initializeSubscription() {
        appointmentSettingsViewModel.news.observe(this, EventObserver { handleNews(it) })
    }

    private fun openAvailableHoursActivity() {
        startActivity(Intent(this, AvailableHoursActivity::class.java))
    }

    /**
     * The local binding shadows the activity's binding and holds only the dialog layout.
     */
    private fun showTimePicker() {
        val binding = AppointmentLengthPickerBinding.inflate(layoutInflater)
        val numberPicker = binding.numberPicker

        val builder = MaterialAlertDialogBuilder(this, R.style.ThemeOverlay_App_MaterialAlertDialog)
        builder.setTitle(getString(R.string.appointment_settings_time_picker_title))
                .setView(binding.root)

        // Indices 0 to 5 give six positions, each shown as the matching entry of
        // appointments_lengths, so that array needs at least six entries.
        numberPicker.minValue = 0
        numberPicker.maxValue = 5
        numberPicker.displayedValues = resources.getStringArray(R.array.appointments_lengths)

        // The chosen entry is sent as a number, so the entries must be integer text; for example,
        // value 2 selects the third string, which is parsed with toInt.
        builder.setPositiveButton(android.R.string.yes) { _, _ ->
            appointmentSettingsViewModel.updateAppointmentLength(numberPicker.displayedValues[numberPicker.value].toInt())
        }

        builder.setNegativeButton(android.R.string.no) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
        }

        builder.show()
    }

    /**
     * Confirming asks the view model to disconnect the calendar; the negative button only closes
     * the dialog.
     */
    private fun showDisconnectCalendarAlert(message: String) {
        UiUtil.createYesNoDialog(this, getString(R.string.confirmation), message,
                { _, _ ->
                    appointmentSettingsViewModel.disconnectCalendar()
                },
                { _, _ -> })
    }

    /**
     * The extras use the same "providerNumber" key this activity reads itself, plus "modality".
     */
    private fun openLinkCalendarActivity(providerNumber: String, modality: String) {
        val intent = Intent(this, LinkCalendarActivity::class.java)
        intent.putExtra("providerNumber", providerNumber)
        intent.putExtra("modality", modality)
        startActivityForResult(intent, LAUNCH_LINK_CALENDAR_ACTIVITY)
    }

    /**
     * Only a RESULT_OK for the link request reloads the provider's data; a cancelled result or any
     * other request code leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LAUNCH_LINK_CALENDAR_ACTIVITY -> {
                when (resultCode) {
                    RESULT_OK -> appointmentSettingsViewModel.setData(providerId)
                }
            }
        }
    }

    /**
     * Each news subtype maps to exactly one UI action: a snackbar for plain messages, a
     * confirmation dialog for disconnecting and a launch for linking.
     */
    private fun handleNews(news: AppointmentsSettingsNews) {
        when (news) {
            is AppointmentsSettingsNews.ShowMessageNews -> Snackbar.make(binding.layoutAppointmentSettings, news.message, Snackbar.LENGTH_LONG).show()
            is AppointmentsSettingsNews.ShowDisconnectCalendarNews -> showDisconnectCalendarAlert(news.message)
            is AppointmentsSettingsNews.OpenLinkCalendarNews -> openLinkCalendarActivity(news.providerNumber, news.modality)
        }
    }
}
