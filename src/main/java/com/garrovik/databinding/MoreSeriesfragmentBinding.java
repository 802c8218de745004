/*
 * Exposes the two views of the more_seriesfragment layout, a RecyclerView and an empty-state
 * TextView, to code that inflates or binds that layout. Inflate overloads create the tree through
 * DataBindingUtil with R.layout.more_seriesfragment, and bind overloads wrap an existing view.
 * Variants without a DataBindingComponent supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the views and passes them to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrovik.R;

public abstract class MoreSeriesfragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView moreSeriesRecycle;
    @NonNull
    public final TextView tvEmptySearch;

    protected MoreSeriesfragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView moreSeriesRecycle
        , TextView tvEmptySearch
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreSeriesRecycle = moreSeriesRecycle;
        this.tvEmptySearch = tvEmptySearch;
    }
    @NonNull
    public static MoreSeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreSeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view becomes a child of root; otherwise root only
        // supplies layout params.
        return DataBindingUtil.<MoreSeriesfragmentBinding>inflate(inflater, R.layout.more_seriesfragment, root, attachToRoot, component);
    }
    @NonNull
    public static MoreSeriesfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MoreSeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is detached and gets its layout params
        // when a container adds it.
        return DataBindingUtil.<MoreSeriesfragmentBinding>inflate(inflater, R.layout.more_seriesfragment, null, false, component);
    }
    public static MoreSeriesfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MoreSeriesfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from more_seriesfragment for the cast to match, and the layout id
        // goes to the lookup.
        return (MoreSeriesfragmentBinding)bind(component, view, R.layout.more_seriesfragment);
    }
}
