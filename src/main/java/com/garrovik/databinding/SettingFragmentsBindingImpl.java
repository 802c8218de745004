/*
 * Concrete binding for setting_fragments that records pending work in a bit mask and applies it in
 * executeBindings. Construction maps the view tree into a four-slot array, hands the views to the
 * parent and calls invalidateAll so that the first pass runs. setVariable routes numeric variable
 * ids to the typed setters. setIsLogin marks bit 0x1 and requests a rebind, after which
 * executeBindings shows or hides tvChangePassword from the unboxed login flag. Reads and writes of
 * mDirtyFlags are synchronized on the instance.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;

public class SettingFragmentsBindingImpl extends SettingFragmentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, each mapped by id to its slot in the bindings
   * array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cbNotification, 2);
    sViewsWithIds.put(R.id.tv_app_version, 3);
  }

  /**
   * Bit 0x1 marks a change to isLogin and 0x4 marks a full invalidate; the starting value of -1
   * sets every bit until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public SettingFragmentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SettingFragmentsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 holds tvChangePassword, the only child view that executeBindings updates; slots 2 and
    // 3 come from sViewsWithIds.
    super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.tvChangePassword.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards earlier bits, but 0x4 still matches the 0x5 mask in
        // executeBindings, so a full invalidate reapplies the visibility.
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
    // 8 = isLogin, 12 = isON
    if (8 == variableId) {
      // A value that is not a Boolean under id 8 throws ClassCastException at this cast.
      setIsLogin((Boolean) variable);
    }
    else if (12 == variableId) {
      setIsON((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLogin(@Nullable Boolean IsLogin) {
    this.mIsLogin = IsLogin;
    synchronized(this) {
      // OR keeps any pending 0x4 bit, so a setter never cancels a full invalidate.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setIsON(@Nullable Boolean IsON) {
    this.mIsON = IsON;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isLogin = mIsLogin;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLogin = false;
    int isLoginViewVISIBLEViewGONE = 0;

    // Mask 0x5 covers an isLogin change (0x1) and a full invalidate (0x4). For example, after
    // setIsLogin(true) the flags are 0x1, and 0x1 & 0x5 is nonzero. safeUnbox then gives true, so
    // the view becomes VISIBLE. A null isLogin unboxes to false, which gives GONE.
    if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin)
                    androidxDatabindingViewDataBindingSafeUnboxIsLogin = ViewDataBinding.safeUnbox(isLogin);
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsLogin) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLogin) ? View.VISIBLE : View.GONE
        isLoginViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLogin) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // GONE takes the change-password view out of layout entirely rather than only hiding it.
      this.tvChangePassword.setVisibility(isLoginViewVISIBLEViewGONE);
    }
  }
}
