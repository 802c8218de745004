/*
 * Sets up app-wide services at startup: the image loader's threads and caches, crash reporting
 * tagged with the stored user id, and a static handle to the application that other code reads
 * through instanceContext. MultiDex is installed in attachBaseContext, which the framework calls
 * before onCreate.
 */
package com.garrovik.application

import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.garrovik.utilities.Prefs
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType

import io.fabric.sdk.android.Fabric

class BaseApplication : MultiDexApplication() {

    companion object {
        private var application: BaseApplication? = null

        /**
         * Throws a NullPointerException if read before onCreate has stored the instance.
         */
        val instanceContext: Context
            get() {
                return application?.applicationContext!!
            }
    }

    override fun onCreate() {
        super.onCreate()
        initImageLoader()
        application = this


        Fabric.with(this, Crashlytics())
        // With a stored id only the email field is set, to that id; without one all three user
        // fields get the same placeholder.
        if (Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID).isNotBlank()) {
            Crashlytics.setUserEmail(Prefs.getInstance(this).getStringData(Prefs.PREFS_USER_ID))
        } else {
            Crashlytics.setUserEmail("Not logged in")
            Crashlytics.setUserIdentifier("Not logged in")
            Crashlytics.setUserName("Not logged in")

        }

    }

    private fun initImageLoader() {
        val config = ImageLoaderConfiguration.Builder(this)
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2)
        config.denyCacheImageMultipleSizesInMemory()
        config.diskCacheFileNameGenerator(Md5FileNameGenerator())
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024)
        // LIFO starts the most recently queued image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO)
        config.writeDebugLogs()
        ImageLoader.getInstance().init(config.build())
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


}
