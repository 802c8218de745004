package com.garrovik

import android.os.Bundle

import com.garrovik.base.BaseActivity

/**
 * Hosts the account screens (login, registration, forgot password) in its navigation graph
 */
class AccountActivity : BaseActivity() {
    override fun hasToolBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_bar_account)
    }
}
