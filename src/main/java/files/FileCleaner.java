/*
 * Deletes depth first, children before their parent, because File.delete fails on a directory that
 * is not empty.
 */
package files;

import java.io.File;
import java.util.List;

/** Deletes files and directories with their contents. */
public final class FileCleaner {
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            // Null for plain files, so only directories recurse.
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(FileStore.toFileList(children));
            }
            file.delete();
        }
    }
}
