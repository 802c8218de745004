/*
 * Declares the binding type for the forgot-password layout, with the email field, logo, submit
 * button and two text views as public final fields, plus a bindable ForgotPwdViewModel. Every
 * static inflate and bind overload resolves to R.layout.forgotpwd_fragment, through
 * DataBindingUtil or through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The binding logic and setViewModel are supplied by
 * ForgotpwdFragmentBindingImpl.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.forgotpassword.ForgotPwdViewModel;

public abstract class ForgotpwdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText emailEt;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView tvforgotPwd;

  @NonNull
  public final AppCompatTextView tvforgotPwd2;

  /**
   * getViewModel returns this field, and the field is null until a view model is set. The
   * subclass's setViewModel writes it, marks it dirty and requests a rebind.
   */
  @Bindable
  protected ForgotPwdViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * views are kept in final fields so that callers reach them without a lookup.
   */
  protected ForgotpwdFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEt, AppCompatImageView logo, AppCompatButton submitButton,
      AppCompatTextView tvforgotPwd, AppCompatTextView tvforgotPwd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.logo = logo;
    this.submitButton = submitButton;
    this.tvforgotPwd = tvforgotPwd;
    this.tvforgotPwd2 = tvforgotPwd2;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  @Nullable
  public ForgotPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ForgotpwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotpwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ForgotpwdFragmentBinding>inflate(inflater, R.layout.forgotpwd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotpwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static ForgotpwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ForgotpwdFragmentBinding>inflate(inflater, R.layout.forgotpwd_fragment, null, false, component);
  }

  public static ForgotpwdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the bind call which binding to build for a view that was already inflated
   * from forgotpwd_fragment; the result is cast to this type.
   */
  public static ForgotpwdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ForgotpwdFragmentBinding) ViewDataBinding.bind(component, view, R.layout.forgotpwd_fragment);
  }
}
