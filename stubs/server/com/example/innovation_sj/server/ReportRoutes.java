package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.is;

/**
 * The app-server stand-in's complaint reports (一键上报): reports from seed.json "reports", each stored under its
 * createUser with its address, coordinates, images, type and problem (dictionary ids, named from "dictionaries"),
 * and its handling state (resultName, 待处理 for a new one). A seeded report's photos (imgs) are the image files of
 * the same names beside seed.json, served on the paths the seed names.
 */
class ReportRoutes {
    private static final String[] FIELDS = {"storeName", "province", "provinceName", "city", "cityName", "area", "areaName",
            "street", "streetName", "address", "lng", "lat", "manageType", "problem", "explain", "imgs"};
    private final AppServer mServer;

    ReportRoutes(AppServer server) throws IOException {
        mServer = server;
        for (JsonObject report : server.rows("reports", row -> !row.get("imgs").getAsString().isEmpty())) {
            for (String img : report.get("imgs").getAsString().split(",")) {
                try (InputStream in = ReportRoutes.class.getResourceAsStream(img.substring(img.lastIndexOf('/') + 1))) {
                    server.file(img, in.readAllBytes());
                }
            }
        }
        server.route("userReport/insertSelective", this::add);
        server.route("userReport/selectUserReportList", this::list);
        server.route("userReport/selectUserReportDetail", this::detail);
    }

    /** userReport/insertSelective: stores the report of createUser (newest first in its list); answers its id. */
    private Object add(AppServer.Request request) {
        long createUser = Long.parseLong(request.param("createUser"));
        if (mServer.first("users", user -> user.get("id").getAsLong() == createUser) == null) throw new AppServer.ApiException(FAIL, "用户不存在");
        if (empty(request.param("storeName"))) throw new AppServer.ApiException(FAIL, "店铺名称不能为空");
        if (empty(request.param("address"))) throw new AppServer.ApiException(FAIL, "详细地址不能为空");
        JsonArray reports = mServer.data("reports");
        long id = 0;
        for (JsonElement report : reports) id = Math.max(id, report.getAsJsonObject().get("id").getAsLong());
        JsonObject report = new JsonObject();
        report.addProperty("id", ++id);
        report.addProperty("createUser", createUser);
        for (String field : FIELDS) report.addProperty(field, request.param(field));
        report.addProperty("manageTypeNewName", mServer.keyValue(request.param("manageType")));
        report.addProperty("problemNewName", mServer.keyValue(request.param("problem")));
        report.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        report.addProperty("resultName", "待处理");
        reports.add(report);
        return String.valueOf(id);
    }

    /** userReport/selectUserReportList: the reports of createUser, newest first, pageSize rows of page (from 1), as {"rows":[...]}. */
    private Object list(AppServer.Request request) {
        long createUser = Long.parseLong(request.param("createUser"));
        List<JsonObject> rows = mServer.rows("reports", report -> report.get("createUser").getAsLong() == createUser);
        Collections.reverse(rows);
        return Map.of("rows", AppServer.page(request, rows));
    }

    /** userReport/selectUserReportDetail: the report with the id. */
    private Object detail(AppServer.Request request) {
        JsonObject report = mServer.first("reports", is("id", request.param("id")));
        if (report == null) throw new AppServer.ApiException(FAIL, "该上报记录不存在");
        return report;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
