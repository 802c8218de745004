/*
 * Gathers stateless helpers used across the app: reading stored login and subscription state,
 * building request headers, converting date strings, showing toasts and dialogs, and probing the
 * network. Several helpers read through Prefs, so the login JSON, user id and access token must
 * already be stored there before getUserData or addHeaders are called. The custom-layout dialog
 * helpers all follow one sequence: drop the title bar, set the layout, copy the window attributes,
 * switch them to wrap-content and centred, wire the buttons, then show. Two of them take a Dialog
 * made by the caller instead of creating one, so the caller controls its style and lifetime.
 */
package com.garrovik.utilities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.gson.Gson
import com.garrovik.R
import com.garrovik.login.models.ResponseData
import com.garrovik.subscribe.SubscriptionDialogListener
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.SimpleDateFormat

object Utils {

    /**
     * Deserializes the login JSON stored in Prefs into ResponseData with Gson, so it depends on
     * login having written that entry before it is called.
     */
    fun getUserData(context: Context): ResponseData {
        val loginData = Prefs.getInstance(context).getStringData(Prefs.PREFS_LOGIN_DATA)
        return Gson().fromJson(loginData, ResponseData::class.java)
    }

    /**
     * Parses date with the pattern from and reformats it with the pattern to, both in the default
     * locale; for example "14:05" read as "HH:mm" and written as "hh:mm a" gives "02:05 PM" in an
     * English locale. Input that does not match from makes parse throw a ParseException.
     */
    fun convertDateFormat(date: String, from: String, to: String): String {
        val importSdf = SimpleDateFormat(from)
        val dateObj = importSdf.parse(date)
        val exportSdf = SimpleDateFormat(to)
        return exportSdf.format(dateObj)
    }

    /**
     * Shows the favourite prompt centred and sized to its content; a touch outside the window
     * closes it because setCanceledOnTouchOutside(true) is applied after setCancelable(false).
     */
    fun addToFavorite(ctx: Context) {
        val dialog = Dialog(ctx, R.style.alert_no_border)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alertfavorite)
        // Copying the current attributes first keeps the theme's other window settings, so only
        // width, height and gravity are overridden.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        dialog.setCancelable(false)
        val button = dialog.findViewById<View>(R.id.btnFav) as Button
        button.setOnClickListener {
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Collects a voucher code and passes it with userID to listener.onGetSubscription, closing the
     * dialog only after a non-empty code has been handed over.
     */
    fun subscriptionDialog(ctx: Context, listener: SubscriptionDialogListener, userID: String) {
        val dialog = Dialog(ctx, R.style.alert_no_border)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alertsubscription)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        val btnSubmit = dialog.findViewById<View>(R.id.submit)
        val etVoucherCode = dialog.findViewById<View>(R.id.etVoucherCode) as EditText
        btnSubmit.setOnClickListener {
            if (etVoucherCode.text.toString().length != 0) {
                listener.onGetSubscription(etVoucherCode.text.toString(), userID)
                dialog.dismiss()
            } else {
                Utils.showToast(ctx, ctx.getString(R.string.voucher_code_validation))
            }
        }
        dialog.dismiss()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Every toast from this helper uses the long duration.
     */
    fun showToast(ctx: Context, msg: String) {
        val toast: Toast = Toast.makeText(ctx, msg, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Builds an AlertDialog but does not show it, so the caller must call show() on the result.
     * The negative button and listener2 are used only when btn2 is non-null, and
     * setCancelable(false) stops the back key from cancelling it.
     */
    fun showDialog(ctx: Context, title: String, msg: String, btn1: String, btn2: String?, listener1: DialogInterface.OnClickListener, listener2: DialogInterface.OnClickListener?): AlertDialog {
        val builder = AlertDialog.Builder(ctx)
        builder.setTitle(title)
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(btn1, listener1)
        if (btn2 != null) {
            builder.setNegativeButton(btn2, listener2)
        }
        val alert = builder.create()
        if (alert.isShowing) {
            alert.dismiss()
        }
        return alert
    }

    /**
     * Builds the header map sent with requests from the stored user id and access token plus the
     * ANDROID_ID from uniqueDeviceID; app_version and device_type are fixed strings.
     */
    fun addHeaders(context: Context): HashMap<String, String> {
        return hashMapOf(
                "user_id" to Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID),
                "access_token" to Prefs.getInstance(context).getStringData(Prefs.ACCESS_TOKEN),
                "device_token" to "${uniqueDeviceID(context)}",
                "app_version" to "12",
                "device_type" to "android"

        )
    }

    /**
     * Returns a spinner drawable that is already started, with a 5 px stroke and a 30 px radius,
     * tinted with colorAccent.
     */
    fun loadImage(context:Context): CircularProgressDrawable {
        val circularProgressDrawable = CircularProgressDrawable(context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        circularProgressDrawable.setColorSchemeColors(context.resources.getColor(R.color.colorAccent))
        return circularProgressDrawable
    }

    /**
     * Appends a fixed sub-path to the external storage root; the result ends with a slash, so a
     * file name can be added directly.
     */
    fun getVideoPath():String{
       return  Environment.getExternalStorageDirectory().toString() + "/android/data/com.garroVik/videos/"
    }

    /**
     * Reuses the Dialog passed in, so its theme comes from the caller; the subscribe view runs
     * listener, and the back key or an outside touch closes the dialog.
     */
    fun pleaseSubscribeDialog(ctx: Context, dialog: Dialog, listener: View.OnClickListener) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alertpleasesubscribe)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        val btnSubscribe = dialog.findViewById<View>(R.id.subscribe)
        btnSubscribe.setOnClickListener(listener)
        dialog.dismiss()
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * Both the subscribe and close views share one listener, so it must check the clicked view's
     * id if they are to act differently. Neither the back key nor an outside touch closes this
     * dialog.
     */
    fun pleaseSubscribeDialogWithLogout(ctx: Context, dialog: Dialog, listener: View.OnClickListener) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alertpleasesubscribewithlogout)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        val btnSubscribe = dialog.findViewById<View>(R.id.subscribe)
        val btnClose = dialog.findViewById<View>(R.id.iv_close)
        btnSubscribe.setOnClickListener(listener)
        btnClose.setOnClickListener(listener)
        dialog.dismiss()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Loads url in a WebView inside a dialog with JavaScript and DOM storage enabled; OK dismisses
     * it, and an outside touch also closes it.
     */
    fun privacyPolicyAlert(ctx: Context, url: String) {
        val dialog = Dialog(ctx, R.style.alert_no_border)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alertprivacypolicy)
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        dialog.window!!.attributes = lp
        dialog.setCancelable(false)
        val btnOK = dialog.findViewById<View>(R.id.btn_ok) as Button
        val myWebView     = dialog.findViewById<View>(R.id.webView) as WebView
        val progressBar     = dialog.findViewById<View>(R.id.progressBar) as ProgressBar
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.domStorageEnabled = true
        myWebView.loadUrl(url)
        btnOK.setOnClickListener {
            dialog.dismiss()
        }
        // Setting a WebViewClient keeps link clicks inside this WebView, and its onPageFinished
        // callback hides the progress bar when the page is done.
        myWebView.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * Removes every occurrence of splitFromString rather than splitting; for example "a-b-c" with
     * "-" gives "abc".
     */
    fun splitString(stringToSplit:String , splitFromString:String):String{
        return stringToSplit.replace(splitFromString,"")
    }


//*************************************** SHARED PREFERNCES ( SAVE STRING VALUE INTO SHARED PREFERENCES )******************************//

    fun putStringIntoPref(context: Context, key: String, value: String): Boolean {
        // Writes with commit, which blocks until the value is stored and returns whether the write
        // succeeded; getStringFromPref reads the same preferences file name.
        return context.getSharedPreferences("acess_token_pref", Context.MODE_PRIVATE).edit().putString(key, value)
                .commit()
    }

    /**
     * Returns null when key has never been written.
     */
    fun getStringFromPref(context: Context, key: String): String? {
        return context.getSharedPreferences("acess_token_pref", Context.MODE_PRIVATE).getString(key, null)
    }

    /**
     * Both login and subscription flags come from Prefs, so what they return when unset depends on
     * Prefs.getBooleanData.
     */
    fun isLogin(context: Context):Boolean{
        return Prefs.getInstance(context).getBooleanData(Prefs.PREFS_IS_LOGIN)
    }

    fun isSubscribed(context: Context):Boolean{
        return Prefs.getInstance(context).getBooleanData(Prefs.USER_IS_SUBSCRIBED)
    }

    /**
     * The lint suppression is needed because ANDROID_ID is flagged as a hardware identifier; the
     * value is also sent as device_token by addHeaders.
     */
    @SuppressLint("HardwareIds")
    fun uniqueDeviceID(ctx:Context):String{
        return Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
    }

// ********************************************* GET NETWORK OPTION *****************************************************************//

    // Returns 1 when connected over Wi-Fi, 2 over mobile data, 0 otherwise
    fun getnetworkOption(context: Context): Int {
        // Scans every network entry and records whether a Wi-Fi or a mobile one is connected.
        // Wi-Fi is checked first, so when both are up the result is 1, not 2.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isWiFi = false
        var isMobileData = false

        val netInfoArray = cm.allNetworkInfo
        for (netInfo in netInfoArray) {
            if (netInfo.typeName.equals("WIFI", ignoreCase = true))
                if (netInfo.isConnected)
                    isWiFi = true
            if (netInfo.typeName.equals("MOBILE", ignoreCase = true))
                if (netInfo.isConnected)
                    isMobileData = true
        }
        if (isWiFi) {
            return 1
        }
        if(isMobileData) {
            return 2
        }
        return 0
    }


    /**
     * Returns the first non-loopback IPv4 address in interface enumeration order, which need not
     * belong to the mobile interface. Returns an empty string when no such address exists.
     */
    fun getDeviceIPMobileData(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddr = networkInterface.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            // The exception is only logged, so the caller gets the same empty string as when no
            // address is found.
            ex.printStackTrace()
        }

        return ""
    }

}
