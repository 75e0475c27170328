/*
 * Gson reply saying whether a value is a duplicate, and the field named in duplicate_field.
 */
package com.weltalio.model.response

import com.google.gson.annotations.SerializedName

data class CheckDuplicateResponse (
        @SerializedName("is_duplicate")
        val isDuplicate : Boolean,
        @SerializedName("duplicate_field")
        val duplicateField : String
)
