/*
 * Plays a list of HLS videos that arrives in the launching intent, shows that list beside the
 * player, and counts the seconds watched so the count can be reported. onCreate reads the list and
 * start index, binds the UI, restores the resume state, and subscribes to view-model responses.
 * onResume builds the media source and player and starts a timer thread. onPause stops the thread,
 * saves the window and position, and releases the player. Choosing another item goes through
 * playNewVideo and then playVideo, which reports the old video's seconds before swapping players.
 * lists and pos select the current video everywhere, and seconds is shared with the timer thread.
 */
package com.garrovik.videoPlayer

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView as PlaybackControlView
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.garrovik.R
import com.garrovik.base.BaseActivity
import com.garrovik.databinding.VideoplayerfragmentBinding
import com.garrovik.downloads.DownloadService
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.models.VideoPlayActionModel

import java.util.ArrayList

import org.jetbrains.anko.doAsync

/**
 * Passes itself three times to VideoPlayerAdapter, so the list can call back into this activity,
 * for example through playNewVideo.
 */
class VideoPlayerDemo : BaseActivity(), ClickCallback, ItemListener, View.OnClickListener {
    override fun hasToolBar(): Boolean {
        return true
    }

    fun setActionBar() {

    }

    override fun onClick(v: View?) {
        TODO("not implemented")
    }

    override fun onItemClick(item: ResponseData) {
        TODO("not implemented")
    }

    private lateinit var mVideoPlayerAdapter: VideoPlayerAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var binding: VideoplayerfragmentBinding
    /**
     * Together with mResumePosition, this is filled from the saved bundle or by onPause, and is
     * read by initExoPlayer to seek. It starts at 0, so a first play seeks to window 0 at position
     * 0.
     */
    private var mResumeWindow = 0
    private var mResumePosition: Long = 0
    /**
     * Only restored from the saved bundle. When true, onResume and playNextVideo move the player
     * view into mFullScreenDialog.
     */
    private var mExoPlayerFullscreen = false
    private var mFullScreenDialog: Dialog? = null
    private var mFullScreenIcon: ImageView? = null
    private var mFullScreenButton: FrameLayout? = null
    private var mExoPlayerView: SimpleExoPlayerView? = null
    /**
     * Built once in onResume and again in each playNextVideo call. initExoPlayer needs it to be
     * non-null.
     */
    private var mVideoSource: MediaSource? = null
    private var mNextVideo: ImageButton? = null
    private var player: SimpleExoPlayer? = null
    private lateinit var mViewModel: VideoPlayerViewModel

    private var navController: NavController? = null
    /**
     * Comes from the "DATA" intent extra. pos indexes it, and every per-video lookup in this class
     * reads lists[pos].
     */
    private lateinit var lists: ArrayList<ResponseData>
    private var pos = 0
    /**
     * Incremented by the timer thread, read by callApi, and reset to 0 by playVideo after each
     * report.
     */
    var seconds = 0
    private var videoDownloadStart = false
    private var videoService: VideoServiceImpl? = null
    val DEFAULT_MAX_INITIAL_BITRATE: Int = 800000
    val DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS = 10000
    val DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS = 25000
    val DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 25000
    val DEFAULT_BANDWIDTH_FRACTION = 0.75f

    /**
     * Bundle keys shared by onSaveInstanceState and the restore step in onCreate.
     */
    private val STATE_RESUME_WINDOW = "resumeWindow"
    private val STATE_RESUME_POSITION = "resumePosition"
    private val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
    private var orientationMode = "POTRAIT"

    private var videoPlayerLists: List<ResponseData> = ArrayList()


    private val PERMISSION_REQUEST_CODE = 1
    private var downloadManager: DownloadManager? = null
    private var videos: List<VideoDownloadModel> = ArrayList()
    /**
     * Overwritten by each background lookup in getVideoPacket.
     */
    private var videoPacketExist: VideoDownloadModel? = VideoDownloadModel()

    /**
     * The order matters here. setViewModel must run before binding.viewModel is assigned, and
     * onDataReceivedFromIntent writes through binding.viewModel. Both of those must run before
     * loadResult, which reads lists[pos].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.videoplayerfragment)
        setViewModel()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        videoService = VideoServiceImpl(this)
        mVideoPlayerAdapter = VideoPlayerAdapter(this, this, this)
        mLayoutManager = LinearLayoutManager(this)
        binding.videoPlayerRecycleView.layoutManager = mLayoutManager
        binding.videoPlayerRecycleView.adapter = mVideoPlayerAdapter
        binding.isLogin = isLogin()
        binding.viewModel = mViewModel
        onDataReceivedFromIntent()
        setActionBarBackButton("")
        // Only a recreated activity has saved state. A fresh start keeps window 0, position 0 and
        // no fullscreen.
        if (savedInstanceState != null) {
            mResumeWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            mResumePosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            mExoPlayerFullscreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
        }
        loadResult()
        // Nothing is downloaded until the user confirms. Confirming runs downloadFile, which may
        // first ask for storage permission.
        binding.ivDownloads.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setTitle("Download")
            alertBuilder.setMessage("Do you want to download this video?")
            alertBuilder.setPositiveButton("Download") { dialogInterface, i ->
                // If user wants to download the video then
                downloadFile()
                dialogInterface.dismiss()
            }

            alertBuilder.setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            val alertDialog = alertBuilder.create()
            alertDialog.show()
        }
        // Paired with the unregister call in onDestroy.
        registerReceiver()
        subscribeResponse()
    }


    /**
     * Only the callbacks of DownloadVideoTask reset this.
     */
    private var mDownloadTask: DownloadVideoTask? = null

    /**
     * The title is set through a safe call. The up arrow is enabled only when a support action bar
     * exists, so without one the method does nothing.
     */
    fun setActionBarBackButton(title: String) {
        val actionbar = supportActionBar
        actionbar?.title = title
        if (supportActionBar != null) {
            actionbar!!.setDisplayHomeAsUpEnabled(true)
            actionbar.setDisplayShowHomeEnabled(true)
        }
    }


    /**
     * Looks up the id of lists[pos] in the database on an Anko background thread. The callback
     * receives the matching row's requestId, or 0 when no row exists.
     */
    private fun getVideoPacket(
        pos: Int,
        callBack: DbCallback
    ): VideoDownloadModel? {
        doAsync {
            videoPacketExist = videoService!!.isVideoIDExist(lists[pos].id.toString())
            if (videoPacketExist != null) {
                callBack.onPacketReceived(videoPacketExist!!.requestId!!)
            } else {
                callBack.onPacketReceived(0)
            }
        }
        // This returns whatever the field held before the background lookup ran; the fresh result
        // arrives only through callBack, off the main thread.
        return videoPacketExist
    }

    /**
     * Invoked on the background thread, so implementations that touch views must switch to the UI
     * thread, as hideDownloadIcon does.
     */
    interface DbCallback {
        fun onPacketReceived(requestId: Long)
    }


    /**
     * Treats the toolbar up arrow the same as the back key, then lets the superclass handle the
     * item too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
            Log.i("playNexVideo", seconds.toString())

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * callApi runs after the superclass back handling, so the seconds for the current video are
     * still reported while the activity is leaving.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        callApi()
        Log.i("playNexVideo", seconds.toString())
    }


    /**
     * Submits the whole list to the adapter and highlights the entry at pos.
     */
    private fun loadResult() {
        binding.tvTitle.text = lists[pos].title
        videoPlayerLists = lists
        mVideoPlayerAdapter.submitList(videoPlayerLists)
        addBackgroundToAdapter()
    }

    /**
     * The "DATA" extra must be an ArrayList of ResponseData, and "POSITION" defaults to 0 and must
     * be a valid index. A likeCount above 0 marks the item liked, while a likeCount of 0 leaves
     * liked unchanged. likeCount must be non-null.
     */
    private fun onDataReceivedFromIntent() {
        lists = intent.getSerializableExtra("DATA") as ArrayList<ResponseData>
        pos = intent.getIntExtra("POSITION", 0)
        binding.title = lists[pos].title
        binding.toolBarTitleTv.isSelected = true
        binding.currentId = lists[pos].id.toString()
        val data: ResponseData = lists[pos]
        if (data.likeCount!! > 0) {
            data.liked = true
        }
        binding.viewModel?.requestModel?.set(data)
        if (isLogin()) {
            hideDownloadIcon(pos)
        }
    }

    /**
     * A requestId of 5 hides the download icon because a row already exists. A requestId of 0
     * shows it.
     */
    fun hideDownloadIcon(pos: Int) {

        getVideoPacket(pos, object : DbCallback {
            override fun onPacketReceived(requestId: Long) {
                runOnUiThread {
                    if (requestId > 0) {
                        binding.ivDownloads.visibility = View.GONE
                    } else {
                        binding.ivDownloads.visibility = View.VISIBLE
                    }
                }
            }

        })
    }


    /**
     * Stores the values last captured by onPause or restored in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_RESUME_WINDOW, mResumeWindow)
        outState.putLong(STATE_RESUME_POSITION, mResumePosition)
        outState.putBoolean(STATE_PLAYER_FULLSCREEN, mExoPlayerFullscreen)
        super.onSaveInstanceState(outState)
    }

    /**
     * Builds a fresh dialog on every call. Pressing back inside it switches the requested
     * orientation instead of closing it.
     */
    private fun initFullscreenDialog() {
        mFullScreenDialog = object : Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            override fun onBackPressed() {
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    openFullscreenDialog()
                else closeFullscreenDialog()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) //it's landscape mode
            closeFullscreenDialog()
        else //it's portrit mode
            openFullscreenDialog()
    }

    /**
     * Only requests landscape, swaps in the shrink icon, and records the mode. The dialog itself
     * is shown only by onResume and playNextVideo.
     */
    private fun openFullscreenDialog() {
        // orientationMode holds "LANDSCAPE" or "POTRAIT" to follow the last request.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mFullScreenIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
        orientationMode = "LANDSCAPE"

    }

    /**
     * Mirror of openFullscreenDialog: requests portrait, swaps in the expand icon, and records the
     * mode.
     */
    private fun closeFullscreenDialog() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mFullScreenIcon?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_expand))
        orientationMode = "POTRAIT"

    }

    /**
     * Needs mExoPlayerView to be set first. A tap goes to landscape only when portrait is
     * currently requested. Any other value, including the unspecified initial one, goes to
     * portrait.
     */
    private fun initFullscreenButton() {
        val controlView = mExoPlayerView!!.findViewById<PlaybackControlView>(R.id.exo_controller)
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon)
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button)
        mFullScreenButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    openFullscreenDialog()
                } else {
                    closeFullscreenDialog()
                }
            }
        })
    }

    /**
     * Builds a new player on every call, so any earlier player must already be released, as
     * onPause and playVideo do. The track selector picks adaptive renditions, and the player
     * starts as soon as it is ready.
     */
    private fun initExoPlayer() {
        val trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
        val trackSelector: TrackSelector = DefaultTrackSelector(trackSelectionFactory)
        val loadControl: LoadControl = DefaultLoadControl()
        val renderersFactory: RenderersFactory = DefaultRenderersFactory(this)
        player = SimpleExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()
        mExoPlayerView!!.player = player
        // mResumeWindow is never -1 in this class, so the player always seeks. After a fresh start
        // that seek goes to window 0 at position 0.
        if (mResumeWindow != -1) {
            mExoPlayerView!!.player.seekTo(mResumeWindow, mResumePosition)
        }
        // The built source is loaded from the position sought above.
        player!!.setMediaSource(mVideoSource!!, false)
        player!!.prepare()
        mExoPlayerView!!.player.playWhenReady = true
        mExoPlayerView!!.player.addListener(object : com.google.android.exoplayer2.Player.EventListener {
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {

            }

            override fun onLoadingChanged(isLoading: Boolean) {

            }

            // Follows playWhenReady rather than playbackState. While buffering with playWhenReady
            // true, the timer keeps counting.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.i("onPlayerStateChanged: ", "")
                isPlaying = playWhenReady
            }

            override fun onRepeatModeChanged(repeatMode: Int) {
            }

            override fun onPlayerError(error: ExoPlaybackException) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }
        })
    }

    /**
     * Does nothing for guests. It sends seconds, the stored user id, and the id and title of
     * lists[pos], so it must run before pos or seconds change.
     */
    fun callApi() {
        if (isLogin()) {
            val videoPlayRequest: VideoPlayActionModel = VideoPlayActionModel()
            videoPlayRequest.methodName = "videoAction"
            videoPlayRequest.data.time = seconds.toString()
            videoPlayRequest.data.userId = Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID)
            videoPlayRequest.data.videoId = lists[pos].id.toString()
            videoPlayRequest.data.seriesTitle = lists[pos].title.toString()
            mViewModel.onPlayVideo(videoPlayRequest)
        }
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private fun setViewModel() {
        val factory = InjectorUtils.provideVideoPlayerViewModelFactory(this)
        mViewModel = ViewModelProviders.of(this, factory).get(VideoPlayerViewModel::class.java)
    }

    /**
     * On every response, syncs likeCount with the liked flag: liked true gives 1, false gives 0.
     * liked must be non-null.
     */
    private fun subscribeResponse() {
        mViewModel.videoPlayerResponse.observe(this, Observer {
            if (lists[pos].liked!!)
                lists[pos].likeCount = 1
            else
                lists[pos].likeCount = 0
        })
    }

    /**
     * Written on the main thread by the player listener and read by the timer thread.
     */
    private var isPlaying = true
    private var thread: Thread? = null

    /**
     * Adds one to seconds about every 1000 ms while isPlaying is true, until onPause interrupts it;
     * 90 such ticks report as "90" in callApi.
     */
    fun startTimer() {
        thread = object : Thread() {
            override fun run() {
                // The loop only ends on InterruptedException. An interrupt that arrives between
                // sleeps sets the thread's flag, so the next sleep throws at once.
                while (true) {
                    if (isPlaying)
                        seconds++
                    try { sleep(1000) } catch (e: InterruptedException) { return }
                }
            }
        }
        thread!!.start()
    }

    /**
     * In landscape the status bar is hidden, through a window flag below API 16 and a system UI
     * flag otherwise. In any other orientation it is shown again.
     */
    private fun setOrientation() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT < 16) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                val decorView: View = window.getDecorView()
                val uiOptions: Int = View.SYSTEM_UI_FLAG_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
            }
        } else {
            if (Build.VERSION.SDK_INT < 16) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                val decorView: View = window.decorView
                val uiOptions: Int = View.SYSTEM_UI_FLAG_VISIBLE
                decorView.systemUiVisibility = uiOptions
            }
        }
    }

    /**
     * A null mExoPlayerView marks the first resume, which finds the view and builds the source for
     * lists[pos]. Later resumes reuse mVideoSource, which after playVideo holds the last chosen
     * video.
     */
    override fun onResume() {
        super.onResume()
        setOrientation()
        if (mExoPlayerView == null) {
            mExoPlayerView = findViewById<View>(R.id.exoplayer) as SimpleExoPlayerView
            initFullscreenDialog()
            initFullscreenButton()
            val userAgent = Util.getUserAgent(this, applicationContext.applicationInfo.packageName)
            // 8000 ms connect and read timeouts, with redirects between http and https allowed.
            val httpSourceFactory = DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true)
            val dataSourceFactory = DefaultDataSourceFactory(this, null, httpSourceFactory)
            val uri = Uri.parse(lists[pos].videoUrl)
            val minLoadableRetryCount = 1

            mVideoSource = HlsMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(minLoadableRetryCount)).createMediaSource(MediaItem.fromUri(uri))
        } else {
            // This replaces the visibility that setOrientation just applied with the
            // layout-fullscreen flag.
            if (Build.VERSION.SDK_INT < 16) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } else {
                val decorView: View = window.decorView
                val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
            }
        }
        // onPause released the previous player, so every resume needs a new one.
        initExoPlayer()
        // The player view must be detached from its parent before the dialog can adopt it, because
        // a view can have only one parent.
        if (mExoPlayerFullscreen) {
            if (Build.VERSION.SDK_INT < 16) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } else {
                val decorView: View = window.decorView
                val uiOptions: Int = View.SYSTEM_UI_FLAG_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
            }
            (mExoPlayerView!!.parent as ViewGroup).removeView(mExoPlayerView)
            mFullScreenDialog!!.addContentView(
                mExoPlayerView!!, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
            mFullScreenDialog!!.show()
        }
        // Each resume starts a new thread, and the matching onPause interrupts it.
        startTimer()
    }

    /**
     * Repeats the first-resume setup of onResume for the given URL. The caller must have released
     * the old player, as playVideo does.
     */
    fun playNextVideo(streamUrl: String) {
        mExoPlayerView = findViewById<View>(R.id.exoplayer) as SimpleExoPlayerView
        initFullscreenDialog()
        initFullscreenButton()
        val userAgent = Util.getUserAgent(this, applicationContext.applicationInfo.packageName)
        val httpSourceFactory = DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true)
        val dataSourceFactory = DefaultDataSourceFactory(this, null, httpSourceFactory)
        val uri = Uri.parse(streamUrl)
        val minLoadableRetryCount = 1
        mVideoSource = HlsMediaSource.Factory(dataSourceFactory).setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(minLoadableRetryCount)).createMediaSource(MediaItem.fromUri(uri))
        initExoPlayer()
        if (mExoPlayerFullscreen) {
            (mExoPlayerView!!.parent as ViewGroup).removeView(mExoPlayerView)
            mFullScreenDialog!!.addContentView(
                mExoPlayerView!!, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mFullScreenIcon!!.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_fullscreen_skrink))
            mFullScreenDialog!!.show()
        }
    }


    /**
     * Stops the timer first so paused time is not counted, then captures the resume point before
     * releasing the player.
     */
    override fun onPause() {
        super.onPause()
        thread?.interrupt()
        if (mExoPlayerView != null && mExoPlayerView!!.player != null) {
            mResumeWindow = mExoPlayerView!!.player.currentWindowIndex
            // Clamps the position to zero or above. For example, a reported -50 is saved as 0.
            mResumePosition = Math.max(0, mExoPlayerView!!.player.contentPosition)
            mExoPlayerView!!.player.release()
        }
        if (mFullScreenDialog != null) mFullScreenDialog!!.dismiss()
    }

    /**
     * The download icon is refreshed for the tapped index. Logged-in subscribers play any item.
     * Everyone else plays free items, while a paid item such as a guest's tap opens the
     * subscription dialog instead.
     */
    override fun playNewVideo(pos: Int) {
        if (isLogin()) {
            hideDownloadIcon(pos)
        }
        if (isLogin() && Utils.isSubscribed(this)) {
            playVideo(pos)
        } else {
            if (lists[pos].isIsPaid) {
                openSubscription()
            } else {
                playVideo(pos)
            }
        }
    }

    /**
     * Pressing the dialog's button closes this activity with RESULT_OK and "result" set to
     * "from_subscription" for the caller.
     */
    fun openSubscription() {
        val dialog = Dialog(this, R.style.alert_no_border)
        Utils.pleaseSubscribeDialog(this, dialog, View.OnClickListener {
            dialog.dismiss()
            val intent = Intent()
            intent.putExtra("result", "from_subscription")
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    fun playVideo(position: Int) {
        binding.currentId = lists[position].id.toString()
        val data: ResponseData = lists[position]
        if (data.likeCount!! > 0) {
            data.liked = true
        }
        binding.viewModel?.requestModel?.set(data)
        Log.i("playNexVideo", seconds.toString())
        callApi()
        // The timer thread keeps running, so counting restarts from 0 for the new video.
        seconds = 0
        binding.title = lists[position].title
        binding.toolBarTitleTv.isSelected = true
        // The current player is released before playNexVideo builds and attaches a new one.
        mExoPlayerView!!.player.release()
        // The new video starts at its beginning, not where the one left was last paused.
        mResumePosition = 0
        // pos changes only after callApi and release, so everything earlier in this method still
        // refers to the video being left.
        pos = position
        binding.tvTitle.text = lists[position].title
        playNextVideo(lists[position].videoUrl!!)
        // Moves the highlight to the new pos.
        addBackgroundToAdapter()

    }

    /**
     * Tells the adapter which row is current, then redraws every row.
     */
    private fun addBackgroundToAdapter() {
        mVideoPlayerAdapter.addBackgroundToAdapter(pos)
        mVideoPlayerAdapter.notifyDataSetChanged()
    }

    /**
     * Saves a row with the title, description, URL and thumbnail of data, then waits 2000 ms. The
     * result is false only when the thread is interrupted.
     */
    inner class DownloadVideoTask(private val data: ResponseData) : AsyncTask<Void, Void, Boolean>() {
        override fun doInBackground(vararg params: Void?): Boolean? {
            return try {
                val videoModel = VideoDownloadModel()
                videoModel.title = data.title
                videoModel.description = data.description
                videoModel.videoUrl = data.videoUrl
                videoModel.thumbnailUrl = data.thumbImageUrl
                videoService!!.insert(videoModel)
                Thread.sleep(2000)
                true
            } catch (e: InterruptedException) {
                false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            // mDownloadTask is cleared whether the task finishes or is cancelled, so a null value
            // means no task is running.
            mDownloadTask = null
            if (result!!) {
                Log.e("onPostExecute", "Videos \n\n " + videos[0].toString())
            }
        }

        override fun onCancelled() {
            mDownloadTask = null
        }
    }


    /**
     * Without permission the download waits for onRequestPermissionsResult, which calls
     * startDownload once the permission is granted.
     */
    fun downloadFile() {
        if (checkPermission()) {
            startDownload()
        } else {
            requestPermission()
        }
    }

    /**
     * Passes the current video's URL through Utils.splitString with a fixed prefix, then hands the
     * result as "url" and the ResponseData as "VIDEOS" to DownloadService.
     */
    private fun startDownload() {
        val url = lists[pos].videoUrl!!
        var processUrl = Utils.splitString(url, "https://media-store.example/")
        Log.i("startDownload", "" + processUrl)
        val intent = Intent(this, DownloadService::class.java)
        intent.putExtra("url", processUrl)
        intent.putExtra("VIDEOS", lists[pos])
        startService(intent)
    }

    /**
     * LocalBroadcastManager only delivers broadcasts sent within this app's process.
     */
    private fun registerReceiver() {
        val bManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(MESSAGE_PROGRESS)
        bManager.registerReceiver(broadcastReceiver, intentFilter)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }


    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * An empty grantResults, as when the request is interrupted, counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                Toast.makeText(this, "Permission Denied, Please allow to proceed !", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A single shared instance, so each getDownloadModel call overwrites the values a caller
     * received earlier.
     */
    val videoDownloadModel: VideoDownloadModel = VideoDownloadModel()

    /**
     * Copies the fields of lists[pos] plus the given requestId. The title, description, URL and
     * thumbnail must be non-null.
     */
    fun getDownloadModel(requestId: Long): VideoDownloadModel {
        videoDownloadModel.videoId = lists[pos].id
        videoDownloadModel.title = lists[pos].title!!
        videoDownloadModel.description = lists[pos].description!!
        videoDownloadModel.videoUrl = lists[pos].videoUrl!!
        videoDownloadModel.requestId = requestId
        videoDownloadModel.thumbnailUrl = lists[pos].thumbImageUrl!!
        return videoDownloadModel

    }

    /**
     * MESSAGE_PROGRESS is the action that registerReceiver filters on.
     */
    companion object {
        const val KEY_PLAY_WHEN_READY = "play_when_ready"
        const val KEY_POSITION = "position"
        const val KEY_WINDOW = "window"
        const val MESSAGE_PROGRESS = "message_progress"

    }


}
