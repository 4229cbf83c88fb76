/*
 * Gives typed access to the views of the activity_available_times layout, so callers avoid
 * repeated id lookups. Both inflate methods build the view tree and pass it to bind. bind finds
 * each required child by id, wraps the included progress layout in its own binding, and then calls
 * the private constructor. The root must be a CoordinatorLayout and also fills
 * layoutAvailableTimes. Any missing child makes bind throw, so it never returns a partial binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

public final class ActivityAvailableTimesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layoutAvailableTimes;

  /**
   * This holds the binding of an included layout, not a view, so the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final RecyclerView rvAvailableTimes;

  @NonNull
  public final CustomToolbar toolbarAvailableTimes;

  private ActivityAvailableTimesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutAvailableTimes,
      @NonNull ProgressIndicatorBinding progressBar, @NonNull RecyclerView rvAvailableTimes,
      @NonNull CustomToolbar toolbarAvailableTimes) {
    this.rootView = rootView;
    this.layoutAvailableTimes = layoutAvailableTimes;
    this.progressBar = progressBar;
    this.rvAvailableTimes = rvAvailableTimes;
    this.toolbarAvailableTimes = toolbarAvailableTimes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailableTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params for, so the
    // caller must attach the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching happens
    // separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_available_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field, so no id lookup is needed, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout layoutAvailableTimes = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.rv_available_times;
      RecyclerView rvAvailableTimes = rootView.findViewById(id);
      if (rvAvailableTimes == null) {
        break missingId;
      }

      id = R.id.toolbar_available_times;
      CustomToolbar toolbarAvailableTimes = rootView.findViewById(id);
      if (toolbarAvailableTimes == null) {
        break missingId;
      }

      return new ActivityAvailableTimesBinding((CoordinatorLayout) rootView, layoutAvailableTimes,
          binding_progressBar, rvAvailableTimes, toolbarAvailableTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
