/*
 * Shows the downloaded videos stored in the local database as a list and lets the user play,
 * re-download or delete each one. A LiveData from the view model fills the videos field, and
 * listFromDB redraws the empty notice, the count header and the adapter from that field. A row tap
 * looks up the row's DownloadManager request id on a background thread. It then checks that
 * download's status and opens OfflineVideoPlayerActivity with the file URI, shows a toast while
 * the download runs, or offers to enqueue it again. A delete goes through the view model.
 */
package com.garrovik.video

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.ds.ridalyze.improvementtool.trackvideo.downloadvideo.DownloadManagerHelper
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.VideosfragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.series.models.ResponseData as SeriesResponseData
import com.garrovik.utilities.InjectorUtils
import com.garrovik.video.models.ResponseData
import com.garrovik.video.playerPlayerOffline.OfflineVideoPlayerActivity
import com.garrovik.videoPlayer.VideoPlayerDemo

import org.jetbrains.anko.doAsync

/**
 * Serves as the adapter's ClickCallback, so row and delete taps arrive here through playNewVideo
 * and onDeleteClicked with an adapter position.
 */
class VideoFragment : BaseFragment(), ClickCallback {

    private lateinit var mViewModel: VideoViewModel
    private lateinit var binding: VideosfragmentBinding
    private lateinit var navController: NavController
    private lateinit var mVideoAdapter: VideoAdapter
    /**
     * Fetched again from the activity before each use, so it is non-null whenever a status query
     * or enqueue runs.
     */
    var downloadManager: DownloadManager? = null
    private var videoService: VideoServiceImpl? = null
    /**
     * Replaced as a whole by the getAllRecords observer; positions coming from the adapter index
     * into this list, because listFromDB submits this same list.
     */
    var videos: List<VideoDownloadModel> = ArrayList()
    private var videoLists: List<ResponseData> = ArrayList()
    private var seriesLists: List<SeriesResponseData> = ArrayList()
    private lateinit var mLayoutManager: LinearLayoutManager
    val TAG: String = VideoFragment::class.java.getName()
    /**
     * Written by each background lookup in getVideoPacket and returned as it stands; it starts as
     * an empty model, not null.
     */
    private var videoPacketExist: VideoDownloadModel? =
        VideoDownloadModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the binding exists; the observers it registers call listFromDB, which reads
        // binding.
        setViewModel()
        mVideoAdapter = VideoAdapter(this)
        binding = VideosfragmentBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.videoRecycle.layoutManager = mLayoutManager
        binding.videoRecycle.adapter = mVideoAdapter
        // Presumably the list sits in an outer scroll container, so the RecyclerView passes
        // scrolling on to its parent.
        binding.videoRecycle.isNestedScrollingEnabled = false

        // Needs a context, so it is built here and not at field initialisation; getVideoPacket and
        // reDownloadDialog dereference it with !!.
        videoService = VideoServiceImpl(requireContext())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViewModel() {
        // The nav host fragment holding this one (also while a recreated activity is still
        // inflating it).
        navController = findNavController()
        // Scoped to this fragment through ViewModelProviders.of(this, ...), so the view model
        // lasts across configuration changes of the fragment.
        val factory = InjectorUtils.provideVideoViewModelFactory(requireActivity(), navController)
        mViewModel =
            ViewModelProviders.of(this, factory).get(VideoViewModel::class.java)
        subscribeResponse()
    }

    /**
     * Both onResume and onAttach set the toolbar title; the host must be MainActivity, otherwise
     * the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (context as MainActivity).title = getString(R.string.my_videos)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).title = getString(R.string.my_videos)
    }

    private fun subscribeResponse() {
        // Copies every emitted response into the repository's own LiveData, so readers of the
        // repository see the latest value.
        mViewModel.videoResponse.observe(viewLifecycleOwner, Observer { videos ->
            mViewModel.repository.mVideoResponse.value = videos
        })

        // A null emission is ignored and keeps the previous list on screen; a non-null one, even
        // an empty one, replaces it and redraws.
        mViewModel.getAllRecords()!!.observe(viewLifecycleOwner, Observer { videos ->
            if (videos != null) {
                this.videos = videos
                listFromDB()
            }
        })
    }

    private fun getVideosFromDB() {
        Log.i(TAG, "getVideosFromDB ")
        doAsync {

            Log.i(TAG, "doAsync start")
            videos = videoService!!.getVideos()
            if (videos != null) {
                listFromDB()
            }
            Log.i(TAG, "doAsync end ")
        }
    }

    fun listFromDB() {
        // Posted to the UI thread because listFromDB can also be called from a doAsync background
        // thread.
        requireActivity().runOnUiThread {
            if (videos.isEmpty()) {
                binding.tvEmptyDownloads.visibility = View.VISIBLE
                binding.llHeader.visibility = View.GONE
            } else {
                binding.tvEmptyDownloads.visibility = View.GONE

                binding.llHeader.visibility = View.VISIBLE
                // For example, three stored rows show the header with "3 Videos", and zero rows
                // hide the header and show the empty notice.
                binding.tvVideoCount.text = "${videos.size} Videos"
            }

            mVideoAdapter.submitList(videos)
        }
    }

    override fun playNewVideo(pos: Int) {
        VideoDownloaded(pos)

    }

    /**
     * The callback below runs on the doAsync background thread, so the UI work in each branch is
     * posted with runOnUiThread.
     */
    fun VideoDownloaded(pos: Int) {
        // The list as tapped: a delete meanwhile replaces videos, and pos indexes this one.
        val videos = videos
        this.getVideoPacket(pos, object : VideoPlayerDemo.DbCallback {
            override fun onPacketReceived(requestId: Long) {
                downloadManager =
                    requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // If no database row matched the tapped video, getVideoPacket passes 0 as the
                // request id, and the status comes from querying id 0.
                val downloadResult = DownloadManagerHelper.getDownloadResult(
                    downloadManager!!,
                    requestId
                )



                when (downloadResult.downloadStatus) {
                    DownloadManager.STATUS_SUCCESSFUL -> {

                        val intent = Intent(
                            requireContext(),
                            OfflineVideoPlayerActivity::class.java
                        )
                        intent.putExtra("TITLE", videos[pos].title)
                        intent.putExtra("Description", videos[pos].description)
                        // The player receives the local file URI reported by DownloadManager, not
                        // the remote videoUrl.
                        intent.putExtra("URL", downloadResult.fileUri)
                        intent.putExtra("POSITION", pos)

                        startActivity(intent)
                    }
                    DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                        requireActivity().runOnUiThread {
                            Toast.makeText(
                                requireActivity(),
                                "Video downloading is in progress",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    DownloadManager.STATUS_FAILED -> {
                        requireActivity().runOnUiThread {
                            reDownloadDialog(videos[pos], pos)
                        }
                    }
                    else -> {
                        // Any status other than successful, pending or running, such as paused,
                        // falls through to the same re-download offer as a failure.
                        requireActivity().runOnUiThread {
                            reDownloadDialog(videos[pos], pos)
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the field before the background lookup runs, so the returned value is the earlier
     * packet; this pos's result reaches only the callback.
     */
    private fun getVideoPacket(pos: Int, callBack: VideoPlayerDemo.DbCallback): VideoDownloadModel? {
        val videos = videos
        doAsync {
            // Read through a local: a lookup for another tap may write the field meanwhile.
            val found = videoService!!.isVideoIDExist(videos[pos].videoId.toString())
            videoPacketExist = found
            if (found != null) {
                // The !! throws on the background thread if the stored row has no requestId.
                callBack.onPacketReceived(found.requestId!!)
            } else {
                callBack.onPacketReceived(0)
            }
        }
        return videoPacketExist
    }

    /**
     * Declining only dismisses the dialog. Accepting starts a fresh DownloadManager request for
     * the row's videoUrl and stores the new id.
     */
    fun reDownloadDialog(videoDownloadModel: VideoDownloadModel, pos: Int) {
        val builder = AlertDialog.Builder(requireContext())

        builder.setTitle(context?.getString(R.string.app_name))
        builder.setMessage(context?.getString(R.string.video_error_msg))


        builder.setPositiveButton("Yes") { dialog, which ->

            downloadManager =
                requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val requestId =
                DownloadManagerHelper.enqueueDownload(downloadManager,
                    videoDownloadModel.videoUrl,
                    videoDownloadModel.title!!,
                    videoDownloadModel.description!!
                )
            // The id is set both on the passed model and on the entry at pos in the current field,
            // so a tap before the database re-emits already queries the new download.
            videoDownloadModel.requestId = requestId
            videos[pos].requestId = requestId

            doAsync {
                // Runs off the main thread, and the row is saved with the new requestId so later
                // taps query that download, even if the fragment is detached by then.
                videoService!!.insert(videoDownloadModel)
            }


        }

        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()

        dialog.show()
    }

    /**
     * Nothing changes locally; the row disappears only when the getAllRecords observer delivers a
     * list without it.
     */
    override fun onDeleteClicked(position: Int) {

        val videoId = videos[position].videoId

        mViewModel.deleteRecord(videoId)
    }
}
