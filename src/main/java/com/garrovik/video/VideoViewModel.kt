/*
 * Gives the video screen the repository's response and stored records, and passes deletes through
 * to the repository's confirm dialog.
 */
package com.garrovik.video

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.series.models.ResponseData
import com.garrovik.video.models.VideoRequest

class VideoViewModel(val repository: VideoRepository, val navController: NavController) : ViewModel() {

    val requestModel = ObservableField<VideoRequest>()
    /**
     * Set once at construction to the repository's mVideoResponse, so both share one object.
     */
    var videoResponse: LiveData<ResponseData> = repository.mVideoResponse

    init {
        requestModel.set(VideoRequest())
        // Runs on creation, so building the model hides the keyboard through the screen's
        // callback.
        repository.hideKeyboard()
    }

    fun deleteRecord(videoId: Int) {
        repository.deleteRecord(videoId)
    }

    fun getAllRecords(): LiveData<List<VideoDownloadModel>>? {
        return repository.getAllRecords()
    }

}
