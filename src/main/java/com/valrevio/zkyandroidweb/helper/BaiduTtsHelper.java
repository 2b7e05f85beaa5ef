/*
 * Offline-capable text-to-speech singleton built on the Baidu SpeechSynthesizer. On first
 * getInstance, init copies bundled model files from assets into an external-storage directory,
 * authenticates, and initializes the engine in MIX mode. It then loads the English model from the
 * same directory. The speak, speakText and stopSpeaking methods do nothing unless that
 * initialization succeeded. speakText wraps one string into the JSON shape that speak parses. The
 * synthesizer listener callbacks only log.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.valrevio.zkyandroidweb.bean.SpeakText;
import com.valrevio.zkyandroidweb.constant.AppKeyProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BaiduTtsHelper implements SpeechSynthesizerListener {

    /**
     * Holds the only instance. It also holds the Context of the first getInstance call for the
     * life of the process.
     */
    private static BaiduTtsHelper instance2;

    /**
     * Holds the directory the model files are copied to. It is set by
     * ensureDirectory before any copy.
     */
    private String modelDir;
    private Context context;

    /**
     * Set true only after successful authorization and initTts. Nothing resets it, and every
     * public speech method returns immediately while it is false.
     */
    private boolean initialized = false;

    private SpeechSynthesizer synthesizer;

    private BaiduTtsHelper(Context context) {
        this.context = context;
        init();
    }

    /**
     * Only the Context of the first call is used; later arguments are ignored once the instance
     * exists.
     */
    public static BaiduTtsHelper getInstance(Context context) {
        if (instance2 == null) {
            synchronized(BaiduTtsHelper.class){
                if (instance2 == null) {
                    instance2 = new BaiduTtsHelper(context);
                }
            }
        }
        return instance2;
    }

    /**
     * Order matters: the directory must exist before the copies, and the copies must finish before
     * setParam and loadEnglishModel point at files inside modelDir. Any exception is reported and
     * leaves initialized false.
     */
    private void init() {
        try {
            ensureDirectory();
            // The third argument is a minimum byte length. The English assets are read from an
            // "english/" folder in assets but written flat into modelDir, which is why the English
            // model paths below have no subfolder.
            copyAssetIfNeeded("bd_etts_speech_female.dat", "bd_etts_speech_female.dat", 324706L);
            copyAssetIfNeeded("bd_etts_speech_male.dat", "bd_etts_speech_male.dat", 309804L);
            copyAssetIfNeeded("bd_etts_text.dat", "bd_etts_text.dat", 4769513L);
            copyAssetIfNeeded("bd_etts_speech_female_en.dat", "english/bd_etts_speech_female_en.dat", 867520L);
            copyAssetIfNeeded("bd_etts_speech_male_en.dat", "english/bd_etts_speech_male_en.dat", 725777L);
            copyAssetIfNeeded("bd_etts_text_en.dat", "english/bd_etts_text_en.dat", 2784936L);

            if (synthesizer == null) {
                synthesizer = SpeechSynthesizer.getInstance();
                synthesizer.setContext(context);
                synthesizer.setSpeechSynthesizerListener(this);
                synthesizer.setApiKey(AppKeyProvider.getAppSecret(context), AppKeyProvider.getAppKeyHash(context));
                synthesizer.setAppId(AppKeyProvider.getAppId(context));
                // 文本模型文件路径 (离线引擎使用)
                synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, modelDir + "/bd_etts_text.dat");
                // 声学模型文件路径 (离线引擎使用)
                synthesizer.setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, modelDir + "/bd_etts_speech_female.dat");
                // 发音人
                synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
                // This sets the MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI mix mode for the MIX-mode
                // engine that is initialized below.
                synthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI);
                // 授权并初始化tts
                AuthInfo authInfo = synthesizer.auth(TtsMode.MIX);
                // initTts runs only after auth succeeds, and the English model is loaded only
                // after initTts.
                if (authInfo.isSuccess()) {
                    synthesizer.initTts(TtsMode.MIX);
                    initialized = true;
                    //加载离线英文资源（提供离线英文合成功能）
                    synthesizer.loadEnglishModel(modelDir + "/bd_etts_text_en.dat", modelDir + "/bd_etts_speech_female_en.dat");
                } else {
                    String msg = "百度语音授权失败";
                    Logger2.info(msg);
                    ExceptionReporter.reportMessage("百度语音授权失败: " + authInfo.getTtsError().getDetailMessage());
                    // On failure the engine is released and the copied models are deleted, so this
                    // instance stays unusable: initialized remains false.
                    synthesizer.release();
                    synthesizer = null;
                    clearCache();
                }
            }
        } catch (Exception e) {
            ExceptionReporter.reportMessage("百度语音初始化失败init(): " + e.getMessage());
        }
    }

    /**
     * 清理文件夹
     */
    public static void clearCache() {
        // This is the same path that ensureDirectory assigns to modelDir. Being static, it can
        // delete the models without an instance.
        String modelDir = Environment.getExternalStorageDirectory().toString() + "/BaiDuTTS";
        File file = new File(modelDir);
        if (file.exists()) {
            Logger2.info("清理文件: " + com.common.io.file.FileCleaner.deleteAll(file));
        }
    }

    private void ensureDirectory() {
        // modelDir is assigned only when empty, so a value already set is kept.
        if (TextUtils.isEmpty(modelDir)) {
            modelDir = Environment.getExternalStorageDirectory().toString() + "/BaiDuTTS";
        }
        File file = new File(modelDir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private void copyAssetIfNeeded(String assetName, String pathName, long size) {
        File f = new File(modelDir, assetName);
        // A file is recopied when it is missing or shorter than the expected size. For example, a
        // 100000-byte bd_etts_speech_female.dat is below 324706 and is overwritten. A file of that
        // size or larger is kept. A copy cut short by an IOException is normally left short and is
        // retried next time.
        if (!f.exists() || f.length() < size) {
            InputStream is = null;
            OutputStream os = null;
            try {
                is = context.getAssets().open(pathName);
                os = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, which ends the loop.
                while ((length = is.read(buffer, 0, buffer.length)) >= 0) {
                    os.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing one still lets the
                // other close.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 播放语音
     * @param texts 含texts数组的JSON字符串
     */
    public void speak(String texts){
        if (!initialized){
            return;
        }
        try{
            if (TextUtils.isEmpty(texts)){
                return;
            }
            // The input is expected to look like {"texts":["first","second"]}, which yields two
            // bags spoken in order.
            SpeakText st = com.alibaba.fastjson.JSON.parseObject(texts, SpeakText.class);
            if (st==null || st.getTexts().size()<=0){
                return;
            }
            List<SpeechSynthesizeBag> bags = new ArrayList<>();
            for (String t: st.getTexts()) {
                SpeechSynthesizeBag bag = new SpeechSynthesizeBag();
                bag.setText(t);
                bags.add(bag);
            }
            if (synthesizer!=null){
                // Current speech is stopped before queuing, so a new request replaces what is
                // playing rather than being appended.
                synthesizer.stop();
            }
            if (bags.size()<=0){
                return;
            }
            synthesizer.batchSpeak(bags);
        }catch(Exception e){
            ExceptionReporter.reportMessage("播放语音出错(百度语音授权失败): " + e.getMessage());
        }
    }

    /**
     * 停止语音播放
     */
    public void stopSpeaking(){
        if (!initialized){
            return;
        }
        try {
            if (synthesizer != null) synthesizer.stop();
        }catch(Exception e){
            ExceptionReporter.reportMessage("停止语音出错(百度语音授权失败): " + e.getMessage());
        }
    }

    /**
     * 播放语音单句
     * @param text 要播放的文字
     */
    public void speakText(String text){
        // The gate is checked here as well as in speak, so nothing is built when the engine is
        // unusable.
        if (!initialized){
            return;
        }
        try{
            // For example, "hello" becomes {"texts":["hello"]}, which goes through speak's
            // parsing, stop and batchSpeak path.
            JSONObject jsonObject = new JSONObject();
            List<String> texts = new ArrayList<>();
            texts.add(text);
            jsonObject.put("texts", texts);
            speak(com.alibaba.fastjson.JSON.toJSONString(jsonObject));
        }catch(Exception e){
            ExceptionReporter.reportMessage("播放语音出错(百度语音授权失败): " + e.getMessage());
        }
    }

    /**
     * The listener methods below only log. Progress, completion and errors are not passed on to
     * the page.
     */
    @Override
    public void onSynthesizeStart(String s) {
        Logger2.info("onSynthesizeStart" + s);
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        Logger2.info("onSynthesizeDataArrived" + s + "___" + i);
    }

    @Override
    public void onSynthesizeFinish(String s) {
        Logger2.info("onSynthesizeFinish" + s);
    }

    @Override
    public void onSpeechStart(String s) {
        Logger2.info("onSpeechStart" + s);
    }

    @Override
    public void onSpeechProgressChanged(String s, int i) {
        Logger2.info("onSpeechProgressChanged" + s + "___" + i);
    }

    @Override
    public void onSpeechFinish(String s) {
        Logger2.info("onSpeechFinish" + s);
    }

    @Override
    public void onError(String s, SpeechError speechError) {
        Logger2.info( "合成出错:" + s + "," + speechError.toString());
    }
}
