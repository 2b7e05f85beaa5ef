/*
 * Declares two third-party calls: getting an OSS object policy for a service key, and deleting
 * audio by key.
 */
package com.valrevio.regional.service;

import com.valrevio.regional.service.result.AliyunOSSResult;
import com.valrevio.result.Result;

/**
 * 描述： 第三方接口
 */
public interface ExternalAPIService {
    AliyunOSSResult getOssObjectPolicy(String serviceKey);
    Result delAliyunOssAudioByKey(String key);
}
