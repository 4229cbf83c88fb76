/*
 * Builds and immediately shows Android alert dialogs, and also holds small view, keyboard, network
 * and phone-number helpers. Each public dialog factory calls a private or fuller overload, which
 * inflates either the shared dialog_error layout or the dialog_prompt layout, fills its header,
 * title and body views, attaches the button listeners and returns the already-shown AlertDialog. A
 * null or empty title hides the title view rather than leaving a blank line. Callers get the shown
 * dialog back and may dismiss it themselves; the button listeners are passed straight to the
 * builder.
 */
package au.com.rendadex.pro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public class UiUtil {

    /**
     * This method converts density independent pixels to device specific pixels.
     *
     * @param context Context.
     * @param dips    A value in dip that needs to be converted into pixels.
     * @return An int value to represent Pixels equivalent to dips.
     */
    public static int DipToPixels(Context context, int dips) {
        // The float result is truncated, not rounded: 16 dip on a 2.0 density screen gives 32 px,
        // while 3 dip at density 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }

    public static AlertDialog createOptionsAlertDialog(final AppCompatActivity activity, String title, final CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        return createOptionsDialog(activity, title, items, onClickListener);
    }

    /**
     * The items become a plain tappable list, and the listener's int argument is the index of the
     * item that was tapped.
     */
    private static AlertDialog createOptionsDialog(AppCompatActivity activity, String title, CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder options = new AlertDialog.Builder(activity);
        options.setTitle(title);
        options.setItems(items, onClickListener);
        // show() both creates and displays the dialog, so callers must be on the UI thread with a
        // live activity.
        return options.show();
    }

    public static AlertDialog createErrorDialog(final AppCompatActivity activity, String title, String text, DialogInterface.OnClickListener close) {
        return createOKDialog(activity, R.string.error, title, text, close);
    }

    public static AlertDialog createErrorDialog(final AppCompatActivity activity, int header, String title, String text, DialogInterface.OnClickListener close) {
        return createOKDialog(activity, header, title, text, close);
    }

    public static AlertDialog createInfoDialog(final AppCompatActivity activity, String title, String text, DialogInterface.OnClickListener close) {
        return createOKDialog(activity, R.string.info, title, text, close);
    }

    /**
     * header is a string resource id, so setText(int) resolves it to text, whereas title and text
     * are literal strings. The only button is a positive one labelled with the close_button
     * string.
     */
    private static AlertDialog createOKDialog(final AppCompatActivity activity, int header, String title, String text, DialogInterface.OnClickListener close) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder error = new AlertDialog.Builder(activity);
        // Inflated with a null parent because AlertDialog.setView attaches the view itself; root
        // layout params from the XML are therefore not applied.
        View dialogView = inflater.inflate(R.layout.dialog_error, null);

        CustomFontTextView tv_error_header = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_header);
        CustomFontTextView tv_error_title = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_title);
        CustomFontTextView tv_error_text = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_text);

        tv_error_header.setText(header);
        // A null or empty title hides the title view entirely, so the header sits directly above
        // the body text.
        if (title == null || title.length() == 0) {
            tv_error_title.setVisibility(View.GONE);
        } else {
            tv_error_title.setText(title);
        }
        tv_error_text.setText(text);

        error.setView(dialogView).setPositiveButton(R.string.close_button, close);
        return error.show();
    }

    /**
     * The arguments shift along the overload chain: text arrives here as the title, and the next
     * overload uses that title as the header. The result is that the message shows in the header
     * view, the title view is hidden and the body is set to null.
     */
    public static AlertDialog createYesNoDialog(final AppCompatActivity activity, String text, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        return createYesNoDialog(activity, text, null, yes, no);
    }

    public static AlertDialog createYesNoDialog(final AppCompatActivity activity, String title, String text, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        // Passing "" as the title always hides the title view, and the button labels come from the
        // logout_dialog_yes and logout_dialog_no strings whatever the dialog is about.
        return createYesNoDialog(activity, title, "", text, activity.getString(R.string.logout_dialog_yes), activity.getString(R.string.logout_dialog_no), yes, no);
    }

    /**
     * Unlike createOKDialog, header here is a literal string, and both button labels are supplied
     * by the caller.
     */
    public static AlertDialog createYesNoDialog(final AppCompatActivity activity, String header, String title, String text, String yesText, String noText, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder error = new AlertDialog.Builder(activity);
        View dialogView = inflater.inflate(R.layout.dialog_error, null);

        CustomFontTextView tv_error_header = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_header);
        CustomFontTextView tv_error_title = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_title);
        CustomFontTextView tv_error_text = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_text);

        tv_error_header.setText(header);
        if (title == null || title.length() == 0) {
            tv_error_title.setVisibility(View.GONE);
        } else {
            tv_error_title.setText(title);
        }
        tv_error_text.setText(text);

        // Either listener may be null; the builder still shows the button, and the dialog closes
        // when it is tapped.
        error.setView(dialogView).setPositiveButton(yesText, yes).setNegativeButton(noText, no);
        return error.show();
    }

    public static AlertDialog createTextPrompt(final AppCompatActivity activity, String title, String text, String hint, String yesText, final OnPromptYesClick yesButtonCallback, String noText, DialogInterface.OnClickListener no) {
        // Defaults the header and the initial text to "", so the field starts empty with the hint
        // showing.
        return createTextPrompt(activity, "", title, text, hint, "", yesText, yesButtonCallback, noText, no);
    }

    public static AlertDialog createTextPrompt(final AppCompatActivity activity, String header, String title, String text, String hint, String initialText, String yesText, final OnPromptYesClick yesButtonCallback, String noText, DialogInterface.OnClickListener no) {
        LayoutInflater inflater = activity.getLayoutInflater();
        AlertDialog.Builder error = new AlertDialog.Builder(activity);
        View dialogView = inflater.inflate(R.layout.dialog_prompt, null);

        CustomFontTextView tv_error_header = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_header);
        CustomFontTextView tv_error_title = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_title);
        CustomFontTextView tv_error_text = (CustomFontTextView) dialogView.findViewById(R.id.tv_error_text);
        final CustomFontEditText et_input = (CustomFontEditText) dialogView.findViewById(R.id.et_input);

        tv_error_header.setText(header);
        if (title == null || title.length() == 0) {
            tv_error_title.setVisibility(View.GONE);
        } else {
            tv_error_title.setText(title);
        }

        tv_error_text.setText(text);
        et_input.setHint(hint);
        // A null initial text is treated like an empty one. Otherwise the cursor is placed after
        // the last character so typing appends, for example at index 5 for "Hello".
        if (initialText == null) {
            et_input.setText("");
        } else {
            et_input.setText(initialText);
            et_input.setSelection(initialText.length());
        }

        error.setView(dialogView).setPositiveButton(yesText, new DialogInterface.OnClickListener() {
            // The field's text is read only when the positive button is tapped, so the callback
            // receives whatever the user typed, including an empty string.
            public void onClick(DialogInterface dialog, int id) {yesButtonCallback.onClick(et_input.getText().toString());}
        }).setNegativeButton(noText, no);
        return error.show();
    }

    /**
     * Callback for createTextPrompt that receives the prompt's entered text.
     */
    public interface OnPromptYesClick {void onClick(String s);}

    /**
     * Removes only parentheses, hyphens and plain spaces: "(04) 1234-5678" becomes "0412345678".
     * Dots and tabs are kept, and a null argument throws.
     */
    public static String cleanContactNumber(String contactNumber) {
        return contactNumber.replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("\\-", "").replaceAll(" ", "");
    }

    /**
     * Any exception during the lookup is printed and swallowed, so callers only ever see true or
     * false, never null.
     */
    public static Boolean isNetworkAvailable(final Context context) {
        try {
            ConnectivityManager conectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conectivityManager.getActiveNetworkInfo();

            // Only Wi-Fi and mobile connections count; any other active connection type falls
            // through to false.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) // if connected to wifi
                return true;
            else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)  // if connected to mobile network
                return true;
        } catch (Exception e) {System.out.println("CheckConnectivity Exception: " + e.getMessage());}
        return false;
    }

    /**
     * Sets the list's height to the full height of all its rows rather than returning a size.
     * Every row view is built and measured once, so the cost grows with the adapter's count.
     */
    public static void getListViewSize(ListView myListView) {
        ListAdapter adapter = myListView.getAdapter();
        if (adapter == null) return;
        int totalHeight = 0;

        for (int size = 0; size < adapter.getCount(); size++) {
            View listItem = adapter.getView(size, null, myListView);
            // Two zero measure specs mean UNSPECIFIED, letting each row report its natural height
            // regardless of width.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Dividers sit only between rows: 3 rows of 50 px with a 2 px divider give 150 + 2 × 2 =
        // 154 px. Math.max keeps an empty adapter at 0 rather than −divider.
        params.height = totalHeight + (myListView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        myListView.setLayoutParams(params);
    }

    public static void hideSoftKeyboard(Activity activity) {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
