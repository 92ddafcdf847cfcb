package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;

/**
 * The app-server stand-in's community routes (食安赋能): activities, organisations and their topics from seed.json, likes per
 * user ("likes"), comments and replies ("comments", "replies"), view and share counts on the topic, and a reply to someone
 * becomes an unread message for that user ("messages"). A topic that is not in "topics" is gone: code 20010.
 */
class CommunityRoutes {
    static final int TOPIC_GONE = 20010;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final AppServer mServer;

    CommunityRoutes(AppServer server) {
        mServer = server;
        server.route("foodSafety/getActivityByArea", this::activity);
        server.route("foodSafety/getOrgList", this::organisations);
        server.route("foodSafety/getTopicList", this::topics);
        server.route("foodSafety/getTopicById", r -> topicOf(topic(r.param("topicId")), r.param("userId")));
        server.route("foodSafety/insertAndUpdateLikes", this::like);
        server.route("foodSafety/insertComment", this::comment);
        server.route("foodSafety/insertReply", this::reply);
        server.route("foodSafety/getCommentList", this::comments);
        server.route("foodSafety/insertView", r -> count(r.param("topicId"), "viewCount"));
        server.route("foodSafety/shareTopic", r -> count(r.param("id"), "shareCount"));
        server.route("foodSafety/getUnReadMessageList", this::messages);
        server.route("foodSafety/updateReadStatus", this::read);
    }

    /** foodSafety/getActivityByArea: the activity of the area (orgCount = its organisations), or null. */
    private Object activity(AppServer.Request request) {
        JsonObject activity = mServer.first("activities", a -> a.get("area").getAsString().equals(request.param("area")));
        if (activity == null) return null;
        JsonObject answer = activity.deepCopy();
        answer.addProperty("orgCount", activity.getAsJsonArray("organizationIds").size());
        return answer;
    }

    /** foodSafety/getOrgList: the organisations of the area with their topics' counts, type 1 newest topic, 2 most liked, 3 most commented first. */
    private Object organisations(AppServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject org : mServer.rows("organisations", o -> o.get("area").getAsString().equals(request.param("area")))) {
            JsonObject row = new JsonObject();
            row.addProperty("organizationId", org.get("id").getAsInt());
            row.addProperty("organizationName", org.get("organizationName").getAsString());
            row.addProperty("logo", org.get("logo").getAsString());
            int topicCount = 0, likes = 0, comments = 0, shares = 0;
            String latest = "";
            for (JsonObject topic : mServer.rows("topics", t -> t.get("organizationId").getAsInt() == org.get("id").getAsInt())) {
                JsonObject shown = topicOf(topic, null);
                topicCount++;
                likes += shown.get("likesCount").getAsInt();
                comments += shown.get("commentCount").getAsInt();
                shares += shown.get("shareCount").getAsInt();
                if (shown.get("createTime").getAsString().compareTo(latest) > 0) latest = shown.get("createTime").getAsString();
            }
            row.addProperty("topicCount", topicCount);
            row.addProperty("likesCount", likes);
            row.addProperty("commentCount", comments);
            row.addProperty("shareCount", shares);
            row.addProperty("createTime", latest);
            rows.add(row);
        }
        rows.sort(order(request.param("type")));
        return Map.of("rows", AppServer.page(request, rows));
    }

    /** foodSafety/getTopicList: an organisation's topics, or an activity's topics in an area matching name, sorted by type ("" newest, 2 liked, 3 commented). */
    private Object topics(AppServer.Request request) {
        String organizationId = request.param("organizationId"), activityId = request.param("activityId");
        JsonObject activity = activityId == null ? null : mServer.first("activities", a -> a.get("id").getAsString().equals(activityId));
        if (organizationId == null && activity == null) throw new AppServer.ApiException(FAIL, "活动不存在");
        String area = request.param("area"), name = request.param("name");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject topic : mServer.rows("topics", t -> organizationId != null
                ? t.get("organizationId").getAsString().equals(organizationId)
                : activity.getAsJsonArray("organizationIds").contains(t.get("organizationId"))
                && (area == null || t.get("area").getAsString().equals(area))
                && (name == null || t.get("topicContent").getAsString().contains(name) || t.get("organizationName").getAsString().contains(name)))) {
            rows.add(topicOf(topic, request.param("userId")));
        }
        rows.sort(order(request.param("type")));
        return Map.of("rows", AppServer.page(request, rows));
    }

    /** foodSafety/insertAndUpdateLikes: status 1 likes the topic for createUser, 0 takes the like back; the topic's likesCount follows. */
    private Object like(AppServer.Request request) {
        String topicId = request.param("topicId"), user = request.param("createUser");
        JsonObject like = mServer.first("likes", l -> l.get("topicId").getAsString().equals(topicId) && l.get("createUser").getAsString().equals(user));
        boolean liked = "1".equals(request.param("status"));
        if (liked == (like != null)) return null;
        if (liked) {
            like = new JsonObject();
            like.addProperty("topicId", Integer.parseInt(topicId));
            like.addProperty("createUser", Long.parseLong(user));
            mServer.data("likes").add(like);
        } else {
            mServer.data("likes").remove(like);
        }
        JsonObject topic = mServer.first("topics", t -> t.get("id").getAsString().equals(topicId));
        if (topic != null) topic.addProperty("likesCount", topic.get("likesCount").getAsInt() + (liked ? 1 : -1));
        return null;
    }

    /** foodSafety/insertComment: a comment of createUser on the topic. */
    private Object comment(AppServer.Request request) {
        topic(request.param("topicId"));
        if (request.param("comment") == null || request.param("comment").trim().isEmpty()) {
            throw new AppServer.ApiException(FAIL, "评论内容不能为空");
        }
        JsonObject comment = written("comments", request.param("createUser"));
        comment.addProperty("topicId", Integer.parseInt(request.param("topicId")));
        comment.addProperty("comment", request.param("comment"));
        return null;
    }

    /** foodSafety/insertReply: a reply of createUser under the comment, to replyUser, who gets it as an unread message (unless it is their own). */
    private Object reply(AppServer.Request request) {
        topic(request.param("topicId"));
        if (mServer.first("comments", c -> c.get("id").getAsString().equals(request.param("commentId"))) == null) {
            throw new AppServer.ApiException(FAIL, "该评论已被删除");
        }
        if (request.param("content") == null || request.param("content").trim().isEmpty()) {
            throw new AppServer.ApiException(FAIL, "回复内容不能为空");
        }
        JsonObject reply = written("replies", request.param("createUser"));
        reply.addProperty("commentId", Integer.parseInt(request.param("commentId")));
        reply.addProperty("content", request.param("content"));
        if (!request.param("replyUser").equals(request.param("createUser"))) {
            JsonObject message = new JsonObject();
            message.addProperty("topicId", Integer.parseInt(request.param("topicId")));
            message.addProperty("replyId", reply.get("id").getAsInt());
            message.addProperty("replyUser", Long.parseLong(request.param("replyUser")));
            message.addProperty("content", request.param("content"));
            message.addProperty("readStatus", 0);
            mServer.data("messages").add(message);
        }
        return null;
    }

    /** foodSafety/getCommentList: the topic's comments, newest first, paged (page 1 of 10 when not given), each with its replies (replyVos) oldest first. */
    private Object comments(AppServer.Request request) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : mServer.rows("comments", c -> c.get("topicId").getAsString().equals(request.param("topicId")))) {
            JsonObject row = comment.deepCopy();
            JsonArray replies = new JsonArray();
            for (JsonObject reply : mServer.rows("replies", r -> r.get("commentId").getAsInt() == comment.get("id").getAsInt())) replies.add(reply);
            row.add("replyVos", replies);
            rows.add(0, row);
        }
        return Map.of("rows", AppServer.page(request, rows));
    }

    /** foodSafety/getUnReadMessageList: replyUser's unread messages, newest first, with the topic's organisation and the reply's time. */
    private Object messages(AppServer.Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject message : mServer.rows("messages", m -> m.get("replyUser").getAsString().equals(request.param("replyUser")) && m.get("readStatus").getAsInt() == 0)) {
            JsonObject row = message.deepCopy();
            JsonObject topic = mServer.first("topics", t -> t.get("id").getAsInt() == message.get("topicId").getAsInt());
            JsonObject reply = mServer.first("replies", r -> r.get("id").getAsInt() == message.get("replyId").getAsInt());
            row.addProperty("organizationName", topic == null ? null : topic.get("organizationName").getAsString());
            row.addProperty("operateImg", topic == null ? null : topic.get("logo").getAsString());
            row.addProperty("createTime", reply == null ? null : reply.get("createTime").getAsString());
            rows.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        return Map.of("rows", newestFirst);
    }

    /** foodSafety/updateReadStatus: replyUser's messages up to the one of replyId (the newest the list showed) are read. */
    private Object read(AppServer.Request request) {
        List<JsonObject> messages = mServer.rows("messages", m -> m.get("replyUser").getAsString().equals(request.param("replyUser")));
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).get("replyId").getAsString().equals(request.param("replyId"))) {
                for (JsonObject message : messages.subList(0, i + 1)) message.addProperty("readStatus", 1);
                break;
            }
        }
        return null;
    }

    /** Adds one to a count of the topic (views, shares). */
    private Object count(String topicId, String name) {
        JsonObject topic = topic(topicId);
        topic.addProperty(name, topic.has(name) ? topic.get(name).getAsInt() + 1 : 1);
        return null;
    }

    /** The stored topic with the id; code 20010 when it is gone. */
    private JsonObject topic(String topicId) {
        JsonObject topic = mServer.first("topics", t -> t.get("id").getAsString().equals(topicId));
        if (topic == null) throw new AppServer.ApiException(TOPIC_GONE, "该话题已被删除");
        return topic;
    }

    /** The topic as the app reads it: its comment count, and likesStatus 1 when userId likes it. */
    private JsonObject topicOf(JsonObject topic, String userId) {
        JsonObject shown = topic.deepCopy();
        shown.addProperty("commentCount", mServer.rows("comments", c -> c.get("topicId").getAsInt() == topic.get("id").getAsInt()).size());
        shown.addProperty("likesStatus", mServer.first("likes", l -> l.get("topicId").getAsInt() == topic.get("id").getAsInt()
                && l.get("createUser").getAsString().equals(userId)) == null ? 0 : 1);
        return shown;
    }

    /** A new row of the collection by the user: the next id, createUser, userName and createTime set. */
    private JsonObject written(String collection, String userId) {
        int id = 0;
        for (JsonElement row : mServer.data(collection)) id = Math.max(id, row.getAsJsonObject().get("id").getAsInt());
        JsonObject user = mServer.first("users", u -> u.get("id").getAsString().equals(userId));
        JsonObject row = new JsonObject();
        row.addProperty("id", id + 1);
        row.addProperty("createUser", Long.parseLong(userId));
        row.addProperty("userName", user == null ? null : user.get("zhName").getAsString());
        row.addProperty("createTime", LocalDateTime.now().format(TIME));
        mServer.data(collection).add(row);
        return row;
    }

    /** Type "2" most liked first, "3" most commented first, otherwise newest first. */
    private static Comparator<JsonObject> order(String type) {
        String key = "2".equals(type) ? "likesCount" : "3".equals(type) ? "commentCount" : null;
        return key == null ? Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed()
                : Comparator.comparingInt((JsonObject o) -> o.get(key).getAsInt()).reversed();
    }
}
