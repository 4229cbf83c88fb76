/*
 * Robolectric tests of patient invites: by typed mobile number from the More screen, in bulk from
 * the phone's contacts through Home, and by picking a contact during the New payment patient step.
 * Contacts come from a DeviceContacts content provider registered under the platform's
 * ContactsContract authority, and READ_CONTACTS is granted first so the screens read them without
 * a permission prompt. The fake invoicing server records invites and number lookups, and the tests
 * check those records along with the screens the app opens next. claimChosen fills the global
 * claim store the way the earlier New payment screens would before the patient step runs.
 */
package au.com.rendadex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.CreateNewWSVPatientActivity;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.activity.InviteContactsSuccessActivity;
import au.com.rendadex.pro.activity.InviteUsersActivity;
import au.com.rendadex.pro.activity.MoreActivity;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.DeviceContacts;

/** Jobs 44 and 45: inviting a patient by mobile, and patients from the phone's contacts. */
public class InviteTest extends SignedInTestCase {
    /** The phone's contacts as this run chose them; READ_CONTACTS granted as the user allowed it. */
    private void phoneContacts(String[]... contacts) {
        // The permission is granted before any screen opens, so the contacts screens go straight
        // to the provider instead of requesting it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // setupContentProvider registers DeviceContacts under ContactsContract.AUTHORITY, so the
        // app's contact queries reach it.
        DeviceContacts provider = Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
        for (String[] contact : contacts) {
            // The first string of each array is the display name and the rest are its numbers,
            // passed on as written, with spaces, brackets and +61 kept.
            provider.add(contact[0], java.util.Arrays.copyOfRange(contact, 1, contact.length));
        }
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void invitePatientByMobileFromMore() {
        HomeActivity home = openHome("kim@example.com");
        MoreActivity more = start(MoreActivity.class, fromDrawer(home, 4, 0));
        // Row 4 of the More list opens the invite-by-mobile screen.
        tapRow(more.findViewById(R.id.lstMore), 4);
        InviteUsersActivity invite = next(more, InviteUsersActivity.class);

        // "+614123" is too short to be a mobile number, so sending puts the error text into the
        // input layout's hint instead of sending.
        type(invite, R.id.et_invite_number, "+614123");
        click(invite, R.id.rl_invite);
        assertEquals(invite.getString(R.string.err_msg_mobile_number),
                ((TextInputLayout) invite.findViewById(R.id.input_layout_invite_number)).getHint().toString());

        type(invite, R.id.et_invite_number, "+61412345678");
        // A valid +61 number is sent and a success dialog shows; the server records it in local
        // form, +61412345678 becoming 0412345678.
        assertTrue(clickForDialog(invite, R.id.rl_invite).contains(invite.getString(R.string.invite_sent_success)));
        assertEquals(List.of("0412345678"), server.invoicing.invites(practiceId));
        // Dismissing the success dialog closes the invite screen.
        confirmDialog();
        assertTrue(invite.isFinishing());
    }

    @Test
    public void inviteContactsFromHomeCountsEachOutcome() {
        // The registered number comes last, so its lookup is likely the last answer.
        phoneContacts(new String[] {"Amy Adams ", "0412 345 678"}, new String[] {"Dee Dale", "03 9999 0000"},
                new String[] {"Cat Cole", "(04) 1234"}, new String[] {"Ben Brown", "+61 423 456 789"});
        // The last contact is seeded as an existing patient, so that contact counts as already
        // registered rather than invited.
        server.invoicing.seedPatient("Ben Brown", "0423456789");
        HomeActivity home = openHome("lou@example.com");
        waitFor(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        tap(home, R.id.rv_home_options, home.getString(R.string.invite_patient));
        InviteAndShowContactsActivity contacts = next(home, InviteAndShowContactsActivity.class);
        ListView list = contacts.findViewById(R.id.lv_contacts);
        waitUntil("the contacts", () -> list.getAdapter() != null);
        // Four contacts go in but the list has three rows; the lookups checked below cover every
        // contact except the one with the 03 landline.
        assertEquals(3, list.getAdapter().getCount());

        // Select all and then the bottom bar send the whole list in one go.
        click(contacts, R.id.tv_select_all_contacts);
        click(contacts, R.id.rl_bottom);
        InviteContactsSuccessActivity done = next(contacts, InviteContactsSuccessActivity.class);
        // The counts come out as one sent, one already registered and one not sent, the last being
        // the contact with the short (04) 1234 number.
        assertEquals("1 " + done.getString(R.string.invite_sent), text(done, R.id.title_text));
        assertEquals("1 " + done.getString(R.string.invite_already_exist) + " 1 " + done.getString(R.string.invite_not_sent)
                + " " + done.getString(R.string.success_general_msg), text(done, R.id.message_text));
        assertEquals(List.of("0412345678"), server.invoicing.invites(practiceId));
        // Each number is looked up once in its cleaned form: "0412 345 678" becomes 0412345678,
        // "+61 423 456 789" becomes +61423456789 with the +61 kept, and "(04) 1234" becomes
        // 041234.
        for (String number : new String[] {"0412345678", "+61423456789", "041234"}) {
            assertEquals(number, 1, server.invoicing.lookups(number));
        }
        // The subtitle link leads back to Home.
        click(done, R.id.subtitle_text);
        assertEquals(HomeActivity.class.getName(), nextIntent(done).getComponent().getClassName());
    }

    /** The claim the New payment screens leave for the patient step (claim type and practitioner chosen). */
    private static void claimChosen(ClaimType type, ClaimSubType subType, PaymentType payment, BillingEntity practitioner) {
        // reset clears any claim an earlier step or test left in the global store before this
        // claim is added.
        GlobalApp.getClaims().reset();
        Claim claim = new Claim();
        claim.setClaimType(type);
        claim.setClaimSubType(subType);
        claim.setPaymentType(payment);
        claim.setPractitionerBillingEntity(practitioner);
        GlobalApp.getClaims().addClaim(claim);
    }

    @Test
    public void pickAContactForAPatientSearchOrANewWorkSafePatient() {
        phoneContacts(new String[] {"Amy Adams", "0412 345 678"}, new String[] {"Ben Brown", "+61 423 456 789"});
        server.invoicing.seedPatient("Ben Brown", "0423456789");
        HomeActivity home = openHome("max@example.com");

        // This is a stock-only sale with no claim type and no practitioner, so the patient step
        // works as a plain patient search.
        claimChosen(ClaimType.None, ClaimSubType.None, PaymentType.STOCK_CLAIM_INDEX, null);
        AddPatientActivity sale = start(AddPatientActivity.class);
        click(sale, R.id.tv_search_your_contacts);
        // The contacts screen is started by hand from the Intent the sale screen fired, so that
        // its result can be fed back with receiveResult.
        Intent pick = nextIntent(sale);
        InviteAndShowContactsActivity contacts = start(InviteAndShowContactsActivity.class, pick);
        ListView list = contacts.findViewById(R.id.lv_contacts);
        waitUntil("the contacts", () -> list.getAdapter() != null);
        // Rows keep the order of the contacts as added, so row 1 is the registered contact.
        tapRow(list, 1);
        // The contacts screen finishes with result code 1; that code and its result Intent are
        // replayed into the sale screen as an activity result.
        assertEquals(1, shadowOf(contacts).getResultCode());
        shadowOf(sale).receiveResult(pick, 1, shadowOf(contacts).getResultIntent());
        // The sale screen searches with the picked contact and shows the matching seeded patient.
        waitUntil("the patient found", () -> texts(sale.getWindow().getDecorView()).contains("Ben Brown"));

        // The first billing entity of the first account stored for the signed-in provider serves
        // as the WorkSafe claim's practitioner.
        BillingEntity practitioner = SharedPrefUtil.loadProviderDetails(home).getProAccounts().get(0).getBillingEntities().get(0);
        // With a WorkSafe claim, the same button opens the contacts screen directly, and picking a
        // contact leads to the new WorkSafe patient form.
        claimChosen(ClaimType.PrivateHealth, ClaimSubType.WSV, PaymentType.WSV_CLAIM_INDEX, practitioner);
        AddPatientActivity workSafe = start(AddPatientActivity.class);
        click(workSafe, R.id.tv_search_your_contacts);
        contacts = next(workSafe, InviteAndShowContactsActivity.class);
        ListView all = contacts.findViewById(R.id.lv_contacts);
        waitUntil("the contacts", () -> all.getAdapter() != null);
        tapRow(all, 0);
        CreateNewWSVPatientActivity form = next(contacts, CreateNewWSVPatientActivity.class);
        String shown = texts(form.getWindow().getDecorView());
        // The form comes prefilled with the first contact's first name, last name and mobile
        // number, with the spaces removed.
        assertTrue(shown, shown.contains("Amy") && shown.contains("Adams") && shown.contains("0412345678"));
    }
}
