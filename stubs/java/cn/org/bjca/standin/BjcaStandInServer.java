/*
 * Stand-in for BJCA's servers: the business server of the e-signature SDK (cn.org.bjca.sdk.core:
 * DoctorUrl and ServerUrls addresses) and the co-signing gateway its signing library talks to
 * (cn.org.bjca.signet: DoctorUrl.getXbyUrl()). A small HTTP server on loopback
 * (com.sun.net.httpserver) that keeps its state in memory: users by phone, the certificates it
 * issues for the keys it receives (CertificateIssuer), sign tasks and their signed results,
 * stamps and PIN business ids. Start it with main(port) (default 18090, the port of the app's
 * bjca_server_* settings) or, inside a test, with start(port) (0 = any free port), which returns
 * the bound port; stop() ends it and forgets its state.
 *
 * Every answer is JSON {"status":"0","message":...,"data":{...}}; a failure has another status and
 * no data. Parameters are read from the query, a form body, a JSON body, and the JSON held in a
 * form field "jsonMap" (the SDK's NetManage.post), all alike. Paths are matched at the end of the
 * request path, so any base path before them is accepted. A call that carries a clientId not
 * enrolled at the service desk (admin/client) is refused with 001x003.
 *
 * Business server (the SDK):
 *   GET  doctor/activeCode {clientId, phoneNum} -> {userId, msspAppId (the client's app id),
 *        authCode, phoneNum}; 002x030 when no user is enrolled for the phone. The authCode is good for one
 *        registration within 10 minutes.
 *   GET  doctor/certBackUser {clientId, phoneNum} -> {userId, msspAppId, userName, cardNum,
 *        cardType, phoneNum}; 004x007 when the phone has no user that ever registered a key.
 *   POST doctor/bindCert {userId, deviceId, operateType 0..3, cert, deviceType} -> {userId, openId,
 *        stampPic}; the cert must be the one last issued to the user (002x041). Binds the device.
 *   GET|POST doctor/userInfo {userId, openId, clientId} -> {userId, openId, userName, phoneNum,
 *        deviceId, startDate, endDate, nowDate, certUpdateTipDay, stampPic}.
 *   GET  v3/cert/active {clientId, userId|openId} -> {phoneNum, nowDate, startDate, endDate,
 *        certUpdateTipDay (30)}.
 *   GET  v3/cert/detail {clientId, userId|openId} -> {userName, sex, cardNum, cardType, idTypeDes,
 *        unit, phoneNum, startDate, endDate}.
 *   POST v3/sign/task {clientId, signDataIdList[], userId, openId, deviceId} -> {businessGroupId,
 *        submitSignResultType "list"}. Refused with 002x039 on another device than the bound one,
 *        004x030 when the certificate has expired, 003x070 when an id was already signed, 003x073
 *        when an id was never registered (admin/document). The data to sign is the registered data.
 *   POST v3/sign/signedList {clientId, signedDataList[{uniqueId, signP1Data}]} -> {uniqueIds};
 *        each signature (Base64 SHA256withRSA) is checked with the signer's certificate (003x071).
 *   POST v3/sign/job (form) {businessGroupId} -> {businessGroupId}; the task must have been signed
 *        at the gateway (003x072).
 *   GET  v3/pin/businessId {userId} -> {bussinessId}: a one-item sign task over a random
 *        challenge, which the signing library signs to prove the PIN.
 *   POST v3/qr/signSubmit {userCert, userId, deviceId, signData, uuid} -> {uuid}. The uuid of a QR
 *        login names the sign job the login gave to sign (here a v3/pin/businessId job, uuid = its
 *        id); signData must be the user's signature over that job's data (003x071).
 *   POST v3/stamp/save {clientId, userId, stampPic (Base64 picture)} -> {stampPic}.
 *   Older calls: POST doctor/batchSignId {clientId, deviceId, openId, signDataIdList[]} (as
 *   v3/sign/task); POST doctor/submitSignResultBySignId and doctor/verifyBatchSignedDatas
 *   {clientId, businessGroupId, signedDataList[]} (as v3/sign/signedList, or v3/sign/job without a
 *   list); POST doctor/oauthToken {uuid, userCert, signData, openId, deviceId} (as
 *   v3/qr/signSubmit); GET html/index.html {page, phoneNum} (a plain page).
 * Co-signing gateway (the signing library; paths of its ApiPaths after "signet/"):
 *   POST signet/m2/regwithauthcode {appId, authCode, publicKey, proof} -> {msspID, cert}
 *   POST signet/m2/reqcert {appId, name, idNumber, idCardType, publicKey, proof} -> {msspID, cert}
 *        (finds back a registered user by name and ID number and certifies the new key)
 *   GET  signet/m/getsigndata {msspID, signJobId} -> {signJobId, signDataList[{businessId, data}]}
 *   POST signet/m2/signdatafinish {msspID, signJobId, signatures[{businessId, signature}]}
 *   publicKey is Base64 X.509 SubjectPublicKeyInfo (RSA), proof a Base64 SHA256withRSA signature
 *   by that key over the authCode (or the idNumber), cert Base64 DER, data Base64 bytes. Gateway
 *   failures carry the library's raw codes (0x80001009 bad auth code, 0x8000100E bad key or
 *   proof, 0x80001008 no such user, 0x8000300A no such sign task, 0x80004004 bad signature).
 * Administration (stands in for enrolment at the service desk):
 *   POST admin/client {clientId} -> {clientId, msspAppId}: enrols a client id and gives it its own
 *        app id (also enrolClient(clientId) in a test)
 *   POST admin/document {clientId, uniqueId, data} -> {uniqueId}: registers a document to sign, as
 *        the hospital's system does (also registerDocument(clientId, uniqueId, data) in a test)
 *   POST admin/enrol {phoneNum, userName, cardNum, cardType (SF), unit, validDays (365)} -> {userId}
 *        (also enrolUser(...) in a test)
 */
package cn.org.bjca.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class BjcaStandInServer {

    private static final String[] ENDPOINTS = {
            "doctor/activeCode", "doctor/certBackUser", "doctor/bindCert", "doctor/userInfo",
            "doctor/batchSignId", "doctor/submitSignResultBySignId", "doctor/verifyBatchSignedDatas",
            "doctor/oauthToken", "html/index.html",
            "v3/cert/active", "v3/cert/detail", "v3/sign/task", "v3/sign/signedList", "v3/sign/job",
            "v3/pin/businessId", "v3/qr/signSubmit", "v3/stamp/save",
            "signet/m2/regwithauthcode", "signet/m2/reqcert", "signet/m/getsigndata",
            "signet/m2/signdatafinish",
            "admin/enrol", "admin/client", "admin/document"};

    private static final int DEFAULT_PORT = 18090;
    private static final int CERT_UPDATE_TIP_DAY = 30;
    private static final int DEFAULT_VALID_DAYS = 365;
    private static final long AUTH_CODE_LIFETIME_MILLIS = 10 * 60 * 1000L;

    private static BjcaStandInServer running;

    private final HttpServer server;
    private final CertificateIssuer issuer;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> clients = new HashMap<>();
    private final Map<String, byte[]> documents = new HashMap<>();
    private final Map<String, Activation> activations = new HashMap<>();
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private final Map<String, String> qrSignatures = new HashMap<>();

    private BjcaStandInServer(int port) throws IOException {
        try {
            issuer = new CertificateIssuer();
        } catch (GeneralSecurityException exception) {
            throw new IOException("cannot create the CA key", exception);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on loopback (port 0 = any free port) unless it runs already; returns the
     * bound port.
     */
    public static synchronized int start(int port) throws IOException {
        if (running == null) {
            running = new BjcaStandInServer(port);
        }
        return running.server.getAddress().getPort();
    }

    /**
     * Stops the server; its users, certificates and tasks are forgotten.
     */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /**
     * Enrols a user on the running server, as admin/enrol does; returns the userId.
     */
    public static synchronized String enrolUser(String phoneNum, String userName, String cardNum, String cardType,
                                                String unit, int validDays) {
        if (running == null) {
            throw new IllegalStateException("the stand-in server is not running");
        }
        synchronized (running) {
            return running.enrol(phoneNum, userName, cardNum, cardType, unit, validDays).userId;
        }
    }

    /**
     * Enrols a client id on the running server, as admin/client does; returns its app id.
     */
    public static synchronized String enrolClient(String clientId) {
        if (running == null) {
            throw new IllegalStateException("the stand-in server is not running");
        }
        synchronized (running) {
            return running.enrolClientId(clientId);
        }
    }

    /**
     * Registers a document to sign on the running server, as admin/document does.
     */
    public static synchronized void registerDocument(String clientId, String uniqueId, String data) {
        if (running == null) {
            throw new IllegalStateException("the stand-in server is not running");
        }
        synchronized (running) {
            running.documents.put(clientId + ":" + uniqueId, data.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("BJCA stand-in server on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = endpointOf(path);
        int httpStatus = 200;
        String contentType = "application/json; charset=UTF-8";
        String body;
        try {
            JsonObject params = readParams(exchange);
            if (endpoint == null) {
                httpStatus = 404;
                body = failure("404", "no such interface: " + path).toString();
            } else if (endpoint.equals("html/index.html")) {
                contentType = "text/html; charset=UTF-8";
                body = page(text(params, "page"), text(params, "phoneNum"));
            } else {
                synchronized (this) {
                    body = route(endpoint, params).toString();
                }
            }
        } catch (RuntimeException | GeneralSecurityException exception) {
            httpStatus = 500;
            body = failure("500", String.valueOf(exception)).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static String endpointOf(String path) {
        for (String endpoint : ENDPOINTS) {
            if (path.endsWith("/" + endpoint)) {
                return endpoint;
            }
        }
        return null;
    }

    private JsonObject route(String endpoint, JsonObject params) throws GeneralSecurityException {
        String clientId = text(params, "clientId");
        if (clientId != null && !endpoint.equals("admin/client") && !clients.containsKey(clientId)) {
            return failure("001x003", "clientId未登记: " + clientId);
        }
        switch (endpoint) {
            case "doctor/activeCode":
                return activeCode(params);
            case "doctor/certBackUser":
                return certBackUser(params);
            case "doctor/bindCert":
                return bindCert(params);
            case "doctor/userInfo":
                return userInfo(params);
            case "v3/cert/active":
                return certActive(params);
            case "v3/cert/detail":
                return certDetail(params);
            case "v3/sign/task":
            case "doctor/batchSignId":
                return signTask(params);
            case "v3/sign/signedList":
                return signedList(params);
            case "v3/sign/job":
                return signJob(params);
            case "doctor/submitSignResultBySignId":
            case "doctor/verifyBatchSignedDatas":
                return array(params, "signedDataList") != null ? signedList(params) : signJob(params);
            case "v3/pin/businessId":
                return pinBusinessId(params);
            case "v3/qr/signSubmit":
            case "doctor/oauthToken":
                return qrSignSubmit(params);
            case "v3/stamp/save":
                return saveStamp(params);
            case "signet/m2/regwithauthcode":
                return registerWithAuthCode(params);
            case "signet/m2/reqcert":
                return requestCertificate(params);
            case "signet/m/getsigndata":
                return getSignData(params);
            case "signet/m2/signdatafinish":
                return signDataFinish(params);
            case "admin/enrol":
                return adminEnrol(params);
            case "admin/client":
                return adminClient(params);
            case "admin/document":
                return adminDocument(params);
            default:
                return failure("404", "no such interface: " + endpoint);
        }
    }

    // ---------------------------------------------------------------- business server

    private JsonObject activeCode(JsonObject params) {
        String clientId = text(params, "clientId");
        if (isEmpty(clientId)) {
            return failure("001x001", "clientId不能为空");
        }
        User user = userByPhone(text(params, "phoneNum"));
        if (user == null) {
            return failure("002x030", "该手机号未申请数字证书");
        }
        String authCode = newId().substring(0, 16);
        activations.put(authCode, new Activation(user.userId, clients.get(clientId),
                System.currentTimeMillis() + AUTH_CODE_LIFETIME_MILLIS));
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("msspAppId", clients.get(clientId));
        data.addProperty("authCode", authCode);
        data.addProperty("phoneNum", user.phoneNum);
        return success(data);
    }

    private JsonObject certBackUser(JsonObject params) {
        String clientId = text(params, "clientId");
        if (isEmpty(clientId)) {
            return failure("001x001", "clientId不能为空");
        }
        User user = userByPhone(text(params, "phoneNum"));
        if (user == null || user.msspId == null) {
            return failure("004x007", "未找到可找回证书的用户");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("msspAppId", clients.get(clientId));
        data.addProperty("userName", user.userName);
        data.addProperty("cardNum", user.cardNum);
        data.addProperty("cardType", user.cardType);
        data.addProperty("phoneNum", user.phoneNum);
        return success(data);
    }

    private JsonObject bindCert(JsonObject params) throws GeneralSecurityException {
        User user = users.get(text(params, "userId"));
        if (user == null) {
            return failure("002x001", "用户不存在");
        }
        String deviceId = text(params, "deviceId");
        String operateType = text(params, "operateType");
        if (isEmpty(deviceId) || operateType == null || !operateType.matches("[0-3](\\.0)?")) {
            return failure("001x002", "参数错误: deviceId, operateType");
        }
        X509Certificate certificate = parseCertificate(text(params, "cert"));
        if (certificate == null || user.issuedCertificate == null
                || !certificate.equals(user.issuedCertificate)) {
            return failure("002x041", "证书不是为该用户签发的最新证书");
        }
        user.boundCertificate = certificate;
        user.deviceId = deviceId;
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("openId", openIdOf(user.userId));
        data.addProperty("stampPic", user.stampPic);
        return success(data);
    }

    private JsonObject userInfo(JsonObject params) {
        User user = boundUser(params);
        if (user == null) {
            return failure("002x030", "用户未绑定证书");
        }
        String openId = text(params, "openId");
        if (!isEmpty(openId) && !openId.equals(openIdOf(user.userId))) {
            return failure("002x040", "openId与用户不符");
        }
        JsonObject data = certificateDates(user);
        data.addProperty("userId", user.userId);
        data.addProperty("openId", openIdOf(user.userId));
        data.addProperty("userName", user.userName);
        data.addProperty("phoneNum", user.phoneNum);
        data.addProperty("deviceId", user.deviceId);
        data.addProperty("stampPic", user.stampPic);
        return success(data);
    }

    private JsonObject certActive(JsonObject params) {
        User user = boundUser(params);
        if (user == null) {
            return failure("002x030", "用户未绑定证书");
        }
        JsonObject data = certificateDates(user);
        data.addProperty("phoneNum", user.phoneNum);
        return success(data);
    }

    private JsonObject certDetail(JsonObject params) {
        User user = boundUser(params);
        if (user == null) {
            return failure("002x030", "用户未绑定证书");
        }
        JsonObject data = new JsonObject();
        data.addProperty("userName", user.userName);
        data.addProperty("sex", sexOf(user.cardNum));
        data.addProperty("cardNum", user.cardNum);
        data.addProperty("cardType", user.cardType);
        data.addProperty("idTypeDes", idTypeDescription(user.cardType));
        data.addProperty("unit", user.unit);
        data.addProperty("phoneNum", user.phoneNum);
        data.addProperty("startDate", format(user.boundCertificate.getNotBefore()));
        data.addProperty("endDate", format(user.boundCertificate.getNotAfter()));
        return success(data);
    }

    private JsonObject signTask(JsonObject params) {
        String clientId = text(params, "clientId");
        String openId = text(params, "openId");
        String userId = text(params, "userId");
        if (isEmpty(userId)) {
            userId = userIdOfOpenId(openId);
        }
        User user = users.get(userId);
        if (isEmpty(clientId) || user == null || !openIdOf(user.userId).equals(openId)) {
            return failure("002x040", "用户信息不符");
        }
        if (user.boundCertificate == null) {
            return failure("002x030", "用户未绑定证书");
        }
        if (!user.boundCertificate.equals(user.issuedCertificate) || !user.deviceId.equals(text(params, "deviceId"))) {
            return failure("002x039", "证书已绑定其他设备");
        }
        if (user.boundCertificate.getNotAfter().before(new Date())) {
            return failure("004x030", "证书已过期");
        }
        JsonArray ids = array(params, "signDataIdList");
        if (ids == null || ids.size() == 0 || ids.size() > 100) {
            return failure("001x002", "签名数据应为1到100条");
        }
        Job job = new Job(newId(), user.userId, clientId);
        for (JsonElement id : ids) {
            String uniqueId = id.getAsString();
            if (user.signedIds.contains(clientId + ":" + uniqueId)) {
                return failure("003x070", "数据已签名: " + uniqueId);
            }
            byte[] document = documents.get(clientId + ":" + uniqueId);
            if (document == null) {
                return failure("003x073", "签名数据未登记: " + uniqueId);
            }
            job.items.put(uniqueId, new Item(document));
        }
        jobs.put(job.jobId, job);
        JsonObject data = new JsonObject();
        data.addProperty("businessGroupId", job.jobId);
        data.addProperty("submitSignResultType", "list");
        return success(data);
    }

    private JsonObject signedList(JsonObject params) throws GeneralSecurityException {
        String clientId = text(params, "clientId");
        JsonArray signed = array(params, "signedDataList");
        if (isEmpty(clientId) || signed == null || signed.size() == 0) {
            return failure("001x002", "签名结果不能为空");
        }
        List<Job> found = new ArrayList<>();
        List<String> uniqueIds = new ArrayList<>();
        for (JsonElement element : signed) {
            JsonObject entry = element.getAsJsonObject();
            String uniqueId = text(entry, "uniqueId");
            Job job = openJobFor(clientId, uniqueId);
            if (job == null) {
                return failure("003x072", "未找到待提交的签名任务: " + uniqueId);
            }
            User user = users.get(job.userId);
            if (!verify(user.issuedCertificate.getPublicKey(), job.items.get(uniqueId).data,
                    text(entry, "signP1Data"))) {
                return failure("003x071", "签名值验证失败: " + uniqueId);
            }
            found.add(job);
            uniqueIds.add(uniqueId);
        }
        JsonArray accepted = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            Job job = found.get(i);
            job.items.get(uniqueIds.get(i)).submitted = true;
            users.get(job.userId).signedIds.add(clientId + ":" + uniqueIds.get(i));
            accepted.add(uniqueIds.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("uniqueIds", accepted);
        return success(data);
    }

    private JsonObject signJob(JsonObject params) {
        Job job = jobs.get(text(params, "businessGroupId"));
        if (job == null) {
            return failure("003x072", "签名任务不存在");
        }
        for (Item item : job.items.values()) {
            if (item.signature == null) {
                return failure("003x072", "签名任务未完成");
            }
        }
        User user = users.get(job.userId);
        for (Map.Entry<String, Item> entry : job.items.entrySet()) {
            entry.getValue().submitted = true;
            user.signedIds.add(job.clientId + ":" + entry.getKey());
        }
        JsonObject data = new JsonObject();
        data.addProperty("businessGroupId", job.jobId);
        return success(data);
    }

    private JsonObject pinBusinessId(JsonObject params) {
        User user = boundUser(params);
        if (user == null) {
            return failure("002x030", "用户未绑定证书");
        }
        Job job = new Job(newId(), user.userId, null);
        job.items.put("PIN" + job.jobId, new Item(("pin:" + newId()).getBytes(StandardCharsets.UTF_8)));
        jobs.put(job.jobId, job);
        JsonObject data = new JsonObject();
        data.addProperty("bussinessId", job.jobId);
        return success(data);
    }

    private JsonObject qrSignSubmit(JsonObject params) throws GeneralSecurityException {
        String userId = text(params, "userId");
        if (isEmpty(userId)) {
            userId = userIdOfOpenId(text(params, "openId"));
        }
        User user = users.get(userId);
        X509Certificate certificate = parseCertificate(text(params, "userCert"));
        if (user == null || user.boundCertificate == null || certificate == null
                || !certificate.equals(user.boundCertificate)) {
            return failure("002x041", "证书与用户不符");
        }
        if (!user.deviceId.equals(text(params, "deviceId"))) {
            return failure("002x039", "证书已绑定其他设备");
        }
        String uuid = text(params, "uuid");
        String signData = text(params, "signData");
        if (isEmpty(uuid) || isEmpty(signData)) {
            return failure("001x002", "参数错误: uuid, signData");
        }
        Job job = jobs.get(uuid);
        if (job == null || !job.userId.equals(user.userId) || !verify(user.issuedCertificate.getPublicKey(),
                job.items.values().iterator().next().data, signData)) {
            return failure("003x071", "签名值验证失败");
        }
        qrSignatures.put(uuid, signData);
        JsonObject data = new JsonObject();
        data.addProperty("uuid", uuid);
        return success(data);
    }

    private JsonObject saveStamp(JsonObject params) {
        User user = boundUser(params);
        if (user == null) {
            return failure("002x030", "用户未绑定证书");
        }
        String stampPic = text(params, "stampPic");
        String base64 = stampPic == null ? "" : stampPic.substring(stampPic.indexOf(',') + 1);
        try {
            if (Base64.getMimeDecoder().decode(base64).length == 0) {
                return failure("005x001", "签章图片为空");
            }
        } catch (IllegalArgumentException exception) {
            return failure("005x001", "签章图片不是Base64");
        }
        user.stampPic = base64;
        JsonObject data = new JsonObject();
        data.addProperty("stampPic", base64);
        return success(data);
    }

    // ---------------------------------------------------------------- co-signing gateway

    private JsonObject registerWithAuthCode(JsonObject params) throws GeneralSecurityException {
        String authCode = text(params, "authCode");
        Activation activation = authCode == null ? null : activations.get(authCode);
        if (activation == null || activation.expiresAt < System.currentTimeMillis()
                || !activation.appId.equals(text(params, "appId"))) {
            return failure("0x80001009", "激活码无效或已过期");
        }
        PublicKey publicKey = parsePublicKey(text(params, "publicKey"));
        if (publicKey == null || !verify(publicKey, authCode.getBytes(StandardCharsets.UTF_8), text(params, "proof"))) {
            return failure("0x8000100E", "公钥或持有证明无效");
        }
        activations.remove(authCode);
        User user = users.get(activation.userId);
        if (user.msspId == null) {
            user.msspId = newId();
        }
        user.msspAppId = activation.appId;
        return certify(user, publicKey);
    }

    private JsonObject requestCertificate(JsonObject params) throws GeneralSecurityException {
        String name = text(params, "name");
        String idNumber = text(params, "idNumber");
        User user = null;
        for (User candidate : users.values()) {
            if (candidate.msspId != null && candidate.userName.equals(name) && candidate.cardNum.equals(idNumber)
                    && candidate.msspAppId.equals(text(params, "appId"))) {
                user = candidate;
            }
        }
        if (user == null) {
            return failure("0x80001008", "未找到该用户");
        }
        PublicKey publicKey = parsePublicKey(text(params, "publicKey"));
        if (publicKey == null || !verify(publicKey, idNumber.getBytes(StandardCharsets.UTF_8), text(params, "proof"))) {
            return failure("0x8000100E", "公钥或持有证明无效");
        }
        return certify(user, publicKey);
    }

    private JsonObject certify(User user, PublicKey publicKey) throws GeneralSecurityException {
        user.issuedCertificate = issuer.issue(user.userName, publicKey, user.validDays);
        JsonObject data = new JsonObject();
        data.addProperty("msspID", user.msspId);
        data.addProperty("cert", Base64.getEncoder().encodeToString(user.issuedCertificate.getEncoded()));
        return success(data);
    }

    private JsonObject getSignData(JsonObject params) {
        Job job = jobs.get(text(params, "signJobId"));
        if (job == null || !job.belongsTo(users, text(params, "msspID"))) {
            return failure("0x8000300A", "签名任务不存在");
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Item> entry : job.items.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("businessId", entry.getKey());
            item.addProperty("data", Base64.getEncoder().encodeToString(entry.getValue().data));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("signJobId", job.jobId);
        data.add("signDataList", list);
        return success(data);
    }

    private JsonObject signDataFinish(JsonObject params) throws GeneralSecurityException {
        Job job = jobs.get(text(params, "signJobId"));
        if (job == null || !job.belongsTo(users, text(params, "msspID"))) {
            return failure("0x8000300A", "签名任务不存在");
        }
        JsonArray signatures = array(params, "signatures");
        if (signatures == null || signatures.size() == 0) {
            return failure("0x80004004", "签名结果为空");
        }
        PublicKey publicKey = users.get(job.userId).issuedCertificate.getPublicKey();
        for (JsonElement element : signatures) {
            JsonObject entry = element.getAsJsonObject();
            Item item = job.items.get(text(entry, "businessId"));
            if (item == null || !verify(publicKey, item.data, text(entry, "signature"))) {
                return failure("0x80004004", "签名值验证失败");
            }
        }
        for (JsonElement element : signatures) {
            JsonObject entry = element.getAsJsonObject();
            job.items.get(text(entry, "businessId")).signature = text(entry, "signature");
        }
        JsonObject data = new JsonObject();
        data.addProperty("signJobId", job.jobId);
        return success(data);
    }

    // ---------------------------------------------------------------- administration

    private JsonObject adminEnrol(JsonObject params) {
        String phoneNum = text(params, "phoneNum");
        String userName = text(params, "userName");
        String cardNum = text(params, "cardNum");
        if (isEmpty(phoneNum) || isEmpty(userName) || isEmpty(cardNum)) {
            return failure("001x002", "phoneNum, userName, cardNum不能为空");
        }
        String validDays = text(params, "validDays");
        User user = enrol(phoneNum, userName, cardNum, text(params, "cardType"), text(params, "unit"),
                isEmpty(validDays) ? DEFAULT_VALID_DAYS : Integer.parseInt(validDays));
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        return success(data);
    }

    private JsonObject adminClient(JsonObject params) {
        String clientId = text(params, "clientId");
        if (isEmpty(clientId)) {
            return failure("001x001", "clientId不能为空");
        }
        JsonObject data = new JsonObject();
        data.addProperty("clientId", clientId);
        data.addProperty("msspAppId", enrolClientId(clientId));
        return success(data);
    }

    private JsonObject adminDocument(JsonObject params) {
        String clientId = text(params, "clientId");
        String uniqueId = text(params, "uniqueId");
        String document = text(params, "data");
        if (isEmpty(clientId) || isEmpty(uniqueId) || isEmpty(document)) {
            return failure("001x002", "clientId, uniqueId, data不能为空");
        }
        documents.put(clientId + ":" + uniqueId, document.getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("uniqueId", uniqueId);
        return success(data);
    }

    private String enrolClientId(String clientId) {
        if (!clients.containsKey(clientId)) {
            clients.put(clientId, "APP" + newId().substring(0, 16).toUpperCase(Locale.US));
        }
        return clients.get(clientId);
    }

    private User enrol(String phoneNum, String userName, String cardNum, String cardType, String unit, int validDays) {
        User user = userByPhone(phoneNum);
        if (user == null) {
            user = new User(newId(), phoneNum);
            users.put(user.userId, user);
        }
        user.userName = userName;
        user.cardNum = cardNum;
        user.cardType = isEmpty(cardType) ? "SF" : cardType;
        user.unit = unit == null ? "" : unit;
        user.validDays = validDays > 0 ? validDays : DEFAULT_VALID_DAYS;
        return user;
    }

    // ---------------------------------------------------------------- helpers

    private User userByPhone(String phoneNum) {
        for (User user : users.values()) {
            if (user.phoneNum.equals(phoneNum)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user named by userId (or openId) who has a bound certificate, or null.
     */
    private User boundUser(JsonObject params) {
        String userId = text(params, "userId");
        if (isEmpty(userId)) {
            userId = userIdOfOpenId(text(params, "openId"));
        }
        User user = userId == null ? null : users.get(userId);
        return user == null || user.boundCertificate == null ? null : user;
    }

    private String userIdOfOpenId(String openId) {
        for (String userId : users.keySet()) {
            if (openIdOf(userId).equals(openId)) {
                return userId;
            }
        }
        return null;
    }

    private Job openJobFor(String clientId, String uniqueId) {
        Job latest = null;
        for (Job job : jobs.values()) {
            Item item = job.items.get(uniqueId);
            if (clientId.equals(job.clientId) && item != null && !item.submitted) {
                latest = job;
            }
        }
        return latest;
    }

    private JsonObject certificateDates(User user) {
        JsonObject data = new JsonObject();
        data.addProperty("nowDate", format(new Date()));
        data.addProperty("startDate", format(user.boundCertificate.getNotBefore()));
        data.addProperty("endDate", format(user.boundCertificate.getNotAfter()));
        data.addProperty("certUpdateTipDay", CERT_UPDATE_TIP_DAY);
        return data;
    }

    /**
     * The openId of a 32-character userId: separators after 8, 12 and 16 characters, reversed.
     */
    private static String openIdOf(String userId) {
        StringBuilder builder = new StringBuilder(userId);
        builder.insert(8, "y").insert(13, "w").insert(18, "q");
        return builder.reverse().toString();
    }

    private static String sexOf(String cardNum) {
        if (cardNum != null && cardNum.length() == 18 && Character.isDigit(cardNum.charAt(16))) {
            return (cardNum.charAt(16) - '0') % 2 == 1 ? "男" : "女";
        }
        return "未知";
    }

    private static String idTypeDescription(String cardType) {
        switch (cardType) {
            case "SF":
                return "居民身份证";
            case "HZ":
                return "护照";
            case "JG":
                return "军官证";
            case "GA":
                return "港澳居民来往内地通行证";
            default:
                return "其他证件";
        }
    }

    private String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(String.format(Locale.US, "%02x", value & 0xFF));
        }
        return builder.toString();
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean verify(PublicKey publicKey, byte[] data, String signatureBase64)
            throws GeneralSecurityException {
        if (isEmpty(signatureBase64)) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA256withRSA");
            verifier.initVerify(publicKey);
            verifier.update(data);
            return verifier.verify(Base64.getMimeDecoder().decode(signatureBase64));
        } catch (IllegalArgumentException | java.security.SignatureException exception) {
            return false;
        }
    }

    private static PublicKey parsePublicKey(String base64) {
        if (isEmpty(base64)) {
            return null;
        }
        try {
            return KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            return null;
        }
    }

    private static X509Certificate parseCertificate(String base64) {
        if (isEmpty(base64)) {
            return null;
        }
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            return null;
        }
    }

    private static String page(String page, String phoneNum) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>证书服务</title></head><body>"
                + "<h3>证书服务</h3><p>page " + escape(page) + "</p><p>" + escape(phoneNum) + "</p></body></html>";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "0");
        reply.addProperty("message", "成功");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject failure(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject params, String key) {
        JsonElement element = params.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * A list parameter: a JSON array, or a string holding one.
     */
    private static JsonArray array(JsonObject params, String key) {
        JsonElement element = params.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive()) {
            try {
                element = JsonParser.parseString(element.getAsString());
            } catch (JsonParseException exception) {
                return null;
            }
        }
        return element.isJsonArray() ? element.getAsJsonArray() : null;
    }

    private static JsonObject readParams(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!body.isEmpty()) {
            if (type != null && type.contains("json")) {
                merge(params, JsonParser.parseString(body));
            } else {
                addForm(params, body);
            }
        }
        String jsonMap = text(params, "jsonMap");
        if (jsonMap != null) {
            params.remove("jsonMap");
            merge(params, JsonParser.parseString(jsonMap));
        }
        return params;
    }

    private static void merge(JsonObject params, JsonElement element) {
        if (element != null && element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                params.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static void addForm(JsonObject params, String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            params.addProperty(key, value);
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    private static final class User {
        final String userId;
        final String phoneNum;
        String userName;
        String cardNum;
        String cardType;
        String unit;
        int validDays;
        String msspId;
        String msspAppId;
        X509Certificate issuedCertificate;
        X509Certificate boundCertificate;
        String deviceId;
        String stampPic;
        final Set<String> signedIds = new HashSet<>();

        User(String userId, String phoneNum) {
            this.userId = userId;
            this.phoneNum = phoneNum;
        }
    }

    private static final class Activation {
        final String userId;
        final String appId;
        final long expiresAt;

        Activation(String userId, String appId, long expiresAt) {
            this.userId = userId;
            this.appId = appId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Job {
        final String jobId;
        final String userId;
        final String clientId;
        final Map<String, Item> items = new LinkedHashMap<>();

        Job(String jobId, String userId, String clientId) {
            this.jobId = jobId;
            this.userId = userId;
            this.clientId = clientId;
        }

        boolean belongsTo(Map<String, User> users, String msspId) {
            User user = users.get(userId);
            return msspId != null && msspId.equals(user.msspId);
        }
    }

    private static final class Item {
        final byte[] data;
        String signature;
        boolean submitted;

        Item(byte[] data) {
            this.data = data;
        }
    }
}
