/*
 * Exposes the repository's recently watched video LiveData to the UI and forwards fetch requests
 * to the repository, so results arrive through that LiveData rather than as a return value.
 * Creating the view model asks the repository to hide the keyboard.
 */
package com.garrovik.recent_video

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.garrovik.recent_video.model.RecentWatchedRequestPacket
import com.garrovik.recent_video.model.RecentWatchedVideoRequest
import com.garrovik.recent_video.model.RecentWatchedVideoResponse

class RecentWatchedVideoViewModel(
    val repository: RecentWatchedVideoRepository,
    private val navController: NavController
) :
    ViewModel() {

    val requestModel = ObservableField<RecentWatchedVideoRequest>()
    /**
     * Holds the repository's own LiveData object, so observers here see each value the repository
     * posts.
     */
    var recentWatchedResponse: LiveData<RecentWatchedVideoResponse> =
        repository.mRecentWatchedVideo


    init {
        repository.hideKeyboard()
    }

    fun getRecentWatchedVideo(request: RecentWatchedRequestPacket) {
        repository.getRecentWatchedVideo(request)
    }


}
