/*
 * Binds the add-stock-item-cost layout, whose root is a DrawerLayout, to fourteen typed fields,
 * including a nested ToolBarBinding for the included tool bar. inflate delegates to bind. bind
 * fetches each child in order and jumps to the error path on the first absent one. It builds the
 * nested binding from the tool_bar view before it moves on to the remaining text views. The root
 * also serves as the drawerLayout field, so drawerLayout and getRoot return the same object. A
 * missing view ends in a NullPointerException naming its resource id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

/**
 * Constructed only through inflate or bind; every public field is final and set once.
 */
@SuppressWarnings("PMD.UseUtilityClass")
public final class ActivityAddStockItemCostBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final EditText etItemCost;

    @NonNull
    public final EditText etStockItemName;

    @NonNull
    public final View greyOutLayer;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final RelativeLayout leftDrawer;

    @NonNull
    public final Switch swGst;

    /**
     * Holds a binding over the included tool bar view rather than the view itself; the tool bar's
     * children are reached through it.
     */
    @NonNull
    public final ToolBarBinding toolBar;

    @NonNull
    public final TextView tvItemCode;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvQuantityLabel;

    /**
     * Takes views already resolved by bind and checks none of them, relying on bind's null checks.
     */
    private ActivityAddStockItemCostBinding(@NonNull DrawerLayout rootView, @NonNull View divider,
            @NonNull DrawerLayout drawerLayout, @NonNull EditText etItemCost,
            @NonNull EditText etStockItemName, @NonNull View greyOutLayer, @NonNull ImageView ivMinus,
            @NonNull ImageView ivPlus, @NonNull ConstraintLayout layoutBottom,
            @NonNull RelativeLayout leftDrawer, @NonNull Switch swGst, @NonNull ToolBarBinding toolBar,
            @NonNull TextView tvItemCode, @NonNull TextView tvQuantity,
            @NonNull TextView tvQuantityLabel) {
        this.rootView = rootView;
        this.divider = divider;
        this.drawerLayout = drawerLayout;
        this.etItemCost = etItemCost;
        this.etStockItemName = etStockItemName;
        this.greyOutLayer = greyOutLayer;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.layoutBottom = layoutBottom;
        this.leftDrawer = leftDrawer;
        this.swGst = swGst;
        this.toolBar = toolBar;
        this.tvItemCode = tvItemCode;
        this.tvQuantity = tvQuantity;
        this.tvQuantityLabel = tvQuantityLabel;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is unattached and has no container-derived
     * layout params.
     */
    @NonNull
    public static ActivityAddStockItemCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true, the root is added to parent after
     * inflation. That path needs a non-null parent, or addView throws a NullPointerException. If
     * bind then fails, the root has already been added.
     */
    @NonNull
    public static ActivityAddStockItemCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_stock_item_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in the order their fields are declared. The first absent one decides which
     * id appears in the exception, even if later ones are missing too.
     */
    @NonNull
    public static ActivityAddStockItemCostBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a DrawerLayout throws
            // ClassCastException here, before any later id is checked, and the missing-view
            // message is skipped.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.et_item_cost;
            EditText etItemCost = rootView.findViewById(id);
            if (etItemCost == null) {
                break missingId;
            }

            id = R.id.et_stock_item_name;
            EditText etStockItemName = rootView.findViewById(id);
            if (etStockItemName == null) {
                break missingId;
            }

            id = R.id.grey_out_layer;
            View greyOutLayer = rootView.findViewById(id);
            if (greyOutLayer == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = rootView.findViewById(id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = rootView.findViewById(id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            ConstraintLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.left_drawer;
            RelativeLayout leftDrawer = rootView.findViewById(id);
            if (leftDrawer == null) {
                break missingId;
            }

            id = R.id.sw_gst;
            Switch swGst = rootView.findViewById(id);
            if (swGst == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            // ToolBarBinding.bind runs on the included view straight after the null check. Any
            // exception it throws propagates out of this bind unchanged, and the missing-view
            // message below is never built.
            ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

            id = R.id.tv_item_code;
            TextView tvItemCode = rootView.findViewById(id);
            if (tvItemCode == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = rootView.findViewById(id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_quantity_label;
            TextView tvQuantityLabel = rootView.findViewById(id);
            if (tvQuantityLabel == null) {
                break missingId;
            }

            // This cast yields the same object already held in drawerLayout, so the first two
            // constructor arguments are identical.
            return new ActivityAddStockItemCostBinding((DrawerLayout) rootView, divider, drawerLayout,
                    etItemCost, etStockItemName, greyOutLayer, ivMinus, ivPlus, layoutBottom,
                    leftDrawer, swGst, binding_toolBar, tvItemCode, tvQuantity, tvQuantityLabel);
        }
        // Reached only by a break, so id names the lookup that returned null; for example, if
        // sw_gst is absent, the message names R.id.sw_gst.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
