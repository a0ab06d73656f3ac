package imagestorage

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.withContext
import datetime.formatDate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

suspend fun Context.saveImage(sourceUri: Uri): File {

    // srcPath may be null; the file name and input stream then both fall back to the Uri.
    val srcPath = withContext(Dispatchers.IO) {
        resolveImagePath(sourceUri)
    }

    val root = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // getExternalFilesDir returns null when shared storage is unavailable.
    if (root == null || !root.exists()) {
        root?.mkdirs()
    }

    // Keeps the source name when a path is known, otherwise "invoice_" plus a HHmmssMMddyyyy
    // timestamp.
    val destFileName = srcPath?.let { File(it).name }
        ?: ("invoice_" + System.currentTimeMillis()
            .formatDate("HHmmssMMddyyyy") + ".jpg")

    val outputFile = File(root, destFileName)
    // A source already in the pictures folder is kept as it is; copying it onto itself would empty it.
    if (srcPath != null && File(srcPath).canonicalFile == outputFile.canonicalFile) return outputFile

    // An existing file with that name is overwritten by the copy.
    if (!outputFile.exists()) {
        outputFile.createNewFile()
    }

    val inputStream = if (srcPath != null) {
        FileInputStream(File(srcPath))
    } else {
        contentResolver.openInputStream(sourceUri)
    }

    // A null stream copies nothing, leaving an empty file.
    inputStream.use { input ->
        FileOutputStream(outputFile).use { output ->
            input?.copyTo(output)
        }
    }

    return outputFile
}

class SaveImageCoroutine(private val context: Context, private val sourceUri: Uri) {
    suspend fun run() = context.saveImage(sourceUri)
}
