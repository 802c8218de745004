/*
 * Gives typed entry points for the alertprivacypolicy layout: the inflate overloads build a new
 * view tree together with its binding through DataBindingUtil, and the bind overloads attach a
 * binding to a view already inflated from that layout. Each overload that takes no
 * DataBindingComponent delegates to its sibling with DataBindingUtil.getDefaultComponent(), so
 * every path ends in a call keyed by R.layout.alertprivacypolicy. The class exposes no child views
 * or variables.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public abstract class AlertprivacypolicyBinding extends ViewDataBinding {
    protected AlertprivacypolicyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static AlertprivacypolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertprivacypolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertprivacypolicyBinding>inflate(inflater, R.layout.alertprivacypolicy, root, attachToRoot, component);
    }
    @NonNull
    public static AlertprivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertprivacypolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AlertprivacypolicyBinding>inflate(inflater, R.layout.alertprivacypolicy, null, false, component);
    }
    public static AlertprivacypolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the inherited lookup is cast to this type, so the view must come from the
     * alertprivacypolicy layout.
     */
    public static AlertprivacypolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (AlertprivacypolicyBinding)bind(component, view, R.layout.alertprivacypolicy);
    }
}
