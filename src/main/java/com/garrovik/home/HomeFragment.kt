/*
 * Shows a home screen with a vertical list of video categories and an auto-advancing image pager
 * of popular videos, plus a search action that opens a results screen. onCreateView builds the
 * view model, sends the profile request when isLogin() is true and attaches LiveData observers to
 * homeResponse and profileResponse, and those responses drive the rest. A 200 home response fills
 * the list and the pager, 201 logs out and 202 shows an update dialog. The profile response either
 * loads home data or opens the subscription screen once, tracked by a preference flag. A Timer
 * turns the pager pages; onPause stops it and onResume reloads and restarts from page 0.
 */
package com.garrovik.home

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.base.BaseFragment
import com.garrovik.databinding.HomefragmentBinding
import com.garrovik.home.models.VideoCategory
import com.garrovik.home.models.VideoDetails
import com.garrovik.home.models.subscriptionModel.UserSubscribedRequest
import com.garrovik.main.MainActivity
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.AlertDialogUtils
import com.garrovik.utilities.InjectorUtils
import com.garrovik.utilities.Prefs
import org.jetbrains.anko.doAsync
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment is its own ItemListener for pager taps and the click listener for the update
 * dialog.
 */
class HomeFragment : BaseFragment(),ItemListener,DialogInterface.OnClickListener {
    lateinit var binding: HomefragmentBinding
    private lateinit var mViewModel: HomeViewModel
    private lateinit var mVerticalAdapter: HomeVerticalAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Handed to the adapter once through submitList, then refilled in place and followed by
     * notifyDataSetChanged, so the adapter keeps the same list instance.
     */
    private var videoList = arrayListOf<VideoCategory>()
    private var popularList = arrayListOf<VideoDetails>()
    private var adapter: PagerViewAdapter? = null
    /**
     * Holds the last non-empty category list so homeApiCall can replay it from memory; size 0
     * means nothing has loaded yet.
     */
    private var mData = arrayListOf<VideoCategory>()
    private var searchView: SearchView? = null
    private lateinit var navController: NavController
    private var queryTextListener: SearchView.OnQueryTextListener? = null
    var timer = Timer()
    var handler: Handler? = null
    var update: Runnable? = null
    /**
     * Stops setupAutoPager from scheduling a second task while one is running; only onPause sets
     * it back to false.
     */
    private var pagerRunning = false
    /**
     * Index of the next page the timer will show.
     */
    var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the search item never appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run first: the binding's viewModel and the observers in subscribeResponse both read
        // mViewModel, and navController is set here.
        setViewModel()
        mVerticalAdapter = HomeVerticalAdapter(requireContext())
        mVerticalAdapter.submitList(videoList)
        binding = HomefragmentBinding
            .inflate(inflater, container, false).apply {
                viewModel = mViewModel
                (requireContext() as MainActivity).setTitle(getString(R.string.home))
        }
        mLayoutManager = LinearLayoutManager(requireActivity())
        binding.homeRecycle.layoutManager = mLayoutManager
        binding.homeRecycle.adapter = mVerticalAdapter
        binding.homeRecycle.isNestedScrollingEnabled = false
        // LiveData gives its latest value to an observer once it becomes active, so responses to
        // requests sent in setViewModel still reach these observers.
        subscribeResponse()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.searchfile, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        if (searchView != null) {
            searchView?.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
            queryTextListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    Log.i("onQueryTextChange", newText)
                    return true
                }
                // The query goes to the next screen under SEARCH_KEY_WORD, with SEARCH set to
                // true.
                override fun onQueryTextSubmit(query: String): Boolean {
                    val bundle = Bundle()
                    bundle.putString("SEARCH_KEY_WORD",query)
                    bundle.putBoolean("SEARCH", true)
                    navController.navigate(R.id.action_homeFragment_to_moreSeriesFragment2, bundle)
                    return true
                }
            }
            searchView?.setOnQueryTextListener(queryTextListener)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false leaves the search item to the expanded SearchView.
        if (item.itemId == R.id.action_search) {
            return false
        } else searchView!!.setOnQueryTextListener(queryTextListener)
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDots(view)
    }

    private fun setViewModel() {
        navController = findNavController()
        val factory: HomeViewModelFactory =
            InjectorUtils.provideHomeViewModelFactory(requireActivity(),navController)
        mViewModel = ViewModelProviders.of(this,
            factory).get(HomeViewModel::class.java)
        // When isLogin() is false, home data is requested at once; otherwise the profile response
        // decides whether to load it.
        if (!isLogin()){
            homeApiCall()
        }
        callSubscriptionUserProfile()
    }

    private fun homeApiCall() {
        // An empty cache sends a network request; otherwise the cached categories and popularList
        // are pushed back into the views with no request.
        if (mData.size == 0) {
            mViewModel.onHomeApiCall()
        } else {
            loadResult(mData)
            setPagerImages(popularList)
        }
    }

    private fun callSubscriptionUserProfile() {
        if (isLogin()) {
            val request = UserSubscribedRequest()
            mViewModel.onGetProfile(request)
        }
    }

    private fun subscribeResponse() {
        mViewModel.homeResponse.observe(viewLifecycleOwner, Observer {
            // Both lists are passed through filterNotNull before use; an empty category list shows
            // the empty-state text instead of the content.
            if (it.responseCode == 200) {
                if (!it.responseData?.categoryList!!.isEmpty()) {
                    val categoryList = it.responseData?.categoryList
                    loadResult(categoryList!!.filterNotNull())
                    val popularItems = it.responseData?.popularList
                    setPagerImages(popularItems!!.filterNotNull())
                } else {
                    binding.plantDetailScrollview.visibility = View.GONE
                    binding.tvEmptyHome.visibility = View.VISIBLE
                }
            } else {
                // 201 ends the session through logout and 202 shows the update dialog; any other
                // code leaves the screen unchanged.
                if (it.responseCode == 201) {
                    logout()
                } else {
                    if (it.responseCode == 202) {
                        /**
                         * If responseCode = 202  for show update app alert
                         */
                        showUpdateDialog()
                    }
                }
            }
        })
        mViewModel.profileResponse.observe(viewLifecycleOwner, Observer {
            if (null != it) {
                Log.i("dglgjd",it.toString())
                if (it.responseCode == 200) {
                    Log.i("dglgjd",it.responseData!!.is_subscribed.toString())
                    // The plan id is saved only when the response carries one.
                    it.responseData?.inappPlan?.subscriptionPlanId?.let { it1 ->
                        Prefs.getInstance(requireActivity()).setStringData(
                            Prefs.PREF_SUBSCRIPTION_PLAN_ID, it1)
                    }
                    // Subscribed users get home data. For others, the first time the flag is false
                    // it is set and SubscriptionActivity opens without loading home; later
                    // responses load home. logout clears the flag, so it resets per login.
                    if (it.responseData!!.is_subscribed!!) {
                        homeApiCall()
                    } else {
                        if (!Prefs.getInstance(requireActivity())
                                .getBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN)
                        ) {
                            Prefs.getInstance(requireActivity())
                                .setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, true)
                            val intent = Intent(requireContext(), SubscriptionActivity::class.java)
                            startActivity(intent)
                        } else {
                            homeApiCall()
                        }
                    }
                    // Only 200 responses are cleared through the view model; 201 and 202 are left
                    // as they are.
                    mViewModel.clearProfileResponse()
                } else {
                    if (it.responseCode == 201) {
                        logout()
                    } else {
                        if (it.responseCode == 202) {
                            /**
                             * If responseCode = 202  for show update app alert
                             */
                            showUpdateDialog()
                        }
                    }
                }
            }
        })
    }

    private fun showUpdateDialog() {
        // The dialog cannot be dismissed by tapping outside; its button presses arrive in onClick
        // below.
        AlertDialogUtils.showDialogNonCancel(requireContext(),
            getString(R.string.app_name),
            "Updated version available on app store, please update the app for continue.",
            getString(R.string.update), getString(R.string.exitApp), this
        )
    }
    /**
     * Positive opens this package's store page through a market URI, negative finishes the
     * activity; the dialog is dismissed in both cases.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                if (activity != null) {
                    val uri = Uri.parse("market://details?id=${requireActivity().packageName}")
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                activity?.finish()
            }
        }
        dialog?.dismiss()
    }

    fun logout() {
        val roomService = VideoServiceImpl(requireContext())
        // The Room data is deleted on a background thread, and the code below does not wait for
        // it.
        doAsync {
            roomService.deleteAll()
        }
        val intent = Intent(requireActivity(), AccountActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the existing back stack, so the account screen starts a
        // fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // remove data  from prefs
        Prefs.getInstance(requireContext()).setBooleanData(Prefs.PREFS_IS_LOGIN, false)
        Prefs.getInstance(requireContext()).setBooleanData(Prefs.USER_IS_SUBSCRIBED, false)
        Prefs.getInstance(requireContext()).setStringData(Prefs.SUBSCRIBED_VIA, "")
        Prefs.getInstance(requireContext()).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
        startActivity(intent)
        requireActivity().finish()
    }

    override fun onItemClick(pos: Int) {
        Log.i("onItemClick",pos.toString())
       val bundle = Bundle().apply {
            // pos is a pager page index, valid because popularList holds the items in page order.
            putSerializable("DATA", popularList[pos])
        }
        navController.navigate(R.id.mySeriesFragment, bundle)
    }

    private fun loadResult(results: List<VideoCategory>) {
        if (results.isEmpty()) {
            binding.plantDetailScrollview.visibility = View.GONE
            binding.tvEmptyHome.visibility = View.VISIBLE
        } else {
            binding.plantDetailScrollview.visibility = View.VISIBLE
            binding.tvEmptyHome.visibility = View.GONE
            // The cast works because filterNotNull builds an ArrayList, and a replayed mData is
            // already one.
            mData = results as ArrayList<VideoCategory>
            videoList.clear()
            videoList.addAll(results)
            mVerticalAdapter.notifyDataSetChanged()
        }
    }

    private fun setDots(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        // The second argument makes the dots refresh when setPagerImages replaces the pager
        // adapter.
        tabLayout.setupWithViewPager(binding.pager, true)
    }

    private fun setPagerImages(list :List<VideoDetails>) {
        popularList = list as ArrayList<VideoDetails>
        // popularList keeps the VideoDetails in pager order, so onItemClick can index it with the
        // page position.
        val imageUrls = arrayListOf<String>()
        for (i in 0 until list.size){
            // One URL per item at the same index, keeping the page positions aligned with
            // popularList.
            imageUrls.add(list[i].thumbImageUrl!!)
        }
        adapter = PagerViewAdapter(requireContext(),imageUrls,this)
        binding.pager.adapter = adapter
        // The page count is fixed when the timer starts: if a first call passes 3 and a later call
        // passes 5 while it runs, pages still wrap after index 2 until onPause stops the timer.
        setupAutoPager(imageUrls.size)
    }

    private fun setupAutoPager(size : Int) {
        if (!pagerRunning){
            pagerRunning = true
            // A cancelled Timer cannot schedule new tasks, so a fresh one is built each time.
            timer = Timer()
            // The first tick comes after 500 ms, then one every 2500 ms; TimerTask runs off the
            // main thread, so the page change is posted with runOnUiThread.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    requireActivity().runOnUiThread {
                        // The page shown on each tick is currentPage before it changes. With size
                        // 3 the ticks request 0, 1, 2, then currentPage goes back to 0.
                        binding.pager.setCurrentItem(currentPage, true)
                        // With size 0 or 1, currentPage stays at 0 on every tick.
                        if(currentPage >= size - 1){
                            currentPage = 0
                        }else{
                            currentPage += 1
                            Log.i("currentPage",currentPage.toString())
                        }
                    }
                }
            }, 500L, 2500L)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // onPause has already cancelled the timer and cleared pagerRunning before this runs.
        timer.purge()
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Clearing pagerRunning lets setPagerImages start a new timer when onResume reloads the
        // data.
        timer.cancel()
        pagerRunning = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: cached data is replayed, which rebuilds the pager and restarts the
        // timer, and currentPage goes back to 0 so paging begins at the first image.
        homeApiCall()
        currentPage = 0
        (context as MainActivity).setTitle(getString(R.string.home))
    }

}
