/*
 * Collects patient details for a chosen appointment slot and passes them to
 * CreateAppointmentViewModel. onCreate hands the intent's provider, calendar and time extras to
 * the view model, wires the form, then observes two streams: liveData redraws the summary fields
 * and the loading overlay, and one-shot news events show a snackbar, show a confirmation bottom
 * sheet, or open the appointments list. After a confirmation, a main-thread handler waits 3000 ms,
 * dismisses the sheet and asks the view model to open the list. When that request comes back as
 * news, the list activity starts and this screen finishes.
 */
package au.com.rendadex.pro.appointments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.NewAppointmentNews
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentUIModel
import au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel
import au.com.rendadex.pro.components.ConfirmationFragment
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityCreateAppointmentBinding
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shared tag lets a recreated activity find the confirmation sheet that the fragment manager
 * restored, and lets the delayed task look it up.
 */
private const val CONFIRMATION_FRAGMENT_TAG: String = "createAppointmentConfirmation"

@AndroidEntryPoint
class CreateAppointmentActivity : Hilt_CreateAppointmentActivity() {

    private lateinit var binding: ActivityCreateAppointmentBinding
    private val createAppointmentViewModel: CreateAppointmentViewModel by viewModels()
    /**
     * Holds the single delayed close-and-navigate task; onDestroy clears it so it cannot run
     * against a destroyed activity.
     */
    private val confirmationHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        initializeViewModel()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
        // A sheet that survived recreation lost its pending task when the old instance's handler
        // was cleared, so the task is scheduled again here and the 3000 ms wait starts over.
        if (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) != null) {
            scheduleListAfterConfirmation()
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler.
        confirmationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initializeToolbar() {
        binding.toolbarCreateAppointment.apply {
            setSupportActionBar(toolbar)
            setTitle(getString(R.string.create_appointment_header))
            setBackButtonListener { onBackPressed() }
        }
    }

    private fun initializeViewModel() {
        // With no extras, setData is never called. A missing key becomes the text "null", because
        // toString on a null String? returns "null".
        intent.extras?.let {
            createAppointmentViewModel.setData(
                providerId = it.getString("providerNumber").toString(),
                providerCalendarId = it.getString("calendarId").toString(),
                startTimeAppointment = it.getString("startTime").toString(),
                endTimeAppointment = it.getString("endTime").toString())
        }
    }

    private fun initializeListeners() {
        // The phone number goes to the view model only when the field loses focus, that is when b
        // is false.
        binding.etMobile.setOnFocusChangeListener { _, b ->
            if (!b) createAppointmentViewModel.setPatientPhoneNumber(binding.etMobile.text.toString())
        }
        binding.buttonCreateAppointment.setOnClickListener {
            createAppointmentViewModel.attemptToCreateAppointment(
                patientName = binding.etPatientName.text.toString(),
                patientLastName = binding.etPatientLastName.text.toString(),
                mobile = binding.etMobile.text.toString(),
                email = binding.etEmail.text.toString(),
                summary = when (binding.etAppointmentComments.text.isNullOrEmpty()) {
                    true -> ""
                    false -> binding.etAppointmentComments.text.toString()
                })
        }
    }

    private fun initializeObserver() {
        createAppointmentViewModel.liveData.observe(this) {
            observeData(it)
        }
    }

    private fun observeData(data: CreateAppointmentUIModel) {
        binding.apply {
            progressBar.rlProgress.isVisible = data.isLoading
            tvProviderName.text = data.providerName
            tvDate.text = data.appointmentDate
            tvHour.text = data.appointmentTime
            tvLength.text = data.appointmentLength
        }
    }

    private fun initializeSubscription() {
        createAppointmentViewModel.news.observe(this, EventObserver {
            handleNews(it)
        })
    }

    private fun openAppointmentsList(providerId: String, calendarId: String) {
        startActivity(Intent(this, AppointmentsListActivity::class.java).apply {
            putExtra("providerNumber", providerId)
            putExtra("calendarId", calendarId)
            putExtra("openHome", true)
        })
        // finish takes this form off the back stack, so pressing back in the list does not return
        // to it.
        finish()
    }

    private fun showConfirmationDialog(confirmationMessage: String) {
        val bottomSheet = ConfirmationFragment.newInstance(confirmationMessage)
        bottomSheet.show(supportFragmentManager, CONFIRMATION_FRAGMENT_TAG)
        scheduleListAfterConfirmation()
    }

    private fun scheduleListAfterConfirmation() {
        // The task looks the sheet up by tag instead of capturing it, so it also reaches a
        // restored sheet; as? gives null when none is found and the dismissal is skipped.
        // dismissAllowingStateLoss avoids the exception that would be thrown if state were already
        // saved.
        confirmationHandler.postDelayed({
            (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) as? ConfirmationFragment)
                ?.dismissAllowingStateLoss()
            // Navigation is requested from the view model, so openAppointmentsList here runs only
            // when an OpenAppointmentsListNews reaches handleNews.
            createAppointmentViewModel.openAppointmentsList()
        }, 3000)
    }

    private fun handleNews(news: NewAppointmentNews) {
        when (news) {
            is NewAppointmentNews.ShowMessageNews -> {
                Snackbar.make(binding.layoutCreateAppointment, news.message, Snackbar.LENGTH_LONG)
                    .show()
            }
            is NewAppointmentNews.ShowConfirmationMessage -> {
                // The keyboard is hidden before the sheet is shown.
                UiUtil.hideSoftKeyboard(this)
                showConfirmationDialog(news.message)
            }
            is NewAppointmentNews.OpenAppointmentsListNews -> openAppointmentsList(
                news.providerId, news.calendarId)
        }
    }
}
