/*
 * Holds typed references to the views of the activity_add_item_cost screen, whose root is a
 * DrawerLayout. Either inflate method builds the tree without attaching it, optionally adds it to
 * the parent, and hands the root to bind. bind looks up every child by id in a fixed order and
 * stops at the first id that yields nothing. Otherwise it passes all found views to the private
 * constructor, which stores them in final fields. The included tool bar is wrapped in its own
 * ToolBarBinding rather than kept as a plain View, so its children are reached through that nested
 * object.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

/**
 * Instances come only from bind, so every field is non-null once an object exists. The fields are
 * final and keep pointing at the same views for the life of this holder.
 */
public final class ActivityAddItemCostBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout below.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout datePicker;

  /**
   * Not looked up by id: bind assigns the root view itself, so drawerLayout and getRoot() return
   * one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etBodypart;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etItemCost;

  @NonNull
  public final EditText etNoOfPatient;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etTimeOfService;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RelativeLayout layoutBodyPart;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutItemCost;

  @NonNull
  public final RelativeLayout layoutItemDesc;

  @NonNull
  public final RelativeLayout layoutItemOverrideCode;

  @NonNull
  public final RelativeLayout layoutNoOfPatient;

  @NonNull
  public final RelativeLayout layoutOtherItemOptions;

  @NonNull
  public final LinearLayout layoutProcedureDate;

  @NonNull
  public final RelativeLayout layoutQuantity;

  @NonNull
  public final RelativeLayout layoutRestrictiveOverrideCode;

  @NonNull
  public final RelativeLayout layoutTimeOfService;

  @NonNull
  public final LinearLayout layoutWsvAdditionalOptions;

  @NonNull
  public final RelativeLayout leftDrawer;

  /**
   * Only the Spinner views are stored here; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spinnerItemOverrideCode;

  @NonNull
  public final Spinner spinnerRestrictiveOverrideCode;

  /**
   * Holds the nested binding built from the view with id tool_bar, not that View itself.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHyphen;

  @NonNull
  public final TextView tvItemBodypartLabel;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOverrideCode;

  @NonNull
  public final TextView tvNoOfPatient;

  @NonNull
  public final TextView tvOtherDay;

  @NonNull
  public final TextView tvOtherItemOptionsLabel;

  @NonNull
  public final TextView tvProcedureDate;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvRestrictiveOverrideCode;

  @NonNull
  public final TextView tvTimeOfServiceLabel;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  /**
   * Plain View fields need no cast, so any widget type under these ids is accepted.
   */
  @NonNull
  public final View viewItemCostLine;

  @NonNull
  public final View viewItemOverrideLine;

  @NonNull
  public final View viewItemRestrictiveLine;

  @NonNull
  public final View viewItemServiceLine;

  @NonNull
  public final View viewSpinnerItemLine;

  /**
   * Private, so bind is the only way to build one. Arguments follow the field order, and swapping
   * two parameters of the same type would still compile but would wire the wrong view.
   */
  private ActivityAddItemCostBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout datePicker, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etBodypart, @NonNull EditText etDescription, @NonNull EditText etItemCost,
      @NonNull EditText etNoOfPatient, @NonNull EditText etQuantity,
      @NonNull EditText etTimeOfService, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivToggle, @NonNull RelativeLayout layoutBodyPart,
      @NonNull ConstraintLayout layoutBottom, @NonNull RelativeLayout layoutItemCost,
      @NonNull RelativeLayout layoutItemDesc, @NonNull RelativeLayout layoutItemOverrideCode,
      @NonNull RelativeLayout layoutNoOfPatient, @NonNull RelativeLayout layoutOtherItemOptions,
      @NonNull LinearLayout layoutProcedureDate, @NonNull RelativeLayout layoutQuantity,
      @NonNull RelativeLayout layoutRestrictiveOverrideCode,
      @NonNull RelativeLayout layoutTimeOfService,
      @NonNull LinearLayout layoutWsvAdditionalOptions, @NonNull RelativeLayout leftDrawer,
      @NonNull Spinner spinnerItemOverrideCode,
      @NonNull Spinner spinnerRestrictiveOverrideCode, @NonNull ToolBarBinding toolBar,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvHyphen,
      @NonNull TextView tvItemBodypartLabel, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemName, @NonNull TextView tvItemOverrideCode,
      @NonNull TextView tvNoOfPatient, @NonNull TextView tvOtherDay,
      @NonNull TextView tvOtherItemOptionsLabel, @NonNull TextView tvProcedureDate,
      @NonNull TextView tvQuantityLabel, @NonNull TextView tvRestrictiveOverrideCode,
      @NonNull TextView tvTimeOfServiceLabel, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday, @NonNull View viewItemCostLine,
      @NonNull View viewItemOverrideLine, @NonNull View viewItemRestrictiveLine,
      @NonNull View viewItemServiceLine, @NonNull View viewSpinnerItemLine) {
    // Each argument is stored as given with no checks, since bind has already rejected nulls.
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.drawerLayout = drawerLayout;
    this.etBodypart = etBodypart;
    this.etDescription = etDescription;
    this.etItemCost = etItemCost;
    this.etNoOfPatient = etNoOfPatient;
    this.etQuantity = etQuantity;
    this.etTimeOfService = etTimeOfService;
    this.ivArrowDown = ivArrowDown;
    this.ivToggle = ivToggle;
    this.layoutBodyPart = layoutBodyPart;
    this.layoutBottom = layoutBottom;
    this.layoutItemCost = layoutItemCost;
    this.layoutItemDesc = layoutItemDesc;
    this.layoutItemOverrideCode = layoutItemOverrideCode;
    this.layoutNoOfPatient = layoutNoOfPatient;
    this.layoutOtherItemOptions = layoutOtherItemOptions;
    this.layoutProcedureDate = layoutProcedureDate;
    this.layoutQuantity = layoutQuantity;
    this.layoutRestrictiveOverrideCode = layoutRestrictiveOverrideCode;
    this.layoutTimeOfService = layoutTimeOfService;
    this.layoutWsvAdditionalOptions = layoutWsvAdditionalOptions;
    this.leftDrawer = leftDrawer;
    this.spinnerItemOverrideCode = spinnerItemOverrideCode;
    this.spinnerRestrictiveOverrideCode = spinnerRestrictiveOverrideCode;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvHyphen = tvHyphen;
    this.tvItemBodypartLabel = tvItemBodypartLabel;
    this.tvItemCode = tvItemCode;
    this.tvItemName = tvItemName;
    this.tvItemOverrideCode = tvItemOverrideCode;
    this.tvNoOfPatient = tvNoOfPatient;
    this.tvOtherDay = tvOtherDay;
    this.tvOtherItemOptionsLabel = tvOtherItemOptionsLabel;
    this.tvProcedureDate = tvProcedureDate;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvRestrictiveOverrideCode = tvRestrictiveOverrideCode;
    this.tvTimeOfServiceLabel = tvTimeOfServiceLabel;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
    this.viewItemCostLine = viewItemCostLine;
    this.viewItemOverrideLine = viewItemOverrideLine;
    this.viewItemRestrictiveLine = viewItemRestrictiveLine;
    this.viewItemServiceLine = viewItemServiceLine;
    this.viewSpinnerItemLine = viewSpinnerItemLine;
  }

  /**
   * Returns the DrawerLayout that bind received as its root.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddItemCostBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means layout parameters on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout's own root, which
    // bind needs to cast to DrawerLayout; attaching through inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_add_item_cost, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing, so it can wrap a view that was inflated elsewhere, as long as that view is a
   * DrawerLayout whose tree holds every id below.
   */
  @NonNull
  public static ActivityAddItemCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // leaving id set to the id that failed.
    missingId: {
      id = R.id.date_picker;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is not a LinearLayout, the generic assignment throws ClassCastException rather than
      // reaching the missing-id message.
      LinearLayout datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout. This cast runs after date_picker is found, so a
      // root that is not a DrawerLayout fails here with ClassCastException instead of the
      // missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_bodypart;
      EditText etBodypart = rootView.findViewById(id);
      if (etBodypart == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      // The EditText lookups only bind the fields; no input type, text or listener is set, so
      // their contents come from the layout and from later callers.
      id = R.id.et_item_cost;
      EditText etItemCost = rootView.findViewById(id);
      if (etItemCost == null) {
        break missingId;
      }

      id = R.id.et_no_of_patient;
      EditText etNoOfPatient = rootView.findViewById(id);
      if (etNoOfPatient == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_time_of_service;
      EditText etTimeOfService = rootView.findViewById(id);
      if (etTimeOfService == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if layout_body_part is absent,
      // the views after it in this block are never searched for.
      id = R.id.layout_body_part;
      RelativeLayout layoutBodyPart = rootView.findViewById(id);
      if (layoutBodyPart == null) {
        break missingId;
      }

      // layout_bottom is the only ConstraintLayout here; a view of another type under this id
      // would throw ClassCastException on assignment.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_item_cost;
      RelativeLayout layoutItemCost = rootView.findViewById(id);
      if (layoutItemCost == null) {
        break missingId;
      }

      id = R.id.layout_item_desc;
      RelativeLayout layoutItemDesc = rootView.findViewById(id);
      if (layoutItemDesc == null) {
        break missingId;
      }

      id = R.id.layout_item_override_code;
      RelativeLayout layoutItemOverrideCode = rootView.findViewById(id);
      if (layoutItemOverrideCode == null) {
        break missingId;
      }

      id = R.id.layout_no_of_patient;
      RelativeLayout layoutNoOfPatient = rootView.findViewById(id);
      if (layoutNoOfPatient == null) {
        break missingId;
      }

      id = R.id.layout_other_item_options;
      RelativeLayout layoutOtherItemOptions = rootView.findViewById(id);
      if (layoutOtherItemOptions == null) {
        break missingId;
      }

      id = R.id.layout_procedure_date;
      LinearLayout layoutProcedureDate = rootView.findViewById(id);
      if (layoutProcedureDate == null) {
        break missingId;
      }

      id = R.id.layout_quantity;
      RelativeLayout layoutQuantity = rootView.findViewById(id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layout_restrictive_override_code;
      RelativeLayout layoutRestrictiveOverrideCode = rootView.findViewById(id);
      if (layoutRestrictiveOverrideCode == null) {
        break missingId;
      }

      id = R.id.layout_time_of_service;
      RelativeLayout layoutTimeOfService = rootView.findViewById(id);
      if (layoutTimeOfService == null) {
        break missingId;
      }

      id = R.id.layout_wsv_additional_options;
      LinearLayout layoutWsvAdditionalOptions = rootView.findViewById(id);
      if (layoutWsvAdditionalOptions == null) {
        break missingId;
      }

      // left_drawer is found through the same root search as the other views, since findViewById
      // descends into the drawer's children.
      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.spinner_item_override_code;
      Spinner spinnerItemOverrideCode = rootView.findViewById(id);
      if (spinnerItemOverrideCode == null) {
        break missingId;
      }

      id = R.id.spinner_restrictive_override_code;
      Spinner spinnerRestrictiveOverrideCode = rootView.findViewById(id);
      if (spinnerRestrictiveOverrideCode == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // The include's root is located by id like any other view and only then handed to the nested
      // bind, so a missing tool_bar is reported with this class's message.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view, not rootView, is passed on, so the nested binding works from the tool bar
      // subtree.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Every later lookup is skipped if an earlier one fails, so a missing view reported here
      // means all views above it were found.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_hyphen;
      TextView tvHyphen = rootView.findViewById(id);
      if (tvHyphen == null) {
        break missingId;
      }

      id = R.id.tv_item_bodypart_label;
      TextView tvItemBodypartLabel = rootView.findViewById(id);
      if (tvItemBodypartLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_code;
      TextView tvItemCode = rootView.findViewById(id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_override_code;
      TextView tvItemOverrideCode = rootView.findViewById(id);
      if (tvItemOverrideCode == null) {
        break missingId;
      }

      id = R.id.tv_no_of_patient;
      TextView tvNoOfPatient = rootView.findViewById(id);
      if (tvNoOfPatient == null) {
        break missingId;
      }

      id = R.id.tv_other_day;
      TextView tvOtherDay = rootView.findViewById(id);
      if (tvOtherDay == null) {
        break missingId;
      }

      id = R.id.tv_other_item_options_label;
      TextView tvOtherItemOptionsLabel = rootView.findViewById(id);
      if (tvOtherItemOptionsLabel == null) {
        break missingId;
      }

      // tv_procedure_date and layout_procedure_date are distinct ids with different types,
      // TextView and LinearLayout, so swapping them in the layout would fail the typed
      // assignments.
      id = R.id.tv_procedure_date;
      TextView tvProcedureDate = rootView.findViewById(id);
      if (tvProcedureDate == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = rootView.findViewById(id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_restrictive_override_code;
      TextView tvRestrictiveOverrideCode = rootView.findViewById(id);
      if (tvRestrictiveOverrideCode == null) {
        break missingId;
      }

      id = R.id.tv_time_of_service_label;
      TextView tvTimeOfServiceLabel = rootView.findViewById(id);
      if (tvTimeOfServiceLabel == null) {
        break missingId;
      }

      // tv_today and tv_yesterday are separate ids, so a layout that drops either one makes bind
      // throw even if the other is present.
      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      // Each of the line views below is stored as a plain View, so the lookup accepts whatever
      // widget type carries the id.
      id = R.id.view_item_cost_line;
      View viewItemCostLine = rootView.findViewById(id);
      if (viewItemCostLine == null) {
        break missingId;
      }

      id = R.id.view_item_override_line;
      View viewItemOverrideLine = rootView.findViewById(id);
      if (viewItemOverrideLine == null) {
        break missingId;
      }

      id = R.id.view_item_restrictive_line;
      View viewItemRestrictiveLine = rootView.findViewById(id);
      if (viewItemRestrictiveLine == null) {
        break missingId;
      }

      id = R.id.view_item_service_line;
      View viewItemServiceLine = rootView.findViewById(id);
      if (viewItemServiceLine == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, control falls through to the constructor call
      // below.
      id = R.id.view_spinner_item_line;
      View viewSpinnerItemLine = rootView.findViewById(id);
      if (viewSpinnerItemLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here for the first
      // parameter, which refers to the same object as drawerLayout.
      return new ActivityAddItemCostBinding((DrawerLayout) rootView, datePicker, drawerLayout,
          etBodypart, etDescription, etItemCost, etNoOfPatient, etQuantity, etTimeOfService, ivArrowDown,
          ivToggle, layoutBodyPart, layoutBottom, layoutItemCost, layoutItemDesc,
          layoutItemOverrideCode, layoutNoOfPatient, layoutOtherItemOptions, layoutProcedureDate,
          layoutQuantity, layoutRestrictiveOverrideCode, layoutTimeOfService,
          layoutWsvAdditionalOptions, leftDrawer, spinnerItemOverrideCode,
          spinnerRestrictiveOverrideCode, binding_toolBar, tvDate, tvDescription, tvHyphen,
          tvItemBodypartLabel, tvItemCode, tvItemName, tvItemOverrideCode, tvNoOfPatient,
          tvOtherDay, tvOtherItemOptionsLabel, tvProcedureDate, tvQuantityLabel,
          tvRestrictiveOverrideCode, tvTimeOfServiceLabel, tvToday, tvYesterday, viewItemCostLine,
          viewItemOverrideLine, viewItemRestrictiveLine, viewItemServiceLine, viewSpinnerItemLine);
    }
    // id still holds the last id tried, which is the one that returned null. For example, if
    // et_quantity is absent, id equals R.id.et_quantity and the message ends with its resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name signals a layout that does not match this
    // binding, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
