/*
 * Checks start-up: a plain launch lands on MainActivity's home destination with the guest drawer,
 * and a MainActivity started with notification extras routes by those extras. launchMain builds
 * MainActivity directly with the given intent and skips the launcher.
 */
package com.garrovik

import android.content.Intent

import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation

import com.garrovik.main.MainActivity
import com.garrovik.subscribe.SubscriptionActivity
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherOpensMainWithItsDrawerOnHome() {
        val activity = launchApp()
        assertTrue(activity is MainActivity)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawerLayout) != null)
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        // With no sign-in, Login is visible and Logout is hidden.
        assertTrue(menu.findItem(R.id.loginFragment).isVisible)
        assertFalse(menu.findItem(R.id.logoutFragment).isVisible)
        val navController = Navigation.findNavController(activity, R.id.main_nav_fragment)
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
    }

    @Test
    fun notificationExtrasOpenTheirScreens() {
        // INTENT_TYPE "0" is expected to open the my-videos destination.
        val myVideos = launchMain(Intent().putExtra("INTENT_TYPE", "0"))
        assertEquals(R.id.myVideosFragment, Navigation.findNavController(myVideos, R.id.main_nav_fragment).currentDestination!!.id)

        val subscribe = launchMain(Intent().putExtra("SUCSCIBE", "Navigate"))
        // This extra starts SubscriptionActivity instead of changing the navigation destination.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(subscribe).nextStartedActivity.component!!.className)
    }

    private fun launchMain(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}
