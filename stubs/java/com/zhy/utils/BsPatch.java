// Stand-in for com.zhy.utils.BsPatch (a JNI wrapper of bspatch; neither it nor its native library
// is served by a registry): bspatch applies a bsdiff patch through jbsdiff (io.sigpipe:jbsdiff).
package com.zhy.utils;

import io.sigpipe.jbsdiff.InvalidHeaderException;
import io.sigpipe.jbsdiff.Patch;

import org.apache.commons.compress.compressors.CompressorException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BsPatch {

    /**
     * Writes to newFile the result of applying the bsdiff patch in patchFile to oldFile. Answers 0
     * on success; on failure answers -1 and leaves no new file.
     */
    public static int bspatch(String oldFile, String newFile, String patchFile) {
        File out = new File(newFile);
        try {
            byte[] old = readAll(oldFile);
            byte[] patch = readAll(patchFile);
            OutputStream stream = new FileOutputStream(out);
            try {
                Patch.patch(old, patch, stream);
            } finally {
                stream.close();
            }
            return 0;
        } catch (IOException | CompressorException | InvalidHeaderException | RuntimeException e) {
            out.delete();
            return -1;
        }
    }

    private static byte[] readAll(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }
}
