/*
 * Finds and holds the views of the activity_credit_card_details screen: a drawer root, four
 * EntryDetailView card fields, invoice total, gap payment and covered-by title and value pairs, a
 * bottom button and the included tool bar. inflate turns the layout into a view tree and passes it
 * to bind, which looks up each required id in a fixed order and either builds the immutable holder
 * or throws naming the first id it could not find. No state is kept beyond the final view
 * references, and nothing is observed or rebound.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

public final class ActivityCreditCardDetailsBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: bind passes the root cast to DrawerLayout for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView cardNumberText;

  @NonNull
  public final EntryDetailView cardholderNameText;

  @NonNull
  public final EntryDetailView cvvText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EntryDetailView expiryText;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final LinearLayout rlMiddle;

  /**
   * Binding for the included tool bar, built in bind from the include's root view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvCoveredByTitle;

  @NonNull
  public final TextView tvCoveredByValue;

  @NonNull
  public final TextView tvGapPaymentTitle;

  @NonNull
  public final TextView tvGapPaymentValue;

  @NonNull
  public final TextView tvInvoiceTotalTitle;

  @NonNull
  public final TextView tvInvoiceTotalValue;

  /**
   * Private so instances come only from bind, where every view has already been found.
   */
  private ActivityCreditCardDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull Button bottomButton, @NonNull EntryDetailView cardNumberText,
      @NonNull EntryDetailView cardholderNameText, @NonNull EntryDetailView cvvText,
      @NonNull DrawerLayout drawerLayout, @NonNull EntryDetailView expiryText,
      @NonNull RelativeLayout layoutBottomButton, @NonNull RelativeLayout leftDrawer,
      @NonNull LinearLayout rlMiddle, @NonNull ToolBarBinding toolBar,
      @NonNull TextView tvCoveredByTitle, @NonNull TextView tvCoveredByValue,
      @NonNull TextView tvGapPaymentTitle, @NonNull TextView tvGapPaymentValue,
      @NonNull TextView tvInvoiceTotalTitle, @NonNull TextView tvInvoiceTotalValue) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.cardNumberText = cardNumberText;
    this.cardholderNameText = cardholderNameText;
    this.cvvText = cvvText;
    this.drawerLayout = drawerLayout;
    this.expiryText = expiryText;
    this.layoutBottomButton = layoutBottomButton;
    this.leftDrawer = leftDrawer;
    this.rlMiddle = rlMiddle;
    this.toolBar = toolBar;
    this.tvCoveredByTitle = tvCoveredByTitle;
    this.tvCoveredByValue = tvCoveredByValue;
    this.tvGapPaymentTitle = tvGapPaymentTitle;
    this.tvGapPaymentValue = tvGapPaymentValue;
    this.tvInvoiceTotalTitle = tvInvoiceTotalTitle;
    this.tvInvoiceTotalValue = tvInvoiceTotalValue;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Typed as DrawerLayout so callers can use the root for setContentView or drawer calls without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; the add happens afterwards. A null parent with
    // attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labelled block: each break skips the return and falls through to the error path below.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      EntryDetailView cardNumberText = rootView.findViewById(id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.cardholder_name_text;
      EntryDetailView cardholderNameText = rootView.findViewById(id);
      if (cardholderNameText == null) {
        break missingId;
      }

      id = R.id.cvv_text;
      EntryDetailView cvvText = rootView.findViewById(id);
      if (cvvText == null) {
        break missingId;
      }

      // No lookup here; the root itself is the drawer, and a root of another type throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.expiry_text;
      EntryDetailView expiryText = rootView.findViewById(id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      RelativeLayout layoutBottomButton = rootView.findViewById(id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is the include's root; ToolBarBinding.bind then
      // resolves the tool bar's own child views.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_covered_by_title;
      TextView tvCoveredByTitle = rootView.findViewById(id);
      if (tvCoveredByTitle == null) {
        break missingId;
      }

      id = R.id.tv_covered_by_value;
      TextView tvCoveredByValue = rootView.findViewById(id);
      if (tvCoveredByValue == null) {
        break missingId;
      }

      id = R.id.tv_gap_payment_title;
      TextView tvGapPaymentTitle = rootView.findViewById(id);
      if (tvGapPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_gap_payment_value;
      TextView tvGapPaymentValue = rootView.findViewById(id);
      if (tvGapPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_total_title;
      TextView tvInvoiceTotalTitle = rootView.findViewById(id);
      if (tvInvoiceTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_total_value;
      TextView tvInvoiceTotalValue = rootView.findViewById(id);
      if (tvInvoiceTotalValue == null) {
        break missingId;
      }

      // The root is cast again here and is the same object as drawerLayout.
      return new ActivityCreditCardDetailsBinding((DrawerLayout) rootView, bottomButton,
          cardNumberText, cardholderNameText, cvvText, drawerLayout, expiryText,
          layoutBottomButton, leftDrawer, rlMiddle, binding_toolBar, tvCoveredByTitle,
          tvCoveredByValue, tvGapPaymentTitle, tvGapPaymentValue, tvInvoiceTotalTitle,
          tvInvoiceTotalValue);
    }
    // Gives the full resource name, for example "au.com.rendadex.pro:id/cvv_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view; when several are absent, only the
    // first in the lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
