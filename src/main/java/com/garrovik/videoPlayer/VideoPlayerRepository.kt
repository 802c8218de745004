/*
 * Sends the video player's network calls with RxJava and hands results to observers through two
 * MutableLiveData fields. Each request runs on the io scheduler and is observed on the main
 * thread, so results set LiveData.value and toasts appear from the main thread. The like and Vimeo
 * calls return their LiveData at once; the value only arrives when the response comes back, and
 * every caller of one repository shares the same two fields. Progress and keyboard calls go to the
 * GeneralCallback passed in, and getInstance reuses one repository while the same context and
 * callback are given.
 */
package com.garrovik.videoPlayer

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.api_client.VimeoRetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.models.VideoPlayActionModel
import com.garrovik.videoPlayer.models.VideoRequest
import com.garrovik.videoPlayer.models.VideoRequestPacket
import com.garrovik.videoPlayer.models.VideoResponse
import com.garrovik.videoPlayer.models.VimeoPlayerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Calls to GeneralCallback members such as hideProgressDialog run on the passed generalCallback.
 */
class VideoPlayerRepository(val context: Context, private val generalCallback: GeneralCallback) :
    GeneralCallback by generalCallback {

    /**
     * Holds only the latest subscription; each request overwrites it, and nothing here disposes
     * it.
     */
    private var mDisposable: Disposable? = null

    val mVideoPlayerResponse = MutableLiveData<VideoResponse.ResponseData>()
    val mVimeoPlayerResponse = MutableLiveData<VimeoPlayerResponse.Files>()

    companion object {
        // Shared while the caller's screen is the same: another context or callback gets a new
        // repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
        @Volatile
        private var instance: WeakReference<VideoPlayerRepository>? = null
        fun getInstance(context: Context, generalCallback: GeneralCallback): VideoPlayerRepository {
            synchronized(this) {
                // Compares by reference identity: an equal but different context or callback still
                // builds a new repository, which then replaces the kept one.
                return instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: VideoPlayerRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
        }
    }

    fun onLikeStatusUpdate(request: VideoRequest): LiveData<VideoResponse.ResponseData> {
        // The user id is stamped from saved preferences, overwriting whatever the caller set.
        request.user_id = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
        val packet = VideoRequestPacket()
        packet.data = request
        packet.methodName = "videoLikeUnlike"
        // Offline, no request is sent and the returned LiveData keeps its previous value.
        if (NetworkUtils.isConnected()) {
            val mvideoPlayerService =
                RetroClient.getInstance(context)
                    .apiService
            mDisposable =
                mvideoPlayerService?.onLikeStatusUpdate(packet, Utils.addHeaders(context))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        when (response.responseCode) {
                            // Only code 200 publishes data; any other code shows the server
                            // message and leaves the LiveData unchanged.
                            200 -> {
                                mVideoPlayerResponse.value = response.responseData
                            }
                            else -> {
                                ToastUtils.showShort(response.responseMessage ?: "")
                            }
                        }
                    },
                        { error ->
                            ToastUtils.showShort(error.message)
                            hideProgressDialog()

                        })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }

        return mVideoPlayerResponse
    }

    /**
     * Fetches the file list for a Vimeo id; no status code is checked on this response.
     */
    fun onVimeoPlayVideo(vimeoId: String): LiveData<VimeoPlayerResponse.Files> {
        if (NetworkUtils.isConnected()) {
            val vimeoService = VimeoRetroClient.getInstance(context)
                .getApiService()
            mDisposable =
                vimeoService?.getVimeoData(vimeoId)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        Log.d("VimeoApi", response.toString())
                        // Null when the response has no request or no files, and observers receive
                        // that null.
                        mVimeoPlayerResponse.value = response.request?.files

                    }, { t ->
                        ToastUtils.showShort(t.message)
                        hideProgressDialog()

                    })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }

        return mVimeoPlayerResponse
    }

    /**
     * Reports a play action; the response body is not kept, and only non-200 codes and errors are
     * shown as toasts.
     */
    fun onVideoPlay(request: VideoPlayActionModel) {
        request.methodName = "videoAction"
        if (NetworkUtils.isConnected()) {
            // Hidden again in both the success and error handlers.
            showProgressDialog()
            val mvideoPlayerService =
                RetroClient.getInstance(context)
                    .apiService
            mDisposable =
                mvideoPlayerService?.onVideoPlay(request, Utils.addHeaders(context))
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ response ->
                        hideProgressDialog()
                        when (response.responseCode) {
                            200 -> {
                            }
                            else -> {
                                ToastUtils.showShort(response.responseMessage ?: "")
                            }
                        }
                    },
                        { error ->
                            ToastUtils.showShort(error.message)
                            hideProgressDialog()

                        })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
    }

}
