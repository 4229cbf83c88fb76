/*
 * Binds the explainer_row layout, which has a top image, a heading and a subheading, to a holder
 * with final typed fields. The inflate overloads create the row and pass it to bind. bind can also
 * be called on an inflated row, for example one being reused. bind finds each child by ID and
 * throws if one is absent, so a returned binding always has all three views.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ExplainerRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * The heading and subheading are plain TextViews, so only standard TextView methods are
   * available through these fields.
   */
  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  private ExplainerRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTopImage,
      @NonNull TextView tvHeading, @NonNull TextView tvSubheading) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The root is added to the parent below only when
    // requested, while the parent still supplies layout params here.
    View root = inflater.inflate(R.layout.explainer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainerRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order iv_top_image, tv_heading, tv_subheading. The first null result breaks
    // out with id still holding that ID, and the later views are not searched.
    missingId: {
      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = rootView.findViewById(id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException even though
      // all three children were found.
      return new ExplainerRowBinding((FrameLayout) rootView, ivTopImage, tvHeading, tvSubheading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
