/*
 * Gives every screen a progress overlay, toolbar setup and keyboard handling, and implements
 * GeneralCallback so other code can show or hide progress and the keyboard. onCreate adds the
 * overlay; the overridden setContentView wires the toolbar once the layout exists; the callback
 * methods switch to the UI thread before touching the overlay.
 */
package com.garrovik.base

import android.annotation.TargetApi
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.garrovik.R
import com.garrovik.delegate.GeneralCallback
import com.garrovik.utilities.Prefs

abstract class BaseActivity : AppCompatActivity(), GeneralCallback {

    private var progressBar: View? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    /**
     * Subclasses return true only if their layout has a view with id toolbar, which setupActionBar
     * reads right after each setContentView.
     */
    abstract fun hasToolBar(): Boolean


    @TargetApi(21)
    private fun setupActionBar() {
        if (hasToolBar()) {
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.setDisplayShowTitleEnabled(true)
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setupActionBar()
    }

    private fun showProgress() {

        progressBar!!.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        try {

            progressBar!!.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun init() {
        progressBar = this.layoutInflater.inflate(R.layout.layout_progress, null)
        // The empty listener makes the overlay consume taps, so views under it can't be clicked
        // while it shows.
        progressBar!!.setOnClickListener { }

        // Added to the window's root view rather than the content area, so a later setContentView
        // doesn't replace it.
        val rootView = this.findViewById<View>(android.R.id.content)
            .rootView
        (rootView as ViewGroup).addView(progressBar)
    }


    override fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(this)
    }


    override fun showProgressDialog() {
        // Posted to the UI thread because views may only be changed there, whichever thread the
        // caller is on.
        runOnUiThread {
            showProgress()

        }
    }

    override fun hideProgressDialog() {
        runOnUiThread {
            hideProgress()
        }
    }


    fun setToolBarTitle(title: String) {

        findViewById<TextView>(R.id.toolBarTitleTv)?.text = title

    }


    // Hides the soft keyboard when a touch lands outside the focused EditText
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val v = currentFocus
        if (v != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && v is EditText && !v.javaClass.name.startsWith(
                "android.webkit."
            )
        ) {
            val scrcoords = IntArray(2)
            v.getLocationOnScreen(scrcoords)
            // Maps the raw screen point into the parent's coordinates: with the field at screen x
            // 100 and left 20, a touch at rawX 150 gives x = 70, which is then compared to left
            // and right.
            val x = ev.rawX + v.getLeft() - scrcoords[0]
            val y = ev.rawY + v.getTop() - scrcoords[1]
            if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
            }
        }
        // The event is always passed on, so hiding the keyboard doesn't consume the touch.
        return super.dispatchTouchEvent(ev)
    }


    fun isLogin(): Boolean {
        return Prefs.getInstance(this).getBooleanData(Prefs.PREFS_IS_LOGIN)
    }


}
