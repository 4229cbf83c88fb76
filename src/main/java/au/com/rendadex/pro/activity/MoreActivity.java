/*
 * Lists five extra menu rows and opens a matching screen or an email composer when one is tapped.
 * initResources wires the toolbar and drawer, attaches the click handler, and builds both the row
 * list and an adapter that starts empty. onResume then refills the adapter from that list, so the
 * rows appear only once the activity resumes. The click handler maps a row position to an action
 * through the *_INDEX constants, which depend on the rows being added in the same order. The
 * contact action reads the stored provider profile and selected practice to fill the email body.
 */
package au.com.rendadex.pro.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.util.PracticeSelectedUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import java.util.ArrayList;

/**
 * <h1>MoreActivity</h1>
 * <p>
 * Shows other menu items which are not part of navigation drawer.
 * User can click on different items to view corresponding views.
 */

public class MoreActivity extends BaseActivity {

    /**
     * Positions of the rows in arrMoreRows; each must match the order the strings are added in
     * initResources, or a tap opens the wrong screen.
     */
    private static final int REFERRING_INDEX = 0;
    private static final int TERMS_INDEX = 1;
    private static final int CONTACT_INDEX = 2;
    private static final int HELP_INDEX = 3;
    private static final int INVITE_INDEX = 4;

    private Toolbar toolbar;
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    private ListView lstMore;
    /**
     * Source list of row labels, kept apart from the adapter so onResume can copy it in again.
     */
    private ArrayList<String> arrMoreRows;
    private ArrayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        initResources();
    }

    private void initResources() {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.more_heading);

        //Make left side navigation header data in a list and pass this list in Navigation Drawer
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // nav drawer icons from resources
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);

        //Set Data in Navigation Drawer
        set(navMenuTitles, navMenuIcons); // application specific code

        lstMore = findViewById(R.id.lstMore);
        lstMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the zero-based row index, e.g. tapping the third row gives 2, which
                // selects CONTACT_INDEX.
                switch (position){
                    case REFERRING_INDEX:
                        Intent intent = new Intent(MoreActivity.this, ReferringProvidersActivity.class);
                        startActivity(intent);
                        break;
                    case TERMS_INDEX:
                        intent = new Intent(MoreActivity.this, MarkdownActivity.class);
                        // The markdown screen gets a content key and a title; the title is passed
                        // as a string resource id, an int extra, not as text.
                        intent.putExtra("markdownKey",   "1mjZixmPLCCaecaU0QQg22");
                        intent.putExtra("markdownTitle", R.string.terms);
                        startActivity(intent);
                        break;
                    case CONTACT_INDEX:

                        //Send Email with provider data

                        Uri uri = Uri.fromParts("mailto", getString(R.string.email_endpoint), null);
                        // ACTION_SENDTO with a mailto URI offers the message only to apps that
                        // handle mailto links.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));

                        Profile providerProfile = SharedPrefUtil.loadProviderDetails(MoreActivity.this);
                        // Index of the selected practice within the profile's accounts, derived
                        // from the stored practice selection.
                        int selectedPracticeIndex = PracticeSelectedUtil.getPracticeIdIndex(
                                providerProfile, SharedPrefUtil.loadPracticeSelected(MoreActivity.this)
                        );

                        // Fallback used in the email body when there is no profile, no billing
                        // entity or an empty provider name.
                        String providerName = "N/A";

                        // Only the first billing entity of the selected account supplies the name;
                        // a null or empty list keeps the fallback.
                        if (providerProfile != null && providerProfile.getProAccounts().get(selectedPracticeIndex).getBillingEntities() != null && providerProfile.getProAccounts().get(selectedPracticeIndex).getBillingEntities().size() > 0) {
                            BillingEntity billingEntity = providerProfile.getProAccounts().get(selectedPracticeIndex).getBillingEntities().get(0);
                            if (!TextUtils.isEmpty(billingEntity.getProviderName())) {
                                providerName = billingEntity.getProviderName();
                            }
                        }

                        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

                        String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;

                        // email_message is a format string filled with four arguments in this
                        // order: provider name, a fixed literal, SDK level, then manufacturer and
                        // model joined by a space.
                        emailIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.email_message), providerName, "1.5", sdkVersion, deviceModel));

                        // Wraps the intent in a chooser; if no activity can take it, an error
                        // dialog is shown whose button only dismisses it.
                        try {
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            UiUtil.createErrorDialog(MoreActivity.this, null, getString(R.string.email_error), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                        }

                        break;
                    case HELP_INDEX:
                        intent = new Intent(MoreActivity.this, MarkdownActivity.class);
                        intent.putExtra("markdownKey",   "3TvuQARTvOagA02e6EIACs");
                        intent.putExtra("markdownTitle", R.string.help);
                        startActivity(intent);
                        break;
                    case INVITE_INDEX:
                        intent = new Intent(MoreActivity.this, InviteUsersActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

        //Fill Data
        arrMoreRows = new ArrayList<>();

        arrMoreRows.add(getString(R.string.referring_providers));
        arrMoreRows.add(getString(R.string.terms));
        arrMoreRows.add(getString(R.string.contact));
        arrMoreRows.add(getString(R.string.help));
        arrMoreRows.add(getString(R.string.invite_users));

        // Created with an empty list on purpose; the rows are loaded in onResume.
        adapter = new ArrayAdapter<String>(this, R.layout.more_item_row, R.id.tv_more_row_item, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a row only when no recycled view is offered; recycled views already
                // carry their ViewHolder tag, so the cast below holds in both cases.
                if (convertView == null) {
                    convertView = View.inflate(MoreActivity.this, R.layout.more_item_row, null);
                    // the holder attaches itself to the view as its tag
                    new ViewHolder(convertView);
                }

                ViewHolder holder = (ViewHolder) convertView.getTag();

                // bind the data(row) to the view
                String strRow = (String) adapter.getItem(position);

                holder.tv_more_row_item.setText(strRow);

                return convertView;
            }
        };
        lstMore.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // this fills the adapter
        adapter.clear();
        adapter.addAll(arrMoreRows);
        adapter.notifyDataSetChanged();
    }

    private class ViewHolder {
        /**
         * Cached so getView does not look the TextView up on every bind.
         */
        TextView tv_more_row_item;

        public ViewHolder(View vhView) {
            tv_more_row_item = vhView.findViewById(R.id.tv_more_row_item);
            // Stores itself as the view's tag, which getView reads back to reuse the holder.
            vhView.setTag(this);
        }
    }

}
