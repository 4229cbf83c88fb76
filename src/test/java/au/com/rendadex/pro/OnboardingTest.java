/*
 * Runs the merchant onboarding flows end to end under Robolectric, against the fake backend that
 * the base class exposes as server. The steps are the three-page wizard (director, business,
 * terms), adding a bank account with an uploaded statement, and adding a provider by lookup or by
 * hand. Small helpers type into fields, tap views and pick autocomplete rows, idling the main
 * looper after each step so that posted UI work has run before the next assertion. The Gallery
 * provider and openGallery stand in for the phone's file picker. Each test checks both the screens
 * and what the server recorded.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.activity.addpractitionersdetails.AddPractitionerActivity;
import au.com.rendadex.pro.activity.addpractitionersdetails.SearchPractitionerActivity;
import au.com.rendadex.pro.activity.bankaccountdetails.BankDetailsActivity;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.activity.merchantonboarding.UserOnboardingSettingsActivity;
import au.com.rendadex.pro.fragment.BusinessDetailsFragment;
import au.com.rendadex.pro.fragment.TermsAndConditionsFragment;
import au.com.rendadex.pro.fragment.UserDetailsFragment;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs 13-17: the onboarding wizard, the bank account with its document, and the providers. */
public class OnboardingTest extends AppTestCase {
    /**
     * These bytes are both what the gallery serves for the picked file and what storage must hold
     * after the upload, and their length is the size that the gallery reports.
     */
    private static final byte[] STATEMENT = "%PDF-1.4 bank statement".getBytes(StandardCharsets.UTF_8);

    /** The phone's gallery: one file with the name and size the test gives it. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider itself. openGallery writes both fields
         * before registering it, and the values stay set across tests.
         */
        static String name;
        static long size;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same single row, whatever the URI or projection asked for. The
            // app reads the display name and size of the picked file from this row.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {name, size});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not served: insert returns no URI, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Returns the view of the first attached fragment of the given type. If the wizard has none,
     * it fails with the page's name rather than a null view.
     */
    private static View page(UserOnboardingSettingsActivity wizard, Class<? extends Fragment> type) {
        for (Fragment fragment : wizard.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Sets the text of the edit field inside the EntryDetailView, then idles the looper so that
     * watchers and their posted lookups start before the next step.
     */
    private static void typeIn(View page, int id, String text) {
        ((EntryDetailView) page.findViewById(id)).getEditText().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click lets dialogs or page changes posted by the listener appear before the
     * caller looks for them.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Home's card with this header once Home shows it; a disabled card takes no tap. */
    private static void tapCard(HomeActivity home, String header) {
        // Only attached children are searched, so the wait first makes sure the card with this
        // header has been laid out.
        RecyclerView cards = home.findViewById(R.id.rv_home_options);
        waitUntil("the card " + header, () -> texts(cards).contains(header));
        // Every attached card whose text holds the header is checked for being enabled and then
        // clicked.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (texts(cards.getChildAt(i)).contains(header)) {
                assertTrue(header + " is enabled", cards.getChildAt(i).isEnabled());
                cards.getChildAt(i).performClick();
            }
        }
    }

    /** Picks a suggestion of the address field's dropdown as a tap on it does. */
    private static void pickAddress(View business, String typed, int suggestion) {
        AutoCompleteTextView address = business.findViewById(R.id.address_text).findViewById(R.id.edit_text);
        address.setText(typed);
        // The index must be inside the adapter's list: suggestion 1 needs at least two rows before
        // the pick is made.
        waitUntil("address suggestions", () -> address.isPopupShowing() && address.getAdapter().getCount() > suggestion);
        // setListSelection marks the row, and performCompletion commits that row into the field as
        // a tap would, which triggers the address check.
        address.setListSelection(suggestion);
        shadowOf(Looper.getMainLooper()).idle();
        address.performCompletion();
    }

    /** Opens the document picker on the bank screen and returns the gallery pick it asks for. */
    private Intent openGallery(BankDetailsActivity bank, String name, long size) {
        Gallery.name = name;
        Gallery.size = size;
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // Both permissions are granted up front, so tapping the field goes straight to the source
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((EntryDetailView) bank.findViewById(R.id.screenshot_photo_img)).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 1 of the source dialog is the choice that starts a gallery pick, as the next
        // assertion on ACTION_GET_CONTENT confirms.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // The intent is returned so that the test can answer it through receiveResult with a file
        // of its choosing.
        Intent pick = nextIntent(bank);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        return pick;
    }

    @Test
    public void newMerchantGoesThroughTheWizardToHome() {
        signIn("anna@example.com");
        HomeActivity home = start(HomeActivity.class);
        UserOnboardingSettingsActivity wizard = next(home, UserOnboardingSettingsActivity.class);

        View director = page(wizard, UserDetailsFragment.class);
        typeIn(director, R.id.name_text, "Anna Lee");
        typeIn(director, R.id.mobile_number_text, "0412345678");
        tap(((EntryDetailView) director.findViewById(R.id.dob_text)).getEditText());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May, which gives the stored
        // 1980-05-17T00:00:00.000Z.
        picker.updateDate(1980, 4, 17);
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        tap(director.findViewById(R.id.bottom_button));

        View business = page(wizard, BusinessDetailsFragment.class);
        // The address goes first: the page's address flag is static, so the button can show a
        // previous page's check until the address text changes.
        pickAddress(business, "12 Ma", 1);
        typeIn(business, R.id.abn_text, "51824753556");
        // The entity name comes from the server's lookup of the ABN, so the test waits for it
        // rather than reading it at once.
        waitUntil("the entity name", () -> texts(business.findViewById(R.id.entity_name_text)).contains("HARBOUR PHYSIO PTY LTD"));
        waitUntil("a checked address", () -> business.findViewById(R.id.bottom_button).isEnabled());
        // Lets the wizard's pages settle (the pager lays out the next page) before moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(business.findViewById(R.id.bottom_button));

        View terms = page(wizard, TermsAndConditionsFragment.class);
        // The terms page names the business found on the previous page, which shows that the
        // wizard carries the lookup result forward.
        waitUntil("the declaration", () -> texts(terms).contains("legally represent HARBOUR PHYSIO PTY LTD."));
        WebView agreement = terms.findViewById(R.id.markdownView);
        waitUntil("the agreement", () -> shadowOf(agreement).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(agreement).getLastLoadDataWithBaseURL().data.contains("<h1>Payment Services Agreement</h1>"));
        tap(terms.findViewById(R.id.bottom_button));

        TenantSuccessActivity success = next(wizard, TenantSuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("Account created"));
        // The tenant the server recorded combines values from all pages, including the picked
        // address's street line.
        JsonObject tenant = server.onboarding.tenant("anna@example.com");
        assertEquals("+61412345678", tenant.get("mobileNumber").getAsString());
        assertEquals("1980-05-17T00:00:00.000Z", tenant.get("directorDateOfBirth").getAsString());
        assertEquals("Harbour Physio", tenant.get("businessName").getAsString());
        assertEquals("12 Market Street", tenant.getAsJsonObject("address").get("streetLine").getAsString());
        click(success, R.id.tv_continue);
        // After onboarding, Home offers the bank details card as the next step, and it must be
        // enabled.
        tapCard(next(success, HomeActivity.class), "Add bank details");
    }

    @Test
    public void businessIsFoundByAcnOrByNameAndARegisteredOneIsNamed() {
        signIn("ben@example.com");
        server.userPool.createUser("other@example.com", null, "Secret#123", false);
        // Seeds another merchant whose ABN ends in the nine digits 102417032, so typing that ACN
        // finds an already registered business.
        server.onboarding.seedTenant("other@example.com", "33102417032", false);
        // The wizard opened as Home opens it for a user without a tenant.
        View business = page(start(UserOnboardingSettingsActivity.class), BusinessDetailsFragment.class);
        EntryDetailView abn = business.findViewById(R.id.abn_text);

        // Nine digits are read as an ACN: the field is replaced by the ABN 51824753556, whose last
        // nine digits are the typed 824753556.
        typeIn(business, R.id.abn_text, "824753556");
        waitUntil("the ACN's entity", () -> texts(business.findViewById(R.id.entity_name_text)).contains("HARBOUR PHYSIO"));
        assertEquals("51824753556", abn.getText());
        typeIn(business, R.id.abn_text, "102417032");
        waitUntil("the registered ACN", () -> texts(abn).contains("A merchant with ABN associated with this ACN already exists."));

        // Text with letters starts a name search instead of a number lookup, and its matches fill
        // the list below the field.
        typeIn(business, R.id.abn_text, "riverside");
        ListView names = business.findViewById(R.id.lv_abnName);
        waitUntil("the matching names", () -> names.getAdapter() != null && names.getCount() == 3);
        assertTrue(texts(names.getAdapter().getView(1, null, names)).contains("Riverside Chiro\n33102417032\nVIC 3121"));
        // Choosing row 1 puts that business's ABN into the field, and its registration check then
        // shows the ABN message rather than the ACN one.
        names.performItemClick(null, 1, 1);
        waitUntil("the registered ABN", () -> texts(abn).contains("A merchant with this ABN already exists."));
        assertEquals("33102417032", abn.getText());
    }

    @Test
    public void businessPageHoldsBackAnInactiveAbnAnEmptyAddressAndAnUnlookedNumber() {
        signIn("cara@example.com");
        // The wizard opened as Home opens it for a user without a tenant.
        UserOnboardingSettingsActivity wizard = start(UserOnboardingSettingsActivity.class);
        View business = page(wizard, BusinessDetailsFragment.class);
        AutoCompleteTextView address = business.findViewById(R.id.address_text).findViewById(R.id.edit_text);
        // Focusing and then leaving the empty address field runs its validation, which shows the
        // address message.
        address.requestFocus();
        address.clearFocus();
        waitUntil("the address message",
                () -> texts(business.findViewById(R.id.address_text)).contains("Please enter a valid address"));
        // The server reports this ABN as not active, so the page asks for an active one.
        typeIn(business, R.id.abn_text, "83914571673");
        waitUntil("the inactive ABN", () -> texts(business.findViewById(R.id.abn_text)).contains("Please use an active ABN."));

        pickAddress(business, "40 Ma", 0);
        typeIn(business, R.id.abn_text, "51824753556");
        waitUntil("the entity name", () -> texts(business.findViewById(R.id.entity_name_text)).contains("HARBOUR PHYSIO PTY LTD"));
        waitUntil("a found ABN and a checked address", () -> business.findViewById(R.id.bottom_button).isEnabled());
        server.userPool.createUser("other@example.com", null, "Secret#123", false);
        server.onboarding.seedTenant("other@example.com", "33102417032", false);
        typeIn(business, R.id.abn_text, "33102417032");
        waitUntil("the registered ABN", () -> texts(business.findViewById(R.id.abn_text)).contains("already exists"));
        // A second of idle time lets any late check finish, so the disabled state seen next is the
        // settled one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(business.findViewById(R.id.bottom_button).isEnabled());
        // An ACN written with spaces starts a name search; no lookup of the number is done.
        typeIn(business, R.id.abn_text, "824 753 556");
        waitUntil("the name search", () -> business.findViewById(R.id.layout_list_abn_name).getVisibility() == View.VISIBLE);
        tap(business.findViewById(R.id.bottom_button));
        // The pager staying on item 0 shows that tapping the button did not move past the business
        // page.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) wizard.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void bankAccountIsAddedWithItsUploadedStatement() {
        signIn("dan@example.com");
        server.onboarding.seedTenant("dan@example.com", "51824753556", false);
        HomeActivity home = start(HomeActivity.class);
        tapCard(home, "Add bank details");
        BankDetailsActivity bank = next(home, BankDetailsActivity.class);
        type(bank, R.id.account_text, "Harbour Physio");
        type(bank, R.id.bsb_text, "062000");
        type(bank, R.id.account_number_text, "12345678");

        Intent pick = openGallery(bank, "statement.pdf", STATEMENT.length);
        Uri picked = Uri.parse("content://gallery/statement.pdf");
        // Maps the picked URI to the statement bytes, so the app's read of the content returns
        // exactly STATEMENT.
        shadowOf(bank.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(STATEMENT));
        // Delivers the picker's answer as if the user had chosen the file, which starts the
        // upload.
        shadowOf(bank).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The submit button turns on only after the upload ends, so its enabled state marks the
        // upload as done.
        waitUntil("the upload", () -> bank.findViewById(R.id.bottom_button).isEnabled());
        assertTrue(texts(bank.findViewById(R.id.screenshot_photo_img)).contains("statement.pdf"));
        click(bank, R.id.bottom_button);

        TenantSuccessActivity success = next(bank, TenantSuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("Bank account added!"));
        JsonObject account = server.onboarding.bankAccounts("dan@example.com").get(0).getAsJsonObject();
        assertEquals("062000", account.get("bsb").getAsString());
        // The stored object under the account's documentKey must equal the picked bytes, byte for
        // byte.
        assertArrayEquals(STATEMENT, server.storage.object("local-bucket", account.get("documentKey").getAsString()));
        click(success, R.id.tv_continue);
        tapCard(next(success, HomeActivity.class), "Add a practitioner");
    }

    @Test
    public void statementOverTheLimitIsRefusedWithTheLimitItChecks() {
        // The bank screen opened as Home's card opens it.
        BankDetailsActivity bank = start(BankDetailsActivity.class);
        // The size 28 * 1024 * 1024 = 29,360,128 bytes is over the limit, which the message states
        // as 27MB.
        Intent pick = openGallery(bank, "scan.png", 28L * 1024 * 1024);
        // Counting the dialogs first lets the wait detect a new dialog, since the source dialog is
        // already among those shown.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(bank).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/scan.png")));
        waitUntil("the size message", () -> ShadowDialog.getShownDialogs().size() > shown);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("more than 27MB"));
        // A refused file leaves the field empty, so no file name is kept.
        assertEquals("", ((EntryDetailView) bank.findViewById(R.id.screenshot_photo_img)).getText());
    }

    /** Signs in a merchant with a bank account and opens the provider search from Home's card. */
    private SearchPractitionerActivity openProviderSearch(String email) {
        signIn(email);
        // Unlike the bank test, the tenant is seeded with the last flag set to true.
        server.onboarding.seedTenant(email, "51824753556", true);
        HomeActivity home = start(HomeActivity.class);
        // Home makes the practice of a tenant that has a bank account and selects it.
        waitUntil("the practice", () -> SharedPrefUtil.loadPracticeSelected(home) != -1);
        tapCard(home, "Add a practitioner");
        return next(home, SearchPractitionerActivity.class);
    }

    private JsonObject onlyProvider(String email) {
        // Exactly one practice holding exactly one billing entity must exist, so an add that was
        // repeated or lost fails here.
        JsonArray practices = server.onboarding.practices(email);
        assertEquals(1, practices.size());
        JsonArray providers = practices.get(0).getAsJsonObject().getAsJsonArray("billingEntities");
        assertEquals(1, providers.size());
        return providers.get(0).getAsJsonObject();
    }

    @Test
    public void providerFoundByItsNumberIsAdded() {
        SearchPractitionerActivity search = openProviderSearch("fay@example.com");
        type(search, R.id.mpn_text, "9999999Z");
        waitUntil("the lookup error", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Provider not found!"));
        // The error dialog is dismissed before the second number is typed, so the next lookup is
        // not blocked by it.
        confirmDialog();
        type(search, R.id.mpn_text, "2123456A");
        waitUntil("the provider card", () -> search.findViewById(R.id.layout_provider).getVisibility() == View.VISIBLE);
        // The card's texts are joined with a newline after each line, which is why the expected
        // string ends with a newline.
        assertEquals("Erin Shaw\nPhysiotherapy\n2123456A\n", texts(search.findViewById(R.id.layout_provider)));
        // Tapping the found provider's card adds it directly, and no other form is shown.
        click(search, R.id.layout_provider);

        TenantSuccessActivity success = next(search, TenantSuccessActivity.class);
        assertTrue(texts(success.getWindow().getDecorView()).contains("Provider added!"));
        JsonObject provider = onlyProvider("fay@example.com");
        assertEquals("2123456A", provider.get("providerNumber").getAsString());
        assertEquals("Physiotherapy", provider.get("modality").getAsString());
    }

    @Test
    public void providerEnteredByHandIsAdded() {
        SearchPractitionerActivity search = openProviderSearch("gus@example.com");
        // The bottom button leads to the manual entry form used when a lookup is not wanted.
        click(search, R.id.bottom_button);
        AddPractitionerActivity add = next(search, AddPractitionerActivity.class);
        type(add, R.id.mpn_text, "4043210B");
        type(add, R.id.provider_first_name, "Tom");
        type(add, R.id.provider_last_name, "Nguyen");
        Spinner modality = add.findViewById(R.id.spinner_modality);
        // The modality list fills in later, so its adapter may still be null right after the
        // screen opens.
        waitUntil("the modalities", () -> modality.getAdapter() != null);
        // Item 1 is checked before it is selected, so the later assertion on Chiropractic is tied
        // to the right row.
        assertEquals("Chiropractic", modality.getAdapter().getItem(1).toString());
        modality.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(add, R.id.bottom_button);

        next(add, TenantSuccessActivity.class);
        JsonObject provider = onlyProvider("gus@example.com");
        assertEquals("Tom Nguyen", provider.get("providerName").getAsString());
        assertEquals("Chiropractic", provider.get("modality").getAsString());
    }
}
