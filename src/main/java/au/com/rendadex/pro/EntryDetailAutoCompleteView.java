/*
 * Custom FrameLayout that inflates a titled auto-complete text field with error and detail labels.
 * It offers small helpers to show or clear an error, show a detail line and read the typed text.
 * Both constructors run init first, so the four view fields are set before the attribute
 * constructor writes the title and hint into them. showError and clearError work as a pair: one
 * shows the error label and switches the title colour and field background, and the other hides
 * the label and restores both.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Generic class to show error and values for entry detail
 */
public class EntryDetailAutoCompleteView extends FrameLayout {
    TextView titleTextView;
    TextView errorTextView;
    TextView detailTextView;
    AutoCompleteTextView editTextView;
    private Context context;

    public EntryDetailAutoCompleteView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EntryDetailAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // Reads attributes from the EntryDetailView styleable, shared with that class, by numeric
        // index. The array must be recycled after use, which is done below.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EntryDetailView);
        String title = arr.getString(3);
        titleTextView.setText(title);

        String hint = arr.getString(1);
        editTextView.setHint(hint);


        arr.recycle();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.entry_detail_autocomplete, this, true);
        titleTextView = v.findViewById(R.id.title);
        editTextView = v.findViewById(R.id.edit_text);
        errorTextView = v.findViewById(R.id.error_text);
        detailTextView = v.findViewById(R.id.detail_text);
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

    public String getText() {
        return editTextView.getText().toString();
    }

    public void showDetail(String detail) {
        detailTextView.setVisibility(VISIBLE);
        detailTextView.setText(detail);
    }
}
