/*
 * Exposes fifteen views of the profilefragment layout as typed, final fields, along with three
 * bindable variables: a ProfileFragment.ClickHandler, a Boolean subscription flag and a
 * ProfileViewModel. The getters here return the stored fields. The setters are abstract, so a
 * subclass decides how each change marks the binding dirty and reaches the views. Instances come
 * from the static inflate or bind methods. All of these go through DataBindingUtil with
 * R.layout.profilefragment and the default DataBindingComponent unless one is passed. The view
 * fields are set once in the constructor.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.garrovik.profile.ProfileFragment;
import com.garrovik.profile.ProfileViewModel;

public abstract class ProfilefragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout EditLayout;
    @NonNull
    public final AppCompatEditText edEmail;
    @NonNull
    public final AppCompatEditText edNAme;
    @NonNull
    public final AppCompatEditText edPhone;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppCompatTextView ivEdit;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatTextView nameEt;
    @NonNull
    public final LinearLayout nonEditLayout;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView tvCancelSubscription;
    @NonNull
    public final AppCompatTextView tvEmail;
    @NonNull
    public final TextView tvSubscribe;
    @NonNull
    public final TextView tvSubscribe2;
    @NonNull
    public final AppCompatButton updateButton;
    /**
     * Held for the layout's bindings and returned by getClickHandler; null when no handler has
     * been set.
     */
    @Bindable
    protected ProfileFragment.ClickHandler mClickHandler;
    /**
     * Boxed Boolean, so besides true and false it can be null, meaning never set; code reading it
     * must not unbox it without a null check.
     */
    @Bindable
    protected Boolean mIsSubscribed;
    /**
     * Returned unchanged by getViewModel; stays null until setViewModel is called.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Parameter order must match what the subclass passes. edEmail, edNAme and edPhone share the
     * type AppCompatEditText, and the three TextViews and two AppCompatButtons are likewise
     * interchangeable, so swapping any of them compiles but wires the wrong view.
     */
    protected ProfilefragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout EditLayout
        , AppCompatEditText edEmail
        , AppCompatEditText edNAme
        , AppCompatEditText edPhone
        , ImageView ivClose
        , AppCompatTextView ivEdit
        , AppCompatImageView logo
        , AppCompatTextView nameEt
        , LinearLayout nonEditLayout
        , AppCompatButton submitButton
        , TextView tvCancelSubscription
        , AppCompatTextView tvEmail
        , TextView tvSubscribe
        , TextView tvSubscribe2
        , AppCompatButton updateButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned once; the fields are final and marked non-null, so the subclass
        // must supply every view.
        this.EditLayout = EditLayout;
        this.edEmail = edEmail;
        this.edNAme = edNAme;
        this.edPhone = edPhone;
        this.ivClose = ivClose;
        this.ivEdit = ivEdit;
        this.logo = logo;
        this.nameEt = nameEt;
        this.nonEditLayout = nonEditLayout;
        this.submitButton = submitButton;
        this.tvCancelSubscription = tvCancelSubscription;
        this.tvEmail = tvEmail;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribe2 = tvSubscribe2;
        this.updateButton = updateButton;
    }
    /**
     * Abstract so the subclass can store the handler, flag it dirty and schedule a rebind
     * together.
     */
    public abstract void setClickHandler(@Nullable ProfileFragment.ClickHandler ClickHandler);
    @Nullable
    public ProfileFragment.ClickHandler getClickHandler() {
        return mClickHandler;
    }
    /**
     * Takes the boxed Boolean so null can be passed as well as true or false.
     */
    public abstract void setIsSubscribed(@Nullable Boolean IsSubscribed);
    @Nullable
    public Boolean getIsSubscribed() {
        return mIsSubscribed;
    }
    /**
     * The subclass stores the view model in mViewModel and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel ViewModel);
    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ProfilefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProfilefragmentBinding>inflate(inflater, R.layout.profilefragment, root, attachToRoot, component);
    }
    @NonNull
    public static ProfilefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ProfilefragmentBinding>inflate(inflater, R.layout.profilefragment, null, false, component);
    }
    public static ProfilefragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated profilefragment view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from profilefragment.
     */
    public static ProfilefragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ProfilefragmentBinding)bind(component, view, R.layout.profilefragment);
    }
}
