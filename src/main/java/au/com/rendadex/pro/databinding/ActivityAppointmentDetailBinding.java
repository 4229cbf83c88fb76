/*
 * Binds the appointment detail layout, whose root is a CoordinatorLayout, to six fields. Two of
 * them are nested bindings built from the included bottom bar and progress indicator views. bind
 * resolves bottom_bar, progress_bar, the recycler, the shadow image and the toolbar in that order,
 * and the root itself supplies layoutAppointmentDetails. Any absent child stops bind with a
 * NullPointerException naming that id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

@SuppressWarnings({"PMD.UseUtilityClass"})
public final class ActivityAppointmentDetailBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CustomBottomNavigationBarLayoutBinding bottomBar;

    // Same object as rootView; bind fills it by casting the root.
    @NonNull
    public final CoordinatorLayout layoutAppointmentDetails;

    @NonNull
    public final ProgressIndicatorBinding progressBar;

    @NonNull
    public final RecyclerView rvAppointmentDetails;

    @NonNull
    public final ImageView shadow;

    @NonNull
    public final CustomToolbar toolbarAppointmentDetail;

    // Receives views and nested bindings already checked by bind and only stores them.
    private ActivityAppointmentDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CustomBottomNavigationBarLayoutBinding bottomBar,
            @NonNull CoordinatorLayout layoutAppointmentDetails,
            @NonNull ProgressIndicatorBinding progressBar,
            @NonNull RecyclerView rvAppointmentDetails, @NonNull ImageView shadow,
            @NonNull CustomToolbar toolbarAppointmentDetail) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.layoutAppointmentDetails = layoutAppointmentDetails;
        this.progressBar = progressBar;
        this.rvAppointmentDetails = rvAppointmentDetails;
        this.shadow = shadow;
        this.toolbarAppointmentDetail = toolbarAppointmentDetail;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires a non-null parent. Passing a parent with false still gives the root layout params
    // matching that container.
    @NonNull
    public static ActivityAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appointment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_bar;
            View bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            // The nested binding is created right after its view is found, so any exception from
            // its own bind leaves this method before the later lookups run.
            CustomBottomNavigationBarLayoutBinding binding_bottomBar
                    = CustomBottomNavigationBarLayoutBinding.bind(bottomBar);

            // A root of any other type throws ClassCastException here, after bottom_bar has
            // already been found.
            CoordinatorLayout layoutAppointmentDetails = (CoordinatorLayout) rootView;

            id = R.id.progress_bar;
            View progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

            id = R.id.rv_appointment_details;
            RecyclerView rvAppointmentDetails = rootView.findViewById(id);
            if (rvAppointmentDetails == null) {
                break missingId;
            }

            id = R.id.shadow;
            ImageView shadow = rootView.findViewById(id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.toolbar_appointment_detail;
            CustomToolbar toolbarAppointmentDetail = rootView.findViewById(id);
            if (toolbarAppointmentDetail == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so no constructor argument is null.
            return new ActivityAppointmentDetailBinding((CoordinatorLayout) rootView, binding_bottomBar,
                    layoutAppointmentDetails, binding_progressBar, rvAppointmentDetails, shadow,
                    toolbarAppointmentDetail);
        }
        // id holds the last id assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
