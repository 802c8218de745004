/*
 * Gives typed access to the views of the offlinevideoplayerfragment layout: the toolbar title, a
 * second title TextView and a RecyclerView. It also holds one bindable String, the title. Every
 * static inflate or bind method ends in DataBindingUtil with R.layout.offlinevideoplayerfragment,
 * using the default DataBindingComponent unless one is passed in. Storing a new title and
 * scheduling the view update is left to the subclass through the abstract setTitle.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovik.R;

public abstract class OfflinevideoplayerfragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView toolBarTitleTv;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView videoPlayerRecycleView;
    /**
     * Written by the subclass's setTitle and returned unchanged by getTitle; null is allowed and
     * is passed on to the view as is.
     */
    @Bindable
    protected String mTitle;

    /**
     * localFieldCount goes straight to ViewDataBinding; the three views are assigned once here and
     * cannot be replaced later because the fields are final.
     */
    protected OfflinevideoplayerfragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView toolBarTitleTv, TextView tvTitle,
        RecyclerView videoPlayerRecycleView) {
        super(bindingComponent, root, localFieldCount);
        this.toolBarTitleTv = toolBarTitleTv;
        this.tvTitle = tvTitle;
        this.videoPlayerRecycleView = videoPlayerRecycleView;
    }
    /**
     * Abstract so that each implementation can set its own dirty bit and request a rebind after it
     * stores the value in mTitle.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static OfflinevideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfflinevideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable 
    DataBindingComponent component) {
        return DataBindingUtil.<OfflinevideoplayerfragmentBinding>inflate(inflater, R.layout.offlinevideoplayerfragment, root, attachToRoot, component);
    }
    @NonNull
    public static OfflinevideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfflinevideoplayerfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OfflinevideoplayerfragmentBinding>inflate(inflater, R.layout.offlinevideoplayerfragment, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one; the cast in the
     * two-argument form assumes the view came from offlinevideoplayerfragment.
     */
    public static OfflinevideoplayerfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OfflinevideoplayerfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OfflinevideoplayerfragmentBinding)bind(component, view, R.layout.offlinevideoplayerfragment);
    }
}
