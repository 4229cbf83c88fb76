/*
 * Gives typed references to the views of the fragment_business_details layout, so callers need not
 * look each one up by ID. Both inflate overloads inflate the layout unattached, add it to the
 * parent if asked, then pass the root to bind. bind resolves each required child in a fixed order
 * and builds the binding. If any child is absent, bind stops at the first one missing and throws a
 * NullPointerException naming that ID, so a caller gets either a complete binding or an exception.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.EntryDetailAutoCompleteView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

/**
 * Every public field is final and set once in the private constructor, so an instance keeps
 * pointing at the view objects it was bound to.
 */
public final class FragmentBusinessDetailsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the passed view to ConstraintLayout, so binding a view with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EntryDetailView abnText;

  @NonNull
  public final EntryDetailAutoCompleteView addressText;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView entityNameText;

  @NonNull
  public final LinearLayout layoutListAbnName;

  @NonNull
  public final ListView lvAbnName;

  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final LinearLayout rlMiddle;

  @NonNull
  public final CustomFontTextView tvLookupTitle;

  @NonNull
  public final AppCompatTextView txtGetStartedSubtitle;

  @NonNull
  public final AppCompatTextView txtGetStartedTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which null-checks every argument first.
   */
  private FragmentBusinessDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryDetailView abnText, @NonNull EntryDetailAutoCompleteView addressText,
      @NonNull Button bottomButton, @NonNull EntryDetailView entityNameText,
      @NonNull LinearLayout layoutListAbnName, @NonNull ListView lvAbnName,
      @NonNull ScrollView nestedScroll, @NonNull LinearLayout rlMiddle,
      @NonNull CustomFontTextView tvLookupTitle, @NonNull AppCompatTextView txtGetStartedSubtitle,
      @NonNull AppCompatTextView txtGetStartedTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.abnText = abnText;
    this.addressText = addressText;
    this.bottomButton = bottomButton;
    this.entityNameText = entityNameText;
    this.layoutListAbnName = layoutListAbnName;
    this.lvAbnName = lvAbnName;
    this.nestedScroll = nestedScroll;
    this.rlMiddle = rlMiddle;
    this.tvLookupTitle = tvLookupTitle;
    this.txtGetStartedSubtitle = txtGetStartedSubtitle;
    this.txtGetStartedTitle = txtGetStartedTitle;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached and without parent-derived layout params;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent;
    // passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_business_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the ID that was not found. For example, if abn_text and address_text resolve but
    // bottom_button does not, id equals R.id.bottom_button when the message is built.
    missingId: {
      id = R.id.abn_text;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID.
      EntryDetailView abnText = rootView.findViewById(id);
      if (abnText == null) {
        break missingId;
      }

      id = R.id.address_text;
      EntryDetailAutoCompleteView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.entity_name_text;
      EntryDetailView entityNameText = rootView.findViewById(id);
      if (entityNameText == null) {
        break missingId;
      }

      id = R.id.layout_list_abn_name;
      LinearLayout layoutListAbnName = rootView.findViewById(id);
      if (layoutListAbnName == null) {
        break missingId;
      }

      id = R.id.lv_abnName;
      ListView lvAbnName = rootView.findViewById(id);
      if (lvAbnName == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      ScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_lookup_title;
      CustomFontTextView tvLookupTitle = rootView.findViewById(id);
      if (tvLookupTitle == null) {
        break missingId;
      }

      id = R.id.txt_get_started_subtitle;
      AppCompatTextView txtGetStartedSubtitle = rootView.findViewById(id);
      if (txtGetStartedSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_get_started_title;
      AppCompatTextView txtGetStartedTitle = rootView.findViewById(id);
      if (txtGetStartedTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentBusinessDetailsBinding((ConstraintLayout) rootView, abnText, addressText,
          bottomButton, entityNameText, layoutListAbnName, lvAbnName, nestedScroll, rlMiddle,
          tvLookupTitle, txtGetStartedSubtitle, txtGetStartedTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
