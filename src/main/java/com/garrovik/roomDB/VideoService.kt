/*
 * Declares list, lookup-by-id and insert operations on stored video records.
 */
package com.garrovik.roomDB

interface VideoService {


    fun getVideos(): List<VideoDownloadModel>

    fun isVideoIDExist(videoId:String): VideoDownloadModel?

    fun insert(videos: VideoDownloadModel)

    fun getAll():List<VideoDownloadModel>

}
