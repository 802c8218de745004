/*
 * Abstract binding for the setting_fragments layout: it holds final references to the notification
 * check box and two text views, plus two nullable Boolean variables. It also offers static inflate
 * and bind factories. Every factory passes R.layout.setting_fragments to DataBindingUtil or to
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the setters, and the getters here read
 * the protected fields back as last stored.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public abstract class SettingFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbNotification;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChangePassword;

  @Bindable
  protected Boolean mIsLogin;

  @Bindable
  protected Boolean mIsON;

  /**
   * Subclasses call this with views already resolved from the inflated tree, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected SettingFragmentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbNotification, TextView tvAppVersion, TextView tvChangePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNotification = cbNotification;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @Nullable
  public Boolean getIsON() {
    return mIsON;
  }

  public abstract void setIsON(@Nullable Boolean isON);

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Attaches the inflated layout to root only when attachToRoot is true; the cast expects the
    // layout's binding to be this type.
    return DataBindingUtil.<SettingFragmentsBinding>inflate(inflater, R.layout.setting_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a view hierarchy itself.
    return DataBindingUtil.<SettingFragmentsBinding>inflate(inflater, R.layout.setting_fragments, null, false, component);
  }

  public static SettingFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingFragmentsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating a new one; the cast expects that
    // view to come from setting_fragments.
    return (SettingFragmentsBinding)bind(component, view, R.layout.setting_fragments);
  }
}
