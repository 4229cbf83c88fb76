/*
 * Lists referral providers as heading rows and provider rows, lets the user mark favourites, and
 * filters by typed text. Each ReferralProvider whose typeSeperator is 1 is drawn as a heading, and
 * every other one as a provider row. A view type count of 2 makes recycled views come back with a
 * matching layout. The constructor loads the stored provider details once into
 * existingReferralProviders. Favourite clicks change that object and save it back, and the filter
 * always searches its full list to rebuild the shown list. The listener is told when a favourite
 * changes and whether to show the empty view.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.fragment.ReferringProvidersFragment;
import au.com.rendadex.pro.util.ReferralProviderUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class ReferralListAdapter extends BaseAdapter implements Filterable {

    private final static int TYPE_ITEM = 0;
    private final static int TYPE_SEPERATOR = 1;

    List<ReferralProvider> referralProviders;
    Context context;
    ReferringProvidersListener referringProvidersListener;
    FragmentActivity activity;


    /**
     * Stored provider details, loaded in the constructor; both favourite toggles and filtering
     * work from this object.
     */
    private ReferralProvider existingReferralProviders = null;

    public ReferralListAdapter(List<ReferralProvider> data, Context context, ReferringProvidersFragment referringProvidersFragment, FragmentActivity activity) {
        referralProviders = data;
        this.context = context;
        referringProvidersListener = referringProvidersFragment;
        this.activity = activity;
        existingReferralProviders = SharedPrefUtil.loadReferralProviderDetails(context);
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a typeSeperator of exactly 1 marks a heading; 0 or any other value makes a provider
        // row.
        return (referralProviders.get(position).getTypeSeperator() != 1) ? TYPE_ITEM : TYPE_SEPERATOR;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        int type = getItemViewType(position);
        final ViewHolder holder;
        // A new row gets the layout for its type, and only that type's holder fields are set. The
        // other pair stays null and is never read, because recycled views come back with the same
        // view type.
        if (currentView == null) {
            holder = new ViewHolder();
            switch (type) {
                case TYPE_ITEM:
                    currentView = View.inflate(context, R.layout.layout_list_referral_provider, null);
                    holder.tv_referral_details = currentView.findViewById(R.id.tv_referral_details);
                    holder.iv_fav = currentView.findViewById(R.id.iv_fav);
                    break;
                case TYPE_SEPERATOR:
                    currentView = View.inflate(context, R.layout.referral_holder_row, null);
                    holder.tv_heading = currentView.findViewById(R.id.tv_heading);
                    holder.tv_heading_count = currentView.findViewById(R.id.tv_heading_count);
                    break;
            }
            currentView.setTag(holder);
        } else {
            holder = (ViewHolder) currentView.getTag();
        }

        switch (type) {
            case TYPE_ITEM: {
                // The row text is the name, number and provider type, joined by " - ".
                holder.tv_referral_details.setText(referralProviders.get(position).getReferralProviderName()
                        + " - " + referralProviders.get(position).getReferralProviderNumber() +
                        " - " + referralProviders.get(position).getProviderType());

                // Inside AddPatientActivity the star is hidden. Elsewhere the tag records the
                // current state for the click handler: 1 means favourite, shown with the
                // unfavourite drawable, and 2 means not a favourite.
                if (activity instanceof AddPatientActivity) {
                    holder.iv_fav.setVisibility(View.GONE);
                } else {
                    if (referralProviders.get(position).isFavourite()) {
                        holder.iv_fav.setTag(1);
                        holder.iv_fav.setImageResource(R.drawable.unfavourite);
                    } else {
                        holder.iv_fav.setTag(2);
                        holder.iv_fav.setImageResource(R.drawable.favourite);
                    }
                }

                // Finds the stored provider by createdAt, used as its key, and toggles only the
                // first match. The whole object is then saved and onFavouriteToggled() is called on the
                // listener.
                holder.iv_fav.setOnClickListener(v -> {
                    for (int i = 0; i < existingReferralProviders.getReferralProviderList().size(); i++) {
                        if (existingReferralProviders.getReferralProviderList().get(i).getCreatedAt().compareTo(referralProviders.get(position).getCreatedAt()) == 0) {
                            // Tag 1 means the row is currently a favourite, so the click clears
                            // it; any other tag sets it.
                            if (holder.iv_fav.getTag().toString().equals(String.valueOf(1))) {
                                existingReferralProviders.getReferralProviderList().get(i).setFavourite(false);
                            } else {
                                existingReferralProviders.getReferralProviderList().get(i).setFavourite(true);
                            }
                            break;
                        }
                    }
                    // The details are saved even when no createdAt matched, in which case they are
                    // stored unchanged; the listener is then notified either way.
                    SharedPrefUtil.storeReferralProviderDetails(context, existingReferralProviders);
                    referringProvidersListener.onFavouriteToggled();
                });
                break;
            }
            case TYPE_SEPERATOR: {
                holder.tv_heading.setText(referralProviders.get(position).getKey());
                holder.tv_heading_count.setText(String.valueOf(referralProviders.get(position).getSize()));
                break;
            }
        }

        return currentView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                List<ReferralProvider> listData = new ArrayList<>();

                // Matches a case-insensitive substring of the provider number, name, referral
                // period code or provider type, so an empty constraint matches every provider. For
                // example, "ortho" matches a provider type of "Orthopaedic".
                for (int i = 0; i < existingReferralProviders.getReferralProviderList().size(); i++) {
                    if (existingReferralProviders.getReferralProviderList().get(i).getReferralProviderNumber().toLowerCase().contains(constraint.toString().toLowerCase()) || existingReferralProviders.getReferralProviderList().get(i).getReferralProviderName().toLowerCase().contains(constraint.toString().toLowerCase()) || existingReferralProviders.getReferralProviderList().get(i).getReferralPeriodCode().toLowerCase().contains(constraint.toString().toLowerCase()) || existingReferralProviders.getReferralProviderList().get(i).getProviderType().toLowerCase().contains(constraint.toString().toLowerCase()))
                        listData.add(existingReferralProviders.getReferralProviderList().get(i));
                }

                // The matches pass through ReferralProviderUtil.setDataForAdapter before they are
                // published, so the shown list is that method's output rather than the raw
                // matches.
                ArrayList<ReferralProvider> mList1 = ReferralProviderUtil.setDataForAdapter(listData);
                FilterResults fr = new FilterResults();
                fr.values = mList1;
                fr.count = mList1.size();

                return fr;
            }

            @Override
            protected void publishResults(CharSequence cons, FilterResults results) {
                // Runs on the UI thread: the shown list is emptied and refilled in place with the
                // filtered result.
                referralProviders.clear();

                referralProviders.addAll((List<ReferralProvider>) results.values);
                notifyDataSetChanged();

                // The empty view is requested only when the published list has exactly one entry;
                // any other size, zero included, hides it.
                if (referralProviders.size() == 1) {
                    referringProvidersListener.showEmptyView(true);
                } else {
                    referringProvidersListener.showEmptyView(false);
                }
            }
        };

    }

    private class ViewHolder {
        CustomFontTextView tv_referral_details;
        ImageView iv_fav;
        CustomFontTextView tv_heading, tv_heading_count;
    }

    /**
     * Implemented by the screen hosting the list; the constructor takes it from a
     * ReferringProvidersFragment.
     */
    public interface ReferringProvidersListener {
        void onFavouriteToggled();

        void showEmptyView(boolean show);

    }

}
