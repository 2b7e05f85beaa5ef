/*
 * Hosts the web-based main screen and links it to native features. Presenters are exposed to the
 * page as JavaScript interfaces, and results from Bluetooth measuring devices, card readers, the
 * camera, the photo album, the QR scanner and EventBus messages go back into the page through
 * Valrevio.javascript. Most of these flows run in two steps: a request is started with a numeric
 * request code, and onActivityResult then dispatches on that code and the result code. Setup done
 * in onCreate is undone in onDestroy: the data receiver is stopped, the presenter's receivers are
 * unregistered, the activity is popped from EmHelper and EventBus is unregistered.
 */
package com.valrevio.zkyandroidweb.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;

import com.gyf.barlibrary.ImmersionBar;
import com.hyphenate.easeui.EaseUI;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.core.Valrevio;
import com.valrevio.webview.ValrevioActivity;
import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.bean.NewMonitorResult;
import com.valrevio.zkyandroidweb.ble.BleConnectionManager;
import com.valrevio.zkyandroidweb.ble.BleScanFlags;
import com.valrevio.zkyandroidweb.ble.BluetoothDeviceManager;
import com.valrevio.zkyandroidweb.constant.Constants;
import com.valrevio.zkyandroidweb.constant.UtilityDeviceType;
import com.valrevio.zkyandroidweb.model.KeyValue;
import com.valrevio.zkyandroidweb.helper.BackBoardReadCardHelper;
import com.valrevio.zkyandroidweb.helper.BluetoothHelper;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.helper.ExceptionReporter;
import com.valrevio.zkyandroidweb.helper.IdCardReader;
import com.valrevio.zkyandroidweb.helper.ImageFileUtil;
import com.valrevio.zkyandroidweb.helper.Logger2;
import com.valrevio.zkyandroidweb.helper.ToastUtil;
import com.valrevio.zkyandroidweb.view.HostContext;
import com.valrevio.zkyandroidweb.view.MainView;
import com.valrevio.zkyandroidweb.presenter.LoginPresenter;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;
import com.valrevio.zkyandroidweb.presenter.SettingPresenter;
import com.valrevio.zkyandroidweb.service.ConferenceTimerFloatService;
import com.valrevio.zkyandroidweb.widget.ActionDialog;
import com.valrevio.zkyandroidweb.widget.ButtonClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xwalk.core.XWalkPreferences;

/**
 * 主页面
 */
public class MainActivity extends ValrevioActivity implements MainView, HostContext {

    /**
     * Built on the first showSelectDialog call and reused by every later call.
     */
    private ActionDialog actionSheet;
    /**
     * Started in onCreate and stopped in onDestroy; its measurements arrive through onMeasureData.
     */
    private BleScanFlags monitorManager;
    /**
     * A new dialog replaces this on each showUpdateProgress call. The dismiss and set-progress
     * methods do nothing unless it is showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by openCamera. Handed to the page's file callback when request 10 returns RESULT_OK,
     * because the camera writes the picture to this Uri.
     */
    private Uri photoUri;

    /**
     * Holds this activity itself, assigned at the end of onCreate. getAppContext returns null
     * before that.
     */
    private static Context appContext;

    private MainPresenter mainPresenter;
    private SettingPresenter settingPresenter;
    private LoginPresenter loginPresenter;
    //沉浸式状态栏
    private ImmersionBar immersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getPresenter, which returns this field, is
        // already non-null for any call made while the base class sets itself up.
        mainPresenter = MainPresenter.getInstance(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initImmersionBar();
        // Remote debugging of the web view is switched on only when the app is built with the
        // debuggable flag.
        XWalkPreferences.setValue(XWalkPreferences.REMOTE_DEBUGGING,
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //蓝牙设备数据接收广播
        monitorManager = BleScanFlags.create(this,this,
                "com.valrevio.zkyandroidweb.devicepulgin.monitor.data");
        //蓝牙设备设置管理
        BluetoothDeviceManager.init(this);
        //设置蓝牙连接变化监听
        BleConnectionManager.getInstance().setConnectListener(this);
        // Paired with unRegisterReceive in onDestroy.
        mainPresenter.registBroad();
        settingPresenter = SettingPresenter.getInstance(this);
        //开始接收蓝牙设备数据
        monitorManager.start();
        // The main presenter is registered without a name; the other two presenters are registered
        // under the names the page uses to call them.
        this.setJSInterface(mainPresenter);
        this.setJSInterface(settingPresenter, "SettingPresenter");
        loginPresenter = LoginPresenter.getInstance(this);
        this.setJSInterface(loginPresenter, "LoginPresenter");

        mainPresenter.handleScanDevice();
        //身份证读卡初始化
        IdCardReader.getInstance(this);
        // Paired with popActivity in onDestroy.
        EmHelper.getInstance(this).pushActivity(this);
        appContext=this;
    }

    private void initImmersionBar(){
        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.a()
                .a(true, 0.2f)
                .c(true)
                .b();
    }


    /**
     * Data is forwarded only while BluetoothDeviceManager.monitorEnabled is true. A measurement
     * that fails settingPresenter's value check is dropped silently.
     */
    @Override
    public void onMeasureData(MeasureResult md, String action) {
        if (!BluetoothDeviceManager.monitorEnabled) {
            return;
        }
        // Events with the add-device action and null results are ignored; only real measurements
        // are saved and forwarded.
        if (!"com.valrevio.zkyandroidweb.devicepulgin.addevice".equals(action) && md != null) {
            //数值校验
            if (!settingPresenter.checkVerecity(md.getMeasureValue())) {
                return;
            }
           // The three empty strings and the METHOD_1 code are passed for every device reading
           // arriving here.
           NewMonitorResult newMonitorResult=mainPresenter.monitorData(this, md.getMeasureCoding(), md.getMeasureValue(), "", "", "", md.getSuiteId(), Constants.RsdtMonitorListEnum.METHOD_1.getCode());
            if (newMonitorResult != null) {
               // The page receives the result wrapped as {"data": result} under the DeviceMonitor
               // name.
               Map<String,Object> monitorBean=new HashMap<>();
                monitorBean.put("data",newMonitorResult);
                Valrevio.javascript("DeviceMonitor",monitorBean);
            } else {
                // When monitorData returns null, the page still gets a call, with an empty name
                // and no data, and the error is reported.
                Valrevio.javascript("",null);
                ExceptionReporter.reportError("测量数据为空", this);
            }
        }

    }

    @Override
    public void onConnectStatusChanged(boolean isConnected) {
        Logger2.info(getClass().getSimpleName() + "onConnectStatusChanged" + isConnected);
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        ToastUtil.showShort(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 10 is the camera started by openCamera. Its result intent is not read; the Uri
        // stored in photoUri is returned instead.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(photoUri);
            }
        } else if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(uri);
            }
        } else if (requestCode == 10 || requestCode == 11) {
            if (resultCode == Activity.RESULT_CANCELED && mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
        }
        // Cleared after any result, so each chooser callback receives at most one value.
        if (mUploadMessage != null) {
            mUploadMessage = null;

        }
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8 starts a device scan once Bluetooth has been enabled. If the user declines,
        // scanRequested is reset so a later scan can ask again.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            BluetoothDeviceManager.scanDevice(mainPresenter.scanCallBack, false);
        }
        if (requestCode == 8 && resultCode == Activity.RESULT_CANCELED) {
            BluetoothDeviceManager.scanRequested = false;
        }
        // Requests 100, 200 and 300 each resume the card reading or scan that needed Bluetooth. A
        // cancel of any of them shows the same prompt to turn Bluetooth on, just below.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            IdCardReader reader = IdCardReader.getInstance(this);
            reader.startReading(reader.isKeepReading());//开启读卡
        }
        //背靠背读卡
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            BackBoardReadCardHelper.getInstance(this).startReadCard();
        }
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            BluetoothHelper helper = BluetoothHelper.getInstance(this);
            // The type comes from the scan that asked for Bluetooth. Only the IDR and ZBK values
            // start a scan; any other type does nothing.
            String type = helper.getDeviceType().getValue();
            if (type.equals(UtilityDeviceType.IDR.getValue())) {
                helper.startScan(UtilityDeviceType.IDR);
            } else if (type.equals(UtilityDeviceType.ZBK.getValue())) {
                helper.startScan(UtilityDeviceType.ZBK);
            }
        }

        boolean userDismiss = resultCode == Activity.RESULT_CANCELED;
        if (requestCode == 100 && userDismiss) {
            ToastUtil.showShort(this, "请开启蓝牙");
        }
        if (requestCode == 200 && userDismiss) {
            ToastUtil.showShort(this, "请开启蓝牙");
        }
        if (requestCode == 300 && userDismiss) {
            ToastUtil.showShort(this, "请开启蓝牙");
        }
        // Result code 200 with the parsedResult extra is what ScanQrCodeActivity sets after a
        // successful scan. The scanned text reaches the page as {"value": text} under
        // codeScannerDone.
        if (requestCode == 12 && resultCode == 200) {
            String resString = data.getStringExtra("parsedResult");
            Logger2.info("二维码解析结果:" + resString);
            HashMap<String, Object> m = new HashMap<>();
            m.put("value", resString);
            Valrevio.javascript("codeScannerDone", m);
        }
        //选择图片后
        if (resultCode == RESULT_OK && requestCode == 3) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    mainPresenter.sendPicByUri(uri);
                }
            }
        }
    }

    @Override
    public MainPresenter getPresenter() {
        return mainPresenter;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void showUpdateProgress() {
        // The dialog cannot be cancelled by touch or by the back key. It stays up until
        // dismissUpdateProgress is called or the activity is destroyed. Progress values are taken
        // on a 0 to 100 scale.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("软件更新");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void dismissUpdateProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setUpdateProgress(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Speech output is stopped whenever the activity leaves the screen.
        mainPresenter.onSpeakStop();
        Logger2.info("onStop");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.info("onResume");
        // Resets the chat library's notifier each time the activity comes to the front.
        EaseUI.getInstance().getNotifier().reset();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a visible update dialog so it is not left attached to a destroyed window.
        dismissUpdateProgress();
        Logger2.info("onDestroy");
        monitorManager.stop();
        mainPresenter.unRegisterReceive();
        if(immersionBar!=null){
            immersionBar.c();
        }
        EmHelper.getInstance(this).popActivity(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showSelectDialog(ValueCallback<Uri> uploadMsg) {
        // Item 0 takes a photo and item 1 picks from the album. The bottom button and the back key
        // answer the page's chooser with nothing.
        if (actionSheet == null) {
            ArrayList<String> items = new ArrayList<>();
            items.add("拍照");
            items.add("相册");

            actionSheet = new ActionDialog.Builder(MainActivity.this)
                    .setShowTitle(false)
                    .setHeight(40)
                    .setWidthRatio(0.90f)
                    .setTextColor(R.color.colorPrimaryDark)
                    .setTextSize(14)
                    .setBottomText("取消")
                    .setItemClickListener(new ButtonClickListener() {
                        @Override
                        public void onButtonClick(Button btn, int position) {
                            switch (position) {
                                case 0:
                                    // 先判断是否有权限。
                                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MainActivity.this,
                                                new String[]{Manifest.permission.CAMERA}, 1);
                                        actionSheet.dismiss();
                                        return;
                                    }
                                    openCamera();//打开相机
                                    break;
                                case 1:
                                    // Album access is gated on the storage write permission,
                                    // handled the same way as the camera branch.
                                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        // 申请授权。
                                        ActivityCompat.requestPermissions(MainActivity.this,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                        actionSheet.dismiss();
                                        return;
                                    }
                                    openAlbum();
                                    break;
                                default:
                                    break;
                            }
                            actionSheet.dismiss();
                        }
                    }).setBottomClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Result code 0 equals RESULT_CANCELED, so this goes through the
                            // cancel branch for request 10. There, null is passed to the page's
                            // callback and the callback is cleared.
                            onActivityResult(10, 0, null);
                            actionSheet.dismiss();
                        }
                    }).setKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // The back key cancels the chooser in the same way. Returning false
                            // leaves the key event to the dialog's own handling.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                onActivityResult(10, 0, null);
                                actionSheet.dismiss();
                            }
                            return false;
                        }
                    }).setCancelable(false).create();

            actionSheet.setItems(items);
            actionSheet.show();
        } else {
            actionSheet.show();
        }
    }

    private void openCamera() {
        File tempImageFile = ImageFileUtil.createTempImageFile();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The new MediaStore row carries the temp file's path when that file could be created.
        // Otherwise an empty row is inserted and the system chooses the location.
        ContentValues values = new ContentValues(1);
        if (tempImageFile != null) {
            values.put(MediaStore.Images.Media.DATA, tempImageFile.getAbsolutePath());
        }
        photoUri = getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(cameraIntent, 10);
    }

    private void openAlbum() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 11);
    }

    /**
     * Runs on the main thread because it starts services and shows a dialog. Codes other than 100,
     * 200 and 400 are ignored here, including the 300 that onInviteUsers posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue message) {
         int signal=message.getCode();
        switch (signal){
          case 100:
          //开启悬浮窗
              Integer second = Integer.valueOf(message.getText());
              Intent intent = new Intent(this, ConferenceTimerFloatService.class);
              intent.putExtra("type",0);
              intent.putExtra("second", second);
              startService(intent);
          break;
          case 200:
          //关闭悬浮窗
              intent = new Intent(this, ConferenceTimerFloatService.class);
              intent.putExtra("type",1);
              startService(intent);
              break;
          case 400:
              // Code 400 only informs the user that the meeting has ended.
              AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
              builder.setMessage("当前会议已经结束");
              builder.setPositiveButton("确定",null);
              builder.show();
              break;
        }

    }

    @Override
    public void onInviteUsers(String result) {
        try{
            //将结果传给会议界面,开启会议界面
            EventBus.getDefault().post(new KeyValue(300,result));
            Intent to = new Intent(this,ConferenceActivity.class);
            this.startActivity(to);
            Valrevio.javascript("inviteUsersDone",null);
        }catch (Exception e){
            Valrevio.javascript("inviteUsersFail",null);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is handed to the page as Rollback and consumed, so the key never closes
                // this activity by itself. The page decides what going back means.
                Valrevio.javascript("Rollback",null);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
