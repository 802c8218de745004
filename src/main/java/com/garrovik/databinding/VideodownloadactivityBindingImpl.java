/*
 * Binds a layout holding a progress bar, a scrolling form, email and password fields, a sign-in
 * button and a text view, with no variables, so its binding work is only dirty-flag bookkeeping.
 * The public constructor maps the view tree into an eight-slot array through the static id table.
 * The private constructor passes those views to the superclass, tags the root and marks everything
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object
 * lock.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public class VideodownloadactivityBindingImpl extends VideodownloadactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // which is cast directly in the constructor and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_progress, 1);
        sViewsWithIds.put(R.id.login_form, 2);
        sViewsWithIds.put(R.id.email_login_form, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.email_sign_in_button, 6);
        sViewsWithIds.put(R.id.usersTextView, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideodownloadactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for the root in slot 0 plus the seven id slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideodownloadactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched; each cast must match its slot in
        // sViewsWithIds, e.g. slot 4 is R.id.email as an AutoCompleteTextView.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatButton) bindings[6]
            , (ScrollView) bindings[2]
            , (ProgressBar) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this layout, so a full invalidate sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so flags set by another thread after this
        // point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
