/*
 * Splits a byte stream into frames of 18 bytes that each begin with 0x55 0xAA. The static
 * pendingBytes carries a partial frame from one call to the next, so chunks must be passed in
 * arrival order. Each call first completes the pending frame, then aligns to a header and cuts
 * fixed-size frames, keeping any short tail for the next call.
 */
package com.valrevio.zkyandroidweb.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PacketFramer {

    /**
     * Holds the leading bytes of an incomplete frame, or null when no frame is pending.
     */
    private static Byte[] pendingBytes;

    // 辅助方法，检查一个帧的头部是否有效
    private static boolean isFrameHeader(List<Byte> frame) {
        return frame.size() >= 2 && frame.get(0) == (byte) 0x55 && frame.get(1) == (byte) 0xAA;
    }

    // 辅助方法，将byte[]转换为List<Byte>
    private static List<Byte> toByteList(byte[] array) {
        List<Byte> list = new ArrayList<>(array.length);
        for (byte b : array) {
            list.add(b);
        }
        return list;
    }

    private static Byte[] toByteArray(List<Byte> list) {
        Byte[] array = new Byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    public static List<Byte[]> splitFrames(byte[] bs) {
        System.out.println("原始数据：" + Arrays.toString(bs));
        List<Byte> bytes = toByteList(bs);
        List<Byte[]> frames = new ArrayList<>();
        if (pendingBytes != null) {
            // 拼接上一次遗留下来的数据
            int remainingBytes = 18 - pendingBytes.length;
            if (bytes.size() <= remainingBytes) {
                pendingBytes = concatBytes(pendingBytes, toByteArray(bytes.subList(0, bytes.size())));
                return frames;
            } else {
                Byte[] remainingBytesArray = toByteArray(bytes.subList(0, remainingBytes));
                // The joined frame is added without a header check.
                frames.add(concatBytes(pendingBytes, remainingBytesArray));
                pendingBytes = null;
                bytes = bytes.subList(remainingBytes, bytes.size());
            }
        }
        // Cuts the list at the first 0x55 0xAA pair. If the last byte is 0x55, the lookahead runs
        // past the end and the rest of this chunk is dropped.
        if (!isFrameHeader(bytes)) {
            int index = 0;
            while (index < bytes.size()) {
                try {
                    if (bytes.get(index) == (byte) 0x55 && bytes.get(index + 1) == (byte) 0xAA) {
                        bytes = bytes.subList(index, bytes.size());
                        break;
                    }
                    index++;
                } catch (IndexOutOfBoundsException e) {
                    // 捕获IndexOutOfBoundsException异常，本次的数据丢弃
                    return frames;
                }
            }
        }
        // Steps 18 bytes at a time. An 18-byte block that does not start with a header is skipped.
        // For example, 40 aligned bytes yield two frames, and the final 4 bytes are kept if they
        // begin with a header.
        for (int i = 0; i < bytes.size(); i+=18) {
            try {
                if (bytes.get(i) == (byte) 0x55 && bytes.get(i + 1) == (byte) 0xAA) {
                    try {
                        Byte[] array = toByteArray(bytes.subList(i, i + 18));
                        frames.add(array);
                    } catch (IndexOutOfBoundsException e) {
                        // 不足一帧，保留到下次拼接
                        pendingBytes = toByteArray(bytes.subList(i, bytes.size()));
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                // Reached when a single 0x55 is the last byte, and it is kept as the start of the
                // next frame.
                pendingBytes = toByteArray(bytes.subList(i, bytes.size()));
            }
        }
        return frames;
    }

    // 辅助方法，连接两个Byte[]
    private static Byte[] concatBytes(Byte[] a, Byte[] b) {
        Byte[] c = new Byte[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        for (int i = 0; i < b.length; i++) {
            c[a.length + i] = b[i];
        }
        return c;
    }
}
