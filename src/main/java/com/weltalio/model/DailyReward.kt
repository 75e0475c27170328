/*
 * Mutable record whose fields all default to zero or empty, allowing no-argument construction.
 */
package com.weltalio.model

data class DailyReward(
        var dayPin: Int = 0,
        var totalPin: Int = 0,
        var nextGradePin: Int = 0,
        var serverTime: String = ""
)
