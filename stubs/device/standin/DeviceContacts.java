/*
 * Stand-in for the phone's contacts provider (authority com.android.contacts), which Robolectric
 * lacks: a run registers it and adds the contacts it chose. It answers the two queries the app
 * makes: the contacts (id, name, whether they have a number), optionally only those with a
 * number, and the phone rows of one contact (number and photo id; these contacts have no photo).
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceContacts extends ContentProvider {
    private final List<String[]> contacts = new ArrayList<>();

    /** Adds a contact with its phone numbers; returns its id. */
    public synchronized long add(String name, String... numbers) {
        String[] contact = new String[numbers.length + 1];
        contact[0] = name;
        System.arraycopy(numbers, 0, contact, 1, numbers.length);
        contacts.add(contact);
        return contacts.size();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (uri.equals(Contacts.CONTENT_URI)) {
            MatrixCursor rows = new MatrixCursor(new String[] {Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
            for (int i = 0; i < contacts.size(); i++) {
                int hasNumber = contacts.get(i).length > 1 ? 1 : 0;
                if (hasNumber == 1 || !Contacts.HAS_PHONE_NUMBER.equals(selection)) {
                    rows.addRow(new Object[] {i + 1, contacts.get(i)[0], hasNumber});
                }
            }
            return rows;
        }
        if (uri.equals(Phone.CONTENT_URI) && selection != null && selection.startsWith(Phone.CONTACT_ID)) {
            MatrixCursor rows = new MatrixCursor(new String[] {Phone.CONTACT_ID, Phone.NUMBER, Phone.PHOTO_ID});
            int id = Integer.parseInt(args[0]);
            if (id >= 1 && id <= contacts.size()) {
                for (String number : Arrays.copyOfRange(contacts.get(id - 1), 1, contacts.get(id - 1).length)) {
                    rows.addRow(new Object[] {id, number, null});
                }
            }
            return rows;
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only contacts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only contacts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only contacts");
    }
}
