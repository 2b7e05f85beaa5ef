/*
 * Holds one shared ProxyFactory, built from a base URL and an access token, and hands out service
 * proxies from it. getFactory builds the factory lazily with double-checked locking. reset clears
 * the token and factory so the next getFactory call rebuilds it. setServiceAddress and updateToken
 * replace the factory at once with the new settings. Each service getter goes through getFactory,
 * so it always uses whichever factory is current.
 */
package com.valrevio.zkyandroidweb.api;

import com.valrevio.core.service.CoreService;
import com.valrevio.regional.service.BaseDictionaryService;
import com.valrevio.regional.service.ResidentService;
import com.valrevio.rpc.ProxyFactory;
import com.valrevio.zkyandroidweb.helper.Logger2;

public class ServiceLocator {
    public static String baseUrl = "http://192.168.0.124:83/app";


    public static String accessToken;

    /**
     * Volatile so that the unsynchronized first null check in getFactory sees a fully built
     * factory.
     */
    private static volatile ProxyFactory factory;


    private ServiceLocator() {

    }

    public static ProxyFactory getFactory() {
        if (factory == null)
            synchronized (ServiceLocator.class) {
                if (factory == null) {
                    Logger2.warning("API地址:"+getBaseUrl());
                    factory = new ProxyFactory(getBaseUrl(), accessToken);
                }
            }
        return factory;
    }

    private static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * baseUrl is kept, so the next getFactory builds a factory for the same address with a null
     * token.
     */
    public static synchronized void reset() {
        accessToken = null;
        factory = null;
    }

    public static BaseDictionaryService getBaseDictionaryService() {
        return getFactory().getInstance(BaseDictionaryService.class);
    }

    public static ResidentService getResidentService() {
        return getFactory().getInstance(ResidentService.class);
    }

    public static CoreService getCoreService(){
        return getFactory().getInstance(CoreService.class);
    }

    /**
     * The new factory gets an empty token even if accessToken is set; the accessToken field itself
     * is left unchanged.
     */
    public static synchronized void setServiceAddress(String serviceAddress) {
        baseUrl = serviceAddress;
        factory = new ProxyFactory(getBaseUrl(), "");
        Logger2.info(baseUrl);
    }
    public static synchronized void updateToken(String serviceAddress,String token){
        Logger2.info("更新了token,serviceAddress="+serviceAddress);
        accessToken  = token;
        baseUrl = serviceAddress;
        factory = new ProxyFactory(getBaseUrl(), accessToken);
    }
}
