/*
 * Shared base for screens with a left navigation drawer and a custom toolbar header. A subclass
 * calls setupToolbar to bind the header, its add, skip and options buttons, and calls set in
 * onCreate to build the drawer and its toggle. set must run before onPostCreate, because
 * onPostCreate and onConfigurationChanged use the toggle that set creates. Drawer taps go through
 * displayView. Where claims in GlobalApp cannot be dropped silently, it first asks before
 * discarding them and navigating. Logout signs out the Cognito user, clears stored practice,
 * provider and phone state, stops the event service and restarts the task at ExplainerActivity.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.CircleTransform;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.SmoothActionBarDrawerToggle;
import au.com.rendadex.pro.activity.merchantonboarding.ExplainerActivity;
import au.com.rendadex.pro.adapter.NavDrawerListAdapter;
import au.com.rendadex.pro.api.WPPEventJobService;
import au.com.rendadex.pro.api.model.NavDrawerItem;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.appointments.SelectProviderCalendarActivity;
import au.com.rendadex.pro.appointments.entities.qualifiers.ClearProviderOwner;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.home.entities.qualifiers.ClearSelectedPractice;
import au.com.rendadex.pro.patient.entities.qualifiers.ClearPatientPhoneNumber;
import au.com.rendadex.pro.util.CognitoUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;
    private ArrayList<NavDrawerItem> navDrawerItems;
    /**
     * Created in set; navigation from the drawer is handed to its runWhenIdle and the drawer is
     * closed right after.
     */
    private SmoothActionBarDrawerToggle mDrawerToggle;
    private RelativeLayout left_drawer;
    private ImageView iv_provider_image;
    private TextView tv_provider_name, tv_logout, tv_provider_modality, tv_version;
    NavDrawerListAdapter navDrawerListAdapter;
    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    /**
     * Bound in setupToolbar, so the show and hide helpers for these views need setupToolbar to
     * have run first.
     */
    TextView tv_skip, tv_add;
    RelativeLayout rl_options;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These three injected use cases are run only by logout, each picked by its qualifier
     * annotation.
     */
    @Inject
    @ClearSelectedPractice
    CompletableUseCase<Unit> clearSelectedPracticeUseCase;

    @Inject
    @ClearProviderOwner
    CompletableUseCase<Unit> clearProviderOwnerUseCase;

    @Inject
    @ClearPatientPhoneNumber
    CompletableUseCase<Unit> clearPatientMobileNumberUseCase;

    /**
     * Detaches the drawer list's click handler so taps on items do nothing; a later call to set
     * attaches a new one.
     */
    public void removeNavDrawerClickState() {
        mDrawerList.setOnItemClickListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void set(String[] navMenuTitles, TypedArray navMenuIcons) {
        // Both titles start as the activity's current title.
        mTitle = mDrawerTitle = getTitle();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerList = findViewById(R.id.lv_drawer_list);
        left_drawer = findViewById(R.id.left_drawer);
        iv_provider_image = findViewById(R.id.iv_user_image);
        tv_provider_name = findViewById(R.id.tv_user_name);
        tv_provider_modality = findViewById(R.id.tv_user_modality);
        tv_logout = findViewById(R.id.tv_logout);
        tv_version = findViewById(R.id.tv_version);
        rl_progress = findViewById(R.id.rl_progress);
        animatedDotView = findViewById(R.id.animatedDotView);


        navDrawerItems = new ArrayList<NavDrawerItem>();

        // adding nav drawer items to array
        if (navMenuIcons == null) {
            // Without icons, each item gets only its title.
            for (int i = 0; i < navMenuTitles.length; i++) {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[i]));
            }
        } else {
            // With icons, title i is paired with the icon resource at the same index, or -1 when
            // that entry has no resource; the loop runs over the titles' length.
            for (int i = 0; i < navMenuTitles.length; i++) {
                navDrawerItems.add(new NavDrawerItem(navMenuTitles[i], navMenuIcons.getResourceId(i, -1)));
            }
        }

        // setting the nav drawer list adapter
        navDrawerListAdapter = new NavDrawerListAdapter(getApplicationContext(),
                navDrawerItems);

        // The list view is optional in a layout, but the drawer layout and header views used below
        // are not null-checked and must exist.
        if (mDrawerList != null) {
            mDrawerList.setAdapter(navDrawerListAdapter);
            mDrawerList.setOnItemClickListener(new SlideMenuClickListener());
        }
        // enabling action bar app icon and behaving it as toggle button
        getSupportActionBar().setHomeButtonEnabled(true);


        // The toolbar argument is null, and both accessibility descriptions use the app name.
        mDrawerToggle = new SmoothActionBarDrawerToggle(this, mDrawerLayout, null,
                R.string.app_name, R.string.app_name // nav drawer open / close - descriptions for
                // accessibility
        );

        // Registering the toggle as a drawer listener lets it follow open and close events.
        mDrawerLayout.addDrawerListener(mDrawerToggle);

        tv_provider_modality.setVisibility(View.GONE);
        Profile provider = null;

        // A null profile leaves the name and image in the header as the layout defines them.
        if (SharedPrefUtil.loadProviderDetails(this) != null) {
            provider = SharedPrefUtil.loadProviderDetails(this);
        }

        if (provider != null) {
            tv_provider_name.setText(String.format("%s %s", provider.getFirstName(), provider.getLastName()));
            // Loads the provider's image URL into the header, shaped through CircleTransform.
            Picasso.with(this)
                    .load(provider.getImageURL())
                    .transform(new CircleTransform())
                    .into(iv_provider_image);
        }

        // The header shows the provider; tapping it opens the provider's profile, as More opens.
        View.OnClickListener openProfile = v -> {
            mDrawerToggle.runWhenIdle(() -> goToActivity(MyProfileActivity.class));
            mDrawerLayout.closeDrawer(Gravity.START);
        };
        iv_provider_image.setOnClickListener(openProfile);
        tv_provider_name.setOnClickListener(openProfile);

        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes runs logout; No only closes the drawer.
                UiUtil.createYesNoDialog(BaseActivity.this,
                        getString(R.string.confirmation),
                        getString(R.string.logout_dialog_message),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                logout();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDrawerLayout.closeDrawer(Gravity.START);
                            }
                        });
            }
        });


        if (tv_version != null) {
            // The version label is a fixed string, shown only when the layout has that view.
            tv_version.setText("1.5");
        }
    }

    /**
     * Progress views may be absent in a layout, so each is null-checked in both methods.
     */
    public void showProgress() {
        if (animatedDotView != null) animatedDotView.startAnimation();
        if (rl_progress != null) rl_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (animatedDotView != null) animatedDotView.stopAnimation();
        if (rl_progress != null) rl_progress.setVisibility(View.GONE);
    }

    /**
     * Order: sign out the current Cognito user if any, reset the stored practice to -1, stop the
     * foreground service, and clear the stored state. The activity then leaves for
     * ExplainerActivity.
     */
    private void logout() {
        CognitoUser user = CognitoUtil.getPool().getCurrentUser();
        if (user != null)
            user.signOut();
        SharedPrefUtil.storePracticeSelected(this, -1);
        // The connected service started by Home ends with the session.
        startService(new Intent(this, WPPEventJobService.class).setAction(WPPEventJobService.STOP_FOREGROUND_ACTION));

        // Each clear runs on the io scheduler, is not added to disposables and has no handlers, so
        // its outcome is not observed here.
        clearSelectedPracticeUseCase.execute(Unit.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        clearProviderOwnerUseCase.execute(Unit.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        clearPatientMobileNumberUseCase.execute(Unit.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        // REFRESH_TOKEN is set true. The flags clear the whole task, so back cannot return to a
        // signed-in screen.
        Intent i = new Intent(BaseActivity.this, ExplainerActivity.class);
        i.putExtra("REFRESH_TOKEN", true);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Positions: 0 Home, 1 new claim via ChooseClaimActivity, 2 transaction list, 3 provider
     * calendar, 4 More, 5 only closes the drawer. For 0 to 3, if claims cannot be dropped
     * silently, a dialog asks first. Yes resets the claims and navigates; No just closes the
     * drawer. When they can be dropped silently, 0, 2 and 3 navigate without a reset, while 1
     * still resets.
     */
    private void displayView(int position) {

        switch (position) {
            case 0:
                if (!GlobalApp.getClaims().canSilentlyRemoveInvoice()) {
                    UiUtil.createYesNoDialog(this,
                            getString(R.string.confirmation),
                            getString(R.string.areyousure_discard_invoice),
                            (dialog, which) -> {
                                mDrawerToggle.runWhenIdle(() -> {
                                    // The reset runs inside the deferred action, so the claims are
                                    // cleared only when navigation actually happens.
                                    GlobalApp.getClaims().reset();
                                    resetToActivity(HomeActivity.class);
                                });
                                mDrawerLayout.closeDrawer(Gravity.START);
                            },
                            (dialog, which) -> mDrawerLayout.closeDrawer(Gravity.START));
                } else {
                    resetToActivity(HomeActivity.class);
                }
                break;

            case 1:
                if (!GlobalApp.getClaims().canSilentlyRemoveInvoice()) {
                    UiUtil.createYesNoDialog(BaseActivity.this,
                            getString(R.string.confirmation),
                            getString(R.string.areyousure_discard_invoice),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    mDrawerToggle.runWhenIdle(new Runnable() {
                                        @Override
                                        public void run() {
                                            Claims claims = GlobalApp.getClaims();
                                            claims.reset();
                                            // After the reset a single empty claim is added, so
                                            // the next screen has a claim at index 0 to fill.
                                            claims.addClaim(new Claim());
                                            resetToActivity(ChooseClaimActivity.class);
                                        }
                                    });
                                    mDrawerLayout.closeDrawer(Gravity.START);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDrawerLayout.closeDrawer(Gravity.START);
                                }
                            });
                } else {
                    Claims claims = GlobalApp.getClaims();
                    claims.reset();
                    claims.addClaim(new Claim());
                    resetToActivity(ChooseClaimActivity.class);
                }
                break;

            case 2:
                if (!GlobalApp.getClaims().canSilentlyRemoveInvoice()) {
                    UiUtil.createYesNoDialog(BaseActivity.this,
                            getString(R.string.confirmation),
                            getString(R.string.areyousure_discard_invoice),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    mDrawerToggle.runWhenIdle(new Runnable() {
                                        @Override
                                        public void run() {
                                            GlobalApp.getClaims().reset();
                                            resetToActivity(TransactionListActivity.class);
                                        }
                                    });
                                    mDrawerLayout.closeDrawer(Gravity.START);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mDrawerLayout.closeDrawer(Gravity.START);
                                }
                            });
                } else {
                    resetToActivity(TransactionListActivity.class);
                }
                break;

            case 3:
                if (!GlobalApp.getClaims().canSilentlyRemoveInvoice()) {

                    UiUtil.createYesNoDialog(this,
                            getString(R.string.confirmation),
                            getString(R.string.areyousure_discard_invoice),
                            (dialog, which) -> {
                                mDrawerToggle.runWhenIdle(() -> {
                                    GlobalApp.getClaims().reset();
                                    resetToActivity(SelectProviderCalendarActivity.class);
                                });
                                mDrawerLayout.closeDrawer(Gravity.START);
                            },
                            (dialog, which) -> mDrawerLayout.closeDrawer(Gravity.START));
                } else {
                    resetToActivity(SelectProviderCalendarActivity.class);
                }
                break;

            case 4:
                // More carries no discard check, because the claims are left untouched.
                mDrawerToggle.runWhenIdle(new Runnable() {
                    @Override
                    public void run() {
                        goToActivity(MoreActivity.class);
                    }
                });
                mDrawerLayout.closeDrawer(Gravity.START);
                break;
            case 5:

                mDrawerLayout.closeDrawer(Gravity.START);
                break;

            default:
                break;
        }
    }

    /**
     * Closes the drawer, then starts the target with liveAppointmentsHome set to "menu". It
     * neither finishes this activity nor clears the back stack. It is final, so subclasses cannot
     * change it.
     */
    final void resetToActivity(Class<?> cls) {
        mDrawerLayout.closeDrawer(Gravity.START);
        Intent intent = new Intent(BaseActivity.this, cls);
        intent.putExtra("liveAppointmentsHome", "menu");
        startActivity(intent);
    }

    /**
     * Starts the target with no extras and without closing the drawer; callers close it
     * themselves.
     */
    private void goToActivity(Class<?> cls) {
        startActivity(new Intent(BaseActivity.this, cls));
    }

    public void showAddButton() {
        tv_add.setVisibility(View.VISIBLE);
    }

    public void hideAddButton() {
        tv_add.setVisibility(View.GONE);
    }

    public void showSkipButton() {
        tv_skip.setVisibility(View.VISIBLE);
        // The skip button also takes focus when shown.
        tv_skip.requestFocus();
    }

    public void hideSkipButton() {
        tv_skip.setVisibility(View.GONE);
    }

    public void showOptions() {
        rl_options.setVisibility(View.VISIBLE);
    }

    public void hideOptions() {
        rl_options.setVisibility(View.GONE);
    }


    /**
     * Clears the action bar title so only the custom header text shows the given string resource.
     * It binds the header buttons and hides options by default. Home toggles the drawer, and add,
     * skip and options forward to the overridable hook methods.
     */
    public void setupToolbar(int title) {

        if (getSupportActionBar() != null) getSupportActionBar().setTitle(null);
        TextView txtHeaderText = (TextView) findViewById(R.id.txtHeaderText);
        txtHeaderText.setText(title);

        ImageView iv_customHome = findViewById(R.id.iv_home);

        tv_add = findViewById(R.id.tv_add);
        tv_skip = findViewById(R.id.tv_skip);
        rl_options = findViewById(R.id.rl_options);

        hideOptions();

        iv_customHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDrawerLayout and left_drawer are read at click time, so set must have run
                // before the home icon is tapped.
                if (mDrawerLayout.isDrawerOpen(left_drawer)) {
                    mDrawerLayout.closeDrawer(left_drawer);
                } else {
                    mDrawerLayout.openDrawer(left_drawer);
                }
            }
        });

        tv_add.setOnClickListener(v -> handleAddClick());

        tv_skip.setOnClickListener(v -> handleOnSkipClick());

        rl_options.setOnClickListener(v -> handleOptionClick());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar home item toggles the drawer like the custom icon, and the super result
        // is still returned.
        if (item.getItemId() == android.R.id.home) {
            if (mDrawerLayout.isDrawerOpen(left_drawer)) {
                mDrawerLayout.closeDrawer(left_drawer);
            } else {
                mDrawerLayout.openDrawer(left_drawer);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private class SlideMenuClickListener implements
            ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Forwards the tapped row's position unchanged, so drawer order must match the cases
            // in displayView.
            displayView(position);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the toggle's indicator after restore; this fails unless set created mDrawerToggle
        // during onCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Reads the stored profile fresh on each call; the result may be null.
     */
    public Profile getProvider() {
        return SharedPrefUtil.loadProviderDetails(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes any subscriptions held by this screen; the logout clears run to completion.
        disposables.clear();
    }

    /**
     * Default hooks do nothing; subclasses override the ones whose buttons they show.
     */
    public void handleAddClick() {
    }

    public void handleOnSkipClick() {
    }

    public void handleOptionClick() {
    }

    /**
     * Returns true without adding any items, so this class contributes no menu entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
