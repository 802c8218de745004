/*
 * Hosts the navigation drawer screen and the logout flow. onCreate stores the device's public IP
 * in Prefs in the background, binds the layout and wires the NavController to the toolbar and
 * drawer. It then fills the header and menu by login state and follows intent extras to a drawer
 * destination or to the subscription screen. Drawer taps open the login screen, ask to confirm
 * logout, or navigate to the matching destination. A confirmed logout goes through BaseApiCaller,
 * and on success onLogoutResponse clears the Room data and login prefs and restarts into
 * AccountActivity.
 */
package com.garrovik.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.garrovik.AccountActivity
import com.garrovik.R
import com.garrovik.api_client.IPRetroClient
import com.garrovik.base.BaseActivity
import com.garrovik.commonmodels.logoutModel.LogoutRequest
import com.garrovik.commonmodels.logoutModel.LogoutRequestPacket
import com.garrovik.databinding.ActivityMainBinding
import com.garrovik.databinding.NavHeaderMainBinding
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.AlertDialogUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.doAsync

/**
 * Main screen with the navigation drawer
 */
class MainActivity : BaseActivity(), DialogInterface.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, CallBackInterface {
    override fun hasToolBar(): Boolean {
        return false
    }

    lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Assigned only when the INTENT_TYPE extra is present; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationType: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists and the account screens send this address as the country code
        IPRetroClient.getInstance(applicationContext).getApiService().getMyIp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reply -> reply.ip?.let { Prefs.getInstance(this).setStringData(Prefs.IP_ADDRESS, it) } }, {})
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        drawerLayout = binding.drawerLayout
        // The nav host fragment comes from the layout, so this lookup must follow setContentView.
        navController = Navigation.findNavController(this, R.id.main_nav_fragment)
        // Built from the graph, the configuration treats the start destination as top level, so
        // the up button there opens the drawer instead of popping.
        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setDrawerLayout(drawerLayout)
                .build()

        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.navigationView.setNavigationItemSelectedListener(this)
        // The toolbar must be the support action bar before setupActionBarWithNavController can
        // drive its title and up button.
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navigationView.setupWithNavController(navController)
        // setupWithNavController installs its own item listener, so this call sets this activity
        // back as the listener; onNavigationItemSelected still navigates for ordinary items.
        binding.navigationView.setNavigationItemSelectedListener(this)
        val headerView = NavHeaderMainBinding.bind(binding.navigationView.getHeaderView(0))
        // Logged-out users see the header text from the layout.
        if (isLogin()) {
            headerView.idHeaderName.text = Utils.getUserData(this).name
        }
        setUpNavigationItem()
        // Runs after the navigation setup, because a redirect goes through selectFromSideMenu,
        // which uses navController and drawerLayout.
        getValuesFromIntent()
        setActionBarBackButton("")
        if (!Prefs.getInstance(this)
                .getBooleanData(Prefs.PREF_NOTIFICATION)
        ) {
            FirebaseMessaging.getInstance().subscribeToTopic("newvideos")
            Prefs.getInstance(this)
                .setBooleanData(Prefs.PREF_NOTIFICATION, true)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getValuesFromIntent() {
        if (intent.getStringExtra("INTENT_TYPE") != null) {
            notificationType = intent.getStringExtra("INTENT_TYPE")!!
            redirectToFragment(notificationType)
        }
        // The match ignores case, so "Navigate" also opens SubscriptionActivity on top of this
        // screen.
        if ((intent.getStringExtra("SUCSCIBE") != null)
            && intent.getStringExtra("SUCSCIBE").equals("navigate", true)
        ) {
            startActivity(
                Intent(
                    this,
                    SubscriptionActivity::class.java
                )
            )
        }
    }

    /**
     * To open the corresponding fragment when notification reached
     */
    private fun redirectToFragment(notificationType: String) {
        // "0" opens my videos and "1" opens home, while "2" or any other value leaves the screen
        // as it is.
        when (notificationType) {
            "0" -> {
                selectFromSideMenu(R.id.myVideosFragment)
            }
            "1" -> {
                selectFromSideMenu(R.id.homeFragment)
            }
            "2" -> {
            }
        }
    }

    /**
     * To select corresponding menu item from notification click
     */
    fun selectFromSideMenu(id: Int) {
        findViewById<NavigationView>(R.id.navigation_view).setCheckedItem(id)
        // The id must belong to the drawer menu: findItem returns null otherwise, and the non-null
        // parameter of onNavigationItemSelected rejects it.
        val menuItem = findViewById<NavigationView>(R.id.navigation_view).menu.findItem(id)
        // Goes through the same handler as a tap, so it navigates and closes the drawer.
        onNavigationItemSelected(menuItem)
    }

    /**
     * To setup menu items
     */
    private fun setUpNavigationItem() {
        val menu: Menu = binding.navigationView.menu
        // Logged out hides the member-only items and shows login; logged in only swaps login for
        // logout, and the other items keep their layout visibility.
        if (!isLogin()) {
            menu.findItem(R.id.myVideosFragment).isVisible = false
            menu.findItem(R.id.profileFragment).isVisible = false
            menu.findItem(R.id.logoutFragment).isVisible = false
            menu.findItem(R.id.changePwdFragment).isVisible = false
            menu.findItem(R.id.loginFragment).isVisible = true
            menu.findItem(R.id.recentWatchedFragment).isVisible = false
        } else {
            menu.findItem(R.id.loginFragment).isVisible = false
            menu.findItem(R.id.logoutFragment).isVisible = true
        }
    }

    /**
     * To listen  back button
     */
    override fun onSupportNavigateUp(): Boolean {
        // At top-level destinations navigateUp opens the drawer, elsewhere it pops the back stack;
        // super handles the case when neither applies.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * To override back navigation
     */
    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    fun setTitle(title: String) {
        // The start destination's view is created while setContentView inflates the nav host,
        // before binding is assigned
        if (::binding.isInitialized) binding.setTitle(title)
    }

    private fun showLogoutAlert() {
        AlertDialogUtils.showDialog(
            this,
            getString(R.string.logout),
            getString(R.string.sure_to_logout),
            getString(R.string.yes),
            getString(R.string.no), this
        )
    }

    /**
     * Only the positive button starts logout, but every button dismisses the dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                callLogoutApi()
            }
        }
        dialog?.dismiss()
    }

    private fun callLogoutApi() {
        // The activity serves as both the GeneralCallback and the CallBackInterface, so the
        // progress dialog and onLogoutResponse land here.
        val baseApiCaller = BaseApiCaller(this, this, this)
        val logoutRequestPacket = LogoutRequestPacket()
        logoutRequestPacket.data = LogoutRequest().also {
            it.userId = Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID)
            it.uniqueDeviceId = Utils.uniqueDeviceID(this)
        }
        logoutRequestPacket.methodName = "userLogout"
        baseApiCaller.onLogout(logoutRequestPacket)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Login replaces this screen, because finish() removes it from the back stack.
            R.id.loginFragment -> {
                startActivity(
                    Intent(
                        this@MainActivity,
                        AccountActivity::class.java
                    )
                )
                finish()
            }

            R.id.logoutFragment -> {
                showLogoutAlert()
            }

            else -> {
                item.onNavDestinationSelected(navController)
            }
        }
        // Reached for every item, including logout, so the drawer closes before the confirmation
        // dialog is answered.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    fun setActionBarBackButton(title: String) {
        supportActionBar?.let {
            it.title = title
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onLogoutResponse() {
        //clearing database
        val roomService = VideoServiceImpl(this)
        // deleteAll runs off the main thread, and the activity restarts without waiting for it to
        // finish.
        doAsync {
            roomService.deleteAll()
        }
        val intent = Intent(this, AccountActivity::class.java)
        // CLEAR_TASK together with NEW_TASK leaves AccountActivity as the only activity in the
        // task, so back cannot return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Clearing these flags makes the next launch treat the user as logged out and
        // unsubscribed.
        Prefs.getInstance(this).setBooleanData(Prefs.PREFS_IS_LOGIN, false)
        Prefs.getInstance(this).setBooleanData(Prefs.USER_IS_SUBSCRIBED, false)
        Prefs.getInstance(this).setStringData(Prefs.SUBSCRIBED_VIA, "")
        Prefs.getInstance(this).setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, false)
        startActivity(intent)
        finish()
    }
}
