// Stand-in for the iDR230 reader SDK's com.idcard.reader.IdCardDevice (the vendor SDK is not
// served by a registry). The reader is a device, so this is plain: connect takes any Bluetooth
// device, and the card lying on the reader is data that a run places with placeCard (null takes
// it away); authenticate and readCard answer with that card.
package com.idcard.reader;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;

public class IdCardDevice {

    private static final int OK = 0;
    private static final int FAILED = -1;

    private static CardInfo cardOnReader;

    private BluetoothDevice connectedDevice;

    /**
     * Puts a card on the reader (null takes it away).
     */
    public static synchronized void placeCard(CardInfo card) {
        cardOnReader = card;
    }

    private static synchronized CardInfo cardOnReader() {
        return cardOnReader;
    }

    public synchronized boolean isConnected() {
        return connectedDevice != null;
    }

    /**
     * Answers 0 when connected.
     */
    public synchronized int connect(BluetoothDevice device) {
        if (device == null) {
            return FAILED;
        }
        connectedDevice = device;
        return OK;
    }

    public synchronized void disconnect() {
        connectedDevice = null;
    }

    /**
     * Answers 0 when a card lies on the connected reader.
     */
    public int authenticate() {
        return isConnected() && cardOnReader() != null ? OK : FAILED;
    }

    /**
     * Copies the card on the connected reader into info; answers 0 when read.
     */
    public int readCard(CardInfo info) {
        CardInfo card = cardOnReader();
        if (!isConnected() || card == null) {
            return FAILED;
        }
        info.name = card.name;
        info.gender = card.gender;
        info.folk = card.folk;
        info.birthday = card.birthday;
        info.address = card.address;
        info.idNumber = card.idNumber;
        info.agency = card.agency;
        info.expireStart = card.expireStart;
        info.expireEnd = card.expireEnd;
        info.photo = card.photo;
        info.fingerPrint = card.fingerPrint;
        return OK;
    }

    /**
     * What a read gives: the printed fields, the photo and the fingerprint flag.
     */
    public class CardInfo {
        public String name;
        public String gender;
        public String folk;
        public String birthday;
        public String address;
        public String idNumber;
        public String agency;
        public String expireStart;
        public String expireEnd;
        public Bitmap photo;
        public String fingerPrint;
    }
}
