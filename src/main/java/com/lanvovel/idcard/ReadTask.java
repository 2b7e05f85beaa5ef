package com.lanvovel.idcard;

import java.io.InputStream;
import java.util.concurrent.Callable;

/**
 * One blocking read from the reader's stream, run by OTGReadCardAPI.readWithTimeout so the read
 * can be given up after a timeout. The result is the count that InputStream.read returns.
 */
public class ReadTask implements Callable<Integer> {
    private final InputStream inputStream;
    private final byte[] buffer;

    public ReadTask(InputStream inputStream, byte[] buffer) {
        this.inputStream = inputStream;
        this.buffer = buffer;
    }

    @Override
    public Integer call() throws Exception {
        return inputStream.read(buffer);
    }
}
