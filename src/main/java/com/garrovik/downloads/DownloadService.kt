/*
 * Runs each queued intent on the IntentService worker thread. It reads a url and a ResponseData
 * from the extras, records an entry marked as downloading through VideoServiceImpl and shows an
 * in-progress notification. It then fetches the url with a blocking Retrofit call and streams the
 * body into a file named after the data id, updating the notification and broadcasting a Download
 * locally at most about once a second. When the copy finishes, it records the entry again with
 * isDownloading false, broadcasts progress 100 and posts a finished notification keyed by the data
 * id that opens MainActivity. The fields set in onHandleIntent are shared state read by every
 * later step, so those steps depend on onHandleIntent running first.
 */
package com.garrovik.downloads

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.garrovik.R
import com.garrovik.api_client.ApiService
import com.garrovik.main.MainActivity
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.ResponseBody

import retrofit2.Retrofit

/**
 * The name passed to IntentService is used to name its worker thread.
 */
class DownloadService : IntentService("Download Service") {
    val TAG = DownloadService::class.simpleName
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    /**
     * Whole megabytes of the body length, truncated, kept in a field because sendNotification
     * builds its text from it; 5,500,000 bytes gives 5.
     */
    private var totalFileSize: Int = 0
    private var url: String? = null
    private var data: ResponseData? = null
    /**
     * Assigned only after the copy succeeds, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var path: String
    val videoDownloadModel = VideoDownloadModel()

    /**
     * IntentService hands the intents to onHandleIntent one at a time on its worker thread, so url,
     * data and videoDownloadModel.localUrl are set here for this download before it starts.
     */
    override fun onHandleIntent(intent: Intent?) {
        val bundle: Bundle? = intent!!.extras
        if (bundle != null) {
            // The url extra must be present and a String, or this cast throws; VIDEOS may be
            // absent here, but getDownloadModel and onDownloadComplete need it.
            url = bundle.get("url") as String
            data = bundle.get("VIDEOS") as ResponseData?

            VideoServiceImpl(this@DownloadService).insert(getDownloadModel(true))
        }
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id passed here is the package name, the same id as the channel created
        // below.
        notificationBuilder =
            NotificationCompat.Builder(this, packageName).setSmallIcon(R.drawable.downloads)
                .setContentTitle("Download").setOnlyAlertOnce(true).setContentText("Downloading File")
                .setOnlyAlertOnce(true).setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                .setVibrate(longArrayOf(0L)).setAutoCancel(true).setOngoing(true).setAutoCancel(true)
        // Channels exist only from API 26; below that, the builder's own sound, light and vibrate
        // settings govern the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //define importance
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(packageName, "mylim", importance)
            mChannel.enableVibration(false)
            mChannel.enableLights(true)
            mChannel.enableVibration(false)
            mChannel.vibrationPattern = null
            mChannel.lightColor = Color.GREEN
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager?.createNotificationChannel(mChannel)
        }
        // Id 0 is the in-progress notification. Progress updates replace it, and completion, a
        // failure and onTaskRemoved cancel it.
        notificationManager?.notify(0, notificationBuilder!!.build())

        // Runs the entire transfer synchronously, so the next queued intent is handled only after
        // this one finishes or fails.
        initDownload()
    }

    private fun initDownload() {

        // No converter factory is added, which works because the reply is consumed as a raw
        // ResponseBody.
        val retrofit = Retrofit.Builder().baseUrl("https://video-bucket.example/")
            .build()

        val retrofitInterface = retrofit.create(ApiService::class.java)

        val apiService = retrofitInterface.downloadFile(url!!)
        try {
            // execute() blocks, which is acceptable here because this runs on the IntentService
            // worker thread. Only IOException is caught; a reply without a body counts as one.
            val response = apiService.execute()
            downloadFile(response.body() ?: throw IOException(response.message()))
        } catch (e: IOException) {
            e.printStackTrace()
            // Removes the ongoing notification so a failed transfer does not leave it showing.
            notificationManager!!.cancel(0)
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Copies the body in 4 KB reads over an 8 KB buffered stream. Any IOException from reading or
     * writing propagates to initDownload's catch after the finally block closes both streams.
     */
    @Throws(IOException::class)
    private fun downloadFile(body: ResponseBody) {
        val state = Environment.getExternalStorageDirectory().toString()
        val direct = File("$state/android/data/com.garroVik/videos")
        if (!direct.exists()) {
            direct.mkdirs()
        }

        val bis: InputStream
        val buffer = ByteArray(1024 * 4)
        // OkHttp reports -1 here when the server sends no length.
        val fileSize: Long = body.contentLength()
        bis = BufferedInputStream(body.byteStream(), 1024 * 8)

        // localUrl comes from getDownloadModel in onHandleIntent, giving "Videos-<id>.mp4".
        val outputFile = File(direct, videoDownloadModel.localUrl)
        // Opening the stream truncates an existing file of the same name, so downloading the same
        // id again overwrites it.
        val output = FileOutputStream(outputFile)
        try {
            var total: Long = 0
            val startTime = System.currentTimeMillis()
            var timeCount = 1
            var count: Int = bis.read(buffer)
            while (count != -1) {
                total += count
                totalFileSize = (fileSize / (1024.0 * 1024.0)).toInt()
                // Rounded rather than truncated: 1,600,000 bytes is 1.53 MB and shows as 2.
                val current = Math.round(total / (1024.0 * 1024.0)).toDouble()

                // A body of unknown length (-1) reports no progress.
                val progress = if (fileSize > 0) (total * 100 / fileSize).toInt() else 0

                val currentTime = System.currentTimeMillis() - startTime

                // A fresh Download is built for every chunk but sent only when the time check
                // below passes.
                val download = Download()
                download.totalFileSize = totalFileSize

                // report progress at most once per elapsed second
                if (currentTime > 1000 * timeCount) {

                    download.currentFileSize = current.toInt()
                    download.progress = progress
                    sendNotification(download)
                    timeCount++
                }

                output.write(buffer, 0, count)
                count = bis.read(buffer)
            }
            // Reached only when read returns -1; an exception skips the completion record and
            // notification.
            onDownloadComplete()
            output.flush()
        } finally {
            output.close()
            bis.close()
        }
        // Only successful copies reach this line, since any exception leaves the method first.
        path = outputFile.absolutePath

    }

    /**
     * Broadcasts first, then replaces notification 0 with a 0 to 100 bar and text such as
     * "Downloading file 3/5 MB".
     */
    private fun sendNotification(download: Download) {

        sendIntent(download)

        notificationBuilder!!.setProgress(100, download.progress, false)
        notificationBuilder!!.setContentText(
            "Downloading file " + download.currentFileSize + "/" + totalFileSize + " MB"
        )
        notificationManager!!.notify(0, notificationBuilder!!.build())
    }

    private fun sendIntent(download: Download) {

        val intent = Intent("message_progress")
        // Receivers register for "message_progress".
        intent.putExtra("download", download)
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun onDownloadComplete() {
        // Reuses the shared model, so the same instance inserted at start is passed again with
        // isDownloading false.
        VideoServiceImpl(this@DownloadService).insert(getDownloadModel(false))

        val download = Download()
        download.progress = 100
        sendIntent(download)

        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("INTENT_TYPE", "0")
        // With request code 0 and FLAG_UPDATE_CURRENT, completed downloads share one PendingIntent
        // whose extras are replaced by the latest.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        notificationManager!!.cancel(0)
        // The builder is reused for the completion notice, and setProgress(0, 0, false) removes
        // its progress bar.
        notificationBuilder!!.setProgress(0, 0, false)
        notificationBuilder!!.setContentText("File Downloaded").setContentIntent(pendingIntent)
        // Keyed by the video id, so each finished video keeps its own notification; an id of 0
        // would share the in-progress notification's id.
        notificationManager!!.notify(data!!.id, notificationBuilder!!.build())

    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Clears only the in-progress notification; nothing here stops the worker, so later
        // progress reports can post it again.
        notificationManager!!.cancel(0)
    }

    /**
     * Mutates and returns the single shared videoDownloadModel, so both inserts pass the same
     * instance. It is called with true from onHandleIntent and false on completion, and requires
     * data to be non-null.
     */
    fun getDownloadModel(downloading: Boolean): VideoDownloadModel {
        // An id of 42 gives "Videos-42.mp4", the name downloadFile writes to.
        val localUrl = "Videos-${data!!.id}.mp4"
        videoDownloadModel.videoId = data!!.id
        videoDownloadModel.title = data!!.title
        videoDownloadModel.description = data!!.description
        videoDownloadModel.videoUrl = data!!.videoUrl
        videoDownloadModel.localUrl = localUrl
        videoDownloadModel.isDownloading = downloading
        videoDownloadModel.thumbnailUrl = data!!.thumbImageUrl
        return videoDownloadModel

    }
}
