// Stand-in for the mylhyl ZXing scanner's com.mylhyl.zxing.scanner.OnScannerCompletionListener
// (the scanner library is not served by a registry): receives a decoded code, or nulls when none
// was found.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {

    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
