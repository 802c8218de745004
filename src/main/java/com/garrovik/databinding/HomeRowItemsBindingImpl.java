/*
 * Fills one home row from a VideoDetails: the title goes to tvTitle, and the VideoDetails object
 * itself goes to BaseBindingAdapter.loadImage for ivHome. setVideoDtails marks bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings updates both views when
 * either bit is set. No observable field is tracked, so onFieldChange returns false.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeRowItemsBindingImpl extends HomeRowItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the three slots mapBindings fills are the root, ivHome and
        // tvTitle.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeRowItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeRowItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered; slots 1 and 2 must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHome.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because the only mask used, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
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
        // Id 10 sets the VideoDetails; any other id returns false and leaves state unchanged.
        if (10 == variableId) {
            setVideoDtails((com.garrovik.home.models.VideoDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoDtails(@Nullable com.garrovik.home.models.VideoDetails VideoDtails) {
        this.mVideoDtails = VideoDtails;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so a new value redraws both the image and the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked block, so a value set during this pass
            // raises a new bit and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDtailsTitle = null;
        com.garrovik.home.models.VideoDetails videoDtails = mVideoDtails;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null VideoDetails the title stays null, and loadImage is still called
                // with null.
                if (videoDtails != null) {
                    // read videoDtails.title
                    videoDtailsTitle = videoDtails.getTitle();
                }
        }
        // Both views are updated together. For example, flags 0x1 or 0x2 each give a nonzero
        // result when ANDed with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrovik.BaseBindingAdapter.loadImage(this.ivHome, videoDtails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoDtailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoDtails
        flag 1 (0x2L): null
    flag mapping end*/
}
