/*
 * Holds typed references to the three text views of practitioner_layout, whose root is a
 * LinearLayout. The inflate overloads inflate without attaching, add the root to parent only when
 * asked, and then call bind. bind finds the header, header number and sub views in that order, and
 * either returns a binding with all three set or throws naming the first ID it could not find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class PractitionerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvPractitionerDetailsHeader;

  @NonNull
  public final CustomFontTextView tvPractitionerDetailsHeaderNumber;

  @NonNull
  public final CustomFontTextView tvPractitionerDetailsSub;

  private PractitionerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvPractitionerDetailsHeader,
      @NonNull CustomFontTextView tvPractitionerDetailsHeaderNumber,
      @NonNull CustomFontTextView tvPractitionerDetailsSub) {
    this.rootView = rootView;
    this.tvPractitionerDetailsHeader = tvPractitionerDetailsHeader;
    this.tvPractitionerDetailsHeaderNumber = tvPractitionerDetailsHeaderNumber;
    this.tvPractitionerDetailsSub = tvPractitionerDetailsSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PractitionerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag return a detached layout that the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PractitionerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching happens in the addView
    // below.
    View root = inflater.inflate(R.layout.practitioner_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PractitionerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so when a break happens it names exactly the view that
    // returned null.
    missingId: {
      id = R.id.tv_practitioner_details_header;
      CustomFontTextView tvPractitionerDetailsHeader = rootView.findViewById(id);
      if (tvPractitionerDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_details_header_number;
      CustomFontTextView tvPractitionerDetailsHeaderNumber = rootView.findViewById(id);
      if (tvPractitionerDetailsHeaderNumber == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_details_sub;
      CustomFontTextView tvPractitionerDetailsSub = rootView.findViewById(id);
      if (tvPractitionerDetailsSub == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only on success, and it fails if bind is given a
      // root of another type.
      return new PractitionerLayoutBinding((LinearLayout) rootView, tvPractitionerDetailsHeader,
          tvPractitionerDetailsHeaderNumber, tvPractitionerDetailsSub);
    }
    // Converts the failing numeric ID to its package:type/name resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
