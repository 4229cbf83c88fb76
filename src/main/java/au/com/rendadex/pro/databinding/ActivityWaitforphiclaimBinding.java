/*
 * Binds the views of R.layout.activity_waitforphiclaim, a layout whose root is a DrawerLayout, to
 * typed final fields. inflate builds the tree and hands the root to bind. bind looks up fourteen
 * IDs in a fixed order, takes the drawer from the root itself and wraps the included tool bar in a
 * ToolBarBinding before calling the private constructor. When several views are missing, only the
 * first one in that order is named in the thrown NullPointerException.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityWaitforphiclaimBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both hold the root, so getRoot and the public field always agree.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnTransHistory;

  /**
   * Never looked up by ID: bind fills it by casting the root, so it is only valid when the
   * layout's root element is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final RelativeLayout rlTimeout;

  @NonNull
  public final RelativeLayout rlWaiting;

  /**
   * A nested binding rather than a view; the included layout's own children are reached through
   * its fields, and its root is the view found under tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFullPayment;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView txtTimeout;

  @NonNull
  public final TextView txtWaiting;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ActivityWaitforphiclaimBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnTransHistory, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutOptions,
      @NonNull RelativeLayout leftDrawer, @NonNull ProgressBar progressWaiting,
      @NonNull RelativeLayout rlTimeout, @NonNull RelativeLayout rlWaiting,
      @NonNull ToolBarBinding toolBar, @NonNull TextView tvCancel, @NonNull TextView tvEdit,
      @NonNull TextView tvFullPayment, @NonNull TextView tvRetry, @NonNull TextView txtTimeout,
      @NonNull TextView txtWaiting) {
    this.rootView = rootView;
    this.btnTransHistory = btnTransHistory;
    this.drawerLayout = drawerLayout;
    this.imgLogo = imgLogo;
    this.layoutOptions = layoutOptions;
    this.leftDrawer = leftDrawer;
    this.progressWaiting = progressWaiting;
    this.rlTimeout = rlTimeout;
    this.rlWaiting = rlWaiting;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvFullPayment = tvFullPayment;
    this.tvRetry = tvRetry;
    this.txtTimeout = txtTimeout;
    this.txtWaiting = txtWaiting;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitforphiclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitforphiclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, so a true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_waitforphiclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitforphiclaimBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_trans_history;
      Button btnTransHistory = rootView.findViewById(id);
      if (btnTransHistory == null) {
        break missingId;
      }

      // The root itself is the drawer, so no ID is checked; a root of another type throws
      // ClassCastException here, after btn_trans_history is found but before the remaining lookups
      // run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.progressWaiting;
      ProgressBar progressWaiting = rootView.findViewById(id);
      if (progressWaiting == null) {
        break missingId;
      }

      id = R.id.rl_timeout;
      RelativeLayout rlTimeout = rootView.findViewById(id);
      if (rlTimeout == null) {
        break missingId;
      }

      id = R.id.rl_waiting;
      RelativeLayout rlWaiting = rootView.findViewById(id);
      if (rlWaiting == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because it is only handed to ToolBarBinding.bind; this null
      // check names tool_bar in the error, while the included layout's children are left to that
      // nested bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_full_payment;
      TextView tvFullPayment = rootView.findViewById(id);
      if (tvFullPayment == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.txtTimeout;
      TextView txtTimeout = rootView.findViewById(id);
      if (txtTimeout == null) {
        break missingId;
      }

      id = R.id.txtWaiting;
      TextView txtWaiting = rootView.findViewById(id);
      if (txtWaiting == null) {
        break missingId;
      }

      // rootView and drawerLayout, passed as the first two arguments, are the same object.
      return new ActivityWaitforphiclaimBinding((DrawerLayout) rootView, btnTransHistory, drawerLayout,
          imgLogo, layoutOptions, leftDrawer, progressWaiting, rlTimeout, rlWaiting, binding_toolBar,
          tvCancel, tvEdit, tvFullPayment, tvRetry, txtTimeout, txtWaiting);
    }
    // getResourceName turns the numeric ID still held in id into its package:type/entry name for
    // the message; an ID the resources don't know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
