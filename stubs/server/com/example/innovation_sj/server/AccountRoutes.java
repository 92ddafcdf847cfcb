package com.example.innovation_sj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.example.innovation_sj.server.AppServer.FAIL;

/** The app-server stand-in's account routes (账号): accounts from seed.json "users", passwords checked, a token per login. */
class AccountRoutes {
    private final AppServer mServer;

    AccountRoutes(AppServer server) {
        mServer = server;
        server.route("system/getUrl", this::node);
        server.route("system/logins", this::login);
    }

    /** The stored account with the login name, or null. */
    JsonObject user(String loginName) {
        for (JsonElement user : mServer.data("users")) {
            if (user.getAsJsonObject().get("loginName").getAsString().equals(loginName)) return user.getAsJsonObject();
        }
        return null;
    }

    /** system/getUrl: the node of the account ({"node":...}); null (node "1") for an unknown name. */
    private Object node(AppServer.Request request) {
        JsonObject user = user(request.param("loginName"));
        return user == null ? null : Map.of("node", user.get("node").getAsString());
    }

    /** system/logins: {"user":{...},"loginInfo":{"organizationId"},"schoolWhiteCanteenCount"} when the password matches. */
    private Object login(AppServer.Request request) {
        JsonObject user = user(request.param("loginName"));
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
}
