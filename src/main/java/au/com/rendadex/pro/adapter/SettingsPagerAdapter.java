/*
 * Supplies the three settings pages to a pager: user details at position 0, business details at 1,
 * and terms and conditions at 2.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import au.com.rendadex.pro.fragment.BusinessDetailsFragment;
import au.com.rendadex.pro.fragment.TermsAndConditionsFragment;
import au.com.rendadex.pro.fragment.UserDetailsFragment;

public class SettingsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must equal the number of cases in getItem, because the pager asks for positions 0 to
     * PAGE_COUNT - 1.
     */
    final int PAGE_COUNT = 3;
    private Context context;

    public SettingsPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new UserDetailsFragment();
            case 1:
                return new BusinessDetailsFragment();
            case 2:
                return new TermsAndConditionsFragment();
            default:
                return null;
        }
    }

    private String getString(int id) {
        return context.getResources().getString(id);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
