/*
 * Wraps one nextUrl string, which is read from the JSON key of the same name.
 */
package com.weltalio.model.response

data class RestUpdateResponse(
    val nextUrl: String
)
