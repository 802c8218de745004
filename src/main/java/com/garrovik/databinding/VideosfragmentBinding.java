/*
 * Base binding for the videosfragment layout: it holds the header, count text, empty-downloads
 * text and RecyclerView views, and offers inflate and bind entry points. Every inflate overload
 * hands off to DataBindingUtil with R.layout.videosfragment, and an overload given no component
 * uses the default one.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovik.R;

public abstract class VideosfragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView tvEmptyDownloads;
    @NonNull
    public final TextView tvVideoCount;
    @NonNull
    public final RecyclerView videoRecycle;
    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks; the views are
     * stored as final fields and never reassigned.
     */
    protected VideosfragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llHeader
        , TextView tvEmptyDownloads
        , TextView tvVideoCount
        , RecyclerView videoRecycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.tvEmptyDownloads = tvEmptyDownloads;
        this.tvVideoCount = tvVideoCount;
        this.videoRecycle = videoRecycle;
    }
    @NonNull
    public static VideosfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideosfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return DataBindingUtil.<VideosfragmentBinding>inflate(inflater, R.layout.videosfragment, root, attachToRoot, component);
    }
    @NonNull
    public static VideosfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideosfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<VideosfragmentBinding>inflate(inflater, R.layout.videosfragment, null, false, component);
    }
    public static VideosfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideosfragmentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Creates the binding for a view already inflated from R.layout.videosfragment; the cast
        // assumes that layout produced it.
        return (VideosfragmentBinding)bind(component, view, R.layout.videosfragment);
    }
}
