package com.garrovik

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garrovik.api_client.IPRetroClient
import com.garrovik.api_client.RetroClient
import com.garrovik.api_client.VimeoRetroClient
import com.garrovik.login.models.CommonRequestPacket
import com.garrovik.login.models.LoginRequest
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.google.gson.Gson

import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import stubserver.ApiServer

/**
 * Each test runs the app against a fresh API stand-in on 127.0.0.1, reached through the setting.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty(RetroClient.SERVER_PROPERTY, server.baseUrl())
        // The app's singletons keep the context of the application they were first built with
        Prefs.mPrefs = null
        // A device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        VimeoRetroClient.mRetroClient = null
        IPRetroClient.mRetroClient = null
        RetroClient::class.java.getDeclaredField("mRetroClient").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Starts the manifest's MAIN/LAUNCHER activity as Android's launcher does. */
    fun launchApp(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    /** Runs the main looper until the condition holds; network replies arrive on it. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** Logs in through the app's API client and stores what LoginRepository stores. */
    fun signIn(email: String, password: String) {
        val request = CommonRequestPacket().also {
            it.methodName = "userLogin"
            it.data = LoginRequest().also { r -> r.mEmail = email; r.mPassword = password }
        }
        val user = RetroClient.getInstance(app).apiService.login(request, Utils.addHeaders(app)).blockingGet().responseData!!
        val prefs = Prefs.getInstance(app)
        prefs.setStringData(Prefs.PREFS_LOGIN_DATA, Gson().toJson(user))
        prefs.setStringData(Prefs.PREFS_USER_ID, user.id.toString())
        prefs.setStringData(Prefs.ACCESS_TOKEN, user.token.toString())
        prefs.setBooleanData(Prefs.USER_IS_SUBSCRIBED, user.isIsSubscribed)
        prefs.setStringData(Prefs.SUBSCRIBED_VIA, user.subscribedVia.toString())
        prefs.setBooleanData(Prefs.PREFS_IS_LOGIN, true)
    }

    /** The texts of the shown TextViews below the view, in layout order. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast; blankj's ToastUtils puts it in a custom view. */
    fun latestToast(): String? {
        fun text(v: View): String? = if (v is TextView) v.text.toString()
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it)) } }
        return ShadowToast.getLatestToast()?.view?.let(::text) ?: ShadowToast.getTextOfLatestToast()
    }
}
