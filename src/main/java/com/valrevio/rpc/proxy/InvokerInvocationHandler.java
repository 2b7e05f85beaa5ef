/*
 * Turns calls on a dynamic proxy into signed HTTP POST requests and parses the reply into the
 * method's return type. The constructor fixes the interface, endpoint and access token. invoke
 * answers toString, hashCode and equals locally; any other call is named as the interface name
 * plus the method name. Its non-null arguments are serialized to JSON, signed and encoded through
 * SignUtil, and posted with HttpClientUtil.
 */
package com.valrevio.rpc.proxy;

import com.alibaba.fastjson.JSON;
import com.valrevio.rpc.util.HttpClientUtil;
import com.valrevio.rpc.util.SignUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InvokerInvocationHandler implements InvocationHandler {

    private Class<?> classz;
    private String clientUrl;
    private String accessToken;

    public InvokerInvocationHandler(Class<?> classz, String clientUrl, String accessToken) {
        this.classz = classz;
        this.clientUrl = clientUrl;
        this.accessToken = accessToken;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        String mname = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Class returnClass = method.getReturnType();

        // proxy method
        if ("toString".equals(mname) && parameterTypes.length == 0) {
            return this.toString();
        } else if ("hashCode".equals(mname) && parameterTypes.length == 0) {
            return this.hashCode();
        } else if ("equals".equals(mname) && parameterTypes.length == 1) {
            return this.equals(args[0]);
        }

        String service_method = classz.getName() + '.' + mname;

        // params data
        Map<String, Object> paramsMap = new ConcurrentHashMap<String, Object>(4);
        // Null arguments are skipped, but each key keeps its argument position, so args (a, null,
        // c) yield par0 and par2.
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    paramsMap.put("par" + i, args[i]);
                }
            }
        }
        // The signature is computed over this plain JSON, while the data field carries the
        // Base64-encoded, reversed form, URL-encoded as UTF-8.
        String representParams = JSON.toJSONString(paramsMap);

        // data
        String requestBody = "sign=" + SignUtil.getSign(service_method, "v1_0", representParams, "MD5")
                + "&service=" + service_method + "&version=v1_0&sign_type=MD5&data=" + URLEncoder.encode(SignUtil.reverseString(representParams, false), "UTF-8");

        // send with http request
        String response = HttpClientUtil.sendPost(clientUrl, accessToken, requestBody);

        // A null or empty reply returns null without any parsing.
        if (null == response || "".equals(response)) {
            return null;
        }
        // Uses the generic return type unless the method declares its own type variables, in which
        // case the erased return class is used.
        return method.getTypeParameters().length == 0 ? JSON.parseObject(response, method.getGenericReturnType()) : JSON.parseObject(response, returnClass);
    }

}
