/*
 * Shows a list of series for either one category or a search keyword, chosen by the SEARCH
 * argument. onAttach reads the mode and its key from the arguments. onCreateView then builds the
 * view model, subscribes to its response and sends the matching request, all before the adapter
 * and binding exist. Results refill the list the adapter was given, and the adapter then redraws
 * everything. An empty result shows a no-match message instead.
 */
package com.garrovik.moreSeries

import android.content.Context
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
import com.garrovik.databinding.MoreSeriesfragmentBinding
import com.garrovik.main.MainActivity
import com.garrovik.moreSeries.model.MoreSeriesRequest
import com.garrovik.moreSeries.model.MoreSeriesRequestPacket
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs

class MoreSeriesFragment : BaseFragment(), ClickCallback {
    /**
     * Stays false unless onAttach finds SEARCH true.
     */
    private var isSearchView = false
    /**
     * Sent as the search term and shown in the empty-result message; it stays empty in category
     * mode.
     */
    private var keyword = ""
    private lateinit var categoryID: String
    /**
     * The same instance is handed to the adapter once; loadResult changes it in place instead of
     * submitting a new list.
     */
    private val moreSeriesLists: ArrayList<MoreSeriesResponsePacket.ResponseDataItem> = ArrayList()
    private lateinit var binding: MoreSeriesfragmentBinding
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mMoreSeriesAdapter: MoreSeriesAdapter
    private lateinit var navController: NavController
    private lateinit var mViewModel: MoreSeriesViewModel
    private lateinit var requestPacket: MoreSeriesRequestPacket
    private lateinit var request: MoreSeriesRequest

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before binding is inflated below. This works because the observer registered inside
        // only delivers once the view lifecycle has started, after binding is assigned.
        setViewModel()
        mMoreSeriesAdapter = MoreSeriesAdapter()
        mMoreSeriesAdapter.submitList(moreSeriesLists)
        binding = MoreSeriesfragmentBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext())
        binding.apply {
            moreSeriesRecycle.layoutManager = mLayoutManager
            moreSeriesRecycle.adapter = mMoreSeriesAdapter
            moreSeriesRecycle.isNestedScrollingEnabled = false
        }
        return binding.root
    }

    private fun setViewModel() {
        navController = findNavController()
        val factory = InjectorUtils.provideMoreSeriesViewModelFactory(requireActivity(), navController)
        mViewModel = ViewModelProviders.of(this, factory).get(MoreSeriesViewModel::class.java)
        subscribeResponse()
        requestPacket = MoreSeriesRequestPacket()
        request = MoreSeriesRequest()
        requestPacket.methodName = "getVideosByCategoryId"
        requestPacket.data = request
        // onAttach initializes categoryID only in category mode. Reading it in search mode throws
        // UninitializedPropertyAccessException.
        if (!isSearchView) {
            request.categoryId = categoryID
            request.country_code=Prefs.getInstance(requireActivity()).getStringData(Prefs.IP_ADDRESS)
            requestPacket.methodName = "getVideosByCategoryId"
            mViewModel.onGetMoreSeries(requestPacket)
        } else {
            // Only this branch sets keyword, and only the other sets categoryId, so each request
            // carries just its own key.
            request.keyword = keyword
            request.country_code=Prefs.getInstance(requireActivity()).getStringData(Prefs.IP_ADDRESS)
            requestPacket.methodName = "searchSeries"
            mViewModel.onGetSearchSeries(requestPacket)
        }
    }

    private fun subscribeResponse() {
        mViewModel.videoResponse.observe(viewLifecycleOwner, Observer {
            // responseData!! throws if the response has no list. An empty list shows the message
            // with the current keyword, which is blank in category mode.
            if (it.responseData!!.isNotEmpty()) {
                loadResult(it.responseData)
            }else{
                binding.tvEmptySearch.visibility=View.VISIBLE
                binding.tvEmptySearch.text="No match found for $keyword"
            }
            Log.i("subscribeResponse", it.toString())
        })
    }

    private fun loadResult(responseData: List<MoreSeriesResponsePacket.ResponseDataItem>?) {
        // Clearing first means a second delivery replaces the rows instead of appending
        // duplicates.
        moreSeriesLists.clear()
        moreSeriesLists.addAll(responseData!!)
        // No new list reaches ListAdapter, so no diff runs, and every visible row is rebound from
        // the refilled list.
        mMoreSeriesAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The cast requires the fragment to be hosted by MainActivity; it throws
        // ClassCastException otherwise.
        if (isSearchView)
            (context as MainActivity).setTitle("Search Results")
        else {
            (context as MainActivity).setTitle(getString(R.string.moreSeries))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the mode is fixed before setViewModel reads it.
        // arguments!! requires arguments. A missing SEARCH reads as false, which selects category
        // mode and requires VEDIO_CATEGORY_ID.
        if (arguments!!.getBoolean("SEARCH")) {
            isSearchView = arguments!!.getBoolean("SEARCH")
            keyword = (arguments?.getString("SEARCH_KEY_WORD")!!)
        } else {
            categoryID = (arguments?.getString("VEDIO_CATEGORY_ID")!!)
        }

    }

    /**
     * Left empty; row taps navigate inside MoreSeriesAdapter instead.
     */
    override fun playNewVideo(pos: Int) {}
}
