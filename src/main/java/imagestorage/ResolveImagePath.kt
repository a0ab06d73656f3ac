package imagestorage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** The file path behind [uri], or null when the provider does not tell it. */
fun Context.resolveImagePath(uri: Uri): String? {
    if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
    return contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
        val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
    }
}
