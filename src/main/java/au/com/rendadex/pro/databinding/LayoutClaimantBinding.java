/*
 * Holds typed references to the claimant section layout, a RelativeLayout root with eleven plain
 * views and two included sub-layouts. Both inflate overloads route the inflated root into bind,
 * which finds each child by id in a fixed order. For the two includes, bind wraps the found view
 * in its own binding by calling that type's bind. Any missing id ends the search with a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public final class LayoutClaimantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutClaimant;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClaimantPlus;

  @NonNull
  public final ImageView ivMoreClaimant;

  /**
   * Binding of the included layout found under l_claimant; its own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final PatientLayoutBinding lClaimant;

  @NonNull
  public final ListView lvClaimantList;

  /**
   * Binding of the included layout found under no_claimant_info, built the same way as lClaimant.
   */
  @NonNull
  public final InvitePatientLayoutBinding noClaimantInfo;

  @NonNull
  public final RelativeLayout rlAddClaimantDetails;

  @NonNull
  public final RelativeLayout rlClaimant;

  @NonNull
  public final RelativeLayout rlClaimantInfo;

  @NonNull
  public final RelativeLayout rlPlus;

  /**
   * This field is the AndroidX appcompat SearchView, so the view found under this id must be of
   * that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView svClaimantPhno;

  @NonNull
  public final CustomFontTextView tvSearchYourContacts;

  private LayoutClaimantBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLinearLayout expandableLayoutClaimant, @NonNull FrameLayout flTop,
      @NonNull ImageView ivClaimantPlus, @NonNull ImageView ivMoreClaimant,
      @NonNull PatientLayoutBinding lClaimant, @NonNull ListView lvClaimantList,
      @NonNull InvitePatientLayoutBinding noClaimantInfo,
      @NonNull RelativeLayout rlAddClaimantDetails, @NonNull RelativeLayout rlClaimant,
      @NonNull RelativeLayout rlClaimantInfo, @NonNull RelativeLayout rlPlus,
      @NonNull SearchView svClaimantPhno, @NonNull CustomFontTextView tvSearchYourContacts) {
    this.rootView = rootView;
    this.expandableLayoutClaimant = expandableLayoutClaimant;
    this.flTop = flTop;
    this.ivClaimantPlus = ivClaimantPlus;
    this.ivMoreClaimant = ivMoreClaimant;
    this.lClaimant = lClaimant;
    this.lvClaimantList = lvClaimantList;
    this.noClaimantInfo = noClaimantInfo;
    this.rlAddClaimantDetails = rlAddClaimantDetails;
    this.rlClaimant = rlClaimant;
    this.rlClaimantInfo = rlClaimantInfo;
    this.rlPlus = rlPlus;
    this.svClaimantPhno = svClaimantPhno;
    this.tvSearchYourContacts = tvSearchYourContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind receives the layout's own root;
    // inflating with attachment on would return the parent.
    View root = inflater.inflate(R.layout.layout_claimant, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandableLayoutClaimant;
      ExpandableLinearLayout expandableLayoutClaimant = rootView.findViewById(R.id.expandableLayoutClaimant);
      if (expandableLayoutClaimant == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(R.id.fl_top);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_claimant_plus;
      ImageView ivClaimantPlus = rootView.findViewById(R.id.iv_claimant_plus);
      if (ivClaimantPlus == null) {
        break missingId;
      }

      id = R.id.iv_more_claimant;
      ImageView ivMoreClaimant = rootView.findViewById(R.id.iv_more_claimant);
      if (ivMoreClaimant == null) {
        break missingId;
      }

      id = R.id.l_claimant;
      // Looked up as a plain View because only the binding built from it is stored in this holder.
      View lClaimant = rootView.findViewById(R.id.l_claimant);
      if (lClaimant == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining
      // lookups run.
      PatientLayoutBinding binding_lClaimant = PatientLayoutBinding.bind(lClaimant);

      id = R.id.lv_claimant_list;
      ListView lvClaimantList = rootView.findViewById(R.id.lv_claimant_list);
      if (lvClaimantList == null) {
        break missingId;
      }

      id = R.id.no_claimant_info;
      View noClaimantInfo = rootView.findViewById(R.id.no_claimant_info);
      if (noClaimantInfo == null) {
        break missingId;
      }
      // Same pattern as lClaimant: the found view is wrapped immediately, so the stored field is a
      // binding rather than the view.
      InvitePatientLayoutBinding binding_noClaimantInfo = InvitePatientLayoutBinding.bind(noClaimantInfo);

      id = R.id.rl_add_claimant_details;
      RelativeLayout rlAddClaimantDetails = rootView.findViewById(R.id.rl_add_claimant_details);
      if (rlAddClaimantDetails == null) {
        break missingId;
      }

      id = R.id.rl_claimant;
      RelativeLayout rlClaimant = rootView.findViewById(R.id.rl_claimant);
      if (rlClaimant == null) {
        break missingId;
      }

      id = R.id.rl_claimant_info;
      RelativeLayout rlClaimantInfo = rootView.findViewById(R.id.rl_claimant_info);
      if (rlClaimantInfo == null) {
        break missingId;
      }

      id = R.id.rl_plus;
      RelativeLayout rlPlus = rootView.findViewById(R.id.rl_plus);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.sv_claimant_phno;
      SearchView svClaimantPhno = rootView.findViewById(R.id.sv_claimant_phno);
      if (svClaimantPhno == null) {
        break missingId;
      }

      id = R.id.tv_search_your_contacts;
      CustomFontTextView tvSearchYourContacts = rootView.findViewById(R.id.tv_search_your_contacts);
      if (tvSearchYourContacts == null) {
        break missingId;
      }

      // Every local is non-null here, because each lookup that failed would have broken out of the
      // block.
      return new LayoutClaimantBinding((RelativeLayout) rootView, expandableLayoutClaimant, flTop,
          ivClaimantPlus, ivMoreClaimant, binding_lClaimant, lvClaimantList, binding_noClaimantInfo,
          rlAddClaimantDetails, rlClaimant, rlClaimantInfo, rlPlus, svClaimantPhno,
          tvSearchYourContacts);
    }
    // id still holds the value set just before the failed lookup, which is why each assignment
    // comes before its findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
