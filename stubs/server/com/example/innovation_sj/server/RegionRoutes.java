package com.example.innovation_sj.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.is;

/** The app-server stand-in's shared lookups (地区、字典、节点): regions, dictionaries and nodes from seed.json, used by every area. */
class RegionRoutes {
    private final AppServer mServer;

    RegionRoutes(AppServer server) {
        mServer = server;
        server.route("region/selectRegionById", this::children);
        server.route("organization/selectRegionId", this::regionId);
        server.route("system/getNodeByAdd", this::node);
        server.route("dictionary/getDictionaryByType", this::dictionary);
    }

    /** Whether a region's name is the given one, with or without its 省/市/区/县 suffix ("杭州" is 杭州市). */
    private static boolean named(JsonObject region, String name) {
        String regionName = region.get("regionName").getAsString();
        return name != null && !name.isEmpty() && (regionName.equals(name) || regionName.equals(name + regionName.charAt(regionName.length() - 1)));
    }

    /** region/selectRegionById: the children of regionId ("1" = the provinces). */
    private Object children(AppServer.Request request) {
        return mServer.rows("regions", is("parentId", request.param("regionId")));
    }

    /** organization/selectRegionId: {"regionId"} of the region named areaName under the one named cityName. */
    private Object regionId(AppServer.Request request) {
        for (JsonElement element : mServer.data("regions")) {
            JsonObject region = element.getAsJsonObject();
            JsonObject parent = mServer.first("regions", is("regionId", region.get("parentId").getAsString()));
            if (named(region, request.param("areaName")) && parent != null && named(parent, request.param("cityName"))) {
                return Map.of("regionId", region.get("regionId").getAsString());
            }
        }
        throw new AppServer.ApiException(FAIL, "未找到该区域");
    }

    /** system/getNodeByAdd: the node of the province named add, or of the province above the city named add (the home tabs send either). */
    private Object node(AppServer.Request request) {
        for (JsonElement element : mServer.data("regions")) {
            JsonObject region = element.getAsJsonObject();
            if (!named(region, request.param("add"))) continue;
            while (region != null && !region.has("node")) region = mServer.first("regions", is("regionId", region.get("parentId").getAsString()));
            if (region != null) return region.get("node").getAsString();
        }
        throw new AppServer.ApiException(FAIL, "未找到该地区的节点");
    }

    /** dictionary/getDictionaryByType: {"items":[...]} of the type. */
    private Object dictionary(AppServer.Request request) {
        return Map.of("items", mServer.rows("dictionaries", is("type", request.param("type"))));
    }
}
