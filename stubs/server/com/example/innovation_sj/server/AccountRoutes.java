package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.NEED_LOGIN;
import static com.example.innovation_sj.server.AppServer.is;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app-server stand-in's account routes (账号): accounts from seed.json "users", passwords checked, a token per login
 * (a request whose appUserId is not the account's token answers 67); profile, password and phone changes; register and
 * forgotten password by SMS code. It stands in for the SMS gateway too: each code is random, written to the log and kept
 * in "smsCodes" until checked once, tied to the phone it was sent to. The phones the app sends RSA-encrypted are decrypted
 * with the key pair made at start (its public key is the app's app.rsa.publicKey setting).
 */
class AccountRoutes {
    private final AppServer mServer;
    private final SecureRandom mRandom = new SecureRandom();
    private final KeyPair mKeys;

    AccountRoutes(AppServer server) {
        mServer = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            mKeys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        server.route("system/getUrl", this::node);
        server.route("system/logins", this::login);
        server.route("user/selectById", this::profile);
        server.route("user/updateUser", this::updateUser);
        server.route("user/updatePassword", this::updatePassword);
        server.route("system/untieThePhone", this::changePhone);
        server.route("system/forceLogout", this::forgetCode);
        server.route("system/updatePassWord", this::resetPassword);
        server.route("zsauser/userValidate/getVerficationCodes", r -> sendCode("register", phone(r.param("cellphone"))));
        server.route("zsauser/userValidate/validateCode", this::registerCode);
        server.route("zsauser/userRegister/insertAccount", this::register);
    }

    /** The public key phones are encrypted with: base64 X.509, as RSAEncrypt's own. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(mKeys.getPublic().getEncoded());
    }

    /** The phone the app sent RSA-encrypted (base64), decrypted with the private key. */
    private String phone(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKeys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new AppServer.ApiException(FAIL, "手机号解密失败");
        }
    }

    /** system/getUrl: the node of the account ({"node":...}); null (node "1") for an unknown name. */
    private Object node(AppServer.Request request) {
        JsonObject user = mServer.first("users", is("loginName", request.param("loginName")));
        return user == null ? null : Map.of("node", user.get("node").getAsString());
    }

    /** system/logins: {"user":{...},"loginInfo":{"organizationId"},"schoolWhiteCanteenCount"} when the password matches. */
    private Object login(AppServer.Request request) {
        JsonObject user = mServer.first("users", is("loginName", request.param("loginName")));
        if (user == null || !user.get("password").getAsString().equals(request.param("password"))) {
            throw new AppServer.ApiException(FAIL, "用户名或密码错误");
        }
        user.addProperty("appUserToken", UUID.randomUUID().toString());
        Map<String, Object> answer = new LinkedHashMap<>();
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        answer.put("user", profile);
        answer.put("loginInfo", Map.of("organizationId", user.get("organizationId").getAsLong()));
        answer.put("schoolWhiteCanteenCount", user.get("schoolWhiteCanteenCount").getAsInt());
        return answer;
    }

    /** The account with the id whose token the request carries (appUserId); 67 when the session is not its. */
    private JsonObject session(AppServer.Request request, JsonObject user) {
        if (user == null) throw new AppServer.ApiException(FAIL, "用户不存在");
        if (!user.has("appUserToken") || !user.get("appUserToken").getAsString().equals(request.param("appUserId"))) {
            throw new AppServer.ApiException(NEED_LOGIN, "登录已失效，请重新登录");
        }
        return user;
    }

    /** user/selectById: the account's profile (no password). */
    private Object profile(AppServer.Request request) {
        JsonObject profile = session(request, mServer.first("users", is("id", request.param("id")))).deepCopy();
        profile.remove("password");
        return profile;
    }

    /** user/updateUser: stores zhName, icons and sex; answers 1. */
    private Object updateUser(AppServer.Request request) {
        JsonObject user = session(request, mServer.first("users", is("id", request.param("id"))));
        if (request.param("zhName") == null || request.param("zhName").isEmpty()) throw new AppServer.ApiException(FAIL, "姓名不能为空");
        user.addProperty("zhName", request.param("zhName"));
        user.addProperty("icons", request.param("icons") == null ? "" : request.param("icons"));
        user.addProperty("sex", Integer.parseInt(request.param("sex")));
        return 1;
    }

    /** user/updatePassword: the old password checked, the new one stored; answers 1. */
    private Object updatePassword(AppServer.Request request) {
        JsonObject user = session(request, mServer.first("users", is("id", request.param("id"))));
        if (!user.get("password").getAsString().equals(request.param("oldPassword"))) throw new AppServer.ApiException(FAIL, "原密码错误");
        if (!request.param("newPassword").equals(request.param("repeatNewPassword"))) throw new AppServer.ApiException(FAIL, "两次输入的密码不一致");
        user.addProperty("password", request.param("newPassword"));
        return 1;
    }

    /** system/untieThePhone: without code sends a code to the phone; with it checks the phone's code and keeps the phone. */
    private Object changePhone(AppServer.Request request) {
        JsonObject user = session(request, mServer.first("users", is("loginName", request.param("userName"))));
        String phone = phone(request.param("phone"));
        if (!phone.matches("1\\d{10}")) throw new AppServer.ApiException(FAIL, "手机号格式不正确");
        if (request.param("code") == null) return sendCode("changePhone", phone);
        if (!user.get("id").getAsString().equals(request.param("updateBy"))) throw new AppServer.ApiException(FAIL, "无权修改该账号的手机号");
        take("changePhone", phone, request.param("code"));
        user.addProperty("phone", phone);
        return "手机号修改成功";
    }

    /** system/forceLogout: without code sends a code to the phone; with it checks the phone's code (then one password reset of it may follow). */
    private Object forgetCode(AppServer.Request request) {
        String phone = phone(request.param("phone"));
        if (request.param("code") == null) return sendCode("forget", phone);
        keep("forgetChecked", phone, take("forget", phone, request.param("code")));
        return "验证成功";
    }

    /** system/updatePassWord: after a checked code, the password of the account bound to phone. */
    private Object resetPassword(AppServer.Request request) {
        JsonObject user = null;
        for (JsonElement element : mServer.data("users")) {
            if (element.getAsJsonObject().get("phone").getAsString().equals(request.param("phone"))) user = element.getAsJsonObject();
        }
        if (user == null) throw new AppServer.ApiException(FAIL, "该手机号未绑定账号");
        take("forgetChecked", request.param("phone"), null);
        user.addProperty("password", request.param("password"));
        return "密码重置成功";
    }

    /** zsauser/userValidate/validateCode: checks the code of the phone (now sent in the clear). */
    private Object registerCode(AppServer.Request request) {
        keep("registerChecked", request.param("cellphone"), take("register", request.param("cellphone"), request.param("code")));
        return "验证成功";
    }

    /** zsauser/userRegister/insertAccount: a new account named by the checked phone. */
    private Object register(AppServer.Request request) {
        String phone = request.param("cellphone");
        long id = 0;
        for (JsonElement user : mServer.data("users")) {
            JsonObject account = user.getAsJsonObject();
            if (phone.equals(account.get("loginName").getAsString()) || phone.equals(account.get("phone").getAsString())) {
                throw new AppServer.ApiException(FAIL, "该手机号已注册");
            }
            id = Math.max(id, account.get("id").getAsLong());
        }
        if (!request.param("password").equals(request.param("resetPassword"))) throw new AppServer.ApiException(FAIL, "两次输入的密码不一致");
        take("registerChecked", phone, null);
        JsonObject user = new JsonObject();
        user.addProperty("id", id + 1);
        user.addProperty("loginName", phone);
        user.addProperty("password", request.param("password"));
        user.addProperty("zhName", phone);
        user.addProperty("sex", 0);
        user.addProperty("phone", phone);
        user.addProperty("icard", "");
        user.addProperty("icons", "");
        user.addProperty("organizationId", 0);
        user.addProperty("node", "1");
        user.addProperty("schoolWhiteCanteenCount", 0);
        mServer.data("users").add(user);
        return "注册成功";
    }

    /** A fresh random six-digit code for the purpose, logged as the SMS gateway would send it to the phone, tied to it. */
    private Object sendCode(String purpose, String phone) {
        String code = String.format("%06d", mRandom.nextInt(1_000_000));
        keep(purpose, phone, code);
        System.out.println("[短信网关] " + phone + " 验证码 " + code + " (" + purpose + ")");
        return "验证码已发送";
    }

    /** Stores {"purpose","to","code"} in "smsCodes". */
    private void keep(String purpose, String to, String code) {
        JsonObject sms = new JsonObject();
        sms.addProperty("purpose", purpose);
        sms.addProperty("to", to);
        sms.addProperty("code", code);
        mServer.data("smsCodes").add(sms);
    }

    /** Removes the stored code of the purpose tied to "to" (equal to code unless code is null) and returns its code; a failure when there is none. */
    private String take(String purpose, String to, String code) {
        JsonArray codes = mServer.data("smsCodes");
        for (int i = 0; i < codes.size(); i++) {
            JsonObject sms = codes.get(i).getAsJsonObject();
            if (sms.get("purpose").getAsString().equals(purpose) && sms.get("to").getAsString().equals(to)
                    && (code == null || sms.get("code").getAsString().equals(code))) {
                codes.remove(i);
                return sms.get("code").getAsString();
            }
        }
        throw new AppServer.ApiException(FAIL, code == null ? "请先获取并校验验证码" : "验证码错误或已失效");
    }
}
