/*
 * Builds an AlertDialog from three NumberPickers for day, month and year, preset to today, and
 * passes the picked values to the listener when OK is pressed. onCreate closes a picker that has
 * no listener. hideDate only hides the day wheel.
 */
package au.com.rendadex.pro.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import au.com.rendadex.pro.R;

import java.util.Calendar;

/**
 * Day/month/year number-picker dialog. setListener must be called before the dialog is shown; a
 * picker shown without one closes at once.
 */
public class MonthYearPickerDialog extends DialogFragment {
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Hidden or not, the day wheel's value is still passed to the listener on OK.
     */
    boolean hideDate = false;

    public MonthYearPickerDialog() {
    }

    /**
     * Framework re-creation uses the no-arg constructor, so a restored picker has hideDate false.
     */
    public MonthYearPickerDialog(boolean hideDate) {
        this.hideDate = hideDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picker that the framework restores, e.g. after a rotation, has lost its listener, so it
        // closes.
        if (listener == null) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final Calendar cal = Calendar.getInstance();
        View dialog = inflater.inflate(R.layout.date_picker_dialog, null);

        final NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialog.findViewById(R.id.picker_year);
        final NumberPicker datePicker = dialog.findViewById(R.id.picker_date);

        if(hideDate){
            datePicker.setVisibility(View.GONE);
        }

        // Date Picker
        int currentDate = cal.get(Calendar.DAY_OF_MONTH);
        // Fixed 1 to 31 range, independent of the chosen month and year.
        datePicker.setMaxValue(31);
        datePicker.setMinValue(1);
        datePicker.setValue(currentDate);

        // Month Picker
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so 1 is added; the listener gets a one-based month (March
        // is 3), unlike DatePickerDialog's zero-based month.
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

        // Year Picker
        int currentYear = cal.get(Calendar.YEAR);
        // The range runs from one year before the current year to ten years after it, starting on
        // the current year.
        yearPicker.setMinValue(currentYear - 1);
        yearPicker.setMaxValue(currentYear + 10);
        yearPicker.setValue(currentYear);
        // Set view
        builder.setView(dialog)
                // Add action buttons
                .setPositiveButton("OK", (dialog1, id) -> listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(),
                        datePicker.getValue()))
                .setNegativeButton("Cancel", (dialog12, id) -> MonthYearPickerDialog.this.getDialog().cancel());
        return builder.create();
    }

    /**
     * Must be called before the dialog is shown.
     */
    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }
}
