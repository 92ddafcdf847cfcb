package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;

/**
 * The app-server stand-in's complaint reports (一键上报): reports from seed.json "reports", each stored under its
 * createUser with its address, coordinates, images, type and problem (dictionary ids, named from "dictionaries"),
 * and its handling state (resultName, 待处理 for a new one).
 */
class ReportRoutes {
    private static final String[] FIELDS = {"storeName", "province", "provinceName", "city", "cityName", "area", "areaName",
            "street", "streetName", "address", "lng", "lat", "manageType", "problem", "explain", "imgs"};
    private final AppServer mServer;

    ReportRoutes(AppServer server) {
        mServer = server;
        server.route("userReport/insertSelective", this::add);
        server.route("userReport/selectUserReportList", this::list);
        server.route("userReport/selectUserReportDetail", this::detail);
    }

    /** userReport/insertSelective: stores the report of createUser (newest first in its list); answers its id. */
    private Object add(AppServer.Request request) {
        long createUser = Long.parseLong(request.param("createUser"));
        boolean known = false;
        for (JsonElement user : mServer.data("users")) known |= user.getAsJsonObject().get("id").getAsLong() == createUser;
        if (!known) throw new AppServer.ApiException(FAIL, "用户不存在");
        if (empty(request.param("storeName"))) throw new AppServer.ApiException(FAIL, "店铺名称不能为空");
        if (empty(request.param("address"))) throw new AppServer.ApiException(FAIL, "详细地址不能为空");
        JsonArray reports = mServer.data("reports");
        long id = 0;
        for (JsonElement report : reports) id = Math.max(id, report.getAsJsonObject().get("id").getAsLong());
        JsonObject report = new JsonObject();
        report.addProperty("id", ++id);
        report.addProperty("createUser", createUser);
        for (String field : FIELDS) report.addProperty(field, request.param(field));
        report.addProperty("manageTypeNewName", keyValue(request.param("manageType")));
        report.addProperty("problemNewName", keyValue(request.param("problem")));
        report.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        report.addProperty("resultName", "待处理");
        reports.add(report);
        return String.valueOf(id);
    }

    /** userReport/selectUserReportList: the reports of createUser, newest first, pageSize rows of page (from 1), as {"rows":[...]}. */
    private Object list(AppServer.Request request) {
        long createUser = Long.parseLong(request.param("createUser"));
        int pageSize = Integer.parseInt(request.param("pageSize"));
        int from = (Integer.parseInt(request.param("page")) - 1) * pageSize;
        JsonArray reports = mServer.data("reports");
        JsonArray rows = new JsonArray();
        int index = 0;
        for (int i = reports.size() - 1; i >= 0 && rows.size() < pageSize; i--) {
            JsonObject report = reports.get(i).getAsJsonObject();
            if (report.get("createUser").getAsLong() == createUser && index++ >= from) rows.add(report);
        }
        return Map.of("rows", rows);
    }

    /** userReport/selectUserReportDetail: the report with the id. */
    private Object detail(AppServer.Request request) {
        for (JsonElement report : mServer.data("reports")) {
            if (report.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) return report;
        }
        throw new AppServer.ApiException(FAIL, "该上报记录不存在");
    }

    /** The dictionary entry's text for its id, or null. */
    private String keyValue(String id) {
        for (JsonElement item : mServer.data("dictionaries")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject().get("keyValue").getAsString();
        }
        return null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
