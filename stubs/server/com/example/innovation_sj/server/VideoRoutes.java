package com.example.innovation_sj.server;

import com.google.gson.JsonObject;

import java.util.Collections;

import static com.example.innovation_sj.server.AppServer.FAIL;

/**
 * The app-server stand-in's camera stream addresses (监控视频): the cameras of seed.json "cameras", each with its
 * branchId and organizationId (大势 7906/5041) or indexCode (5010), and its rtsp and hls addresses (null when it has none).
 */
class VideoRoutes {
    private final AppServer mServer;

    VideoRoutes(AppServer server) {
        mServer = server;
        server.route("taishun7906/getUrlByBranchId", request -> camera(request, "branchId").get("rtspUrl"));
        server.route("taishun7906/getUrlByBranchIdHls", request -> camera(request, "branchId").get("hlsUrl"));
        server.route("zsaop/hikmessMonitor/queryMonitor5010Rtsp",
                request -> Collections.singletonMap("content", camera(request, "indexCode").get("rtspUrl")));
    }

    /** The camera whose key (branchId with organizationId, or indexCode) matches the request. */
    private JsonObject camera(AppServer.Request request, String key) {
        JsonObject camera = mServer.first("cameras", row -> row.get(key).getAsString().equals(request.param(key)) && (!"branchId".equals(key)
                || row.get("organizationId").getAsString().equals(request.param("organizationId"))));
        if (camera == null) throw new AppServer.ApiException(FAIL, "未找到该监控点位");
        return camera;
    }
}
