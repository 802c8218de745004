/*
 * Gives the player screen bindable state and forwards user actions to the shared
 * VideoPlayerRepository. Its two response fields are the repository's own LiveData objects, so
 * observing them yields results of requests started through this view model or any other holder of
 * that repository.
 */
package com.garrovik.videoPlayer

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrovik.series.models.ResponseData
import com.garrovik.videoPlayer.models.VideoPlayActionModel
import com.garrovik.videoPlayer.models.VideoRequest
import com.garrovik.videoPlayer.models.VideoResponse
import com.garrovik.videoPlayer.models.VimeoPlayerResponse

class VideoPlayerViewModel(val repository: VideoPlayerRepository) : ViewModel() {

    var videoPlayerResponse: LiveData<VideoResponse.ResponseData> = repository.mVideoPlayerResponse
    var vimeoPlayerResponse: MutableLiveData<VimeoPlayerResponse.Files> = repository.mVimeoPlayerResponse
    val requestModel = ObservableField<ResponseData>()
    var isLiked = ObservableField<Boolean>()
    var likeStatus = ObservableField<Int>()
    val dataModel = ObservableField<ResponseData>()

    init {
        isLiked.set(false)
        requestModel.set(ResponseData())
        repository.hideKeyboard()
    }

    fun onPlayVideo(request: VideoPlayActionModel) {
        repository.hideKeyboard()
        repository.onVideoPlay(request)
    }

    fun onVimeoId(vimeoId: String) {
        repository.onVimeoPlayVideo(vimeoId)

    }

    fun onLikeClicked(currentId: String) {
        val request = VideoRequest()
        request.video_id = currentId
        // likeStatus mirrors requestModel's liked flag, and !! throws if requestModel holds null
        // or its liked value is null.
        if (requestModel.get()?.liked!!) {
            request.likeStatus = "1"
        } else {
            request.likeStatus = "0"
        }
        // The returned LiveData is ignored; results reach observers through videoPlayerResponse.
        repository.onLikeStatusUpdate(request)
    }
}
