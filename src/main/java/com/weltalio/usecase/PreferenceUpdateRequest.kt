package com.weltalio.usecase

/**
 * The selected preferences as one string, in the form Preference.toStringArray writes.
 */
data class PreferenceUpdateRequest(
    private val preferences: String
) {
    fun toPreferences(): String = preferences
}
