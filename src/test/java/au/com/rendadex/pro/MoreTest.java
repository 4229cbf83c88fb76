/*
 * Drives the More menu for a signed-in user. Each test opens Home for a seeded user, reaches More
 * or My profile from the navigation drawer, then taps rows and checks the screen or intent that
 * follows. Content pages are checked through the HTML last loaded into the markdown view, so page
 * text set on the test server is compared after markdown rendering. Server content is changed
 * after More is open, so the tests rely on a page being requested only when its row is tapped.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import au.com.rendadex.pro.activity.MarkdownActivity;
import au.com.rendadex.pro.activity.MoreActivity;
import au.com.rendadex.pro.activity.MyProfileActivity;
import au.com.rendadex.pro.activity.ReferringProvidersActivity;
import au.com.rendadex.pro.home.HomeActivity;

import com.mukesh.MarkdownView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Content;

/** Jobs 8-10: the More menu, its content pages and mail, and My profile from the drawer header. */
public class MoreTest extends SignedInTestCase {
    /**
     * Signs in and reaches More through the drawer, so every test starts from the same signed-in
     * state.
     */
    private MoreActivity openMore() {
        HomeActivity home = openHome("gil@example.com");
        return start(MoreActivity.class, fromDrawer(home, 4, 0));
    }

    /**
     * Waits until the markdown view has been handed data, then returns that HTML; bold source text
     * therefore comes back as strong tags.
     */
    private String pageShown(MarkdownActivity page) {
        MarkdownView view = page.findViewById(R.id.markdownView);
        waitUntil("the page", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        return shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void moreRowsOpenTheirScreensPagesAndMail() {
        MoreActivity more = openMore();
        ListView rows = more.findViewById(R.id.lstMore);
        tapRow(rows, 0);
        // The first row is only checked by the screen it starts, without opening that screen.
        assertEquals(ReferringProvidersActivity.class.getName(), nextIntent(more).getComponent().getClassName());

        tapRow(rows, 1);
        MarkdownActivity terms = next(more, MarkdownActivity.class);
        assertEquals(more.getString(R.string.terms), ((TextView) terms.findViewById(R.id.txtHeaderText)).getText().toString());
        assertTrue(pageShown(terms).contains("<strong>nominated bank account</strong>"));

        tapRow(rows, 2);
        // The started intent carries the mail intent in its EXTRA_INTENT extra, so the action,
        // recipient and body are read from that inner intent.
        Intent mail = nextIntent(more).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Erin Shaw"));

        // The help page is set only now, with More already open, so the check shows the page is
        // fetched on the tap; the double asterisks are expected back as strong tags.
        server.content.putPage(Content.HELP, "Call **us**");
        tapRow(rows, 3);
        assertTrue(pageShown(next(more, MarkdownActivity.class)).contains("Call <strong>us</strong>"));
    }

    @Test
    public void aPageTheServerLacksShowsTheError() {
        MoreActivity more = openMore();
        // A null page leaves the server without help content, so loading fails and the page screen
        // is expected to report it in a dialog.
        server.content.putPage(Content.HELP, null);
        tapRow(more.findViewById(R.id.lstMore), 3);
        MarkdownActivity help = next(more, MarkdownActivity.class);
        // The dialog appears only after the failed load returns, hence the wait before reading its
        // texts.
        waitUntil("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(help.getString(R.string.markdown_error_message)));
    }

    @Test
    public void drawerHeaderOpensTheSelectedPracticesProvider() {
        HomeActivity home = openHome("hal@example.com");
        MyProfileActivity profile = start(MyProfileActivity.class, fromDrawer(home, 0, R.id.tv_user_name));
        // Both the name label and the business name field are expected to show the selected
        // practice's provider, and the email field is expected to be read-only.
        assertEquals("Erin Shaw", ((TextView) profile.findViewById(R.id.tv_provider_name)).getText().toString());
        assertEquals("Erin Shaw", ((TextView) profile.findViewById(R.id.et_business_name)).getText().toString());
        assertFalse(profile.findViewById(R.id.et_email).isEnabled());
    }
}
