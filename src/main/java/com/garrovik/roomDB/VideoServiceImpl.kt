/*
 * Implements VideoService by forwarding each call to a DAO fetched once, at construction, from
 * AppDatabase.getInstance. getVideos and getAll run the same unfiltered select, since SQLite table
 * names ignore case.
 */
package com.garrovik.roomDB

import android.content.Context

class VideoServiceImpl(context: Context) : VideoService {

    private val videoDao = AppDatabase.getInstance(context).videoDao()

    override fun getVideos(): List<VideoDownloadModel> {
        return videoDao. getDownloads()
    }




    override fun getAll(): List<VideoDownloadModel> {
        return videoDao.getAll();
    }

    override fun isVideoIDExist(videoId: String): VideoDownloadModel? {
        return videoDao.findById(videoId)
    }

    override fun insert(videos: VideoDownloadModel) {
        videoDao.insert(videos)
    }

    fun deleteAll() {videoDao.deleteAll()}
}
