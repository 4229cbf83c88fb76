/*
 * Exposes the profile screen's views as typed final fields: a DrawerLayout root holding a content
 * frame, four editable contact fields each with a clear icon and an input-layout wrapper, the
 * provider's name, address and image, a footer, and a toolbar include. inflate builds the layout
 * unattached and delegates to bind, which resolves each view by id in a fixed order and wraps the
 * toolbar in a ToolBarBinding. Before every lookup, bind stores the id it is about to query. When
 * a lookup returns null, that variable already names the missing view, and bind throws a
 * NullPointerException with its resource name.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, kept separately so that getRoot returns it typed as
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Child frame with id content_frame; bind checks it first, before casting the root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The four edit texts hold business name, email, mobile and phone; each pairs by name with a
   * clear icon and a TextInputLayout below.
   */
  @NonNull
  public final CustomFontEditText etBusinessName;

  @NonNull
  public final CustomFontEditText etEmail;

  @NonNull
  public final CustomFontEditText etMobileNumber;

  @NonNull
  public final CustomFontEditText etPhoneNumber;

  /**
   * One clear icon per edit text; this binding only exposes them and sets no listeners.
   */
  @NonNull
  public final ImageView ivClearBusinessName;

  @NonNull
  public final ImageView ivClearEmail;

  @NonNull
  public final ImageView ivClearMobileNumber;

  @NonNull
  public final ImageView ivClearPhoneNumber;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final ImageView ivProviderImage;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Input-layout wrappers around the four edit texts, matched by the same name suffix.
   */
  @NonNull
  public final TextInputLayout tilBusinessName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * A nested binding for the included toolbar layout, not a view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomFontTextView tvProviderAddress;

  @NonNull
  public final CustomFontTextView tvProviderName;

  @NonNull
  public final CustomFontTextView txtFooterText;

  /**
   * Only bind calls this. Several parameters share a type, so swapping two arguments at the call
   * in bind would still compile but attach the wrong view to a field.
   */
  private ActivityMyProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomFontEditText etBusinessName, @NonNull CustomFontEditText etEmail,
      @NonNull CustomFontEditText etMobileNumber, @NonNull CustomFontEditText etPhoneNumber,
      @NonNull ImageView ivClearBusinessName, @NonNull ImageView ivClearEmail,
      @NonNull ImageView ivClearMobileNumber, @NonNull ImageView ivClearPhoneNumber,
      @NonNull ImageView ivFooter, @NonNull ImageView ivProviderImage,
      @NonNull RelativeLayout leftDrawer, @NonNull RelativeLayout rlBottom,
      @NonNull TextInputLayout tilBusinessName, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilMobileNumber, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull ToolBarBinding toolBar, @NonNull CustomFontTextView tvProviderAddress,
      @NonNull CustomFontTextView tvProviderName, @NonNull CustomFontTextView txtFooterText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.etBusinessName = etBusinessName;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClearBusinessName = ivClearBusinessName;
    this.ivClearEmail = ivClearEmail;
    this.ivClearMobileNumber = ivClearMobileNumber;
    this.ivClearPhoneNumber = ivClearPhoneNumber;
    this.ivFooter = ivFooter;
    this.ivProviderImage = ivProviderImage;
    this.leftDrawer = leftDrawer;
    this.rlBottom = rlBottom;
    this.tilBusinessName = tilBusinessName;
    this.tilEmail = tilEmail;
    this.tilMobileNumber = tilMobileNumber;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolBar = toolBar;
    this.tvProviderAddress = tvProviderAddress;
    this.tvProviderName = tvProviderName;
    this.txtFooterText = txtFooterText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching is done below with addView so that root stays the
    // inflated view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return, so the code after the block runs
    // only after a failed lookup.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // Cast after the content frame check, so a layout missing content_frame reports that id
      // instead of failing here; a root that is not a DrawerLayout throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_business_name;
      CustomFontEditText etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomFontEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      CustomFontEditText etMobileNumber = rootView.findViewById(id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      CustomFontEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_business_name;
      ImageView ivClearBusinessName = rootView.findViewById(id);
      if (ivClearBusinessName == null) {
        break missingId;
      }

      id = R.id.iv_clear_email;
      ImageView ivClearEmail = rootView.findViewById(id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear_mobile_number;
      ImageView ivClearMobileNumber = rootView.findViewById(id);
      if (ivClearMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone_number;
      ImageView ivClearPhoneNumber = rootView.findViewById(id);
      if (ivClearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_footer;
      ImageView ivFooter = rootView.findViewById(id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.iv_provider_image;
      ImageView ivProviderImage = rootView.findViewById(id);
      if (ivProviderImage == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.til_business_name;
      TextInputLayout tilBusinessName = rootView.findViewById(id);
      if (tilBusinessName == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayout tilMobileNumber = rootView.findViewById(id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = rootView.findViewById(id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because only its presence is checked here; ToolBarBinding.bind
      // then resolves the include's own children.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by the toolbar's bind surfaces
      // before the provider and footer views are checked.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_provider_address;
      CustomFontTextView tvProviderAddress = rootView.findViewById(id);
      if (tvProviderAddress == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      CustomFontTextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.txtFooterText;
      CustomFontTextView txtFooterText = rootView.findViewById(id);
      if (txtFooterText == null) {
        break missingId;
      }

      // The arguments, like the fields, parameters and lookups, follow the alphabetical order of
      // the field names, e.g. ivFooter before ivProviderImage and tilPhoneNumber before toolBar.
      return new ActivityMyProfileBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          etBusinessName, etEmail, etMobileNumber, etPhoneNumber, ivClearBusinessName, ivClearEmail,
          ivClearMobileNumber, ivClearPhoneNumber, ivFooter, ivProviderImage, leftDrawer, rlBottom,
          tilBusinessName, tilEmail, tilMobileNumber, tilPhoneNumber, binding_toolBar,
          tvProviderAddress, tvProviderName, txtFooterText);
    }
    // For a missing til_email this yields the full package:id/til_email resource name, which
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
