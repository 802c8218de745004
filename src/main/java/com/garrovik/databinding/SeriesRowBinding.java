/*
 * Exposes two ImageViews of the series_row layout, menuOptions and tvPaid, and two bindable
 * variables: a click listener and a ResponseData item. The getters return the stored fields. The
 * setters are abstract, so a subclass decides how each change marks the binding dirty and is
 * applied to the row. Instances come from the static inflate or bind methods, which use
 * DataBindingUtil with R.layout.series_row and the default DataBindingComponent unless one is
 * passed.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.series.models.ResponseData;

public abstract class SeriesRowBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setClickListener and returned by getClickListener; null until one
     * is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * The item shown in this row; stays null until setSeries is called.
     */
    @Bindable
    protected ResponseData mSeries;
    @NonNull
    public final ImageView menuOptions;
    @NonNull
    public final ImageView tvPaid;

    /**
     * The two ImageViews share a type, so swapping them in the call compiles but binds the wrong
     * view; the order must be menuOptions, then tvPaid.
     */
    protected SeriesRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView menuOptions, ImageView tvPaid) {
        super(bindingComponent, root, localFieldCount);
        this.menuOptions = menuOptions;
        this.tvPaid = tvPaid;
    }
    /**
     * Abstract so the subclass can store the listener and schedule a rebind together.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * The subclass stores the item in mSeries and requests the rebind.
     */
    public abstract void setSeries(@Nullable ResponseData series);
    @Nullable
    public ResponseData getSeries() {
        return mSeries;
    }
    @NonNull
    public static SeriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
    DataBindingComponent component) {
        return DataBindingUtil.<SeriesRowBinding>inflate(inflater, R.layout.series_row, root, attachToRoot, component);
    }
    @NonNull
    public static SeriesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<SeriesRowBinding>inflate(inflater, R.layout.series_row, null, false, component);
    }
    /**
     * Wraps an already inflated view with the default component.
     */
    public static SeriesRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from series_row.
     */
    public static SeriesRowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SeriesRowBinding)bind(component, view, R.layout.series_row);
    }
}
