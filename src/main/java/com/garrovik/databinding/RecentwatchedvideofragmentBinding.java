/*
 * Declares the two views of the recently watched video screen, a no-data text and a RecyclerView,
 * and the static entry points that create a binding for that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.recentwatchedvideofragment; the overloads without a
 * component use the default one. bind wraps a view that has already been inflated.
 * RecentwatchedvideofragmentBindingImpl fills the view fields through the protected constructor.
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

public abstract class RecentwatchedvideofragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final RecyclerView watchedVideoRecycleView;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots to
     * reserve.
     */
    protected RecentwatchedvideofragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvNoData, RecyclerView watchedVideoRecycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoData = tvNoData;
        this.watchedVideoRecycleView = watchedVideoRecycleView;
    }

    @NonNull
    public static RecentwatchedvideofragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentwatchedvideofragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecentwatchedvideofragmentBinding>inflate(inflater, R.layout.recentwatchedvideofragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecentwatchedvideofragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecentwatchedvideofragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view itself.
        return DataBindingUtil.<RecentwatchedvideofragmentBinding>inflate(inflater, R.layout.recentwatchedvideofragment, null, false, bindingComponent);
    }
    public static RecentwatchedvideofragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecentwatchedvideofragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind resolves the binding by this layout id, and the cast assumes the view came
        // from that layout.
        return (RecentwatchedvideofragmentBinding)bind(bindingComponent, view, R.layout.recentwatchedvideofragment);
    }
}
