/*
 * Keeps the views of the profile layout in step with three bound values: a click handler, a
 * subscription flag and a profile view model. Each setter, and each change in an observed field,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * flags under the lock and refreshes only the view groups whose bits are set. Edit-mode visibility
 * follows an ObservableField and the text fields follow a LiveData of the profile response; five
 * text watchers copy typed text back into the response data, and clicks on four views reach
 * view-model actions through _internalCallbackOnClick by id.
 */
package com.garrovik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garrovik.R;

/**
 * Implements the callback listener interface so that the four click listeners built in the
 * constructor can hand their source id back to _internalCallbackOnClick.
 */
public class ProfilefragmentBindingImpl extends ProfilefragmentBinding implements com.garrovik.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views that have an id but no binding expression; mapBindings puts them in
        // slots 14 and 15 of the bindings array, and the constructor passes those slots on as the
        // logo and the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.submitButton, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // two-way binding listeners
    private InverseBindingListener edEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time edEmail's text changes once its watcher is installed. It writes the text
        // into the response data's emailId and returns without a write if the view model, the
        // LiveData, its value or responseData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProfileResponse.value.responseData.emailId
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edEmail);
            // localize variables for thread safety
            // viewModel
            com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getProfileResponse
                androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> profileResponse = viewModel.getGetProfileResponse();
                if (profileResponse != null) {
                    // viewModel.getProfileResponse.value
                    com.garrovik.profile.models.ProfileResponse profileResponseValue = profileResponse.getValue();
                    if (profileResponseValue != null) {
                        // viewModel.getProfileResponse.value.responseData
                        com.garrovik.profile.models.ProfileResponse.ResponseData responseData = profileResponseValue.getResponseData();
                        if (responseData != null) {
                            // emailId also feeds tvEmail. A value typed here shows up in tvEmail
                            // only after the profile LiveData changes or the binding is
                            // invalidated, because this write sets no dirty bit.
                            responseData.setEmailId(textString);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener edNAmeandroidTextAttrChanged = new InverseBindingListener() {
        // Same chain as the email listener, but it writes edNAme's text into names.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProfileResponse.value.responseData.names
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNAme);
            // localize variables for thread safety
            // viewModel
            com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getProfileResponse
                androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> profileResponse = viewModel.getGetProfileResponse();
                if (profileResponse != null) {
                    // viewModel.getProfileResponse.value
                    com.garrovik.profile.models.ProfileResponse profileResponseValue = profileResponse.getValue();
                    if (profileResponseValue != null) {
                        // viewModel.getProfileResponse.value.responseData
                        com.garrovik.profile.models.ProfileResponse.ResponseData responseData = profileResponseValue.getResponseData();
                        if (responseData != null) {
                            // nameEt's listener writes this same names field, so whichever of the
                            // two views was edited last decides the stored value.
                            responseData.setNames(textString);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same chain again, writing edPhone's text into mobileNo; this is the only view bound to
        // mobileNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProfileResponse.value.responseData.mobileNo
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // viewModel
            com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getProfileResponse
                androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> profileResponse = viewModel.getGetProfileResponse();
                if (profileResponse != null) {
                    // viewModel.getProfileResponse.value
                    com.garrovik.profile.models.ProfileResponse profileResponseValue = profileResponse.getValue();
                    if (profileResponseValue != null) {
                        // viewModel.getProfileResponse.value.responseData
                        com.garrovik.profile.models.ProfileResponse.ResponseData responseData = profileResponseValue.getResponseData();
                        if (responseData != null) {
                            responseData.setMobileNo(textString);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
        // nameEt's watcher, writing into names, the same field edNAme writes.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProfileResponse.value.responseData.names
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // viewModel
            com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getProfileResponse
                androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> profileResponse = viewModel.getGetProfileResponse();
                if (profileResponse != null) {
                    // viewModel.getProfileResponse.value
                    com.garrovik.profile.models.ProfileResponse profileResponseValue = profileResponse.getValue();
                    if (profileResponseValue != null) {
                        // viewModel.getProfileResponse.value.responseData
                        com.garrovik.profile.models.ProfileResponse.ResponseData responseData = profileResponseValue.getResponseData();
                        if (responseData != null) {
                            responseData.setNames(textString);
                        }
                    }
                }
            }
        }
    };
    private InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        // tvEmail's watcher, writing into emailId, the same field edEmail writes.
        @Override
        public void onChange() {
            // Inverse of viewModel.getProfileResponse.value.responseData.emailId
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // localize variables for thread safety
            // viewModel
            com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getProfileResponse
                androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> profileResponse = viewModel.getGetProfileResponse();
                if (profileResponse != null) {
                    // viewModel.getProfileResponse.value
                    com.garrovik.profile.models.ProfileResponse profileResponseValue = profileResponse.getValue();
                    if (profileResponseValue != null) {
                        // viewModel.getProfileResponse.value.responseData
                        com.garrovik.profile.models.ProfileResponse.ResponseData responseData = profileResponseValue.getResponseData();
                        if (responseData != null) {
                            responseData.setEmailId(textString);
                        }
                    }
                }
            }
        }
    };
    // listeners
    private OnClickListenerImpl mClickHandlerOnSubscribeClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set, so hasPendingBindings is true from construction; invalidateAll in
     * the constructor then replaces it with 0x20. Bits: 0x1 edit-mode field, 0x2 profile LiveData,
     * 0x4 click handler, 0x8 subscription flag, 0x10 view model, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 16-slot array, using the bound views' tags and
     * sViewsWithIds for slots 14 and 15.
     */
    public ProfilefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfilefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the edit-mode field and slot 1
        // for the profile LiveData, the same slots used by updateRegistration and onFieldChange.
        // Array slot 0, the root ScrollView, is not passed up and is kept here instead.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views, now that each view is
        // held in a field.
        this.EditLayout.setTag(null);
        this.edEmail.setTag(null);
        this.edNAme.setTag(null);
        this.edPhone.setTag(null);
        this.ivClose.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.nonEditLayout.setTag(null);
        this.tvCancelSubscription.setTag(null);
        this.tvEmail.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvSubscribe2.setTag(null);
        this.updateButton.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.garrovik.generated.callback.OnClickListener(this, 2);
        // Each listener carries the id that _internalCallbackOnClick switches on: mCallback9 is 2,
        // mCallback8 is 1, mCallback11 is 4 and mCallback10 is 3. executeBindings attaches them to
        // ivClose, ivEdit, tvCancelSubscription and updateButton.
        mCallback8 = new com.garrovik.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.garrovik.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.garrovik.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; no view shows bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, but every mask in executeBindings (0x24, 0x28,
                // 0x31, 0x32, 0x20) includes 0x20. So every view group is refreshed, and the
                // watchers and fixed click listeners are installed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2, 9 and 13 select the click handler, the subscription flag and the view model. Any
        // other id returns false so the caller knows the variable does not belong here, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // clickHandler
        if (2 == variableId) {
            setClickHandler((com.garrovik.profile.ProfileFragment.ClickHandler) variable);
        }
        // isSubscribed
        else if (9 == variableId) {
            setIsSubscribed((java.lang.Boolean) variable);
        }
        // viewModel
        else if (13 == variableId) {
            setViewModel((com.garrovik.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrovik.profile.ProfileFragment.ClickHandler ClickHandler) {
        // Each setter stores the value, marks its dirty bit under the lock, notifies property
        // observers with the variable id and requests a rebind. The views change only when
        // executeBindings runs.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is covered only by mask 0x24, so only the subscribe click listeners are
            // rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribed(@Nullable java.lang.Boolean IsSubscribed) {
        this.mIsSubscribed = IsSubscribed;
        synchronized(this) {
            // Bit 0x8 is covered only by mask 0x28, so only the subscribe and cancel-subscription
            // visibilities refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrovik.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both 0x31 and 0x32. A new view model therefore re-reads edit mode and
            // profile data and moves both observations to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the edit-mode field and 1 for the profile
        // LiveData. Returning true tells the base class a rebind is needed; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditModeOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetProfileResponse((androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditModeOn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditModeOn, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0x31, so only the four edit-mode visibilities
                    // refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetProfileResponse(androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> ViewModelGetProfileResponse, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x32, so only the five text views are rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay at null or 0 when their mask is unset, but the matching view update
        // below is skipped under the same mask, so those defaults never reach a view.
        java.lang.String emailId = null;
        com.garrovik.profile.ProfileFragment.ClickHandler clickHandler = mClickHandler;
        java.lang.Boolean isSubscribedBoxed = mIsSubscribed;
        com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String names = null;
        java.lang.String mobileNo = null;
        android.view.View.OnClickListener clickHandlerOnSubscribeClickAndroidViewViewOnClickListener = null;
        int isSubscribedViewVisibleViewGone = 0;
        int isSubscribedViewGoneViewVisible = 0;
        int editModeOnViewGoneViewVisible = 0;
        int editModeOnViewVisibleViewGone = 0;

        // Example: after only setClickHandler the flags are 0x4. 0x4 & 0x24 is nonzero, so the
        // listener is rebuilt, while 0x4 & 0x28, 0x31 and 0x32 are all zero, so nothing else is
        // touched.
        if ((dirtyFlags & 0x24L) != 0) {
            if (clickHandler != null) {
                // read clickHandler::onSubscribeClick
                if (this.mClickHandlerOnSubscribeClickAndroidViewViewOnClickListener == null) {
                    // One OnClickListenerImpl is created lazily and reused across passes, and
                    // setValue swaps in the current handler. With a null handler the local stays
                    // null, so the subscribe views lose their click listener.
                    this.mClickHandlerOnSubscribeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                clickHandlerOnSubscribeClickAndroidViewViewOnClickListener = this.mClickHandlerOnSubscribeClickAndroidViewViewOnClickListener.setValue(clickHandler);
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(isSubscribed)
            boolean isSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribedBoxed);
            if((dirtyFlags & 0x28L) != 0) {
                if(isSubscribed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read isSubscribed ? View.VISIBLE : View.GONE
            isSubscribedViewVisibleViewGone = ((isSubscribed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isSubscribed ? View.GONE : View.VISIBLE
            isSubscribedViewGoneViewVisible = ((isSubscribed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs when the edit-mode field changed, the view model was replaced, or on a full
        // refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            // read viewModel.isEditModeOn
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditModeOn = null;
            if (viewModel != null) {
                viewModelIsEditModeOn = viewModel.isEditModeOn();
            }
            // Points slot 0 at the current view model's field, or at null when there is none, so
            // onFieldChange only hears from the field now in use.
            updateRegistration(0, viewModelIsEditModeOn);

            // read viewModel.isEditModeOn.get()
            java.lang.Boolean viewModelIsEditModeOnGet = null;
            if (viewModelIsEditModeOn != null) {
                viewModelIsEditModeOnGet = viewModelIsEditModeOn.get();
            }
            // read safeUnbox(viewModel.isEditModeOn.get())
            boolean isEditModeOn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditModeOnGet);
            // A null field or value counts as false. With false, EditLayout and ivClose become
            // VISIBLE and ivEdit and nonEditLayout GONE; with true it is the reverse.
            if((dirtyFlags & 0x31L) != 0) {
                if(isEditModeOn) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read viewModel.isEditModeOn.get() ? View.GONE : View.VISIBLE
            editModeOnViewGoneViewVisible = ((isEditModeOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isEditModeOn.get() ? View.VISIBLE : View.GONE
            editModeOnViewVisibleViewGone = ((isEditModeOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read viewModel.getProfileResponse
            androidx.lifecycle.LiveData<com.garrovik.profile.models.ProfileResponse> viewModelGetProfileResponse = null;
            if (viewModel != null) {
                viewModelGetProfileResponse = viewModel.getGetProfileResponse();
            }
            // Points slot 1 at the current LiveData; its later changes come back through
            // onFieldChange as bit 0x2.
            updateLiveDataRegistration(1, viewModelGetProfileResponse);

            // read viewModel.getProfileResponse.getValue()
            com.garrovik.profile.models.ProfileResponse viewModelGetProfileResponseGetValue = null;
            if (viewModelGetProfileResponse != null) {
                viewModelGetProfileResponseGetValue = viewModelGetProfileResponse.getValue();
            }

            // read viewModel.getProfileResponse.getValue().responseData
            com.garrovik.profile.models.ProfileResponse.ResponseData viewModelProfileResponseGetValueResponseData = null;
            if (viewModelGetProfileResponseGetValue != null) {
                viewModelProfileResponseGetValueResponseData = viewModelGetProfileResponseGetValue.getResponseData();
            }
            // If any link in the chain is null, all three strings stay null and the five views get
            // null text below.
            if (viewModelProfileResponseGetValueResponseData != null) {
                // read viewModel.getProfileResponse.value.responseData.mobileNo
                mobileNo = viewModelProfileResponseGetValueResponseData.getMobileNo();
                // read viewModel.getProfileResponse.value.responseData.names
                names = viewModelProfileResponseGetValueResponseData.getNames();
                // read viewModel.getProfileResponse.value.responseData.emailId
                emailId = viewModelProfileResponseGetValueResponseData.getEmailId();
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.EditLayout.setVisibility(editModeOnViewGoneViewVisible);
            this.ivClose.setVisibility(editModeOnViewGoneViewVisible);
            this.ivEdit.setVisibility(editModeOnViewVisibleViewGone);
            this.nonEditLayout.setVisibility(editModeOnViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops the text watchers from pushing the same value back into the response data on
            // every refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edEmail, emailId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNAme, names);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, mobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, names);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, emailId);
        }
        // Only a full refresh installs the five text watchers and the four id-based click
        // listeners, since none of them depends on a bound variable.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNAme, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNAmeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback9);
            this.ivEdit.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
            this.tvCancelSubscription.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmailandroidTextAttrChanged);
            this.updateButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The cancel view takes the opposite visibility to the two subscribe views, both
            // computed from the same safeUnbox result.
            this.tvCancelSubscription.setVisibility(isSubscribedViewVisibleViewGone);
            this.tvSubscribe.setVisibility(isSubscribedViewGoneViewVisible);
            this.tvSubscribe2.setVisibility(isSubscribedViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Both subscribe views share one listener instance, or null when no handler is set.
            this.tvSubscribe.setOnClickListener(clickHandlerOnSubscribeClickAndroidViewViewOnClickListener);
            this.tvSubscribe2.setOnClickListener(clickHandlerOnSubscribeClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.garrovik.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids map as: 1 (edit icon) to onEditProfile, 2 (close icon) to onEditProfileSubmit, 3
        // (update button) to onProfileUpdate, and 4 (cancel subscription) to onCancelSubscription.
        // Each call is skipped when no view model is bound, and unknown ids do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditProfileSubmit();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditProfile();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelSubscription();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProfileUpdate();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler for the subscribe clicks. setValue returns this only for a non-null
         * handler, so passing null yields a null listener.
         */
        private com.garrovik.profile.ProfileFragment.ClickHandler value;
        public OnClickListenerImpl setValue(com.garrovik.profile.ProfileFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the handler's onSubscribeClick.
            this.value.onSubscribeClick(arg0);
        }
    }
}
