/*
 * Binds the item_available_hours layout, a ConstraintLayout root with four CustomFontTextView
 * children: a label and a content view for both the start and the end time. Both inflate overloads
 * end in bind, which looks the four ids up in a fixed order (end content, end label, start
 * content, start label) and stops at the first one absent. Binding either returns all four views
 * or throws naming that id, so a binding never carries a null field.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ItemAvailableHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView tvEndTimeContent;

  @NonNull
  public final CustomFontTextView tvEndTimeLabel;

  @NonNull
  public final CustomFontTextView tvStartTimeContent;

  @NonNull
  public final CustomFontTextView tvStartTimeLabel;

  private ItemAvailableHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView tvEndTimeContent, @NonNull CustomFontTextView tvEndTimeLabel,
      @NonNull CustomFontTextView tvStartTimeContent,
      @NonNull CustomFontTextView tvStartTimeLabel) {
    this.rootView = rootView;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvStartTimeLabel = tvStartTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, which leaves layout params
    // unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so this call returns the layout root. The flag is
    // then honoured with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_available_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableHoursBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id before the lookup, so a break leaves
    // exactly the id that was not found.
    missingId: {
      id = R.id.tv_end_time_content;
      CustomFontTextView tvEndTimeContent = rootView.findViewById(id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time_label;
      CustomFontTextView tvEndTimeLabel = rootView.findViewById(id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      // Reached only when both end-time views exist. If tv_start_time_content is missing,
      // tv_start_time_label is never searched and the message names tv_start_time_content.
      id = R.id.tv_start_time_content;
      CustomFontTextView tvStartTimeContent = rootView.findViewById(id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_start_time_label;
      CustomFontTextView tvStartTimeLabel = rootView.findViewById(id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException only after all lookups succeed.
      return new ItemAvailableHoursBinding((ConstraintLayout) rootView, tvEndTimeContent,
          tvEndTimeLabel, tvStartTimeContent, tvStartTimeLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
