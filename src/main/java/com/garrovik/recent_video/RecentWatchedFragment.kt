/*
 * Shows the signed-in user's recently watched videos in a list and opens the player when one is
 * tapped. onCreateView first builds the view model and sends the request, then inflates the
 * layout, gives the adapter the fragment's own recentVideoList and attaches the response observer.
 * Each non-empty response goes through loadResult, which refills recentVideoList in place and
 * redraws the rows; an empty one shows the no-data text instead. A row tap comes back through
 * playNewVideo with a position that indexes that same list.
 */
package com.garrovik.recent_video

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.RecentwatchedvideofragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.recent_video.model.RecentWatchedRequestPacket
import com.garrovik.recent_video.model.RecentWatchedVideoRequest
import com.garrovik.recent_video.model.RecentWatchedVideoResponse
import com.garrovik.series.models.ResponseData
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import com.garrovik.videoPlayer.SimpleVideoPlayerActivity
import java.io.Serializable

class RecentWatchedFragment : BaseFragment(), RecentVideoClickCallback {
    /**
     * Holds the last non-empty result; while it has items, setViewModel shows it again instead of
     * sending another request.
     */
    private var mData: ArrayList<ResponseData> = ArrayList()

    private lateinit var binding: RecentwatchedvideofragmentBinding
    private lateinit var navController: NavController

    private lateinit var mRecentWatchedVideoAdapter: RecentWatchedVideoAdapter
    private lateinit var mLayoutManager: LinearLayoutManager

    private lateinit var mViewModel: RecentWatchedVideoViewModel
    /**
     * The same list object is given to the adapter and to the player, so it is only cleared and
     * refilled, never replaced.
     */
    private var recentVideoList = ArrayList<ResponseData>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setViewModel()
        binding = RecentwatchedvideofragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // Passing this fragment as the callback sends row taps to playNewVideo.
        mRecentWatchedVideoAdapter = RecentWatchedVideoAdapter(this,requireActivity())
        mRecentWatchedVideoAdapter.submitList(recentVideoList)

        mLayoutManager = LinearLayoutManager(requireContext())
        binding.watchedVideoRecycleView.layoutManager = mLayoutManager
        binding.watchedVideoRecycleView.adapter = mRecentWatchedVideoAdapter

        // view model observer which observes result get  from network call for fetching recent video
        subscribeResponse()
        return binding.root
    }

    override fun onResume() {

        super.onResume()

        (context as MainActivity).setTitle(getString(R.string.recent_videos))

    }

    private fun setViewModel() {

        navController = findNavController()
        // The view model is scoped to this fragment, so the factory only runs when no view model
        // exists for it yet.
        mViewModel =
            ViewModelProviders.of(this,
                InjectorUtils.provideRecentWatchedVideoViewModelFactory(requireActivity(),
                navController)
            ).get(
                RecentWatchedVideoViewModel::class.java
            )

        // passing data request needed and method name
        val requestPacket = RecentWatchedRequestPacket()
        val request = RecentWatchedVideoRequest()
        request.userId = Prefs.getInstance(requireActivity()).getStringData(Prefs.PREFS_USER_ID)
        requestPacket.methodName = "recentVideoList";
        requestPacket.data = request;

        // With no kept data the list is requested, and the response arrives later through the
        // observer set in subscribeResponse.
        if (mData.size == 0)    // fetch data only if it's already not present
            mViewModel.getRecentWatchedVideo(requestPacket)     // network call
        else
            loadResult(mData);
    }

    /**
     * Shows the given videos in the list, or the "no data" text when there are none
     */
    private fun loadResult(results: List<ResponseData>) {

        if (results.isEmpty()) {

            binding.watchedVideoRecycleView.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        } else {

            binding.watchedVideoRecycleView.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            // The cast requires results to be an ArrayList at runtime; mData then refers to that
            // same list.
            mData = results as ArrayList<ResponseData>

            recentVideoList.clear();
            recentVideoList.addAll(results)
            // The adapter reads this same list object, so a full refresh is signalled here instead
            // of calling submitList with a new list.
            mRecentWatchedVideoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets observer and observe the [RecentWatchedVideoResponse] which  fill the list of the video
     * and updates binding so that UI shows list
     */
    private fun subscribeResponse() {

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        mViewModel.recentWatchedResponse.observe(viewLifecycleOwner, Observer { recentWatchedVideoResponse ->
            Log.i("dglgjd", recentWatchedVideoResponse.toString())

            // A null list throws here; an empty one only swaps the list for the no-data text.
            if (!recentWatchedVideoResponse.recentWatchedVideoList!!.isEmpty())
                loadResult(recentWatchedVideoResponse.recentWatchedVideoList!!);
            else {
                binding.watchedVideoRecycleView.visibility = View.GONE;
                binding.tvNoData.visibility = View.VISIBLE;
            }
        })
    }

    /**
     * Opens [SimpleVideoPlayerActivity] with the recent video list at the selected position
     * */
    override fun playNewVideo(pos: Int) {

        // The whole list and the tapped index go to the player, so pos must match
        // recentVideoList's order; 100 is the request code.
        startActivityForResult(Intent(requireContext(), SimpleVideoPlayerActivity::class.java).apply {
            putExtra("DATA", recentVideoList as Serializable)
            putExtra("POSITION", pos)
        }, 100)
    }
}
