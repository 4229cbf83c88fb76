/*
 * Binds the views of R.layout.activity_user_settings_onboarding to typed final fields. Both
 * inflate overloads build the tree and pass its root to bind. bind fetches five views by ID and
 * only then calls the private constructor, so a binding never exists with a missing view. Callers
 * that already hold an inflated tree can call bind directly, and getRoot returns the LinearLayout
 * to hand to setContentView or a parent.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.LockableViewPager;
import au.com.rendadex.pro.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUserSettingsOnboardingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; each public field was found by searching from this
   * view, so it lies in its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView tvOnboardingPage;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final LockableViewPager viewpager;

  /**
   * Private so that bind, once all five lookups have succeeded, is the only way to build an
   * instance.
   */
  private ActivityUserSettingsOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TabLayout slidingTabs,
      @NonNull TextView tvOnboardingPage, @NonNull TextView tvSkip,
      @NonNull LockableViewPager viewpager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.slidingTabs = slidingTabs;
    this.tvOnboardingPage = tvOnboardingPage;
    this.tvSkip = tvSkip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the tree stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params; the addView below
    // does the attaching and throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_user_settings_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingsOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page;
      TextView tvOnboardingPage = rootView.findViewById(id);
      if (tvOnboardingPage == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LockableViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityUserSettingsOnboardingBinding((LinearLayout) rootView, backArrow,
          slidingTabs, tvOnboardingPage, tvSkip, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
