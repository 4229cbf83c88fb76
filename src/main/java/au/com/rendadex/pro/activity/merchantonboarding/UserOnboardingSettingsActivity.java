/*
 * Runs the merchant onboarding settings flow as a pager of fragment pages that moves only through
 * code, never by swiping or tapping tabs. The fragments call back into this activity through their
 * interfaces: gotoNext moves one page forward, onDateSet forwards a picked date to the page-0
 * fragment, and setEntityForDeclaration hands the tenant's entity name to the page-2 fragment. The
 * field currentItemPos, updated by the page-change listener, is the shared position that the back
 * arrow, the skip text and gotoNext all step from.
 */
package au.com.rendadex.pro.activity.merchantonboarding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.LockableViewPager;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.SettingsPagerAdapter;
import au.com.rendadex.pro.fragment.BusinessDetailsFragment;
import au.com.rendadex.pro.fragment.TermsAndConditionsFragment;
import au.com.rendadex.pro.fragment.UserDetailsFragment;

import com.google.android.material.tabs.TabLayout;

public class UserOnboardingSettingsActivity extends AppCompatActivity implements UserDetailsFragment.UserFragmentInterface, BusinessDetailsFragment.BusinessFragmentInterface, DatePickerDialog.OnDateSetListener, TermsAndConditionsFragment.TCFragmentInterface {

    private LockableViewPager viewPager;
    TextView tv_skip;
    ImageView back_arrow;

    TextView tv_onboarding_page;

    /**
     * Index of the page last reported by onPageSelected; it stays 0 until the first page change,
     * which matches the first page.
     */
    private int currentItemPos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_settings_onboarding);
        viewPager = (LockableViewPager) findViewById(R.id.viewpager);
        back_arrow = (ImageView) findViewById(R.id.back_arrow);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
        tv_onboarding_page = (TextView) findViewById(R.id.tv_onboarding_page);

        // Keeps up to three off-screen pages on each side alive, so earlier pages are not torn
        // down as the user moves forward.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new SettingsPagerAdapter(getSupportFragmentManager(), this));
        // With swiping off, the page changes only through the setCurrentItem calls in this class.
        viewPager.setSwipeEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItemPos = position;
                // The first page hides the back arrow because there is no earlier page to go back
                // to.
                if (currentItemPos == 0) {
                    back_arrow.setVisibility(View.GONE);
                    tv_skip.setVisibility(View.GONE);

                } else {
                    back_arrow.setVisibility(View.VISIBLE);
                    tv_skip.setVisibility(View.GONE);
                    if(currentItemPos ==1){
                        tv_skip.setVisibility(View.GONE);
                    }
                }
                // Shows the 1-based page number over the pager's current child view count; for
                // example, position 1 with three children reads "2 of 3".
                tv_onboarding_page.setText((currentItemPos + 1) + " of " + viewPager.getChildCount());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.clearOnTabSelectedListeners();
        // Swallow all touches so tabs cannot be used for navigation
        tabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The TabLayout's first child is taken as the layout holding the tab views, and each tab
        // view is made unclickable and disabled, on top of the touch listener above.
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        for(int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(false);
            tabStrip.getChildAt(i).setEnabled(false);
        }
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one page from the tracked position. The arrow is hidden on page 0, so
                // it is not pressed from there.
                viewPager.setCurrentItem(currentItemPos - 1);

            }
        });

        tv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(currentItemPos+1);
            }
        });

    }

    @Override
    public void gotoNext(){
        // When the move is from page 1 to page 2 (1 + 1 == 2), the entity name is pushed into the
        // page-2 fragment before the page switch, so that page already has it when it is shown.
        if(currentItemPos+1 == 2){
            setEntityForDeclaration();
        }

        viewPager.setCurrentItem(currentItemPos + 1);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
        // Asks the adapter for the item at position 0 and casts it to UserDetailsFragment, then
        // hands it the year, month and day exactly as the picker reported them.
        UserDetailsFragment userDetailsFragment = (UserDetailsFragment) viewPager.getAdapter().instantiateItem(viewPager,0);
        userDetailsFragment.setDate(year, monthOfYear, dayOfMonth);
    }



    @Override
    public void setEntityForDeclaration() {
        // Looks up the item at position 2 through the adapter, casts it to
        // TermsAndConditionsFragment and gives it the current tenant's entity name.
        TermsAndConditionsFragment termsAndConditionsFragment = (TermsAndConditionsFragment) viewPager.getAdapter().instantiateItem(viewPager,2);
        termsAndConditionsFragment.setEntityForDeclaration(GlobalApp.getTenant().getEntityName());
    }

    /**
     * The empty body means the system back button does nothing on this screen; only the back arrow
     * moves backward.
     */
    @Override
    public void onBackPressed() {

    }

}
