/*
 * Declares the registration form's views and its view model slot: name, email, password and
 * confirm-password fields, a privacy checkbox, a sign-up button and a privacy text. The static
 * inflate and bind overloads produce a binding for R.layout.register_fragment, using the default
 * component when none is given. setViewModel is left to RegisterFragmentBindingImpl, which stores
 * mViewModel, marks it dirty and requests a rebind. getViewModel returns that stored reference,
 * which is null until a model is set.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
    @Bindable
    protected RegisterViewModel mViewModel;

    @NonNull
    public final AppCompatEditText cnfPasswordEt;
    @NonNull
    public final AppCompatEditText emailEt;
    @NonNull
    public final AppCompatEditText nameEt;
    @NonNull
    public final AppCompatEditText passwordEt;
    @NonNull
    public final AppCompatCheckBox privacyPolicy;
    @NonNull
    public final AppCompatButton signupButton;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * The subclass resolves the views from the layout and passes them in; this constructor only
     * stores them and forwards the slot count to ViewDataBinding.
     */
    protected RegisterFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatEditText cnfPasswordEt, AppCompatEditText emailEt, AppCompatEditText nameEt, AppCompatEditText passwordEt, AppCompatCheckBox privacyPolicy, AppCompatButton signupButton, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cnfPasswordEt = cnfPasswordEt;
        this.emailEt = emailEt;
        this.nameEt = nameEt;
        this.passwordEt = passwordEt;
        this.privacyPolicy = privacyPolicy;
        this.signupButton = signupButton;
        this.tvPrivacy = tvPrivacy;
    }

    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterFragmentBinding>inflate(inflater, R.layout.register_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so attaching the root is up to the caller.
        return DataBindingUtil.<RegisterFragmentBinding>inflate(inflater, R.layout.register_fragment, null, false, bindingComponent);
    }
    public static RegisterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegisterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind looks the binding up by the register_fragment layout id, and the cast
        // assumes the view was inflated from that layout.
        return (RegisterFragmentBinding)bind(bindingComponent, view, R.layout.register_fragment);
    }
}
