package imagestorage

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Shares [file] through the FileProvider of [authority] and gives its content Uri. */
class FileProviderUri(
    private val context: Context,
    private val file: File,
    private val authority: String
) {
    fun run(): Uri = FileProvider.getUriForFile(context, authority, file)
}
