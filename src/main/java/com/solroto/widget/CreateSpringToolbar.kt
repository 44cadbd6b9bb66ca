package com.solroto.widget

import android.app.Activity
import android.view.View

/** SpringToolbarKt.createSpringToolbar in the form the Kotlin screens call, with its defaults. */
fun createSpringToolbar(context: Activity, title: String, showLeftIcon: Boolean = true, isWhiteBack: Boolean = false): View =
    SpringToolbarKt.createSpringToolbar(context, title, showLeftIcon, isWhiteBack)
