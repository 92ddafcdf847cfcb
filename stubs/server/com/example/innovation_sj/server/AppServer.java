package com.example.innovation_sj.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's server (应用服务器替身): the JDK's HttpServer on a loopback port. Every answer is the
 * envelope {"code":10000|67|other,"msg":...,"data":...}. Routes are keyed by path without the leading "/" and
 * without the base path "user/app/" (so absolute-URL calls such as "zsaImg/fastDfs/uploadFast" route the same
 * way). State lives in memory, seeded from seed.json beside this class; uploads are kept in memory and served
 * back by GET on the path the upload answered.
 */
public class AppServer {
    public static final int SUCCESS = 10000;
    public static final int NEED_LOGIN = 67;
    public static final int FAIL = 500;
    private static final String BASE_PATH = "/user/app/";

    /** A route: returns the data of a success answer, or throws ApiException for a failure answer. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A failure answer: {"code":code,"msg":message,"data":null}. */
    public static class ApiException extends RuntimeException {
        public final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query and form parameters in arrival order (a name may repeat), uploaded files by part name. */
    public static class Request {
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();

        /** First value of the parameter, null when absent. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null ? null : values.get(0);
        }

        void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private final Gson mGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> mRoutes = new ConcurrentHashMap<>();
    private final Map<String, Request> mLastRequests = new ConcurrentHashMap<>();
    private final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    private final AtomicLong mFileSeq = new AtomicLong();
    private final JsonObject mData;
    private final AccountRoutes mAccounts;
    private final HttpServer mServer;

    /** Starts on the given loopback port (0 = any free one). */
    public AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is not on the class path");
            mData = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        route("zsaImg/fastDfs/uploadFast", this::upload);
        route("version/getLastVersion", this::lastVersion);
        mAccounts = new AccountRoutes(this);
        new RegionRoutes(this);
        new DinnerRoutes(this);
        new CommunityRoutes(this);
        new HealthRoutes(this);
        new ReportRoutes(this);
        new VideoRoutes(this);
        new LedgerRoutes(this);
        new HomeRoutes(this);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::serve);
        mServer.start();
    }

    /** e.g. http://127.0.0.1:PORT/ (the value for the app's app.server setting). */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    /** The public key (base64 X.509) the app encrypts phones with for this server (the value for the app's app.rsa.publicKey setting). */
    public String publicKey() {
        return mAccounts.publicKey();
    }

    /** Adds or replaces a route; returns the one it replaced (or null). */
    public Handler route(String path, Handler handler) {
        return mRoutes.put(path, handler);
    }

    /** A collection of the in-memory data (seeded from seed.json), e.g. "merchants"; null when there is none. */
    public JsonArray data(String name) {
        return mData.getAsJsonArray(name);
    }

    /** The rows of a collection the filter keeps, in stored order. */
    List<JsonObject> rows(String collection, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data(collection)) {
            if (filter.test(row.getAsJsonObject())) rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The first row of a collection the filter keeps, or null. */
    JsonObject first(String collection, Predicate<JsonObject> filter) {
        for (JsonElement row : data(collection)) {
            if (filter.test(row.getAsJsonObject())) return row.getAsJsonObject();
        }
        return null;
    }

    /** A filter for the rows whose field has the value (compared as text; a row without it, or null there, has not). */
    static Predicate<JsonObject> is(String field, String value) {
        return row -> row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value);
    }

    /** pageSize rows of page (from 1) as the request sends them; page 1 of 10 where it sends none. */
    static JsonArray page(Request request, List<JsonObject> rows) {
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        int pageSize = request.param("pageSize") == null ? 10 : Integer.parseInt(request.param("pageSize"));
        JsonArray shown = new JsonArray();
        for (int i = Math.max((page - 1) * pageSize, 0); i < rows.size() && shown.size() < pageSize; i++) shown.add(rows.get(i));
        return shown;
    }

    /** The keyValue of the dictionary entry with the id, or null. */
    String keyValue(String id) {
        JsonObject item = first("dictionaries", is("id", id));
        return item == null ? null : item.get("keyValue").getAsString();
    }

    /** Serves the content by GET on the path, as an upload is served. */
    void file(String path, byte[] content) {
        mFiles.put(path, content);
    }

    /** The last request made to the path (routed or not), or null. */
    public Request lastRequest(String path) {
        return mLastRequests.get(path);
    }

    public void stop() {
        mServer.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // the image server's thumbnail and medium sizes (name + zoom / medium before the extension) are the image itself
            byte[] file = mFiles.get(path.replaceFirst("(zoom|medium)(\\.\\w+)$", "$2"));
            if (file != null && "GET".equals(exchange.getRequestMethod())) {
                send(exchange, 200, URLConnection.guessContentTypeFromName(path), file);
                return;
            }
            String key = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path.substring(1);
            Request request = parse(exchange);
            mLastRequests.put(key, request);
            Handler handler = mRoutes.get(key);
            if (handler == null) {
                send(exchange, 404, "text/plain;charset=UTF-8", ("no route: " + path).getBytes(UTF_8));
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            try {
                Object data = handler.handle(request);
                answer.put("code", SUCCESS);
                answer.put("msg", "操作成功");
                answer.put("data", data);
            } catch (ApiException e) {
                answer.put("code", e.code);
                answer.put("msg", e.getMessage());
                answer.put("data", null);
            }
            send(exchange, 200, "application/json;charset=UTF-8", mGson.toJson(answer).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        addParams(request, exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addParams(request, new String(body, UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            addParts(request, body, type.substring(type.indexOf("boundary=") + 9));
        }
        return request;
    }

    private static void addParams(Request request, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            request.add(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** multipart/form-data: parts with a filename go to files, the others to params. */
    private static void addParts(Request request, byte[] body, String boundary) {
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(ISO_8859_1);
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0 && data[pos + delimiter.length] != '-') {
            int start = pos + delimiter.length + 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(ISO_8859_1), start);
            String headers = new String(data, start, headerEnd - start, UTF_8);
            pos = indexOf(data, delimiter, headerEnd + 4);
            byte[] content = Arrays.copyOfRange(data, headerEnd + 4, pos);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                request.add(name, new String(content, UTF_8));
            } else {
                request.files.put(name, content);
                request.fileNames.put(name, fileName);
            }
        }
    }

    private static String attribute(String headers, String name) {
        Matcher matcher = Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** zsaImg/fastDfs/uploadFast: part "file" is kept in memory; the answer is its path, served back by GET. */
    private Object upload(Request request) {
        byte[] file = request.files.get("file");
        if (file == null) throw new ApiException(FAIL, "上传文件不能为空");
        String fileName = request.fileNames.get("file");
        int dot = fileName.lastIndexOf('.');
        String path = "/upload/" + mFileSeq.incrementAndGet() + (dot < 0 ? "" : fileName.substring(dot));
        mFiles.put(path, file);
        return path;
    }

    /** version/getLastVersion: the stored version with the highest versionCode, its download address a full URL here, where a placeholder package is served. */
    private Object lastVersion(Request request) {
        JsonObject last = null;
        for (JsonElement version : data("versions")) {
            if (last == null || version.getAsJsonObject().get("versionCode").getAsInt() > last.get("versionCode").getAsInt()) {
                last = version.getAsJsonObject();
            }
        }
        if (last == null) return null;
        URI address = URI.create(url()).resolve(last.get("fdownloadaddress").getAsString());
        mFiles.putIfAbsent(address.getPath(), ("食安 " + last.get("versionNum").getAsString() + " 安装包（占位）").getBytes(UTF_8));
        JsonObject answer = last.deepCopy();
        answer.addProperty("fdownloadaddress", address.toString());
        return answer;
    }
}
