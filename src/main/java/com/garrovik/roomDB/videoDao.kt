/*
 * Room data-access interface for the VideoDownloadModel table. Room generates its implementation,
 * and an insert replaces any row that has the same videoId. getAllVideos returns LiveData that
 * emits again when the table changes.
 */
package com.garrovik.roomDB

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
public interface videoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(videos: VideoDownloadModel)

    @Query("SELECT * FROM  videodownloadmodel")
    public fun getAllVideos(): LiveData<List<VideoDownloadModel>>

    @Query("SELECT * FROM VideoDownloadModel")
    public fun getDownloads(): List<VideoDownloadModel>

    @Query("SELECT * FROM videodownloadmodel")
     fun getAll(): List<VideoDownloadModel>

    @Query("SELECT * FROM videodownloadmodel WHERE videoId IN (:videoIds)")
    public fun loadAllByIds(videoIds: IntArray): List<VideoDownloadModel>

    /**
     * LIKE without wildcards compares the text with videoId; a % or _ in the argument can match
     * several rows, and Room returns the first.
     */
    @Query("SELECT * FROM videodownloadmodel WHERE videoId LIKE :videoId ")
    public fun findById(videoId:String): VideoDownloadModel?

    @Query("DELETE   FROM videodownloadmodel")
    fun deleteAll()

    @Delete
    public fun delete(video: VideoDownloadModel)

    @Query("DELETE   FROM videodownloadmodel WHERE videoId =:videoId ")
    public fun deleteRecord(videoId: Int)
}
