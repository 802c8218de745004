/*
 * Holds the contact form's views and its ContactViewModel. Every inflate and bind overload ends in
 * DataBindingUtil with R.layout.contactusfragment, and the default binding component is used when
 * none is passed. A concrete subclass implements setViewModel, which writes mViewModel.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.contactForm.ContactViewModel;

public abstract class ContactusfragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText emailEt;
    @NonNull
    public final AppCompatEditText messageEt;
    @NonNull
    public final AppCompatEditText namelEt;
    @NonNull
    public final Spinner spinner;
    @Bindable
    protected ContactViewModel mViewModel;

    protected ContactusfragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatEditText emailEt, AppCompatEditText messageEt, AppCompatEditText namelEt,
                                       Spinner spinner) {
        // _localFieldCount sizes the slots the subclass may use to observe fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.messageEt = messageEt;
        this.namelEt = namelEt;
        this.spinner = spinner;
    }

    @NonNull
    public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ContactusfragmentBinding>inflate(inflater, R.layout.contactusfragment, root, attachToRoot, component);
    }

    @NonNull
    public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactusfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ContactusfragmentBinding>inflate(inflater, R.layout.contactusfragment, null, false, component);
    }

    public static ContactusfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactusfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to a view of this layout that is already inflated instead of inflating a new one.
        return (ContactusfragmentBinding) bind(component, view, R.layout.contactusfragment);
    }

    public abstract void setViewModel(@Nullable ContactViewModel viewModel);

    @Nullable
    public ContactViewModel getViewModel() {
        return mViewModel;
    }
}
