/*
 * Lists referral details, one row per referral showing its provider name and issue date, and
 * filters them by text. The constructor keeps two lists. Filtering always scans the unfiltered
 * one, and publishResults empties and refills the shown one in place. getCount and getView read
 * only the shown list. Both lists are the caller's own objects, so the shown list the caller
 * passed changes with every filter.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;
import au.com.rendadex.pro.util.CalendarUtils;

import java.util.ArrayList;

public class ReferralServerListAdapter extends BaseAdapter implements Filterable {

    ArrayList<ReferralDetails> referralProviders;
    Context context;
    ArrayList<ReferralDetails> unfilteredReferralProviders;

    /**
     * unfilteredReferrals is the full source list and shownReferrals the displayed list. If both were the same object,
     * each filter would narrow the previous result instead of starting from the full set.
     */
    public ReferralServerListAdapter(ArrayList<ReferralDetails> unfilteredReferrals, ArrayList<ReferralDetails> shownReferrals, Context context) {

        this.unfilteredReferralProviders = unfilteredReferrals;
        referralProviders = shownReferrals;

        this.context = context;
    }

    @Override
    public int getCount() {
        return referralProviders.size();
    }

    @Override
    public Object getItem(int position) {
        return referralProviders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView;
        final ViewHolder holder ;
        if (convertView == null) {
            holder = new ViewHolder();
            // Reuses the provider-row layout; its favourite icon is hidden below because this list
            // has no favourites.
            currentView = View.inflate(context, R.layout.layout_list_referral_provider, null);


           holder.tv_referral_details =   currentView.findViewById(R.id.tv_referral_details);
           holder.iv_fav= currentView.findViewById(R.id.iv_fav);
            currentView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
            currentView = convertView;
        }
            holder.iv_fav.setVisibility(View.GONE);

            // The issue date arrives as yyyy-MM-dd'T'HH:mm:ss text and is shown reformatted as
            // dd/MM/yyyy, day first.
            holder.tv_referral_details.setText(referralProviders.get(position).getProviderName()
                    +" - "+CalendarUtils.parseStringDateToStringDate(referralProviders.get(position).getIssueDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));

            return currentView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                ArrayList<ReferralDetails> listData = new ArrayList<>();

                for (int i = 0; i < unfilteredReferralProviders.size(); i++) {
                    // The name is matched case-insensitively. The issue date is matched against
                    // its raw year-month-day text with only the constraint lowercased, so a date
                    // typed in the dd/MM/yyyy form shown on screen does not match.
                    if (unfilteredReferralProviders.get(i).getProviderName().toLowerCase().contains(constraint.toString().toLowerCase()) || unfilteredReferralProviders.get(i).getIssueDate().toString().contains(constraint.toString().toLowerCase()))
                    listData.add(unfilteredReferralProviders.get(i));
                }


                FilterResults fr = new FilterResults();
                fr.values = listData;
                fr.count = listData.size();

                return fr;
            }

            @Override
            protected void publishResults(CharSequence cons, FilterResults results) {
                // Runs on the UI thread, replacing the shown list's contents while keeping the
                // same list object.
                referralProviders.clear();

                referralProviders.addAll((ArrayList<ReferralDetails>) results.values);
                notifyDataSetChanged();

            }
        };

    }

    private class ViewHolder {
        CustomFontTextView tv_referral_details;
        ImageView iv_fav;
    }
}
