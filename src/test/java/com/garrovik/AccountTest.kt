/*
 * Robolectric tests of the account flows: login, registration, password reset, guest entry and
 * logout. Each flow is driven through the data-binding views of the account screens and checked
 * through toasts, started intents, Prefs and the user records in the test server's JSON store. The
 * private helpers share one pattern: act, then wait on a condition (the nav host's current
 * fragment, the next started activity, the latest toast) before asserting. Started activities do
 * not run by themselves, so each test builds the next activity from the intent it captured.
 */
package com.garrovik

import android.app.Activity
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.garrovik.databinding.ForgotpwdFragmentBinding
import com.garrovik.databinding.LoginFragmentBinding
import com.garrovik.databinding.RegisterFragmentBinding
import com.garrovik.forgotpassword.ForgotPwdFragment
import com.garrovik.login.LoginFragment
import com.garrovik.main.MainActivity
import com.garrovik.register.RegisterFragment
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.roomDB.VideoServiceImpl
import com.garrovik.utilities.Prefs
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {

    /** From the app's start, the drawer's login item opens AccountActivity on the login screen. */
    private fun openAccount(): Activity {
        // Starts from the home screen, so the drawer route to the login screen is part of what is
        // tested.
        val main = launchApp()
        menu(main).performIdentifierAction(R.id.loginFragment, 0)
        // nextStartedActivity removes the intent from the queue. The AccountActivity is then built
        // from that same intent, so it gets its extras.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
    }

    private fun <T : ViewDataBinding> shows(activity: Activity, screen: Class<out Fragment>): T {
        lateinit var fragment: Fragment
        waitUntil(screen.simpleName) {
            // The account screens live in the nav host's child fragment manager, whose primary
            // navigation fragment is the current destination.
            val host = (activity as AccountActivity).supportFragmentManager.findFragmentById(R.id.account_nav_fragment) as NavHostFragment
            fragment = host.childFragmentManager.primaryNavigationFragment!!
            screen.isInstance(fragment)
        }
        // The caller chooses T and nothing checks it; asking for the wrong binding type fails at
        // the first use of the result.
        return DataBindingUtil.getBinding<T>(fragment.requireView())!!
    }

    private fun opened(activity: Activity, screen: Class<out Activity>): Intent {
        var intent: Intent? = null
        // peek leaves the intent queued, unlike openAccount, so a test that checks several
        // launches must clear the queue itself.
        waitUntil(screen.simpleName) { intent = shadowOf(activity).peekNextStartedActivity(); intent?.component?.className == screen.name }
        return intent!!
    }

    private fun menu(activity: Activity) = activity.findViewById<NavigationView>(R.id.navigation_view).menu

    /**
     * first throws if no user has that id, so a missing record fails the test at once.
     */
    private fun user(id: Int) = server.db.getAsJsonArray("users").map { it as JsonObject }.first { it["id"].asInt == id }

    /** Clicks and waits for the toast; each check's message (a string id or the server's text) in turn. */
    private fun clickShows(button: android.view.View, message: Any) {
        // Any message that is neither an Int resource id nor a String fails the cast.
        val text = if (message is Int) app.getString(message) else message as String
        // Resetting first keeps an earlier toast with the same text from ending the wait before
        // the click has been handled.
        ShadowToast.reset()
        button.performClick()
        waitUntil(text) { latestToast() == text }
    }

    @Test
    fun registerOpensHomeLoggedIn() {
        val account = openAccount()
        shows<LoginFragmentBinding>(account, LoginFragment::class.java).tvSignUp.performClick()
        val form = shows<RegisterFragmentBinding>(account, RegisterFragment::class.java)
        val spans = (form.tvPrivacy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // zip pairs the spans with the privacy url and then the terms url, in order, and stops at
        // the shorter list.
        for ((span, url) in spans.zip(listOf(R.string.url_privacy, R.string.url_terms_condition))) {
            span.onClick(form.tvPrivacy)
            val page = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
            // Each span opens a dialog whose WebView must have loaded the matching url.
            assertEquals(app.getString(url), shadowOf(page).lastLoadedUrl)
        }
        form.nameEt.setText("New User")
        form.emailEt.setText("new@example.com")
        form.passwordEt.setText("secret9")
        form.cnfPasswordEt.setText("secret9")
        // The checkbox must be ticked; otherwise the submit is refused with the privacy message
        // that the validation test checks.
        form.privacyPolicy.performClick()
        form.signupButton.performClick()
        opened(account, MainActivity::class.java)
        assertTrue(account.isFinishing)
        val prefs = Prefs.getInstance(app)
        assertTrue(prefs.getBooleanData(Prefs.PREFS_IS_LOGIN))
        // The new user is expected to get id 3 in the server store, and its stored token must be
        // the one kept as the access token.
        assertEquals("3", prefs.getStringData(Prefs.PREFS_USER_ID))
        assertEquals(user(3)["token"].asString, prefs.getStringData(Prefs.ACCESS_TOKEN))
    }

    @Test
    fun loginAndRegisterScreensWorkAfterTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(AccountActivity::class.java).setup()
        // The activity is recreated once before any navigation and again on the register screen,
        // which checks that the nav state survives and the screens still respond.
        controller.recreate()
        shows<LoginFragmentBinding>(controller.get(), LoginFragment::class.java).tvSignUp.performClick()
        shows<RegisterFragmentBinding>(controller.get(), RegisterFragment::class.java)
        controller.recreate()
        val form = shows<RegisterFragmentBinding>(controller.get(), RegisterFragment::class.java)
        (form.tvPrivacy.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }[0].onClick(form.tvPrivacy)
        // The dialog's base context must be the current activity instance, not the one destroyed
        // by recreate.
        assertEquals(controller.get(), (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    @Test
    fun registerChecksEachFieldInOrderAndRefusesAKnownEmail() {
        val account = openAccount()
        shows<LoginFragmentBinding>(account, LoginFragment::class.java).tvSignUp2.performClick()
        val form = shows<RegisterFragmentBinding>(account, RegisterFragment::class.java)
        val submit = form.signupButton
        // The checks run in a fixed order. Each click shows the first failing rule, and the next
        // field is filled only after its message appears.
        clickShows(submit, R.string.name_validation)
        form.nameEt.setText("Plain")
        clickShows(submit, R.string.email_validation)
        form.emailEt.setText("plain@example")
        // A domain without a suffix is refused as invalid; adding one moves on to the password
        // check.
        clickShows(submit, R.string.valid_email_validation)
        form.emailEt.setText("plain@example.com")
        clickShows(submit, R.string.password_validation)
        form.passwordEt.setText(" abc12 ")
        // " abc12 " is seven characters but only five without the spaces, so the length rule is
        // expected to count the trimmed text.
        clickShows(submit, "Password should be minimum 6 characters.")
        form.passwordEt.setText("secret1")
        clickShows(submit, R.string.confirm_password_empty_validation)
        form.cnfPasswordEt.setText("secret2")
        clickShows(submit, R.string.confirm_password_validation)
        form.cnfPasswordEt.setText("secret1")
        clickShows(submit, R.string.privacy_policy_and_terms_and_conditions_check)
        form.privacyPolicy.performClick()
        // All local checks pass, so this message comes from the server, whose store already holds
        // that email.
        clickShows(submit, "This email is already registered")
        // A refused registration starts no activity and leaves the login flag false.
        assertNull(shadowOf(account).peekNextStartedActivity())
        assertFalse(Prefs.getInstance(app).getBooleanData(Prefs.PREFS_IS_LOGIN))
    }

    @Test
    fun loginRemembersUpdatesTheCountryAndShowsTheMemberDrawer() {
        val account = openAccount()
        // The address lookup must finish before login, because the test then expects the looked-up
        // address as the user's region.
        waitUntil("the address lookup") { Prefs.getInstance(app).getStringData(Prefs.IP_ADDRESS).isNotEmpty() }
        val login = shows<LoginFragmentBinding>(account, LoginFragment::class.java)
        login.emailEt.setText("plain@example.com")
        login.passwordEt.setText("secret1")
        login.remembermeCheckbox.performClick()
        login.loginButton.performClick()
        val intent = opened(account, MainActivity::class.java)
        assertTrue(account.isFinishing)
        // User 1's region_id on the server must now hold the looked-up address.
        assertEquals("127.0.0.1", user(1)["region_id"].asString)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A member drawer shows logout and hides login, and its header shows the user's name from
        // the server.
        assertTrue(menu(main).findItem(R.id.logoutFragment).isVisible)
        assertFalse(menu(main).findItem(R.id.loginFragment).isVisible)
        assertEquals("Plain User", main.findViewById<TextView>(R.id.id_header_name).text.toString())
        // A fresh AccountActivity must prefill both fields, because remember-me was ticked.
        val again = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val filled = shows<LoginFragmentBinding>(again, LoginFragment::class.java)
        assertEquals("plain@example.com", filled.emailEt.text.toString())
        assertEquals("secret1", filled.passwordEt.text.toString())
    }

    @Test
    fun loginChecksFieldsRefusesAWrongPasswordAndSkipsTheCountryWhenKnown() {
        val account = openAccount()
        val login = shows<LoginFragmentBinding>(account, LoginFragment::class.java)
        clickShows(login.loginButton, R.string.email_validation)
        login.emailEt.setText("stripe@example")
        clickShows(login.loginButton, R.string.valid_email_validation)
        login.emailEt.setText("stripe@example.com")
        // A password of only spaces counts as empty and gets the empty-password message.
        login.passwordEt.setText("   ")
        clickShows(login.loginButton, R.string.password_validation)
        login.passwordEt.setText("secret1")
        clickShows(login.loginButton, "Invalid email or password")
        assertNull(shadowOf(account).peekNextStartedActivity())
        login.passwordEt.setText("secret2")
        login.loginButton.performClick()
        opened(account, MainActivity::class.java)
        // User 2 already has region GB, so a successful login keeps it instead of writing the
        // looked-up address.
        assertEquals("GB", user(2)["region_id"].asString)
        assertTrue(Prefs.getInstance(app).getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        // Remember-me was not ticked, so no email is stored.
        assertEquals("", Prefs.getInstance(app).getStringData(Prefs.EMAIL))
    }

    @Test
    fun skipAndFreeTrialOpenHomeAsAGuest() {
        val account = openAccount()
        val login = shows<LoginFragmentBinding>(account, LoginFragment::class.java)
        for (button in listOf(login.tvSkip, login.freeTrialButton)) {
            button.performClick()
            val intent = opened(account, MainActivity::class.java)
            // The intent was only peeked, so it is cleared here; otherwise the second loop pass
            // would match the first launch at once.
            shadowOf(account).clearNextStartedActivities()
            assertTrue(account.isFinishing)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            val menu = menu(main)
            assertTrue(menu.findItem(R.id.loginFragment).isVisible)
            // Guests see login but none of the member items.
            for (item in listOf(R.id.myVideosFragment, R.id.profileFragment, R.id.logoutFragment, R.id.changePwdFragment, R.id.recentWatchedFragment))
                assertFalse(menu.findItem(item).isVisible)
        }
    }

    @Test
    fun forgotPasswordSendsTheLinkAndReturnsToLogin() {
        val account = openAccount()
        shows<LoginFragmentBinding>(account, LoginFragment::class.java).tvForgotPassword.performClick()
        val form = shows<ForgotpwdFragmentBinding>(account, ForgotPwdFragment::class.java)
        form.emailEt.setText("plain@example.com")
        // The success toast quotes the address, and the app then returns to the login screen.
        clickShows(form.submitButton, "A password reset link has been sent to plain@example.com")
        shows<LoginFragmentBinding>(account, LoginFragment::class.java)
    }

    @Test
    fun forgotPasswordChecksTheEmailAndRefusesAnUnknownOne() {
        val account = openAccount()
        shows<LoginFragmentBinding>(account, LoginFragment::class.java).tvForgotPassword.performClick()
        val form = shows<ForgotpwdFragmentBinding>(account, ForgotPwdFragment::class.java)
        clickShows(form.submitButton, R.string.email_validation)
        form.emailEt.setText("nobody")
        clickShows(form.submitButton, R.string.valid_email_validation)
        form.emailEt.setText("nobody@example.com")
        clickShows(form.submitButton, "This email is not registered")
        // An unknown address keeps the user on the reset screen.
        shows<ForgotpwdFragmentBinding>(account, ForgotPwdFragment::class.java)
    }

    @Test
    fun logoutClearsTheSessionAndOpensAccount() {
        signIn("stripe@example.com", "secret2")
        val rooms = VideoServiceImpl(app)
        // The insert runs on a thread that is joined, so the download row exists before logout
        // starts.
        Thread { rooms.insert(VideoDownloadModel().also { it.videoId = 1 }) }.apply { start(); join() }
        val main = launchApp()
        menu(main).performIdentifierAction(R.id.logoutFragment, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog texts appear in this order: title, message, negative button, then positive
        // button.
        assertEquals(listOf("Logout", "Are you sure you want to logout?", "No", "Yes"), shownTexts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = opened(main, AccountActivity::class.java)
        // The flags must equal exactly these two, so the old task is cleared and no other flag is
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        val prefs = Prefs.getInstance(app)
        assertFalse(prefs.getBooleanData(Prefs.PREFS_IS_LOGIN))
        assertFalse(prefs.getBooleanData(Prefs.USER_IS_SUBSCRIBED))
        // Logout must remove user 2's token on the server as well as the local session.
        assertFalse(user(2).has("token"))
        // Starts at -1 so the wait cannot succeed before the first count is read.
        var rows = -1
        waitUntil("rows deleted") { Thread { rows = rooms.getAll().size }.apply { start(); join() }; rows == 0 }
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        shows<LoginFragmentBinding>(account, LoginFragment::class.java).tvSkip.performClick()
        val guest = Robolectric.buildActivity(MainActivity::class.java, opened(account, MainActivity::class.java)).setup().get()
        val home = guest.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.homeRecycle)
        // After logout, the guest home list must still load items.
        waitUntil("home") { home.adapter!!.itemCount > 0 }
    }
}
