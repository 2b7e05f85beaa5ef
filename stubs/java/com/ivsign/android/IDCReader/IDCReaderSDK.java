// Stand-in for com.ivsign.android.IDCReader.IDCReaderSDK (the ID-card photo decoder, a native
// vendor library not served by a registry). A device library, so this is plain: wltInit accepts
// an existing folder, and wltGetBMP, having no decoder for the card's compressed photo, writes no
// picture and answers failure (1 would be success), so the card is read without its photo.
package com.ivsign.android.IDCReader;

import java.io.File;

public class IDCReaderSDK {

    private static final int OK = 0;
    private static final int FAILED = -1;

    /**
     * Answers 0 when basePath names an existing folder.
     */
    public static int wltInit(String basePath) {
        return new File(basePath).isDirectory() ? OK : FAILED;
    }

    public static int wltGetBMP(byte[] wlt, byte[] key) {
        return FAILED;
    }
}
