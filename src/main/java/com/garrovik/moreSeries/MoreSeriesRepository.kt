/*
 * Sends a series request through RetroClient's API service on an IO thread and delivers the result
 * on the main thread into a LiveData, which is returned at once. Progress calls and the other
 * GeneralCallback methods are delegated to the callback the caller supplies. A companion keeps one
 * weakly held instance and reuses it only for the same context and callback.
 */
package com.garrovik.moreSeries

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.moreSeries.model.MoreSeriesRequestPacket
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket
import com.garrovik.utilities.Utils
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class MoreSeriesRepository(val context: Context, private val generalCallback: GeneralCallback) : GeneralCallback by generalCallback{
    /**
     * The same LiveData is returned from every call, and only 200 responses are posted, so a
     * failure leaves the last value in place.
     */
    val mMoreSeriesResponse = MutableLiveData<MoreSeriesResponsePacket>()
    private var mDisposable: Disposable? = null
    fun onGetMoreSeries(request: MoreSeriesRequestPacket): LiveData<MoreSeriesResponsePacket> {
        // When offline, only a toast is shown and no request is made.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            // Subscribing on io and observing on the main thread lets the callbacks set
            // LiveData.value and hide the dialog, both of which need the main thread.
            mDisposable =
                RetroClient.getInstance(context).apiService?.getMoreSeries(request,Utils.addHeaders(context))

                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        {
                            hideProgressDialog()
                            // A non-200 response shows its message, or an empty toast when there
                            // is none, and leaves the LiveData unchanged.
                            if (it.responseCode == 200)
                                mMoreSeriesResponse.value = it
                            else ToastUtils.showShort(it.responseMessage ?: "")
                        },
                        {
                            // On an error the dialog is hidden as well, so a failed request does
                            // not leave the progress showing.
                            ToastUtils.showShort(it.message)
                            hideProgressDialog()
                        }
                    )
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
        return mMoreSeriesResponse
    }

    companion object {

        @Volatile
        private var instance: WeakReference<MoreSeriesRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // The match uses identity (===), so an equal but distinct context or callback
                // still creates a new repository and replaces the stored reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: MoreSeriesRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }
}
