package com.garrovik

import androidx.recyclerview.widget.RecyclerView

import com.garrovik.utilities.Prefs
import com.google.android.material.navigation.NavigationView

import org.junit.Test
import org.junit.runner.JUnitCore

/**
 * The README's start: the API stand-in on 127.0.0.1 and the launcher activity under Robolectric,
 * printing what the first screen shows. Not a test (surefire's patterns leave it out).
 */
class AppStart : AppTest() {

    @Test
    fun show() {
        println("API stand-in: ${server.baseUrl()}")
        val activity = launchApp()
        val home = activity.findViewById<RecyclerView>(R.id.homeRecycle)
        waitUntil("home") { home.adapter!!.itemCount > 0 }
        waitUntil("address lookup") { Prefs.getInstance(app).getStringData(Prefs.IP_ADDRESS).isNotEmpty() }
        println("Screen: ${activity.javaClass.simpleName}, address (country code sent): ${Prefs.getInstance(app).getStringData(Prefs.IP_ADDRESS)}")
        shownTexts(activity.window.decorView).forEach { println("  $it") }
        val menu = activity.findViewById<NavigationView>(R.id.navigation_view).menu
        println("Drawer: " + (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.joinToString { it.title })
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            // The app logs every HTTP exchange; the start prints the screen alone
            java.util.logging.LogManager.getLogManager().reset()
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
