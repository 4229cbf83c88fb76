/*
 * Shows the system date dialog opened on today's date. The host activity must implement
 * OnDateSetListener, because onAttach casts the context to it and passes it to the dialog.
 */
package au.com.rendadex.pro.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {
    /**
     * Set in onAttach, which runs before onCreateDialog uses it.
     */
    DatePickerDialog.OnDateSetListener mOnDateSetListener;

    public DatePickerFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity supplies the date callback
        mOnDateSetListener = (DatePickerDialog.OnDateSetListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar months are zero-based, as DatePickerDialog expects, so they are passed through
        // unchanged.
        Calendar c = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), mOnDateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

}
