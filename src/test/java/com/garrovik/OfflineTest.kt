/*
 * Checks offline downloads. Tapping the player's download icon queues a DownloadManager request
 * and stores a Room row keyed by video id that holds the request id. The My Videos screen lists
 * those rows and deletes them. It also reacts to each request's status, which the tests set
 * through ShadowDownloadManager: a finished file plays in the offline player, a pending one gets a
 * toast, and a failed one gets a dialog that offers to download again. download, myVideos and row
 * are the shared steps; the player side comes from the helpers in PlayerTest.kt.
 */
package com.garrovik

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.roomDB.AppDatabase
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.video.playerPlayerOffline.OfflineVideoPlayerActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

class OfflineTest : AppTest() {

    private val dm get() = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Before
    fun freshDatabase() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Android numbers downloads from 1; Robolectric's DownloadManager from 0, which the app reads as "none"
        ShadowDownloadManager::class.java.getDeclaredField("queueCounter").apply { isAccessible = true }.setLong(null, 0)
    }

    /** Room refuses the main thread. */
    private fun stored(videoId: Int): VideoDownloadModel? =
        Executors.newSingleThreadExecutor().submit<VideoDownloadModel?> { VideoServiceImpl(app).isVideoIDExist(videoId.toString()) }.get()

    /** Taps the player's download icon for the episode at pos; returns the player and the stored request id. */
    private fun download(pos: Int): Pair<View, Long> {
        // Episode pos is served at /media/50010{pos+1}, so pos 0 gives 500101. The icon is tapped
        // only after the player has requested that episode's master playlist, which means the
        // config has been read.
        val a = openPlayer(pos).get()
        val icon = a.findViewById<View>(R.id.iv_downloads)
        waitUntil("config") { server.requests().contains("/media/50010${pos + 1}/master.m3u8") }
        icon.performClick()
        // The row and its request id are written asynchronously, so the test polls Room until the
        // id is set.
        waitUntil("row stored") { stored(pos + 1)?.requestId != null }
        return icon to stored(pos + 1)!!.requestId!!
    }

    /**
     * Holds the activity opened by myVideos, so that a test can read the intents it starts.
     */
    private lateinit var main: android.app.Activity

    private fun myVideos(): RecyclerView {
        main = launchApp()
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.myVideosFragment, 0)
        // Elvis binds tighter than comparison, so a missing list or adapter counts as zero rows.
        waitUntil("my videos") { main.findViewById<RecyclerView>(R.id.videoRecycle)?.adapter?.itemCount ?: 0 > 0 }
        return main.findViewById(R.id.videoRecycle)
    }

    private fun row(list: RecyclerView, i: Int): View {
        // An explicit measure and layout into a 1000 by 5000 box makes the list bind holders for
        // its rows without a real window.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun downloadFromPlayerOnce() {
        signIn("plain@example.com", "secret1")
        val (icon, id) = download(0)
        val request = shadowOf(shadowOf(dm).getRequest(id))
        assertEquals(server.baseUrl() + "/media/500101/video.mp4", request.uri.toString())
        assertEquals(seriesEpisodes()[0].title, request.title)
        icon.performClick()
        assertEquals("video already downloading.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(dm).requestCount)
        val again = openPlayer(0).get().findViewById<View>(R.id.iv_downloads)
        waitUntil("config again") { server.requests().count { it == "/media/500101/master.m3u8" } == 2 }
        waitUntil("icon hidden") { again.visibility == View.GONE }
    }

    @Test
    fun downloadsTheNextVideoAfterSwitchingAndKeepsTheFirst() {
        signIn("plain@example.com", "secret1")
        val (icon, _) = download(0)
        // Switching to row 1 inside the same player loads episode 500102; the icon stays visible
        // and queues a second request, so both URIs point at their own video.mp4.
        row(icon.rootView.findViewById(R.id.videoPlayerRecycleView), 1).performClick()
        waitUntil("second config") { playerUri(icon.context as android.app.Activity)!!.contains("500102") }
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        waitUntil("second stored") { stored(2)?.requestId != null }
        assertEquals(listOf(1, 2).map { server.baseUrl() + "/media/50010$it/video.mp4" },
            listOf(1, 2).map { shadowOf(shadowOf(dm).getRequest(stored(it)!!.requestId!!)).uri.toString() })
    }

    @Test
    fun myVideosListsDownloadsAndDeletes() {
        signIn("plain@example.com", "secret1")
        download(0); download(1)
        val list = myVideos()
        waitUntil("two rows") { list.adapter!!.itemCount == 2 }
        val titles = seriesEpisodes().take(2).map { it.title!! }
        assertEquals(titles, (0..1).map { shownTexts(row(list, it))[0] })
        row(list, 0).findViewById<View>(R.id.imageDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        waitUntil("one row") { list.adapter!!.itemCount == 1 }
        assertEquals(titles[1], shownTexts(row(list, 0))[0])
        assertEquals("1 Videos", (list.rootView.findViewById<TextView>(R.id.tvVideoCount)).text.toString())
    }

    @Test
    fun downloadedVideoPlaysFromItsFile() {
        signIn("plain@example.com", "secret1")
        val (_, id) = download(0)
        val request = shadowOf(shadowOf(dm).getRequest(id))
        // A successful status makes the row tap start OfflineVideoPlayerActivity with the
        // request's destination as URL.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        val list = myVideos()
        row(list, 0).performClick()
        var intent: android.content.Intent? = null
        waitUntil("offline player") {
            // Pulls started intents until the offline player's intent turns up, skipping any
            // others started on the way.
            intent = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component!!.className == OfflineVideoPlayerActivity::class.java.name }
            intent != null
        }
        assertEquals(request.destination.toString(), intent!!.getStringExtra("URL"))
        // The offline player plays that file directly, lists one download and marks its title
        // selected for the marquee, using the stored row.
        val offline = Robolectric.buildActivity(OfflineVideoPlayerActivity::class.java, intent).setup().get()
        assertEquals(request.destination.toString(), playerUri(offline))
        waitUntil("other downloads listed") { offline.findViewById<RecyclerView>(R.id.videoPlayerRecycleView).adapter!!.itemCount == 1 }
        waitUntil("title marquee from the stored row") { offline.findViewById<TextView>(R.id.toolBarTitleTv).isSelected }
    }

    @Test
    fun pendingToastsAndFailedRedownloads() {
        signIn("plain@example.com", "secret1")
        val (_, id) = download(0)
        // A pending request makes a tap show the progress toast. A failed one opens a dialog, and
        // its positive button queues a new request whose id replaces the old one in the row, so
        // the manager ends with two requests.
        shadowOf(shadowOf(dm).getRequest(id)).status = DownloadManager.STATUS_PENDING
        val list = myVideos()
        row(list, 0).performClick()
        waitUntil("toast") { ShadowToast.getTextOfLatestToast() == "Video downloading is in progress" }
        shadowOf(shadowOf(dm).getRequest(id)).status = DownloadManager.STATUS_FAILED
        row(list, 0).performClick()
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1).performClick()
        waitUntil("new id stored") { stored(1)!!.requestId != id }
        assertEquals(2, shadowOf(dm).requestCount)
        assertNotEquals(null, shadowOf(dm).getRequest(stored(1)!!.requestId!!))
    }
}
