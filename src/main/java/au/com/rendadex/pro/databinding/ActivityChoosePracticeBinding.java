/*
 * Binds the activity_choose_practice layout, whose root must be a CardView, to typed fields for an
 * image, a background panel and three CustomFontTextView text fields. inflate creates the tree and
 * passes it to bind. bind looks up the five children by id and stops at the first missing one.
 * Otherwise it builds the binding through the private constructor.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ActivityChoosePracticeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPracticeImg;

  @NonNull
  public final RelativeLayout panelCardBackground;

  @NonNull
  public final CustomFontTextView tvPracticeAddress1;

  @NonNull
  public final CustomFontTextView tvPracticeAddress2;

  @NonNull
  public final CustomFontTextView tvPracticeName;

  private ActivityChoosePracticeBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPracticeImg, @NonNull RelativeLayout panelCardBackground,
      @NonNull CustomFontTextView tvPracticeAddress1,
      @NonNull CustomFontTextView tvPracticeAddress2,
      @NonNull CustomFontTextView tvPracticeName) {
    this.rootView = rootView;
    this.ivPracticeImg = ivPracticeImg;
    this.panelCardBackground = panelCardBackground;
    this.tvPracticeAddress1 = tvPracticeAddress1;
    this.tvPracticeAddress2 = tvPracticeAddress2;
    this.tvPracticeName = tvPracticeName;
  }

  /**
   * Returns the CardView passed to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is left detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_practice, parent, false);
    // parent must not be null here, and it receives the root only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePracticeBinding bind(@NonNull View rootView) {
    // This holds the id currently sought, which the code after the block reports if a lookup
    // fails.
    int id;
    missingId: {
      id = R.id.iv_practice_img;
      ImageView ivPracticeImg = rootView.findViewById(id);
      if (ivPracticeImg == null) {
        break missingId;
      }

      id = R.id.panelCardBackground;
      RelativeLayout panelCardBackground = rootView.findViewById(id);
      if (panelCardBackground == null) {
        break missingId;
      }

      id = R.id.tv_practice_address1;
      CustomFontTextView tvPracticeAddress1 = rootView.findViewById(id);
      if (tvPracticeAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_practice_address2;
      CustomFontTextView tvPracticeAddress2 = rootView.findViewById(id);
      if (tvPracticeAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      CustomFontTextView tvPracticeName = rootView.findViewById(id);
      if (tvPracticeName == null) {
        break missingId;
      }

      // The cast to CardView happens only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ActivityChoosePracticeBinding((CardView) rootView, ivPracticeImg,
          panelCardBackground, tvPracticeAddress1, tvPracticeAddress2, tvPracticeName);
    }
    // For example, a layout lacking tv_practice_address2 breaks out with id equal to
    // R.id.tv_practice_address2, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
