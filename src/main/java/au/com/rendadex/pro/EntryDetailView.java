/*
 * Custom FrameLayout wrapping a titled EditText with error, detail and optional right-icon views,
 * plus validation that shows an error once the user leaves the field. init inflates the child
 * layout and caches its views. setupValidation stores a ValidationUtil type and message and
 * attaches focus, Enter key and text listeners. Typing non-empty text marks the field dirty, and
 * losing focus or pressing Enter calls updateUI. updateUI clears any error and shows the stored
 * message only when the field is unfocused, dirty and fails isValid. resetValidationProperties
 * clears the focus and dirty flags, so data set from code does not raise an error on the next
 * focus change.
 */
package au.com.rendadex.pro;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.rendadex.pro.util.ValidationUtil;

/**
 * Generic class to show error and values for entry detail
 */
public class EntryDetailView extends FrameLayout {
    private final Context context;
    RelativeLayout layout_edit_text;
    ImageView rightIcon;
    Activity activity;
    TextView titleTextView;
    TextView errorTextView;
    TextView detailTextView;
    public EditText editTextView;
    private ValidationUtil.Type validationType;
    private String validationMessage;
    /**
     * isInFocus mirrors the last focus change, and the Enter key sets it to false. isDirty becomes
     * true once the text is non-empty after a change, and only resetValidationProperties clears
     * it.
     */
    private boolean isInFocus;
    private boolean isDirty;
    private String newPassword;
    // once set, later setupValidation calls no longer install the enter key listener
    private boolean validationComplete;

    public EntryDetailView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EntryDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EntryDetailView);
        String title = arr.getString(3);
        titleTextView.setText(title);

        String hint = arr.getString(1);
        editTextView.setHint(hint);

        // Indices 0 and 2 are read as integers with defaults: plain text input and a 100 character
        // limit when the attribute is absent.
        int inputType = arr.getInt(0,
                InputType.TYPE_CLASS_TEXT);
        editTextView.setInputType(inputType);

        int maxLength = arr.getInt(2, 100);
        // setFilters replaces any existing filters, so the length limit is the only input filter
        // on the field.
        editTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        arr.recycle();
    }

    public void setTitleTextView(String title) {
        titleTextView.setText(title);
    }


    public void setupValidation(ValidationUtil.Type type, String validationMessage) {
        this.validationType = type;
        this.validationMessage = validationMessage;

        checkValidation();
    }

    /**
     * newPassword is passed as a third argument to ValidationUtil.validate in isValid. Once set it
     * stays set, so later calls to the two-argument overload still use it.
     */
    public void setupValidation(ValidationUtil.Type type, String validationMessage, String newPassword) {
        this.validationType = type;
        this.validationMessage = validationMessage;
        this.newPassword = newPassword;
        checkValidation();
    }

    private void checkValidation() {
        // check against the tap away
        editTextView.setOnFocusChangeListener((view, inFocus) -> {
            isInFocus = inFocus;
            updateUI();

            validationComplete = true;
        });

        // validationComplete turns true after the first focus change. A setupValidation call made
        // after that leaves in place whichever key listener was already installed.
        if (!validationComplete) {
            // check for the enter key
            editTextView.setOnKeyListener((v, keyCode, event) -> {
                // Enter on key down counts as leaving the field: validation runs as if focus were
                // lost, and the event is consumed, so the EditText never sees that Enter press.
                // Other keys pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_ENTER) {
                    isInFocus = false;
                    updateUI();
                    return true;
                } else {
                    return false;
                }
            });
        }


        // addTextChangedListener adds rather than replaces, so each setupValidation call attaches
        // one more watcher.
        editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This reads the current text rather than s. Clearing the field to empty does not
                // reset isDirty.
                if (getText().length() > 0) {
                    isDirty = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void updateUI() {
        // Clearing first returns the field to its normal look whenever the condition below fails.
        // Example: text is typed, so isDirty is true, then focus moves away, so isInFocus is
        // false. If isValid returns false the message is shown, and refocusing the field clears it
        // again.
        clearError();

        if (!isInFocus && isDirty && !isValid()) {
            showError(validationMessage);
        }
        else {
            isValid();
        }

    }

    public boolean isValid() {
        // Without a setupValidation call the field is always valid.
        if (validationType == null) {
            return true;
        }

        String targetText = getText();
        if (newPassword != null) {
            return ValidationUtil.validate(validationType, targetText, newPassword);
        } else {
            return ValidationUtil.validate(validationType, targetText);
        }

    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.entry_detail_layout, this, true);
        titleTextView = v.findViewById(R.id.title);
        editTextView = v.findViewById(R.id.edit_text);
        errorTextView = v.findViewById(R.id.error_text);
        detailTextView = v.findViewById(R.id.detail_text);
        rightIcon = v.findViewById(R.id.edit_text_right_action);
        layout_edit_text = v.findViewById(R.id.layout_edit_text);
    }

    public void showError(String message) {
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
        titleTextView.setTextColor(context.getResources().getColor(R.color.colorRed));
        editTextView.setBackground(getResources().getDrawable(R.drawable.edit_text_rect_background_pink));
    }

    public void clearError() {
        errorTextView.setVisibility(View.GONE);
        titleTextView.setTextColor(context.getResources().getColor(R.color.colorBlue));
        editTextView.setBackground(getResources().getDrawable(R.drawable.edit_text_rect_background_gray));
    }

    public void showDetail(String detail) {
        detailTextView.setVisibility(VISIBLE);
        detailTextView.setText(detail);
    }

    public RelativeLayout getLayoutEditText() {
        return layout_edit_text ;
    }

    public String getText() {
        return editTextView.getText().toString();
    }

    public void setText(String text) {
        editTextView.setText(text);
    }

    public void requestTextFocus() {
        editTextView.requestFocus();
    }

    public void disableEditing() {
        editTextView.setFocusable(false);
        editTextView.setFocusableInTouchMode(false);
    }

    public void setTextColor(int colorValue) {
        editTextView.setTextColor(colorValue);
    }

    public void enableEditing() {
        editTextView.setFocusable(true);
        editTextView.setFocusableInTouchMode(true);
    }

    public void removeClickListener() {
        editTextView.setOnClickListener(null);
    }

    public EditText getEditText() {
        return editTextView;
    }

    public void setRightIcon(OnClickListener onClickListener) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setOnClickListener(onClickListener);

    }

    public void setRightIconImage(int res) {
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setImageResource(res);
    }

    public void removeRightIconImage() {
        rightIcon.setVisibility(GONE);
    }

    /**
     * It is critical to reset the validation properties before feeding the data. Otherwise, it can instantly
     * show the error if you are feeding data and tapping out.
     */
    public void resetValidationProperties() {
        isInFocus = false;
        isDirty = false;
    }
}
