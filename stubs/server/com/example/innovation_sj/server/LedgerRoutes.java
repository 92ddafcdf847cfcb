package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.is;

/**
 * The app-server stand-in's routes for a dinner registration's ledgers (聚餐台账) and guidance records (指导记录):
 * guidance records, their checklist templates and answers from seed.json; disinfection, procurement (with item rows)
 * and sample entries stored per registration (recordId), listed paged, detailed and deleted; destroying marks samples.
 */
class LedgerRoutes {
    private final AppServer mServer;

    LedgerRoutes(AppServer server) {
        mServer = server;
        server.route("partyRecord/getPartyGuideList", r -> page(r, "guides", "rows", "recordId", "approvalStatus"));
        server.route("partyRecord/selectPartyGuideDetail", r -> find("guides", r.param("id"), "指导记录不存在"));
        server.route("partyRecord/selectTemplate", this::template);
        server.route("partyRecord/selectAnswerList", this::answers);
        server.route("partyDftionProjects/selectDftionList", r -> page(r, "disinfections", "rows", "recordId"));
        server.route("partyDftionProjects/selectDftionDetail", r -> find("disinfections", r.param("id"), "消毒记录不存在"));
        server.route("partyDftionProjects/save", this::addDisinfection);
        server.route("partyDftionProjects/deleteById", r -> delete("disinfections", r.param("ids"), "消毒记录不存在"));
        server.route("partyWarehousCg/selectPage", r -> page(r, "procurements", "rows", "recordId"));
        server.route("partyWarehousCg/selectDetail", this::procurement);
        server.route("partyWarehousCg/selectDetailPage", r -> page(r, "procurementItems", "rows", "cgdjId"));
        server.route("partyWarehousCg/insertSelective", this::addProcurement);
        server.route("partyWarehousCg/deleteByPrimaryKey", r -> delete("procurements", r.param("id"), "采购记录不存在"));
        server.route("partySample/select", r -> page(r, "samples", "list", "recordId"));
        server.route("partySample/insert", this::addSample);
        server.route("partySample/delete", r -> delete("samples", r.param("ids"), "留样记录不存在"));
        server.route("partySample/update", this::destroySamples);
    }

    /** The rows of the collection whose fields equal the parameters of the same names, pageSize rows of page (from 1), as {wrapper:[...]}. */
    private Object page(AppServer.Request request, String collection, String wrapper, String... fields) {
        required(request, "pageSize");
        required(request, "page");
        return Map.of(wrapper, AppServer.page(request, mServer.rows(collection, row -> {
            boolean matches = true;
            for (String field : fields) matches &= row.get(field).getAsString().equals(required(request, field));
            return matches;
        })));
    }

    private static String required(AppServer.Request request, String name) {
        String value = request.param(name);
        if (value == null || value.isEmpty()) throw new AppServer.ApiException(FAIL, "缺少参数" + name);
        return value;
    }

    private JsonObject find(String collection, String id, String missing) {
        JsonObject row = mServer.first(collection, o -> o.get("id").getAsString().equals(id));
        if (row == null) throw new AppServer.ApiException(FAIL, missing);
        return row;
    }

    private Object delete(String collection, String id, String missing) {
        mServer.data(collection).remove(find(collection, id, missing));
        return "删除成功";
    }

    private JsonObject add(String collection, JsonObject row) {
        int id = 0;
        for (JsonElement old : mServer.data(collection)) id = Math.max(id, old.getAsJsonObject().get("id").getAsInt());
        row.addProperty("id", id + 1);
        mServer.data(collection).add(row);
        return row;
    }

    /** The names (keyValue) of the dictionary entries of the type whose ids are in the csv, joined by "、". */
    private String names(String type, String ids) {
        StringBuilder names = new StringBuilder();
        for (String id : ids.split(",")) {
            JsonObject item = mServer.first("dictionaries", o -> o.get("type").getAsString().equals(type) && o.get("id").getAsString().equals(id));
            if (item == null) throw new AppServer.ApiException(FAIL, "未知的选项" + id);
            names.append(names.length() == 0 ? "" : "、").append(item.get("keyValue").getAsString());
        }
        return names.toString();
    }

    /** partyRecord/selectTemplate: the checklist template of the guidance record id of recordId ({"moduleVoList":[...]}). */
    private Object template(AppServer.Request request) {
        JsonObject guide = find("guides", request.param("id"), "指导记录不存在");
        if (!guide.get("recordId").getAsString().equals(request.param("recordId"))) throw new AppServer.ApiException(FAIL, "指导记录不属于该备案");
        return find("guideTemplates", guide.get("templateId").getAsString(), "指导表不存在");
    }

    /** partyRecord/selectAnswerList: [{"id":questionId,"option":"optionIds"}] of the guidance record guideId. */
    private Object answers(AppServer.Request request) {
        return mServer.rows("guideAnswers", is("guideId", required(request, "guideId")));
    }

    /** partyDftionProjects/save: a disinfection entry; jsons rows become dftionRecord with their object and method names. */
    private Object addDisinfection(AppServer.Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("recordId", Integer.parseInt(required(request, "recordId")));
        row.addProperty("dateTime", required(request, "dateTime"));
        row.addProperty("dftionUser", required(request, "dftionUser"));
        row.addProperty("type", required(request, "type"));
        row.addProperty("typeName", names("cc", request.param("type")));
        row.addProperty("img", required(request, "img"));
        JsonArray records = new JsonArray();
        for (JsonElement element : JsonParser.parseString(required(request, "jsons")).getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject(), record = new JsonObject();
            String methodId = sent.get("methodId").getAsString();
            record.addProperty("typeName", names("xddx", sent.get("type").getAsString()));
            record.addProperty("number", sent.get("number").getAsString());
            record.addProperty("method", methodId.isEmpty() ? "" : names("xdff", methodId));
            record.addProperty("roomId", sent.get("roomId").getAsString());
            record.addProperty("toolId", sent.get("toolId").getAsString());
            records.add(record);
        }
        if (records.size() == 0) throw new AppServer.ApiException(FAIL, "至少填写一种消毒对象");
        row.add("dftionRecord", records);
        add("disinfections", row);
        return "保存成功";
    }

    /** partyWarehousCg/selectDetail: a procurement entry with total, the count of its item rows. */
    private Object procurement(AppServer.Request request) {
        JsonObject row = find("procurements", request.param("id"), "采购记录不存在").deepCopy();
        row.addProperty("total", mServer.rows("procurementItems", is("cgdjId", request.param("id"))).size());
        return row;
    }

    /** partyWarehousCg/insertSelective: a procurement entry registered by the user creatUser (shown by name); its jsons rows are stored as item rows (cgdjId). */
    private Object addProcurement(AppServer.Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("recordId", Integer.parseInt(required(request, "recordId")));
        for (String name : new String[]{"cgdate", "cguser", "cgpzimg", "types"}) row.addProperty(name, required(request, name));
        JsonObject user = mServer.first("users", o -> o.get("id").getAsString().equals(request.param("creatUser")));
        if (user == null) throw new AppServer.ApiException(FAIL, "登记人员不存在");
        row.addProperty("creatUser", user.get("zhName").getAsString());
        row.addProperty("explain", request.param("explain"));
        row.addProperty("staus", Integer.parseInt(required(request, "staus")));
        row.addProperty("dtlName", names("cpzl", request.param("types")));
        int id = add("procurements", row).get("id").getAsInt();
        for (JsonElement item : JsonParser.parseString(required(request, "jsons")).getAsJsonArray()) {
            item.getAsJsonObject().addProperty("cgdjId", id);
            add("procurementItems", item.getAsJsonObject());
        }
        return "保存成功";
    }

    /** partySample/insert: a sample entry, kept time hours; eliminationsTime is when it is due to be destroyed (到期销样时间). */
    private Object addSample(AppServer.Request request) {
        JsonObject row = new JsonObject();
        row.addProperty("recordId", Integer.parseInt(required(request, "recordId")));
        for (String name : new String[]{"sampleTime", "sampleUser", "mealTime", "weight", "goodsId", "img"}) row.addProperty(name, required(request, name));
        row.addProperty("auditorName", request.param("auditorName"));
        row.addProperty("explain", request.param("explain"));
        row.addProperty("mealTimeName", names("cc", request.param("mealTime")));
        int hours = Integer.parseInt(required(request, "time"));
        row.addProperty("time", hours);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            row.addProperty("eliminationsTime", format.format(new Date(format.parse(request.param("sampleTime")).getTime() + hours * 3600_000L)));
        } catch (ParseException e) {
            throw new AppServer.ApiException(FAIL, "留样时间格式不正确");
        }
        row.addProperty("eliminate", 0);
        add("samples", row);
        return "保存成功";
    }

    /** partySample/update: destroys (销样) the samples of the ids csv: eliminate 1, matureTime (实际销样时间) now, by userId. */
    private Object destroySamples(AppServer.Request request) {
        String userId = required(request, "userId");
        for (String id : required(request, "ids").split(",")) {
            JsonObject sample = find("samples", id, "留样记录不存在");
            if (sample.get("eliminate").getAsInt() == 1) throw new AppServer.ApiException(FAIL, "留样已销样");
        }
        for (String id : request.param("ids").split(",")) {
            JsonObject sample = find("samples", id, "留样记录不存在");
            sample.addProperty("eliminate", 1);
            sample.addProperty("matureTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            sample.addProperty("eliminationsUser", userId);
        }
        return "销样成功";
    }
}
