// Part of the stand-in for the app's server (stubs/server): the HTTP server and its router.
package com.minenor.dinner.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * A stand-in for the Dinner app's server: a small HTTP server on 127.0.0.1 that answers every API
 * path the app calls (POST, JSON body, reply {"errCode","errMsg","items"[,"has_more"]}), takes
 * multipart uploads at public/upload and serves them back by GET, and serves the H5 pay pages.
 * State is kept in memory ({@link Store}); an optional seed file fills it at start.
 *
 * <p>Start from the command line with {@code [port] [seed.json]} (or -Dport=, -Dseed=), or in a
 * test with {@link #start(int, String)} (port 0 picks a free port) and {@link #stop()}.
 */
public final class DinnerServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Map<String, Api.Handler> routes = new LinkedHashMap<>();
    private final int port;

    private DinnerServer(int port, String seedPath) throws IOException {
        if (seedPath != null && !seedPath.isEmpty()) {
            store.loadSeed(seedPath);
        }
        Accounts.register(routes);
        Users.register(routes);
        Dates.register(routes);
        Dynamics.register(routes);
        Coins.register(routes);
        Messages.register(routes);
        Misc.register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "dinner-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        this.port = http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port), loading the seed file if one is named. */
    public static DinnerServer start(int port, String seedPathOrNull) throws IOException {
        return new DinnerServer(port, seedPathOrNull);
    }

    public int getPort() {
        return port;
    }

    /** The API base URL of this server, as the app's C.Api.BASE_URL wants it. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to a phone and still valid (what the user would read on the phone), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Sms sms = store.codes.get(Accounts.normalizePhone(phone));
            return sms == null || sms.expires < Store.now() ? null : sms.code;
        }
    }

    /**
     * The reply to path for the user with this uid or phone, as if that user had sent body (what the
     * server holds, read through its own API, e.g. user/info), without HTTP; for tests.
     */
    public JSONObject ask(String uidOrPhone, String path, JSONObject body) {
        JSONObject b = body == null ? new JSONObject() : body;
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                if (u.uid.equals(uidOrPhone) || u.phone.equals(uidOrPhone)) {
                    b.put("token", u.token);
                }
            }
        }
        return call(path, b, getBaseUrl(), routes.get(path)).toJson();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("port", "8090"));
        String seed = System.getProperty("seed");
        for (String a : args) {
            if (a.matches("\\d+")) {
                port = Integer.parseInt(a);
            } else if (!a.isEmpty()) {
                seed = a;
            }
        }
        DinnerServer s = start(port, seed);
        log("Dinner server stand-in listening on " + s.getBaseUrl() + (seed == null ? "" : " (seed " + seed + ")")
                + "; stale-token errCode " + Api.STALE_TOKEN);
    }

    static void log(String line) {
        System.out.println("[dinner-server] " + line);
        System.out.flush();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host) + "/";
            String method = ex.getRequestMethod().toUpperCase();
            if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path, base);
            } else if (path.equals("public/upload")) {
                send(ex, 200, "application/json; charset=UTF-8", json(upload(ex, base).toJson()));
            } else {
                api(ex, path, base);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            Api.Reply r = Api.code(500, "服务器内部错误: " + e);
            send(ex, 500, "application/json; charset=UTF-8", json(r.toJson()));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, String base) throws IOException {
        Api.Handler h = routes.get(path);
        if (h == null) {
            send(ex, 404, "application/json; charset=UTF-8", json(Api.code(404, "没有这个接口: " + path).toJson()));
            return;
        }
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JSONObject body;
        try {
            body = text.isEmpty() ? new JSONObject() : text.startsWith("{") ? JSON.parseObject(text) : form(text);
        } catch (RuntimeException e) {
            send(ex, 400, "application/json; charset=UTF-8", json(Api.code(400, "请求体不是JSON: " + e.getMessage()).toJson()));
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            JSONObject q = form(query);
            for (String k : q.keySet()) {
                body.putIfAbsent(k, q.get(k));
            }
        }
        Api.Reply reply = call(path, body, base, h);
        log("POST " + path + " -> " + reply.code + (reply.code == 0 ? "" : " " + reply.msg));
        send(ex, 200, "application/json; charset=UTF-8", json(reply.toJson()));
    }

    private Api.Reply call(String path, JSONObject body, String base, Api.Handler h) {
        synchronized (store) {
            Api.Ctx c = new Api.Ctx(store, path, body, base);
            try {
                if (path.startsWith("user/")) {
                    c.me = store.byToken(c.str("token"));
                    if (c.me == null) {
                        return Api.code(Api.STALE_TOKEN, "登录已失效，请重新登录");
                    }
                    c.me.lastActive = Store.now();
                } else {
                    c.me = store.byToken(c.str("token"));
                }
                Object out = h.handle(c);
                return out instanceof Api.Reply ? (Api.Reply) out : Api.ok(out);
            } catch (Api.ApiError e) {
                return Api.code(e.code, e.getMessage());
            }
        }
    }

    private static String json(JSONObject o) {
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private void get(HttpExchange ex, String path, String base) throws IOException {
        if (path.startsWith("files/")) {
            String[] parts = path.split("/");
            Store.StoredFile f;
            synchronized (store) {
                f = parts.length >= 2 ? store.files.get(parts[1]) : null;
            }
            if (f == null) {
                send(ex, 404, "text/plain; charset=UTF-8", "no such file");
            } else {
                send(ex, 200, f.type, f.data);
            }
        } else if (path.startsWith("img/")) {
            send(ex, 200, "image/png", png(path));
        } else if (path.equals("h5/man_pay") || path.equals("h5/man_center_pay")) {
            JSONObject q = form(ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery());
            String html;
            synchronized (store) {
                html = Misc.payPage(store, path.endsWith("center_pay"), q.getString("uid"), base);
            }
            send(ex, 200, "text/html; charset=UTF-8", html);
        } else if (path.equals("h5/agreement")) {
            send(ex, 200, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>用户协议</title></head>"
                    + "<body><h2>用户协议</h2><p>使用本应用即表示你同意遵守法律法规，如实填写资料，尊重其他用户。</p></body></html>");
        } else if (path.isEmpty()) {
            StringBuilder sb = new StringBuilder("Dinner server stand-in. POST paths:\n");
            for (String p : new TreeSet<>(routes.keySet())) {
                sb.append("  ").append(p).append('\n');
            }
            sb.append("Also: POST public/upload (multipart token, file), GET files/<id>/<name>, GET img/<name>.png, "
                    + "GET h5/man_pay?uid=, GET h5/man_center_pay?uid=, GET h5/agreement\n");
            send(ex, 200, "text/plain; charset=UTF-8", sb.toString());
        } else if (routes.containsKey(path) || path.equals("public/upload")) {
            send(ex, 405, "application/json; charset=UTF-8", json(Api.code(405, "请用POST调用 " + path).toJson()));
        } else {
            send(ex, 404, "text/plain; charset=UTF-8", "not found: " + path);
        }
    }

    // ---------------------------------------------------------------- upload

    private Api.Reply upload(HttpExchange ex, String base) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] data = readAll(ex.getRequestBody());
        String boundary = null;
        if (type != null) {
            for (String p : type.split(";")) {
                p = p.trim();
                if (p.startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
        }
        if (boundary == null) {
            return Api.code(Api.FAIL, "上传须为multipart/form-data（字段token与file）");
        }
        Map<String, Part> parts = multipart(data, boundary);
        Part file = parts.get("file");
        Part token = parts.get("token");
        String tok = token == null ? "" : new String(token.data, StandardCharsets.UTF_8).trim();
        synchronized (store) {
            if (!tok.isEmpty() && store.byToken(tok) == null) {
                log("POST public/upload -> " + Api.STALE_TOKEN);
                return Api.code(Api.STALE_TOKEN, "登录已失效，请重新登录");
            }
            if (file == null || file.data.length == 0) {
                return Api.code(Api.FAIL, "没有收到文件（字段file）");
            }
            Store.StoredFile f = new Store.StoredFile();
            String id = store.randomHex(8);
            f.name = file.filename == null || file.filename.isEmpty() ? "file" : file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            f.type = file.type != null && !file.type.equals("application/octet-stream") ? file.type : guessType(f.name);
            f.data = file.data;
            store.files.put(id, f);
            String url = base + "files/" + id + "/" + f.name;
            log("POST public/upload -> 0 " + url + " (" + f.data.length + " bytes)");
            return Api.ok(url, "上传成功");
        }
    }

    private static final class Part {
        String filename;
        String type;
        byte[] data;
    }

    private static Map<String, Part> multipart(byte[] data, String boundary) {
        Map<String, Part> parts = new LinkedHashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int bodyStart = headerEnd + 4;
            int bodyEnd = next - 2;
            Part part = new Part();
            part.data = java.util.Arrays.copyOfRange(data, bodyStart, Math.max(bodyStart, bodyEnd));
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                parts.put(name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".gif")) {
            return "image/gif";
        } else if (n.endsWith(".webp")) {
            return "image/webp";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".3gp")) {
            return "video/3gpp";
        }
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- placeholder images

    /** A 96x96 PNG whose colours follow from its name: a placeholder for seed and catalogue pictures. */
    static byte[] png(String name) {
        int w = 96;
        int h = 96;
        int hash = name.hashCode();
        int r = 96 + (hash & 0x7f);
        int g = 96 + ((hash >> 8) & 0x7f);
        int b = 96 + ((hash >> 16) & 0x7f);
        byte[] raw = new byte[h * (1 + w * 3)];
        int i = 0;
        for (int y = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                boolean stripe = ((x + y) / 12) % 2 == 0;
                raw[i++] = (byte) (stripe ? r : 255 - r / 2);
                raw[i++] = (byte) (stripe ? g : 255 - g / 2);
                raw[i++] = (byte) (stripe ? b : 255 - b / 2);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int len = data.length;
        out.writeBytes(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    // ---------------------------------------------------------------- plumbing

    private static JSONObject form(String text) {
        JSONObject o = new JSONObject();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            o.put(k, v);
        }
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : data.length);
        if (!head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }
}
