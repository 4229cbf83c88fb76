/*
 * Gives typed references to the nine required views of the fragment_referring_providers layout
 * under a FrameLayout root. The inflate overloads inflate the layout unattached, add it to the
 * parent if asked, and pass the root to bind. bind resolves each child in a fixed order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * ID not found, so no partial binding is ever returned.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

/**
 * The public fields are final and assigned once by the private constructor, which only bind calls
 * after every lookup succeeds.
 */
public final class FragmentReferringProvidersBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind; a root that is not a FrameLayout causes a
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ImageView ivAddReferringProvider;

  @NonNull
  public final ListView listReferralProvider;

  @NonNull
  public final LinearLayout noReferralProvider;

  @NonNull
  public final LinearLayout referralProvider;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This is the AppCompat SearchView, so the layout must declare that class under this ID for the
   * assignment in bind to work.
   */
  @NonNull
  public final SearchView searchProvider;

  @NonNull
  public final CustomFontTextView tvNoReferringProvider;

  @NonNull
  public final CustomFontTextView txtFooterText;

  private FragmentReferringProvidersBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ImageView ivAddReferringProvider,
      @NonNull ListView listReferralProvider, @NonNull LinearLayout noReferralProvider,
      @NonNull LinearLayout referralProvider, @NonNull RelativeLayout rlBottom,
      @NonNull SearchView searchProvider, @NonNull CustomFontTextView tvNoReferringProvider,
      @NonNull CustomFontTextView txtFooterText) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.ivAddReferringProvider = ivAddReferringProvider;
    this.listReferralProvider = listReferralProvider;
    this.noReferralProvider = noReferralProvider;
    this.referralProvider = referralProvider;
    this.rlBottom = rlBottom;
    this.searchProvider = searchProvider;
    this.tvNoReferringProvider = tvNoReferringProvider;
    this.txtFooterText = txtFooterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false gives a detached root without parent-derived layout params.
   */
  @NonNull
  public static FragmentReferringProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferringProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; parent is still
    // passed so layout params come from it.
    View root = inflater.inflate(R.layout.fragment_referring_providers, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferringProvidersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it naming the missing view. For
    // example, if bottom_button, iv_add_referring_provider and list_referral_provider resolve but
    // no_referral_provider does not, the message is built from R.id.no_referral_provider and later
    // lookups are never tried.
    missingId: {
      id = R.id.bottom_button;
      // findViewById searches rootView and its descendants and returns null when the ID is absent.
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.iv_add_referring_provider;
      ImageView ivAddReferringProvider = rootView.findViewById(id);
      if (ivAddReferringProvider == null) {
        break missingId;
      }

      id = R.id.list_referral_provider;
      ListView listReferralProvider = rootView.findViewById(id);
      if (listReferralProvider == null) {
        break missingId;
      }

      id = R.id.no_referral_provider;
      LinearLayout noReferralProvider = rootView.findViewById(id);
      if (noReferralProvider == null) {
        break missingId;
      }

      id = R.id.referral_provider;
      LinearLayout referralProvider = rootView.findViewById(id);
      if (referralProvider == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.search_provider;
      SearchView searchProvider = rootView.findViewById(id);
      if (searchProvider == null) {
        break missingId;
      }

      id = R.id.tv_no_referring_provider;
      CustomFontTextView tvNoReferringProvider = rootView.findViewById(id);
      if (tvNoReferringProvider == null) {
        break missingId;
      }

      id = R.id.txtFooterText;
      CustomFontTextView txtFooterText = rootView.findViewById(id);
      if (txtFooterText == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new FragmentReferringProvidersBinding((FrameLayout) rootView, bottomButton,
          ivAddReferringProvider, listReferralProvider, noReferralProvider, referralProvider,
          rlBottom, searchProvider, tvNoReferringProvider, txtFooterText);
    }
    // getResourceName gives the package:type/name form of the ID for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
