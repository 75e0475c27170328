package com.weltalio.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns a picked image Uri into a file path: a file Uri gives its path, a content Uri the
 * MediaStore DATA column of its row. Null when neither is found.
 */
object UriPathResolver {
    fun resolvePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (index >= 0) return cursor.getString(index)
            }
        }
        return null
    }
}
