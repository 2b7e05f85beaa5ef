/*
 * Builds a dynamic proxy for a service interface. The URL and token fixed at construction go, with
 * the interface, into a new handler for every proxy made.
 */
package com.valrevio.rpc;

import com.valrevio.rpc.proxy.InvokerInvocationHandler;

import java.lang.reflect.Proxy;

/**
 * 服务接口代理工厂：每次调用经 InvokerInvocationHandler 发送到 clientUrl
 */
public class ProxyFactory {

    private final String clientUrl;
    private final String accessToken;

    public ProxyFactory(String clientUrl, String accessToken) {
        this.clientUrl = clientUrl;
        this.accessToken = accessToken;
    }

    @SuppressWarnings("unchecked")
    public <T> T getInstance(Class<T> c) {
        // The proxy implements only c and uses c's class loader. If c is a class rather than an
        // interface, newProxyInstance throws IllegalArgumentException.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c},
                new InvokerInvocationHandler(c, clientUrl, accessToken));
    }

}
