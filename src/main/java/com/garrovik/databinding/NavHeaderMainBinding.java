/*
 * Wraps the nav_header_main layout and publishes its one child view, the header name TextView, as
 * a final field. Inflate overloads create the tree through DataBindingUtil with
 * R.layout.nav_header_main, and bind overloads attach to a view inflated from it. Overloads
 * without a DataBindingComponent forward DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the TextView and passes it to the constructor.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView idHeaderName;

    protected NavHeaderMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView idHeaderName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idHeaderName = idHeaderName;
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root still provides the layout params for the inflated header,
        // but the header is not added to it.
        return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, root, attachToRoot, component);
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null parent and false, so the returned header is detached.
        return DataBindingUtil.<NavHeaderMainBinding>inflate(inflater, R.layout.nav_header_main, null, false, component);
    }
    public static NavHeaderMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view inflated from nav_header_main, whose id is passed to
        // the lookup.
        return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
    }
}
