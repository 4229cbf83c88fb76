/*
 * Gives typed access to the invite-users screen: a DrawerLayout root holding a left drawer, a
 * toolbar include, an invite-number text field inside a TextInputLayout, a clear icon, a container
 * and a text view. inflate turns the layout resource into views and hands the root to bind, which
 * finds all seven required children by id and packs them into one binding with final fields. bind
 * can also be called on an already inflated tree. If any child is absent, construction stops and a
 * NullPointerException names it.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityInviteUsersBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same DrawerLayout object stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomFontEditText etInviteNumber;

  @NonNull
  public final TextInputLayout inputLayoutInviteNumber;

  @NonNull
  public final ImageView ivClearInviteNumber;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomFontTextView tvInviteText;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private ActivityInviteUsersBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomFontEditText etInviteNumber,
      @NonNull TextInputLayout inputLayoutInviteNumber, @NonNull ImageView ivClearInviteNumber,
      @NonNull RelativeLayout leftDrawer, @NonNull RelativeLayout rlInvite,
      @NonNull ToolBarBinding toolBar, @NonNull CustomFontTextView tvInviteText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etInviteNumber = etInviteNumber;
    this.inputLayoutInviteNumber = inputLayoutInviteNumber;
    this.ivClearInviteNumber = ivClearInviteNumber;
    this.leftDrawer = leftDrawer;
    this.rlInvite = rlInvite;
    this.toolBar = toolBar;
    this.tvInviteText = tvInviteText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_users, parent, false);
    // The root is added here rather than by the inflater so bind always receives the layout's own
    // root; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUsersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null, so if both et_invite_number and
    // tv_invite_text were absent, only et_invite_number would be reported.
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.et_invite_number;
      // findViewById searches the whole subtree under rootView; the assignment fails with
      // ClassCastException if the layout declares a different view class for this id.
      CustomFontEditText etInviteNumber = rootView.findViewById(R.id.et_invite_number);
      if (etInviteNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_invite_number;
      TextInputLayout inputLayoutInviteNumber = rootView.findViewById(R.id.input_layout_invite_number);
      if (inputLayoutInviteNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_invite_number;
      ImageView ivClearInviteNumber = rootView.findViewById(R.id.iv_clear_invite_number);
      if (ivClearInviteNumber == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(R.id.left_drawer);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = rootView.findViewById(R.id.rl_invite);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }
      // The included toolbar is kept as a nested binding, not as the raw view found above.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_invite_text;
      CustomFontTextView tvInviteText = rootView.findViewById(R.id.tv_invite_text);
      if (tvInviteText == null) {
        break missingId;
      }

      return new ActivityInviteUsersBinding((DrawerLayout) rootView, drawerLayout, etInviteNumber,
          inputLayoutInviteNumber, ivClearInviteNumber, leftDrawer, rlInvite, binding_toolBar,
          tvInviteText);
    }
    // getResourceName turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
