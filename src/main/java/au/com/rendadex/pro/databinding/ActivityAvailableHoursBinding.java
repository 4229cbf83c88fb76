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

import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of activity_available_hours. Only bind() calls the private
 * constructor, and bind() throws before that if any view is missing. So every field is non-null
 * once an instance exists.
 */
public final class ActivityAvailableHoursBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  /**
   * This is the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout layoutAvailableHours;

  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final RecyclerView rvAvailableTimes;

  @NonNull
  public final CustomToolbar toolbarAvailableHours;

  private ActivityAvailableHoursBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonSaveChanges,
      @NonNull CoordinatorLayout layoutAvailableHours,
      @NonNull ProgressIndicatorBinding progressBar, @NonNull RecyclerView rvAvailableTimes,
      @NonNull CustomToolbar toolbarAvailableHours) {
    this.rootView = rootView;
    this.buttonSaveChanges = buttonSaveChanges;
    this.layoutAvailableHours = layoutAvailableHours;
    this.progressBar = progressBar;
    this.rvAvailableTimes = rvAvailableTimes;
    this.toolbarAvailableHours = toolbarAvailableHours;
  }

    /**
     * Will return the root View instance for ViewBinding usage.
     *
     * @return The root view.
     */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

    /**
     * Will inflate the generated ViewBinding class for a specific layout.
     *
     * @return New instance of ViewBinding class.
     */
  @NonNull
  public static ActivityAvailableHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Will inflate the generated ViewBinding class for a specific layout.
   * If parent layout is provided, it will be attached to it before returning.
   *
   * @param inflater   The LayoutInflater object used to inflate the layout.
   * @param parent     The ViewGroup that is the parent that the inflated layout
   *                   should be attached to, if attachToParent is true.
   * @param attachToParent Whether the inflated layout should be attached to the
   *                       ViewGroup (parent).
   * @return New instance of ViewBinding class.
   */
  @NonNull
  public static ActivityAvailableHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. Passing false means the
    // returned view is the layout root and not the parent, and bind() needs the layout root.
    View root = inflater.inflate(R.layout.activity_available_hours, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Will bind the generated ViewBinding class to a view.
   *
   * @return New instance of ViewBinding class.
   */
  @NonNull
  public static ActivityAvailableHoursBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. A break out of this block therefore reports the first
    // required view that was not found, in lookup order.
    missingId: {
      id = R.id.button_save_changes;
      MaterialButton buttonSaveChanges = rootView.findViewById(id);
      if (buttonSaveChanges == null) {
        break missingId;
      }

      // This cast runs after the button lookup. A root that is not a CoordinatorLayout fails here
      // with ClassCastException, not with the missing-view message.
      CoordinatorLayout layoutAvailableHours = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The included progress layout is bound separately and may throw for its own missing
      // children.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.rv_available_times;
      RecyclerView rvAvailableTimes = rootView.findViewById(id);
      if (rvAvailableTimes == null) {
        break missingId;
      }

      id = R.id.toolbar_available_hours;
      CustomToolbar toolbarAvailableHours = rootView.findViewById(id);
      if (toolbarAvailableHours == null) {
        break missingId;
      }

      return new ActivityAvailableHoursBinding((CoordinatorLayout) rootView, buttonSaveChanges,
          layoutAvailableHours, binding_progressBar, rvAvailableTimes, toolbarAvailableHours);
    }
    // Turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
