/*
 * Binds the item_select_provider_calendar layout, a MaterialCardView root with two ImageView and
 * three CustomFontTextView children. Both inflate overloads end in bind, which looks up
 * iv_provider, iv_status, tv_practice_location, tv_provider_modality and tv_provider_name in that
 * order. The first id that cannot be found stops the search and is named in a
 * NullPointerException, so any binding returned has all five views.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemSelectProviderCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final CustomFontTextView tvPracticeLocation;

  @NonNull
  public final CustomFontTextView tvProviderModality;

  @NonNull
  public final CustomFontTextView tvProviderName;

  private ItemSelectProviderCalendarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivProvider, @NonNull ImageView ivStatus,
      @NonNull CustomFontTextView tvPracticeLocation,
      @NonNull CustomFontTextView tvProviderModality,
      @NonNull CustomFontTextView tvProviderName) {
    this.rootView = rootView;
    this.ivProvider = ivProvider;
    this.ivStatus = ivStatus;
    this.tvPracticeLocation = tvPracticeLocation;
    this.tvProviderModality = tvProviderModality;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProviderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the card's layout attributes unresolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProviderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached so it, not the parent, is returned and bound. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_select_provider_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProviderCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.iv_provider;
      ImageView ivProvider = rootView.findViewById(id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_practice_location;
      CustomFontTextView tvPracticeLocation = rootView.findViewById(id);
      if (tvPracticeLocation == null) {
        break missingId;
      }

      // Reached only when both images and tv_practice_location exist. A missing
      // tv_provider_modality is reported, and tv_provider_name is then never searched.
      id = R.id.tv_provider_modality;
      CustomFontTextView tvProviderModality = rootView.findViewById(id);
      if (tvProviderModality == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      CustomFontTextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a MaterialCardView
      // throws ClassCastException.
      return new ItemSelectProviderCalendarBinding((MaterialCardView) rootView, ivProvider, ivStatus,
          tvPracticeLocation, tvProviderModality, tvProviderName);
    }
    // getResourceName yields the package:type/entry form, so the message ends with, for example,
    // id/iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
