/*
 * Collects a person's name, mobile number and date of birth, writes them into the global tenant,
 * and asks the host activity to move on. A text watcher on each field calls updateBottomButton on
 * every change, so the button is enabled only while all three fields pass their validation. Date
 * of birth can't be typed: tapping it opens DatePickerFragment, and setDate fills the field. The
 * host must implement UserFragmentInterface, because onAttach casts the activity to it.
 */
package au.com.rendadex.pro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

public class UserDetailsFragment extends Fragment {

    EntryDetailView name_text;
    EntryDetailView mobile_number_text;
    EntryDetailView dob_text;
    Button bottom_button;

    private UserFragmentInterface userFragmentInterface;

    public static UserDetailsFragment newInstance() {

        Bundle b = new Bundle();

        UserDetailsFragment userdetailfragment = new UserDetailsFragment();
        userdetailfragment.setArguments(b);
        return userdetailfragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting the host here makes a missing interface fail with ClassCastException when the
        // fragment attaches, rather than later on the first click.
        userFragmentInterface = (UserFragmentInterface) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_details, container, false);
        name_text = (EntryDetailView) view.findViewById(R.id.name_text);
        mobile_number_text = (EntryDetailView) view.findViewById(R.id.mobile_number_text);
        dob_text = (EntryDetailView) view.findViewById(R.id.dob_text);
        bottom_button = (Button) view.findViewById(R.id.bottom_button);

        dob_text.disableEditing();


        View dobTextView = dob_text.getEditText();
        dobTextView.setOnClickListener(v -> {
            DatePickerFragment newFragment = new DatePickerFragment();
            newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
        });

        bottom_button.setOnClickListener(view1 -> onBottomButtonClick());
        init();
        return view;
    }

    /**
     * Takes a zero-based month and writes it as day/month/year without leading zeros; for example,
     * day 5 and month 0 give "5/1/" followed by the year.
     */
    public void setDate(int year, int month, int day) {
        dob_text.setText(day + "/" + (month + 1) + "/" + year);
    }

    /**
     * Validation is wired before updateBottomButton, so the button starts disabled until every
     * field is valid.
     */
    private void init() {
        setupValidation();
        updateBottomButton();
        clearAllFocus();
    }

    private void setupValidation() {
        name_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        mobile_number_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        dob_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());

        name_text.setupValidation(ValidationUtil.Type.FULL_NAME, getString(R.string.your_details_name_error_hint));
        mobile_number_text.setupValidation(ValidationUtil.Type.PHONE, getString(R.string.your_details_phone_error_hint));
        dob_text.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.your_details_dob_error_hint));
    }

    void onBottomButtonClick() {
        if(isFormValid()){
            UiUtil.hideSoftKeyboard(getActivity());
            // The first element of the returned array becomes the first name and the second
            // becomes the last name.
            String[] nameArray = StringUtils.breakIntoFirstAndLastName(name_text.getText());
            GlobalApp.getTenant().setFirstName(nameArray[0]);
            GlobalApp.getTenant().setLastName(nameArray[1]);
            // Replace the leading digit of the local number with the +61 country code
            GlobalApp.getTenant().setMobileNumber("+61" + mobile_number_text.getText().substring(1));
            // Converts the day/month/year text into a timestamp pattern with zero time and a
            // literal Z suffix.
            GlobalApp.getTenant().setDirectorDateOfBirth(CalendarUtils.parseStringDateToStringDate(dob_text.getText(), "dd/MM/yyyy",
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            userFragmentInterface.gotoNext();
        }
    }


    private void updateBottomButton() {
        if (isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        return name_text.isValid() && mobile_number_text.isValid() && dob_text.isValid();
    }

    private void clearAllFocus() {
        name_text.getEditText().clearFocus();
        mobile_number_text.getEditText().clearFocus();
        dob_text.getEditText().clearFocus();
        UiUtil.hideSoftKeyboard(getActivity());
    }

    public interface UserFragmentInterface {
        void gotoNext();
    }

    /**
     * Every field uses the same watcher, so a change to any one of them re-checks the whole form.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
