/*
 * Gives typed references to four required views of the fragment_referring_providers_server layout
 * under a FrameLayout root. The inflate overloads inflate unattached, add the root to the parent
 * if asked, and pass it to bind. bind looks up each view in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so it returns either a complete binding
 * or nothing.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

/**
 * The fields are final and set only by the private constructor, which bind calls once every view
 * has been found.
 */
public final class FragmentReferringProvidersServerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a FrameLayout fails with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ListView listReferralProvider;

  @NonNull
  public final LinearLayout referralProvider;

  @NonNull
  public final SearchView searchProvider;

  private FragmentReferringProvidersServerBinding(@NonNull FrameLayout rootView,
      @NonNull Button bottomButton, @NonNull ListView listReferralProvider,
      @NonNull LinearLayout referralProvider, @NonNull SearchView searchProvider) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.listReferralProvider = listReferralProvider;
    this.referralProvider = referralProvider;
    this.searchProvider = searchProvider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferringProvidersServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferringProvidersServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root reaches bind; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_referring_providers_server, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferringProvidersServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break carries the missing ID out. For example, if
    // bottom_button and list_referral_provider resolve but referral_provider does not, the
    // exception names referral_provider and search_provider is never looked up.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.list_referral_provider;
      ListView listReferralProvider = rootView.findViewById(id);
      if (listReferralProvider == null) {
        break missingId;
      }

      id = R.id.referral_provider;
      LinearLayout referralProvider = rootView.findViewById(id);
      if (referralProvider == null) {
        break missingId;
      }

      id = R.id.search_provider;
      SearchView searchProvider = rootView.findViewById(id);
      if (searchProvider == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentReferringProvidersServerBinding((FrameLayout) rootView, bottomButton,
          listReferralProvider, referralProvider, searchProvider);
    }
    // The message uses the package:type/name form of the missing ID from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
