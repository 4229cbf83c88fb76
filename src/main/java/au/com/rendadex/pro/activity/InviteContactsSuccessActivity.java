/*
 * Shows the outcome of a batch of contact invites. It reads three counts (total, failed, already
 * existing) from the launching intent's extras and works out how many invites were actually sent.
 * It then fills a title and a message, switching between singular and plural string resources for
 * each count. The message is built from up to three space-separated parts: the already-existing
 * part, the not-sent part, then the general success text. Tapping the subtitle opens the home
 * screen and closes this one.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.home.HomeActivity;

public class InviteContactsSuccessActivity extends BaseActivity {
    private CustomFontTextView title_text = null;
    private CustomFontTextView message_text = null;
    private CustomFontTextView subtitle_text = null;
    /**
     * These three counts stay 0 when the intent or its extras are missing. In that case the title
     * reads as zero sent (plural form) and the message is just the general success text.
     */
    private int total = 0;
    private int failure = 0;
    private int alreadyExist = 0;

    private Toolbar toolbar;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ImageView iv_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initResources looks up its views by id.
        setContentView(R.layout.activity_invite_contacts_success);

        initResources();
    }

    private void initResources () {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.invite_contacts);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        iv_home = findViewById(R.id.iv_home);
        // INVISIBLE hides the home icon but keeps its space in the layout, unlike GONE.
        iv_home.setVisibility(View.INVISIBLE);

        title_text = findViewById(R.id.title_text);
        message_text = findViewById(R.id.message_text);
        subtitle_text = findViewById(R.id.subtitle_text);

        Intent intent = getIntent();

        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getInt returns 0 for any absent key, so a caller may leave out a count
                // that is zero.
                total = bundle.getInt("invitesTotal");
                failure = bundle.getInt("invitesFailure");
                alreadyExist = bundle.getInt("invitesAlreadyExist");
            }
        }

        // Contacts that already exist and failed invites are taken off the total. Example:
        // total 10, alreadyExist 3, failure 1 gives a title of "6 invites sent".
        int totalInvitesSent = total - alreadyExist - failure;    //This is the total number that have been sent


        // Only a count of exactly one uses the singular string; zero and every other value use the
        // plural. For example, 1 gives "1 <invite_sent>" and 0 gives "0 <invites_sent>".
        if (totalInvitesSent == 1) {
            title_text.setText(totalInvitesSent + " " + getResources().getString(R.string.invite_sent));
        } else {
            title_text.setText(totalInvitesSent + " " + getResources().getString(R.string.invites_sent));
        }

        // The tree has two levels. The outer level picks the already-exist string: singular when
        // alreadyExist is 1, plural for any other non-zero value. The inner level picks the
        // not-sent part: left out when failure is 0, singular at 1, plural above 1. Example:
        // alreadyExist 2, failure 3 gives "2 <invites_already_exist> 3 <invites_not_sent>
        // <success_general_msg>".
        if(alreadyExist != 0) {
            if(alreadyExist != 1) {
                // With no failures the not-sent part is left out entirely.
                if(failure == 0) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invites_already_exist));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                } else if (failure == 1) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invites_already_exist));
                    substring.append(" ");
                    substring.append(failure);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invite_not_sent));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                } else if (failure > 1) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invites_already_exist));
                    substring.append(" ");
                    substring.append(failure);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invites_not_sent));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                }
            }
            else {
                // Here alreadyExist is exactly 1, so each case mirrors the one above but with the
                // singular already-exist string, e.g. failure 1 gives "1 <invite_already_exist> 1
                // <invite_not_sent> <success_general_msg>".
                if(failure == 0) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invite_already_exist));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                } else if (failure == 1) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invite_already_exist));
                    substring.append(" ");
                    substring.append(failure);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invite_not_sent));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                } else if (failure > 1) {
                    StringBuilder substring = new StringBuilder();

                    substring.append(alreadyExist);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invite_already_exist));
                    substring.append(" ");
                    substring.append(failure);
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.invites_not_sent));
                    substring.append(" ");
                    substring.append(getResources().getString(R.string.success_general_msg));

                    message_text.setText(substring.toString());
                }
            }
        }

        else {
            // When no contact already existed, the message starts with the failure part, or is
            // only the general success text when nothing failed. For example, failure 2 gives "2
            // <invites_not_sent> <success_general_msg>".
            if(failure == 0) {
                message_text.setText(getResources().getString(R.string.success_general_msg));
            } else if (failure == 1) {
                StringBuilder substring = new StringBuilder();

                substring.append(failure);
                substring.append(" ");
                substring.append(getResources().getString(R.string.invite_not_sent));
                substring.append(" ");
                substring.append(getResources().getString(R.string.success_general_msg));

                message_text.setText(substring.toString());
            } else if (failure > 1) {
                StringBuilder substring = new StringBuilder();

                substring.append(failure);
                substring.append(" ");
                substring.append(getResources().getString(R.string.invites_not_sent));
                substring.append(" ");
                substring.append(getResources().getString(R.string.success_general_msg));

                message_text.setText(substring.toString());
            }
        }

        // The subtitle is the way out. HomeActivity is started and finish() removes this summary
        // from the back stack, so Back from home does not return here.
        subtitle_text.setOnClickListener(v -> {
            startActivity(new Intent(InviteContactsSuccessActivity.this,HomeActivity.class));
            finish();
        });
    }


}
