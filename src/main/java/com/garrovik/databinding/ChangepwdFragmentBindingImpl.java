/*
 * Binds the change-password form to a ChangePwdViewModel in both directions. executeBindings
 * copies the old, new and confirm password strings from the view model's observable request model
 * into three edit texts. Three text listeners copy each edit back into that request model as the
 * user types. Submit clicks go through one shared callback object into _internalCallbackOnClick,
 * which calls onChangePwdClick. Rebinds are driven by bits in mDirtyFlags: setViewModel,
 * invalidateAll and request-model changes set bits, requestRebind schedules a pass, and
 * executeBindings takes and clears the bits under the same lock.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrovik.R;

public class ChangepwdFragmentBindingImpl extends ChangepwdFragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here have an id but no binding expression; the only one is the logo, placed
        // at slot 5 of the bindings array, where the constructor reads it as an
        // AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
    }
    /**
     * One listener instance, made once in the constructor with source id 1; executeBindings
     * attaches it to the submit button, and it routes clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cnfPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to the confirm field's text, once executeBindings has passed this
        // listener to setTextWatcher, and writes the current text into the request model so the
        // view model holds what was typed without waiting for a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mNewConfirmPassword
            //         is viewModel.requestModel.setMNewConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cnfPasswordEt);
            // localize variables for thread safety
            com.garrovik.change_password.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.change_password.model.ChangePwdRequest viewModelRequestModelGet = null;
            boolean viewModelJavaLangObjectNull = false;

            // Each link of viewModel.requestModel.get() is checked in turn; if any link is null,
            // the typed text is dropped without an exception.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGet.setMNewConfirmPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the confirm listener, for newPasswordEt into setMNewPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mNewPassword
            //         is viewModel.requestModel.setMNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEt);
            // localize variables for thread safety
            com.garrovik.change_password.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.change_password.model.ChangePwdRequest viewModelRequestModelGet = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGet.setMNewPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener oldPasswordEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for oldPasswordEt into setMOldPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.requestModel.mOldPassword
            //         is viewModel.requestModel.setMOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEt);
            // localize variables for thread safety
            com.garrovik.change_password.ChangePwdViewModel viewModel = mViewModel;
            // viewModel.requestModel
            androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest> viewModelRequestModel = null;
            // viewModel.requestModel.get()
            com.garrovik.change_password.model.ChangePwdRequest viewModelRequestModelGet = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRequestModel = viewModel.getRequestModel();

                viewModelJavaLangObjectNull = (viewModelRequestModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRequestModelGet = viewModelRequestModel.get();

                    viewModelJavaLangObjectNull = (viewModelRequestModelGet) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelRequestModelGet.setMOldPassword(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.requestModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills a six-slot array: the tagged views go to
     * slots 0 to 4, and the logo from sViewsWithIds goes to slot 5.
     */
    public ChangepwdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChangepwdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register, matching the single
        // slot 0 used for the request model in executeBindings. The slot order fixes which view
        // each base-class field gets: 3 confirm, 5 logo, 2 new, 1 old and 4 submit.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
        // Tags are cleared once the views have been found, and setRootTag then associates this
        // binding with the root view so it can be looked up from that view.
        this.cnfPasswordEt.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.newPasswordEt.setTag(null);
        this.oldPasswordEt.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new com.garrovik.generated.callback.OnClickListener(this, 1);
        // Leaves only the invalidate-all bit set, so the first pass both reads the texts and
        // installs the text watchers and click listener, which later passes skip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value -1L
                // with just 0x4, and because 0x4 lies inside the 0x7 mask it also forces every
                // text read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags, and again after
        // any setViewModel call or request-model change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 13, so callers that set variables generically can tell this
        // layout has no such variable. An object of the wrong type for id 13 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.garrovik.change_password.ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrovik.change_password.ChangePwdViewModel ViewModel) {
        // The field is written before the flag so that the pass scheduled below reads the new view
        // model. Bit 0x2 falls inside the 0x7 mask, so texts are refreshed, but the listeners are
        // not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells any property-change callbacks registered on this binding that variable 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the request model, is ever registered, so every other slot id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRequestModel((androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRequestModel(androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest> ViewModelRequestModel, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is replaced through set;
        // returning true makes the library schedule a rebind, with bit 0x1 now set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that lands while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRequestModelMOldPassword = null;
        java.lang.String viewModelRequestModelMNewPassword = null;
        java.lang.String viewModelRequestModelMNewConfirmPassword = null;
        androidx.databinding.ObservableField<com.garrovik.change_password.model.ChangePwdRequest> viewModelRequestModel = null;
        com.garrovik.change_password.model.ChangePwdRequest viewModelRequestModelGet = null;
        com.garrovik.change_password.ChangePwdViewModel viewModel = mViewModel;

        // Any of the three bits forces a full reread of the chain. For example, after setViewModel
        // alone dirtyFlags is 0x2: 0x2 & 0x7 is 0x2, so texts are read and set, while 0x2 & 0x4 is
        // 0, so the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requestModel
                    viewModelRequestModel = viewModel.getRequestModel();
                }
                // Called on every pass, even with null, so observation moves to the current
                // request-model field, or stops when there is none, and a later set on that field
                // marks bit 0x1.
                updateRegistration(0, viewModelRequestModel);

                if (viewModelRequestModel != null) {
                    // read viewModel.requestModel.get()
                    viewModelRequestModelGet = viewModelRequestModel.get();
                }

                // With a null at any level the three strings stay null, and setText below then
                // empties the fields.
                if (viewModelRequestModelGet != null) {
                    // read viewModel.requestModel.mOldPassword
                    viewModelRequestModelMOldPassword = viewModelRequestModelGet.getMOldPassword();
                    // read viewModel.requestModel.mNewPassword
                    viewModelRequestModelMNewPassword = viewModelRequestModelGet.getMNewPassword();
                    // read viewModel.requestModel.mNewConfirmPassword
                    viewModelRequestModelMNewConfirmPassword = viewModelRequestModelGet.getMNewConfirmPassword();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its content already
            // matches, so a value that just came from the write-back listeners is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cnfPasswordEt, viewModelRequestModelMNewConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEt, viewModelRequestModelMNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEt, viewModelRequestModelMOldPassword);
        }
        // Only the invalidate-all bit installs the listeners, which happens on the constructor's
        // pass. The listeners read mViewModel when an event arrives, so they need no replacement
        // when the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cnfPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cnfPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordEtandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }

    /**
     * sourceId is not checked because the submit listener, with id 1, is the only click source in
     * this binding. A null view model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garrovik.change_password.ChangePwdViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onChangePwdClick();
        }
    }
}
