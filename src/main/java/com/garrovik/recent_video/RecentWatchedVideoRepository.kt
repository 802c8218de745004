/*
 * Requests the recent video list from the API and publishes each successful response into one
 * LiveData per repository. getRecentWatchedVideo returns that LiveData at once. The RxJava call
 * runs on an IO thread and delivers its result on the main thread, showing and hiding the progress
 * dialog through the delegated callback. killProcess disposes the last subscription, and
 * getInstance reuses a repository only for the same context and callback.
 */
package com.garrovik.recent_video

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.recent_video.model.RecentWatchedRequestPacket
import com.garrovik.recent_video.model.RecentWatchedVideoResponse
import com.garrovik.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class RecentWatchedVideoRepository(val context: Context, private val generalCallback: GeneralCallback) :
    GeneralCallback by generalCallback {
    /**
     * Only the latest subscription is kept, so a second request overwrites it and killProcess
     * cancels just that one.
     */
    private var mDisposable: Disposable? = null

    val mRecentWatchedVideo: MutableLiveData<RecentWatchedVideoResponse> =
        MutableLiveData<RecentWatchedVideoResponse>()
    fun getRecentWatchedVideo(request: RecentWatchedRequestPacket): LiveData<RecentWatchedVideoResponse> {
        // When offline only a toast is shown: no dialog opens and the LiveData keeps its previous
        // value.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            val apiService = RetroClient.getInstance(context).apiService
            val observable = apiService?.getRecentVideo(request, Utils.addHeaders(context))
            mDisposable = observable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { response ->
                        hideProgressDialog()
                        // Only code 200 updates the LiveData; any other code shows the server
                        // message as a toast, or an empty string when the message is null.
                        if (response.responseCode != null && response.responseCode == 200) {
                            mRecentWatchedVideo.value = response
                        } else {
                            ToastUtils.showShort(response.responseMessage?:"")
                        }
                    },
                    { e ->
                        ToastUtils.showShort(e.message)
                        hideProgressDialog()
                    })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
        // This returns before the call finishes, so the LiveData may still hold the value from an
        // earlier request.
        return mRecentWatchedVideo
    }

    fun killProcess() {
        if (mDisposable != null) mDisposable!!.dispose()
    }

    companion object {
        @Volatile
        private var instance: WeakReference<RecentWatchedVideoRepository>? = null
        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // These are identity checks, so an equal but different context or callback still
                // creates a new repository and replaces the weak reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: RecentWatchedVideoRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }
}
