/*
 * Concrete binding for subscription_activity that wires three click listeners to the view model
 * and pushes the title into toolBarTitleTv. Construction maps the layout into a nine-slot array,
 * with sViewsWithIds placing four id-only views in slots 5 to 8. It then creates three
 * OnClickListener objects numbered 1 to 3 and calls invalidateAll. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings installs the listeners on a
 * full invalidate and sets the title when the title or full-invalidate bit is dirty. Clicks return
 * through _internalCallbackOnClick, which reads the current user id and view model and calls the
 * view model only when it is non-null.
 */
package com.garrovik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrovik.R;
import com.garrovik.generated.callback.OnClickListener;
import com.garrovik.subscribe.SubscriptionViewModel;

public class SubscriptionActivityBindingImpl extends SubscriptionActivityBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.tv_subscription_price, 6);
    sViewsWithIds.put(R.id.textView3, 7);
    sViewsWithIds.put(R.id.textView, 8);
  }

  /**
   * Bits are 0x1 title, 0x2 userId, 0x4 viewModel and 0x8 full invalidate; -1 marks everything
   * pending until the constructor resets it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * An ImageButton at slot 3 that has no public field; it only receives a click listener.
   */
  @NonNull
  private final ImageButton mboundView3;

  /**
   * The listeners are created once in the constructor and reused on every full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback5;

  @Nullable
  private final View.OnClickListener mCallback4;

  @Nullable
  private final View.OnClickListener mCallback3;

  public SubscriptionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SubscriptionActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 4 is appCompatButton2, slot 2 is moreOptionBtn and slot 1 is toolBarTitleTv; the parent
    // constructor's parameter order decides where each cast lands.
    super(bindingComponent, root, 0, (ImageButton) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[8], (AppCompatTextView) bindings[7], (TextView) bindings[1], (Toolbar) bindings[5], (AppCompatTextView) bindings[6]
        );
    this.appCompatButton2.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ImageButton) bindings[3];
    this.mboundView3.setTag(null);
    this.moreOptionBtn.setTag(null);
    this.toolBarTitleTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 1);
    // invalidateAll runs after the listeners exist, so the first pass installs non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidate bit is set, and it selects both the listener step (0x8) and the
        // title step (0x9).
        mDirtyFlags = 0x8L;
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
    // 5 = title, 6 = userId, 13 = viewModel
    if (5 == variableId) {
      setTitle((String) variable);
    }
    else if (6 == variableId) {
      setUserId((String) variable);
    }
    else if (13 == variableId) {
      setViewModel((SubscriptionViewModel) variable);
    }
    else {
      // Any other id returns false and leaves the binding unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setUserId(@Nullable String UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      // No step in executeBindings tests 0x2; the user id takes effect when a click reads it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable SubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The view model is likewise read only when a click arrives, and no step in executeBindings
      // tests 0x4.
      mDirtyFlags |= 0x4L;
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
    String title = mTitle;
    String userId = mUserId;
    SubscriptionViewModel viewModel = mViewModel;
    // Listeners are installed only on a full invalidate, since the constructor fixes them.
    if ((dirtyFlags & 0x8L) != 0) {

      this.appCompatButton2.setOnClickListener(mCallback5);
      this.mboundView3.setOnClickListener(mCallback4);
      this.moreOptionBtn.setOnClickListener(mCallback3);
    }
    // Mask 0x9 is a title change (0x1) or a full invalidate (0x8). For example, setTitle leaves
    // the flags at 0x1, and 0x1 & 0x9 = 0x1, so the text updates. setUserId alone gives 0x2 & 0x9
    // = 0, which leaves the text as it is.
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.toolBarTitleTv, title);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the number passed to OnClickListener in the constructor; an unknown id matches
    // no case and does nothing.
    switch(sourceId) {
      // moreOptionBtn calls moreSubscribeOptions with the current user id, which may be null.
      case 1: {
        String userId = mUserId;
        SubscriptionViewModel viewModel = mViewModel;
        // viewModel.moreSubscribeOptions()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.moreSubscribeOptions(userId);
        }
        break;
      }
      // mboundView3 makes the same call as case 1.
      case 2: {
        String userId = mUserId;
        SubscriptionViewModel viewModel = mViewModel;
        // viewModel.moreSubscribeOptions()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.moreSubscribeOptions(userId);
        }
        break;
      }
      // appCompatButton2 calls subscribeDialog with the current user id.
      case 3: {
        String userId = mUserId;
        SubscriptionViewModel viewModel = mViewModel;
        // viewModel.subscribeDialog()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.subscribeDialog(userId);
        }
        break;
      }
    }
  }
}
