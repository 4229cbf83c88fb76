/*
 * Binds the appointments list layout, whose root is a CoordinatorLayout, to six fields. They are a
 * date-picker image, the root as layoutListAppointments, a nested progress indicator binding, the
 * list recycler, a search view and a toolbar. bind checks them in declaration order and wraps
 * progress_bar in a ProgressIndicatorBinding once it is found. It throws a NullPointerException
 * naming the first absent id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

@SuppressWarnings("PMD.UseUtilityClass")
public final class ActivityAppointmentsListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivDatePicker;

    /**
     * Same object as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final CoordinatorLayout layoutListAppointments;

    /**
     * Holds the nested binding built from the progress_bar view, not the view itself.
     */
    @NonNull
    public final ProgressIndicatorBinding progressBar;

    @NonNull
    public final RecyclerView rvAppointmentsList;

    @NonNull
    public final SearchView searchViewAppointments;

    @NonNull
    public final CustomToolbar toolbarAppointmentsList;

    /**
     * Stores the resolved views without checking them; bind ensures none is null.
     */
    private ActivityAppointmentsListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView ivDatePicker, @NonNull CoordinatorLayout layoutListAppointments,
            @NonNull ProgressIndicatorBinding progressBar,
            @NonNull RecyclerView rvAppointmentsList, @NonNull SearchView searchViewAppointments,
            @NonNull CustomToolbar toolbarAppointmentsList) {
        this.rootView = rootView;
        this.ivDatePicker = ivDatePicker;
        this.layoutListAppointments = layoutListAppointments;
        this.progressBar = progressBar;
        this.rvAppointmentsList = rvAppointmentsList;
        this.searchViewAppointments = searchViewAppointments;
        this.toolbarAppointmentsList = toolbarAppointmentsList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; with attachToParent true the root is added to parent
     * afterwards, which needs a non-null parent or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appointments_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentsListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_date_picker;
            ImageView ivDatePicker = rootView.findViewById(id);
            if (ivDatePicker == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout throws ClassCastException here, after
            // iv_date_picker has already been found.
            CoordinatorLayout layoutListAppointments = (CoordinatorLayout) rootView;

            id = R.id.progress_bar;
            View progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // The nested bind runs right after the null check, so its failures leave this method
            // before the recycler, search view and toolbar are checked.
            ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

            id = R.id.rv_appointments_list;
            RecyclerView rvAppointmentsList = rootView.findViewById(id);
            if (rvAppointmentsList == null) {
                break missingId;
            }

            // The resource id is spelled searchView_appointments, in mixed case, and the layout
            // must use that exact name for this lookup to succeed.
            id = R.id.searchView_appointments;
            SearchView searchViewAppointments = rootView.findViewById(id);
            if (searchViewAppointments == null) {
                break missingId;
            }

            id = R.id.toolbar_appointments_list;
            CustomToolbar toolbarAppointmentsList = rootView.findViewById(id);
            if (toolbarAppointmentsList == null) {
                break missingId;
            }

            return new ActivityAppointmentsListBinding((CoordinatorLayout) rootView, ivDatePicker,
                    layoutListAppointments, binding_progressBar, rvAppointmentsList,
                    searchViewAppointments, toolbarAppointmentsList);
        }
        // id still holds the value set just before the failing lookup; for example, a missing
        // toolbar yields a message naming R.id.toolbar_appointments_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
