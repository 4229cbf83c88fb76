/*
 * Binds the activity_batches_list layout, a CoordinatorLayout root holding a tab strip, a toolbar
 * and a ViewPager2. Inflation produces the tree and bind checks that all three children exist.
 * Only then does the private constructor store them, so the fields are never null.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBatchesListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomToolbar toolbarMedicareBatches;

  @NonNull
  public final ViewPager2 viewPagerBatches;

  private ActivityBatchesListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull CustomToolbar toolbarMedicareBatches,
      @NonNull ViewPager2 viewPagerBatches) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbarMedicareBatches = toolbarMedicareBatches;
    this.viewPagerBatches = viewPagerBatches;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_batches_list, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order. The first absent id ends the block, and later ids are not
      // checked.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_medicare_batches;
      CustomToolbar toolbarMedicareBatches = rootView.findViewById(id);
      if (toolbarMedicareBatches == null) {
        break missingId;
      }

      // The id spelling, with a capital P, comes from the layout resource name and must match it
      // exactly.
      id = R.id.viewPager_batches;
      ViewPager2 viewPagerBatches = rootView.findViewById(id);
      if (viewPagerBatches == null) {
        break missingId;
      }

      return new ActivityBatchesListBinding((CoordinatorLayout) rootView,
        tabLayout, toolbarMedicareBatches, viewPagerBatches);
    }
    // For example, if tab_layout and toolbar_medicare_batches are found but viewPager_batches is
    // not, id holds R.id.viewPager_batches and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
