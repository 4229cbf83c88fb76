/*
 * Inflates or wraps the add-practitioner details layout and exposes its ten named child views as
 * public final fields, so callers never repeat the id lookups. Both inflate overloads end in bind.
 * bind finds each required child by id in a fixed order and only then calls the private
 * constructor, so every field of a returned instance is non-null. If any child is absent, bind
 * throws a NullPointerException naming the first missing id rather than returning a partly filled
 * binding. The root must be a RelativeLayout, because bind casts it.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and no field changes
 * after construction.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class ActivityAddPractitionersDetailsBinding implements ViewBinding {
    /**
     * The layout's top view, reachable from outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bottomButton;

    @NonNull
    public final LinearLayout layoutAddProvider;

    @NonNull
    public final EntryDetailView mpnText;

    @NonNull
    public final EntryDetailView providerFirstName;

    @NonNull
    public final EntryDetailView providerLastName;

    @NonNull
    public final LinearLayout rlMiddle;

    @NonNull
    public final AppCompatSpinner spinnerModality;

    @NonNull
    public final au.com.rendadex.pro.CustomFontTextView title;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final EntryDetailView wsvProviderNumberText;

    /**
     * Only stores views that bind has already resolved; it does no lookups or null checks of its
     * own.
     */
    private ActivityAddPractitionersDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button bottomButton, @NonNull LinearLayout layoutAddProvider,
            @NonNull EntryDetailView mpnText, @NonNull EntryDetailView providerFirstName,
            @NonNull EntryDetailView providerLastName, @NonNull LinearLayout rlMiddle,
            @NonNull AppCompatSpinner spinnerModality,
            @NonNull au.com.rendadex.pro.CustomFontTextView title,
            @NonNull AppCompatTextView tvSubtitle,
            @NonNull EntryDetailView wsvProviderNumberText) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.layoutAddProvider = layoutAddProvider;
        this.mpnText = mpnText;
        this.providerFirstName = providerFirstName;
        this.providerLastName = providerLastName;
        this.rlMiddle = rlMiddle;
        this.spinnerModality = spinnerModality;
        this.title = title;
        this.tvSubtitle = tvSubtitle;
        this.wsvProviderNumberText = wsvProviderNumberText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is neither attached anywhere nor given layout params from
     * a container; callers place getRoot themselves.
     */
    @NonNull
    public static ActivityAddPractitionersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always runs detached, with the root added to parent afterwards only when
     * attachToParent is true; a non-null parent still lets the inflater build the root's layout
     * params. A true flag with a null parent throws a NullPointerException at addView.
     */
    @NonNull
    public static ActivityAddPractitionersDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_practitioners_details, parent, false);
        if (attachToParent) {
            // The root joins parent before bind runs, so if bind then throws, the root stays added
            // to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants. The RelativeLayout cast happens only
     * after all ten lookups succeed, so a wrong root type shows up as a ClassCastException at the
     * end. Example: if both mpn_text and title are absent, the block stops at mpn_text, id holds
     * R.id.mpn_text, and the message names that resource.
     */
    @NonNull
    public static ActivityAddPractitionersDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom_button;
            Button bottomButton = rootView.findViewById(id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.layout_add_provider;
            LinearLayout layoutAddProvider = rootView.findViewById(id);
            if (layoutAddProvider == null) {
                break missingId;
            }

            id = R.id.mpn_text;
            EntryDetailView mpnText = rootView.findViewById(id);
            if (mpnText == null) {
                break missingId;
            }

            id = R.id.provider_first_name;
            EntryDetailView providerFirstName = rootView.findViewById(id);
            if (providerFirstName == null) {
                break missingId;
            }

            id = R.id.provider_last_name;
            EntryDetailView providerLastName = rootView.findViewById(id);
            if (providerLastName == null) {
                break missingId;
            }

            id = R.id.rl_middle;
            LinearLayout rlMiddle = rootView.findViewById(id);
            if (rlMiddle == null) {
                break missingId;
            }

            id = R.id.spinner_modality;
            AppCompatSpinner spinnerModality = rootView.findViewById(id);
            if (spinnerModality == null) {
                break missingId;
            }

            id = R.id.title;
            au.com.rendadex.pro.CustomFontTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.wsv_provider_number_text;
            EntryDetailView wsvProviderNumberText = rootView.findViewById(id);
            if (wsvProviderNumberText == null) {
                break missingId;
            }

            return new ActivityAddPractitionersDetailsBinding((RelativeLayout) rootView, bottomButton,
                    layoutAddProvider, mpnText, providerFirstName, providerLastName, rlMiddle,
                    spinnerModality, title, tvSubtitle, wsvProviderNumberText);
        }
        // id always holds the value assigned just before the failed lookup; getResourceName turns
        // it into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
