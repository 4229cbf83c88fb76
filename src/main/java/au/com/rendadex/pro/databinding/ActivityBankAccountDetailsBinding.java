/*
 * Holds typed references to the views of the activity_bank_account_details layout, whose root must
 * be a RelativeLayout. The inflate methods create the view tree and delegate to bind. bind finds
 * eight children by id in a fixed order and gives them to the private constructor. A missing child
 * stops the search at the first gap and raises a NullPointerException naming that id, so a binding
 * never holds a null field.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

public final class ActivityBankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EntryDetailView accountNumberText;

  @NonNull
  public final EntryDetailView accountText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView bsbText;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final LinearLayout rlMiddle;

  /**
   * This field is typed as EntryDetailView, the same class as the account and BSB fields.
   */
  @NonNull
  public final EntryDetailView screenshotPhotoImg;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ActivityBankAccountDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EntryDetailView accountNumberText, @NonNull EntryDetailView accountText,
      @NonNull Button bottomButton, @NonNull EntryDetailView bsbText,
      @NonNull RelativeLayout layoutBottomButton, @NonNull LinearLayout rlMiddle,
      @NonNull EntryDetailView screenshotPhotoImg, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.accountText = accountText;
    this.bottomButton = bottomButton;
    this.bsbText = bsbText;
    this.layoutBottomButton = layoutBottomButton;
    this.rlMiddle = rlMiddle;
    this.screenshotPhotoImg = screenshotPhotoImg;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. Attachment happens on
    // the next lines only when requested, and a null parent must not be combined with
    // attachToParent true.
    View root = inflater.inflate(R.layout.activity_bank_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountDetailsBinding bind(@NonNull View rootView) {
    // This holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.account_number_text;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException on assignment instead of giving null.
      EntryDetailView accountNumberText = rootView.findViewById(id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.account_text;
      EntryDetailView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bsb_text;
      EntryDetailView bsbText = rootView.findViewById(id);
      if (bsbText == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      RelativeLayout layoutBottomButton = rootView.findViewById(id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.screenshot_photo_img;
      EntryDetailView screenshotPhotoImg = rootView.findViewById(id);
      if (screenshotPhotoImg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityBankAccountDetailsBinding((RelativeLayout) rootView, accountNumberText,
          accountText, bottomButton, bsbText, layoutBottomButton, rlMiddle, screenshotPhotoImg,
          tvSubtitle);
    }
    // This line is reached only through a break. For example, if bsb_text is absent, id still
    // holds R.id.bsb_text, and getResourceName turns it into the package-qualified resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
