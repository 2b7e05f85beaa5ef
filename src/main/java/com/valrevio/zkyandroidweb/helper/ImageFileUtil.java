/*
 * Writes image files to external storage. createTempImageFile reserves an empty, uniquely named
 * JPEG file and returns null if it cannot be created. saveBitmap compresses a Bitmap into a
 * "zcareu" folder, registers it with the media store and the media scanner, and returns the target
 * path even when writing failed, since errors there are only printed.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageFileUtil {
    public static File createTempImageFile() {
        // createTempFile adds a random part between this prefix and the ".jpg" suffix, so two
        // calls in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = null;
        try {
            file = File.createTempFile(imageFileName, ".jpg", Environment.getExternalStorageDirectory());
        } catch (IOException e) {

        }
        return file;
    }

    /**
     * format 1 selects PNG and any other value JPEG; quality goes to Bitmap.compress, which
     * ignores it for PNG.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, int quality, int format) {
        File dir = new File(Environment.getExternalStorageDirectory(), "zcareu");
        if (!dir.exists()) dir.mkdir();
        String fileName = System.currentTimeMillis() + (format == 1 ? ".png" : ".jpg");
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            Bitmap.CompressFormat cf = Bitmap.CompressFormat.JPEG;
            if (format == 1) cf = Bitmap.CompressFormat.PNG;
            bitmap.compress(cf, quality, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Adds the saved image to the media store with fileName as its title; the scan
            // broadcast that follows indexes the file at its own path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        return file.getAbsolutePath();
    }
}
