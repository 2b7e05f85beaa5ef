package cn.org.bjca.signet.component.core.constants;

/**
 * 数据传输者接口。
 * 该接口定义了传输数据和内容的方法。
 */
public interface Transmitter {
    /**
     * 传输数据和内容。
     *
     * @param data      要传输的原始数据
     * @param content   要传输的内容
     * @param priKey    私钥
     */
    void transmit(String data, String content, String priKey);
}
