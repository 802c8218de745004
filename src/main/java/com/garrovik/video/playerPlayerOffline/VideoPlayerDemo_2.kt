/*
 * Plays downloaded videos in an ExoPlayer view beside a list of the downloads stored in the Room
 * database, and offers a fullscreen-style view by switching the screen between portrait and
 * landscape. onCreate reads the start position and file URL from the intent, sets up the list
 * adapter and loads the stored videos on a background thread. onResume builds a progressive media
 * source and a new player for that URL, and onPause records the window and position before
 * releasing the player, so the resume fields carry playback across pauses, rotation and saved
 * state. Choosing a list item through playNewVideo asks DownloadManager for that item's download
 * and switches the player only when the download reports 100 percent. The pos field ties the list,
 * the titles and the download lookups together, and every read of videos[pos] needs the database
 * list to be loaded with pos inside it.
 */
package com.garrovik.video.playerPlayerOffline

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ds.ridalyze.improvementtool.trackvideo.downloadvideo.DownloadManagerHelper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView as PlaybackControlView
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.garrovik.R
import com.garrovik.base.BaseActivity
import com.garrovik.databinding.OfflinevideoplayerfragmentBinding
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData
import com.garrovik.video.VideoFragment
import com.garrovik.videoPlayer.ItemListener
import com.garrovik.videoPlayer.VideoPlayerDemo

import java.util.ArrayList

import org.jetbrains.anko.doAsync

/**
 * Passes itself to OfflineAdapter in onCreate; playNewVideo is the override that switches playback
 * to another stored video.
 */
class VideoPlayerDemo_2 : BaseActivity(), ClickCallback, ItemListener, View.OnClickListener {

    private var videoPlayerLists: List<ResponseData> = ArrayList()
    /**
     * Rebuilt from url in onResume and from the stream URI in playNextVideo; initExoPlayer
     * prepares the player only when this is non-null.
     */
    private var mVideoSource: MediaSource? = null
    private var mExoPlayerView: SimpleExoPlayerView? = null
    /**
     * Set only from saved state and saved back unchanged; when true, onResume and playNextVideo
     * move the player view into the fullscreen dialog.
     */
    private var mExoPlayerFullscreen: Boolean = false
    private var mFullScreenDialog: Dialog? = null
    private var mFullScreenIcon: ImageView? = null
    private var mFullScreenButton: FrameLayout? = null
    /**
     * Window index and position in milliseconds, captured in onPause and kept in saved state, that
     * initExoPlayer seeks to. For example, pausing 42.5 s into window 0 stores 0 and 42500, and
     * the next onResume starts there.
     */
    private var mResumeWindow: Int = 0
    private var mResumePosition: Long = 0
    private val STATE_RESUME_WINDOW = "resumeWindow"
    private val STATE_RESUME_POSITION = "resumePosition"
    private val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
    private lateinit var mVideoPlayerAdapter: OfflineAdapter

    private lateinit var mLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    /**
     * Index into videos of the item shown; it starts from the POSITION extra (default 0) and
     * playNewVideo changes it.
     */
    private var pos: Int = 0
    private var videoService: VideoServiceImpl? = null
    /**
     * Replaced on a background thread by getVideosFromDB and empty until that query returns, so
     * videos[pos] throws if it is read earlier.
     */
    private var videos: List<VideoDownloadModel> = ArrayList()
    private var orientationMode = "POTRAIT"
    private val TAG = VideoFragment::class.java.name
    private var videoDownloadStart: Boolean = false
    private var downloadManager: DownloadManager? = null
    /**
     * Set from the required URL extra; each media source that onResume builds comes from this
     * value.
     */
    private var url: String = ""
    private lateinit var binding: OfflinevideoplayerfragmentBinding
    /**
     * Registered for MESSAGE_PROGRESS through LocalBroadcastManager in registerReceiver until
     * onDestroy; received broadcasts are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    companion object {
        const val MESSAGE_PROGRESS = "message_progress"

        const val KEY_WINDOW = "window"
        const val KEY_POSITION = "position"
        const val KEY_PLAY_WHEN_READY = "play_when_ready"
    }

    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made by
     * requestPermission.
     */
    private val PERMISSION_REQUEST_CODE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before onDataReceivedFromIntent, which writes the titles into it.
        binding = DataBindingUtil.setContentView(this, R.layout.offlinevideoplayerfragment)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoService = VideoServiceImpl(this)
        // Runs before OfflineAdapter is built, because the pos handed to the adapter comes from
        // the POSITION extra.
        onDataReceivedFromIntent()
        mVideoPlayerAdapter = OfflineAdapter(this,pos)
        mLayoutManager = LinearLayoutManager(this)
        binding.videoPlayerRecycleView.layoutManager = this.mLayoutManager
        binding.videoPlayerRecycleView.adapter = mVideoPlayerAdapter
        binding.videoPlayerRecycleView.isNestedScrollingEnabled = false
        // Restore state after rotation.
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
        }
        registerReceiver()
        setActionBarBackButton("")
        this.getVideosFromDB()
    }

    private fun getVideosFromDB() {
        Log.i(TAG, "getVideosFromDB ")
        // The Room query runs off the main thread; videos is assigned from the worker thread.
        doAsync {
            Log.i(TAG, "doAsync start")
            videos = videoService!!.getVideos()
            // The list and the check below go back to the main thread once the query has
            // assigned videos.
            runOnUiThread {
                if (videos != null) {
                    mVideoPlayerAdapter.submitList(videos)
                }
                if (videos.isNotEmpty()) {
                    binding.toolBarTitleTv.isSelected = true
                    // pos comes from the intent, so it must index into the stored list; a POSITION
                    // past the end throws here.
                    binding.tvTitle.text = videos.get(pos).title
                    // This Handler is created inside runOnUiThread, so it posts to the main
                    // looper; one second later the data-bound title is set again from the same
                    // item.
                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        binding.title = videos.get(pos).title
                    }, 1000)
                }
            }
            Log.i(TAG, "doAsync end ")

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the up arrow enabled in setActionBarBackButton and leads to onBackPressed; the
        // super call still runs for every item.
        when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)

    }

    private fun onDataReceivedFromIntent() {
        pos = intent.getIntExtra("POSITION", 0)
        // The URL extra is required: if it is missing, the !! throws and the activity cannot
        // start.
        url = intent.getStringExtra("URL")!!
        binding.title = intent.getStringExtra("TITLE")
        binding.tvTitle.text = intent.getStringExtra("TITLE")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the values captured by the last onPause so that onCreate can restore them after
        // rotation.
        outState.putInt(STATE_RESUME_WINDOW, mResumeWindow)
        outState.putLong(STATE_RESUME_POSITION, mResumePosition)
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen)
        super.onSaveInstanceState(outState)
    }

    /***
     * InitFullscreenDialog
     *
     */
    private fun initFullscreenDialog() {

        // A new dialog is created on every call from onResume or playNextVideo. Back inside it
        // toggles the orientation the same way the fullscreen button does and does not dismiss the
        // dialog.
        mFullScreenDialog = object : Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    openFullscreenDialog()
                } else {
                    closeFullscreenDialog()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A landscape configuration calls closeFullscreenDialog, which requests portrait; any
        // other orientation calls openFullscreenDialog, which requests landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            closeFullscreenDialog();
        } else {
            openFullscreenDialog();
        }
    }

    /***
     * openFullscreenDialog
     *
     */
    private fun openFullscreenDialog() {
        // The title is set again 100 ms later from videos[pos]; if the list has not loaded by
        // then, that read throws.
        Handler().postDelayed(Runnable {
            binding.title = videos.get(pos).title
        }, 100)
        // Fullscreen here only means landscape orientation and the shrink icon; this method does
        // not move the player view into the dialog.
        requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        mFullScreenIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
        orientationMode = "LANDSCAPE"
    }

    /****
     * closeFullscreenDialog
     *
     ****/
    private fun closeFullscreenDialog() {
        Handler().postDelayed(Runnable {
            binding.title = videos.get(pos).title
        }, 100)
        // Mirrors openFullscreenDialog: it requests portrait and restores the expand icon.
        requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        mFullScreenIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_expand))
        orientationMode = "POTRAIT"
    }

    /**
     * initFullsreenButton
     */
    private fun initFullscreenButton() {
        // Looks up the icon and button inside the player's control view, so mExoPlayerView must
        // already be assigned, as onResume and playNextVideo do. Only an exact portrait request
        // opens; any other requestedOrientation value closes.
        val controlView = mExoPlayerView!!.findViewById<PlaybackControlView>(R.id.exo_controller)
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon)
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);

        mFullScreenButton!!.setOnClickListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                openFullscreenDialog()
            } else {
                closeFullscreenDialog()
            }
        }
    }

    /**
     * initExoPlayer
     *
     */
    private fun initExoPlayer() {

        // Builds a fresh player on each call and attaches it to the view. The previous player is
        // released beforehand, by onPause or by playNextVideo.
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl = DefaultLoadControl()
        val player = SimpleExoPlayer.Builder(this, DefaultRenderersFactory(this)).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        mExoPlayerView!!.player = player
        mVideoSource?.let { player.prepare(it) }


        // mResumeWindow starts at 0 and is overwritten only by currentWindowIndex or saved state,
        // so the seek to mResumePosition runs unless the player reported C.INDEX_UNSET.
        if (mResumeWindow != C.INDEX_UNSET) {
            mExoPlayerView!!.player.seekTo(mResumeWindow, mResumePosition)
        }
        // Playback starts as soon as the player is ready, without a tap.
        mExoPlayerView!!.player.playWhenReady = true;
    }

    /**
     * onResume
     *
     */
    override fun onResume() {
        super.onResume()

        // The view is looked up again on each resume, and its dialog, fullscreen button and player
        // are rebuilt.
        mExoPlayerView = findViewById<View>(R.id.exoplayer) as SimpleExoPlayerView
        initFullscreenDialog()
        initFullscreenButton()

        val extractorsFactory = DefaultExtractorsFactory()
        val userAgent = Util.getUserAgent(this, applicationContext.applicationInfo.packageName)
        // Takes the user agent, no transfer listener, 8000 ms connect and read timeouts, and
        // allows cross-protocol redirects. DefaultDataSourceFactory hands only http(s) URIs to
        // this factory and opens file and content URIs itself.
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true)
        val dataSourceFactory = DefaultDataSourceFactory(this, null, httpDataSourceFactory)
        // url is set only from the intent, so this source is always for the video the activity was
        // started with.
        mVideoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)))

        initExoPlayer()

        // When the restored flag is set, the view is detached from its layout parent, added to the
        // dialog at full size, and the dialog is shown with the shrink icon.
        if (mExoPlayerFullscreen) {
            (mExoPlayerView!!.parent as ViewGroup).removeView(mExoPlayerView)
            mFullScreenDialog!!.addContentView(mExoPlayerView!!
                    , ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT))
            mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
            mFullScreenDialog!!.show()
        }
    }

    /***
     * playNextVideo
     *
     */
    fun playNextVideo(streamUrl: String) {
        // Same setup as onResume but built from streamUrl, which both callers take from a
        // DownloadManager result's file URI.
        mExoPlayerView = findViewById<View>(R.id.exoplayer) as SimpleExoPlayerView
        initFullscreenDialog()
        initFullscreenButton()

        val extractorsFactory = DefaultExtractorsFactory()
        val userAgent = Util.getUserAgent(this, applicationContext.applicationInfo.packageName)
        val httpDataSourceFactory = DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true)
        val dataSourceFactory = DefaultDataSourceFactory(this, null, httpDataSourceFactory)
        mVideoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(streamUrl)))
        // The previous player is released, and the new video starts from its beginning.
        mExoPlayerView!!.player?.release()
        // mResumeWindow is kept, so initExoPlayer seeks to that window at position 0.
        mResumePosition = 0

        initExoPlayer()

        if (mExoPlayerFullscreen) {
            (mExoPlayerView!!.parent as ViewGroup).removeView(mExoPlayerView)
            mFullScreenDialog!!.addContentView(mExoPlayerView!!
                    , ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT))
            mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
            mFullScreenDialog!!.show()
        }
    }

    /**
     * onPause
     *
     */
    override fun onPause() {
        super.onPause()
        // The view stays null until the first onResume, and the player may be absent, so both are
        // checked.
        if (mExoPlayerView != null && mExoPlayerView!!.player != null) {
            mResumeWindow = mExoPlayerView!!.player.currentWindowIndex
            // contentPosition is clamped to at least 0, so a negative position is never saved.
            mResumePosition = Math.max(0, mExoPlayerView!!.player.contentPosition)

            // Every pause releases the player; the next onResume builds a new one.
            mExoPlayerView!!.player.release()
        }
        if (mFullScreenDialog != null) {
            // Dismissed on each pause; onResume creates a fresh dialog anyway.
            mFullScreenDialog!!.dismiss()
        }
    }

    /**
     * onClick
     *
     */
    override fun onClick(v: View?) {
        TODO("not implemented")
    }


    /**
     * onItemClick
     *
     */
    override fun onItemClick(item: ResponseData) {
        TODO("not implemented")
    }


    /**
     * playNewVideo
     *
     */
    override fun playNewVideo(pos: Int) {
        // Reads videos[pos] with the new index before this.pos is updated; the index must be
        // inside the loaded list.
        binding.title = videos.get(pos).title
        binding.tvTitle.text = videos.get(pos).title
        // The player is stopped before the lookup. If the download is not complete, it stays
        // stopped while the highlighted row still moves to the new item.
        mExoPlayerView!!.player.stop()
        this.pos = pos
        this.downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // requestId!! throws for a stored video without a download request id. Only exactly 100
        // percent plays; at 99 nothing happens.
        val downloadResult = DownloadManagerHelper.getDownloadResult(downloadManager!!, videos[pos].requestId!!)
        if (downloadResult.percent == 100) {
            playNextVideo(downloadResult.fileUri)
        }
        // Runs whether or not playback switched, so the list highlight always follows pos.
        addBackgroundToAdapter()
    }

    /**
     * Looks up the stored download for videos[pos] by videoId and plays it once DownloadManager
     * reports it complete. A missing record reaches the callback as request id 0.
     */
    fun getVideoPacket(pos: Int) {
        getVideoPacket(pos, object : VideoPlayerDemo.DbCallback {
            // Called from the doAsync thread in getVideoPacket, not the main thread, so the
            // player is switched on the main thread.
            override fun onPacketReceived(requestId: Long) {
                downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadResult = DownloadManagerHelper.getDownloadResult(downloadManager!!, requestId)
                if (downloadResult.percent == 100) {
                    runOnUiThread { playNextVideo(downloadResult.fileUri) }
                }
            }
        })
    }

    /**
     * Holds a running DownloadVideoTask and is cleared when it finishes or is cancelled.
     */
    private var mDownloadTask: DownloadVideoTask? = null

    /**
     * Builds a database record from a ResponseData and inserts it on AsyncTask's background
     * thread. Only the two-second sleep after the insert can raise InterruptedException, which
     * yields false.
     */
    inner class DownloadVideoTask(private val data: ResponseData) : AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg params: Void): Boolean? {

            try {
                val videoDownload = VideoDownloadModel()
                videoDownload.title = data.title
                videoDownload.description = data.description
                videoDownload.videoUrl = data.videoUrl
                videoDownload.thumbnailUrl = data.thumbImageUrl
                videoService!!.insert(videoDownload)
                Thread.sleep(2000)
            } catch (e: InterruptedException) {
                return false
            }

            return true
        }

        override fun onPostExecute(success: Boolean?) {
            mDownloadTask = null
            // doInBackground returns true or false on every path, so success is non-null; logging
            // videos[0] needs at least one loaded video.
            if (success!!) {
                Log.e("onPostExecute", "Videos \n\n " + videos[0].toString())
            }
        }

        override fun onCancelled() {
            mDownloadTask = null
        }
    }

    /**
     * Returns videoPacketExist as it stands before doAsync runs, so the caller gets the previous
     * lookup (or the initial empty model), never this one; the fresh result reaches callBack only,
     * on the background thread.
     */
    private fun getVideoPacket(pos: Int, callBack: VideoPlayerDemo.DbCallback): VideoDownloadModel? {

        doAsync {
            // videoId is converted with toString for the lookup; a null result means no record
            // exists for that id.
            videoPacketExist = videoService!!.isVideoIDExist(videos[pos].videoId.toString())
            if (videoPacketExist != null) {
                // requestId!! throws when the stored record has no download request id.
                callBack.onPacketReceived(videoPacketExist!!.requestId!!)
            } else {
                callBack.onPacketReceived(0)
            }

        }

        return videoPacketExist
    }

    /**
     * Starts as an empty model rather than null; each lookup in getVideoPacket overwrites it from
     * the background thread.
     */
    private var videoPacketExist: VideoDownloadModel? = VideoDownloadModel()


    private fun addBackgroundToAdapter() {
        // The adapter is given the selected row and then redrawn in full with
        // notifyDataSetChanged.
        mVideoPlayerAdapter.addBackgroundToAdapter(pos)
        mVideoPlayerAdapter.notifyDataSetChanged()
    }

    private fun registerReceiver() {
        val bManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(MESSAGE_PROGRESS)
        bManager.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun checkPermission(): Boolean {
        // Only WRITE_EXTERNAL_STORAGE is checked; true means it is already granted.
        val result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // An empty grantResults means the request was interrupted and is treated like a
            // denial; both cases show the toast.
            PERMISSION_REQUEST_CODE -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied, Please allow to proceed !", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    fun setActionBarBackButton(title: String) {
        // The title is set through ab?., and home-as-up is enabled only when an action bar exists;
        // onCreate passes an empty title.
        val ab = supportActionBar
        ab?.title = title
        if (supportActionBar != null) {
            ab!!.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

    }


}
