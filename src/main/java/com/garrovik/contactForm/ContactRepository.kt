/*
 * Sends contact-form calls through the shared Retrofit client with RxJava, doing the work on the
 * io scheduler and handling results on the main thread. Successful replies (code 200) are pushed
 * into two LiveData fields, which the methods return straight away. Values arrive later, and a
 * failed or offline call leaves the last value in place. Progress dialog calls are delegated to
 * the GeneralCallback. The companion hands out one shared instance per context and callback pair.
 */
package com.garrovik.contactForm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.contactForm.model.ContactRequest
import com.garrovik.contactForm.model.ContactResponse
import com.garrovik.contactForm.model.ReasonRequest
import com.garrovik.contactForm.model.ReasonResponsePacket
import com.garrovik.delegate.GeneralCallback
import com.garrovik.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Through the by delegation, showProgressDialog and hideProgressDialog run on the given callback.
 */
class ContactRepository(val context: Context, private val generalCallback: GeneralCallback): GeneralCallback by generalCallback {
    /**
     * Holds only the latest subscription, so each new call overwrites it and killProcess cancels
     * just that one.
     */
    private var mDisposable: Disposable? = null
    /**
     * Returned by getReason as the same instance each time, so observers also see later results.
     */
    val mContactResponse = MutableLiveData<ReasonResponsePacket>()
    val mResponse = MutableLiveData<ContactResponse>()

    fun onContact(request : ContactRequest): LiveData<ContactResponse> {
        // Overwrites whatever method name the caller set, and changes the caller's object.
        request.methodName = "addEnquiry"
        if (NetworkUtils.isConnected()){
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService?.contact(request, Utils.addHeaders(context))?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                Consumer {
                    hideProgressDialog()
                    // A non-200 reply only shows its message, so observers are not triggered.
                    if (it.responseCode == 200){
                        ToastUtils.showShort(it.responseMessage ?: "")
                        mResponse.value = it
                    }else
                        ToastUtils.showShort(it.responseMessage ?: "")
                }, Consumer {
                    ToastUtils.showShort(it.message)
                    hideProgressDialog()
                })
        }else{
            // When offline nothing is sent, and the returned LiveData keeps its previous value.
            ToastUtils.showShort(R.string.internet_connection)
        }
        return mResponse
    }

    /**
     * Unlike onContact, this sends the request unchanged, so the caller must set methodName.
     */
    fun getReason(request: ReasonRequest): LiveData<ReasonResponsePacket> {
        if (NetworkUtils.isConnected()){
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService?.getReason(request, Utils.addHeaders(context))?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                Consumer {
                    hideProgressDialog()
                    if (it.responseCode == 200){
                        mContactResponse.value = it
                    }else
                        ToastUtils.showShort(it.responseMessage ?: "")

                }, Consumer {
                    ToastUtils.showShort(it.message)
                    hideProgressDialog()
                })
        }else{
            ToastUtils.showShort(R.string.internet_connection)
        }
        return mContactResponse
    }

    fun killProcess(){
        if (mDisposable != null)
            mDisposable?.dispose()
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: WeakReference<ContactRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // Identity checks: the same context and callback return the kept repository, while
                // a new activity instance gets a new one that replaces the weak reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: ContactRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }
}
