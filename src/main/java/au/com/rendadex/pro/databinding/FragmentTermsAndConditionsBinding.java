/*
 * Turns the fragment_terms_and_conditions layout into an object with one typed field per required
 * view, so callers do each lookup once. Both inflate overloads end in bind, and callers may also
 * pass an existing view tree to bind directly. bind looks up five views by id under the root and
 * builds the instance only when all five are found. The first missing view stops the lookups and
 * raises an error naming that view.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.mukesh.MarkdownView;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout layoutBottomButton;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final CustomFontTextView tvDeclaration;

  @NonNull
  public final View viewSpinnerItemLine;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull LinearLayout layoutBottomButton,
      @NonNull MarkdownView markdownView, @NonNull CustomFontTextView tvDeclaration,
      @NonNull View viewSpinnerItemLine) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.layoutBottomButton = layoutBottomButton;
    this.markdownView = markdownView;
    this.tvDeclaration = tvDeclaration;
    this.viewSpinnerItemLine = viewSpinnerItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView call below does the attaching; the
    // parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the view that
    // was not found. For example, if bottom_button is found but layout_bottom_button is not, id is
    // R.id.layout_bottom_button when the block is left.
    int id;
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      LinearLayout layoutBottomButton = rootView.findViewById(id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.markdownView;
      MarkdownView markdownView = rootView.findViewById(id);
      if (markdownView == null) {
        break missingId;
      }

      id = R.id.tv_declaration;
      CustomFontTextView tvDeclaration = rootView.findViewById(id);
      if (tvDeclaration == null) {
        break missingId;
      }

      id = R.id.view_spinner_item_line;
      View viewSpinnerItemLine = rootView.findViewById(id);
      if (viewSpinnerItemLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, bottomButton,
          layoutBottomButton, markdownView, tvDeclaration, viewSpinnerItemLine);
    }
    // getResourceName gives the package-qualified resource name, which makes the message readable
    // where the raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
