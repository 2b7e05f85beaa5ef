/*
 * Runs a camera QR-code scan, or decodes a picture picked from the album, and returns the result
 * to the caller. A successful scan finishes with result code 200 and the decoded text in the
 * parsedResult extra, which MainActivity handles as request 12. When nothing is found, the screen
 * shows a short notice and finishes without setting a result, so the caller gets RESULT_CANCELED.
 * The flash toggle passes its state to the scanner view and swaps its own icon to match.
 */
package com.valrevio.zkyandroidweb.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.gyf.barlibrary.ImmersionBar;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.valrevio.aphone.zhongkangyunyi.R;

public class ScanQrCodeActivity extends AppCompatActivity {

    private Button openAlbumButton;
    private Button backButton;
    private ScannerView scannerView;
    private ToggleButton flashToggle;
    //沉浸式状态栏
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        initImmersionBar();
        initViews();
        setListeners();
    }

    private void initViews() {
        scannerView = (ScannerView) findViewById(R.id.scanner_view);
        // An optional message extra from the caller is passed to the scanner view only when it is
        // non-empty.
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            scannerView.a(message, true);
        }
        openAlbumButton = (Button) findViewById(R.id.btn_open_album);
        backButton = (Button) findViewById(R.id.btn_back);
        flashToggle = (ToggleButton) findViewById(R.id.tbtn_open_flash);
    }

    private void setListeners() {
        scannerView.a(scanCallback);
        // Back closes the screen without a result, so the caller sees RESULT_CANCELED.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        openAlbumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 100 is matched in onActivityResult, which decodes the picked image.
                ScanQrCodeActivity.this.startActivityForResult(innerIntent, 100);
            }
        });
        // The button background follows the checked state: flash_on when checked and flash_off
        // when not.
        flashToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                scannerView.a(isChecked);
                if (isChecked) {
                    flashToggle.setBackgroundResource(R.mipmap.flash_on);
                } else {
                    flashToggle.setBackgroundResource(R.mipmap.flash_off);
                }
            }
        });
    }

    private void initImmersionBar(){
        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.a()
                .b();
    }

    /**
     * Shared by live scans and album decoding, so both end the same way: either a toast and
     * finish, or result 200 and finish.
     */
    private OnScannerCompletionListener scanCallback = new OnScannerCompletionListener() {
        @Override
        public void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
            // A null raw result means no code was found. The activity then finishes without
            // calling setResult.
            if (rawResult == null) {
                Toast.makeText(ScanQrCodeActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                ScanQrCodeActivity.this.finish();
                return;
            }
            parsedResult.getDisplayResult();

            Intent resultIntent = new Intent();
            // The caller reads the parsedResult extra only together with the custom result code
            // 200, not RESULT_OK.
            resultIntent.putExtra("parsedResult", parsedResult.toString());
            ScanQrCodeActivity.this.setResult(200, resultIntent);
            ScanQrCodeActivity.this.finish();
        }
    };

    @Override
    protected void onResume() {
        scannerView.a();
        super.onResume();
    }

    @Override
    protected void onPause() {
        scannerView.b();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(immersionBar!=null){
            immersionBar.c();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Data is null when the user leaves the album without picking, and then nothing is
        // decoded.
        if (requestCode == 100 && data != null) {
            // The picked image is resolved to a file path, which is passed to the decoder together
            // with scanCallback.
            String path = getPathFromUri(data.getData());
            com.mylhyl.zxing.scanner.b.int_.a(path, scanCallback);
        }
    }

    /**
     * With no cursor, the Uri's own path is used. Otherwise the path comes from the DATA column of
     * the first row, or from the Uri's own path when that row or column is missing.
     */
    private String getPathFromUri(Uri uri) {
        String path;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            // The cursor is closed in finally, so it is released even if reading the row throws.
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst() && index >= 0) {
                    path = cursor.getString(index);
                } else {
                    path = uri.getPath();
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }
}
