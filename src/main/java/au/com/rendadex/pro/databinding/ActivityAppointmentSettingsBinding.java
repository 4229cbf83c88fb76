/*
 * Binds the appointment settings screen, whose root is a DrawerLayout, to fifteen fields. They
 * cover settings rows, provider and calendar images, text labels and three nested bindings for the
 * menu, progress indicator and toolbar. bind first casts the root into drawerLayout, then resolves
 * the children in declaration order, wrapping each included layout in its binding as soon as it is
 * found. The CoordinatorLayout is found by id, not taken from the root. The first absent id ends
 * bind with a NullPointerException that carries its resource name.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

/**
 * Built only through inflate or bind, since the constructor is private; all exposed views are
 * final.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class ActivityAppointmentSettingsBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as rootView, filled by casting the root rather than by an id lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout itemActiveHours;

    @NonNull
    public final LinearLayout itemAppointmentLength;

    @NonNull
    public final LinearLayout itemConnectCalendar;

    @NonNull
    public final ImageView ivCalendarConnected;

    @NonNull
    public final ImageView ivProvider;

    /**
     * Found by id beneath the root. Because the root is a DrawerLayout, the match must come from a
     * descendant; if the root carried this id, assigning it to a CoordinatorLayout would throw
     * ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout layoutAppointmentSettings;

    /**
     * A nested binding over the included menu view, so the menu's own children are reached through
     * it rather than through this class.
     */
    @NonNull
    public final ActivityMainmenuBinding layoutMenu;

    @NonNull
    public final RelativeLayout leftDrawer;

    /**
     * A nested binding for the included progress indicator, created from the view found under
     * progress_bar.
     */
    @NonNull
    public final ProgressIndicatorBinding progressBar;

    /**
     * A nested binding wrapping the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolBarBinding toolbar;

    @NonNull
    public final au.com.rendadex.pro.CustomFontTextView tvAppointmentLength;

    @NonNull
    public final au.com.rendadex.pro.CustomFontTextView tvModality;

    @NonNull
    public final au.com.rendadex.pro.CustomFontTextView tvPracticeLocation;

    @NonNull
    public final au.com.rendadex.pro.CustomFontTextView tvProviderFullName;

    /**
     * Only assigns fields; the guarantee that none is null comes from bind.
     */
    private ActivityAppointmentSettingsBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout itemActiveHours,
            @NonNull LinearLayout itemAppointmentLength, @NonNull LinearLayout itemConnectCalendar,
            @NonNull ImageView ivCalendarConnected, @NonNull ImageView ivProvider,
            @NonNull CoordinatorLayout layoutAppointmentSettings,
            @NonNull ActivityMainmenuBinding layoutMenu, @NonNull RelativeLayout leftDrawer,
            @NonNull ProgressIndicatorBinding progressBar, @NonNull ToolBarBinding toolbar,
            @NonNull au.com.rendadex.pro.CustomFontTextView tvAppointmentLength,
            @NonNull au.com.rendadex.pro.CustomFontTextView tvModality,
            @NonNull au.com.rendadex.pro.CustomFontTextView tvPracticeLocation,
            @NonNull au.com.rendadex.pro.CustomFontTextView tvProviderFullName) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.itemActiveHours = itemActiveHours;
        this.itemAppointmentLength = itemAppointmentLength;
        this.itemConnectCalendar = itemConnectCalendar;
        this.ivCalendarConnected = ivCalendarConnected;
        this.ivProvider = ivProvider;
        this.layoutAppointmentSettings = layoutAppointmentSettings;
        this.layoutMenu = layoutMenu;
        this.leftDrawer = leftDrawer;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvAppointmentLength = tvAppointmentLength;
        this.tvModality = tvModality;
        this.tvPracticeLocation = tvPracticeLocation;
        this.tvProviderFullName = tvProviderFullName;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root stays unattached and gets no container layout params;
     * callers attach getRoot themselves.
     */
    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is true; that
     * case fails with a NullPointerException if parent is null. Because the add happens before
     * bind, a failing bind leaves the root already inside parent.
     */
    @NonNull
    public static ActivityAppointmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appointment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven id lookups in a fixed order, after casting the root. Example: if
     * item_connect_calendar and tv_modality are both absent, only item_connect_calendar is
     * reported, since the block breaks on the first null.
     */
    @NonNull
    public static ActivityAppointmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any id is assigned, so a non-DrawerLayout root throws
            // ClassCastException immediately and the error path below is never reached.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.item_active_hours;
            LinearLayout itemActiveHours = rootView.findViewById(id);
            if (itemActiveHours == null) {
                break missingId;
            }

            id = R.id.item_appointment_length;
            LinearLayout itemAppointmentLength = rootView.findViewById(id);
            if (itemAppointmentLength == null) {
                break missingId;
            }

            id = R.id.item_connect_calendar;
            LinearLayout itemConnectCalendar = rootView.findViewById(id);
            if (itemConnectCalendar == null) {
                break missingId;
            }

            id = R.id.iv_calendar_connected;
            ImageView ivCalendarConnected = rootView.findViewById(id);
            if (ivCalendarConnected == null) {
                break missingId;
            }

            id = R.id.iv_provider;
            ImageView ivProvider = rootView.findViewById(id);
            if (ivProvider == null) {
                break missingId;
            }

            id = R.id.layout_appointment_settings;
            CoordinatorLayout layoutAppointmentSettings = rootView.findViewById(id);
            if (layoutAppointmentSettings == null) {
                break missingId;
            }

            id = R.id.layout_menu;
            View layoutMenu = rootView.findViewById(id);
            if (layoutMenu == null) {
                break missingId;
            }
            // The menu binding is built as soon as its view is found, so any exception from its
            // own bind escapes before left_drawer and the later views are checked.
            ActivityMainmenuBinding binding_layoutMenu = ActivityMainmenuBinding.bind(layoutMenu);

            id = R.id.left_drawer;
            RelativeLayout leftDrawer = rootView.findViewById(id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            View progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            // Same pattern for the progress indicator: bound straight after the null check, and
            // its failures propagate unchanged.
            ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is looked up as a plain View and handed to ToolBarBinding.bind, so the
            // field exposes the nested binding, not the view.
            ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

            id = R.id.tv_appointment_length;
            au.com.rendadex.pro.CustomFontTextView tvAppointmentLength = rootView.findViewById(id);
            if (tvAppointmentLength == null) {
                break missingId;
            }

            id = R.id.tv_modality;
            au.com.rendadex.pro.CustomFontTextView tvModality = rootView.findViewById(id);
            if (tvModality == null) {
                break missingId;
            }

            id = R.id.tv_practice_location;
            au.com.rendadex.pro.CustomFontTextView tvPracticeLocation = rootView.findViewById(id);
            if (tvPracticeLocation == null) {
                break missingId;
            }

            id = R.id.tv_provider_full_name;
            au.com.rendadex.pro.CustomFontTextView tvProviderFullName = rootView.findViewById(id);
            if (tvProviderFullName == null) {
                break missingId;
            }

            // Passing the cast root and drawerLayout gives the same object for the first two
            // arguments.
            return new ActivityAppointmentSettingsBinding((DrawerLayout) rootView, drawerLayout,
                    itemActiveHours, itemAppointmentLength, itemConnectCalendar, ivCalendarConnected,
                    ivProvider, layoutAppointmentSettings, binding_layoutMenu, leftDrawer,
                    binding_progressBar, binding_toolbar, tvAppointmentLength, tvModality,
                    tvPracticeLocation, tvProviderFullName);
        }
        // Only reached by a break, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
