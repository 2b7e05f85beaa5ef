/*
 * Downloads one file on a background thread, reports progress to JavaScript through
 * Valrevio.javascript, and passes the file to Valrevio.doZipExtractorWork when the download
 * finishes. The constructor sets up the target file only when Valrevio.needsDownload(version) is
 * true. download writes through ProgressReportingOutputStream, so each write publishes a running
 * byte total. onPostExecute starts extraction unless the task was cancelled or download returned a
 * negative count.
 */
package com.valrevio.core;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public class DownLoaderTask extends AsyncTask<Void, Integer, Long> {
    private final String TAG                    = "DownLoaderTask";
    private File mFile;
    private String fileName;
    private final String version;
    private URL mUrl;
    /**
     * Running byte total that the inner stream adds to and publishes; it is never reset.
     */
    private int mProgress                       = 0;
    /**
     * This map is reused for every progress event, so it is cleared before each fill; otherwise an
     * earlier contentLength would carry into later events.
     */
    private final Map<String, Object> params   = new HashMap<>();

    public DownLoaderTask(String url, String out, String version ) {
        this.version = version;
        if(!Valrevio.needsDownload(version)) return;
        try {
            mUrl = new URL(url);
            // The name is the last segment of the URL path, e.g. "/pkg/app.zip" gives "app.zip",
            // saved as out/app.zip.
            fileName = new File(mUrl.getFile()).getName();
            mFile = new File(out, fileName);
            Log.d(TAG, "out=" + out + ", name=" + fileName + ",mUrl.getFile()=" + mUrl.getFile());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }
    protected void onPreExecute() {
        Valrevio.javascript("ReadyUpdateRelease", null);
    }

    protected Long doInBackground(Void... unused) {
        return download();
    }
    protected void onProgressUpdate(Integer... progress) {
        // Two values come only from the first publish in download (0 and the content length);
        // every later write publishes the running total alone.
        if (progress.length > 1) {
            params.clear();
            params.put("progress", progress[0]);
            params.put("contentLength", progress[1]);
            Valrevio.javascript("UpdateReleaseProgress", params);
        } else {
            params.clear();
            params.put("progress", progress[0]);
            Valrevio.javascript("UpdateReleaseProgress", params);
        }
    }
    protected void onPostExecute(Long result) {
        // A negative result means the download failed or was incomplete. A 0 from an
        // already-present file still goes on to extraction.
        if(isCancelled() || result < 0){
            return;
        }
        Valrevio.doZipExtractorWork(fileName, version);
    }

    private long download(){
        long bytesCopied = 0;

        try {
            URLConnection connection = mUrl.openConnection();
            int length = connection.getContentLength();
            // A length of -1 (unknown) can never equal a file's length, so an unknown length
            // always downloads again.
            if (mFile.exists() && length == mFile.length()) {
                Log.d(TAG, "file " + mFile.getName() + " already exits!!");
                return 0;
            }
            OutputStream output = new ProgressReportingOutputStream(mFile);
            publishProgress(new Integer[]{0, length});
            bytesCopied = copy(connection.getInputStream(), output);
            // A size mismatch fails the download only when the server reported a length.
            if (bytesCopied != length && length != -1) {
                Log.e(TAG, "Download incomplete bytesCopied=" + bytesCopied + ", length" + length);
                bytesCopied = -1;
            }
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
            bytesCopied = -1;
        }

        return bytesCopied;
    }

    private final class ProgressReportingOutputStream extends FileOutputStream {
        public ProgressReportingOutputStream(File file) throws FileNotFoundException {
            super(file);
        }

        @Override
        public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
            super.write(buffer, byteOffset, byteCount);
            mProgress += byteCount;
            publishProgress(new Integer[]{mProgress});
        }
    }

    /**
     * Copies until end of stream and returns the byte count, or -1 on an I/O error. Closing the
     * buffered wrappers also closes the wrapped streams.
     */
    private int copy(InputStream input, OutputStream output) {
        int count = 0;
        byte[] buffer = new byte[8192];
        BufferedInputStream _in = new BufferedInputStream(input, 8192);
        BufferedOutputStream _out = new BufferedOutputStream(output, 8192);
        try {
            int n;
            while ((n = _in.read(buffer, 0, 8192)) != -1) {
                _out.write(buffer, 0, n);
                count += n;
            }
            _out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            count = -1;
        }finally{
            try {
                _out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                _in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return count;
    }
}
