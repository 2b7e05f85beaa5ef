/*
 * Stand-in for BJCA's QR library (cn.org.bjca.qrcode.sdk): one read QR code. See QRUtils for the
 * format.
 */
package cn.org.bjca.qrcode.sdk;

public class QREntity {

    private final String oriData;
    private final String templateId;
    private final String uuid;
    private final String content;
    private final String data;
    private final String signedData;

    QREntity(String oriData, String templateId, String uuid, String content, String data, String signedData) {
        this.oriData = oriData;
        this.templateId = templateId;
        this.uuid = uuid;
        this.content = content;
        this.data = data;
        this.signedData = signedData;
    }

    String getTemplateId() {
        return templateId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }

    /**
     * The signed text exactly as it was in the code (the JSON of the fields above).
     */
    public String getOriData() {
        return oriData;
    }

    /**
     * Base64 signature of the issuer over getOriData().
     */
    public String getSigned_data() {
        return signedData;
    }
}
