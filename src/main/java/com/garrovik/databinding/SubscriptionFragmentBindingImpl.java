/*
 * Concrete binding for subscription_fragment whose only runtime work is wiring one button to the
 * view model's subscribeDialog. The constructor maps a four-slot array, with the two id-only text
 * views at slots 2 and 3, and keeps the root and the button from slots 0 and 1. It then builds one
 * OnClickListener numbered 1 and calls invalidateAll. executeBindings attaches that listener on a
 * full invalidate. _internalCallbackOnClick forwards each click with the current user id when a
 * view model is set.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrovik.R;
import com.garrovik.generated.callback.OnClickListener;
import com.garrovik.subscribe.SubscriptionViewModel;

public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.textView3, 3);
  }

  /**
   * Bits are 0x1 userId, 0x2 viewModel and 0x4 full invalidate; -1 keeps everything pending until
   * the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * A button at slot 1 that has no public field; its click is the only path into the view model.
   */
  @NonNull
  private final AppCompatButton mboundView1;

  @Nullable
  private final View.OnClickListener mCallback12;

  public SubscriptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubscriptionFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new OnClickListener(this, 1);
    // invalidateAll runs after the listener exists, so the first executeBindings installs a
    // non-null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets only 0x4, which is the one bit that executeBindings tests.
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
    // 6 = userId, 13 = viewModel
    if (6 == variableId) {
      setUserId((String) variable);
    }
    else if (13 == variableId) {
      setViewModel((SubscriptionViewModel) variable);
    }
    else {
      // Unknown ids leave the state unchanged and report false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserId(@Nullable String UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      // executeBindings does not test 0x1; the user id takes effect when the next click reads it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x2 bit is likewise never tested; the view model is read at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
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
      dirtyFlags = mDirtyFlags;
      // Taking a snapshot and clearing under the lock lets setters that run mid-pass queue a new
      // rebind.
      mDirtyFlags = 0;
    }
    String userId = mUserId;
    SubscriptionViewModel viewModel = mViewModel;

    // For example, after only setViewModel the flags are 0x2, and 0x2 & 0x4 = 0, so the listener
    // from the first pass stays in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback12);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is not consulted because only one listener exists; both values are read at click
    // time, not taken from the last binding pass.
    SubscriptionViewModel viewModel = mViewModel;
    String userId = mUserId;
    // viewModel.subscribeDialog()
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before setViewModel does nothing instead of throwing.
    if (viewModelJavaLangObjectNull) {

        viewModel.subscribeDialog(userId);
    }
  }
}
