/*
 * Plays a list of videos passed in the launching intent, starting with the one at the intent's
 * position, and lets the user switch to others from a list under the player. Playback is indirect:
 * the current item's admin URL goes to the view model, and the observer for its stream response
 * builds the media source, starts the player and records a progressive download URL. The fields
 * lists and pos name the current item for almost every method, so the intent must be read before
 * the list, video view or download button use them. For logged-in users a seconds counter runs
 * while resumed and is reported with the video id, and a download button queues the progressive
 * file with the system DownloadManager and stores a row through VideoServiceImpl.
 */
package com.garrovik.videoPlayer

import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.ds.ridalyze.improvementtool.trackvideo.downloadvideo.DownloadManagerHelper
import com.jarvanmo.exoplayerview.media.ExoMediaSource
import com.jarvanmo.exoplayerview.media.SimpleMediaSource
import com.jarvanmo.exoplayerview.media.SimpleQuality
import com.jarvanmo.exoplayerview.ui.ExoVideoPlaybackControlView
import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.base.BaseActivity
import com.garrovik.databinding.ActivitySimplevideoplayerBinding
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.models.VideoPlayActionModel
import org.jetbrains.anko.doAsync

/**
 * The activity passes itself to VideoPlayerAdapter as all three listeners, so taps in the list
 * arrive at playNewVideo.
 */
class SimpleVideoPlayerActivity : BaseActivity(), ClickCallback, ItemListener, View.OnClickListener {

    private lateinit var binding: ActivitySimplevideoplayerBinding
    private lateinit var mViewModel: VideoPlayerViewModel
    private lateinit var mVideoPlayerAdapter: VideoPlayerAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Items from the intent extra "DATA"; every lookup indexes them with pos, so pos must stay
     * inside its range.
     */
    private lateinit var lists: ArrayList<ResponseData>
    /**
     * Written by the timer thread and read on the UI thread by callApi; playVideo sets it back to
     * 0 after each report.
     */
    var seconds: Int = 0
    /**
     * Gates the increment in startTimer; it starts true.
     */
    private var isPlaying = true
    private var timer: Thread? = null
    /**
     * playVideo changes it only after callApi has run, so each report names the video being left.
     */
    private var pos: Int = 0
    var videoAdminUrl: String = ""
    private var ipAddress: String? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Empty until the first stream response arrives; then it holds the first progressive entry's
     * URL.
     */
    var videoDownloadUrl: String = ""
    /**
     * One instance reused for every download, so after a download it holds the last queued video
     * id and request id, which the download click compares against.
     */
    val videoDownloadModel: VideoDownloadModel = VideoDownloadModel()
    private var videoService: VideoServiceImpl? = null
    private var videos: List<VideoDownloadModel> = arrayListOf()
    /**
     * Set after a download is queued and cleared by the next stream response, which allows one
     * download per loaded video.
     */
    private var videoDownloadStart : Boolean = false
    /**
     * Filled on a background thread by getVideoPacket; it is null when the database has no row for
     * the video.
     */
    private var videoPacketExist : VideoDownloadModel? = VideoDownloadModel()
    private var videoPlayerLists : List<ResponseData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simplevideoplayer)
        setViewModel()

        // Keeps the display on while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoService = VideoServiceImpl(this)
        mVideoPlayerAdapter = VideoPlayerAdapter(this, this, this)
        mLayoutManager = LinearLayoutManager(this)
        binding.videoPlayerRecycleView.layoutManager = mLayoutManager
        binding.videoPlayerRecycleView.adapter = mVideoPlayerAdapter
        binding.isLogin = isLogin()
        binding.viewModel = mViewModel

        // Player lifecycle is split by API level: at M and below it is resumed here and in onResume
        // and paused in onPause, while above M it is resumed in onStart and paused in onStop.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.exoplayer.resume()
        }
        // Must come before loadResult, the download click and initVideoView, because they all read
        // lists[pos].
        onDataReceivedFromIntent()
        setActionBarBackButton("")
        loadResult()
        binding.ivDownloads.setOnClickListener {
            if (isLogin()) {
                // Blocks a second tap from queuing another download of the shown video; the flag
                // is set only after downloadVideo() has been called and cleared when another
                // video's config arrives.
                if (!videoDownloadStart) {
                    if (downloadManager != null && videoDownloadModel.videoId == lists[pos].id)
                        // Stops this video's earlier request, whose id is stored in
                        // videoDownloadModel, before a new one starts; another video's download
                        // goes on.
                        stop(downloadManager!!, videoDownloadModel.requestId!!)
                    downloadVideo(lists[pos])
                    videoDownloadStart = true
                } else {
                    showToast("video already downloading.")
                }
            } else {
                // A guest is sent to AccountActivity, and this screen stays open underneath.
                startActivity(this, AccountActivity::class.java, false)
            }

        }
        // Registered here and unregistered in onDestroy, so the two calls stay paired for the
        // activity's lifetime.
        registerReceiver()
        subscribeResponse()
        // Runs after subscribeResponse, so the observer already exists when the first stream
        // request is made.
        initVideoView()
    }

    private fun initVideoView(){
        // The player starts in the orientation the device is in when the activity is created.
        binding.exoplayer.setPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        binding.exoplayer.setBackListener(object : ExoVideoPlaybackControlView.ExoClickListener {
            override fun onClick(view: View?, isPortrait: Boolean): Boolean {
                // The back control closes the screen only in portrait.
                if (isPortrait)
                    finish()
                return false
            }


        })

        binding.exoplayer.setOrientationListener(object : ExoVideoPlaybackControlView.OrientationListener {
            override fun onOrientationChanged(orientation: Int) {
                // 0 = portrait, 1 = landscape
                if (orientation == 0) {
                    changeToPortrait()
                } else if (orientation == 1) {
                    changeToLandscape()
                }
            }

        })
        videoAdminUrl = lists[pos].videoUrlAdmin!!
        // The result returns through vimeoPlayerResponse, and the observer there starts playback.
        mViewModel.onVimeoId(videoAdminUrl)
    }

    private fun loadResult() {
        binding.tvTitle.text = lists[pos].title
        binding.tvDescription.setContent(lists[pos].description)
        Log.e("vdsgfg", "Length:-"+binding.tvDescription.getText()!!.length)

        videoPlayerLists = lists
        // The adapter gets the whole intent list, so list positions match the indexes used for
        // lists.
        mVideoPlayerAdapter.submitList(videoPlayerLists)

        addBackgroundToAdapter()


    }


    private fun addBackgroundToAdapter() {
        // Marks the row at pos, and notifyDataSetChanged redraws every row so the earlier
        // highlight can clear.
        mVideoPlayerAdapter.addBackgroundToAdapter(pos)
        mVideoPlayerAdapter.notifyDataSetChanged()
    }



    /**
     * Copies the current item and videoDownloadUrl into the shared model together with the
     * DownloadManager request id; the !! checks throw if the item has no title, description, admin
     * URL or thumbnail.
     */
    internal fun getDownloadModel(reqId: Long): VideoDownloadModel {
        videoDownloadModel.videoId = lists[pos].id
        videoDownloadModel.title = lists[pos].title!!
        videoDownloadModel.description = lists[pos].description!!
        videoDownloadModel.videoUrl = videoDownloadUrl
        videoDownloadModel.videoUrlAdmin = lists[pos].videoUrlAdmin!!
        videoDownloadModel.requestId = reqId
        videoDownloadModel.thumbnailUrl = lists[pos].thumbImageUrl!!
        return videoDownloadModel
    }


    fun setActionBarBackButton(title: String) {
        // onCreate passes an empty title; the up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.title = title

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

    }

    /**
     * getDataFromIntent
     */
    private fun onDataReceivedFromIntent() {
        lists = intent.getSerializableExtra("DATA") as ArrayList<ResponseData>
        // If no position is given, the first item plays.
        pos = intent.getIntExtra("POSITION", 0)
        binding.setTitle(lists[pos].title)
        binding.toolBarTitleTv.isSelected = true
        binding.currentId = lists[pos].id.toString()
        // A positive likeCount marks the item liked, and the play-action observer later turns
        // liked back into a count of 1 or 0.
        if (lists[pos].likeCount!! > 0) {
            lists[pos].liked = true
        }
        binding.viewModel?.requestModel?.set(lists[pos])
        if (isLogin()) {
            hideDownloadIcon(pos)
        }
    }

    private fun hideDownloadIcon(pos: Int) {
        // The callback runs on the doAsync worker thread, so the view change is posted to the UI
        // thread.
        getVideoPacket(pos, object : VideoPlayerDemo.DbCallback {
            override fun onPacketReceived(requestId: Long) {
                // A stored request id means the video was already downloaded
                if (requestId != 0L) {
                    runOnUiThread {
                        binding.ivDownloads.visibility = View.GONE
                    }
                }
            }
        })


    }

    /**
     * The query runs in the background and the method returns at once, so the returned value is
     * whatever videoPacketExist held before; callers rely only on the callback.
     */
    private fun getVideoPacket(pos: Int, callBack: VideoPlayerDemo.DbCallback): VideoDownloadModel? {
        doAsync {

            videoPacketExist = videoService!!.isVideoIDExist(lists[pos].id.toString())
            videoPacketExist?.let {
                callBack.onPacketReceived(videoPacketExist!!.requestId!!)
            } ?: kotlin.run {
                // When no row is found, 0 is passed, and callers treat 0 as not downloaded.
                callBack.onPacketReceived(0)
            }
        }
        return videoPacketExist
    }

    /**
     * setViewModel
     */
    private fun setViewModel() {
        val factory = InjectorUtils.provideVideoPlayerViewModelFactory(this)
        mViewModel =
            ViewModelProviders.of(this, factory).get(VideoPlayerViewModel::class.java)
    }

    /**
     * subscribeResponse
     */

    private fun subscribeResponse() {

        // Fires when the play-action call answers; it turns liked into a likeCount of 1 or 0.
        mViewModel.videoPlayerResponse.observe(this, Observer {

            if (lists[pos].liked!!) {
                lists[pos].likeCount = 1
            } else {
                lists[pos].likeCount = 0
            }
        })

        mViewModel.vimeoPlayerResponse.observe(this, Observer {
            // If the first CDN entry is present its URL is used; otherwise the second entry's URL
            // is used.
            if (it.hls?.cdns?.fastlySkyfire != null) {
                playingVideo(it.hls?.cdns?.fastlySkyfire?.url!!, true)
            } else {
                playingVideo(it.hls?.cdns?.akfireInterconnectQuic?.url!!, true)
            }
            // The first progressive file becomes the download source, and clearing the flag lets
            // this video be downloaded once.
            videoDownloadUrl = it.progressive!![0].url!!
            videoDownloadStart = false
            if (isLogin() && videoPacketExist?.requestId == null) {
                // The download icon appears only once a stream has resolved, only for logged-in
                // users, and not for a video hideDownloadIcon found already downloaded.
                binding.ivDownloads.visibility = View.VISIBLE
            }


        })
    }

    override fun onClick(v: View?) {}

    override fun onItemClick(item: ResponseData) {

    }
    /**
     * Listens for "message_progress" local broadcasts, but onReceive does nothing with them.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private fun registerReceiver(){
        val bManager =  LocalBroadcastManager.getInstance(this)
        val intent =  IntentFilter()
        intent.addAction("message_progress")
        bManager.registerReceiver(broadcastReceiver, intent)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow takes the same path as the back key, so the watch time is reported either
        // way.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super finishes the activity; the object is still alive, so lists, pos and
        // seconds can still be read.
        callApi()

    }

    /**
     * Reports the counted seconds for lists[pos]; for example, after 42 counted seconds time is
     * "42". Guests send nothing.
     */
    fun callApi() {
        if (isLogin()) {
            val playModel = VideoPlayActionModel()
            playModel.methodName = "videoAction"
            playModel.data.time = seconds.toString()
            playModel.data.userId = Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID)
            playModel.data.videoId = lists[pos].id.toString()
            playModel.data.seriesTitle = lists[pos].title.toString()
            mViewModel.onPlayVideo(playModel)
        }

    }

    /**
     * A new thread starts on each onResume; the interrupt in onPause ends its sleep and run
     * returns, so at most one counter runs while resumed.
     */
    fun startTimer() {
        // Counts the played seconds once per second until onPause interrupts it
        timer = object : Thread() {
            override fun run() {
                while (true) {
                    if (isPlaying) {
                        seconds++
                    }
                    try { sleep(1000) } catch (e: InterruptedException) { return }
                }
            }
        }
        timer!!.start()
    }

    /**
     * A logged-in subscriber can play any item. Anyone else can play a free item, and a paid one
     * opens the subscription dialog. For example, a guest tapping a paid item sees the dialog.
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


    fun openSubscription() {

        val dialog = Dialog(this, R.style.alert_no_border)
        Utils.pleaseSubscribeDialog(this, dialog, object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
                if (isLogin()) {
                    startActivity(Intent(this@SimpleVideoPlayerActivity, SubscriptionActivity::class.java))
                } else {
                    val intent = Intent(this@SimpleVideoPlayerActivity, AccountActivity::class.java)
                    intent.putExtra("SUCSCIBE", "SUCSCIBE SIMPLE ACTIVITY")
                    startActivity(intent)
                    // A guest is sent to sign in, and this activity and those below it in the task
                    // are closed.
                    finishAffinity()
                }
            }
        })

    }


    private fun playVideo(position: Int) {
        binding.currentId = lists[position].id.toString()
        if (lists[position].likeCount!! > 0) {
            lists[position].liked = true
        }
        binding.viewModel?.requestModel?.set(lists[position])

        // Must come before seconds and pos change, so the outgoing video is reported with its own
        // time.
        callApi()
        seconds = 0
        binding.setTitle(lists[position].title)
        binding.toolBarTitleTv.isSelected = true
        pos = position
        binding.tvTitle.text = lists[position].title
       binding.tvDescription.setContent(lists[position].description)
        Log.e("vdsgfg", "Length:-"+binding.tvDescription.getText()!!.length)
        videoAdminUrl = lists[position].videoUrlAdmin!!
        // Requests the new stream; the observer replaces the playing source when the response
        // arrives.
        mViewModel.onVimeoId(videoAdminUrl)
        addBackgroundToAdapter()
    }

    private fun playingVideo(streamUrl: String, playWhenReady: Boolean) {

        // Both quality entries below point to this one URI, so picking either plays the same
        // stream.
        val mediaSource = SimpleMediaSource(streamUrl)
        mediaSource.displayName = ""

        val quality = mutableListOf<ExoMediaSource.Quality>()
        val yellowSpan = ForegroundColorSpan(Color.YELLOW)
        var spanString = SpannableString("1080p")
        spanString.setSpan(yellowSpan, 0, spanString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        quality.add(SimpleQuality(spanString, mediaSource.uri()))

        var spanString2 = SpannableString("720p")
        val graySpan = ForegroundColorSpan(Color.LTGRAY)
        spanString2.setSpan(graySpan, 0, spanString2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        quality.add(SimpleQuality(spanString2, mediaSource.uri()))

        mediaSource.setQualities(quality)
        // 15 = display flags for title, quality, speed and full screen controls
        binding.exoplayer.setControllerDisplayMode(15)
        // The video is stretched to fill the player view.
        binding.exoplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)

        binding.exoplayer.play(mediaSource, playWhenReady)

    }

    /**
     * In portrait the action bar and the details under the player come back.
     */
    private fun changeToPortrait() {
        supportActionBar!!.show()
        binding.wrapper.visibility = View.VISIBLE


    }

    /**
     * In landscape the player gets the whole screen.
     */
    private fun changeToLandscape() {
        supportActionBar!!.hide()
        binding.wrapper.visibility = View.GONE


    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.exoplayer.resume()
        }
        // Restarts counting each time the activity resumes; pausing stops it, so only time in
        // front is counted.
        startTimer()
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.exoplayer.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the counter thread; seconds keeps its value until the next report resets it.
        timer?.interrupt()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            binding.exoplayer.pause()
        }


    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            binding.exoplayer.pause()
        }
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)

        // Frees the player once the activity is destroyed.
        binding.exoplayer.releasePlayer()

    }

    /**
     * Enqueues the download of the current video's progressive file and stores its row
     */
    private fun downloadVideo(item: ResponseData) {
        // Kept in the field so a later tap can stop this request by its id.
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned request id is stored in the row, and hideDownloadIcon treats a nonzero id
        // as already downloaded.
        val requestId = DownloadManagerHelper.enqueueDownload(downloadManager, videoDownloadUrl, item.title!!, item.description!!)
        val downloadModel = getDownloadModel(requestId)
        // The database insert runs off the UI thread.
        doAsync {
            videoService!!.insert(downloadModel)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the given activity and finishes this one only when finishCurrent is true.
     */
    private fun startActivity(context: Context, activity: Class<*>, finishCurrent: Boolean) {
        startActivity(Intent(context, activity))
        if (finishCurrent) {
            finish()
        }
    }


}
