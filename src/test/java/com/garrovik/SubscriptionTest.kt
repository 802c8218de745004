/*
 * Exercises the subscription flows: opening the offer from home and from the drawer, in-app
 * purchases that end unpaid or paid, the web checkout that leaves for a browser and comes back
 * through a deep link, and cancelling or resuming from the profile. Results are checked in three
 * places: Prefs flags, user records in server.db, and the intents Robolectric records as started.
 * Password prompts are answered through the latest AlertDialog. The paid test sets a static flag
 * on BillingClient by reflection and resets it in finally, because every later test in the same
 * JVM would otherwise see it.
 */
package com.garrovik

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation

import com.android.billingclient.api.BillingClient
import com.garrovik.main.MainActivity
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.Prefs
import com.google.android.material.navigation.NavigationView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class SubscriptionTest : AppTest() {

    /**
     * A getter, so Prefs.getInstance(app) is fetched again on each use.
     */
    private val prefs get() = Prefs.getInstance(app)
    /**
     * Indexes the users array by id minus one, so id 1 is the plain account and id 2 the stripe
     * account these tests sign in with.
     */
    private fun user(id: Int) = server.db.getAsJsonArray("users")[id - 1].asJsonObject

    /** Waits for the next activity [from] starts. */
    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes what it returns, so each call consumes one started intent;
        // the lambda stores it in the captured var until one appears.
        waitUntil("an activity start") { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun open(intent: Intent = Intent(app, SubscriptionActivity::class.java)): SubscriptionActivity {
        // Only intents with an explicit component are checked; the deep-link intent has none.
        intent.component?.let { assertEquals(SubscriptionActivity::class.java.name, it.className) }
        return Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
    }

    private fun answerPassword(password: String) {
        // The cast fails unless an AlertDialog is the newest dialog. The first EditText among its
        // touchables takes the password.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.touchables.filterIsInstance<EditText>().first().setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun homeOpensSubscriptionScreenWithPlanPriceAndBackClosesIt() {
        signIn("plain@example.com", "secret1")
        // For the signed-in unsubscribed user, home starts SubscriptionActivity, and that started
        // intent is reused to build the screen.
        val screen = open(started(launchApp()))
        assertEquals(app.getString(R.string.subscription_title), screen.findViewById<TextView>(R.id.toolBarTitleTv).text)
        assertEquals(app.getString(R.string.subscription_amount_ponds), screen.findViewById<TextView>(R.id.tv_subscription_price).text)
        // The toolbar's home item finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)

        // With the plan id set to "other_plan", the price shows the dollar string instead of the
        // pounds one.
        prefs.setStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID, "other_plan")
        assertEquals(app.getString(R.string.subscription_amount_doller), open().findViewById<TextView>(R.id.tv_subscription_price).text)
    }

    @Test
    fun unpaidInAppPurchaseStaysUnsubscribedAndSendsNothing() {
        signIn("plain@example.com", "secret1")
        val screen = open(started(launchApp()))
        // Counts requests before the click, so only the requests that follow are inspected.
        val sent = server.requests().size
        screen.findViewById<View>(R.id.appCompatButton2).performClick()
        waitUntil("the purchase answer") { purchaseEndedUnpaid() }
        // home's own requests may still arrive; no user call (saveSubscription) may follow
        assertTrue(server.requests().drop(sent).none { it.endsWith("/user") })
        assertFalse(prefs.getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        assertFalse(user(1).get("is_subscribed").asBoolean)
        // An unpaid purchase starts no activity.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /** BillingManager logs the service's answer when a purchase does not go through. */
    private fun purchaseEndedUnpaid() = ShadowLog.getLogsForTag("subs").any { it.msg == "onPurchasesUpdated: 1" }

    @Test
    fun drawerOpensTheSameOfferInTheMainGraph() {
        signIn("plain@example.com", "secret1")
        val main = launchApp() as MainActivity
        // performIdentifierAction runs the drawer's item listener as a tap would.
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.subscriptionFragment, 0)
        waitUntil("the offer") { shownTexts(main.window.decorView).contains(app.getString(R.string.subscription_heading)) }
        assertEquals(app.getString(R.string.subscription_title), main.findViewById<TextView>(R.id.toolBarTitleTv).text)
        // The Subscribe button is found by its text among the touchable views.
        main.window.decorView.touchables.first { it is TextView && it.text == app.getString(R.string.subscribe) }.performClick()
        waitUntil("the purchase answer") { purchaseEndedUnpaid() }
        assertFalse(prefs.getBooleanData(Prefs.USER_IS_SUBSCRIBED))
    }

    @Test
    fun paidInAppPurchaseIsSavedAndOpensMain() {
        val paid = BillingClient::class.java.getDeclaredField("paid").apply { isAccessible = true }
        // The receiver is null because the field is static.
        paid.setBoolean(null, true)
        try {
            signIn("plain@example.com", "secret1")
            val screen = open(started(launchApp()))
            screen.findViewById<View>(R.id.appCompatButton2).performClick()
            // A paid purchase leads to MainActivity.
            assertEquals(MainActivity::class.java.name, started(screen).component!!.className)
            assertTrue(prefs.getBooleanData(Prefs.USER_IS_SUBSCRIBED))
            assertEquals("in-app", prefs.getStringData(Prefs.SUBSCRIBED_VIA))
            // The purchase route is recorded both in Prefs and on the server record.
            assertEquals("in-app", user(1).get("subscribed_via").asString)
        } finally {
            paid.setBoolean(null, false)
        }
    }

    @Test
    fun webSessionOpensBrowserAndDeepLinkReturnsSubscribed() {
        signIn("plain@example.com", "secret1")
        // Opened directly rather than from home, so no home requests run.
        val screen = open()
        screen.findViewById<View>(R.id.moreOptionBtn).performClick()
        val browser = started(screen)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser URL carries the server's subscribe_sid for this user as its sid query
        // parameter.
        assertEquals(user(1).get("subscribe_sid").asString, browser.data!!.getQueryParameter("sid"))

        val back = Intent(Intent.ACTION_VIEW, Uri.parse("garrovik://openapp"))
        // Resolving through the package manager checks that the manifest routes the deep link to
        // SubscriptionActivity.
        val target = app.packageManager.resolveActivity(back, 0)!!.activityInfo.name
        assertEquals(SubscriptionActivity::class.java.name, target)
        val returned = open(back)
        assertEquals(MainActivity::class.java.name, started(returned).component!!.className)
        assertTrue(prefs.getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        // Coming back through the link records the subscription as "stripe".
        assertEquals("stripe", prefs.getStringData(Prefs.SUBSCRIBED_VIA))
    }

    @Test
    fun webSessionForSubscribedUserToastsAndOpensNothing() {
        // The stripe account is already subscribed, so the web option only shows a toast.
        signIn("stripe@example.com", "secret2")
        val screen = open()
        screen.findViewById<View>(R.id.moreOptionBtn).performClick()
        waitUntil("the toast") { latestToast() == "You are already subscribed" }
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    /**
     * Does not wait for the profile to appear; callers wait on a view themselves.
     */
    private fun openProfile(): MainActivity {
        val main = launchApp() as MainActivity
        main.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.profileFragment, 0)
        return main
    }

    @Test
    fun stripeCancelThenResumeFromProfile() {
        signIn("stripe@example.com", "secret2")
        var main = openProfile()
        // A lambda, so the view is looked up again after main is replaced below.
        val cancel = { main.findViewById<TextView>(R.id.tvCancelSubscription) }
        waitUntil("the profile") { cancel().isShown }
        cancel().performClick()
        answerPassword("secret2")
        waitUntil("the cancel") { latestToast()?.startsWith("Unsubscribed Successfully") == true }
        // After a cancel the server record holds stripe_is_cancelled 1, and a resume sets it back
        // to 0.
        assertEquals(1, user(2).get("stripe_is_cancelled").asInt)

        main = openProfile()
        // Reopening the profile for the cancelled subscription shows the resume label on the same
        // view.
        waitUntil("the resume label") { cancel().text == app.getString(R.string.show_resume) }
        cancel().performClick()
        answerPassword("secret2")
        waitUntil("the resume") { latestToast() == "Resumed subscription successfully" }
        assertEquals(0, user(2).get("stripe_is_cancelled").asInt)
    }

    @Test
    fun stripeCancelWithWrongPasswordToastsAndKeepsSubscription() {
        signIn("stripe@example.com", "secret2")
        val main = openProfile()
        waitUntil("the profile") { main.findViewById<TextView>(R.id.tvCancelSubscription).isShown }
        main.findViewById<TextView>(R.id.tvCancelSubscription).performClick()
        // A wrong password leaves stripe_is_cancelled at 0.
        answerPassword("nope")
        waitUntil("the toast") { latestToast() == "Wrong password" }
        assertEquals(0, user(2).get("stripe_is_cancelled").asInt)
    }

    @Test
    fun inAppCancelFromProfileOpensGooglePlayCancelPage() {
        // Edits the server record before sign-in so the plain account starts out as an in-app
        // subscriber.
        user(1).addProperty("is_subscribed", true)
        user(1).addProperty("subscribed_via", "in-app")
        signIn("plain@example.com", "secret1")
        val main = openProfile()
        waitUntil("the profile") { main.findViewById<TextView>(R.id.tvCancelSubscription).isShown }
        main.findViewById<TextView>(R.id.tvCancelSubscription).performClick()
        val nav = Navigation.findNavController(main, R.id.main_nav_fragment)
        // For an in-app subscription, Cancel navigates to a cancel page in the main graph and
        // makes no password prompt.
        waitUntil("the cancel page") { nav.currentDestination!!.id == R.id.cancelSubscriptionFragment }
        assertEquals(app.getString(R.string.cancel_subscription), main.findViewById<TextView>(R.id.toolBarTitleTv).text)
        val web = shadowOf(main.findViewById<WebView>(R.id.webView))
        // Only the prefix of the loaded page is checked.
        assertTrue(web.lastLoadedUrl.startsWith("https://support.google.com/googleplay/"))
    }
}
