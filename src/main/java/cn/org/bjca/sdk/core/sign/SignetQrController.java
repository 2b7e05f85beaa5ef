/*
 * Verifies scanned signing QR codes and runs the network side of batch signing, reporting each
 * failure through the attached SignetView's onFinish. The batch flow has two steps.
 * requestSignIdForBatch stores the server's submitSignResultType in GlobalValue and posts message
 * 1005 with the business group id. submitBatchSign reads that stored type to pick an endpoint and
 * posts 1007 with the server reply and the signed data. Error codes used are "2002" for QR
 * problems, "2001" for network failure and "007x001" for unparsable replies. The view may be null
 * after reset, and each path checks it before calling it.
 */
package cn.org.bjca.sdk.core.sign;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.qrcode.sdk.QREntity;
import cn.org.bjca.qrcode.sdk.QRUtils;
import cn.org.bjca.sdk.core.manage.RequestSender;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.activity.view.SignetView;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.RequestBean;
import cn.org.bjca.sdk.core.inner.beans.SignedBatchBean;
import cn.org.bjca.sdk.core.inner.beans.SignedBean;
import cn.org.bjca.sdk.core.inner.model.CertModel;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;
import cn.org.bjca.sdk.core.values.ConstantValue;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.signet.sdk.SignDataReturnInfo;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;
import cn.org.bjca.wsecx.outter.encoder.Base64;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SignetQrController<V extends SignetView> {

    private Context context;
    private CertModel signModel;
    private V view;

    public SignetQrController(Context context) {
        this.context = context;
    }

    /**
     * Fetches the CertModel; reset clears it together with the view.
     */
    public void attachView(V view){
        signModel = SdkState.getModel(context);
        this.view = view;
    }
    /**
     * 1.判断扫描二维码的格式
     * 2.解析二维码扫描出来的结果
     * 3.验证签名
     * 4.通过qrcode标签获取最终业务结果
     * @param qrcode 扫描得到的二维码内容
     */
    public QREntity parseSignQr(String qrcode){
        // Every failure path reports a "2002" code and returns null. Exceptions, such as a bad
        // Base64 value or a parse error, are reported with their own message.
        try {
            //验证扫描二维码格式
            boolean validFormat = QRUtils.verifyQRFormat(qrcode);
            // The format is checked before any parsing so malformed input never reaches initQR or
            // analyzeQR.
            if (!validFormat) {
                if (view != null) {
                    view.onFinish("2002", ErrorHint.QRCODE_FORMAT, null);
                }
                return null;
            }
            //解析二维码数据
            QRUtils.initQR(qrcode);
            // analyzeQR runs only after initQR has been given the same text.
            QREntity entity = QRUtils.analyzeQR(qrcode);
            // The signed content is the UTF-8 bytes of the entity's original data as text; the
            // signature is the Base64-decoded signed_data field.
            byte[] original = entity.getOriData().toString().getBytes("UTF-8");
            byte[] signed = Base64.decode(entity.getSigned_data());
            // This fixed Base64 value is passed as the first argument of verifySignedData, so
            // every QR signature is checked against it.
            String publickey = "MIIE7zCCA9egAwIBAgIKQAAAAAAAABUhEzANBgkqhkiG9w0BAQUFADBSMQswCQYDVQQGEwJDTjENMAsGA1UECgwEQkpDQTEYMBYGA1UECwwPUHVibGljIFRydXN0IENBMRowGAYDVQQDDBFQdWJsaWMgVHJ1c3QgQ0EtMjAeFw0xMjEyMTExNjAwMDBaFw0xNzEyMTIxNTU5NTlaMD0xCzAJBgNVBAYTAkNOMQ0wCwYDVQQKDARVQU1TMQ0wCwYDVQQLDARVQU1TMRAwDgYDVQQDDAdVQU1TUlNBMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsLnkJaVr5hdNlqPNhU+YW4LctrwuDCeUb+GHSPNd/g83nNGibYWqNmYgyVw2jZPTDNrZDw/piWhPsV9iWY0Ie6zuUbrKRQEWBEuQxXhEoRv92nw1BWzd7vvOk63Xss7iWqLn8PvE6a4OJC90mWPDQFfiLl49SYbK5QvfD5lY5TQIDAQABo4ICXjCCAlowHwYDVR0jBBgwFoAU+7fUVhdYjCN91fhCAdTtd5tX6+kwDAYDVR0PBAUDAwf4ADArBgNVHRAEJDAigA8yMDEyMTIxMjAwMDAwMFqBDzIwMTcxMjEyMjM1OTU5WjAJBgNVHRMEAjAAMIGvBgNVHR8EgacwgaQwbaBroGmkZzBlMQswCQYDVQQGEwJDTjENMAsGA1UECgwEQkpDQTEYMBYGA1UECwwPUHVibGljIFRydXN0IENBMRowGAYDVQQDDBFQdWJsaWMgVHJ1c3QgQ0EtMjERMA8GA1UEAxMIY2E0Y3JsMjMwM6AxoC+GLWh0dHA6Ly9sZGFwLmJqY2Eub3JnLmNuL2NybC9wdGNhL2NhNGNybDIzLmNybDARBglghkgBhvhCAQEEBAMCAP8wKgYLYIZIAWUDAgEwCQoEG2h0dHA6Ly9iamNhLm9yZy5jbi9iamNhLmNydDAMBgUqVgsHCQQDSkoxMA8GCGCGSAGG+EQCBANKSjEwGwYIKlaGSAGBMAEEDzAxMTAwMDEwMDA0MzA4MjARBgYqVgsHAQgEBzUwQ0BKSjEwgbAGA1UdIASBqDCBpTA1BgkqgRwBxTiBFQEwKDAmBggrBgEFBQcCARYaaHR0cDovL3d3dy5iamNhLm9yZy5jbi9jcHMwNQYJKoEcAcU4gRUCMCgwJgYIKwYBBQUHAgEWGmh0dHA6Ly93d3cuYmpjYS5vcmcuY24vY3BzMDUGCSqBHAHFOIEVAzAoMCYGCCsGAQUFBwIBFhpodHRwOi8vd3d3LmJqY2Eub3JnLmNuL2NwczANBgkqhkiG9w0BAQUFAAOCAQEAbBuZBS/FvQfCXTwJTjUTjPrph+U7Uo00kLu0n412w340Be4luGpR/9lYvtKrEJ1baRbNdaeC2LVFuxaHaNrYeMESu2HEX3Duu1AuZGK25OpydS4cdGv42FaGlodBTAxQC8prJsCUP/fAhHRDul1tMV9VwZfj/3paPZz88Honz6MY0NvnFDUD8ufdlqqOZc8bv+buDR4fvll8UeJwMA573feYA85SZauamSsUwKT/QWYlBvqJrw5eKcQLS+lNjssM9AQ4vFpG8cY0JE7xoQugf7gNO3xJUAjkslcFzGpuwi1GrJuchsrnXO/bGAl5bAuR7E0b3/6hDOruQCR6l1A3/g==";

            boolean verifySignedData = WSecurityEnginePackage.constainer.loadWSecXAppInterface().verifySignedData(publickey,
                    original, signed, false);
            if (!verifySignedData) {// 数字签名失败
                if (view != null) {
                    view.onFinish("2002", ErrorHint.QRCODE_SIGN, null);
                }
                return null;
            }
            // Only template id "c" is accepted, and the caller gets a freshly analyzed entity. Any
            // other id reports QRCODE_TEMPLET. A null id throws inside the try and is reported by
            // the catch.
            String templateId = QRUtils.getTemplateId(qrcode);
            if(templateId.equals("c")){
               return QRUtils.analyzeQR(qrcode);
            }else {
                if (view != null) {
                    view.onFinish("2002", ErrorHint.QRCODE_TEMPLET, null);
                }
                return null;
            }
        } catch (Exception e) {
            Logs.e("解析二维码签名出错：", e);
            if (view != null) {
                view.onFinish("2002", e.getMessage(),null);
            }
            return null;
        }
    }

    public void reset(){
        this.signModel = null;
        this.view = null;
    }

    /**
     * The loading dialog shown here is closed in both callbacks before anything else runs.
     */
    public void requestSignIdForBatch(RequestBean requestBean,final Handler handler){
        DialogUtils.showLoading(context,"请稍后......");
        RequestSender.send(context,requestBean, new IHttpResult() {
            @Override
            public void onSuccess(HttpResult netResult) {
                DialogUtils.closeLoading();
                String response = netResult.getContent();
                Gson gson = new Gson();
                NetBean resultBean = null;
                try {
                    // A null parse result, which Gson returns for an empty body, is turned into an
                    // exception so it takes the same "007x001" path as malformed JSON.
                    resultBean = gson.fromJson(response, NetBean.class);
                    if (resultBean == null) {
                        throw new IllegalStateException("empty response");
                    }
                } catch (Exception e) {
                    Logs.e("getSignIdForBatch()",e);
                    if(view!=null){
                        view.onFinish("007x001",e.getMessage(),null);
                    }
                    return;
                }
                // Both check() and non-null data are required. The result type is stored globally
                // before message 1005 is posted, because submitBatchSign reads it later.
                if(resultBean.check()&&resultBean.getData()!=null){
                    Message msg = Message.obtain();
                    msg.what = 1005;
                    GlobalValue.getIntance().submitSignResultType = resultBean.getData().getSubmitSignResultType();
                    msg.obj = resultBean.getData().getBusinessGroupId();
                    handler.sendMessage(msg);
                }else if(view!=null){
                    // A server-side failure maps its status through ErrorCode and passes on the
                    // server's message.
                    view.onFinish(ErrorCode.getErrorCode(resultBean.getStatus()),resultBean.getMessage(),null);
                }
            }
            @Override
            public void onFailure(HttpResult netResult) {
                DialogUtils.closeLoading();
                if(view!=null){
                    view.onFinish("2001", ConstantValue.ERROR_NET_TIP,null);
                }
            }
        });
    }


    /**
     * Returns the given signedData at once; the outcome arrives later as message 1007 or as an
     * onFinish error. The context parameter, not the field, selects the model and the URLs.
     */
    public SignedBatchBean submitBatchSign(Context context,final SignedBatchBean signedData,final Handler handler){
        CertModel certModel = SdkState.getModel(context);
        IHttpResult callback = new IHttpResult() {
            @Override
            public void onSuccess(HttpResult netResult) {
                String response = netResult.getContent();
                Gson gson = new Gson();
                NetBean resultBean = null;
                try {
                    resultBean = gson.fromJson(response, NetBean.class);
                    if (resultBean == null) {
                        throw new IllegalStateException("empty response");
                    }
                } catch (Exception e) {
                    Logs.e("getSignIdForBatch()",e);
                    if(view!=null){
                        view.onFinish("007x001",e.getMessage(),null);
                    }
                    return;
                }
                if(resultBean.check()){
                    Message msg = Message.obtain();
                    // The handler receives the parsed NetBean as obj and the submitted batch in
                    // its data Bundle under "signedData".
                    msg.obj = resultBean;
                    Bundle data = new Bundle();
                    data.putSerializable("signedData",signedData);
                    msg.what = 1007;
                    msg.setData(data);
                    handler.sendMessage(msg);
                }else if(view!=null){
                    view.onFinish(ErrorCode.getErrorCode(resultBean.getStatus()),resultBean.getMessage(),null);
                }
            }

            @Override
            public void onFailure(HttpResult netResult) {
                if(view!=null){
                    view.onFinish("2001", ConstantValue.ERROR_NET_TIP,null);
                }
            }
        };
        // "signId" submits by sign id; "list" and every other value go to batch verification.
        String resultType = GlobalValue.getIntance().submitSignResultType;
        switch (resultType) {
            case "signId":
                certModel.submitBySignId(DoctorUrl.getInstance(context).submitSignResultBySignId(),signedData,callback);
                break;
            case "list":
            default:
                certModel.verifyBatch(DoctorUrl.getInstance(context).verifyBatchSignedDatas(),signedData,callback);
                break;
        }
        return signedData;
    }

    /**
     * Builds one SignedBean per entry, in input order, copying the entry's business id as uniqueId
     * and its signature as P1 data. An empty input gives a bean with an empty list.
     */
    public SignedBatchBean  buildBatchBean( List<SignDataReturnInfo> signatures){
        SignedBatchBean bean = new SignedBatchBean();
        List<SignedBean> signedDataList = new ArrayList<>();
        for (SignDataReturnInfo info : signatures) {
            SignedBean signedData = new SignedBean();
            String signature = info.getSignature();
            String uniqueId = info.getBusinessId();
            signedData.setUniqueId(uniqueId);
            //设置签名值
            signedData.setSignP1Data(signature);
            signedDataList.add(signedData);
        }
        bean.setSignedDataList(signedDataList);
        return bean;
    }
}
