// Stand-in for OkGo's file download callback (OkGo is not served by a registry), under the shrunk
// names MainPresenter.setDownloadUrl uses: com.lzy.okgo.b.for_(folder, file name) (OkGo's
// FileCallback), with a(File, Call, Response) on success, b(current, total, progress, speed) for
// progress and a(Call, Response, Exception) on error, all called on the main thread. The body is
// written into the folder under the given name, or under the last segment of the URL when the
// name is empty.
package com.lzy.okgo.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class for_ implements Callback {

    private static final long PROGRESS_INTERVAL_MS = 200;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String destFileDir;
    private final String destFileName;

    public for_(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * The file has been written completely (OkGo's onSuccess).
     */
    public abstract void a(File file, Call call, Response response);

    /**
     * Download progress (OkGo's downloadProgress): bytes so far, total bytes (-1 when unknown),
     * fraction done, bytes per second.
     */
    public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /**
     * The request or the writing failed (OkGo's onError); response is null when no answer came.
     */
    public void a(Call call, Response response, Exception e) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        postError(call, null, e);
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + call.request().url());
            }
            final File file = save(response);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    a(file, call, response);
                }
            });
        } catch (IOException e) {
            postError(call, response, e);
        } finally {
            response.close();
        }
    }

    private File save(Response response) throws IOException {
        File folder = new File(destFileDir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, TextUtils.isEmpty(destFileName) ? nameFromUrl(response) : destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long current = 0;
        long start = SystemClock.elapsedRealtime();
        long lastReport = start;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                current += count;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    postProgress(current, total, now - start);
                }
            }
        } catch (IOException e) {
            out.close();
            file.delete();
            throw e;
        } finally {
            in.close();
            out.close();
        }
        postProgress(current, total, SystemClock.elapsedRealtime() - start);
        return file;
    }

    private static String nameFromUrl(Response response) {
        List<String> segments = response.request().url().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return TextUtils.isEmpty(name) ? "download" : name;
    }

    private void postProgress(final long current, final long total, long elapsedMs) {
        final float progress = total > 0 ? (float) current / total : 0f;
        final long speed = current * 1000 / Math.max(elapsedMs, 1);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                b(current, total, progress, speed);
            }
        });
    }

    private void postError(final Call call, final Response response, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                a(call, response, e);
            }
        });
    }
}
