package com.ixsalio.libs

import org.json.JSONArray
import org.json.JSONObject

/**
 * The extension form of JsonArrayKt.asIterator, for arrays of objects.
 */
fun JSONArray.asIterator(): Iterator<JSONObject> = JsonArrayKt.asIterator(this)
