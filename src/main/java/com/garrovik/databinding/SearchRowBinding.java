/*
 * Ties the search_row layout to a binding that exposes no view fields and no variables. Instances
 * come from the static inflate methods or from bind on an existing view. Each of these uses
 * DataBindingUtil with R.layout.search_row and the default DataBindingComponent unless one is
 * given. The only view a caller can reach is the root, through getRoot().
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

public abstract class SearchRowBinding extends ViewDataBinding {
    /**
     * Only forwards its arguments to ViewDataBinding; there are no views or variables to store.
     */
    protected SearchRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SearchRowBinding>inflate(inflater, R.layout.search_row, root, attachToRoot, component);
    }
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SearchRowBinding>inflate(inflater, R.layout.search_row, null, false, component);
    }
    /**
     * Binds a view that is already inflated; the cast in the next overload expects a search_row
     * root.
     */
    public static SearchRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SearchRowBinding)bind(component, view, R.layout.search_row);
    }
}
