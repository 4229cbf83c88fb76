/*
 * Binds the activity_search_practitioners_details layout, rooted in a ConstraintLayout, to typed
 * fields. inflate expands it detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each view by id in a fixed order and throws a NullPointerException naming
 * the first one missing. The included layout_provider is wrapped in an
 * ActivityChoosePracticeBinding, so that entire layout becomes a nested part of this one.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

/**
 * Instances are created only by bind and hold final references to one inflated tree.
 */
public final class ActivitySearchPractitionersDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  /**
   * Reuses ActivityChoosePracticeBinding for the included view, so every view that binding
   * requires must also exist inside this include.
   */
  @NonNull
  public final ActivityChoosePracticeBinding layoutProvider;

  @NonNull
  public final EntryDetailView mpnText;

  @NonNull
  public final LinearLayout rlMiddle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private ActivitySearchPractitionersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ActivityChoosePracticeBinding layoutProvider,
      @NonNull EntryDetailView mpnText, @NonNull LinearLayout rlMiddle,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.layoutProvider = layoutProvider;
    this.mpnText = mpnText;
    this.rlMiddle = rlMiddle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPractitionersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPractitionersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind needs. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_search_practitioners_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPractitionersDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.layout_provider;
      // Fetched as a plain View because the include's contents are bound by the nested call below.
      // Only its presence is checked here.
      View layoutProvider = rootView.findViewById(id);
      if (layoutProvider == null) {
        break missingId;
      }
      // Runs before mpn_text and the later views are checked. A failure inside the nested bind
      // therefore surfaces ahead of any missing view further down this list.
      ActivityChoosePracticeBinding binding_layoutProvider = ActivityChoosePracticeBinding.bind(layoutProvider);

      id = R.id.mpn_text;
      EntryDetailView mpnText = rootView.findViewById(id);
      if (mpnText == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until every lookup has succeeded, so a wrong root
      // type shows up as ClassCastException only for an otherwise complete layout.
      return new ActivitySearchPractitionersDetailsBinding((ConstraintLayout) rootView,
          bottomButton, binding_layoutProvider, mpnText, rlMiddle, tvSubtitle);
    }
    // id holds the lookup that broke out of the block, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
