/*
 * Plays a downloaded video and lists the stored downloads under it so another can be picked.
 * onCreate sets up the player and the list, then loads the saved rows from the local database on a
 * background thread. Next it reads the position, URL, title and description from the intent and
 * hands that URL to the player. A tapped row comes back through playNewVideo, which swaps the text
 * and the source to that row. pos is the shared index that the list highlight and every title
 * lookup use. The player's orientation callback shows or hides the action bar and the wrapper, and
 * the lifecycle hooks pause or release the player.
 */
package com.garrovik.video.playerPlayerOffline

import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.jarvanmo.exoplayerview.media.ExoMediaSource
import com.jarvanmo.exoplayerview.media.SimpleMediaSource
import com.jarvanmo.exoplayerview.media.SimpleQuality
import com.garrovik.R
import com.garrovik.base.BaseActivity
import com.garrovik.databinding.ActivityOfflinevideoplayerBinding
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData
import com.garrovik.video.VideoFragment
import com.garrovik.videoPlayer.ItemListener

import org.jetbrains.anko.doAsync

class OfflineVideoPlayerActivity : BaseActivity(), ClickCallback, ItemListener, View.OnClickListener {
    private var orientationMode = "POTRAIT"
    private val TAG = VideoFragment::class.java.name
    private lateinit var mVideoPlayerAdapter: OfflineAdapter
    /**
     * Index into videos of the row now playing; it stays 0 until the intent's POSITION extra is
     * read.
     */
    private var pos: Int = 0
    private var videoDownloadStart = false
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var downloadManager: DownloadManager
    private lateinit var binding: ActivityOfflinevideoplayerBinding
    private var videoService: VideoServiceImpl?= null
    /**
     * Starts as an empty list and is replaced on the background thread with the database rows;
     * playNewVideo reads it by index.
     */
    private var videos: List<VideoDownloadModel>  = ArrayList()

    var url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offlinevideoplayer)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoService= VideoServiceImpl(this)
        // The adapter is built while pos is still 0; the real highlight is applied later through
        // addBackgroundToAdapter.
        mVideoPlayerAdapter= OfflineAdapter(this,pos)
        mLayoutManager = LinearLayoutManager(this)
        binding.videoPlayerRecycleView.layoutManager = mLayoutManager
        binding.videoPlayerRecycleView.adapter = mVideoPlayerAdapter
        binding.videoPlayerRecycleView.isNestedScrollingEnabled = false

        setActionBarBackButton("")
        initVideoView()
        // The stored rows arrive after the intent is read, so they are shown for its position.
        getVideosFromDB();
        onDataReceivedFromIntent()
    }

    private fun initVideoView() {
        // Gives the player the device's starting orientation so its own portrait state matches
        // before any orientation callback fires.
        binding.exoplayer.setPortrait(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        // In portrait the back action finishes the screen; in any orientation false is returned to
        // the player.
        binding.exoplayer.setBackListener { _, isPortrait ->
            if (isPortrait) {
                finish()
            }
            false
        }
        // 0 = portrait, 1 = landscape
        binding.exoplayer.setOrientationListener { orientation ->
            if (orientation == 0) {
                changeToPortrait()
            } else if (orientation == 1) {
                changeToLandscape()
            }
        }

    }

    private fun changeToPortrait() {
        supportActionBar!!.show()
        binding.wrapper.visibility = View.VISIBLE
    }

    /**
     * Hiding the action bar and the wrapper leaves the window to the player; changeToPortrait
     * restores both.
     */
    private fun changeToLandscape() {
        supportActionBar!!.hide()
        binding.wrapper.visibility = View.GONE
    }

    private fun getVideosFromDB() {
        // The database read runs on a background thread; the list and the check below go back to
        // the main thread once it has returned.
        doAsync {
            videos = videoService!!.getVideos()
            runOnUiThread {
                if (videos!= null){
                    mVideoPlayerAdapter.submitList(videos)
                }
                if (videos!!.isNotEmpty()) {
                    binding.toolBarTitleTv.isSelected = true    //For scrolling text/marquee effect
                    binding.tvTitle.text = videos[pos].title
                    binding.tvDescription.setContent(videos[pos].description)
                    // The data-bound title is set again after one second on a Handler tied to the
                    // main thread, using whatever pos holds at that moment.
                    Handler().postDelayed({
                        binding.setTitle(videos!![pos].title)
                    }, 1000)
                }
            }
            Log.i(TAG, "doAsync end ")
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home arrow goes through onBackPressed, and the item is still passed on to the
        // superclass either way.
        when (item!!.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }



    private fun onDataReceivedFromIntent() {
        pos= this.intent.getIntExtra("POSITION",0)
        // URL must be present: a missing extra throws here because of the non-null assertion.
        url = this.intent.getStringExtra("URL")!!
        binding.setTitle(this.intent.getStringExtra("TITLE"))
        binding.tvTitle.text = this.intent.getStringExtra("TITLE")
        binding.tvDescription.setContent( this.intent.getStringExtra("Description"))
        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The intent's video is handed over with playWhenReady false, while a tapped row in
        // playNewVideo passes true.
        playingVideo(url, false)
        addBackgroundToAdapter()
    }

    override fun playNewVideo(pos: Int) {
        // The title, text and pos are all updated before playback so the highlight and later
        // lookups use the new index.
        binding.setTitle(videos!![pos].title)
        binding.tvTitle.text = videos!![pos].title
        binding.tvDescription.setContent(videos!![pos].description)
        this.pos = pos
        val videoUrl= videos!![pos].videoUrl
        playingVideo(videoUrl!!,true)
        addBackgroundToAdapter()
    }

    private fun addBackgroundToAdapter() {
        // The adapter gets the new index and then a full refresh so every row can redraw its
        // background.
        mVideoPlayerAdapter.addBackgroundToAdapter(pos)
        mVideoPlayerAdapter.notifyDataSetChanged()
    }

    private fun setActionBarBackButton(title: String) {
        supportActionBar?.title = title
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }
    private fun playingVideo(streamUrl: String, playWhenReady: Boolean) {
        // The display name is blank, and both quality entries below use this same uri, so picking
        // 1080p or 720p plays the same file with a different label colour.
        val source = SimpleMediaSource(streamUrl)
        source.setDisplayName("")
        val qualities = ArrayList<ExoMediaSource.Quality>()
        val span1 = SpannableString("1080p")
        span1.setSpan(ForegroundColorSpan(Color.YELLOW), 0, span1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        qualities.add(SimpleQuality(span1, source.uri()))

        val span2 = SpannableString("720p")
        span2.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_grey)), 0, span2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        qualities.add(SimpleQuality(span2, source.uri()))
        source.setQualities(qualities)

        // controller display mode flags
        binding.exoplayer.setControllerDisplayMode(15)
        binding.exoplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        // play loads the source with the given playWhenReady, and resume is then called on the
        // player straight after.
        binding.exoplayer.play(source,playWhenReady)
        binding.exoplayer.resume()
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below the player pauses in onPause; above that onStop does it, so playback
        // can go on while the activity is paused but still visible, as in multi-window.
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
    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the superclass teardown, once the activity is being
        // destroyed.
        binding.exoplayer.releasePlayer()
    }

    override fun hasToolBar(): Boolean {
        return true
    }

    override fun onItemClick(item: ResponseData) {
    }
}
