/*
 * Drives MainActivity's profile, change-password, contact, settings and web-page screens under
 * Robolectric, and checks both the views and the records the test server keeps in server.db. Each
 * test goes through open: it signs in unless email is null, launches the app, picks a side-menu
 * item, waits until the nav host's primary fragment has a view, and returns that view's data
 * binding. shown and destination read from the host R.id.main_nav_fragment, so main must be set
 * before either is called. Validation checks type values, click, idle the main looper and read the
 * latest toast. Server-side results are awaited with waitUntil and then compared with server.db.
 */
package com.garrovik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.garrovik.databinding.ChangepwdFragmentBinding
import com.garrovik.databinding.ContactusfragmentBinding
import com.garrovik.databinding.PrivacypolicypageBinding
import com.garrovik.databinding.ProfilefragmentBinding
import com.garrovik.databinding.SettingFragmentsBinding
import com.garrovik.main.MainActivity
import com.garrovik.subscribe.SubscriptionActivity
import com.garrovik.utilities.Prefs
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProfileAndMoreTest : AppTest() {

    /**
     * Set by open, or directly by tests that build the activity themselves; shown() and
     * destination() throw if they run before it is assigned.
     */
    private lateinit var main: MainActivity

    /** Logs in (when given), launches the app and opens the drawer item; returns the screen's binding. */
    private fun <B : ViewDataBinding> open(item: Int, email: String? = "plain@example.com", pw: String = "secret1"): B {
        // With email null nothing signs in, so the screen opens as a guest and pw is ignored.
        if (email != null) signIn(email, pw)
        main = launchApp() as MainActivity
        main.selectFromSideMenu(item)
        // Waits for the view rather than the fragment, because getBinding below needs the inflated
        // root and the fragment can be primary before its view exists.
        waitUntil("screen $item") { shown()?.view != null }
        // getBinding only returns a binding already attached to the root and never creates one;
        // the !! fails the test if the screen was not inflated through data binding.
        return DataBindingUtil.getBinding<B>(shown()!!.requireView())!!
    }

    /**
     * The nav host's child fragment manager holds the current screen as its primary navigation
     * fragment; this is null while no screen is set.
     */
    private fun shown(): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * The !! assumes the graph has already started; before that there is no current destination.
     */
    private fun destination() = Navigation.findNavController(main, R.id.main_nav_fragment).currentDestination!!.id

    /**
     * first throws if no user has that email. Gson's asJsonObject returns the stored object, so
     * addProperty on the result changes the server's data directly.
     */
    private fun user(email: String) = server.db.getAsJsonArray("users").map { it.asJsonObject }.first { it["email_id"].asString == email }

    @Test
    fun profileShowsTheUserAndSubscribeOpensSubscription() {
        val b = open<ProfilefragmentBinding>(R.id.profileFragment)
        // The name arrives asynchronously, so the test waits for it before reading the other
        // fields.
        waitUntil("profile") { b.nameEt.text.toString() == "Plain User" }
        assertEquals("plain@example.com", b.tvEmail.text.toString())
        assertEquals("07700900001", b.edPhone.text.toString())
        // For this unsubscribed user, view mode shows Subscribe and hides both Cancel and the edit
        // layout.
        assertEquals(View.VISIBLE, b.tvSubscribe2.visibility)
        assertEquals(View.GONE, b.tvCancelSubscription.visibility)
        assertEquals(View.GONE, b.EditLayout.visibility)
        b.tvSubscribe2.performClick()
        // nextStartedActivity removes the intent from Robolectric's queue, so it can be read only
        // once.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
        // The user id travels as the string "1", not as an Int extra.
        assertEquals("1", started.getStringExtra("USER_ID"))
    }

    @Test
    fun editProfileSavesAndReturnsToViewMode() {
        val b = open<ProfilefragmentBinding>(R.id.profileFragment)
        waitUntil("profile") { b.nameEt.text.toString() == "Plain User" }
        b.ivEdit.performClick()
        // Edit mode also retitles the activity's binding, so the test waits for the layout and the
        // title together.
        waitUntil("edit mode") { b.EditLayout.isShown && main.binding.title == "Edit Profile" }
        b.edNAme.setText("Plainer User")
        b.edPhone.setText("07700900111")
        b.updateButton.performClick()
        waitUntil("view mode") { b.nonEditLayout.isShown && b.nameEt.text.toString() == "Plainer User" }
        assertEquals(View.GONE, b.EditLayout.visibility)
        assertEquals("Profile", main.binding.title)
        assertEquals("Profile updated successfully", latestToast())
        // Checks that the phone reached the server record and was not only shown in the view.
        assertEquals("07700900111", user("plain@example.com")["mobile_no"].asString)
    }

    @Test
    fun profileUpdateChecksNameAndMobile() {
        val b = open<ProfilefragmentBinding>(R.id.profileFragment)
        waitUntil("profile") { b.nameEt.text.toString() == "Plain User" }
        b.ivEdit.performClick()
        // Sets both fields, clicks update, idles the main looper so the posted toast appears, and
        // returns the newest toast text. A click that shows no toast would therefore return the
        // previous toast.
        fun update(name: String, phone: String): String? {
            b.edNAme.setText(name); b.edPhone.setText(phone); b.updateButton.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return latestToast()
        }
        // A single space is expected to fail the name check, just as an empty name would.
        assertEquals(app.getString(R.string.name_validation), update(" ", "07700900111"))
        assertEquals(app.getString(R.string.mobile_validation), update("Someone", ""))
        // Six digits and sixteen digits are both rejected, while the eleven-digit number on the
        // next call gets through to the server.
        assertEquals(app.getString(R.string.invalid_mobile_no), update("Someone", "123456"))
        assertEquals(app.getString(R.string.invalid_mobile_no), update("Someone", "1234567890123456"))
        // Logged in elsewhere since: the server refuses the edit and its message is shown
        user("plain@example.com").addProperty("token", "newer")
        // Its return value is dropped because the server's reply comes later and is awaited on the
        // next line.
        update("Someone", "07700900111")
        waitUntil("server reply") { latestToast() == "Your session has expired, please log in again" }
        // After the refusal the server record keeps the old name and the screen stays in edit
        // mode.
        assertEquals("Plain User", user("plain@example.com")["name"].asString)
        assertTrue(b.EditLayout.isShown)
    }

    @Test
    fun profileEditWorksAfterTheScreenIsRecreated() {
        signIn("plain@example.com", "secret1")
        // Built through a controller rather than launchApp so the test can call recreate on it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        main.selectFromSideMenu(R.id.profileFragment)
        waitUntil("profile") { shown()?.view != null }
        // recreate replaces the activity instance, so main must be fetched again before shown() or
        // main.binding is used.
        controller.recreate()
        main = controller.get()
        waitUntil("profile again") { shown()?.view != null }
        val b = DataBindingUtil.getBinding<ProfilefragmentBinding>(shown()!!.requireView())!!
        waitUntil("profile") { b.nameEt.text.toString() == "Plain User" }
        // Clicking edit on the restored fragment proves its listeners are wired again after
        // recreation.
        b.ivEdit.performClick()
        waitUntil("edit mode") { b.EditLayout.isShown && main.binding.title == "Edit Profile" }
    }

    @Test
    fun changePasswordGoesHomeAndTheNewPasswordLogsIn() {
        val b = open<ChangepwdFragmentBinding>(R.id.changePwdFragment)
        b.oldPasswordEt.setText("secret1")
        b.newPasswordEt.setText("secret9")
        b.cnfPasswordEt.setText("secret9")
        b.submitButton.performClick()
        // A successful change navigates back to the home destination.
        waitUntil("home") { destination() == R.id.homeFragment }
        assertEquals("Password changed successfully", latestToast())
        // The test finishes by signing in with the new password.
        signIn("plain@example.com", "secret9")
    }

    @Test
    fun changePasswordChecksTheFormAndTheCurrentPassword() {
        val b = open<ChangepwdFragmentBinding>(R.id.changePwdFragment)
        // Works like update above: it fills the three fields, submits, idles the looper and
        // returns the newest toast.
        fun submit(old: String, new: String, cnf: String): String? {
            b.oldPasswordEt.setText(old); b.newPasswordEt.setText(new); b.cnfPasswordEt.setText(cnf)
            b.submitButton.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return latestToast()
        }
        assertEquals(app.getString(R.string.current_pass_validation), submit("", "secret9", "secret9"))
        assertEquals(app.getString(R.string.new_password_validation), submit("secret1", " ", "secret9"))
        // The length rule is checked against a literal message, not a string resource; "abc" has
        // three characters, which is below six.
        assertEquals("Password should be minimum 6 characters.", submit("secret1", "abc", "abc"))
        assertEquals(app.getString(R.string.confirm_password_empty_validation), submit("secret1", "secret9", ""))
        assertEquals(app.getString(R.string.confirm_password_validation), submit("secret1", "secret9", "secret8"))
        // A well-formed but wrong current password passes the local checks and is refused only by
        // the server.
        submit("wrong11", "secret9", "secret9")
        waitUntil("server reply") { latestToast() == "Current password is incorrect" }
        // The refusal keeps the user on the change screen and leaves the stored password
        // unchanged.
        assertEquals(R.id.changePwdFragment, destination())
        assertEquals("secret1", user("plain@example.com")["password"].asString)
    }

    @Test
    fun contactFormSendsAnEnquiryAndResets() {
        val b = open<ContactusfragmentBinding>(R.id.contactFragment)
        // The safe call covers the time before the spinner has an adapter; the four reasons load
        // asynchronously.
        waitUntil("reasons") { b.spinner.adapter?.count == 4 }
        // For a signed-in user, the name and email fields are prefilled from the profile.
        assertEquals("Plain User", b.namelEt.text.toString())
        assertEquals("plain@example.com", b.emailEt.text.toString())
        b.spinner.setSelection(2, false)
        // Idling 100 ms lets the selection callback and any delayed posts run before the message
        // is typed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        b.messageEt.setText("Please add more comedy")
        ((b.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        // After a successful send the message field is cleared, while the name stays filled
        // (checked at the end).
        waitUntil("reset") { b.messageEt.text.isEmpty() }
        assertEquals("Thank you, we will get back to you soon", latestToast())
        val enquiry = server.db.getAsJsonArray("enquiries")[0].asJsonObject
        // The spinner position 2 chosen above is expected to arrive at the server as reason "3".
        assertEquals("3", enquiry["reason"].asString)
        assertEquals("Please add more comedy", enquiry["message"].asString)
        assertEquals("Plain User", b.namelEt.text.toString())
    }

    @Test
    fun contactFormChecksItsFieldsForAGuest() {
        val b = open<ContactusfragmentBinding>(R.id.contactFragment, email = null)
        waitUntil("reasons") { b.spinner.adapter?.count == 4 }
        assertEquals("", b.namelEt.text.toString())
        // The submit view is reached by position as the fifth child of the root's first child, so
        // reordering that layout breaks these tests.
        val submit = ((b.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(4)
        fun send(name: String, email: String, message: String): String? {
            b.namelEt.setText(name); b.emailEt.setText(email); b.messageEt.setText(message)
            submit.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            return latestToast()
        }
        assertEquals(app.getString(R.string.name_validation), send("", "a@b.com", "Hi"))
        // A blank email fails the empty-email check, and "not-an-email" fails the format check.
        assertEquals(app.getString(R.string.email_validation), send("Guest", " ", "Hi"))
        assertEquals(app.getString(R.string.valid_email_validation), send("Guest", "not-an-email", "Hi"))
        assertEquals(app.getString(R.string.message_validation), send("Guest", "a@b.com", " "))
        // None of the rejected sends reached the server.
        assertEquals(0, server.db.getAsJsonArray("enquiries").size())
    }

    @Test
    fun settingsToggleTheTopicAndLeadToChangePassword() {
        val b = open<SettingFragmentsBinding>(R.id.settingFragment)
        // Waits until the binding has applied its values, so the checkbox state and version text
        // are set.
        waitUntil("bound") { !b.hasPendingBindings() }
        assertTrue(b.cbNotification.isChecked)
        assertEquals("1.6", b.tvAppVersion.text.toString())
        // The asserts follow each click without idling, so the topic and the preference must
        // change synchronously inside the click handler.
        b.cbNotification.performClick()
        assertFalse("newvideos" in FirebaseMessaging.getInstance().subscribedTopics)
        assertFalse(Prefs.getInstance(app).getBooleanData(Prefs.PREF_NOTIFICATION))
        b.cbNotification.performClick()
        assertTrue("newvideos" in FirebaseMessaging.getInstance().subscribedTopics)
        assertTrue(Prefs.getInstance(app).getBooleanData(Prefs.PREF_NOTIFICATION))
        // A signed-in user sees Change password; the guest test below expects it to be GONE.
        assertTrue(b.tvChangePassword.isShown)
        b.tvChangePassword.performClick()
        waitUntil("change password") { destination() == R.id.changePwdFragment }
    }

    @Test
    fun settingsHideChangePasswordForAGuest() {
        val b = open<SettingFragmentsBinding>(R.id.settingFragment, email = null)
        waitUntil("bound") { !b.hasPendingBindings() }
        assertEquals(View.GONE, b.tvChangePassword.visibility)
    }

    @Test
    fun privacyAndTermsPagesLoadTheirAddresses() {
        // Both pages share one binding class, and each is checked against its own URL resource.
        for ((item, url) in listOf(R.id.privacyFragment to R.string.url_privacy, R.id.termsConditionFragment to R.string.url_terms_condition)) {
            // Each pass relaunches the app and reassigns main.
            val b = open<PrivacypolicypageBinding>(item, email = null)
            val web = shadowOf(b.webView)
            assertEquals(app.getString(url), web.lastLoadedUrl)
            assertEquals(View.VISIBLE, b.progressBar.visibility)
            // Robolectric's WebView loads nothing, so the test calls the client's onPageFinished
            // itself to hide the progress bar.
            web.webViewClient.onPageFinished(b.webView, web.lastLoadedUrl)
            assertEquals(View.GONE, b.progressBar.visibility)
        }
    }
}
