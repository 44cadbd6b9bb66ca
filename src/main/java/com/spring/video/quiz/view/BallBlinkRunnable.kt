package com.spring.video.quiz.view

/** Blinks the lights of a LuckyDrawLayout: every 300 ms the other half of them shows. */
class BallBlinkRunnable(private val layout: LuckyDrawLayout) : Runnable {
    override fun run() {
        layout.startWithEven = !layout.startWithEven
        layout.invalidate()
        // Reposts itself, so it keeps blinking until it is removed with removeCallbacks.
        layout.postDelayed(this, 300)
    }
}
