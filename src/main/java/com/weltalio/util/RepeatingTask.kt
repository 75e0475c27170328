package com.weltalio.util

import android.os.Handler
import android.os.Looper

/**
 * Calls the callback on the main thread when the interval has passed after start(), and again
 * each interval when repeat is set, until stop(). start() while running begins the interval anew.
 */
class RepeatingTask(
    private val callback: Callback2,
    private val intervalSeconds: Int = DEFAULT_INTERVAL_SECONDS,
    private val repeat: Boolean = false
) {
    interface Callback2 {
        fun onTick()
    }

    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            if (repeat) {
                handler.postDelayed(this, intervalSeconds * 1000L)
            }
            callback.onTick()
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, intervalSeconds * 1000L)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val DEFAULT_INTERVAL_SECONDS = 3
    }
}
