/*
 * Lists downloaded videos from a database-backed view model and handles each row's play and delete
 * taps. onCreateView creates the view model and its observers, then the adapter and the binding.
 * Each records emission replaces `videos` and redraws through listFromDB. A play tap looks up the
 * stored record on a background thread and asks DownloadManager for that request's status. It then
 * opens the player, shows a progress toast, or offers a re-download that stores the new request
 * id.
 */
package com.garrovik.video

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.garrovik.utilities.InjectorUtils
import com.garrovik.video.playerPlayerOffline.VideoPlayerDemo_2
import com.garrovik.videoPlayer.VideoPlayerDemo
import org.jetbrains.anko.doAsync

class OfflineVideoFragment : BaseFragment(), ClickCallback {
    /**
     * Created in onCreateView and used with `!!` in background lookups and inserts, so those need
     * the view to have been created.
     */
    private var videoService: VideoServiceImpl? = null
    /**
     * Last record found by getVideoPacket, written from the background thread.
     */
    private var videoPacketExist: VideoDownloadModel? = VideoDownloadModel()
    var downloadManager: DownloadManager? = null
    /**
     * Latest list from the records observer; row positions from the adapter index into it, and
     * each emission replaces it whole.
     */
    var videos : List<VideoDownloadModel> = ArrayList()
    // get a reference to the view model
    private lateinit var mViewModel: VideoViewModel
    private lateinit var navController: NavController
    // layout manager for the video list
    private lateinit var mLayoutManager: LinearLayoutManager
    // adapter for the video list
    private lateinit var mVideoAdapter: VideoAdapter

    private lateinit var binding: VideosfragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Observers are registered before binding exists; LiveData delivers only once the view
        // lifecycle is started, after binding is set below.
        setViewModel()
        // The adapter gets this fragment as its ClickCallback, so row taps return to playNewVideo
        // and onDeleteClicked.
        mVideoAdapter = VideoAdapter(this)
        binding = VideosfragmentBinding.inflate(inflater, container, false).apply {
            mLayoutManager = LinearLayoutManager(requireContext())
            videoRecycle.layoutManager = mLayoutManager
            videoRecycle.adapter = mVideoAdapter
            videoRecycle.isNestedScrollingEnabled = false
        }

        videoService = VideoServiceImpl(requireContext())
        return binding.root
    }

    private fun setViewModel() {
        navController = findNavController()
        // Scoped to this fragment, so the same view model is returned across re-creations of the
        // view.
        mViewModel = ViewModelProviders.of(
                this,
                InjectorUtils.provideVideoViewModelFactory(requireActivity(), navController)
        ).get(VideoViewModel::class.java)
        subscribeResponse()
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).title = getString(R.string.my_videos)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).title = getString(R.string.my_videos)
    }

    private fun subscribeResponse() {
        mViewModel.videoResponse.observe(viewLifecycleOwner, Observer {

            // Each videoResponse value is copied into the repository's mVideoResponse.
            mViewModel.repository.mVideoResponse.setValue(it)
        })
        // A null list is ignored; a non-null one, even empty, replaces videos and redraws.
        mViewModel.getAllRecords()!!.observe(viewLifecycleOwner, Observer { listVideos ->
            listVideos?.let {
                videos = it
                listFromDB()
            }
        })

    }

    // Shows the stored videos and their count, and submits them to the adapter
    private fun listFromDB() {
        // Views are touched on the main thread whatever thread the caller is on.
        requireActivity().runOnUiThread {

            // With three records, for example, the placeholder is hidden and the count reads "3
            // Videos".
            if (videos.isEmpty())
                binding.tvEmptyDownloads.visibility = View.VISIBLE
            else
                binding.tvEmptyDownloads.visibility = View.GONE

            binding.tvVideoCount.text = "${videos.size} Videos"
            mVideoAdapter.submitList(videos)
        }


    }

    override fun playNewVideo(pos: Int) {
        VideoDownloaded(pos)

    }

    private fun VideoDownloaded(pos: Int) {
        // The list as tapped: a delete meanwhile replaces videos, and pos indexes this one.
        val videos = videos
        // The callback runs on the doAsync thread, which is why the branches that show a toast or
        // dialog post to the main thread.
        getVideoPacket(pos, object : VideoPlayerDemo.DbCallback {
            override fun onPacketReceived(requestId: Long) {

                downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as (DownloadManager)
                // The requestId is 0 when no record exists for the video; the status the helper
                // reports for it picks the branch.
                val downloadResult = DownloadManagerHelper.getDownloadResult(downloadManager!!, requestId)
                // On success the player gets the title, the downloaded file URI and the position
                // as extras.
                if (downloadResult.downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    val intent = Intent(requireContext(), VideoPlayerDemo_2::class.java)
                    intent.putExtra(
                            "TITLE", videos!![pos].title
                    )
                    intent.putExtra(
                            "URL",
                            downloadResult.fileUri
                    )
                    intent.putExtra("POSITION", pos)
                    startActivity(intent)
                } else if (downloadResult.downloadStatus == DownloadManager.STATUS_PENDING || downloadResult.downloadStatus == DownloadManager.STATUS_RUNNING) {
                    requireActivity().runOnUiThread {
                        Toast.makeText(
                                requireActivity(),
                                "Video downloading is in progress",
                                Toast.LENGTH_LONG
                        ).show()
                    }

                } else if (downloadResult.downloadStatus == DownloadManager.STATUS_FAILED) {
                    requireActivity().runOnUiThread {
                        reDownloadDialog(videos[pos], pos)

                    }

                } else {
                    requireActivity().runOnUiThread {
                        reDownloadDialog(videos!![pos], pos)

                    }


                }
            }
        })


    }

    /**
     * Looks up the record by the tapped row's videoId off the main thread and hands its requestId,
     * or 0 if none, to the callback.
     */
    private fun getVideoPacket(pos: Int, callBack: VideoPlayerDemo.DbCallback): VideoDownloadModel? {
        val videos = videos
        doAsync {
            // Read through a local: a lookup for another tap may write the field meanwhile.
            val found = videoService!!.isVideoIDExist(videos!![pos].videoId.toString())
            videoPacketExist = found
            if (found != null) {
                callBack.onPacketReceived(found.requestId!!)
            } else {
                callBack.onPacketReceived(0)

            }
        }
        return videoPacketExist

    }

    fun reDownloadDialog(videoDownloadModel: VideoDownloadModel, pos: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(context?.getString(R.string.app_name))
        builder.setMessage(context?.getString(R.string.video_error_msg))

        builder.setPositiveButton("Yes") { dialog, which ->
            downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Yes starts a new download from the record's URL; title and description must be
            // non-null.
            val requestId =  DownloadManagerHelper.enqueueDownload(downloadManager, videoDownloadModel.videoUrl, videoDownloadModel.title!!, videoDownloadModel.description!!)
            // The new id goes on both the dialog's record and the current list entry, so the next
            // play tap queries the new request.
            videoDownloadModel.requestId = requestId
            videos[pos].requestId = requestId
            // The new request id is persisted off the main thread, even if the fragment is
            // detached by then.
            doAsync {
                videoService!!.insert(videoDownloadModel)
            }
        }

        // No only closes the dialog, and the record keeps its old request id.
        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()

    }

    /**
     * The delete goes through the view model by videoId; the list changes only when the records
     * observer emits again.
     */
    override fun onDeleteClicked(position: Int) {
        val video = videos!![position]
        mViewModel.deleteRecord(video.videoId!!)
    }

}
