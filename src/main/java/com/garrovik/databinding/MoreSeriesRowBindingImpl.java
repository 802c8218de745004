/*
 * Binds one row of the more-series list: a ResponseDataItem supplies a banner image URL, a title
 * and a description for an ImageView, two text views and the ConstraintLayout root. setVariable
 * routes variable ids to setMoreseries or setClickListener. setMoreseries sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the item's getters once and pushes the values to
 * the views whenever bit 0x1 or the full-refresh bit 0x4 is pending. Flag reads and writes are
 * guarded by the lock on this.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoreSeriesRowBindingImpl extends MoreSeriesRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MoreSeriesRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the thumbnail, 2 the title and
        // 3 the description, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoreSeriesRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in its own parameter order, so slot 3, the
        // description view, comes before slot 2, the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's search tag is cleared after mapping so no binding tag is left on the
        // rows' views.
        this.imageThumbnail.setTag(null);
        this.outerLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it; executeBindings tests it together
                // with moreseries in mask 0x5, so setting it refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 15 are the only ones this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (1 == variableId) {
            setMoreseries((com.garrovik.moreSeries.model.MoreSeriesResponsePacket.ResponseDataItem) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreseries(@Nullable com.garrovik.moreSeries.model.MoreSeriesResponsePacket.ResponseDataItem Moreseries) {
        this.mMoreseries = Moreseries;
        synchronized(this) {
            // The bit is ORed in, so an earlier pending full refresh (0x4) is kept rather than
            // replaced.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreseriesBannerImage = null;
        java.lang.String moreseriesDescription = null;
        com.garrovik.moreSeries.model.MoreSeriesResponsePacket.ResponseDataItem moreseries = mMoreseries;
        java.lang.String moreseriesTitle = null;

        // Mask 0x5 combines moreseries (0x1) and full refresh (0x4): after invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, and those nulls are still pushed to
                // the views below, blanking an old row's content.
                if (moreseries != null) {
                    // read moreseries.bannerImage
                    moreseriesBannerImage = moreseries.getBannerImage();
                    // read moreseries.description
                    moreseriesDescription = moreseries.getDescription();
                    // read moreseries.title
                    moreseriesTitle = moreseries.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The same 0x5 test gates the view updates, so the getters are read and applied in the
            // same pass and never on their own.
            com.garrovik.BaseBindingAdapter.loadImage(this.imageThumbnail, moreseriesBannerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, moreseriesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, moreseriesTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreseries
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
