/*
 * Turns the fragment_user_details layout into an object that holds the bottom button, three
 * EntryDetailView rows, a middle LinearLayout and two title texts. The inflate overloads inflate
 * the layout, attach it only when asked, and pass the root to bind. bind checks seven ids in a
 * fixed order and returns an instance holding them, typed under a ConstraintLayout root. If a view
 * is missing, it throws an exception that names the first missing id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

public final class FragmentUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  /**
   * The three EntryDetailView fields are distinct views found by separate ids: dob_text,
   * mobile_number_text and name_text.
   */
  @NonNull
  public final EntryDetailView dobText;

  @NonNull
  public final EntryDetailView mobileNumberText;

  @NonNull
  public final EntryDetailView nameText;

  @NonNull
  public final LinearLayout rlMiddle;

  @NonNull
  public final AppCompatTextView txtGetStartedSubtitle;

  @NonNull
  public final AppCompatTextView txtGetStartedTitle;

  private FragmentUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EntryDetailView dobText,
      @NonNull EntryDetailView mobileNumberText, @NonNull EntryDetailView nameText,
      @NonNull LinearLayout rlMiddle, @NonNull AppCompatTextView txtGetStartedSubtitle,
      @NonNull AppCompatTextView txtGetStartedTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.dobText = dobText;
    this.mobileNumberText = mobileNumberText;
    this.nameText = nameText;
    this.rlMiddle = rlMiddle;
    this.txtGetStartedSubtitle = txtGetStartedSubtitle;
    this.txtGetStartedTitle = txtGetStartedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. The parent still takes part
    // in creating the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup. A break out of missingId therefore leaves id at the
    // failing view, and the views checked after it are never looked up.
    int id;
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.dob_text;
      EntryDetailView dobText = rootView.findViewById(id);
      if (dobText == null) {
        break missingId;
      }

      id = R.id.mobile_number_text;
      EntryDetailView mobileNumberText = rootView.findViewById(id);
      if (mobileNumberText == null) {
        break missingId;
      }

      id = R.id.name_text;
      EntryDetailView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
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

      // Reaching this line means all seven lookups returned non-null. The root is cast to
      // ConstraintLayout, so a tree with another root type fails with ClassCastException.
      return new FragmentUserDetailsBinding((ConstraintLayout) rootView, bottomButton, dobText,
          mobileNumberText, nameText, rlMiddle, txtGetStartedSubtitle, txtGetStartedTitle);
    }
    // The numeric id is turned into its resource name for the exception message. The failure is a
    // NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
