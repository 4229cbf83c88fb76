/*
 * Hosts the referring providers screens in one fragment container. On create it sets up the
 * toolbar with an add button and the drawer, then adds the list fragment. The add button swaps in
 * an add form under the tag "nono" and records the swap on the back stack, so back returns to the
 * list. The toolbar option button is forwarded to that form only while it can be found by the tag.
 */
package au.com.rendadex.pro.activity;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.fragment.AddReferringProvidersFragment;
import au.com.rendadex.pro.fragment.ReferringProvidersFragment;

public class ReferringProvidersActivity extends BaseActivity{

    //represents the top bar
    private Toolbar toolbar;

    /* ---------------------------
               ---------- NAV DRAWER ---------
               --------------------------- */
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referring_providers);

        initResources();

    }

    private void initResources() {

        //assign the toolbar to variable and set it as supportActionBar
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.referring_providers_heading);
        showAddButton();

        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles,
                navMenuIcons);

        /* ---------------------------
               ---------- REFERRAL PROVIDERS LIST ---------
               --------------------------- */

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Checks the container first because the fragment manager restores the list after the
        // activity is recreated; adding again would stack a second copy.
        if (fragmentManager.findFragmentById(R.id.main_container) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.main_container, ReferringProvidersFragment.newInstance(this))
                    .commit();
        }

    }

    @Override
    public void handleAddClick() {
        super.handleAddClick();

        /* ---------------------------
               ---------- ADD REFERRAL PROVIDERS ---------
               --------------------------- */

        FragmentManager fragmentManager = getSupportFragmentManager();

        AddReferringProvidersFragment addFragment = AddReferringProvidersFragment.newInstance(ReferringProvidersFragment.ReferringProviderType.ADD, null);

        // The tag "nono" must match the lookup in handleOptionClick, and addToBackStack lets back
        // restore the list.
        fragmentManager.beginTransaction().replace(R.id.main_container, addFragment, "nono")
                .addToBackStack(null).commit();
    }

    @Override
    public void handleOptionClick() {
        super.handleOptionClick();

        // The lookup returns null once the form has been popped, so the option click is then
        // ignored.
        AddReferringProvidersFragment fragment =  (AddReferringProvidersFragment) getSupportFragmentManager().findFragmentByTag("nono");
        if (fragment != null){
            fragment.optionButtonClick();
        }


    }

    //hide the soft keyboard if a view currently has focus
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is done.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(
                            Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
