/*
 * Hosts the home screen: it binds the layout, shows a list of home options and a practice
 * dropdown, and turns view model output into screen changes and navigation. Taps on the options
 * list flow out through the adapter's events into the view model. The view model answers on two
 * channels. liveData carries the full screen state, which observeData draws each time. news
 * carries one-off events, which handleNews turns into snackbars, dialogs, permission requests or
 * new activities. onCreate must assign binding before any of the setup steps run, since every one
 * of them reads views through it.
 */
package au.com.rendadex.pro.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.rendadex.pro.R
import au.com.rendadex.pro.activity.ChooseClaimActivity
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity
import au.com.rendadex.pro.activity.InviteUsersActivity
import au.com.rendadex.pro.activity.TransactionListActivity
import au.com.rendadex.pro.activity.addpractitionersdetails.SearchPractitionerActivity
import au.com.rendadex.pro.activity.bankaccountdetails.BankDetailsActivity
import au.com.rendadex.pro.activity.merchantonboarding.UserOnboardingSettingsActivity
import au.com.rendadex.pro.api.WPPEventJobService
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.appointments.AppointmentDetailActivity
import au.com.rendadex.pro.appointments.AppointmentsListActivity
import au.com.rendadex.pro.appointments.LinkCalendarActivity
import au.com.rendadex.pro.appointments.NewAppointmentProviderActivity
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.components.VerticalSpacingItemDecoration
import au.com.rendadex.pro.core.EventObserver
import au.com.rendadex.pro.databinding.ActivityHomeBinding
import au.com.rendadex.pro.home.adapters.HomeAdapter
import au.com.rendadex.pro.home.data.HomeNews
import au.com.rendadex.pro.home.uiModels.HomeUIModel
import au.com.rendadex.pro.home.viewModel.HomeViewModel
import au.com.rendadex.pro.util.UiUtil
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Request code shared by openLinkCalendarActivity and onActivityResult. Only a RESULT_OK returned
 * under this code triggers a data refresh.
 */
private const val AUTHENTICATE_USER = 150

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Assigned in onCreate before any other setup step. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Scoped to this activity through the viewModels delegate, so its state outlives configuration
     * changes while the activity itself is recreated.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Created with the activity. Its events stream is handed to the view model in
     * initializeListeners.
     */
    private val homeAdapter = HomeAdapter()
    /**
     * Stays null until loadPractitionerDetails receives a non-empty practice list. The click
     * listener and getView use safe calls, so a null adapter selects and shows nothing.
     */
    private var adapter: ArrayAdapter<ProAccountsDetails>? = null

    companion object {
        /**
         * Matched in onRequestPermissionsResult to route the READ_CONTACTS answer.
         */
        const val MY_PERMISSION_READ_CONTACTS = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // From here on, the binding's root is the content view, and later steps reach every view
        // through binding.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeToolbar()
        initializeDrawerItems()
        // Called before the observers are attached. LiveData hands its latest value to a new
        // observer once it starts, so state set here is still drawn.
        initializeViewModel()
        initializeRecyclerView()
        initializeDropdown()
        initializeListeners()
        initializeObserver()
        initializeSubscription()
        // A signed-in session starts here, so the connected service runs from here until logout.
        startService(Intent(this, WPPEventJobService::class.java).setAction(WPPEventJobService.START_FOREGROUND_ACTION))
    }

    /**
     * A new intent whose extras carry reloadHome = true refreshes the data and skips super. Any
     * other intent, including one with no extras (the safe call yields null, which is not true),
     * goes to super. setIntent is never called, so getIntent keeps the original intent.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent?.extras?.getBoolean("reloadHome") == true) {
            homeViewModel.fetchInformation()
        } else {
            super.onNewIntent(intent)
        }
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar.toolBarWidget)
        setupToolbar(R.string.home_empty_heading)
    }

    private fun initializeDrawerItems() {
        this.set(
            resources.getStringArray(R.array.nav_drawer_items),
            resources.obtainTypedArray(R.array.nav_drawer_icons)
        )
    }

    private fun initializeViewModel() {
        homeViewModel.onViewActive()
    }

    /**
     * A vertical, non-reversed list with a fixed pixel gap added between items by the spacing
     * decoration.
     */
    private fun initializeRecyclerView() {
        val rvHomeOptions = binding.rvHomeOptions
        rvHomeOptions.layoutManager = LinearLayoutManager(
            rvHomeOptions.context,
            RecyclerView.VERTICAL,
            false
        )
        rvHomeOptions.addItemDecoration(
            VerticalSpacingItemDecoration(
                rvHomeOptions.resources.getDimensionPixelOffset(R.dimen.spacing_small_xx)
            )
        )
        rvHomeOptions.adapter = homeAdapter
    }

    /**
     * The retry button on the no-connection view runs the same fetch as a reloadHome intent.
     */
    private fun initializeListeners() {
        homeViewModel.setHomeActions(homeAdapter.events)
        binding.noConnectionView.setButtonListener {
            homeViewModel.fetchInformation()
        }
    }

    private fun initializeDropdown() {

        // Picking a row passes that practice to the view model, then closes the list through the
        // header's own toggle.
        binding.lvPractices.setOnItemClickListener { _, _, i, _ ->
            adapter?.getItem(i)?.let {
                homeViewModel.practiceOptionSelected(it)
            }
            // The list is open whenever a row can be clicked, so this simulated click always takes
            // the closing branch below.
            binding.toolbar.layoutPracticeId.performClick()
        }

        binding.toolbar.layoutPracticeId.setOnClickListener {
            // Open or closed is read from the list's visibility, with no separate flag. Opening
            // dims the options to 40% opacity and shows the shadow; closing restores full opacity
            // and hides it.
            if (binding.lvPractices.isShown) {
                binding.toolbar.ivPracticeDropdown.background =
                    ContextCompat.getDrawable(this, R.drawable.blue_arrow_down)
                binding.lvPractices.visibility = View.GONE
                binding.rvHomeOptions.alpha = 1.0f
                binding.blueShadow.visibility = View.GONE
            } else {
                binding.toolbar.ivPracticeDropdown.background =
                    ContextCompat.getDrawable(this, R.drawable.blue_arrow_up)
                binding.lvPractices.visibility = View.VISIBLE
                binding.rvHomeOptions.alpha = 0.4f
                binding.blueShadow.visibility = View.VISIBLE
            }
        }
    }

    private fun initializeObserver() {
        homeViewModel.liveData.observe(this, { data ->
            observeData(data)
        })
    }

    /**
     * Each emission redraws everything: it replaces the option list, sets whether the drawer list
     * is enabled, starts or stops the progress animation, and shows the no-connection view only on
     * a network error.
     */
    private fun observeData(data: HomeUIModel) {
        homeAdapter.setData(data.homeOptions)
        binding.layoutMenu.lvDrawerList.isEnabled = data.isMenuEnabled
        if (data.isLoading) {
            binding.progressBar.rlProgress.visibility = View.VISIBLE
            binding.progressBar.animatedDotView.startAnimation()
        } else {
            binding.progressBar.rlProgress.visibility = View.GONE
            binding.progressBar.animatedDotView.stopAnimation()
        }
        binding.noConnectionView.visibility = if (data.errorNetwork) View.VISIBLE else View.GONE
    }

    private fun initializeSubscription() {
        homeViewModel.news.observe(this, EventObserver {
            handleNews(it)
        })
    }

    /**
     * Each news type maps to exactly one action here. A new HomeNews subtype gets no handling
     * unless a branch is added.
     */
    private fun handleNews(news: HomeNews) {

        when (news) {
            is HomeNews.ShowMessageNews -> {
                // Anchored to the drawer layout, so the snackbar shows over the whole screen
                // content.
                Snackbar.make(binding.drawerLayout, news.message, Snackbar.LENGTH_LONG)
                    .show()
            }
            is HomeNews.ShowExitAlertNews -> {
                showWExitAlert()
            }
            is HomeNews.LoadPractitionerDetailsNews -> {
                loadPractitionerDetails(news.practitionerName, news.practiceDetails)
            }
            is HomeNews.CheckPermissionToInviteContactsNews -> {
                checkPermissionToAccessContacts()
            }
            is HomeNews.OpenTransactionsListNews -> {
                openTransactionsListActivity()
            }
            is HomeNews.OpenChooseClaimNews -> {
                openChooseClaimActivity()
            }
            is HomeNews.OpenBankDetailsNews -> {
                openBankDetailsActivity()
            }
            is HomeNews.OpenAddProviderNews -> {
                openAddProviderActivity()
            }
            is HomeNews.OpenProvidersCalendarNews -> {
                openProviderCalendarActivity()
            }
            is HomeNews.OpenCreateAppointmentNews -> {
                openNewAppointmentProviderActivity(news.providerId, news.calendarId)
            }
            is HomeNews.OpenUserDetailsNews -> {
                openUserDetailsActivity()
            }
            is HomeNews.OpenAppointmentDetailsNews -> {
                openAppointmentDetailsActivity(news.providerAppointment)
            }
            is HomeNews.OpenAppointmentsListNews -> {
                openAppointmentsListActivity(news.providerId, news.calendarId)
            }
            is HomeNews.OpenLinkCalendarNews -> {
                openLinkCalendarActivity(news.providerNumber, news.modality)
            }

        }
    }

    /**
     * The header always shows the practitioner name. An empty practice list leaves the earlier
     * adapter, or null, in place, and the dropdown list is not reset.
     */
    private fun loadPractitionerDetails(
        practitionerName: String?,
        practiceDetails: List<ProAccountsDetails>
    ) {
        binding.toolbar.layoutPracticeId.visibility = View.VISIBLE
        binding.toolbar.tvPracticeIds.text = practitionerName
        if (practiceDetails.isNotEmpty()) {
            adapter = object :
                ArrayAdapter<ProAccountsDetails>(
                    this, R.layout.activity_choose_practice,
                    practiceDetails
                ) {
                // A recycled convertView already carries its holder from when it was first
                // inflated, so only new rows pay for inflation.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // A newly inflated row gets its ViewHolder, which stores itself as the view's tag
                    val v: View =
                        convertView ?: View.inflate(
                            this@HomeActivity,
                            R.layout.activity_choose_practice,
                            null
                        ).also { ViewHolder(it) }
                    // The cast depends on every row view having its ViewHolder stored as its tag,
                    // which the inflation branch above ensures.
                    val holder: ViewHolder = v.tag as ViewHolder
                    holder.tvPracticeName.text = adapter?.getItem(position)?.name
                    holder.tvPracticeAddress1.text =
                        adapter?.getItem(position)?.proAccountEntityAddresses?.streetLine
                    // Address parts that are null become empty strings. For example, suburb
                    // Northside, state null and postcode 3000 give "Northside  3000", with two
                    // spaces.
                    val suburb: String =
                        adapter?.getItem(position)?.proAccountEntityAddresses?.suburb?.toString() ?: ""
                    val state: String =
                        adapter?.getItem(position)?.proAccountEntityAddresses?.state?.toString() ?: ""
                    val postcode: String =
                        adapter?.getItem(position)?.proAccountEntityAddresses?.postcode?.toString() ?: ""
                    holder.tvPracticeAddress2.text = "$suburb $state $postcode"
                    return v
                }
            }
            binding.lvPractices.setAdapter(adapter)
        }


    }

    /**
     * With READ_CONTACTS already granted, the contacts screen opens at once. Otherwise the system
     * dialog is shown, and onRequestPermissionsResult decides.
     */
    private fun checkPermissionToAccessContacts() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_CONTACTS),
                MY_PERMISSION_READ_CONTACTS
            )
        } else {
            openInviteAndSHowContactsActivity()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSION_READ_CONTACTS -> {
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial. Either way the user reaches an invite screen: with contacts if
                // granted, without them if not.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openInviteAndSHowContactsActivity()
                } else {
                    openInviteUsersActivity()
                }
            }
        }
    }

    /**
     * finish() removes home from the back stack, so Back from the settings screen does not return
     * here.
     */
    private fun openUserDetailsActivity() {
        val intent = Intent(this, UserOnboardingSettingsActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun openProviderCalendarActivity() {
        val intent = Intent(this, SelectProviderCalendarActivity::class.java)
        // Tells the calendar picker it was opened from home.
        intent.putExtra("liveAppointmentsHome", "home")
        startActivity(intent)
    }

    /**
     * The provider id travels under the key "providerNumber", the same key
     * openAppointmentsListActivity uses.
     */
    private fun openNewAppointmentProviderActivity(providerId: String?, calendarId: String?) {
        val intent = Intent(this, NewAppointmentProviderActivity::class.java)
        intent.putExtra("providerNumber", providerId)
        intent.putExtra("calendarId", calendarId)
        startActivity(intent)
    }

    private fun openBankDetailsActivity() {
        val intent = Intent(this, BankDetailsActivity::class.java)
        startActivity(intent)
    }

    private fun openChooseClaimActivity() {
        // Restart the new transaction
        homeViewModel.initNewTransaction()
        val intent = Intent(this, ChooseClaimActivity::class.java)
        startActivity(intent)
    }

    private fun openTransactionsListActivity() {
        val intent = Intent(this, TransactionListActivity::class.java)
        startActivity(intent)
    }

    private fun openAddProviderActivity() {
        val intent = Intent(this, SearchPractitionerActivity::class.java)
        startActivity(intent)
    }

    private fun openInviteAndSHowContactsActivity() {
        val intent = Intent(this, InviteAndShowContactsActivity::class.java)
        startActivity(intent)
    }

    private fun openInviteUsersActivity() {
        val intent = Intent(this, InviteUsersActivity::class.java)
        startActivity(intent)
    }

    private fun openAppointmentsListActivity(providerId: String?, calendarId: String?) {
        val intent = Intent(this, AppointmentsListActivity::class.java)
        intent.putExtra("providerNumber", providerId)
        intent.putExtra("calendarId", calendarId)
        startActivity(intent)
    }

    private fun openLinkCalendarActivity(providerNumber: String?, modality: String?) {
        val intent = Intent(this, LinkCalendarActivity::class.java)

        intent.putExtra("providerNumber", providerNumber)
        intent.putExtra("modality", modality)
        // 150: request code for linking a calendar, handled in onActivityResult
        startActivityForResult(intent, AUTHENTICATE_USER)

    }

    private fun openAppointmentDetailsActivity(providerAppointment: ProviderAppointment?) {
        val intent = Intent(this, AppointmentDetailActivity::class.java).apply {
            // The cast picks the putExtra(String, Serializable) overload. A null appointment is
            // put as a null extra.
            putExtra("providerAppointment", providerAppointment as Serializable?)
        }
        startActivity(intent)
    }


    /**
     * Results from every other request code, and non-OK link-calendar results, cause no refresh
     * here. super still receives all of them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTHENTICATE_USER && resultCode == Activity.RESULT_OK) {
            homeViewModel.fetchInformation()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showWExitAlert() {
        // Yes calls finishAffinity, which closes this activity and those below it in the task that
        // share its affinity. No returns without further action.
        UiUtil.createYesNoDialog(
            this,
            getString(R.string.confirmation),
            getString(R.string.areyousure_exit),
            { _, _ -> finishAffinity() },
            { _, _ -> return@createYesNoDialog }
        )
    }

    /**
     * super is never called, so Back never closes home directly. Leaving goes through the view
     * model, for example via the exit alert that handleNews shows.
     */
    override fun onBackPressed() {
        homeViewModel.onBackPressed()
    }
}
