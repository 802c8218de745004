package com.garrovik

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.api_client.RetroClient
import com.garrovik.recent_video.model.RecentWatchedRequestPacket
import com.garrovik.recent_video.model.RecentWatchedVideoRequest
import com.garrovik.series.models.ResponseData
import com.garrovik.series.models.SeriesRequest
import com.garrovik.series.SeriesRepository
import com.garrovik.delegate.GeneralCallback
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.SimpleVideoPlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.jarvanmo.exoplayerview.ui.ExoVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Series 1's episodes as the series page gets them from the server. */
fun AppTest.seriesEpisodes(): ArrayList<ResponseData> {
    // The repository runs with a callback whose hooks do nothing, because no screen is involved.
    val series = SeriesRepository(app, object : GeneralCallback {
        override fun showProgressDialog() {}
        override fun hideProgressDialog() {}
        override fun hideKeyboard() {}
    }).onGetSeries(SeriesRequest().apply { seriesId = "1" })
    // The reply sets the returned value on the main looper, so the test loops until it arrives.
    waitUntil("episodes") { series.value != null }
    // Copying into an ArrayList gives the Serializable list that the player's DATA extra carries.
    return ArrayList(series.value!![0].episodes!!)
}

/**
 * The default list is fetched anew on each call; setup() takes the activity through create, start
 * and resume, so loading begins at once.
 */
fun AppTest.openPlayer(pos: Int = 0, list: ArrayList<ResponseData> = seriesEpisodes()): ActivityController<SimpleVideoPlayerActivity> {
    val intent = Intent(app, SimpleVideoPlayerActivity::class.java).putExtra("DATA", list).putExtra("POSITION", pos)
    return Robolectric.buildActivity(SimpleVideoPlayerActivity::class.java, intent).setup()
}

/** The URI the player view's ExoPlayer holds. */
fun playerUri(a: android.app.Activity) =
    (a.findViewById<ExoVideoView>(R.id.exoplayer).getChildAt(0) as PlayerView).player!!.currentMediaItem?.playbackProperties?.uri?.toString()

class PlayerTest : AppTest() {

    // Manual measure and layout give the related list bound holders that can be clicked.
    private fun rows(a: SimpleVideoPlayerActivity) = a.findViewById<RecyclerView>(R.id.videoPlayerRecycleView).apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    @Test
    fun playsEpisodeFromConfigStream() {
        signIn("plain@example.com", "secret1")
        val a = openPlayer().get()
        val master = server.baseUrl() + "/media/500101/master.m3u8"
        waitUntil("stream requested") { server.requests().contains("/media/500101/master.m3u8") }
        assertTrue(server.requests().contains("/video/500101/config"))
        assertEquals(master, playerUri(a))
        assertEquals(seriesEpisodes()[0].title, a.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_downloads).visibility)
    }

    @Test
    fun likeThenUnlikeIsStoredForTheSeriesPage() {
        signIn("plain@example.com", "secret1")
        val a = openPlayer().get()
        val like = a.findViewById<CheckBox>(R.id.cbLike)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(like.isShown)
        like.performClick()
        waitUntil("liked") { seriesEpisodes()[0].likeCount == 1 }
        like.performClick()
        waitUntil("unliked") { seriesEpisodes()[0].likeCount == 0 }
    }

    @Test
    fun watchTimeIsRecordedOnSwitchAndBackOnceAfterResumes() {
        signIn("plain@example.com", "secret1")
        val list = seriesEpisodes()
        val start = java.time.Instant.now().toEpochMilli()  // the wall clock: Robolectric's System clock stands still
        val c = openPlayer(list = list)
        // Create's resume plus four pause-resume cycles make five starts; tapping row 1 after four
        // seconds saves the first watch.
        repeat(4) { c.pause().resume() }
        Thread.sleep(4000)
        rows(c.get()).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Elapsed milliseconds rounded up to whole seconds, for example 4300 ms gives 5.
        val watched = (java.time.Instant.now().toEpochMilli() - start + 999) / 1000
        waitUntil("first watch saved") { server.db.getAsJsonArray("watches").size() == 1 }
        // Counted once a second by one thread; each of the five starts ticks at once
        val time = server.db.getAsJsonArray("watches")[0].asJsonObject["time"].asInt
        assertTrue("$time s counted in $watched s", time in 4..watched + 5)
        // Pressing back saves a second watch; the recent list then returns video 2 before video 1.
        c.get().onBackPressed()
        waitUntil("second watch saved") { server.db.getAsJsonArray("watches").size() == 2 }
        val packet = RecentWatchedRequestPacket().apply { methodName = "recentVideoList"; data = RecentWatchedVideoRequest() }
        val recent = RetroClient.getInstance(app).apiService!!.getRecentVideo(packet, Utils.addHeaders(app)).blockingGet().recentWatchedVideoList!!
        assertEquals(listOf(2, 1), recent.map { it.id })
    }

    @Test
    fun returningResumesPlaybackAndClosingUnregistersTheReceiver() {
        // Reads LocalBroadcastManager's private receiver map so the count before opening can be
        // compared with the count after destroy.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }
            .get(LocalBroadcastManager.getInstance(app)) as Map<*, *>
        val before = receivers.size
        val c = openPlayer()
        val player = (c.get().findViewById<ExoVideoView>(R.id.exoplayer).getChildAt(0) as PlayerView).player!!
        waitUntil("stream") { playerUri(c.get()) != null }
        // Stopping clears playWhenReady and starting again sets it; after destroy the map is back
        // to its old size.
        c.pause().stop()
        assertFalse(player.playWhenReady)
        c.start().resume()
        assertTrue(player.playWhenReady)
        c.pause().stop().destroy()
        assertEquals(before, receivers.size)
    }

    @Test
    fun relatedListSwitchesFreeAndPromptsGuestForPaid() {
        // For a guest, the related list marks episodes 3 and 4 as paid; tapping row 1 streams
        // 500102 and shows its title.
        val a = openPlayer().get()
        val list = rows(a)
        waitUntil("rows") { list.childCount == 4 }
        val paid = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.tvPaid).visibility == View.VISIBLE }
        assertEquals(listOf(false, false, true, true), paid)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("second stream") { server.requests().contains("/media/500102/master.m3u8") }
        assertEquals(seriesEpisodes()[1].title, a.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        // A paid row opens a dialog without starting anything. Its subscribe button starts
        // AccountActivity with the SUCSCIBE extra and finishes the player, and the paid video's
        // config is never requested.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(a).nextStartedActivity)
        dialog.findViewById<View>(R.id.subscribe).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, next.component!!.className)
        assertTrue(next.hasExtra("SUCSCIBE"))
        assertTrue(a.isFinishing)
        assertFalse(server.requests().contains("/video/500103/config"))
    }

    @Test
    fun unknownIdAndOfflineReachErrorBranchesAndGuestDownloadAsksLogin() {
        val a = openPlayer(list = seriesEpisodes().onEach { it.videoUrlAdmin = "999" }).get()
        waitUntil("error toast") { latestToast()?.contains("404") == true }
        assertNull(playerUri(a))
        a.findViewById<View>(R.id.iv_downloads).performClick()
        assertEquals(AccountActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The list is fetched before the network is removed; with no active network the player
        // toasts internet_connection and never requests the config.
        val list = seriesEpisodes()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = openPlayer(list = list).get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.internet_connection), latestToast())
        assertNull(playerUri(offline))
        assertFalse(server.requests().contains("/video/500101/config"))
    }
}
