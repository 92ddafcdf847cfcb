package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.is;

/**
 * The app-server stand-in's rural dinner registrations (农村集体聚餐备案): the notice and commitment texts (seed.json
 * "notices"), supervising units ("supervisors") and their centres ("centres"), and the registrations ("records") stored
 * per user with their cooks, photos, signatures, approval status and rejections.
 */
class DinnerRoutes {
    /** The fields of a registration the app posts to partyRecord/insertPartyRecord and editPartyRecord. */
    private static final String[] FIELDS = {"startTime", "endTime", "province", "provinceName", "city", "cityName", "area",
            "areaName", "street", "streetName", "superviseId", "village", "villageName", "partyFamilyId", "partyFamilyName",
            "applicantName", "applicantPhone", "type", "mealTime", "attendNumber", "chefSource", "foodsimg", "declareSign",
            "applicantSign", "cookSign"};
    private static final String[] MEALS = {"早餐", "中餐", "晚餐"};

    private final AppServer mServer;

    DinnerRoutes(AppServer server) {
        mServer = server;
        server.route("copyWriting/getCopyWritingByType", this::notice);
        server.route("organizationAscription/getChildRegionMap", this::supervisors);
        server.route("partyRecord/getPartyFamily", this::centres);
        server.route("partyRecord/getPartyRecordList", this::records);
        server.route("partyRecord/selectPartyRecordDetail", this::detail);
        server.route("partyRecord/insertPartyRecord", this::add);
        server.route("partyRecord/editPartyRecord", this::edit);
    }

    /** copyWriting/getCopyWritingByType: {"title","content"} of the text of the type (1 告知书, 2 承诺书) and organisation; null when there is none. */
    private Object notice(AppServer.Request request) {
        return mServer.first("notices", is("type", request.param("type"))
                .and(row -> row.get("organizationId").getAsString().equals(request.param("organizationId"))));
    }

    /** organizationAscription/getChildRegionMap: the supervising units directly under id ("" = the top ones), [{id,name}]. */
    private Object supervisors(AppServer.Request request) {
        return mServer.rows("supervisors", is("parentId", request.param("id") == null ? "" : request.param("id")));
    }

    /** partyRecord/getPartyFamily: the centres of the supervising unit, [{id,name}]. */
    private Object centres(AppServer.Request request) {
        return mServer.rows("centres", is("superviseId", request.param("superviseId")));
    }

    /** partyRecord/getPartyRecordList: the user's registrations, newest first, pageSize rows of page (from 1), as {"rows":[...]}. */
    private Object records(AppServer.Request request) {
        List<JsonObject> mine = mServer.rows("records", is("createUser", request.param("userId")));
        Collections.reverse(mine);
        JsonArray rows = new JsonArray();
        for (JsonElement row : AppServer.page(request, mine)) rows.add(shown(row.getAsJsonObject()));
        return Collections.singletonMap("rows", rows);
    }

    /** partyRecord/selectPartyRecordDetail: the registration with its names, cooks (chefList) and rejections (partyGuideVos). */
    private Object detail(AppServer.Request request) {
        return shown(record(request.param("id")));
    }

    /** partyRecord/insertPartyRecord: stores a new registration of createUser, 未指导 (1); answers its id. */
    private Object add(AppServer.Request request) {
        if (mServer.first("users", is("id", request.param("createUser"))) == null) throw new AppServer.ApiException(FAIL, "用户不存在");
        JsonObject record = new JsonObject();
        int id = 1;
        for (JsonElement row : mServer.data("records")) id = Math.max(id, row.getAsJsonObject().get("id").getAsInt() + 1);
        record.addProperty("id", id);
        record.addProperty("code", String.format(Locale.ROOT, "JC%06d", id));
        record.addProperty("createUser", Long.parseLong(request.param("createUser")));
        record.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        record.add("partyGuideVos", new JsonArray());
        store(record, request);
        mServer.data("records").add(record);
        return id;
    }

    /** partyRecord/editPartyRecord: the user's own registration, unless guided (2), takes the posted fields and waits again (1). */
    private Object edit(AppServer.Request request) {
        JsonObject record = record(request.param("id"));
        if (!record.get("createUser").getAsString().equals(request.param("userId"))) {
            throw new AppServer.ApiException(FAIL, "无权修改该备案");
        }
        if (record.get("approvalStatus").getAsInt() == 2) throw new AppServer.ApiException(FAIL, "该备案已指导，不能修改");
        store(record, request);
        return record.get("id").getAsInt();
    }

    private JsonObject record(String id) {
        JsonObject record = mServer.first("records", is("id", id));
        if (record == null) throw new AppServer.ApiException(FAIL, "该备案不存在");
        return record;
    }

    /** The posted fields, status 未指导 and the cooks of jsonStr ([{name,idcard,type,phone,healthStatus,...}]) go into the record. */
    private static void store(JsonObject record, AppServer.Request request) {
        for (String field : FIELDS) {
            if (request.param(field) != null) record.addProperty(field, request.param(field));
        }
        record.addProperty("approvalStatus", 1);
        record.add("chefList", JsonParser.parseString(request.param("jsonStr") == null ? "[]" : request.param("jsonStr")));
    }

    /** A copy of the record as the app reads it: meal codes as names, the type, chef source, unit and user named, the cook count. */
    private JsonObject shown(JsonObject record) {
        JsonObject shown = record.deepCopy();
        StringBuilder meals = new StringBuilder();
        for (String code : record.get("mealTime").getAsString().split(",")) {
            if (code.matches("[123]")) meals.append(meals.length() == 0 ? "" : ",").append(MEALS[Integer.parseInt(code) - 1]);
        }
        shown.addProperty("mealTime", meals.toString());
        shown.addProperty("typeVal", mServer.keyValue(record.get("type").getAsString()));
        shown.addProperty("chefSourceVal", mServer.keyValue(record.get("chefSource").getAsString()));
        shown.addProperty("superviseName", value("supervisors", "id", record.get("superviseId").getAsString(), "name"));
        shown.addProperty("sysUserName", value("users", "id", record.get("createUser").getAsString(), "zhName"));
        shown.addProperty("phone", value("users", "id", record.get("createUser").getAsString(), "phone"));
        shown.addProperty("cheNum", record.getAsJsonArray("chefList").size());
        return shown;
    }

    /** The field of the row found by key, or null. */
    private String value(String collection, String key, String keyValue, String field) {
        JsonObject row = mServer.first(collection, is(key, keyValue));
        return row == null ? null : row.get(field).getAsString();
    }
}
