/*
 * Declares the series screen's view handles and a SeriesViewModel slot for the seriesfragment
 * layout, and leaves setViewModel to the subclass. The inflate overloads and bind all route
 * through DataBindingUtil with R.layout.seriesfragment, which builds the binding class registered
 * for that layout. The overloads without a component pass the default component. Subclasses hand
 * each view to the constructor once, and the public fields are final, so they keep those views for
 * the binding's lifetime.
 */
package com.garrovik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrovik.R;
import com.garrovik.series.SeriesViewModel;
import com.garrovik.utilities.ShowMoreTextView;

public abstract class SeriesfragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final NestedScrollView plantDetailScrollview;
    @NonNull
    public final RecyclerView seriesRecycleView;
    @NonNull
    public final ShowMoreTextView tvDescription;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;
    /**
     * The subclass's setViewModel writes this field and getViewModel returns it; it is null until
     * set.
     */
    @Bindable
    protected SeriesViewModel mViewModel;

    protected SeriesfragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , NestedScrollView plantDetailScrollview
        , RecyclerView seriesRecycleView
        , ShowMoreTextView tvDescription
        , TextView tvNoData
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.plantDetailScrollview = plantDetailScrollview;
        this.seriesRecycleView = seriesRecycleView;
        this.tvDescription = tvDescription;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable SeriesViewModel ViewModel);
    @Nullable
    public SeriesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a parent and attachToRoot true, the inflated root is added to the parent; the
        // parent's layout params apply either way.
        return DataBindingUtil.<SeriesfragmentBinding>inflate(inflater, R.layout.seriesfragment, root, attachToRoot, component);
    }
    @NonNull
    public static SeriesfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SeriesfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attach, the root view is returned detached, without layout params
        // from a parent.
        return DataBindingUtil.<SeriesfragmentBinding>inflate(inflater, R.layout.seriesfragment, null, false, component);
    }
    public static SeriesfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SeriesfragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (SeriesfragmentBinding)bind(component, view, R.layout.seriesfragment);
    }
}
