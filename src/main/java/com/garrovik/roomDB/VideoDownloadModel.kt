/*
 * Room entity with one row per videoId that stores a video's URLs, title, description, thumbnail,
 * a nullable Long requestId and a downloading flag. Implementing Serializable lets a record be
 * written as a Java serialized object.
 */
package com.garrovik.roomDB

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class VideoDownloadModel : Serializable {
    @ColumnInfo(name = "localUrl")
    var localUrl: String? = null

    @ColumnInfo(name = "videoUrlAdmin")
    var videoUrlAdmin: String? = null

    @ColumnInfo(name = "videoUrl")
    var videoUrl: String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "thumbnailUrl")
    var thumbnailUrl: String? = null

    @ColumnInfo(name = "description")
    var description: String? = null

    /**
     * Defaults to 0, so every record whose id is never set shares one key.
     */
    @PrimaryKey
    @ColumnInfo(name = "videoId")
    var videoId: Int = 0

    @ColumnInfo(name = "requestId")
    var requestId: Long? = null

    @ColumnInfo(name = "isDownloading")
    var isDownloading: Boolean = false

    /**
     * Builds the string from title, description and videoId only, separated by spaces; a null
     * title or description prints as the text "null".
     */
    override fun toString(): String {
        return "$title $description $videoId"
    }
}
