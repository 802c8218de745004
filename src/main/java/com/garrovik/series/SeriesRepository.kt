/*
 * Fetches a series' episodes over the network and publishes them through one LiveData, and hands
 * the progress and keyboard UI to the callback it was given. getInstance reuses a weakly held
 * instance only for the same context and callback. onGetSeries wraps the request in a packet with
 * a method name. It runs the call on the IO scheduler and delivers the result on the main thread,
 * showing progress before the call and hiding it after success or error. Every call returns the
 * same LiveData object, so an observer sees each new result.
 */
package com.garrovik.series

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.series.models.SeriesRequest
import com.garrovik.series.models.SeriesRequestPacket
import com.garrovik.series.models.SeriesResponse
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class SeriesRepository(
    val context: Context,
    private val generalCallback: GeneralCallback
) :
    GeneralCallback {

    /**
     * Set only when a response has code 200; a failure leaves the previous value in place.
     */
    val mSeriesResponse = MutableLiveData<List<SeriesResponse.ResponseData>>()
    companion object {
        @Volatile
        private var instance: WeakReference<SeriesRepository>? = null

        // Shared while the caller's screen is the same: another context or callback gets a new
        // repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
        fun getInstance(context: Context, generalCallback  : GeneralCallback) =
            synchronized(this) {
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: SeriesRepository(context,generalCallback ).also { instance = WeakReference(it) }
            }
    }
    /**
     * Holds the subscription from the most recent onGetSeries call.
     */
    private var mDisposable: Disposable? = null
    
    fun onGetSeries(request  : SeriesRequest): LiveData<List<SeriesResponse.ResponseData>> {
        val mRequest = SeriesRequestPacket()
        mRequest.data = request
        mRequest.methodName = "getSeriesVideosBySeriesId"


        // When offline, only a toast is shown: no request is sent, no progress appears, and the
        // LiveData is returned unchanged.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService?.getSeries(
                mRequest,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { t: SeriesResponse ->
                    hideProgressDialog()
                    // Any other code shows the server's message, or an empty toast if the message
                    // is null.
                    if (t.responseCode == 200) {
                        mSeriesResponse.value = t.responseData
                    } else {
                        ToastUtils.showShort(t.responseMessage ?: "")
                    }
                },
                    Consumer { throwable: Throwable ->
                        ToastUtils.showShort(throwable.message)
                        // The error path also hides progress, so the dialog shown before the call
                        // is closed on either outcome.
                        hideProgressDialog()
                    })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
        // Returned before the network result arrives; the value is set later on the main thread.
        return mSeriesResponse
    }

    /**
     * These GeneralCallback methods forward to the callback passed in the constructor.
     */
    override fun hideKeyboard() {
       generalCallback.hideKeyboard()
    }

    override fun hideProgressDialog() {
        generalCallback.hideProgressDialog()

    }

    override fun showProgressDialog() {
        generalCallback.showProgressDialog()
    }

}
