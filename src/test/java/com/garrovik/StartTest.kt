package com.garrovik

import androidx.drawerlayout.widget.DrawerLayout

import com.garrovik.main.MainActivity
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun launcherOpensMainWithItsDrawerOnHome() {
        val activity = launchApp()
        assertTrue(activity is MainActivity)
        assertTrue(activity.findViewById<DrawerLayout>(R.id.drawerLayout) != null)
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        assertTrue(menu.findItem(R.id.loginFragment).isVisible)
        assertFalse(menu.findItem(R.id.logoutFragment).isVisible)
        val navController = androidx.navigation.Navigation.findNavController(activity, R.id.main_nav_fragment)
        assertEquals(R.id.homeFragment, navController.currentDestination!!.id)
    }
}
