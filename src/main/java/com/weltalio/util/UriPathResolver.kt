package com.weltalio.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked image, video or audio Uri into a file path the uploaders can read: a file Uri
 * gives its path, a content Uri the media store's file when it names one, else a copy of the
 * content in the cache folder. Null when the content cannot be read.
 */
object UriPathResolver {
    fun resolvePath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        mediaStorePath(context, uri)?.takeIf { File(it).canRead() }?.let { return it }
        return copyToCache(context, uri)
    }

    private fun mediaStorePath(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    } catch (e: Exception) {
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? = try {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "picked"
        val file = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file.absolutePath
        }
    } catch (e: Exception) {
        null
    }
}
