/*
 * Shows one series: its title, description, banner and episode list, and decides whether tapping
 * an episode plays it or asks the user to subscribe. onAttach reads the navigation arguments into
 * seriesRequest and the title and description fields. onCreateView then builds the view model,
 * adapter and binding and starts observing, and onResume sends the request every time the screen
 * returns. The observed list's first entry supplies the banner and the episodes, which loadResult
 * either shows or swaps for a no-data label. onAttach must run before onCreateView, because the
 * view reads seriesTitle and seriesDescription.
 */
package com.garrovik.series

import android.app.Activity
import android.app.Dialog
import android.content.Context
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

import com.bumptech.glide.Glide
import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.SeriesfragmentBinding
import com.garrovik.home.models.VideoDetails
import com.garrovik.main.MainActivity
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket
import com.garrovik.series.models.ResponseData
import com.garrovik.series.models.SeriesRequest
import com.garrovik.series.models.SeriesResponse
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.SimpleVideoPlayerActivity

import java.io.Serializable

class SeriesFragment : BaseFragment(), ClickCallback, ItemListener {

    private lateinit var mViewModel: SeriesViewModel
    private lateinit var binding: SeriesfragmentBinding
    private lateinit var mSeriesAdapter: SeriesAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private var response: SeriesResponse? = null
    /**
     * Starts empty so the adapter has a list before any response; loadResult replaces it, and
     * playNewVideo indexes into it by the tapped position.
     */
    private var seriesLists: MutableList<ResponseData> = mutableListOf()
    private var fromMoreSeries = false
    private lateinit var navController: NavController
    private lateinit var videoDetails: VideoDetails
    private lateinit var moreSeries: MoreSeriesResponsePacket.ResponseDataItem
    /**
     * Filled in onAttach with the user id and series id, then sent again unchanged on every
     * onResume.
     */
    val seriesRequest = SeriesRequest()
    var seriesTitle = String()
    var seriesDescription = String()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViewModel() {
        navController = findNavController()
        mViewModel = ViewModelProviders.of(
            this,
            InjectorUtils.provideSeriesViewModelFactory(requireActivity(), navController)
        ).get(SeriesViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come first: the binding's viewModel and subscribeResponse both read mViewModel.
        setViewModel()
        mSeriesAdapter = SeriesAdapter(this, requireActivity())
        mSeriesAdapter.submitList(seriesLists)
        binding = SeriesfragmentBinding.inflate(
            inflater, container, false
        )
        binding.viewModel = mViewModel
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.seriesRecycleView.layoutManager = mLayoutManager
        binding.seriesRecycleView.adapter = mSeriesAdapter
        binding.seriesRecycleView.isNestedScrollingEnabled = false
        binding.tvTitle.text = seriesTitle
        binding.tvDescription.setContent(seriesDescription)
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed, even
        // though the fragment may live on.
        subscribeResponse()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (context as MainActivity).setTitle(getString(R.string.series))
        // Requests again on every resume, so coming back from the player or the subscription
        // screen reloads the episodes.
        mViewModel.onSeriesApiCall(seriesRequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment has no arguments; a missing FROM_MORE_SERIES reads as false and
        // selects the VideoDetails branch.
        fromMoreSeries = arguments!!.getBoolean("FROM_MORE_SERIES")
        // Logged-out users send an empty user id.
        if (isLogin()) {
            seriesRequest.user_id =
                Prefs.getInstance(requireActivity()).getStringData(Prefs.PREFS_USER_ID)
        } else {
            seriesRequest.user_id =
                ""
        }
        // The DATA argument's type must match the flag, or the cast throws; a null title or
        // description throws at the !!.
        if (fromMoreSeries) {
            moreSeries = arguments?.getSerializable("DATA"
            ) as MoreSeriesResponsePacket.ResponseDataItem
            seriesTitle = moreSeries.title!!
            seriesDescription = moreSeries.description!!
            seriesRequest.seriesId = moreSeries.id.toString()

        } else {
            videoDetails =
                arguments?.getSerializable("DATA") as VideoDetails
            seriesTitle = videoDetails.title!!
            seriesDescription = videoDetails.description!!
            seriesRequest.seriesId = videoDetails.seriesId.toString()

        }
    }

    private fun subscribeResponse() {
        mViewModel.seriesResponse.observe(viewLifecycleOwner, object : Observer<List<SeriesResponse.ResponseData>?> {
            override fun onChanged(response: List<SeriesResponse.ResponseData>?) {
                Log.i("onGetSubscription: ", response.toString())
                // A null delivery throws here; an empty list shows the no-data label, and
                // otherwise only the first entry's banner and episodes are used.
                if(response!!.isNotEmpty()){
                    Glide.with(requireActivity())
                        .load(response[0].seriesBannerImage)
                        .placeholder(Utils.loadImage(context!!))
                        .into(binding.bannerImage)

                    loadResult(response[0].episodes);
                }
                else{
                    loadResult(null)
                }


            }

        })
    }




    private fun loadResult(response: List<ResponseData>?) {

        // Null and empty are treated alike; a non-empty list becomes seriesLists, so later
        // positions in playNewVideo refer to it.
        if (response != null && response.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.plantDetailScrollview.visibility = View.VISIBLE
            seriesLists = response as MutableList<ResponseData>
            mSeriesAdapter.submitList(seriesLists)
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.plantDetailScrollview.visibility = View.GONE
        }
    }

    override fun onItemClick(item: ResponseData) {

    }

    /**
     * Three cases: a logged-in subscriber can play any episode, anyone can play an episode whose
     * isIsPaid is false, and a paid episode otherwise opens the subscribe dialog. For example, a
     * logged-out user who taps position 2 gets the player if that episode is free, and the dialog
     * if it is paid. The whole list and the position are passed, so the player starts at the
     * tapped episode.
     */
    override fun playNewVideo(pos: Int) {
        val seriesLists = seriesLists as ArrayList<ResponseData>
        if (isLogin() && Utils.isSubscribed(requireContext())) {
            val intent = Intent(requireContext(), SimpleVideoPlayerActivity::class.java)
            intent.putExtra("DATA", seriesLists as Serializable)
            intent.putExtra("POSITION", pos)
            // Request code 100; the result comes back to onActivityResult.
            startActivityForResult(intent, 100)
            val sendBundle = Bundle()
            sendBundle.putSerializable("DATA", seriesLists as Serializable)
            sendBundle.putInt("POSITION", pos)
        } else if (!seriesLists[pos].isIsPaid) {
            val intent = Intent(requireContext(), SimpleVideoPlayerActivity::class.java)
            intent.putExtra("DATA", seriesLists as Serializable)
            intent.putExtra("POSITION", pos)
            startActivityForResult(intent, 100)
        } else {
            val alertDialog = Dialog(requireContext(), R.style.alert_no_border)
            // The dialog's button sends a logged-in user to the subscription screen; anyone else
            // goes to the account screen with the SUCSCIBE extra, and this activity is finished.
            Utils.pleaseSubscribeDialog(requireContext(), alertDialog, View.OnClickListener {
                alertDialog.dismiss()
                if (isLogin()) {
                    startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
                } else {
                    val intent = Intent(requireContext(), AccountActivity::class.java)
                    intent.putExtra("SUCSCIBE", "SUCSCIBE")
                    startActivity(intent)
                    activity?.finish()
                }
            })

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so any RESULT_OK from an activity started for a result
        // opens the subscription screen.
        if (resultCode == Activity.RESULT_OK) {
            startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
        }
    }
}
