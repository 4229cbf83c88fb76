/*
 * Holds typed references to the views of the activity_select_provider_calendar layout, so callers
 * reach them without repeated id lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds each required child by id, wraps the two included sub-layouts in their
 * own binding types, and throws when a child is absent. Instances come only from bind through the
 * private constructor, so every instance holds non-null views from the single tree returned by
 * getRoot.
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
import au.com.rendadex.pro.components.views.AppointmentsNoActivatedView;
import au.com.rendadex.pro.components.views.CustomToolbar;

public final class ActivitySelectProviderCalendarBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to CoordinatorLayout, so a root of any other type
   * fails with ClassCastException before any lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppointmentsNoActivatedView appointmentsNoActivatedView;

  /**
   * Holds the binding that ItemLinkCalendarBinding.bind builds over the included view, not the raw
   * view itself.
   */
  @NonNull
  public final ItemLinkCalendarBinding layoutLinkCalendar;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final CoordinatorLayout layoutSelectCalendarProvider;

  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final RecyclerView rvListProviders;

  @NonNull
  public final CustomToolbar toolbarSelectProviderCalendar;

  private ActivitySelectProviderCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppointmentsNoActivatedView appointmentsNoActivatedView,
      @NonNull ItemLinkCalendarBinding layoutLinkCalendar,
      @NonNull CoordinatorLayout layoutSelectCalendarProvider,
      @NonNull ProgressIndicatorBinding progressBar, @NonNull RecyclerView rvListProviders,
      @NonNull CustomToolbar toolbarSelectProviderCalendar) {
    this.rootView = rootView;
    this.appointmentsNoActivatedView = appointmentsNoActivatedView;
    this.layoutLinkCalendar = layoutLinkCalendar;
    this.layoutSelectCalendarProvider = layoutSelectCalendarProvider;
    this.progressBar = progressBar;
    this.rvListProviders = rvListProviders;
    this.toolbarSelectProviderCalendar = toolbarSelectProviderCalendar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProviderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProviderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build layout params for the root, while false leaves
    // attaching to the next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_provider_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProviderCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appointments_no_activated_view;
      AppointmentsNoActivatedView appointmentsNoActivatedView = (AppointmentsNoActivatedView) rootView.findViewById(id);
      if (appointmentsNoActivatedView == null) {
        break missingId;
      }

      id = R.id.layout_link_calendar;
      View layoutLinkCalendar = rootView.findViewById(id);
      if (layoutLinkCalendar == null) {
        break missingId;
      }
      ItemLinkCalendarBinding binding_layoutLinkCalendar = ItemLinkCalendarBinding.bind(layoutLinkCalendar);

      // There is no lookup or null check here, since the root itself cannot be missing.
      CoordinatorLayout layoutSelectCalendarProvider = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.rv_list_providers;
      RecyclerView rvListProviders = (RecyclerView) rootView.findViewById(id);
      if (rvListProviders == null) {
        break missingId;
      }

      id = R.id.toolbar_select_provider_calendar;
      CustomToolbar toolbarSelectProviderCalendar = (CustomToolbar) rootView.findViewById(id);
      if (toolbarSelectProviderCalendar == null) {
        break missingId;
      }

      return new ActivitySelectProviderCalendarBinding((CoordinatorLayout) rootView,
          appointmentsNoActivatedView, binding_layoutLinkCalendar, layoutSelectCalendarProvider,
          binding_progressBar, rvListProviders, toolbarSelectProviderCalendar);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    // getResourceName turns the number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
