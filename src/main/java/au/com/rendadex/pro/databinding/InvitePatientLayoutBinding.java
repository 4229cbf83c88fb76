/*
 * Declares the binding type for invite_patient_layout, which exposes a search icon and four
 * CustomFontTextView fields. The inflate overloads without a component use the default binding
 * component. All inflate and bind overloads go through the ViewDataBinding helpers with
 * R.layout.invite_patient_layout, which build the concrete subclass. The result is cast back to
 * this type, and the fields are final, set once in the constructor.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public abstract class InvitePatientLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CustomFontTextView tvCloseTransaction;

  @NonNull
  public final CustomFontTextView tvContactGeneralInfo;

  @NonNull
  public final CustomFontTextView tvContactInfo;

  @NonNull
  public final CustomFontTextView tvInviteContactButton;

  /**
   * The view arguments arrive in this parameter order, which is not the order of their slots in
   * the mapped bindings array; the subclass matches the two.
   */
  protected InvitePatientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, CustomFontTextView tvCloseTransaction,
      CustomFontTextView tvContactGeneralInfo, CustomFontTextView tvContactInfo,
      CustomFontTextView tvInviteContactButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvCloseTransaction = tvCloseTransaction;
    this.tvContactGeneralInfo = tvContactGeneralInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvInviteContactButton = tvInviteContactButton;
  }

  @NonNull
  public static InvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding built for it.
    return ViewDataBinding.<InvitePatientLayoutBinding>inflateInternal(inflater, R.layout.invite_patient_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitePatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is created without a parent and is not attached.
    return ViewDataBinding.<InvitePatientLayoutBinding>inflateInternal(inflater, R.layout.invite_patient_layout, null, false, component);
  }

  public static InvitePatientLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitePatientLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.invite_patient_layout on this view, and the
    // cast narrows it to this type.
    return (InvitePatientLayoutBinding)bind(component, view, R.layout.invite_patient_layout);
  }
}
