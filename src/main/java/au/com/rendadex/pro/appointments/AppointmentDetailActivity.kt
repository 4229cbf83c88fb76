/*
 * Shows one appointment, passed in as a serialized intent extra, as a list rendered by a
 * RecyclerView adapter and driven by a Hilt-provided view model. onCreate hands the appointment to
 * the view model, connects the adapter's events to it and observes two streams. liveData carries
 * the screen state, which refills the adapter and toggles the progress overlay. news carries
 * one-off events that show a snackbar, open the dialer or confirm a cancellation. Cancelling runs
 * from a yes/no dialog to the view model and back as news, which shows a ConfirmationFragment and
 * finishes the activity with RESULT_OK after three seconds. A main-thread Handler holds that
 * pending finish and is cleared in onDestroy.
 */
package au.com.rendadex.pro.appointments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.activity.ChooseClaimActivity
import au.com.rendadex.pro.activity.InviteUsersActivity
import au.com.rendadex.pro.appointments.adapters.AppointmentDetailsAdapter
import au.com.rendadex.pro.appointments.data.AppointmentDetailsNews
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsUIModel
import au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel
import au.com.rendadex.pro.components.ConfirmationFragment
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityAppointmentDetailBinding
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same tag is used to show the fragment and to find it again, both after recreation and when
 * the delayed finish dismisses it, so these must stay in step.
 */
private const val CONFIRMATION_FRAGMENT_TAG: String = "appointmentDetailConfirmation"

@AndroidEntryPoint
class AppointmentDetailActivity : Hilt_AppointmentDetailActivity() {

    private lateinit var binding: ActivityAppointmentDetailBinding

    /**
     * Posts to the main looper because the delayed runnable touches the FragmentManager and calls
     * finish(). onDestroy clears this handler.
     */
    private val confirmationHandler = Handler(Looper.getMainLooper())

    private val appointmentDetailViewModel: AppointmentDetailViewModel by viewModels()

    /**
     * Created with the activity so that its events stream can be passed to the view model in
     * initializeListeners.
     */
    private val appointmentDetailsAdapter = AppointmentDetailsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAppointmentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The appointment reaches the view model before the observers attach. Calling finish()
        // inside initializeViewModel does not leave onCreate, so the remaining setup still runs.
        initializeToolbar()
        initializeViewModel()
        initializeRecyclerView()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
        // After recreation, the FragmentManager restores a confirmation that was showing, but
        // onDestroy removed its pending runnable. Rescheduling here starts a fresh three-second
        // wait.
        if (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) != null) {
            scheduleFinishAfterConfirmation()
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so a scheduled finish cannot run on a
        // destroyed activity.
        confirmationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initializeToolbar() {
        with(binding.toolbarAppointmentDetail) {
            setSupportActionBar(toolbar)
            setTitle(resources.getString(R.string.appointment_details_header))
            setBackButtonListener { onBackPressed() }
        }
    }

    private fun initializeViewModel() {
        // With no extras at all, the screen shows an error toast and closes instead of populating
        // the view model.
        intent.extras?.let {
            val providerAppointment = it.getSerializable("providerAppointment") as ProviderAppointment
            appointmentDetailViewModel.setData(providerAppointment)
        } ?: run {
            Toast.makeText(this, getString(R.string.appointment_details_error), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun initializeRecyclerView() {
        with(binding.rvAppointmentDetails) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = appointmentDetailsAdapter
        }
    }

    private fun initializeListeners() {
        // Adapter interactions go straight to the view model, which can answer with news such as
        // CallPatientNews.
        appointmentDetailViewModel.setEvents(appointmentDetailsAdapter.events)
        binding.bottomBar.layoutMywhitecoat.setOnClickListener {
            openInviteUsersActivity()
        }
        binding.bottomBar.layoutCancelAppointment.setOnClickListener {
            showCancelAppointmentAlert()
        }
        binding.bottomBar.layoutInvoice.setOnClickListener {
            openChooseClaimActivity()
        }
    }

    private fun initializeObserver() {
        // Each state emission replaces the adapter's rows and sets the progress overlay from
        // isLoading.
        appointmentDetailViewModel.liveData.observe(this, Observer {
            observeData(it)
        })
    }

    private fun initializeSubscription() {
        // News is observed apart from state, so messages and navigation come from handleNews and
        // not from redrawing the UI model.
        appointmentDetailViewModel.news.observe(this, EventObserver { event ->
            handleNews(event)
        })
    }

    private fun observeData(data: AppointmentDetailsUIModel) {
        appointmentDetailsAdapter.setData(data.appointmentInfo)
        if (data.isLoading) {
            binding.progressBar.rlProgress.visibility = View.VISIBLE
            binding.progressBar.animatedDotView.startAnimation()
        } else {
            binding.progressBar.rlProgress.visibility = View.GONE
            binding.progressBar.animatedDotView.stopAnimation()
        }
    }

    private fun openChooseClaimActivity() {
        // The view model prepares a new transaction before the claim screen opens. The boolean
        // extra marks this activity as the one that launched it.
        appointmentDetailViewModel.initNewTransaction()
        val intent = Intent(this, ChooseClaimActivity::class.java)
        intent.putExtra("openAppointmentDetail", true)
        startActivity(intent)
    }

    private fun openInviteUsersActivity() {
        val intent = Intent(this, InviteUsersActivity::class.java)
        startActivity(intent)
    }

    private fun showCancelAppointmentAlert() {
        // Only the positive button starts cancellation. The negative callback does nothing.
        UiUtil.createYesNoDialog(
            this,
            getString(R.string.appointment_detail_cancel_event_title),
            getString(R.string.appointment_detail_cancel_event_message),
            { _, _ ->
                appointmentDetailViewModel.cancelAppointment()
            }
        ) { _, _ -> }
    }

    private fun showConfirmationDialog(confirmationMessage: String) {
        val confirmationFragment = ConfirmationFragment.newInstance(confirmationMessage)
        confirmationFragment.show(supportFragmentManager, CONFIRMATION_FRAGMENT_TAG)
        // Scheduled right after show(), so the confirmation stays up for the fixed delay and then
        // closes the activity.
        scheduleFinishAfterConfirmation()
    }

    private fun scheduleFinishAfterConfirmation() {
        // After 3000 ms the fragment is dismissed if it is still attached.
        // dismissAllowingStateLoss avoids a failure if state has already been saved. RESULT_OK
        // then tells the caller that the cancellation succeeded.
        confirmationHandler.postDelayed({
            (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) as? ConfirmationFragment)
                ?.dismissAllowingStateLoss()
            setResult(Activity.RESULT_OK)
            finish()
        }, 3000L)


    }

    private fun callPatient(mobileNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // Formats the number into a dial URI from a string resource. ACTION_DIAL only opens the
        // dialer with the number filled in and does not place the call.
        intent.data = Uri.parse(getString(R.string.appointment_detail_call_patient_text, mobileNumber))
        startActivity(intent)
    }

    private fun handleNews(news: AppointmentDetailsNews) {
        when (news) {
            is AppointmentDetailsNews.ShowMessageNews -> {
                Snackbar.make(
                    binding.layoutAppointmentDetails, news.message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            is AppointmentDetailsNews.CancelAppointmentNews -> {
                // A successful cancellation shows the message in the confirmation fragment rather
                // than a snackbar, which starts the timed finish.
                showConfirmationDialog(news.message)
            }
            is AppointmentDetailsNews.CallPatientNews -> {
                callPatient(news.mobileNumber)
            }
        }
    }
}
