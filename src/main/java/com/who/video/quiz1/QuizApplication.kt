package com.who.video.quiz1

import android.app.Activity
import com.app.common.BaseApplication
import com.solroto.app.ui.main.MainActivity
import sdk.H5Sdk

/** The app's Application, named in the manifest: its keys and its main activity. */
class QuizApplication : BaseApplication() {

    /** Placeholders: the real keys are given by Umeng and by the data platform. */
    override fun getUmengKey(): String = "umeng-app-key-placeholder"

    override fun getAppId(): String = "quiz-app-id-placeholder"

    /**
     * The base application gets the class of the main screen from here.
     */
    override fun getMainActivity(): Class<out Activity> = MainActivity::class.java

    /** Also sets up the H5 site of the withdrawal tab; the host is a placeholder too. */
    override fun onCreate() {
        // The base application's own setup runs before the H5 site is set up.
        super.onCreate()
        H5Sdk.init("http://h5.app.example/")
    }
}
