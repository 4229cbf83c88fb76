/*
 * Walks the new-invoice flow from the claim-type list through the practitioner, patient, claimant
 * and referral screens. It checks both the screen each tap opens and what ends up in the app-wide
 * claims held by GlobalApp and on the test server. newPayment signs in, seeds a practice and its
 * providers through the payment API, stores the profile and selected practice in shared
 * preferences and simulates a location. It then calls tapNewPayment, which resets the invoice to
 * one empty claim, and later flows in the same test call tapNewPayment alone to reuse that setup.
 * The static helpers read and tap list rows by their text and settle the looper briefly after each
 * action.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import au.com.rendadex.pro.activity.AddItemsActivity;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.ChoosePractitionerActivity;
import au.com.rendadex.pro.activity.CreateNewWSVPatientActivity;
import au.com.rendadex.pro.activity.MoreActivity;
import au.com.rendadex.pro.activity.ReferringProvidersActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.util.SharedPrefUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Jobs 28-33: a new invoice's claim type, practitioner, patient, Medicare claimant and referral
 * (and the referring providers saved from More), and a WorkSafe patient.
 */
public class NewInvoiceTest extends AppTestCase {
    /**
     * Provider numbers for the seeded GP practitioner and for the referring provider the server
     * knows.
     */
    static final String GP = "2543211B";
    static final String REFERRER = "2333331J";

    /**
     * Signs in to a practice whose providers the stand-in holds (Erin Shaw, physiotherapist, and
     * name / provider number / modality triples; physiotherapists hold a WorkSafe number), leaves
     * what Home leaves (the profile from GET profile and the selected practice stored) and a device
     * that grants location and knows where it is, then taps Home's new-payment tile.
     */
    static ChooseClaimActivity newPayment(AppTestCase test, String... providers) {
        // Signs in first so the payment API calls below run for this user.
        test.signIn("erin@example.com");
        // The returned practice id is the one providers are saved into and the one later stored as
        // selected.
        int practice = test.server.backend.seedPractice("erin@example.com", "Harbour Physio", "2423451H", "Erin", "Shaw", "Physiotherapy");
        RendadexPaymentPlatformApiRx api = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        // Reads the varargs three at a time as name, number and modality; no arguments seeds no
        // providers, and a count that is not a multiple of three throws at the missing index.
        for (int i = 0; i < providers.length; i += 3) {
            BillingEntity provider = new BillingEntity();
            provider.setProviderName(providers[i]);
            provider.setProviderNumber(providers[i + 1]);
            provider.setModality(providers[i + 2]);
            // Only the Physiotherapy modality gets a WorkSafe number, made by prefixing the
            // provider number, so 2423461F becomes WS2423461F.
            provider.setWorkSafeProviderNumber(providers[i + 2].equals("Physiotherapy") ? "WS" + providers[i + 1] : null);
            // blockingFirst waits for each save, so every provider exists before the claim types
            // load.
            api.saveProviderInPractice(practice, provider).blockingFirst();
        }
        Context context = RuntimeEnvironment.getApplication();
        // Stores the profile the server now returns, as Home would, since the invoice screens read
        // the provider and the practice from preferences.
        SharedPrefUtil.storeProviderDetails(context, api.getProfileAsSingle().blockingGet());
        SharedPrefUtil.storePracticeSelected(context, practice);
        // The granted permission and a simulated GPS fix give the flow a known position without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-37.8136);
        here.setLongitude(144.9631);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        return tapNewPayment();
    }

    /** Home's new-payment tile: a fresh invoice of one empty claim (initNewTransaction), then the claim types. */
    static ChooseClaimActivity tapNewPayment() {
        // Clears the last invoice first; otherwise a second flow in the same test would add its
        // claim to the previous invoice.
        GlobalApp.getClaims().reset();
        GlobalApp.getClaims().addClaim(new Claim());
        ChooseClaimActivity choose = start(ChooseClaimActivity.class);
        // Claim types load after the screen opens, so the test waits for the allied row before
        // anything is tapped.
        waitUntil("the claim types", () -> rows(choose, R.id.lstClaims).contains(choose.getString(R.string.AlliedName)));
        return choose;
    }

    /** Taps the claim type; returns the screen it opens. */
    <T extends Activity> T chooseClaim(ChooseClaimActivity choose, int name, Class<T> expected) {
        // Taps the row itself (view id 0) whose texts contain the type's label.
        tapRow(choose, R.id.lstClaims, choose.getString(name), 0);
        return next(choose, expected);
    }

    static void settle() {
        // A fixed 200 ms of main-looper time lets posted clicks, fragment transactions and prompt
        // callbacks run; slower server replies are waited for with waitUntil instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Searches from the window's decor view, so lists inside fragments are found too.
     */
    static String rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    /** The texts of a list's rows, one row a line. */
    static String rows(View root, int listId) {
        // Each row is built fresh from the adapter rather than read from the laid-out list, so
        // rows off screen count too; newlines inside a row become spaces so each row stays on one
        // line.
        ListView list = root.findViewById(listId);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.append(texts(list.getAdapter().getView(i, null, list)).replace('\n', ' ')).append('\n');
        }
        return texts.toString();
    }

    /**
     * Decor-view variant, so lists inside fragments can be tapped by id.
     */
    static void tapRow(Activity activity, int listId, String text, int viewId) {
        tapRow(activity.getWindow().getDecorView(), listId, text, viewId);
    }

    /** Taps the view (0: the row itself) in the first row of the list whose texts contain the text. */
    static void tapRow(View root, int listId, String text, int viewId) {
        ListView list = root.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The row is a fresh adapter view, so a child click fires the listener getView set on
            // it, while an item click reaches the list's own listener with position and id both
            // equal to the index.
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) {
                if (viewId == 0) {
                    list.performItemClick(row, i, i);
                } else {
                    row.findViewById(viewId).performClick();
                }
                // Only the first matching row is tapped, and the looper settles before returning.
                settle();
                return;
            }
        }
        // With no match, the failure lists every row's text to show what the list did hold.
        throw new AssertionError("no row " + text + " in\n" + rows(root, listId));
    }

    static void search(Activity activity, int searchId, String query) {
        ((SearchView) activity.findViewById(searchId)).setQuery(query, true);
        settle();
    }

    static View fragmentView(FragmentActivity activity, String tag) {
        // An unknown tag makes findFragmentByTag return null and this throws, so callers wait
        // first where a fragment appears late.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected, AppTestCase test) {
        // Fails unless the started intent names the expected screen, then builds that screen from
        // the intent and returns the controller so a caller can still pause and resume it.
        Intent intent = test.nextIntent(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static String dialogText() {
        // Texts of the most recently shown dialog, used for error messages.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Lin Chen's Medicare card covers her and her daughter Mia; returns Mia's covered person id. */
    private int seedChens() {
        server.invoicing.seedPatient("Lin Chen", "0433333333");
        // Adds one to the id seedPolicy returns, so the second person named on the card is the one
        // meant.
        return server.invoicing.seedPolicy("0433333333", "BulkBill", "Medicare", "2953123451", "Lin Chen", "Mia Chen") + 1;
    }

    /** Medicare by the GP for Mia; the claimant is Mia unless the switch is turned off. */
    private ActivityController<AddPatientActivity> medicareForMia(ChooseClaimActivity choose, boolean claimantIsPatient) {
        // Medicare through the GP; only the practitioner card is tapped here, unlike the
        // specialist test, which taps the row's claim-type area.
        ChoosePractitionerActivity practitioner = chooseClaim(choose, R.string.MedicareName, ChoosePractitionerActivity.class);
        tapRow(practitioner, R.id.lstPractitioners, "Raj Gill", R.id.panelCardBackground);
        ActivityController<AddPatientActivity> controller = open(practitioner, AddPatientActivity.class, this);
        AddPatientActivity patient = controller.get();
        // The seeded mobile is searched with a submit, which lists everyone on that card.
        search(patient, R.id.sv_patient_phno, "0433333333");
        waitUntil("Lin's card", () -> rows(patient, R.id.lv_patients_list).contains("Mia Chen"));
        ((android.widget.Switch) patient.findViewById(R.id.sw_claimant)).setChecked(claimantIsPatient);
        // The claimant switch is already set when the covered person is tapped; the claimant test
        // turns it off and then finds the card holder separately.
        tapRow(patient, R.id.lv_patients_list, "Mia Chen", 0);
        return controller;
    }

    /** Opens the referral form from the referring providers offered and types a provider's name and number. */
    private View referralForm(AddPatientActivity patient, String name, String number) {
        // The referring-providers fragment must be visible before its bottom button opens the add
        // form, a second fragment found by its own tag.
        View providers = fragmentView(patient, "fl_referring_providers");
        waitUntil("the referring providers", providers::isShown);
        providers.findViewById(R.id.bottom_button).performClick();
        settle();
        View form = fragmentView(patient, "fl_show_add_providers");
        ((TextView) form.findViewById(R.id.et_referrer_name)).setText(name);
        ((TextView) form.findViewById(R.id.et_referrer_number)).setText(number);
        // The date field opens a picker whose default date is accepted.
        form.findViewById(R.id.et_date_dialog).performClick();
        settle();
        confirmDialog();
        return form;
    }

    @Test
    public void claimTypesComeFromThePracticeAndEachOpensItsNextScreen() {
        // Seeds a GP and a physiotherapist, and the list is expected to hold exactly the five
        // types in this order.
        ChooseClaimActivity choose = newPayment(this, "Raj Gill", GP, "GP", "Dan Wu", "2423461F", "Physiotherapy");
        int[] types = {R.string.AlliedName, R.string.OSHCName, R.string.WSVName, R.string.MedicareName, R.string.StockName};
        String[] subtypes = {"PHI", "OSHC", "WSV", "BulkBill"};
        String[] rows = rows(choose, R.id.lstClaims).split("\n");
        assertEquals(types.length, rows.length);
        // Chooses each of the first four types from the same list screen in turn; each choice
        // resets the current claim's subtype, which is read straight after.
        for (int i = 0; i < subtypes.length; i++) {
            assertTrue(rows[i].startsWith(choose.getString(types[i])));
            chooseClaim(choose, types[i], ChoosePractitionerActivity.class);
            assertEquals(subtypes[i], GlobalApp.getClaims().getCurrentClaim().getClaimSubType().name());
        }
        // Stock goes straight to the patient screen and leaves the claim type as None.
        chooseClaim(choose, R.string.StockName, AddPatientActivity.class);
        assertEquals("None", GlobalApp.getClaims().getCurrentClaim().getClaimType().name());
    }

    @Test
    public void medicarePractitionerBillsAsSpecialist() {
        ChoosePractitionerActivity practitioner = chooseClaim(newPayment(this, "Raj Gill", GP, "GP"),
                R.string.MedicareName, ChoosePractitionerActivity.class);
        // A practitioner row's text joins the name and the modality.
        assertTrue(rows(practitioner, R.id.lstPractitioners).contains("Raj Gill GP"));
        // Tapping the claim-type area of the row offers service types, and the specialist card
        // sets the Medicare service type before moving on.
        tapRow(practitioner, R.id.lstPractitioners, "Raj Gill", R.id.rl_claim_type);
        click(practitioner, R.id.card_view_service_type_specialist);
        next(practitioner, AddPatientActivity.class);
        Claim claim = GlobalApp.getClaims().getCurrentClaim();
        assertEquals("Specialist", claim.getMedicareServiceType());
        // The claim's practitioner carries the seeded GP number.
        assertEquals(GP, claim.getPractioner().getNumber());
    }

    @Test
    public void registeredPatientFoundByMobileAndAnotherInvited() {
        // A registered patient whose PHI policy also covers a second person.
        server.invoicing.seedPatient("Ava Jones", "0412345678");
        server.invoicing.seedPolicy("0412345678", "PHI", "Bupa", "BU123", "Ava Jones", "Sam Jones");
        // With no providers seeded, the practitioner screen is expected to move on by itself and
        // the claim to carry the practice's own provider number.
        ChoosePractitionerActivity practitioner = chooseClaim(newPayment(this), R.string.AlliedName, ChoosePractitionerActivity.class);
        AddPatientActivity patient = next(practitioner, AddPatientActivity.class);
        // Typed without a submit, so one lookup runs; a second one answering late would show the
        // invite prompt again over the sent message.
        ((SearchView) patient.findViewById(R.id.sv_patient_phno)).setQuery("0498765432", false);
        waitUntil("the invite", () -> patient.findViewById(R.id.tv_invite_contact_button).isShown());
        click(patient, R.id.tv_invite_contact_button);
        // The button's label turning to the sent text marks the invite as done.
        waitUntil("the invite sent", () -> text(patient, R.id.tv_contact_info).equals(patient.getString(R.string.invite_sent_caps)));
        // The server's first recorded invite holds the mobile exactly as typed.
        assertEquals("0498765432", server.invoicing.invites().get(0).get("mobile").getAsString());

        // The +61 form is expected to find the policy stored under the 0-prefixed mobile.
        search(patient, R.id.sv_patient_phno, "+61412345678");
        waitUntil("Ava's policy", () -> rows(patient, R.id.lv_patients_list).contains("Sam Jones"));
        tapRow(patient, R.id.lv_patients_list, "Sam Jones", 0);
        next(patient, AddItemsActivity.class);
        // Tapping the covered person fills the claim with that person, the policy number and the
        // practice's provider number.
        Claim claim = GlobalApp.getClaims().getCurrentClaim();
        assertEquals("Sam Jones", claim.getCoveredPerson().getPatientName());
        assertEquals("BU123", claim.getPatientPolicy().getPolicyNumber());
        assertEquals("2423451H", claim.getPractioner().getNumber());
    }

    @Test
    public void medicareClaimantIsTheCardHolder() {
        seedChens();
        AddPatientActivity patient = medicareForMia(newPayment(this, "Raj Gill", GP, "GP"), false).get();
        View claimant = fragmentView(patient, "fl_claimant");
        ((SearchView) claimant.findViewById(R.id.sv_claimant_phno)).setQuery("0433333333", true);
        settle();
        waitUntil("Lin's card", () -> rows(patient, R.id.lv_claimant_list).contains("Lin Chen"));
        tapRow(patient, R.id.lv_claimant_list, "Lin Chen", 0);
        // Choosing the claimant moves the patient screen to its referral stage; that fragment
        // appears only after the reply, hence the wait.
        waitUntil("the referral", () -> patient.getSupportFragmentManager().findFragmentByTag("fl_referral") != null);
        Claim claim = GlobalApp.getClaims().getCurrentClaim();
        assertEquals("Mia Chen", claim.getCoveredPerson().getPatientName());
        // The card holder, named first on the card, is expected as individual reference 1, with
        // the claimant policy number taken from the card.
        assertEquals(1, claim.getClaimantIndividualReference());
        assertEquals("2953123451", claim.getClaimantPolicyNumber());
        // The claimant fragment then shows the holder's name in place of the searched mobile.
        assertEquals("Lin Chen", ((TextView) claimant.findViewById(R.id.tv_exppatientmobile)).getText().toString());
    }

    @Test
    public void medicareReferralEachWay() {
        int mia = seedChens();
        server.invoicing.seedReferringProvider(REFERRER, "Kate Moss");
        Context context = RuntimeEnvironment.getApplication();
        // A new referral, from a referring provider not saved yet, valid for six months.
        AddPatientActivity patient = medicareForMia(newPayment(this, "Raj Gill", GP, "GP"), true).get();
        // The referring provider is typed in rather than picked, since none is saved in
        // preferences yet.
        View form = referralForm(patient, "Kate Moss", REFERRER);
        ((Spinner) form.findViewById(R.id.spinner_referral_period_code)).setSelection(1);
        settle();
        ((TextView) form.findViewById(R.id.et_valid_months)).setText("6");
        // Saving the referral moves on to the items screen.
        form.findViewById(R.id.rl_bottom).performClick();
        next(patient, AddItemsActivity.class);
        // The referral saved for the daughter on the server holds the chosen period type and
        // months, its id becomes the claim's referral id, and the referring provider is also kept
        // in preferences.
        JsonObject referral = server.invoicing.referralsOf(mia).get(0);
        assertEquals("N", referral.get("periodType").getAsString());
        assertEquals(6, referral.get("validMonths").getAsInt());
        assertEquals(referral.get("id").getAsInt(), GlobalApp.getClaims().getCurrentClaim().getReferralId());
        assertEquals("Kate Moss", SharedPrefUtil.loadReferralProviderDetails(context).getReferralProviderList().get(0).getReferralProviderName());

        // The referral the server now holds for Mia.
        AddPatientActivity second = medicareForMia(tapNewPayment(), true).get();
        // The one referral the server now holds is counted on the patient screen and is picked
        // from the list instead of being typed again.
        waitUntil("the referrals found", () -> text(second, R.id.tv_no_of_referrals).startsWith("1 referrals"));
        click(second, R.id.tv_view_no_of_referrals);
        tapRow(fragmentView(second, "fl_show_add_providers"), R.id.list_referral_provider, "Kate Moss", 0);
        next(second, AddItemsActivity.class);
        assertEquals(referral.get("id").getAsInt(), GlobalApp.getClaims().getCurrentClaim().getReferralId());

        // No referral, with an override code: the code is the first letter of the label.
        AddPatientActivity third = medicareForMia(tapNewPayment(), true).get();
        // Opens the override choice; spinner position 2 is expected to send code E and give a
        // referral name starting with it.
        click(third, R.id.tv_referral_override_code);
        ((Spinner) third.findViewById(R.id.spinner_override_referral_code)).setSelection(2);
        settle();
        next(third, AddItemsActivity.class);
        // Index 1 because the first referral saved for the daughter is still the earlier one.
        assertEquals("E", server.invoicing.referralsOf(mia).get(1).get("referralOverrideCode").getAsString());
        assertTrue(GlobalApp.getClaims().getCurrentClaim().getReferralName().startsWith("E "));

        // A GP's claim may skip the referral.
        AddPatientActivity fourth = medicareForMia(tapNewPayment(), true).get();
        // Skipping leaves the claim's referral id at 0, unlike the -1 the pause test sees when
        // nothing was chosen.
        click(fourth, R.id.tv_skip);
        next(fourth, AddItemsActivity.class);
        assertEquals(0, GlobalApp.getClaims().getCurrentClaim().getReferralId());
    }

    @Test
    public void referringProviderNumbersAreCheckedAndTheReferralStageSurvivesAPause() {
        seedChens();
        server.invoicing.seedReferringProvider(REFERRER, "Kate Moss");
        ActivityController<AddPatientActivity> controller = medicareForMia(newPayment(this, "Raj Gill", GP, "GP"), true);
        AddPatientActivity patient = controller.get();
        // The first number is expected to be refused as invalid and cleared from the field; the
        // second passes that check but the server does not know it.
        View form = referralForm(patient, "Kate Moss", "2333331A");
        form.findViewById(R.id.rl_bottom).performClick();
        waitUntil("the error", () -> dialogText().contains("Invalid provider number!"));
        confirmDialog();
        // The refused number is expected to have been wiped from the field.
        assertEquals("", ((TextView) form.findViewById(R.id.et_referrer_number)).getText().toString());
        ((TextView) form.findViewById(R.id.et_referrer_number)).setText("2123451T");
        form.findViewById(R.id.rl_bottom).performClick();
        waitUntil("the error", () -> dialogText().contains("Provider not found!"));
        confirmDialog();

        // Back leaves the referral form, and pausing and resuming the same controller must keep
        // the screen at the no-referral stage with the referral id still -1.
        patient.onBackPressed();
        controller.pause().resume();
        assertTrue(patient.findViewById(R.id.layout_no_referral_code).isShown());
        assertEquals(-1, GlobalApp.getClaims().getCurrentClaim().getReferralId());
    }

    /** WorkSafe by Dan Wu, a physiotherapist with a WorkSafe provider number. */
    static AddPatientActivity workSafe(AppTestCase test, ChooseClaimActivity choose) {
        // Taps the WorkSafe type row itself, then the practitioner's card.
        tapRow(choose, R.id.lstClaims, choose.getString(R.string.WSVName), 0);
        ChoosePractitionerActivity practitioner = test.next(choose, ChoosePractitionerActivity.class);
        tapRow(practitioner, R.id.lstPractitioners, "Dan Wu", R.id.panelCardBackground);
        return test.next(practitioner, AddPatientActivity.class);
    }

    /** Creates Nora Quinn, born 7/1/1985, WorkSafe claim WC-55, through the new patient form. */
    static AddItemsActivity createNora(AppTestCase test, AddPatientActivity patient) {
        // The patient fragment's bottom button opens the new WorkSafe patient form.
        fragmentView(patient, "fl_patient").findViewById(R.id.bottom_button).performClick();
        CreateNewWSVPatientActivity create = test.next(patient, CreateNewWSVPatientActivity.class);
        type(create, R.id.first_name_text, "Nora");
        type(create, R.id.last_name_text, "Quinn");
        type(create, R.id.wsv_participant_text, "WC-55");
        EntryDetailView mobile = create.findViewById(R.id.mobile_text);
        // The mobile error shows only once focus leaves the field, so focus goes to it, a
        // six-digit number is typed and focus moves to the first name.
        mobile.getEditText().requestFocus();
        mobile.setText("041200");
        ((EntryDetailView) create.findViewById(R.id.first_name_text)).getEditText().requestFocus();
        assertTrue(texts(mobile).contains(create.getString(R.string.err_msg_mobile_number)));
        // A full ten-digit mobile replaces the short one before the date of birth is set.
        mobile.setText("0412000111");
        ((EntryDetailView) create.findViewById(R.id.dob_text)).getEditText().performClick();
        settle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1985, 0, 7);
        // DatePickerDialog months start at zero, so 1985, 0, 7 is 7 January 1985, which the server
        // stores as 1985-01-07.
        confirmDialog();
        click(create, R.id.bottom_button);
        return test.next(create, AddItemsActivity.class);
    }

    @Test
    public void workSafePatientCreatedThenFoundByName() {
        // Seeds only the physiotherapist, whose WorkSafe number the WorkSafe flow needs.
        createNora(this, workSafe(this, newPayment(this, "Dan Wu", "2423461F", "Physiotherapy")));
        Claim claim = GlobalApp.getClaims().getCurrentClaim();
        assertEquals("Nora Quinn", claim.getPatient().getPatientName());
        // The local patient record is fetched from the server by the claim patient's id, and its
        // id must match the invoice's local patient profile id.
        JsonObject nora = server.invoicing.localPatient(claim.getPatient().getPatientId());
        assertEquals("1985-01-07", nora.get("dateOfBirth").getAsString());
        assertEquals(nora.get("id").getAsInt(), GlobalApp.getClaims().getLocalPatientProfileId());

        AddPatientActivity patient = workSafe(this, tapNewPayment());
        // A lower-case part of the surname is expected to find the new patient, so the search
        // matches names as well as mobiles.
        search(patient, R.id.sv_patient_phno, "quin");
        waitUntil("Nora", () -> rows(patient, R.id.lv_patients_list).contains("Nora Quinn"));
        tapRow(patient, R.id.lv_patients_list, "Nora Quinn", 0);
        next(patient, AddItemsActivity.class);
        // The found patient brings back the WorkSafe claim id entered on the form.
        assertEquals("WC-55", GlobalApp.getClaims().getCurrentClaim().getPatient().getWorkSafeVictoriaClaimId());
        assertEquals(nora.get("id").getAsInt(), GlobalApp.getClaims().getLocalPatientProfileId());
    }

    @Test
    public void referringProvidersSavedFromMore() {
        Context context = RuntimeEnvironment.getApplication();
        // What sign-in and Home leave: the practitioner's profile.
        SharedPrefUtil.storeProviderDetails(context, new Gson().fromJson("{\"firstName\":\"Erin\",\"lastName\":\"Shaw\"}", Profile.class));
        // More is started directly, without sign-in, so only the stored profile above is in place.
        MoreActivity more = start(MoreActivity.class);
        tapRow(more, R.id.lstMore, more.getString(R.string.referring_providers), 0);
        ReferringProvidersActivity providers = next(more, ReferringProvidersActivity.class);
        // With nothing saved yet, the empty-list message shows.
        assertTrue(providers.findViewById(R.id.no_referral_provider).isShown());
        click(providers, R.id.tv_add);
        settle();
        type(providers, R.id.et_referrer_name, "Kate Moss");
        type(providers, R.id.et_referrer_number, REFERRER);
        ((Spinner) providers.findViewById(R.id.spinner_provider_type)).setSelection(1);
        settle();
        click(providers, R.id.rl_bottom);
        settle();
        // Spinner position 1 is expected to save the provider type Specialist in preferences.
        assertEquals("Specialist", SharedPrefUtil.loadReferralProviderDetails(context).getReferralProviderList().get(0).getProviderType());
        // Tapping the saved row fills the form again with its number and a type label starting
        // with S.
        tapRow(providers, R.id.list_referral_provider, "Kate Moss", 0);
        assertEquals(REFERRER, text(providers, R.id.et_referrer_number));
        assertTrue(text(providers, R.id.et_provider_type).startsWith("S "));
        // The options menu's remove item deletes the provider from preferences, and the empty
        // message shows again.
        click(providers, R.id.rl_options);
        click(providers, R.id.tv_remove_provider);
        settle();
        assertTrue(SharedPrefUtil.loadReferralProviderDetails(context).getReferralProviderList().isEmpty());
        assertTrue(providers.findViewById(R.id.no_referral_provider).isShown());
    }
}
