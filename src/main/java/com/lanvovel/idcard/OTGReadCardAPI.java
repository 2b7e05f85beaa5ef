/*
 * Reads an identity card through a Bluetooth serial card reader by relaying the reader's frames to
 * a remote decoding server, then parses the returned fixed-width text and photo into static
 * fields. readCard makes up to three attempts through connectBluetooth. connectBluetooth opens an
 * RFCOMM socket to the reader at deviceMac and calls runReadProtocol. runReadProtocol picks a
 * server from serverips by a static rotating index and bridges frames between the socket streams
 * and the native BT* calls. The results land in static fields shared by every instance and are
 * read back through the getters. The constructor must run first, because it fills the server list
 * and the shared fileTransfer.
 */
package com.lanvovel.idcard;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.nfc.tech.NfcB;
import android.os.Handler;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ivsign.android.IDCReader.IDCReaderSDK;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.Character.UnicodeBlock;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OTGReadCardAPI {
    /**
     * Index into serverips of the server used by the current attempt. It is static, so the
     * rotation is shared by all instances. runReadProtocol resets it to 0 on attempt 1 and
     * advances it on attempts 2 and 3.
     */
    static private int random_ipreadnumb;
	/**
	 * Server address chosen by runReadProtocol for the current read. The same address is reused
	 * afterwards for both file requests and the closing callCDROut call.
	 */
	public static String remoteIp = "";
    public static String extraData1 = "";
    public static String extraData2 = "";
    public static String extraData3 = "";
    /**
     * Replaced each time an instance is constructed, so every instance uses the transfer object of
     * the newest one. runReadProtocol uses it only outside the rnt == 99 session, to fetch the
     * text and photo files.
     */
    public static FileTransfer fileTransfer;
    /**
     * Taken from bytes 1..65 of the server's final 70-byte reply in the non-99 session. It is
     * trimmed and suffixed with .txt and .bmp to name the two files requested next.
     */
    public static String fileName = "";
    /**
     * The card fields from here on are static and overwritten by each successful parse. Reads made
     * by different instances therefore land in the same fields.
     */
    public static String name = ""; //人的名字
    public static String gender = ""; //性别
    /**
     * Set by parseGenderCode to 0, 1, 2 or 9. It is also 0 for any text that matches none of these
     * codes.
     */
    public static int genderCode; //性别代码
    /**
     * Set by parseNationCode to 0..57. It is also 0 for unmatched codes.
     */
    public static int nationCode; //名族代码
    public static String nation = ""; //民族
    /**
     * Eight characters copied unfiltered from the parsed record. getBirthDate needs at least eight
     * characters here.
     */
    public static String birthDate = ""; //生日
    public static String address = ""; //地址
    public static String idNumber = ""; //身份号码
    public static String issuingAuthority = ""; //发证机关
    public static String validStart = ""; //身份证有限起始日期
    public static String validEnd = ""; //身份证有限结束日期
    /**
     * Hex text of bytes 21..36 of the reader's 56-byte reply, built by bytesToHexLength. For
     * example, 16 bytes give 47 characters: 32 hex digits and 15 separating spaces.
     */
    public static String cardSerial = ""; //卡序列号
    /**
     * Port handed to fileTransfer.connect for both the text and the photo request.
     */
    public static int readPort = 9007; //設定預設要配置的連接埠
    /**
     * Port for the native connect and begin calls. It is also the base of the service port
     * connectPort+100+rnt used when the begin call returns a negative value.
     */
    public static int connectPort = 17278; //設定預設要配置的連接埠
    /**
     * With 1, writeLog appends to the log file and bytesToHex produces text. Any other value turns
     * both into no-ops.
     */
    public static int debugMode;
    /**
     * 40960-byte buffer shared by all instances that receives the card photo. The rnt == 99 path
     * overwrites its first 39580 bytes. The file path copies at most 40960 bytes, starting at
     * offset 0.
     */
    public static byte[] photoData = new byte[40*1024]; //新建数组，此數組用于存储byte
    /**
     * Socket and streams to the reader. connectBluetooth replaces them on every attempt, and
     * closeStreams closes them.
     */
    private BluetoothSocket socket;
    private InputStream inputStream;
    private OutputStream outputStream;
    BluetoothAdapter mAdapter;
    private int idleCounter = 0;
	/**
	 * Handle of the native server session. It is passed to every BTcallJNIsent and
	 * BTcallJNIreceive call, and readCard closes it between attempts.
	 */
	public int connectHandle = 0;
    /**
     * Address connectBluetooth looks up on every attempt. setDeviceMac replaces it.
     */
    private String deviceMac = "00:11:22:33:44:55"; //預設 MAC，請修改此即可
    /**
     * Result of the last fileTransfer.connect. A value of 0 makes runReadProtocol return 41.
     */
    public int transferResult = 0;
	/**
	 * Passed as the last argument of the native connect call and of callCDROut.
	 */
	private String pin="000000";
    /**
     * Also chooses where the license and photo files are copied, decoded and read back in
     * runReadProtocol.
     */
    public int storageMode = 1;//1: files in the app's internal storage, otherwise in /sdcard/yishu
    public int spareGuid = 0;
    private NfcB mTech = null;
    /**
     * Filled only by the constructor, and only with resolved strings longer than six characters.
     * If it is empty, runReadProtocol returns 42 before touching the reader.
     */
    private ArrayList serverips = null;
    private final int usbVendorId;
    private final int usbProductId;
    private PendingIntent mPermissionIntent;
    private IDCReaderSDK idcReaderSdk;
    private Handler handler;
    public int startCommand;
    /**
     * readCard sets it to 0 at the start of each read and, when resetOnRetry is nonzero, again
     * before each retry.
     */
    public int readstate;
    public int connectMode;
    public int resetOnRetry;
    /**
     * When false, the rnt == 99 path skips the photo steps. The non-99 path fetches the photo file
     * regardless.
     */
    public boolean savePhoto;
    /**
     * Context used for the app files directory and the telephony service.
     */
    private Context mActivity;
    private UsbManager mUsbManager;

    static {
        // Loads the native library behind the BTcallJNI* methods and callCDROut when the class is
        // initialised. If the library is missing, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("btjni");
    }

    /**
     * Sets the public defaults and installs StrictMode policies on newer releases. It then creates
     * the shared fileTransfer and the /sdcard/yishu directory, and resolves the three server
     * hostnames into serverips. The hostname lookups run synchronously on the calling thread.
     */
    public OTGReadCardAPI(Context activity)
	{
        usbVendorId = 38259;
        usbProductId = 18486;
        mPermissionIntent = null;
        idcReaderSdk = null;
        handler = null;
        startCommand = 1001;
        readstate = 0;
        connectMode = 1;
        resetOnRetry = 0;
        savePhoto = true;
        this.mActivity = activity;
        String release = android.os.Build.VERSION.RELEASE;
        // Parses at most the first three characters of the release string. For example, "4.4.2"
        // gives 4.4 and "10" gives 10.0, so only releases above 2.3 install the policies.
        if (Float.valueOf(release.substring(0, Math.min(3, release.length())).trim()) > 2.3) {
            // Disk and network use on this thread is only logged.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build();
            StrictMode.setThreadPolicy(policy);
            // penaltyDeath is set, so a leaked SQLite object kills the process rather than being
            // logged.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedSqlLiteObjects().
                    penaltyLog().penaltyDeath().build());
        }
        mUsbManager = (UsbManager)activity.getSystemService(Context.USB_SERVICE);
        // Broadcast intent for the USB permission action, created with request code 0 and no
        // flags.
        mPermissionIntent = PendingIntent.getBroadcast(activity, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
        fileTransfer = new FileTransfer(activity);
        // writeLog and storageMode values other than 1 both depend on this directory existing.
        ensureDirectory("/sdcard/yishu");

        serverips = new ArrayList();

        // Each hostname is resolved once here. resolve substitutes a fixed fallback string on
        // failure, and only results longer than six characters enter the list, so list order
        // follows hosts 1, 2, 3 minus any skipped.
        String IP1=resolve("dk1.idcard-server.example");
        if(IP1!=null) writeLog("IP 1: "+IP1);
        if(IP1!=null && IP1.length()>6)
            serverips.add(IP1);

        String IP2=resolve("dk2.idcard-server.example");
        if(IP2!=null) writeLog("IP 2: "+IP2);
        if(IP2!=null&& IP2.length()>6)
            serverips.add(IP2);

        String IP3=resolve("dk3.idcard-server.example");
        if(IP3!=null) writeLog("IP 3: "+IP3);
        if(IP3!=null&& IP3.length()>6)
            serverips.add(IP3);
    }

    /**
     * runReadProtocol calls the connect process first; it treats -1000 as failure.
     * Beginconnectprocess comes next, and its result chooses between a direct handle and a session
     * opened by serviceprocess on a derived port.
     */
    private native int BTcallJNIBeginconnectprocess(String ipstr,int port);
    private native int BTcallJNIclose(int hSocket);
	private native int BTcallJNIconnectprocess(String ipstr,int port,byte[] licdata,String licpath,String imei,String sn);
    /**
     * The caller reads the returned array from index 0. Requested sizes are 19 or 2 bytes inside
     * the relay loop and 70 bytes after it.
     */
    private native byte[] BTcallJNIreceive(int hSocket,int realnum);
    private native byte[] BTcallJNIrecvresult(int hSocket);
    private native int BTcallJNIsent(int hSocket,byte[] realdata, int realnum);
    private native int BTcallJNIserviceprocess(String ipstr,int port);
    /**
     * Called once at the end of every completed read with the chosen server, the constant 1, the
     * device id and pin. Its result is not checked.
     */
    private native int callCDROut(String ipstr,int port,String imei,String sn);

    /**
     * Runs a ReadTask on a fresh two-thread pool and waits at most 2000 ms. Interruption, a task
     * exception or a timeout give -1; otherwise the task's Integer result is returned. Callers
     * treat that result as the number of bytes now in bs and treat <= 0 as failure. The future is
     * cancelled with interruption and the pool shut down on every path, so each call leaves no
     * pool behind.
     */
    public static int readWithTimeout(InputStream instream,byte[] bs){
        int ret = 0;
        ExecutorService executor = Executors.newFixedThreadPool(2);
        Future future = executor.submit(new ReadTask(instream, bs)); // 执行任务
        try {
            future.get(2000, TimeUnit.MILLISECONDS); // 等待结果，超时时间为2秒
            ret =0;
        } catch (InterruptedException e) {
            e.printStackTrace();
            ret =-1;
        } catch (ExecutionException e) {
            e.printStackTrace();
            ret =-1;
        } catch (TimeoutException e) {
            e.printStackTrace();
            ret =-1;
        }
        if(ret !=-1){
            try {
                // The first get has already completed, so this returns at once. If it throws, ret
                // keeps the value 0.
                ret = (Integer) future.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        future.cancel(true);
        System.out.println("End!!!");
        executor.shutdown();

        return ret;
    }

    /**
     * Formats each byte as a space followed by two upper-case hex digits, so {0x0A, 0xFF} gives "
     * 0A FF". Outside debug mode it returns an empty string, so the log lines that use it carry no
     * hex.
     */
    public static String bytesToHex(byte[] bytes) {
        String result = "";

        if (debugMode == 1) {
            for (int i = 0; i < bytes.length; i++) {
                String hexString = Integer.toHexString(bytes[i] & 0xFF);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                result += " " + hexString.toUpperCase();
            }
            return result;
        }
        return "";
    }

    /**
     * Works regardless of debugMode, covers only the first iLength bytes and adds no leading
     * space, so {0x0A, 0xFF} with iLength 2 gives "0A FF". An iLength larger than the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String bytesToHexLength(byte[] bytes,int iLength) {
        String result = "";
		for (int i = 0; i < iLength; i++) {
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            if (i == 0)
                result += hexString.toUpperCase();
            else
                result +=" "+hexString.toUpperCase();
		}
        return result;
    }

    /**
     * True for CJK ideograph blocks and for the general, CJK and halfwidth/fullwidth punctuation
     * blocks. The record parsers keep such characters in the name, address and issuing authority.
     */
    public static boolean isChineseChar(char c) {
        UnicodeBlock ub = UnicodeBlock.of(c);
        if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || ub == UnicodeBlock.GENERAL_PUNCTUATION
                || ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
            return true;
        }
        return false;
    }

    /**
     * mkdir creates only the final path level, and a failed creation is ignored.
     */
    public static void ensureDirectory(String path) {
        File dirpath = new File(path);
        if (!dirpath.exists()) {
            dirpath.mkdir();
        }
    }

    /**
     * Besides CJK characters, only digits, '-' and '.' survive the field filters in
     * runReadProtocol. Letters and other symbols become spaces.
     */
    public static boolean isNumericChar(char c) {
        if (c=='0'
                || c == '1'
                || c == '2'
                || c == '3'
                || c == '4'
                || c == '5'
                || c == '6'
                || c == '7'
                || c == '8'
                || c == '9'
                || c == '-'
                || c == '.') {
             return true;
        }
        return false;
    }

    /**
     * Maps the trimmed one-character code: "1" gives 男, "2" gives 女 and "9" gives 未说明. "0" and any
     * other text give 未知. The codes are distinct, so at most one branch changes msg.
     */
    public  static String parseGender(String sex){
        String msg = "未知";
        if(sex.trim().equals("0")){
            msg = "未知";
        }
        if(sex.trim().equals("1")){
            msg = "男";
        }
        if(sex.trim().equals("2")){
            msg = "女";
        }
        if(sex.trim().equals("9")){
            msg = "未说明";
        }
        return msg;
    }
    /**
     * Maps a trimmed two-digit code "01".."57" to a nationality name, and "00" or any other text
     * to 未定义. A single digit such as "1" does not match "01", so it also yields 未定义.
     */
    public  static String parseNation(String sex){
        String msg = "未定义";
        if(sex.trim().equals("00")){
            msg = "未定义";
        }
        if(sex.trim().equals("01")){
            msg = "汉";
        }
        if(sex.trim().equals("02")){
            msg = "蒙古";
        }
        if(sex.trim().equals("03")){
            msg = "回";
        }
        if(sex.trim().equals("04")){
            msg = "藏";
        }
        if(sex.trim().equals("05")){
            msg = "维吾尔";
        }
        if(sex.trim().equals("06")){
            msg = "苗";
        }
        if(sex.trim().equals("07")){
            msg = "彝";
        }
        if(sex.trim().equals("08")){
            msg = "壮";
        }
        if(sex.trim().equals("09")){
            msg = "布依";
        }
        if(sex.trim().equals("10")){
            msg = "朝鲜";
        }
        if(sex.trim().equals("11")){
            msg = "满";
        }
        if(sex.trim().equals("12")){
            msg = "侗";
        }
        if(sex.trim().equals("13")){
            msg = "瑶";
        }
        if(sex.trim().equals("14")){
            msg = "白";
        }
        if(sex.trim().equals("15")){
            msg = "土家";
        }
        if(sex.trim().equals("16")){
            msg = "哈尼";
        }
        if(sex.trim().equals("17")){
            msg = "哈萨克";
        }
        if(sex.trim().equals("18")){
            msg = "傣";
        }
        if(sex.trim().equals("19")){
            msg = "黎";
        }
        if(sex.trim().equals("20")){
            msg = "傈僳";
        }
        if(sex.trim().equals("21")){
            msg = "佤";
        }
        if(sex.trim().equals("22")){
            msg = "畲";
        }
        if(sex.trim().equals("23")){
            msg = "高山";
        }
        if(sex.trim().equals("24")){
            msg = "拉祜";
        }
        if(sex.trim().equals("25")){
            msg = "水";
        }
        if(sex.trim().equals("26")){
            msg = "东乡";
        }
        if(sex.trim().equals("27")){
            msg = "纳西";
        }
        if(sex.trim().equals("28")){
            msg = "景颇";
        }
        if(sex.trim().equals("29")){
            msg = "柯尔克孜";
        }
        if(sex.trim().equals("30")){
            msg = "土";
        }
        if(sex.trim().equals("31")){
            msg = "达斡尔";
        }
        if(sex.trim().equals("32")){
            msg = "仫佬";
        }
        if(sex.trim().equals("33")){
            msg = "羌";
        }
        if(sex.trim().equals("34")){
            msg = "布朗";
        }
        if(sex.trim().equals("35")){
            msg = "撒拉";
        }
        if(sex.trim().equals("36")){
            msg = "毛南";
        }
        if(sex.trim().equals("37")){
            msg = "仡佬";
        }
        if(sex.trim().equals("38")){
            msg = "锡伯";
        }
        if(sex.trim().equals("39")){
            msg = "阿昌";
        }
        if(sex.trim().equals("40")){
            msg = "普米";
        }
        if(sex.trim().equals("41")){
            msg = "塔吉克";
        }
        if(sex.trim().equals("42")){
            msg = "怒";
        }
        if(sex.trim().equals("43")){
            msg = "乌孜别克";
        }
        if(sex.trim().equals("44")){
            msg = "俄罗斯";
        }
        if(sex.trim().equals("45")){
            msg = "鄂温克";
        }
        if(sex.trim().equals("46")){
            msg = "德昂";
        }
        if(sex.trim().equals("47")){
            msg = "保安";
        }
        if(sex.trim().equals("48")){
            msg = "裕固";
        }
        if(sex.trim().equals("49")){
            msg = "京";
        }
        if(sex.trim().equals("50")){
            msg = "塔塔尔";
        }
        if(sex.trim().equals("51")){
            msg = "独龙";
        }
        if(sex.trim().equals("52")){
            msg = "鄂伦春";
        }
        if(sex.trim().equals("53")){
            msg = "赫哲";
        }
        if(sex.trim().equals("54")){
            msg = "门巴";
        }
        if(sex.trim().equals("55")){
            msg = "珞巴";
        }
        if(sex.trim().equals("56")){
            msg = "基诺";
        }
        if(sex.trim().equals("57")){
            msg = "其它";
        }
        return msg;
    }
    /**
     * Matches the same codes as parseGender and returns them as 0, 1, 2 or 9. Unmatched text also
     * returns 0, so "0" and an unknown code give the same result.
     */
    public  static int parseGenderCode(String sex){
        int msg = 0;
        if(sex.trim().equals("0")){
            msg = 0;
        }
        if(sex.trim().equals("1")){
            msg = 1;
        }
        if(sex.trim().equals("2")){
            msg = 2;
        }
        if(sex.trim().equals("9")){
            msg = 9;
        }
        return msg;
    }
    /**
     * Returns the numeric value of a two-digit code "00".."57" and 0 for anything else. For
     * example, "05" gives 5 and "58" gives 0.
     */
    public  static int parseNationCode(String sex){
        int msg = 0;
        if(sex.trim().equals("00")){
            msg = 0;
        }
        if(sex.trim().equals("01")){
            msg = 1;
        }
        if(sex.trim().equals("02")){
            msg = 2;
        }
        if(sex.trim().equals("03")){
            msg = 3;
        }
        if(sex.trim().equals("04")){
            msg = 4;
        }
        if(sex.trim().equals("05")){
            msg = 5;
        }
        if(sex.trim().equals("06")){
            msg = 6;
        }
        if(sex.trim().equals("07")){
            msg = 7;
        }
        if(sex.trim().equals("08")){
            msg = 8;
        }
        if(sex.trim().equals("09")){
            msg = 9;
        }
        if(sex.trim().equals("10")){
            msg = 10;
        }
        if(sex.trim().equals("11")){
            msg = 11;
        }
        if(sex.trim().equals("12")){
            msg = 12;
        }
        if(sex.trim().equals("13")){
            msg = 13;
        }
        if(sex.trim().equals("14")){
            msg = 14;
        }
        if(sex.trim().equals("15")){
            msg = 15;
        }
        if(sex.trim().equals("16")){
            msg = 16;
        }
        if(sex.trim().equals("17")){
            msg = 17;
        }
        if(sex.trim().equals("18")){
            msg = 18;
        }
        if(sex.trim().equals("19")){
            msg = 19;
        }
        if(sex.trim().equals("20")){
            msg = 20;
        }
        if(sex.trim().equals("21")){
            msg = 21;
        }
        if(sex.trim().equals("22")){
            msg = 22;
        }
        if(sex.trim().equals("23")){
            msg = 23;
        }
        if(sex.trim().equals("24")){
            msg = 24;
        }
        if(sex.trim().equals("25")){
            msg = 25;
        }
        if(sex.trim().equals("26")){
            msg = 26;
        }
        if(sex.trim().equals("27")){
            msg = 27;
        }
        if(sex.trim().equals("28")){
            msg = 28;
        }
        if(sex.trim().equals("29")){
            msg = 29;
        }
        if(sex.trim().equals("30")){
            msg = 30;
        }
        if(sex.trim().equals("31")){
            msg = 31;
        }
        if(sex.trim().equals("32")){
            msg = 32;
        }
        if(sex.trim().equals("33")){
            msg = 33;
        }
        if(sex.trim().equals("34")){
            msg = 34;
        }
        if(sex.trim().equals("35")){
            msg = 35;
        }
        if(sex.trim().equals("36")){
            msg = 36;
        }
        if(sex.trim().equals("37")){
            msg = 37;
        }
        if(sex.trim().equals("38")){
            msg = 38;
        }
        if(sex.trim().equals("39")){
            msg = 39;
        }
        if(sex.trim().equals("40")){
            msg = 40;
        }
        if(sex.trim().equals("41")){
            msg = 41;
        }
        if(sex.trim().equals("42")){
            msg = 42;
        }
        if(sex.trim().equals("43")){
            msg = 43;
        }
        if(sex.trim().equals("44")){
            msg = 44;
        }
        if(sex.trim().equals("45")){
            msg = 45;
        }
        if(sex.trim().equals("46")){
            msg = 46;
        }
        if(sex.trim().equals("47")){
            msg = 47;
        }
        if(sex.trim().equals("48")){
            msg = 48;
        }
        if(sex.trim().equals("49")){
            msg = 49;
        }
        if(sex.trim().equals("50")){
            msg = 50;
        }
        if(sex.trim().equals("51")){
            msg = 51;
        }
        if(sex.trim().equals("52")){
            msg = 52;
        }
        if(sex.trim().equals("53")){
            msg = 53;
        }
        if(sex.trim().equals("54")){
            msg = 54;
        }
        if(sex.trim().equals("55")){
            msg = 55;
        }
        if(sex.trim().equals("56")){
            msg = 56;
        }
        if(sex.trim().equals("57")){
            msg = 57;
        }
        return msg;
    }

    /**
     * Tries connectBluetooth with attempt numbers 1, 2 and 3, stopping at the first that returns
     * 90. Before each retry it waits 30 ms and closes the previous native handle. It then tells
     * the reader the outcome with a trailer frame whose sixth byte is 0x01 after failure and 0x00
     * after success. Finally it closes the socket and returns the last code. If there is no output
     * stream and the socket is absent or disconnected, it returns 41 without sending the trailer.
     */
    public int readCard(BluetoothAdapter blue){
        readstate = 0;
        int rtn = this.connectBluetooth(blue,1);
        writeLog("pass ReadCard 1 rnt="+rtn);
        if (rtn != 90){
            try {
                Thread.sleep(30);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            this.BTcallJNIclose(this.connectHandle);
            // With resetOnRetry set, readstate goes back to 0 before the next attempt.
            if (this.resetOnRetry != 0){
                this.readstate = 0;
            }
            rtn = this.connectBluetooth(blue,2);
            writeLog("pass ReadCard 2 rnt="+rtn);
            if (rtn != 90){
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                this.BTcallJNIclose(this.connectHandle);
                if (this.resetOnRetry != 0){
                    this.readstate = 0;
                }
                rtn = this.connectBluetooth(blue,3);
                writeLog("pass ReadCard 3 rnt="+rtn);
            }
        }
        // Closes the handle left by the last failed attempt. A successful attempt has already
        // closed its session inside runReadProtocol.
        if(rtn != 90) this.BTcallJNIclose(this.connectHandle);
        this.clearBuffers();
        // The whole 100-byte array is written, so the six-byte trailer reaches the reader followed
        // by zero bytes. The same holds for every write1 and bw1 frame in this class.
        byte[] write1 = new byte[100];
        if(rtn != 90){
        	write1[0]=(byte)0xAA;
            write1[1]=(byte)0x96;
            write1[2]=(byte)0x69;
            write1[3]=(byte)0x02;
            write1[4]=(byte)0xE9;
            write1[5]=(byte)0x01;
            try {
                if (outputStream == null){
                    writeLog("btOutput null");
                    if (socket == null) return 41;
                    else if (!socket.isConnected()) return 41;
                    }
                outputStream.write(write1);
            } catch (IOException e) {
                e.printStackTrace();
            }
   		    trace("1");
            writeLog("send buffer ZBK END 1 test: "+bytesToHex(write1));
        }
        else {
        	write1[0]=(byte)0xAA;
            write1[1]=(byte)0x96;
            write1[2]=(byte)0x69;
            write1[3]=(byte)0x02;
            write1[4]=(byte)0xE9;
            write1[5]=(byte)0x00;
            try {
                if (outputStream == null){
                    writeLog("btOutput null");
                    if (socket == null) return 41;
                    else if (!socket.isConnected()) return 41;
                    }
                outputStream.write(write1);
            } catch (IOException e) {
                e.printStackTrace();
            }
   		    trace("1");
            writeLog("send buffer ZBK END 1 test: "+bytesToHex(write1));
        }
        // Runs after both outcomes, releasing the streams and socket opened by the last attempt.
        closeStreams();

        return rtn;
    }

    /**
     * Looks up the reader by deviceMac, bonds it if needed, opens an RFCOMM socket on the standard
     * Serial Port Profile UUID, and returns whatever runReadProtocol returns for iSelect. A
     * bonding exception or an IOException while opening or connecting returns 41.
     */
    public int connectBluetooth(BluetoothAdapter blue,int iSelect){

        mAdapter = blue;
        trace("1");
        // Discovery is started and cancelled at once, so it is not running when the socket
        // connects.
        mAdapter.startDiscovery();
        trace("1");
        mAdapter.cancelDiscovery();
        trace("1");
        UUID uuid = UUID
                .fromString("00001101-0000-1000-8000-00805F9B34FB");
        BluetoothDevice   device = mAdapter.getRemoteDevice(deviceMac);
        trace("1");
        // createBond is invoked through reflection and the device is fetched again. A bond that is
        // still in progress is not waited for.
        if(device.getBondState() != BluetoothDevice.BOND_BONDED){
            try {
                Log.d("mylog", "NOT BOND_BONDED");
                trace("1");
                Method createBondMethod = device.getClass().getMethod("createBond");
                Boolean returnValue = (Boolean)createBondMethod.invoke(device);
                trace("1");
                writeLog("pass ReadCard 1 returnValue="+returnValue);
                mAdapter.startDiscovery();
                mAdapter.cancelDiscovery();
                trace("1");
        		uuid = UUID
                        .fromString("00001101-0000-1000-8000-00805F9B34FB");
        	    device = mAdapter.getRemoteDevice(deviceMac);
        		trace("1");

            } catch (Exception e) {
                Log.d("mylog", "setPiN failed!");
                writeLog("pass ReadCard 1 createBond failure.");
                e.printStackTrace();
                return 41;
            }
        }
        try {
            String release = android.os.Build.VERSION.RELEASE;
            String strVer = release.substring(0, Math.min(3, release.length())).trim();
            float fv = Float.valueOf(strVer);
            writeLog("pass ReadCard 1 strVer="+strVer);
            writeLog("pass ReadCard 1 fv="+fv);
            // Closes the previous attempt's socket and streams before they are replaced.
            closeStreams();
            // Android 4.0 and later uses the insecure RFCOMM socket, which needs no authenticated
            // link. Older releases use the secure variant.
            if (fv >= 4.0){
                socket = device.createInsecureRfcommSocketToServiceRecord(uuid);
            }
            else{
                socket = device.createRfcommSocketToServiceRecord(uuid);
            }
            writeLog("Come into ItemClickEvent 2");
        	trace("1");
            // Blocks until the link is up. A failure throws IOException, which leads to 41.
            socket.connect();
        	trace("1");
            writeLog("Come into ItemClickEvent 3");
			inputStream = socket.getInputStream();
		    outputStream = socket.getOutputStream();
			trace("1");
			int rnt = this.runReadProtocol(iSelect);
            writeLog("pass ReadCard 1 rnt="+rnt);
        	trace("1");
			return rnt;
        } catch (IOException e) {
            writeLog("Come into ItemClickEvent 5");
            e.printStackTrace();
        	return 41;
        }

    }

    /**
     * Returns the address text of the lookup result, or a fixed fallback string when the host is
     * unknown. It never returns null, so the constructor's null checks always pass.
     */
    public String resolve(String domain) {
        InetAddress inet = null;
        try {
            inet = InetAddress.getByName(domain);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        if (inet != null)
            return inet.getHostAddress().toString();
        else
            return "203.0.113.78";
    }

    /**
     * Refetches outputStream from the current socket, reconnecting first when the socket is not
     * connected. With no socket it does nothing, and failures are only printed.
     */
    public void refreshOutputStream(){
		if (socket == null){
			return ;
		}
		if (!socket.isConnected()){
    		try {
                writeLog("socket not connect");
     			socket.connect();
     			outputStream = socket.getOutputStream();
            } catch (IOException e) {
     			e.printStackTrace();
            }
    	  	return ;
        }
		else{
	        try {
				outputStream = socket.getOutputStream();
	        } catch (IOException e) {
				e.printStackTrace();
			}
		}
    }

    public void setDebugMode(int mode){
        debugMode =mode;
    }

    public void setSavePhoto(boolean save){
        savePhoto = save;
    }

    /**
     * Bridges one card read between the reader on the socket and the decoding server through the
     * native calls. It picks a server, collects the reader's 56-byte reply, opens a server session
     * and runs a staged relay loop. It then fetches the result and parses it into the static
     * fields. It returns 90 after a full read, 42 when no server or session is available, 43 when
     * the begin call returns -8, and 41 on reader, server or stream errors.
     */
    public int runReadProtocol(int iSelect){
        writeLog("pass 3");
        writeLog("pass 4");

        if (serverips.size()==0)
        {
        	return 42;
        }
        trace("1");
        // Attempt 1 always starts at index 0, and attempts 2 and 3 advance by one with
        // wrap-around. With two servers the three attempts use indexes 0, 1, 0; with three servers
        // they use 0, 1, 2.
        if (iSelect == 1){
        	random_ipreadnumb=0;
    		writeLog("random ipreadnumb is :"+random_ipreadnumb);
            if (random_ipreadnumb >= serverips.size())random_ipreadnumb=0;
    		remoteIp =(String) serverips.get(random_ipreadnumb);
    		writeLog("1 random ipreadnumb 1 is :"+random_ipreadnumb);
        	if (remoteIp.length() < 6) return 42;
    		writeLog("1 random ipreadnumb 2 is :"+random_ipreadnumb);
        }
        if (iSelect == 2){
            random_ipreadnumb++;
            if (random_ipreadnumb >= serverips.size())random_ipreadnumb=0;
    		remoteIp =(String) serverips.get(random_ipreadnumb);
    		writeLog("2 random ipreadnumb 1 is :"+random_ipreadnumb);
            if (remoteIp.length() < 6)
            {
            	random_ipreadnumb=0;
        		remoteIp =(String) serverips.get(random_ipreadnumb);
            }
    		writeLog("3 random ipreadnumb 1 is :"+random_ipreadnumb);
        }
        if (iSelect == 3){
    	    random_ipreadnumb++;
    	    if (random_ipreadnumb >= serverips.size())random_ipreadnumb=0;
		    remoteIp =(String) serverips.get(random_ipreadnumb);
		    writeLog("3 random ipreadnumb 1 is :"+random_ipreadnumb);
            if (remoteIp.length() < 6)
            {
        	    random_ipreadnumb=0;
    		    remoteIp =(String) serverips.get(random_ipreadnumb);
            }
		    writeLog("3 random ipreadnumb 1 is :"+random_ipreadnumb);
        }
		writeLog("pass 5.1, remoteIP="+remoteIp);
		trace("1");
		transferResult=0;
		// Up to 64 bytes of the bundled license resource, passed to the native connect call. A
		// shorter read leaves the remaining bytes zero.
		byte[] licdata=new byte[64];
        try {
			InputStream inst =getClass().getResourceAsStream("/res/raw/license.dat");
			inst.read(licdata);
			inst.close();
		} catch (FileNotFoundException e2) {
			e2.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Directory handed to the native connect call. It follows storageMode like the other file
		// paths in this method.
		String licpath;
        if (storageMode == 1)
            licpath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath();
        else
        	licpath="/sdcard/yishu";

        int rnt=-10;
        // Receives the server's full result in the rnt == 99 session. It is parsed after the try
        // block.
        byte[] newbufback=new byte[3000];
		writeLog("Pass Here 5.");

		try {
            writeLog("Come into ItemClickEvent 3");
        	trace("1");
			// Takes the streams again from the socket that connectBluetooth has just connected.
			inputStream = socket.getInputStream();
		    outputStream = socket.getOutputStream();
			trace("1");
			byte[] write1 = new byte[100];
			byte[] systembuffer = new byte[100];
			trace("1");
			//write指令0
			write1[0]=(byte)0xAA;
			write1[1]=(byte)0x96;
			write1[2]=(byte)0x69;
			write1[3]=(byte)0x01;
			write1[4]=(byte)0xEA;
          	if (outputStream == null){
                writeLog("btOutput null");
                if (socket == null) return 41;
                else if (!socket.isConnected()) return 41;
                }
			outputStream.write(write1);
			trace("1");
            writeLog("send buffer 1001 test: "+bytesToHex(write1));
	   		byte[] readfrom2=new byte[1600];
	   	    byte[] receivedatabuffer=new byte[1030];
	   	    int a1;
	   	    int iFlag = 0;
	   	    // 读取卡片的56字节应答，以0x11开头
	   	    for (int n=0;n<3;n++){
		   	    readfrom2=new byte[1600];
		   	    receivedatabuffer=new byte[1030];
		   	    byte[] bytesbuffer= new byte[100];
				trace("1");
		   	    int index=0;
		   	    int bStarted = 0;
		   	    int iIndex=0;
		   	    int bTagStart = 0;
		   	    while(index<5){
					a1=OTGReadCardAPI.readWithTimeout(inputStream,bytesbuffer);
		            writeLog("receive buffer 1110: "+readfrom2.length+" a1="+a1);
					// A failed read sends the six-byte abort frame to the reader and returns 41.
					// The same frame precedes most error returns in this method.
					if (a1<=0){
						byte[] bw1=new byte[70];
			            bw1[0]=(byte)0xAA;
			            bw1[1]=(byte)0x96;
			            bw1[2]=(byte)0x69;
			            bw1[3]=(byte)0x16;
			            bw1[4]=(byte)0xE8;
			            bw1[5]=(byte)0x13;
			         	if (outputStream == null){
			                writeLog("btOutput null");
			                if (socket == null) return 41;
			                else if (!socket.isConnected()) return 41;
			                }
						outputStream.write(bw1);
						return 41;
					}
		            writeLog("send buffer 1002 test: "+bytesToHex(bytesbuffer));
					if (bytesbuffer[0] == (byte)0x0B){
						writeLog("get out redo11");
						iFlag = 1;
						break;
					}
					int irecv=0;
					// Copies bytes from the first 0x11 onward. bTagStart stays set for the rest of
					// the round, so later chunks are copied whole.
					for(int k=0;k<a1;k++){
						if (bytesbuffer[k] == (byte)0x11) {
							bTagStart = 1;
						}
						if (bTagStart == 1){
							readfrom2[irecv] = bytesbuffer[k];
							irecv++;
						}
					}
				    // The running count grows by the chunk size a1. Once it would pass 56, only
				    // the missing bytes are copied: chunks of 30 and 40 copy 30 and then 26.
				    if (readfrom2[0] == (byte)0x11 || bStarted > 0){
				    	int start = iIndex;
						iIndex = start + a1;
						if (iIndex > 56)
						{
						    System.arraycopy(readfrom2, 0, receivedatabuffer, start, 56-start);
							break;
						}
						System.arraycopy(readfrom2, 0, receivedatabuffer, start, a1);
						bStarted = 1;
					}
					if (iIndex >= 56)
						break;
					try{Thread.sleep(50);}catch (InterruptedException e) {
					    e.printStackTrace();
					}
		            readfrom2=new byte[1600];
					trace("1");
					index++;
			    }
		   	    if (iFlag == 1 || iIndex >= 56) break;
	         	if (outputStream == null){
	                writeLog("btOutput null");
    	            if (socket == null) return 41;
					else if (!socket.isConnected()) return 41;
    	            }
	    		outputStream.write(write1);
				trace("1");
	        }
			// After a 0x0B chunk the reader gets 800 ms, is asked again, and is read by the same
			// rules, except that 0x0B is no longer special.
			if(iFlag == 1){
				try {Thread.sleep(800);}catch (InterruptedException e) {
				    e.printStackTrace();
				}
				write1[0]=(byte)0xAA;
    			write1[1]=(byte)0x96;
				write1[2]=(byte)0x69;
				write1[3]=(byte)0x01;
                write1[4]=(byte)0xEA;
             	if (outputStream == null){
	                writeLog("btOutput null");
	                if (socket == null) return 41;
	                else if (!socket.isConnected()) return 41;
	                }
				outputStream.write(write1);
				trace("1");
				writeLog("send buffer 1001 test: "+bytesToHex(write1));

				readfrom2=new byte[1600];
				receivedatabuffer=new byte[1030];

		   	    for (int n1=0;n1<3;n1++){
			   	    readfrom2=new byte[1600];
			   	    receivedatabuffer=new byte[1030];
			   	    byte[] bytesbuffer= new byte[100];
					trace("1");
			   	    int bTagStart = 0;
			   	    int iIndex=0;
			   	    int bStarted = 0;
			   	    for(int index=0;index<5;index++){
						a1=OTGReadCardAPI.readWithTimeout(inputStream,bytesbuffer);
			            writeLog("receive buffer 1110: "+readfrom2.length+" a1="+a1);
						if (a1<=0){
							byte[] bw1=new byte[70];
				            bw1[0]=(byte)0xAA;
				            bw1[1]=(byte)0x96;
				            bw1[2]=(byte)0x69;
				            bw1[3]=(byte)0x16;
				            bw1[4]=(byte)0xE8;
				            bw1[5]=(byte)0x13;
				         	if (outputStream == null){
				                writeLog("btOutput null");
				                if (socket == null) return 41;
				                else if (!socket.isConnected()) return 41;
				                }
							outputStream.write(bw1);
							return 41;
						}
						int irecv=0;
						for(int k=0;k<a1;k++){
							if (bytesbuffer[k] == (byte)0x11) {
								bTagStart = 1;
							}
							if (bTagStart == 1){
								readfrom2[irecv] = bytesbuffer[k];
								irecv++;
							}
						}

					    if (readfrom2[0] == (byte)0x11 || bStarted > 0){
					    	int next = iIndex + a1;
							if (next > 56)
							{
							    System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, 56-iIndex);
							    iIndex = next;
								break;
							}
							System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, a1);
							iIndex = next;
							bStarted = 1;
						}
						if (iIndex >= 56)
							break;
						try{Thread.sleep(50);}catch (InterruptedException e) {
						    e.printStackTrace();
						}
						readfrom2=new byte[1600];
						trace("1");
					}
			   	    if (iIndex >= 56) break;
	             	if (outputStream == null){
		                writeLog("btOutput null");
		                if (socket == null) return 41;
		                else if (!socket.isConnected()) return 41;
		                }
					outputStream.write(write1);
					trace("1");
	    	    }
			}
			trace("1");
			// Takes the first 56 bytes of the last receive buffer. If fewer arrived, the missing
			// bytes are zero.
			System.arraycopy(receivedatabuffer, 0, systembuffer , 0, 56);
			byte[] numk= new byte[35];
			// Bytes 21..55 of the reply, of which only the first 16 (bytes 21..36) become
			// cardSerial.
			for(int k=0;k<35;k++)numk[k]=systembuffer[k+21];

			OTGReadCardAPI.cardSerial = bytesToHexLength(numk,16);
			trace("1");
   	        TelephonyManager TelephonyMgr = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
   	        // Device identifier passed to the native connect call and to callCDROut. Reading it
   	        // requires the phone-state permission.
   	        String deviceId = TelephonyMgr.getDeviceId();
            writeLog("pass 7.11");

            // Opens the server connection with the license bytes, license directory, device id and
            // pin. Any result other than -1000 moves on to the begin call.
            rnt=BTcallJNIconnectprocess(remoteIp,OTGReadCardAPI.connectPort,licdata,licpath,deviceId,pin);

			trace("1");
            if (rnt == -1000) return 41;
            // A result of 0 gives 42 and -8 gives 43. Another negative value opens a service
            // session on port connectPort+100+rnt; with the default port, -3 gives 17278+97 =
            // 17375, and a handle of 0 or less gives 42. A positive value is the handle itself,
            // and rnt becomes 99, which selects the split-frame variant used through the rest of
            // the method.
            rnt=BTcallJNIBeginconnectprocess(remoteIp,OTGReadCardAPI.connectPort);
        	trace("1");
            if (rnt == 0){
            	writeLog("pass 7.1111");
                return 42;
            }
            if(rnt == -8){
            	writeLog("pass 7.2222");
                return 43;
            }
            if (rnt < 0){
            	int conport=OTGReadCardAPI.connectPort+100+rnt;
                connectHandle=BTcallJNIserviceprocess(remoteIp,conport);
                if (connectHandle <= 0)
                    return 42;
            }
            else{
            	connectHandle=rnt;
            	rnt=99;
            }
			// Relay loop in which testcc is the stage. Stage 1 sends the card reply, stages 2 and
			// 4 handle 19-byte server requests, and stage 3 handles 2-byte server codes. A stage
			// advances only when its step completes, and stage 5 ends the loop. iKeep caps the
			// loop at 20 passes, so repeated continue paths end there too.
			int iKeep = 0;
    		int testcc=1;
    		byte[] tempByte;
            while(iKeep<20){
            	iKeep ++;
            	trace("1");
				if (testcc >= 5)
				{
					writeLog("Pass Here 7.1");
					break;
				}
				if (testcc == 1)
                {
					writeLog("Pass Here 7.2");
            		trace("1");
					writeLog("receive rbuffer 11: "+bytesToHex(systembuffer));
    	    		trace("1");
	                // The 99 session sends 81 bytes, with 0x31 placed right after the 56-byte
	                // reply and zeros up to byte 80. The other session sends just the 56 bytes.
	                if (rnt != 99) BTcallJNIsent(connectHandle,systembuffer,56);
					else {
						systembuffer[56] = (byte)0x31;
						BTcallJNIsent(connectHandle,systembuffer,81);
					}
					// Fresh buffers keep earlier bytes out of the next stage's frames.
					write1=new byte[100];
					systembuffer=new byte[100];
					testcc++;
					continue;
                }
				if (testcc == 2 || testcc == 4){

					writeLog("Pass Here 7.3.");
	                trace("1");
	                // On every server receive in this loop, a first byte of 0xFF or 0x02 is
	                // treated as an error.
	                tempByte=BTcallJNIreceive(connectHandle,19);
                    writeLog("receive rbuffer 7.3.1: "+bytesToHex(tempByte));
    	    		trace("1");
					if (tempByte[0] == (byte)0xFF || tempByte[0] == (byte)0x02){
						byte[] bw1=new byte[100];
			            bw1[0]=(byte)0xAA;
			            bw1[1]=(byte)0x96;
			            bw1[2]=(byte)0x69;
			            bw1[3]=(byte)0x16;
			            bw1[4]=(byte)0xE8;
			            bw1[5]=(byte)0x13;
						if (outputStream == null){
			                writeLog("btOutput null");
			                if (socket == null) return 41;
			                else if (!socket.isConnected()) return 41;
			                }
			            outputStream.write(bw1);
						return 41;
					}
					// The header 00 01 00 00 00 88 00 52 carries 15 bytes (indexes 4..18), which
					// go to the reader in an E1 frame. The reader's 18-byte answer is rewrapped
					// for the server, and the stage repeats without advancing testcc.
					if ((tempByte[0] == (byte)0x00) && (tempByte[1] == (byte)0x01) && (tempByte[2] == (byte)0x00)
	                		 && (tempByte[3] == (byte)0x00) && (tempByte[4] == (byte)0x00) && (tempByte[5] == (byte)0x88)
	                		 && (tempByte[6] == (byte)0x00) && (tempByte[7] == (byte)0x52) )
					{
	                    writeLog("receive sbuffer1: "+bytesToHex(tempByte));
	        	    	trace("1");
	    	            for(int k=0;k<15;k++) { write1[k+5]=tempByte[k+4];  }

	        	    	trace("1");
	    	            write1[0]=(byte)0xAA;
	    	            write1[1]=(byte)0x96;
	                    write1[2]=(byte)0x69;
	                    write1[3]=(byte)0x10;
	                    write1[4]=(byte)0xE1;
	                 	if (outputStream == null){
	   	   	                writeLog("btOutput null");
	   	   	                if (socket == null) return 41;
	   	   	                else if (!socket.isConnected()) return 41;
	   	   	                }
	                    outputStream.write(write1);
	                    writeLog("send buffer 1003: "+bytesToHex(write1));
	                	trace("1");
	                    readfrom2=new byte[1600];
	                    receivedatabuffer=new byte[1030];
	                    trace("1");
	                    // Collects 18 bytes in up to five reads. A chunk that would pass 18
	                    // contributes only what is missing, so chunks of 10 and 12 copy 10 and
	                    // then 8.
	                    int index=0;
	                    int iIndex=0;
	    			   	while(index<5){
	                        a1=OTGReadCardAPI.readWithTimeout(inputStream,readfrom2);
                			trace("1");
                            // A reply starting with 0x22 returns 41 without sending the abort
                            // frame. The other 0x22 checks in this method behave the same way.
                            if (readfrom2[0] == (byte)0x22){
								return 41;
                            }
                            writeLog("receive buffer 1110: "+readfrom2.length+" a1="+a1);
    	                    if (a1<=0){
				  	            byte[] bw1=new byte[100];
				                bw1[0]=(byte)0xAA;
				                bw1[1]=(byte)0x96;
				                bw1[2]=(byte)0x69;
				                bw1[3]=(byte)0x16;
				                bw1[4]=(byte)0xE8;
				                bw1[5]=(byte)0x13;
				             	if (outputStream == null){
					                writeLog("btOutput null");
					                if (socket == null) return 41;
					                else if (!socket.isConnected()) return 41;
					                }
								outputStream.write(bw1);
						        return 41;
						    }
    	                    int next = iIndex+a1;
    	                    if (next > 18)
    	                    {
    	                        System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, 18-iIndex);
    	                		trace("1");
    	                        break;
    	                    }
	                        System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, a1);
	                		trace("1");
						    if (next >= 18)
						        break;
				    		try {Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace(); }
                            readfrom2=new byte[1600];
                            index++;
                            iIndex = next;
                        }
                        // Builds a 30-byte frame as follows: answer bytes 0..1, a fixed four-byte
                        // field, answer bytes 2..9, a fixed five-byte field, answer bytes 10..17,
                        // then three fixed bytes. The 16 answer bytes after the first two travel
                        // as two groups of eight.
                        System.arraycopy(receivedatabuffer, 0, systembuffer, 0, 18);
                        byte[] newbuf=new byte[70];
                        newbuf[0]=systembuffer[0];
                        newbuf[1]=systembuffer[1];
                        newbuf[2]=(byte)0x00;
                        newbuf[3]=(byte)0x1A;
                        newbuf[4]=(byte)0x00;
                        newbuf[5]=(byte)0x0B;
                        newbuf[6]=systembuffer[2];
                        newbuf[7]=systembuffer[3];
                        newbuf[8]=systembuffer[4];
                        newbuf[9]=systembuffer[5];
                        newbuf[10]=systembuffer[6];
                        newbuf[11]=systembuffer[7];
                        newbuf[12]=systembuffer[8];
                        newbuf[13]=systembuffer[9];

                        newbuf[14]=(byte)0x90;
                        newbuf[15]=(byte)0x00;
                        newbuf[16]=(byte)0x00;
                        newbuf[17]=(byte)0x00;
                        newbuf[18]=(byte)0x0B;
                        newbuf[19]=systembuffer[10];
                        newbuf[20]=systembuffer[11];
                        newbuf[21]=systembuffer[12];
                        newbuf[22]=systembuffer[13];
                        newbuf[23]=systembuffer[14];
                        newbuf[24]=systembuffer[15];
                        newbuf[25]=systembuffer[16];
                        newbuf[26]=systembuffer[17];

                        newbuf[27]=(byte)0x90;
                        newbuf[28]=(byte)0x00;
                        newbuf[29]=(byte)0x00;

         		    	trace("1");
                    	BTcallJNIsent(connectHandle,newbuf,30);
                        writeLog("sent sbuffer2 1005: "+bytesToHex(newbuf));

                        write1=new byte[100];
                        systembuffer=new byte[100];
                        continue;
	                }
					// A 19-byte reply with neither known header repeats the stage without
					// advancing, bounded by iKeep.
					if ((tempByte[0] != (byte)0x00) || (tempByte[1] != (byte)0x02) || (tempByte[2] != (byte)0x00)
	                		 || (tempByte[3] != (byte)0x00) || (tempByte[4] != (byte)0x00) || (tempByte[5] != (byte)0x82)
	                		 || (tempByte[6] != (byte)0x00) || (tempByte[7] != (byte)0x52))
					{
						continue;
					}
					writeLog("receive sbuffer3 1006: "+bytesToHex(tempByte));
    	    		// The header 00 02 00 00 00 82 00 52 forwards bytes 4..18 in an E2 frame. Only
    	    		// at stage 2 is a 478-byte reader reply then collected and sent to the server.
    	    		// At stage 4 the frame is just sent, and the stage advances to 5, which ends
    	    		// the loop.
    	    		for(int k=0;k<15;k++) write1[k+5]=tempByte[k+4];
	                write1[0]=(byte)0xAA;
	                write1[1]=(byte)0x96;
	                write1[2]=(byte)0x69;
	                write1[3]=(byte)0x10;
	                write1[4]=(byte)0xE2;

					if (outputStream == null){
		                writeLog("btOutput null");
		                if (socket == null) return 41;
		                else if (!socket.isConnected()) return 41;
		                }
	                outputStream.write(write1);
	                writeLog("send buffer 1007: "+bytesToHex(write1));
    	    		trace("1");
            	    if (testcc == 2){
                        byte[] newbuf=new byte[1600];
                        int a3 = OTGReadCardAPI.readWithTimeout(inputStream,newbuf);
            	    	trace("1");
                        if (a3<=0){
	  	                    byte[] bw1=new byte[100];
                            bw1[0]=(byte)0xAA;
		                    bw1[1]=(byte)0x96;
		                    bw1[2]=(byte)0x69;
		                    bw1[3]=(byte)0x16;
		                    bw1[4]=(byte)0xE8;
		                    bw1[5]=(byte)0x13;
			             	if (outputStream == null){
				                writeLog("btOutput null");
				                if (socket == null) return 41;
				                else if (!socket.isConnected()) return 41;
				                }
							outputStream.write(bw1);
					        return 41;
		                }
                    	if (newbuf[0]==(byte)0x22) return 41;
                		writeLog("receive buffer 1008: "+bytesToHex(newbuf));
                		// If the first read gave fewer than 478 bytes, up to five more reads
                		// append after it, capped at 478. For example, 300 followed by 200 appends
                		// only 178.
                		if (a3 < 478)
                		{
							byte[] newbuf1=new byte[1600];
							int index=0;
							while(index<5){
					    		trace("1");
    	    					a1=OTGReadCardAPI.readWithTimeout(inputStream,newbuf1);
    	    		            trace("1");
				                writeLog("receive buffer 1110: "+newbuf1.length+" a2="+a1);
				                if (a1<=0){
		  	                        byte[] bw1=new byte[100];
				                    bw1[0]=(byte)0xAA;
						            bw1[1]=(byte)0x96;
						            bw1[2]=(byte)0x69;
						            bw1[3]=(byte)0x16;
						            bw1[4]=(byte)0xE8;
									bw1[5]=(byte)0x13;
					            	if (outputStream == null){
						                writeLog("btOutput null");
						                if (socket == null) return 41;
						                else if (!socket.isConnected()) return 41;
						                }
									outputStream.write(bw1);
									return 41;
								}
				             	if (newbuf1[0] == (byte)0x22) return 41;
				             	int next = a3+a1;
			                    if (next > 478)
			                    {
			                        System.arraycopy(newbuf1, 0, newbuf, a3, 478-a3);
			                        break;
			                    }
		                        System.arraycopy(newbuf1, 0, newbuf, a3, a1);
		                        if (next >= 478)
		                            break;
					    		try {Thread.sleep(50);
					    		} catch (InterruptedException e) {
		                            e.printStackTrace(); }
					    		newbuf1=new byte[1600];
					    		index++;
			                    a3=next;
							}
						}
                		trace("1");
                    	BTcallJNIsent(connectHandle,newbuf,478);
	    	    		trace("1");
            	    }
				}
				else {
					// Stage 3 reads a two-byte code from the server and dispatches on it below.
					if (testcc != 3) continue;
					writeLog("Pass Here 7.4");
					tempByte=BTcallJNIreceive(connectHandle,2);
					writeLog("receive sbuffer4 1112: "+bytesToHex(tempByte));
					trace("1");
					if (tempByte[0] == (byte)0xFF || tempByte[0] == (byte)0x02){
						byte[] bw1=new byte[100];
			            bw1[0]=(byte)0xAA;
			            bw1[1]=(byte)0x96;
			            bw1[2]=(byte)0x69;
			            bw1[3]=(byte)0x16;
			            bw1[4]=(byte)0xE8;
			            bw1[5]=(byte)0x13;
						if (outputStream == null){
			                writeLog("btOutput null");
			                if (socket == null) return 41;
			                else if (!socket.isConnected()) return 41;
			                }
			            outputStream.write(bw1);
						return 41;
					}
					// Code 00 03 asks the reader with an E3 frame for 1030 bytes. The other
					// session sends them whole. The 99 session sends a 520-byte frame, and then,
					// if the two-byte reply is accepted, a 516-byte frame. The stage does not
					// advance.
					if (tempByte[0] == (byte)0x00 && tempByte[1] == (byte)0x03)
					{
						write1=new byte[100];
    	                write1[0]=(byte)0xAA;
    	                write1[1]=(byte)0x96;
                        write1[2]=(byte)0x69;
                        write1[3]=(byte)0x10;
                        write1[4]=(byte)0xE3;
    	                write1[5]=tempByte[0];
    	                write1[6]=tempByte[1];
						if (outputStream == null){
			                writeLog("btOutput null");
			                if (socket == null) return 41;
			                else if (!socket.isConnected()) return 41;
			                }
    	                outputStream.write(write1);
			        	trace("1");
			        	readfrom2=new byte[1600];
			        	receivedatabuffer=new byte[1030];
			        	int index=0;
			        	int iIndex=0;
			        	while(index<5){
			        		a1=OTGReadCardAPI.readWithTimeout(inputStream,readfrom2);
			        		trace("1");
			        		if (readfrom2[0] == (byte)0x22) return 41;
			        		writeLog("receive buffer 1110: "+readfrom2.length+" a1="+a1);
			        		if (a1<=0){
			        			byte[] bw1=new byte[100];
			        			bw1[0]=(byte)0xAA;
			        			bw1[1]=(byte)0x96;
			        			bw1[2]=(byte)0x69;
			        			bw1[3]=(byte)0x16;
			        			bw1[4]=(byte)0xE8;
			        			bw1[5]=(byte)0x13;
			        			if (outputStream == null){
			        				writeLog("btOutput null");
			        				if (socket == null) return 41;
			        				else if (!socket.isConnected()) return 41;
			        			}
			        			outputStream.write(bw1);
			        			return 41;
			        		}
			        		int next = iIndex+a1;
			        		if (next > 1030){
			        			System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, 1030-iIndex);
			        			break;
			        		}
			        		System.arraycopy(readfrom2, 0, receivedatabuffer, iIndex, a1);
			        		if (next >= 1030)
			        			break;
			        		try {Thread.sleep(50);} catch (InterruptedException e) {
			        			e.printStackTrace(); }
			        		readfrom2=new byte[1600];
			        		index++;
			        		iIndex=next;
			        	}
			        	writeLog("receive buffer 1112: "+bytesToHex(receivedatabuffer));
			        	trace("1");
			        	if (rnt != 99) BTcallJNIsent(connectHandle,receivedatabuffer,1030);
			        	else{
			        		byte[] iuds=new byte[1000];
			        		iuds[0]=(byte)0x24;
			        		iuds[1]=(byte)0x00;
			        		iuds[2]=(byte)0x04;
			        		iuds[3]=(byte)0x00;
			        		iuds[4]=(byte)0x02;
			        		iuds[5]=(byte)0x02;
			        		// The first six bytes of the reader block are replaced by the fixed
			        		// header, so this frame carries only bytes 6..519.
			        		System.arraycopy(receivedatabuffer, 6, iuds, 6, 514);
			        		BTcallJNIsent(connectHandle,iuds,520);
			        		trace("1");
			        		// The second half is sent only if this reply does not start with 0xFF
			        		// or 0x02; otherwise the abort frame goes to the reader.
			        		byte[] reply=BTcallJNIreceive(connectHandle,2);
			        		writeLog("receive sbuffer14 1112: "+bytesToHex(reply));
			        		if (reply[0] == (byte)0xFF || reply[0] == (byte)0x02){
			        			byte[] bw1=new byte[100];
			        			bw1[0]=(byte)0xAA;
			        			bw1[1]=(byte)0x96;
			        			bw1[2]=(byte)0x69;
			        			bw1[3]=(byte)0x16;
			        			bw1[4]=(byte)0xE8;
			        			bw1[5]=(byte)0x13;
			        			if (outputStream == null){
			        				writeLog("btOutput null");
			        				if (socket == null) return 41;
			        				else if (!socket.isConnected()) return 41;
			        			}
			        			outputStream.write(bw1);
			        			return 41;
			        		}
			        		iuds=new byte[1000];
			        		iuds[0]=(byte)0x25;
			        		iuds[1]=(byte)0x00;
			        		iuds[2]=(byte)0x04;
			        		iuds[3]=(byte)0x00;
			        		iuds[4]=(byte)0x01;
			        		iuds[5]=(byte)0xFE;
			        		// Carries the remaining bytes 520..1029 after its own six-byte header,
			        		// 516 bytes in total.
			        		System.arraycopy(receivedatabuffer, 520, iuds, 6, 510);
			        		BTcallJNIsent(connectHandle,iuds,516);
			        	}
			        	trace("1");
			        	continue;
					}
					// For codes other than 00 04 and 00 25: codes 00 08 or 00 29 fetch 56 bytes
					// from the reader with an E5 frame, send them to the server and advance the
					// stage. Before sending, the first byte becomes 0x11, or 0x21 in the 99
					// session. Any other code repeats the stage.
					if (!(tempByte[0] == (byte)0x00 && tempByte[1] == (byte)0x04) && !(tempByte[0] == (byte)0x00 && tempByte[1] == (byte)0x25))
					{
						if (tempByte[0] == (byte)0x00 && tempByte[1] == (byte)0x08 || tempByte[0] == (byte)0x00 && tempByte[1] == (byte)0x29)
						{
							write1=new byte[100];
	    	                write1[0]=(byte)0xAA;
	    	                write1[1]=(byte)0x96;
	                        write1[2]=(byte)0x69;
	                        write1[3]=(byte)0x10;
	                        write1[4]=(byte)0xE5;
	    	                write1[5]=tempByte[0];
	    	                write1[6]=tempByte[1];
							if (outputStream == null){
				                writeLog("btOutput null");
				                if (socket == null) return 41;
				                else if (!socket.isConnected()) return 41;
				                }
	    	                outputStream.write(write1);
			                trace("1");
						    a1 =  OTGReadCardAPI.readWithTimeout(inputStream,systembuffer);
			                if (a1<=0){
			   	                byte[] bw1=new byte[100];
					            bw1[0]=(byte)0xAA;
					            bw1[1]=(byte)0x96;
					            bw1[2]=(byte)0x69;
					            bw1[3]=(byte)0x16;
					            bw1[4]=(byte)0xE8;
					            bw1[5]=(byte)0x13;
				             	if (outputStream == null){
					                writeLog("btOutput null");
					                if (socket == null) return 41;
					                else if (!socket.isConnected()) return 41;
					                }
								outputStream.write(bw1);
								return 41;
							}
		                	if (systembuffer[0] == (byte)0x22) return 41;
	                		writeLog("receive buffer 1002: "+bytesToHex(systembuffer));
	                		// Tops the first read up to 56 bytes. For example, 40 bytes followed
	                		// by a 20-byte chunk appends only 16.
	                		if(a1 < 56){
	                			readfrom2=new byte[1600];
	    						byte[] newbuf1=new byte[1600];
	    						receivedatabuffer=new byte[1030];
	    						int index=0;
	    						while(index<5){
	    							int a8=OTGReadCardAPI.readWithTimeout(inputStream,newbuf1);
	    							trace("1");
	    							if (newbuf1[0]==(byte)0x22) return 41;
	    							writeLog("receive buffer 1110: "+newbuf1.length+" a2="+a8);
	    							if (a8<=0){
	    								byte[] bw1=new byte[100];
	    								bw1[0]=(byte)0xAA;
	    								bw1[1]=(byte)0x96;
	    								bw1[2]=(byte)0x69;
	    								bw1[3]=(byte)0x16;
	    								bw1[4]=(byte)0xE8;
	    								bw1[5]=(byte)0x13;
	    								if (outputStream == null){
	    									writeLog("btOutput null");
	    									if (socket == null) return 41;
	    									else if (!socket.isConnected()) return 41;
	    								}
	    								outputStream.write(bw1);
	    								return 41;
	    							}
	    							int next = a1+a8;
	    							if (next > 56){
	    								System.arraycopy(newbuf1, 0, systembuffer, a1, 56-a1);
	    								break;
	    							}
	    							System.arraycopy(newbuf1, 0, systembuffer, a1, a8);
	    							if (next >= 56)
	    								break;
	    							try {Thread.sleep(50);} catch (InterruptedException e) {e.printStackTrace(); }
	    							newbuf1=new byte[1600];
	    							index++;
	    							a1=next;
	    						}
	    					}
	                		if (rnt != 99)
	                		{
	                			trace("1");
	                			systembuffer[0] = (byte)0x11;
	                		}
	                		else{
	                			trace("1");
	                			systembuffer[0] = (byte)0x21;
	                		}
	                		BTcallJNIsent(connectHandle,systembuffer,56);
	                		trace("1");
	                		testcc++;
						}
						continue;
					}
					// Codes 00 04 and 00 25 send an E4 frame to the reader. A reply starting with
					// 0x18 is a 1030-byte block, forwarded like the E3 data without advancing. A
					// reply starting with 0x21 is topped up to 56 bytes and sent before the stage
					// advances. Anything else closes the session and returns 41.
					writeLog("receive sbuffer3 1012: "+bytesToHex(tempByte));
					write1=new byte[100];
	                write1[0]=(byte)0xAA;
	                write1[1]=(byte)0x96;
                    write1[2]=(byte)0x69;
                    write1[3]=(byte)0x10;
                    write1[4]=(byte)0xE4;
	                write1[5]=tempByte[0];
	                write1[6]=tempByte[1];
					if (outputStream == null){
		                writeLog("btOutput null");
		                if (socket == null) return 41;
		                else if (!socket.isConnected()) return 41;
		                }
	                outputStream.write(write1);
	                trace("1");
	                a1 = OTGReadCardAPI.readWithTimeout(inputStream,readfrom2);
	                trace("1");
	                if (a1<=0){
   	                    byte[] bw1=new byte[100];
			            bw1[0]=(byte)0xAA;
			            bw1[1]=(byte)0x96;
			            bw1[2]=(byte)0x69;
			            bw1[3]=(byte)0x16;
			            bw1[4]=(byte)0xE8;
			            bw1[5]=(byte)0x13;
		             	if (outputStream == null){
			                writeLog("btOutput null");
			                if (socket == null) return 41;
			                else if (!socket.isConnected()) return 41;
			                }
						outputStream.write(bw1);
						return 41;
					}
                	if (readfrom2[0] == (byte)0x22) return 41;
            		writeLog("receive buffer 111111 1013: "+bytesToHex(readfrom2));
            		if(readfrom2[0] == (byte)0x18){
                        System.arraycopy(readfrom2, 0, receivedatabuffer, 0, a1);
					 	try{Thread.sleep(50);}catch (InterruptedException e) {
	    				    e.printStackTrace();
	    				}
                        byte[] newbuf=new byte[1600];
                        int iIndexrec = a1;
						for(int index=0;index<5;index++){
				            int a2=OTGReadCardAPI.readWithTimeout(inputStream,newbuf);
				    		trace("1");
			                writeLog("receive buffer 1110: "+newbuf.length+" a2="+a2);
			                if (a2<=0){
	  	                        byte[] bw1=new byte[100];
	                            bw1[0]=(byte)0xAA;
			                    bw1[1]=(byte)0x96;
			                    bw1[2]=(byte)0x69;
			                    bw1[3]=(byte)0x16;
			                    bw1[4]=(byte)0xE8;
							    bw1[5]=(byte)0x13;
			            	    if (outputStream == null){
					                writeLog("btOutput null");
					                if (socket == null) return 41;
					                else if (!socket.isConnected()) return 41;
					                }
							    outputStream.write(bw1);
							    return 41;
							}
			             	if (newbuf[0] == (byte)0x22) return 41;
		                    // Appending stops at 1030 bytes. With 1000 already held, a 100-byte
		                    // chunk contributes only 30.
		                    if (iIndexrec+a2 > 1030)
		                    {
		                        System.arraycopy(newbuf, 0, receivedatabuffer, iIndexrec, 1030-iIndexrec);
		                        break;
		                    }
	                        System.arraycopy(newbuf, 0, receivedatabuffer, iIndexrec, a2);
	                        iIndexrec+=a2;
	                        if (iIndexrec >= 1030)
	                            break;
				    		try {Thread.sleep(50);
                            } catch (InterruptedException e) {
                                e.printStackTrace(); }
                            newbuf=new byte[1600];
                        }
	                    writeLog("receive buffer 1112: "+bytesToHex(receivedatabuffer));
	                    if (rnt != 99){
	                    	trace("1");
	                    	BTcallJNIsent(connectHandle,receivedatabuffer,1030);
	                    	continue;
	                    }
				        // In the 99 session the block is split like the E3 data, but the two
				        // frames start with 0x28 and 0x29 instead of 0x24 and 0x25.
				        byte[] iuds=new byte[1000];
			    		iuds[0]=(byte)0x28;
			    		iuds[1]=(byte)0x00;
			    		iuds[2]=(byte)0x04;
			    		iuds[3]=(byte)0x00;
			    		iuds[4]=(byte)0x02;
			    		iuds[5]=(byte)0x02;
		        		System.arraycopy(receivedatabuffer, 6, iuds, 6, 514);
		        		BTcallJNIsent(connectHandle,iuds,520);
			    		trace("1");
			    		byte[] reply=BTcallJNIreceive(connectHandle,2);
		                writeLog("receive sbuffer18 1112: "+bytesToHex(reply));
	         			// An accepted reply sends the second half and repeats the stage. An error
	         			// reply falls through to the abort frame and 41.
	         			if (reply[0] != (byte)0xFF && reply[0] != (byte)0x02){
	         			    iuds=new byte[1000];
	    				    iuds[0]=(byte)0x29;
	    		            iuds[1]=(byte)0x00;
	    		            iuds[2]=(byte)0x04;
	    		            iuds[3]=(byte)0x00;
	    		            iuds[4]=(byte)0x01;
	    		            iuds[5]=(byte)0xFE;
	    		            System.arraycopy(receivedatabuffer, 520, iuds, 6, 510);
				    		BTcallJNIsent(connectHandle,iuds,516);
				    		trace("1");
				    		continue;
	         			}
         				byte[] bw1=new byte[100];
                        bw1[0]=(byte)0xAA;
                        bw1[1]=(byte)0x96;
		                bw1[2]=(byte)0x69;
                        bw1[3]=(byte)0x16;
                        bw1[4]=(byte)0xE8;
		                bw1[5]=(byte)0x13;
		             	if (outputStream == null){
                            writeLog("btOutput null");
                            if (socket == null) return 41;
                            else if (!socket.isConnected()) return 41;
                            }
         			    outputStream.write(bw1);
         			    return 41;
            		}
            		// Closes both the native session and the Bluetooth socket before returning 41.
            		if (readfrom2[0] != (byte)0x21){
            			BTcallJNIclose(connectHandle);
            			transferResult=0;
            			byte[] bw1=new byte[100];
            			bw1[0]=(byte)0xAA;
            			bw1[1]=(byte)0x96;
            			bw1[2]=(byte)0x69;
            			bw1[3]=(byte)0x16;
            			bw1[4]=(byte)0xE8;
            			bw1[5]=(byte)0x13;
            			if (outputStream == null){
            				writeLog("btOutput null");
            				if (socket == null) return 41;
            				else if (!socket.isConnected()) return 41;
            			}
            			outputStream.write(bw1);
            			trace("1");
            			if (socket != null)
            				socket.close();
            			return 41;
            		}
            		if(a1 < 56){
            			// A same-length copy of the received bytes, which the top-up below extends
            			// in place up to 56.
            			readfrom2=Arrays.copyOf(readfrom2, 1600);
						byte[] newbuf1=new byte[1600];
						receivedatabuffer=new byte[1030];
						int index=0;
						while(index<5){
							trace("1");
							int a8=OTGReadCardAPI.readWithTimeout(inputStream,newbuf1);
							trace("1");
							if (newbuf1[0]==(byte)0x22) return 41;
							writeLog("receive buffer 1110: "+newbuf1.length+" a2="+a8);
							if (a8<=0){
								byte[] bw1=new byte[100];
								bw1[0]=(byte)0xAA;
								bw1[1]=(byte)0x96;
								bw1[2]=(byte)0x69;
								bw1[3]=(byte)0x16;
								bw1[4]=(byte)0xE8;
								bw1[5]=(byte)0x13;
								if (outputStream == null){
									writeLog("btOutput null");
									if (socket == null) return 41;
									else if (!socket.isConnected()) return 41;
								}
								outputStream.write(bw1);
								return 41;
							}
							int next = a1+a8;
							if (next > 56){
								System.arraycopy(newbuf1, 0, readfrom2, a1, 56-a1);
								break;
							}
							System.arraycopy(newbuf1, 0, readfrom2, a1, a8);
							if (next >= 56)
								break;
							try {Thread.sleep(50);} catch (InterruptedException e) {e.printStackTrace(); }
							newbuf1=new byte[1600];
							index++;
							a1=next;
						}
					}
            		if (rnt != 99)
            		{
            			// Only the non-99 session rewrites the first byte; the 99 session forwards
            			// the 0x21 reply unchanged.
            			readfrom2[0] = (byte)0x11;
            		}
            		trace("1");
            		BTcallJNIsent(connectHandle,readfrom2,56);
            		trace("1");
				}
				testcc++;
            }
            // After the loop, the non-99 session receives 70 bytes whose bytes 1..65 name the
            // result file. The 99 session fetches the whole result buffer instead.
            if (rnt != 99){
            	trace("1");
            	tempByte=BTcallJNIreceive(connectHandle,70);
            	trace("1");
            	if (tempByte[0] == (byte)0xFF || tempByte[0] == (byte)0x02){
            		byte[] bw1=new byte[100];
            		bw1[0]=(byte)0xAA;
            		bw1[1]=(byte)0x96;
            		bw1[2]=(byte)0x69;
            		bw1[3]=(byte)0x16;
            		bw1[4]=(byte)0xE8;
            		bw1[5]=(byte)0x13;
            		if (outputStream == null){
            			writeLog("btOutput null");
            			if (socket == null) return 41;
            			else if (!socket.isConnected()) return 41;
            		}
            		outputStream.write(bw1);
            		return 41;
            	}
            	writeLog("send buffer 1021: "+bytesToHex(tempByte));
            	byte[] recvfilename=new byte[65];
            	for(int k=0;k<65;k++) recvfilename[k]=tempByte[k+1];
            	try {
            		// All 65 bytes are decoded, so trailing zero bytes become U+0000 characters.
            		// The later trim() call removes them, because they sort below the space
            		// character.
            		fileName = new String(recvfilename, "UTF-8");
            	} catch (UnsupportedEncodingException e) {
            		e.printStackTrace();
            	}
            	trace("1");
            	writeLog("send buffer 1021: recvfilename="+fileName);
            }
            else{
            	writeLog("send buffer 1021: receivebackint 0");
            	newbufback=BTcallJNIrecvresult(connectHandle);
            }
            // Reached on every path that leaves the loop normally, so the session is closed before
            // any parsing or file transfer.
            BTcallJNIclose(connectHandle);
            transferResult=0;

		} catch (IOException e) {
	        writeLog("Come into ItemClickEvent 5");
	        e.printStackTrace();
			return 41;
		}

		if (rnt == 99){
			// The 99 result must start with 0x01. Its text record sits in bytes 6..261 and its
			// photo bytes in 262..1285.
			if (newbufback[0] != (byte)0x01) return 41;

		    writeLog("pass callJNIByteusbwrite newbufback in="+newbufback.length);

			byte[] b1byte=new byte[256];
	   	    for(int k=0;k<256;k++)b1byte[k]=(newbufback[k+6]);
      	    writeLog("pass callJNIByteusbwrite inbytes1="+b1byte.length);

     	    writeLog("pass callJNIsecondprocess 1000");
     	    writeLog("pass callJNIsecondprocess 1001");

     	    String strByte;
     	    try{
     	        // UnicodeLittleUnmarked is UTF-16 little-endian without a byte-order mark, so 256
     	        // bytes give 128 characters, enough for the 110-character check below.
     	        strByte = new String(b1byte,"UnicodeLittleUnmarked");
     	    }
     	    catch (UnsupportedEncodingException ex)
     	    {
     	    	ex.printStackTrace();
     	    	strByte = "";
     	    }
		    trace("1");
		    writeLog("pass 88 recvmessage="+strByte.length());

		    // Fixed-width record: name 0..14, gender 15, nation 16..17, birth date 18..25, address
		    // 26..60, ID number 61..78, issuing authority 79..93, valid start 94..101 and valid
		    // end 102..109.
		    if (strByte.length() < 110){
				return 41;
		    }
		    String	namestr = strByte.substring(0, 15);
		    name="";
		    // The name, address and issuing authority keep CJK characters, digits, '-' and '.',
		    // and turn every other character into a space. A padded field therefore keeps its
		    // width: the name is always 15 characters long.
		    for(int i=0;i<15;i++)
		    {
		    	if (isChineseChar(namestr.charAt(i)))
					name += namestr.charAt(i);
		    	else{
			    	if (isNumericChar(namestr.charAt(i)))
						name +=namestr.charAt(i) ;
			    	else
						name +=" ";
		    	}
		    }

			gender = parseGender(strByte.substring(15, 16));
			genderCode = parseGenderCode(strByte.substring(15, 16));
			nation =parseNation(strByte.substring(16, 18));
			nationCode =parseNationCode(strByte.substring(16, 18));
			birthDate =strByte.substring(18, 26);
		    String temp = strByte.substring(26, 61);
		    address ="";
		    for(int i=0;i<35;i++)
		    {
		    	if (isChineseChar(temp.charAt(i)))
					address +=temp.charAt(i) ;
		    	else{
			    	if (isNumericChar(temp.charAt(i)))
						address +=temp.charAt(i) ;
			    	else
						address +=" ";
		    	}
		    }
			// Copied without filtering, so letters survive in the ID number, whereas the filtered
			// fields would turn them into spaces.
			idNumber =strByte.substring(61, 79);
		    String results = strByte.substring(79, 94);
		    issuingAuthority = "";
		    for(int i=0;i<15;i++)
		    {
		    	if (isChineseChar(results.charAt(i)))
					issuingAuthority += results.charAt(i) ;
		    	else{
			    	if (isNumericChar(results.charAt(i)))
						issuingAuthority +=results.charAt(i) ;
			    	else
						issuingAuthority +=" ";
		    	}
		    }
		    String texts = strByte.substring(94, 102);
		    validStart = texts;
		    texts = strByte.substring(102, 110);
		    validEnd = texts;
            trace("1");
            if (savePhoto){

            	String bmppath="";
                if (storageMode == 1)
                	bmppath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath()+"/zp.bmp";
                else
                	bmppath="/sdcard/yishu/zp.bmp";
		   	    // Any earlier zp.bmp is deleted first, so a file found later can only come from
		   	    // this decode.
		   	    if(new File(bmppath).exists())new File(bmppath).delete();
				byte[] bmpbytes=new byte[1024];
		   	    for(int k=0;k<1024;k++)bmpbytes[k]=(newbufback[k+262]);
				trace("1");
	      	    writeLog("pass callJNIByteusbwrite bmpbytes="+bytesToHex(bmpbytes));
		        String wltlibPath="";
		        if (storageMode == 1)
		            wltlibPath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath()+"/base.dat";
		        else
		            wltlibPath="/sdcard/yishu/base.dat";

                writeLog("pass callJNIsecondprocess 1003");
		        // base.dat, and license.lic below, are copied from the bundled resources only when
		        // absent, in 1920-byte and 32-byte chunks. An existing copy is never refreshed.
		        if(!new File(wltlibPath).exists()){

                	writeLog("pass callJNIsecondprocess 1004");
		        	try {
		        		InputStream inst =getClass().getResourceAsStream("/res/raw/base.dat");
		        	    FileOutputStream fos=new FileOutputStream(wltlibPath);
		        	    byte bytes[] = new byte[1920];

		        	    while (true) {
		        	        int i = inst.read(bytes);
		        	        if (i <= 0) {
		        	        	fos.close();
		        	        	inst.close();
		        	            break;
		        	        }
		        	        fos.write(bytes, 0, i);
		        	    }
		        	}
		        	catch (FileNotFoundException e2){
		        		e2.printStackTrace();
		        	} catch (IOException e1) {
		        		e1.printStackTrace();
		        	}
		        }
		        trace("1");
		        String licPath="";
		        if (storageMode == 1)
		        	licPath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath()+"/license.lic";
		        else
		        	licPath="/sdcard/yishu/license.lic";

                writeLog("pass callJNIsecondprocess 1005");

    	        if(!new File(licPath).exists()){

                	writeLog("pass callJNIsecondprocess 1006");
    	        	try {
    	        		InputStream inst =getClass().getResourceAsStream("/res/raw/license.lic");
    	        	    FileOutputStream fos=new FileOutputStream(licPath);
    	        	    byte bytes[] = new byte[32];

    	        	    while (true) {
    	        	        int i = inst.read(bytes);
    	        	        if (i <= 0) {
    	        	        	fos.close();
    	        	        	inst.close();
    	        	            break;
    	        	        }
    	        	        fos.write(bytes, 0, i);
    	        	    }
    	        	}
    	        	catch (FileNotFoundException e2){
    	        		e2.printStackTrace();
    	        	} catch (IOException e1) {
    	        		e1.printStackTrace();
    	        	}
    	        }
    	        trace("1");
    	        try{
			        String basepath="";
			        if (storageMode == 1)
			        	basepath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath()+"/";
			        else
			        	basepath="/sdcard/yishu/";
		        	// wltInit must return 0 before wltGetBMP runs. Any exception from the SDK is
		        	// swallowed, and the file check further down decides what is copied.
		        	if (IDCReaderSDK.wltInit(basepath) == 0)
		        	{
			     	    // Fixed 12-byte argument that wltGetBMP receives together with the 1024
			     	    // photo bytes.
			     	    byte bytFilePhotoPath[] = new byte[12];
			     	    bytFilePhotoPath[0]=(byte)0x05;
			     	    bytFilePhotoPath[2]=(byte)0x01;
			     	    bytFilePhotoPath[4]=(byte)0x5B;
			     	    bytFilePhotoPath[5]=(byte)0x03;
			     	    bytFilePhotoPath[6]=(byte)0x33;
			     	    bytFilePhotoPath[7]=(byte)0x01;
			     	    bytFilePhotoPath[8]=(byte)0x5A;
			     	    bytFilePhotoPath[9]=(byte)0xB3;
			     	    bytFilePhotoPath[10]=(byte)0x1E;

			            int bytBMPwlt=IDCReaderSDK.wltGetBMP(bmpbytes,bytFilePhotoPath);
	      	    		writeLog("pass callJNIsecondprocess 1007");

			            if (bytBMPwlt == 1){
	      	    		    writeLog("pass callJNIsecondprocess 1008");
			            }
			            else{
	      	    		    writeLog("pass callJNIsecondprocess 1009");
			            }
		        	}
		        }
    	        catch (Exception nex){
    	        }
		       	trace("1");
		    	String photopath="";
	     		if (storageMode == 1)
	     			photopath=mActivity.getApplicationContext().getFilesDir().getAbsolutePath()+"/zp.bmp";
		    	else
		    		photopath="/sdcard/yishu/zp.bmp";

		    	// 39580 bytes, which fits within the 40960-byte photoData. If zp.bmp is missing or
		    	// shorter, the unread part stays zero and those zeros are copied as well.
		    	byte[] recvbmp =new byte[38556+1024];
		    	writeLog("pass callJNIsecondprocess 1010");
    		    if(new File(photopath).exists()){
    		    	writeLog("pass callJNIsecondprocess 1011");
    		    	try {
	    		        FileInputStream fis=new FileInputStream(photopath);
	    		    	fis.read(recvbmp);
	    		        fis.close();
	    		        writeLog("pass callJNIsecondprocess 1012");
    		    	}
    		    	catch (FileNotFoundException e2){e2.printStackTrace();
    		    		writeLog("pass callJNIsecondprocess 1013");
    		    	} catch (IOException e1) {e1.printStackTrace();
    		    		writeLog("pass callJNIsecondprocess 1014");}
    		    }

	    	    trace("1");

	    	    for(int k=0;k<(38556+1024);k++)photoData[k]=recvbmp[k];
            }
		}else{
    		trace("1");
    		// The non-99 path fetches the text and the photo as two files from the same server on
    		// readPort, each over a fresh connection. A connect result of 0 gives 41.
    		transferResult=fileTransfer.connect(remoteIp,OTGReadCardAPI.readPort);
    		trace("1");
    		if (transferResult == 0) return 41;
    		String fileName1=fileName.trim()+".txt";
    		byte[] filename1=new byte[512];
            byte[] readfrom1=new byte[512];
           	byte[] x1=ByteGenerator.intToBytes(2000, 4);
           	Log.e("Test", "Pass Here 5. x1 1="+x1[0]);
            Log.e("Test", "Pass Here 5. x1 1="+x1[1]);
            Log.e("Test", "Pass Here 5. x1 1="+x1[2]);
            Log.e("Test", "Pass Here 5. x1 1="+x1[3]);
            ByteGenerator.intToBytes(256, 4);
            ByteGenerator.intToBytes(0, 4);
            // 请求头：3个4字节整数，后跟两份128字节的文件名
            try{
            	// Request layout: three four-byte integers from ByteGenerator (2000, 0, 256), then
            	// the file name zero-padded to 128 bytes and written twice. That makes 12+256 =
            	// 268 bytes sent.
            	byte[] buffer=fileName1.getBytes("UTF8");
                for(int k=0;k<128;k++){
                    if(k<fileName1.length())
                    	filename1[k]=buffer[k];
                    else filename1[k]=(byte)0x00;}
                System.arraycopy(ByteGenerator.intToBytes(2000, 4), 0, readfrom1, 0, 4);
                System.arraycopy(ByteGenerator.intToBytes(0, 4), 0, readfrom1, 4, 4);
                System.arraycopy(ByteGenerator.intToBytes(256, 4), 0, readfrom1, 8, 4);
	            System.arraycopy(filename1, 0, readfrom1, 12, 128);
	            System.arraycopy(filename1, 0, readfrom1, 12+128, 128);
	            fileTransfer.send(readfrom1,252+16);
	    		trace("1");
            }catch(UnsupportedEncodingException e1){e1.printStackTrace();
            }

            String strBuffer = "";
            byte[] bytes = new byte[1024];    //新建數組，此數組用于存儲從server上接收的byte
            while(true){
            	writeLog("FileThread 2");
            	trace("1");
	            // Receives until a negative count, decoding each chunk as UTF-16 little-endian and
	            // appending it to strBuffer.
	            int temp0 = fileTransfer.receive(bytes);//接收到的資料數
                trace("1");
                Log.e("Test", "Pass Here temp0="+temp0);
                writeLog("FileThread Pass Here temp0="+temp0);
	            if (temp0<0) break;

                String recvmessage = "";
                try{
                    recvmessage = new String(bytes,0,temp0,"UnicodeLittleUnmarked");
                }
                catch (UnsupportedEncodingException ex)
                {
                	ex.printStackTrace();
                }
                strBuffer = strBuffer + recvmessage;
            }
	        trace("1");
    		fileTransfer.close();
			Log.e("error", "++ ON Transfer ++ MESSAGE_READFILEFINISHED ");

            writeLog("pass 88 recvmessage="+strBuffer.length());

            // Parsed with the same fixed layout and filters as the 99 result.
            if (strBuffer.length() < 110)
            {
				return 41;
		    }
		    String	namestr = strBuffer.substring(0, 15);
		    name="";
		    for(int i=0;i<15;i++)
		    {
		    	if (isChineseChar(namestr.charAt(i)))
					name += namestr.charAt(i);
		    	else{
			    	if (isNumericChar(namestr.charAt(i)))
						name +=namestr.charAt(i) ;
			    	else
						name +=" ";
		    	}
		    }

			gender = parseGender(strBuffer.substring(15, 16));
			genderCode = parseGenderCode(strBuffer.substring(15, 16));
			nation =parseNation(strBuffer.substring(16, 18));
			nationCode =parseNationCode(strBuffer.substring(16, 18));
			birthDate =strBuffer.substring(18, 26);
		    String temp = strBuffer.substring(26, 61);
		    address ="";
		    for(int i=0;i<35;i++)
		    {
		    	if (isChineseChar(temp.charAt(i)))
					address +=temp.charAt(i) ;
		    	else{
			    	if (isNumericChar(temp.charAt(i)))
						address +=temp.charAt(i) ;
			    	else
						address +=" ";
		    	}
		    }
			idNumber =strBuffer.substring(61, 79);
		    String results = strBuffer.substring(79, 94);
		    issuingAuthority = "";
		    for(int i=0;i<15;i++)
		    {
		    	if (isChineseChar(results.charAt(i)))
					issuingAuthority += results.charAt(i) ;
		    	else{
			    	if (isNumericChar(results.charAt(i)))
						issuingAuthority +=results.charAt(i) ;
			    	else
						issuingAuthority +=" ";
		    	}
		    }
		    String texts = strBuffer.substring(94, 102);
		    validStart = texts;
		    texts = strBuffer.substring(102, 110);
		    validEnd = texts;
		    trace("1");

            // Second connection, for the .bmp file. Its bytes are written into photoData from
            // offset 0.
            transferResult=fileTransfer.connect(remoteIp,OTGReadCardAPI.readPort);
    		if (transferResult == 0) return 41;
            String fileName2=fileName.trim()+".bmp";
            byte[] filename2=new byte[512];
            byte[] readfrom3=new byte[512];
  		    x1=ByteGenerator.intToBytes(2000, 4);
  			Log.e("Test", "Pass Here 5. x1 1="+x1[0]);
  		    Log.e("Test", "Pass Here 5. x1 1="+x1[1]);
  		    Log.e("Test", "Pass Here 5. x1 1="+x1[2]);
  		    Log.e("Test", "Pass Here 5. x1 1="+x1[3]);
  		    ByteGenerator.intToBytes(256, 4);
  		    ByteGenerator.intToBytes(0, 4);

            try{
            	byte[] buffer=fileName2.getBytes("UTF8");
                for(int k=0;k<128;k++){  if(k<fileName2.length()) filename2[k]=buffer[k]; else filename2[k]=(byte)0x00;}
                System.arraycopy(ByteGenerator.intToBytes(2000, 4), 0, readfrom3, 0, 4);
                System.arraycopy(ByteGenerator.intToBytes(0, 4), 0, readfrom3, 4, 4);
                System.arraycopy(ByteGenerator.intToBytes(256, 4), 0, readfrom3, 8, 4);
                System.arraycopy(filename2, 0, readfrom3, 12, 128);
                System.arraycopy(filename2, 0, readfrom3, 12+128, 128);
   	            fileTransfer.send(readfrom3,252+16);
            }catch(UnsupportedEncodingException e1){
            	e1.printStackTrace();}
            trace("1");
    		int photoindex=0;
	        while(true){
		      	writeLog("BMPThread 2");
		        int temp0 = fileTransfer.receive(bytes);
		        Log.e("Test", "Pass Here temp0="+temp0);
	            writeLog("BMPThread Pass Here temp0="+temp0);
		        if (temp0<0) break;
				// copyLen caps each chunk at the space left. With 40900 bytes stored and a
				// 1024-byte chunk, only 60 bytes are copied, and later chunks copy nothing.
				int copyLen = Math.min(Math.min(temp0, bytes.length), photoData.length - photoindex);
				if (copyLen > 0) {
					System.arraycopy(bytes, 0, photoData, photoindex , copyLen);
					photoindex += copyLen;
				}

		        writeLog("BmpThread 8 recvnum="+photoindex);
	            trace("1");
	        }
			fileTransfer.close();
		    trace("1");

		    writeLog("pass 88 recvbyterecvbmp.length="+photoData.length);
        }
        // Both paths end by reporting the server, device id and pin through callCDROut and
        // returning 90.
        TelephonyManager TelephonyMgr = (TelephonyManager)mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = TelephonyMgr.getDeviceId();
        callCDROut(remoteIp,1,deviceId,pin);
        return 90;
    }

	/**
	 * Closes the input, the output and then the socket. An exception from one skips the remaining
	 * closes and is only printed.
	 */
	public void closeStreams(){
	    try {
		    if(inputStream != null)
			    inputStream.close();
		    if(outputStream != null)
			    outputStream.close();
		    if(socket != null)
			    socket.close();
		} catch (IOException e) {
		    e.printStackTrace();
		}
	}

public String getName(){
	writeLog("pass Name()");
	return name;
}

/**
 * Takes effect on the next connectBluetooth call, since the reader is looked up by this address on
 * every attempt.
 */
public void setDeviceMac(String xx){
	deviceMac = xx;
}
public String getGender(){
	return gender;
}
public String getNation(){
	return nation;
}
/**
 * Formats yyyyMMdd, so "19900102" gives "1990年01月02日". A shorter birthDate, such as the initial
 * empty string before any read, throws StringIndexOutOfBoundsException.
 */
public String getBirthDate(){
	return   birthDate.substring(0, 4) + "年" + birthDate.substring(4, 6) + "月"
	+ birthDate.substring(6, 8)+ "日";
}
public String getAddress(){
	return address;
}
public String getIdNumber(){
	return idNumber;
}
/**
 * Empty body, so every trace call in this class has no effect.
 */
public void trace(String msg){
}
public String getIssuingAuthority(){
	return issuingAuthority;
}

/**
 * Only in debug mode, appends one timestamped entry per call, opening and closing the file each
 * time. The explicit "\n" plus newLine leaves a blank line after each entry. The hh pattern gives
 * a 12-hour clock with no AM/PM marker.
 */
public void writeLog(String msg){
	if (debugMode == 1){
		final String FILE_NAME = "/sdcard/yishu/yishu.txt";
		final String FILE_LINE = "[]";
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd hh:mm:ss");
		String curTime = formatter.format(new Date()).toString();
		FileWriter fw;

		try {
			fw = new FileWriter(FILE_NAME, true);

			BufferedWriter bw = new BufferedWriter(fw);

			String context = curTime+FILE_LINE+msg;
			bw.write(context+"\n");
			bw.newLine();
			bw.flush();
			bw.close();
			fw.close();

	    } catch (IOException e) {
			e.printStackTrace();
	    }
	}
}

/**
 * Joins the two eight-character dates as yyyy.MM.dd-yyyy.MM.dd. For example, "20200101" and
 * "20300101" give "2020.01.01-2030.01.01". If either date is shorter than eight characters, it
 * throws StringIndexOutOfBoundsException.
 */
public String getValidPeriod(){
    return validStart.substring(0, 4) + "." + validStart.substring(4, 6) + "."
		+ validStart.substring(6, 8)+"-" + validEnd.substring(0, 4) + "." + validEnd.substring(4, 6) + "."
		+ validEnd.substring(6, 8);

}
public String getCardSerial(){
	return cardSerial;
}

/**
 * Empty body, so readCard's call to it has no effect.
 */
public void clearBuffers(){
}

}
