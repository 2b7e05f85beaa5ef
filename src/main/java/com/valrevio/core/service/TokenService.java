/*
 * Declares getting a temporary session token as a String and checking a token into a
 * TokenCacheValue.
 */
package com.valrevio.core.service;

import com.valrevio.commons.cache.TokenCacheValue;
import com.valrevio.result.BaseResult;

public interface TokenService {

    /**
     * 获取临时会话TOKEN。
     */
    public BaseResult<String> getToken();

    /**
     * 检查TOKEN。
     */
    public BaseResult<TokenCacheValue> checkToken(String token);
}
