// Stand-in for the mylhyl ZXing scanner's picture decoder (the scanner library is not served by a
// registry), under the shrunk name com.mylhyl.zxing.scanner.b.int_ that ScanQrCodeActivity calls:
// a(path, listener) decodes the picture file with ZXing core in the background and answers on the
// main thread with the code and its parsed form, or with nulls when the picture holds none.
package com.mylhyl.zxing.scanner.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.util.EnumMap;
import java.util.Map;

public class int_ {

    private static final int MAX_SIDE = 1024;

    public static void a(final String picturePath, final OnScannerCompletionListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = picturePath == null ? null : load(picturePath);
                final Result result = bitmap == null ? null : decode(bitmap);
                final ParsedResult parsed = result == null ? null : ResultParser.parseResult(result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onScannerCompletion(result, parsed, result == null ? null : bitmap);
                    }
                });
            }
        }).start();
    }

    private static Bitmap load(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (ReaderException e) {
            return null;
        }
    }
}
