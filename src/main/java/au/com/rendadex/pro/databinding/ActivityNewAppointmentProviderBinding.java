/*
 * Wraps the provider-selection screen for a new appointment: a CoordinatorLayout root, a
 * RecyclerView of providers, and a CustomToolbar placed directly in the layout rather than as an
 * include. inflate creates the layout unattached and calls bind, which takes the root as
 * layoutNewAppointmentSelectProvider and then looks up the two children. bind throws a
 * NullPointerException with the resource name of the first child it cannot find.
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

public final class ActivityNewAppointmentProviderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CoordinatorLayout layoutNewAppointmentSelectProvider;

  @NonNull
  public final RecyclerView rvListProviders;

  /**
   * Held as the view itself, unlike the toolbar includes in other bindings, which get a nested
   * binding.
   */
  @NonNull
  public final CustomToolbar toolbarNewAppointmentSelectProvider;

  private ActivityNewAppointmentProviderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layoutNewAppointmentSelectProvider,
      @NonNull RecyclerView rvListProviders,
      @NonNull CustomToolbar toolbarNewAppointmentSelectProvider) {
    this.rootView = rootView;
    this.layoutNewAppointmentSelectProvider = layoutNewAppointmentSelectProvider;
    this.rvListProviders = rvListProviders;
    this.toolbarNewAppointmentSelectProvider = toolbarNewAppointmentSelectProvider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAppointmentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAppointmentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds manually; attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_new_appointment_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAppointmentProviderBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block, so a root that is not a CoordinatorLayout throws
    // ClassCastException, not the missing-view error.
    CoordinatorLayout layoutNewAppointmentSelectProvider = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      RecyclerView rvListProviders = rootView.findViewById(R.id.rv_list_providers);
      if (rvListProviders== null) {
        id = R.id.rv_list_providers;
        break missingId;
      }

      // findViewById casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here.
      CustomToolbar toolbarNewAppointmentSelectProvider = rootView.findViewById(R.id.toolbar_new_appointment_select_provider);
      if (toolbarNewAppointmentSelectProvider== null) {
        id = R.id.toolbar_new_appointment_select_provider;
        break missingId;
      }

      return new ActivityNewAppointmentProviderBinding((CoordinatorLayout) rootView,
          layoutNewAppointmentSelectProvider, rvListProviders, toolbarNewAppointmentSelectProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
