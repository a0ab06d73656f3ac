package app.result

import java.io.File

/** Makes sure this file and its directory exist (an existing file is kept as it is). */
fun File.createFile(): File {
    parentFile?.mkdirs()
    if (!exists()) createNewFile()
    return this
}
