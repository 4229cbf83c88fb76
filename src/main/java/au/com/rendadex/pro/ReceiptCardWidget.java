/*
 * Card view that inflates the receipt_card layout and writes receipt number, date-time and status
 * text straight into its three text views through plain setters.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReceiptCardWidget extends LinearLayout {
    /**
     * These fields are package-private, so classes in this package can reach the views directly
     * without going through the setters.
     */
    TextView receiptNumberTv;
    TextView dateAndTimeTv;
    TextView statusTv;

    public ReceiptCardWidget(Context context) {
        super(context);
        init();
    }

    public ReceiptCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReceiptCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the fields are assigned once construction finishes. They
     * are non-null only if the layout contains these ids.
     */
    private void init() {
        inflate(getContext(), R.layout.receipt_card, this);

        receiptNumberTv = findViewById(R.id.tv_receipt_number);
        dateAndTimeTv = findViewById(R.id.tv_date_and_time);
        statusTv = findViewById(R.id.tv_status);
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTimeTv.setText(dateAndTime);
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumberTv.setText(receiptNumber);
    }

    public void setStatus(String status) {
        this.statusTv.setText(status);
    }
}
