/*
 * Binds one video row: a thumbnail, a title and a description inside a ConstraintLayout root, plus
 * a click listener on that root. The two setters each store their value, set their own dirty bit
 * and ask for a rebind. executeBindings later reads and clears the bits and updates only the views
 * those bits cover. The setters, invalidateAll and executeBindings change mDirtyFlags under the
 * object's lock, while the view updates themselves run outside it.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecentVideoRowBindingImpl extends RecentVideoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecentVideoRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views from the layout's binding tags: index 0 is the root, 1 the
        // thumbnail, 2 the title and 3 the description, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentVideoRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are reserved, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first rebind is a full refresh, so every view receives its initial values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, the bit that both view branches of executeBindings test, so the
     * next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and store nothing; a value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 = clickListener, 4 = videos
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setVideos((com.garrovik.series.models.ResponseData) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVideos(@Nullable com.garrovik.series.models.ResponseData Videos) {
        this.mVideos = Videos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags in one locked step, so a setter called while the views are
     * updating sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String seriesTitle = null;
        com.garrovik.series.models.ResponseData videos = mVideos;
        java.lang.String title = null;
        java.lang.String coverUrl = null;

        // Mask 0x6 covers videos (0x2) and a full refresh (0x4); with a null row, the adapters
        // receive a null URL and null texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (videos != null) {
                    // read videos.thumbImageUrl
                    coverUrl = videos.getThumbImageUrl();
                    // read videos.title
                    title = videos.getTitle();
                    // read videos.seriesTitle
                    seriesTitle = videos.getSeriesTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.garrovik.BaseBindingAdapter.loadImage(this.imageThumbnail, coverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, seriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Mask 0x5 covers clickListener (0x1) and a full refresh; for example, setVideos alone
        // leaves 0x2, and 0x2 & 0x5 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): videos
        flag 2 (0x4L): null
    flag mapping end*/
}
