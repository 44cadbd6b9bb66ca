package com.spring.video.quiz.view

import android.view.View

/**
 * A page that names the view the reward coins fly to.
 */
interface TargetViewProvider {
    /**
     * Null means there is no view to fly to.
     */
    fun targetView(): View?
}
