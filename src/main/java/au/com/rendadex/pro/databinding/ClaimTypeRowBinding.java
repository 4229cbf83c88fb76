/*
 * Binds R.layout.claim_type_row, a CardView row with an icon, a background panel and two text
 * views, to typed fields. Both inflate overloads pass the new root to bind, which can also be
 * called on a row that is already inflated. bind checks four IDs in order and only then builds the
 * binding.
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

public final class ClaimTypeRowBinding implements ViewBinding {
  /**
   * The card is the root itself; getRoot returns it typed as CardView, so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClaimType;

  /**
   * A RelativeLayout inside the card, found under the ID panelCardBackground rather than being the
   * root.
   */
  @NonNull
  public final RelativeLayout panelCardBackground;

  @NonNull
  public final CustomFontTextView tvClaimName;

  @NonNull
  public final CustomFontTextView tvClaimSubtitle;

  private ClaimTypeRowBinding(@NonNull CardView rootView, @NonNull ImageView ivClaimType,
      @NonNull RelativeLayout panelCardBackground, @NonNull CustomFontTextView tvClaimName,
      @NonNull CustomFontTextView tvClaimSubtitle) {
    this.rootView = rootView;
    this.ivClaimType = ivClaimType;
    this.panelCardBackground = panelCardBackground;
    this.tvClaimName = tvClaimName;
    this.tvClaimSubtitle = tvClaimSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params go unapplied, and the card stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the row is added by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.claim_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimTypeRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_claim_type;
      ImageView ivClaimType = rootView.findViewById(id);
      if (ivClaimType == null) {
        break missingId;
      }

      id = R.id.panelCardBackground;
      RelativeLayout panelCardBackground = rootView.findViewById(id);
      if (panelCardBackground == null) {
        break missingId;
      }

      id = R.id.tv_claim_name;
      CustomFontTextView tvClaimName = rootView.findViewById(id);
      if (tvClaimName == null) {
        break missingId;
      }

      id = R.id.tv_claim_subtitle;
      CustomFontTextView tvClaimSubtitle = rootView.findViewById(id);
      if (tvClaimSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new ClaimTypeRowBinding((CardView) rootView, ivClaimType, panelCardBackground,
          tvClaimName, tvClaimSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
