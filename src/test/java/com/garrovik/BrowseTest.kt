package com.garrovik

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.garrovik.api_client.RetroClient
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.SimpleVideoPlayerActivity
import com.garrovik.videoPlayer.models.VideoPlayActionModel
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class BrowseTest : AppTest() {

    /**
     * The id of the destination main_nav_fragment currently shows; the !! makes the test fail if
     * the controller has no destination yet.
     */
    private fun nav(a: Activity) = Navigation.findNavController(a, R.id.main_nav_fragment).currentDestination!!.id

    /** The row at pos of a list, scrolled into view once the list has it. */
    private fun RecyclerView.row(pos: Int): View {
        // The first wait is for the data to arrive; it says nothing about layout.
        waitUntil("row $pos") { adapter != null && adapter!!.itemCount > pos }
        scrollToPosition(pos)
        // findViewHolderForAdapterPosition returns null until the scrolled-to row is bound and
        // laid out, so a second wait is needed; for example, tile 10 of an 11-item row starts off
        // screen.
        waitUntil("row $pos laid out") { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Depth-first in child order, so it returns the outermost-first ImageView, or null when there
     * is none; the tests click this image rather than the row itself.
     */
    private fun firstImage(v: View): View? = if (v is ImageView) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstImage(g.getChildAt(it)) } }

    /**
     * Views inside a fragment exist only after the navigation that shows it has run, so a plain
     * findViewById right after a click could return null.
     */
    private fun <T : View> find(a: Activity, id: Int): T {
        waitUntil("view") { a.findViewById<T>(id) != null }
        return a.findViewById(id)
    }

    private fun homeRow(a: Activity, pos: Int) = a.findViewById<RecyclerView>(R.id.homeRecycle).row(pos)

    private fun prefs() = Prefs.getInstance(app)

    /**
     * nextStartedActivity removes the intent it returns, so each intent is seen once; a later null
     * therefore means nothing new was started since the last check.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    private fun search(a: Activity, query: String): RecyclerView {
        // Waits for home to load before using the toolbar's search item.
        homeRow(a, 0)
        val item = a.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, true)
        assertEquals(R.id.moreSeriesFragment, nav(a))
        return find(a, R.id.moreSeriesRecycle)
    }

    /** Opens series 1 (episodes 1-2 free, 3-4 paid) from the home banner. */
    private fun openNorthernLights(a: Activity): RecyclerView {
        homeRow(a, 0)
        // The first child of the banner pager is its first page; clicking its image opens that
        // page's series.
        firstImage(a.findViewById<ViewPager>(R.id.pager).getChildAt(0))!!.performClick()
        val episodes = find<RecyclerView>(a, R.id.seriesRecycleView)
        waitUntil("episodes") { episodes.adapter!!.itemCount == 4 }
        return episodes
    }

    /**
     * A view missing from the hierarchy counts as not shown.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id)?.isShown == true

    @Test
    fun homeShowsCategoryRowsAndBannerAndATileOpensItsSeries() {
        // The home list has three category rows, and the banner pager and its tab layout each have
        // three entries; tile 1 of the Drama row opens The Quiet Harbour, which has two episodes.
        val a = launchApp()
        val drama = homeRow(a, 0)
        assertEquals("Drama", shownTexts(drama)[0])
        assertEquals("Comedy", shownTexts(homeRow(a, 2))[0])
        assertEquals(3, a.findViewById<RecyclerView>(R.id.homeRecycle).adapter!!.itemCount)
        assertEquals(3, a.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals(3, a.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        firstImage(drama.findViewById<RecyclerView>(R.id.homeVideoRecyle).row(1))!!.performClick()
        assertEquals(R.id.mySeriesFragment, nav(a))
        assertEquals("The Quiet Harbour", find<TextView>(a, R.id.tv_title).text.toString())
        waitUntil("its episodes") { find<RecyclerView>(a, R.id.seriesRecycleView).adapter!!.itemCount == 2 }
    }

    @Test
    fun homeSaysWhenThereIsNothingToShowOrTheAppMustBeUpdated() {
        server.db.getAsJsonArray("categories").removeAll { true }
        var a = launchApp()
        waitUntil("empty text") { shown(a, R.id.tvEmptyHome) }
        assertFalse(shown(a, R.id.plant_detail_scrollview))
        server.db.addProperty("min_app_version", 99)
        a = launchApp()
        waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("exit") { a.isFinishing }
    }

    @Test
    fun homeOffersTheSubscriptionScreenOncePerLoginToAnUnsubscribedUser() {
        signIn("plain@example.com", "secret1")
        var a = launchApp()
        waitUntil("subscription screen") { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(SubscriptionActivity::class.java.name, started(a))
        assertFalse(prefs().getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        assertEquals("vr_video", prefs().getStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID))
        homeRow(a, 0)
        a = launchApp()
        waitUntil("status checked again") { server.requests().count { it.endsWith("/user") } == 3 }
        Thread.sleep(300)
        homeRow(a, 0)
        assertNull(started(a))
    }

    @Test
    fun aSubscriberStaysOnHomeAndAnExpiredSessionIsLoggedOut() {
        signIn("stripe@example.com", "secret2")
        prefs().setBooleanData(Prefs.USER_IS_SUBSCRIBED, false)
        var a = launchApp()
        waitUntil("status") { prefs().getBooleanData(Prefs.USER_IS_SUBSCRIBED) }
        assertEquals("stripe", prefs().getStringData(Prefs.SUBSCRIBED_VIA))
        homeRow(a, 0)
        assertNull(started(a))
        server.db.getAsJsonArray("users")[1].asJsonObject.remove("token")
        a = launchApp()
        waitUntil("logout") { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(AccountActivity::class.java.name, started(a))
        assertFalse(prefs().getBooleanData(Prefs.PREFS_IS_LOGIN))
        assertFalse(prefs().getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        assertTrue(a.isFinishing)
    }

    @Test
    fun searchListsMatchesOrSaysNoneMatched() {
        var list = search(launchApp(), "forest")
        assertEquals(listOf("Deep Forests", "A documentary series: Deep Forests."), shownTexts(list.row(0)))
        assertEquals(1, list.adapter!!.itemCount)
        val a = launchApp()
        list = search(a, "zebra")
        waitUntil("no match") { shown(a, R.id.tv_empty_search) }
        assertEquals("No match found for zebra", a.findViewById<TextView>(R.id.tv_empty_search).text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun aFullRowEndsInMoreWhichListsTheCategoryAndOpensASeries() {
        val a = launchApp()
        val tiles = homeRow(a, 0).findViewById<RecyclerView>(R.id.homeVideoRecyle)
        assertEquals(11, tiles.adapter!!.itemCount)
        assertEquals(3, homeRow(a, 1).findViewById<RecyclerView>(R.id.homeVideoRecyle).adapter!!.itemCount)
        firstImage(tiles.row(10))!!.performClick()
        assertEquals(R.id.moreSeriesFragment, nav(a))
        val list = find<RecyclerView>(a, R.id.moreSeriesRecycle)
        waitUntil("more series") { list.adapter!!.itemCount == 10 }
        assertEquals("Midnight Ferry", shownTexts(list.row(9))[0])
        list.row(9).performClick()
        assertEquals(R.id.mySeriesFragment, nav(a))
        assertEquals("Midnight Ferry", find<TextView>(a, R.id.tv_title).text.toString())
    }

    @Test
    fun anEmptyCategoryListsNothing() {
        val a = launchApp()
        val tiles = homeRow(a, 0).findViewById<RecyclerView>(R.id.homeVideoRecyle)
        // The series are removed after home has loaded, so the row still has its last tile, but
        // the list it opens comes back empty. The empty text then ends in an empty query.
        server.db.getAsJsonArray("series").removeAll { it.asJsonObject["category_id"].asInt == 1 }
        firstImage(tiles.row(10))!!.performClick()
        waitUntil("empty text") { shown(a, R.id.tv_empty_search) }
        assertEquals("No match found for ", a.findViewById<TextView>(R.id.tv_empty_search).text.toString())
        assertEquals(0, find<RecyclerView>(a, R.id.moreSeriesRecycle).adapter!!.itemCount)
    }

    @Test
    fun seriesPageMarksPaidEpisodesPlaysFreeOnesAndSendsAGuestToLogInForPaidOnes() {
        val a = launchApp()
        val episodes = openNorthernLights(a)
        assertEquals("Northern Lights", a.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf(false, false, true, true), (0..3).map { episodes.row(it).findViewById<View>(R.id.tvPaid).isShown })
        episodes.row(1).performClick()
        val play = shadowOf(a).nextStartedActivity
        assertEquals(SimpleVideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(1, play.getIntExtra("POSITION", -1))
        assertEquals(4, (play.getSerializableExtra("DATA") as List<*>).size)
        episodes.row(2).performClick()
        assertNull(started(a))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribe).performClick()
        val login = shadowOf(a).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, login.component!!.className)
        assertEquals("SUCSCIBE", login.getStringExtra("SUCSCIBE"))
    }

    @Test
    fun paidEpisodesAskAMemberToSubscribeAndPlayForASubscriber() {
        signIn("plain@example.com", "secret1")
        // Set before launch; the assertion below expects the subscription screen started by the
        // dialog's button to be the next started activity.
        prefs().setBooleanData(Prefs.PREFS_SUBSCRIPTION_DIALOG_OPEN, true)
        var a = launchApp()
        openNorthernLights(a).row(3).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.subscribe).performClick()
        assertEquals(SubscriptionActivity::class.java.name, started(a))
        // Signing in as the subscriber and relaunching hides the paid label on episode 4 and lets
        // it play.
        signIn("stripe@example.com", "secret2")
        a = launchApp()
        val episodes = openNorthernLights(a)
        assertFalse(episodes.row(3).findViewById<View>(R.id.tvPaid).isShown)
        episodes.row(3).performClick()
        assertEquals(SimpleVideoPlayerActivity::class.java.name, started(a))
        // Without series 1's episodes, the series page shows tv_no_data instead of a list.
        server.db.getAsJsonArray("episodes").removeAll { it.asJsonObject["series_id"].asInt == 1 }
        a = launchApp()
        homeRow(a, 0)
        firstImage(a.findViewById<ViewPager>(R.id.pager).getChildAt(0))!!.performClick()
        waitUntil("no episodes") { shown(a, R.id.tv_no_data) }
    }

    @Test
    fun recentlyWatchedListsWhatTheUserWatched() {
        signIn("stripe@example.com", "secret2")
        var a = launchApp()
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.recentWatchedFragment, 0)
        assertEquals(R.id.recentWatchedFragment, nav(a))
        waitUntil("nothing watched") { shown(a, R.id.tv_no_data) }
        RetroClient.getInstance(app).apiService.onVideoPlay(VideoPlayActionModel().also {
            it.methodName = "videoAction"
            it.data.videoId = "5"; it.data.time = "30"; it.data.userId = "2"; it.data.seriesTitle = "The Quiet Harbour"
        }, Utils.addHeaders(app)).blockingGet()
        a = launchApp()
        a.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.recentWatchedFragment, 0)
        val list = find<RecyclerView>(a, R.id.watchedVideoRecycleView)
        assertEquals("The Quiet Harbour - Episode 1", shownTexts(list.row(0))[0])
        list.row(0).performClick()
        val play = shadowOf(a).nextStartedActivity
        assertEquals(SimpleVideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(0, play.getIntExtra("POSITION", -1))
    }
}
