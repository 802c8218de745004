/*
 * Holds the views and view model slot for the changepwd_fragment layout: three AppCompatEditText
 * fields for the old, new and confirmation passwords, a logo image, and a submit button. The
 * inflate and bind overloads resolve to DataBindingUtil or the inherited bind, keyed by
 * R.layout.changepwd_fragment, and the forms without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Subclasses receive the view references in the constructor
 * and must implement setViewModel. getViewModel reads back mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.change_password.ChangePwdViewModel;

public abstract class ChangepwdFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText cnfPasswordEt;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatEditText newPasswordEt;
    @NonNull
    public final AppCompatEditText oldPasswordEt;
    @NonNull
    public final AppCompatButton submitButton;
    @Bindable
    protected ChangePwdViewModel mViewModel;

    protected ChangepwdFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText cnfPasswordEt
        , AppCompatImageView logo
        , AppCompatEditText newPasswordEt
        , AppCompatEditText oldPasswordEt
        , AppCompatButton submitButton
    ) {
        // The constructor receives the view references already cast by the caller, and the final
        // fields hold them for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.cnfPasswordEt = cnfPasswordEt;
        this.logo = logo;
        this.newPasswordEt = newPasswordEt;
        this.oldPasswordEt = oldPasswordEt;
        this.submitButton = submitButton;
    }
    /**
     * Left to the concrete binding, which decides how storing the model marks views for a rebind.
     */
    public abstract void setViewModel(@Nullable ChangePwdViewModel ViewModel);
    @Nullable
    public ChangePwdViewModel getViewModel() {
        // Returns the field as is, so the result is null when no model has been assigned.
        return mViewModel;
    }
    @NonNull
    public static ChangepwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangepwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The component argument may be null; the other overloads pass the default component.
        return DataBindingUtil.<ChangepwdFragmentBinding>inflate(inflater, R.layout.changepwd_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ChangepwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangepwdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // root to a container itself.
        return DataBindingUtil.<ChangepwdFragmentBinding>inflate(inflater, R.layout.changepwd_fragment, null, false, component);
    }
    public static ChangepwdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChangepwdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view having been inflated from changepwd_fragment, whose id is
        // passed to the lookup.
        return (ChangepwdFragmentBinding)bind(component, view, R.layout.changepwd_fragment);
    }
}
