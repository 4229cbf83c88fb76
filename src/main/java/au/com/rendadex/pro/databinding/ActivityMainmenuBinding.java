/*
 * Declares the data-binding form for the main menu layout: an abstract ViewDataBinding holding
 * final references to a drawer list view, a user image, user name and modality texts, an
 * ivWhitecoatpro image, a bottom container, a logout text and a version label. The static inflate
 * and bind methods never construct the class directly; they delegate to ViewDataBinding, which
 * produces the binding instance for the activity_mainmenu layout. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public abstract class ActivityMainmenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivWhitecoatpro;

  @NonNull
  public final ListView lvDrawerList;

  @NonNull
  public final RelativeLayout rlBtm;

  @NonNull
  public final CustomFontTextView tvLogout;

  @NonNull
  public final CustomFontTextView tvUserModality;

  @NonNull
  public final CustomFontTextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Protected, so only a subclass can call it; the component, root view and _localFieldCount are
   * passed unchanged to ViewDataBinding before the view fields are set.
   */
  protected ActivityMainmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserImage, ImageView ivWhitecoatpro, ListView lvDrawerList, RelativeLayout rlBtm,
      CustomFontTextView tvLogout, CustomFontTextView tvUserModality,
      CustomFontTextView tvUserName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserImage = ivUserImage;
    this.ivWhitecoatpro = ivWhitecoatpro;
    this.lvDrawerList = lvDrawerList;
    this.rlBtm = rlBtm;
    this.tvLogout = tvLogout;
    this.tvUserModality = tvUserModality;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainmenuBinding>inflateInternal(inflater, R.layout.activity_mainmenu, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned without being added to any parent.
    return ViewDataBinding.<ActivityMainmenuBinding>inflateInternal(inflater, R.layout.activity_mainmenu, null, false, component);
  }

  public static ActivityMainmenuBinding bind(@NonNull View view) {
    // Uses the default component, as the component-free inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mainmenu, whose layout id is passed so
    // ViewDataBinding can pick the matching binding.
    return (ActivityMainmenuBinding)bind(component, view, R.layout.activity_mainmenu);
  }
}
