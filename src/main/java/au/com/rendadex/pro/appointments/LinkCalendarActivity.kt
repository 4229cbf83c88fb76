/*
 * Runs a calendar-linking flow: provider number and modality from the intent extras go into
 * LinkCalendarViewModel, whose loading state drives a progress overlay and whose one-shot news
 * events drive the screen. An OpenWebView event shows a WebView that loads the given URL and
 * intercepts every navigation, watching for two custom-scheme URLs that report the outcome. A
 * connected result asks the view model for a confirmation message, and the resulting
 * ShowConfirmationMessage event shows a tagged dialog. A main-thread handler then closes the
 * screen with RESULT_OK three seconds later; that timer is cleared in onDestroy and restarted in
 * onCreate when the dialog survives recreation.
 */
package au.com.rendadex.pro.appointments

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.viewModels
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.LinkCalendarNews
import au.com.rendadex.pro.appointments.uiModels.LinkCalendarUIModel
import au.com.rendadex.pro.appointments.viewModels.LinkCalendarViewModel
import au.com.rendadex.pro.components.ConfirmationFragment
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityLinkCalendarBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * Matched against the whole navigation URL with string equality, so a query string or trailing
 * slash makes a URL fall through to the ordinary load branch.
 */
private const val CALENDAR_CONNECTED: String = "whitecoatpro://calendarconnected"
private const val CALENDAR_NOT_CONNECTED: String = "whitecoatpro://calendarnotconnected"
private const val CONFIRMATION_FRAGMENT_TAG: String = "linkCalendarConfirmation"

@AndroidEntryPoint
class LinkCalendarActivity : Hilt_LinkCalendarActivity() {
    private lateinit var binding: ActivityLinkCalendarBinding
    private val linkCalendarViewModel: LinkCalendarViewModel by viewModels()
    /**
     * Bound to the main looper so the delayed dismiss and finish run on the UI thread.
     */
    private val confirmationHandler = Handler(Looper.getMainLooper())

    /**
     * Create a LinkCalendarActivity instance
     *
     *
     * @param savedInstanceState An object with previous activity state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.initializeToolbar()
        this.initializeViewModel()
        this.initializeObserver()
        this.initializeSubscription()
        // After recreation the fragment manager restores the tagged dialog, but the previous
        // instance's pending finish was cleared in its onDestroy, so the timer is posted again
        // here and the full three seconds restart.
        if (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) != null) {
            scheduleFinishAfterConfirmation()
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, so a finish posted by this
        // instance never runs after it is destroyed.
        confirmationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun scheduleFinishAfterConfirmation() {
        // After 3000 ms the dialog is dismissed if it is still attached; the safe cast yields null
        // when no ConfirmationFragment has the tag, and the result and finish still happen.
        confirmationHandler.postDelayed({
            (supportFragmentManager.findFragmentByTag(CONFIRMATION_FRAGMENT_TAG) as? ConfirmationFragment)
                ?.dismissAllowingStateLoss()
            setResult(RESULT_OK)
            finish()
        }, 3000)
    }

    /**
     * Initialize the toolbar with its header title and back button
     */
    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbarLinkCalendar.toolbar)
        binding.toolbarLinkCalendar.setTitle(getString(R.string.link_calendar_header))
        binding.toolbarLinkCalendar.setBackButtonListener { this.onBackPressed() }
    }

    /**
     * Initialize ViewModel with the data from the intent extras
     */
    private fun initializeViewModel() {
        // Kotlin's toString on a null value gives the text "null", so a missing key passes "null"
        // rather than failing. With no extras at all, only the toast is shown, setData is never
        // called, and the screen stays open.
        intent.extras?.let {
            linkCalendarViewModel.setData(
                it.get("providerNumber").toString(),
                it.get("modality").toString()
            )
        } ?: Toast.makeText(
            this,
            getString(R.string.appointment_settings_error),
            Toast.LENGTH_LONG
        )
            .show()
    }

    /**
     * Initialize observer for the UI
     */
    private fun initializeObserver() {
        // Every emitted LinkCalendarUIModel goes to observeData, which only shows or hides the
        // progress overlay.
        linkCalendarViewModel.liveData.observe(this, { data -> this.observeData(data) })
    }

    /**
     * Initialize subscriptions to events
     */
    private fun initializeSubscription() {
        // News events are routed through EventObserver into handleNews, which maps each event type
        // to a Snackbar, the WebView or the confirmation dialog.
        linkCalendarViewModel.news.observe(this, EventObserver { handleNews(it) })
    }

    /**
     * Observe UI data
     *
     * @param data State to indicate the UI what to do
     */
    private fun observeData(data: LinkCalendarUIModel) {
        // The same overlay is also toggled by the WebView clients' page callbacks, so it reflects
        // whichever of these fired last.
        if (data.isLoading) {
            binding.progressBar.rlProgress.visibility = View.VISIBLE
            binding.progressBar.animatedDotView.startAnimation()
        } else {
            binding.progressBar.rlProgress.visibility = View.GONE
            binding.progressBar.animatedDotView.stopAnimation()
        }
    }

    /**
     * Show a confirmation dialog, then close with a success result
     *
     * @param confirmationMessage A message to show in the UI
     */
    private fun showConfirmationDialog(confirmationMessage: String) {
        val confirmationFragment: ConfirmationFragment =
            ConfirmationFragment.newInstance(
                confirmationMessage
            )
        confirmationFragment.show(supportFragmentManager, CONFIRMATION_FRAGMENT_TAG)
        // The finish timer starts as soon as the dialog is shown, so the dialog stays up for about
        // three seconds before the screen closes with RESULT_OK.
        scheduleFinishAfterConfirmation()
    }

    /**
     * Update WebView to load the google calendar prompt
     *
     * @param url URL to load in WebView
     */
    private fun loadWebView(url: String) {
        binding.webViewGoogleCalendar.visibility = View.VISIBLE
        binding.webViewGoogleCalendar.loadUrl(url)
        binding.webViewGoogleCalendar.settings.setSupportZoom(true)
        binding.webViewGoogleCalendar.settings.javaScriptEnabled = true
        binding.webViewGoogleCalendar.settings.builtInZoomControls = true
        binding.webViewGoogleCalendar.settings.displayZoomControls = true

        // Updating user agent
        val userAgent = linkCalendarViewModel.getUserAgentSettings()
        // The user agent string comes from the view model, and its olderVersion flag below chooses
        // which shouldOverrideUrlLoading overload is installed.
        binding.webViewGoogleCalendar.settings?.userAgentString = userAgent.userAgent

        when {
            // The String-URL callback is used when olderVersion is set; otherwise the
            // WebResourceRequest callback is used. Both branches handle the custom URLs the same
            // way.
            userAgent.olderVersion -> overrideUrlLoadingOlderVersions(binding.webViewGoogleCalendar)
            else -> overrideUrlLoading(binding.webViewGoogleCalendar)
        }
    }

    /**
     * Override the url loading for older versions, using the url string callback
     *
     * @param webViewLoaded Loaded WebView in the UI
     */
    private fun overrideUrlLoadingOlderVersions(webViewLoaded: WebView) {
        webViewLoaded.webViewClient = object : WebViewClient() {
            // Returning true in every branch means the WebView never navigates on its own; other
            // URLs are loaded with an explicit loadUrl so they stay in this WebView. A null url
            // becomes the text "null" and is loaded as such.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when (url.toString()) {
                    CALENDAR_CONNECTED -> {
                        linkCalendarViewModel.showConfirmationMessage()
                        return true
                    }
                    CALENDAR_NOT_CONNECTED -> {
                        Toast.makeText(
                            this@LinkCalendarActivity, getString(
                                R.string.link_calendar_error_no_connected
                            ), Toast.LENGTH_LONG
                        )
                            .show()
                        // No result is set before finishing, so the caller receives the default
                        // RESULT_CANCELED.
                        finish()
                        return true
                    }
                    else -> view?.loadUrl(url.toString())
                }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shows the overlay for each page load, including redirects within the WebView,
                // and onPageFinished hides it again.
                binding.progressBar.rlProgress.visibility = View.VISIBLE
                binding.progressBar.animatedDotView.startAnimation()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.rlProgress.visibility = View.GONE
                binding.progressBar.animatedDotView.stopAnimation()
            }
        }
    }

    /**
     * Override the url loading using the resource request callback
     *
     * @param webViewLoaded Loaded WebView in the UI
     */
    private fun overrideUrlLoading(webViewLoaded: WebView) {
        webViewLoaded.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the text "null", which matches neither custom URL and is
                // passed to loadUrl.
                when (request?.url.toString()) {
                    CALENDAR_CONNECTED -> {
                        linkCalendarViewModel.showConfirmationMessage()
                        return true
                    }
                    CALENDAR_NOT_CONNECTED -> {
                        Toast.makeText(
                            this@LinkCalendarActivity, getString(
                                R.string.link_calendar_error_no_connected
                            ), Toast.LENGTH_LONG
                        )
                            .show()
                        // As in the other client, the activity closes without a result, so the
                        // caller sees RESULT_CANCELED.
                        finish()
                        return true
                    }
                    else -> view?.loadUrl((request?.url).toString())
                }
                return true
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.rlProgress.visibility = View.VISIBLE
                binding.progressBar.animatedDotView.startAnimation()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.rlProgress.visibility = View.GONE
                binding.progressBar.animatedDotView.stopAnimation()
            }
        }
    }

    /**
     * Handle different news from viewModel
     *
     * @param news Any message from LinkCalendarViewModel
     */
    private fun handleNews(news: LinkCalendarNews) {
        when (news) {
            is LinkCalendarNews.ShowMessageNews -> {
                // The Snackbar is anchored to the root layout and shows the message text taken
                // from the view model.
                Snackbar.make(binding.layoutLinkCalendar, news.message, Snackbar.LENGTH_LONG)
                    .show()
            }
            is LinkCalendarNews.OpenWebView -> {
                loadWebView(news.url)
            }
            is LinkCalendarNews.ShowConfirmationMessage -> {
                showConfirmationDialog(news.message)
            }
        }
    }
}
