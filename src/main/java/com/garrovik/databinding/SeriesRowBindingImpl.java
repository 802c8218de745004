/*
 * Binds one series row: a ResponseData fills the thumbnail and two text views, and a click
 * listener goes on the row's root layout. Each setter stores its value, sets its bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * the bits and writes only the views those bits cover. The constructor maps the inflated views
 * into a six-slot array, then marks everything dirty so the first pass fills every view.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrovik.BaseBindingAdapter;
import com.garrovik.R;
import com.garrovik.series.models.ResponseData;

public class SeriesRowBindingImpl extends SeriesRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id; slots 0 to 3 are the views the constructor binds by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPaid, 4);
        sViewsWithIds.put(R.id.menuOptions, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public SeriesRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeriesRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (menuOptions) and slot 4 (tvPaid) go to the base class, in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The masks in executeBindings (0x6 and 0x5) both
                // include it, so every view is rewritten.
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
        // 15 is the id setClickListener passes to notifyPropertyChanged, and 11 is the one
        // setSeries passes. Any other id returns false, so the caller knows the variable does not
        // belong to this row.
        if (15 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setSeries((ResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSeries(@Nullable ResponseData Series) {
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared inside the lock. A setter running during the pass then
        // sets a fresh bit, and the next rebind picks its change up rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String seriesThumbImageUrl = null;
        ResponseData series = mSeries;
        String seriesDescription = null;
        String seriesTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null series leaves all three values null. The image call then gets a null url and
            // both texts are set to null, clearing the row rather than keeping the previous
            // content.
            if (series != null) {
                // read series.title
                seriesTitle = series.getTitle();
                // read series.thumbImageUrl
                seriesThumbImageUrl = series.getThumbImageUrl();
                // read series.description
                seriesDescription = series.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BaseBindingAdapter.loadImage(this.mboundView1, seriesThumbImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, seriesTitle);
            TextViewBindingAdapter.setText(this.mboundView3, seriesDescription);
        }
        // Mask 0x5 covers the listener bit and the full-rebind bit; a series change alone (0x2)
        // leaves the listener untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
