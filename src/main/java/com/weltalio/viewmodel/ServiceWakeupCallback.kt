package com.weltalio.viewmodel

import com.weltalio.AnalyticsTracker

/**
 * Calls AnalyticsTracker.wakeUp whatever Boolean value arrives.
 */
internal class ServiceWakeupCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        AnalyticsTracker.logSendVoiceMessage()
    }
}
