/*
 * Declares the view fields and the view-model slot for the login fragment layout, plus static ways
 * to obtain a binding for it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.login_fragment, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass passes the views it found into the constructor and supplies setViewModel.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final AppCompatButton freeTrialButton;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatEditText passwordEt;

  @NonNull
  public final AppCompatCheckBox remembermeCheckbox;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGetStarted;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUp2;

  @NonNull
  public final ImageView tvSkip;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is the number of
   * observable fields the subclass will watch, and it is passed on to ViewDataBinding.
   */
  protected LoginFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText emailEt, AppCompatButton freeTrialButton,
      AppCompatButton loginButton, ScrollView loginScrollView, AppCompatImageView logo,
      AppCompatEditText passwordEt, AppCompatCheckBox remembermeCheckbox,
      AppCompatTextView tvForgotPassword, AppCompatTextView tvGetStarted, TextView tvSignUp,
      TextView tvSignUp2, ImageView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.freeTrialButton = freeTrialButton;
    this.loginButton = loginButton;
    this.loginScrollView = loginScrollView;
    this.logo = logo;
    this.passwordEt = passwordEt;
    this.remembermeCheckbox = remembermeCheckbox;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetStarted = tvGetStarted;
    this.tvSignUp = tvSignUp;
    this.tvSignUp2 = tvSignUp2;
    this.tvSkip = tvSkip;
  }

  /**
   * Abstract, so the concrete binding decides whether a new model also marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root; a null root means nothing
    // is attached.
    return DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, null, false, _bindingComponent);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LoginFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Binds a view that is already inflated; the cast assumes the view came from the
    // login_fragment layout.
    return (LoginFragmentBinding)bind(_bindingComponent, view, R.layout.login_fragment);
  }
}
