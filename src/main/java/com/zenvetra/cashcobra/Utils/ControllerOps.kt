/*
 * The Application class that sets up the process at startup. It loads the native library and
 * enables multidex, then in onCreate stores itself as a static context, subscribes to Firebase
 * topics, saves the version name through SharedOps, starts OneSignal and registers
 * AppLifeCycleOps. getContext works only once onCreate has run.
 */
package com.zenvetra.cashcobra.Utils

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.support.multidex.MultiDex

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.zenvetra.cashcobra.AdsOps.AppLifeCycleOps
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class ControllerOps : Application(), LifecycleObserver {

    init {
        // This runs when the instance is built, before attachBaseContext, so native methods are
        // loaded before any other startup step.
        System.loadLibrary("cashcobra")
    }

    private val oneSignalKey = "YOUR_ONESIGNAL_APP_ID"

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/zenvetra/cashcobra/Utils/ControllerOps;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        mContext = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("global")
        try {
            val pInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            val appVersion = pInfo.versionName
            // The topic name carries the version name, so versionName 2.1 gives the topic
            // globalV2.1.
            FirebaseMessaging.getInstance().subscribeToTopic("globalV$appVersion")
            val sharedOps = SharedOps(this)
            sharedOps.putString("AppVersion",appVersion)

        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, neither the versioned topic nor the stored AppVersion is
            // written.
            e.printStackTrace()
        }

        // Verbose OneSignal logcat logging, no visual alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalKey)


        //AppLifeCycleOps

        val appLifeCycleOps = AppLifeCycleOps()
        registerActivityLifecycleCallbacks(appLifeCycleOps)
        // One object receives both the per-activity callbacks and the process-wide lifecycle
        // events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifeCycleOps)

    }
    companion object {

        private var mContext: Context? = null

        fun getContext(): Context {
            // This throws NullPointerException if it is called before onCreate has stored the
            // application.
            return mContext!!
        }
    }


}
