/*
 * Holds typed references to the views of the invoice_widget layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up twenty-two
 * child views by id, one after another, then builds the holder through the private constructor. A
 * missing id makes bind throw a NullPointerException that names it, so removing or renaming one of
 * these ids in the layout fails at bind time instead of later. panelClaim is not looked up: it is
 * the root view itself, so getRoot() and panelClaim return the same object.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public final class InvoiceWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind stores the same object in panelClaim.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final RelativeLayout buttonClaimant;

  @NonNull
  public final RelativeLayout buttonReferral;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutClaimant;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutReferral;

  @NonNull
  public final ImageView ivClaimDelete;

  @NonNull
  public final ImageView ivClaimantPlus;

  @NonNull
  public final ImageView ivPatientPlus;

  @NonNull
  public final ImageView ivReferralPlus;

  @NonNull
  public final ListView lvServicesList;

  /**
   * Not a child lookup: bind assigns the root view here, so this is the same LinearLayout as
   * getRoot().
   */
  @NonNull
  public final LinearLayout panelClaim;

  @NonNull
  public final RelativeLayout rlClaimant;

  @NonNull
  public final RelativeLayout rlParentClaimant;

  @NonNull
  public final RelativeLayout rlParentPatient;

  @NonNull
  public final RelativeLayout rlParentReferral;

  @NonNull
  public final RelativeLayout rlPatient;

  @NonNull
  public final RelativeLayout rlReferral;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout serviceButton;

  @NonNull
  public final CustomFontTextView tvAddItems;

  @NonNull
  public final TextView tvClaimType;

  /**
   * Typed as plain View because bind stores the findViewById result without a cast, so any widget
   * type carrying the view_line id satisfies it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists; the constructor only stores references.
   */
  private InvoiceWidgetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout button,
      @NonNull RelativeLayout buttonClaimant, @NonNull RelativeLayout buttonReferral,
      @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ExpandableLinearLayout expandableLayoutClaimant,
      @NonNull ExpandableLinearLayout expandableLayoutReferral, @NonNull ImageView ivClaimDelete,
      @NonNull ImageView ivClaimantPlus, @NonNull ImageView ivPatientPlus,
      @NonNull ImageView ivReferralPlus, @NonNull ListView lvServicesList,
      @NonNull LinearLayout panelClaim, @NonNull RelativeLayout rlClaimant,
      @NonNull RelativeLayout rlParentClaimant, @NonNull RelativeLayout rlParentPatient,
      @NonNull RelativeLayout rlParentReferral, @NonNull RelativeLayout rlPatient,
      @NonNull RelativeLayout rlReferral, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout serviceButton, @NonNull CustomFontTextView tvAddItems,
      @NonNull TextView tvClaimType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.button = button;
    this.buttonClaimant = buttonClaimant;
    this.buttonReferral = buttonReferral;
    this.expandableLayout = expandableLayout;
    this.expandableLayoutClaimant = expandableLayoutClaimant;
    this.expandableLayoutReferral = expandableLayoutReferral;
    this.ivClaimDelete = ivClaimDelete;
    this.ivClaimantPlus = ivClaimantPlus;
    this.ivPatientPlus = ivPatientPlus;
    this.ivReferralPlus = ivReferralPlus;
    this.lvServicesList = lvServicesList;
    this.panelClaim = panelClaim;
    this.rlClaimant = rlClaimant;
    this.rlParentClaimant = rlParentClaimant;
    this.rlParentPatient = rlParentPatient;
    this.rlParentReferral = rlParentReferral;
    this.rlPatient = rlPatient;
    this.rlReferral = rlReferral;
    this.rlService = rlService;
    this.serviceButton = serviceButton;
    this.tvAddItems = tvAddItems;
    this.tvClaimType = tvClaimType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root; parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.invoice_widget, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed. The
      // code after the block runs only on a break, because a full pass returns from inside the
      // block.
      id = R.id.button;
      RelativeLayout button = (RelativeLayout) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_claimant;
      RelativeLayout buttonClaimant = (RelativeLayout) rootView.findViewById(id);
      if (buttonClaimant == null) {
        break missingId;
      }

      id = R.id.button_referral;
      RelativeLayout buttonReferral = (RelativeLayout) rootView.findViewById(id);
      if (buttonReferral == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = (ExpandableLinearLayout) rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayoutClaimant;
      ExpandableLinearLayout expandableLayoutClaimant = (ExpandableLinearLayout) rootView.findViewById(id);
      if (expandableLayoutClaimant == null) {
        break missingId;
      }

      id = R.id.expandableLayoutReferral;
      ExpandableLinearLayout expandableLayoutReferral = (ExpandableLinearLayout) rootView.findViewById(id);
      if (expandableLayoutReferral == null) {
        break missingId;
      }

      id = R.id.iv_claim_delete;
      ImageView ivClaimDelete = (ImageView) rootView.findViewById(id);
      if (ivClaimDelete == null) {
        break missingId;
      }

      id = R.id.iv_claimant_plus;
      ImageView ivClaimantPlus = (ImageView) rootView.findViewById(id);
      if (ivClaimantPlus == null) {
        break missingId;
      }

      id = R.id.iv_patient_plus;
      ImageView ivPatientPlus = (ImageView) rootView.findViewById(id);
      if (ivPatientPlus == null) {
        break missingId;
      }

      id = R.id.iv_referral_plus;
      ImageView ivReferralPlus = (ImageView) rootView.findViewById(id);
      if (ivReferralPlus == null) {
        break missingId;
      }

      id = R.id.lv_services_list;
      ListView lvServicesList = (ListView) rootView.findViewById(id);
      if (lvServicesList == null) {
        break missingId;
      }

      // No lookup and no null check. The cast throws ClassCastException if the root is not a
      // LinearLayout. It runs only after the first eleven lookups succeed, so a missing earlier id
      // is reported before a wrong root type.
      LinearLayout panelClaim = (LinearLayout) rootView;

      id = R.id.rl_claimant;
      RelativeLayout rlClaimant = (RelativeLayout) rootView.findViewById(id);
      if (rlClaimant == null) {
        break missingId;
      }

      id = R.id.rl_parent_claimant;
      RelativeLayout rlParentClaimant = (RelativeLayout) rootView.findViewById(id);
      if (rlParentClaimant == null) {
        break missingId;
      }

      id = R.id.rl_parent_patient;
      RelativeLayout rlParentPatient = (RelativeLayout) rootView.findViewById(id);
      if (rlParentPatient == null) {
        break missingId;
      }

      id = R.id.rl_parent_referral;
      RelativeLayout rlParentReferral = (RelativeLayout) rootView.findViewById(id);
      if (rlParentReferral == null) {
        break missingId;
      }

      id = R.id.rl_patient;
      RelativeLayout rlPatient = (RelativeLayout) rootView.findViewById(id);
      if (rlPatient == null) {
        break missingId;
      }

      id = R.id.rl_referral;
      RelativeLayout rlReferral = (RelativeLayout) rootView.findViewById(id);
      if (rlReferral == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = (RelativeLayout) rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.service_button;
      RelativeLayout serviceButton = (RelativeLayout) rootView.findViewById(id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.tv_add_items;
      CustomFontTextView tvAddItems = (CustomFontTextView) rootView.findViewById(id);
      if (tvAddItems == null) {
        break missingId;
      }

      id = R.id.tv_claim_type;
      TextView tvClaimType = (TextView) rootView.findViewById(id);
      if (tvClaimType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, unlike the other lookups, because the field is declared as View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. rootView is cast again for the
      // private root field and is the same object already passed as panelClaim.
      return new InvoiceWidgetBinding((LinearLayout) rootView, button, buttonClaimant,
          buttonReferral, expandableLayout, expandableLayoutClaimant, expandableLayoutReferral,
          ivClaimDelete, ivClaimantPlus, ivPatientPlus, ivReferralPlus, lvServicesList, panelClaim,
          rlClaimant, rlParentClaimant, rlParentPatient, rlParentReferral, rlPatient, rlReferral,
          rlService, serviceButton, tvAddItems, tvClaimType, viewLine);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message. For example, a layout without rl_service ends here with id set to R.id.rl_service,
    // and the message ends in id/rl_service.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type, when a required
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
