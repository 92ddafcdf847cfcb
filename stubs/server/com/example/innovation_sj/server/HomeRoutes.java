package com.example.innovation_sj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;

/**
 * The app-server stand-in's home and merchant routes (首页与商家): merchants filtered by region, type, name and
 * billboard and sorted by distance from the point sent, trusted merchants, banners and gourmet articles by region,
 * the user's check-me evaluations with delete, and the count of unread reply messages.
 */
class HomeRoutes {
    private final AppServer mServer;

    HomeRoutes(AppServer server) {
        mServer = server;
        server.route("organization/selectBaseList", this::merchants);
        server.route("restAssuredConsumption/selectSysOrganizatios", this::trusted);
        server.route("zsagov/app/article/selectBanners", r -> mServer.rows("banners", row -> is(row, "regionId", r.param("regionId"))));
        server.route("fullFood/fullFoodList", r -> Map.of("rows", AppServer.page(r, mServer.rows("gourmets", row -> is(row, "regionId", r.param("regionId"))))));
        server.route("checkMe/getcheckMeList", r -> Map.of("rows", AppServer.page(r, mServer.rows("checkMes", row -> is(row, "createUser", r.param("createUser"))))));
        server.route("checkMe/updateClean", this::deleteCheckMes);
        server.route("checkMe/getOrgInfo", this::checkMeInfo);
        server.route("checkMe/getCheckList", r -> Map.of("rows", AppServer.page(r, mServer.rows("checks", row -> is(row, "organizationId", r.param("organizationId"))))));
        server.route("foodSafety/getUnReadMessageListCount", r -> mServer.rows("messages",
                row -> is(row, "replyUser", r.param("replyUser")) && row.get("readStatus").getAsInt() == 0).size());
    }

    /**
     * organization/selectBaseList: merchants of regionId, enterpriseType and billboard (each when sent and not empty)
     * whose name holds fullName; with lng/lat each row gets its distance and the nearest come first ("评级最高" as
     * type puts the best rated first). {"rows":[...]} of page.
     */
    private Object merchants(AppServer.Request request) {
        List<JsonObject> rows = mServer.rows("merchants", row -> matches(row, "regionId", request.param("regionId"))
                && matches(row, "enterpriseType", request.param("enterpriseType"))
                && matches(row, "billboard", request.param("billboard"))
                && (empty(request.param("fullName")) || row.get("fullName").getAsString().contains(request.param("fullName"))
                || row.get("name").getAsString().contains(request.param("fullName"))));
        if (!empty(request.param("lng")) && !empty(request.param("lat"))) {
            double lng = Double.parseDouble(request.param("lng")), lat = Double.parseDouble(request.param("lat"));
            Map<JsonObject, Double> metres = new IdentityHashMap<>();
            List<JsonObject> measured = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject copy = row.deepCopy();
                double distance = metres(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
                copy.addProperty("distance", distance >= 1000 ? new DecimalFormat("0.0").format(distance / 1000) + "km" : (int) distance + "m");
                metres.put(copy, distance);
                measured.add(copy);
            }
            rows = measured;
            Comparator<JsonObject> order = Comparator.comparingDouble(metres::get);
            if ("评级最高".equals(mServer.keyValue(request.param("type")))) {
                order = Comparator.<JsonObject>comparingDouble(row -> -row.get("dynamicRating").getAsDouble()).thenComparing(order);
            }
            rows.sort(order);
        }
        return Map.of("rows", AppServer.page(request, rows));
    }

    /** restAssuredConsumption/selectSysOrganizatios: the trusted merchants (consumption 1) of areaCodeId and enterpriseType, paged. */
    private Object trusted(AppServer.Request request) {
        return Map.of("rows", AppServer.page(request, mServer.rows("merchants", row -> row.get("consumption").getAsInt() == 1
                && matches(row, "regionId", request.param("areaCodeId")) && matches(row, "enterpriseType", request.param("enterpriseType")))));
    }

    /** checkMe/updateClean: removes createUser's evaluation ids, or all of them when ids is "all". */
    private Object deleteCheckMes(AppServer.Request request) {
        String ids = request.param("ids");
        if (empty(ids) || empty(request.param("createUser"))) throw new AppServer.ApiException(FAIL, "参数错误");
        boolean removed = false;
        for (Iterator<JsonElement> it = mServer.data("checkMes").iterator(); it.hasNext(); ) {
            JsonObject row = it.next().getAsJsonObject();
            if (is(row, "createUser", request.param("createUser")) && ("all".equals(ids) || is(row, "id", ids))) {
                it.remove();
                removed = true;
            }
        }
        if (!removed) throw new AppServer.ApiException(FAIL, "该上报不存在");
        return "清除成功";
    }

    /** checkMe/getOrgInfo: evaluation id of organizationId, with the merchant's name and ratings. */
    private Object checkMeInfo(AppServer.Request request) {
        List<JsonObject> found = mServer.rows("checkMes", row -> is(row, "id", request.param("id")) && is(row, "organizationId", request.param("organizationId")));
        if (found.isEmpty()) throw new AppServer.ApiException(FAIL, "该上报不存在");
        JsonObject info = found.get(0).deepCopy();
        for (JsonObject merchant : mServer.rows("merchants", row -> is(row, "organizationId", request.param("organizationId")))) {
            for (Map.Entry<String, JsonElement> field : merchant.entrySet()) {
                if (!info.has(field.getKey())) info.add(field.getKey(), field.getValue());
            }
        }
        return info;
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value != null && row.has(field) && row.get(field).getAsString().equals(value);
    }

    private static boolean matches(JsonObject row, String field, String value) {
        return empty(value) || is(row, field, value);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
