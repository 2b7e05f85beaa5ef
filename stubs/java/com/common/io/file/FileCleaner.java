// Stand-in for an outside utility com.common.io.file.FileCleaner (no registry serves it):
// deleteAll deletes a file or a folder with everything in it and answers whether it is gone, as
// BaiduTtsHelper.clearCache uses it.
package com.common.io.file;

import java.io.File;

public class FileCleaner {

    public static boolean deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
