// Stands in for the app's own API server (LIVE_URL's path: POST user, videos, reason) and for the
// video config service (VIMEO_URL: GET video/{id}/config) plus the media paths that config names, and
// for the public-address lookup (FIND_IP: GET /?format=json answers the caller's address).
// Listens on 127.0.0.1 only; state lives in memory, seeded from seed.json beside this class.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private static final List<String> OPEN = Arrays.asList("user.saveUser", "user.userLogin", "user.forgotPassword",
            "user.addEnquiry", "reason.getReason", "videos.getAllSeries", "videos.getVideosByCategoryId",
            "videos.searchSeries", "videos.getSeriesVideosBySeriesId");
    /** The live state: the seed plus "likes", "watches" and "enquiries"; tests may read or change it. */
    public final JsonObject db;
    private final HttpServer http;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private int seq;

    private ApiServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (String k : new String[]{"likes", "watches", "enquiries"}) db.add(k, new JsonArray());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public void stop() { http.stop(0); }
    /** Paths served so far, in order. */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8089).baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(path);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String[] p = path.substring(1).split("/");
        try {
            if (p.length == 2 && p[0].equals("prod_v1") && ex.getRequestMethod().equals("POST")) {
                JsonObject body = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement data = body.get("data");
                JsonObject reply = api(p[1] + "." + s(body, "methodName"),
                        data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders(), base);
                send(ex, 200, "application/json", GSON.toJson(reply));
            } else if (path.equals("/") && "format=json".equals(ex.getRequestURI().getQuery())) {
                // Answers the caller's socket address, which on this loopback-only listener is a
                // local one, not the public address a real lookup service returns.
                send(ex, 200, "application/json", GSON.toJson(obj("ip", ex.getRemoteAddress().getAddress().getHostAddress())));
            } else if (p.length == 3 && p[0].equals("video") && p[2].equals("config") && find("episodes", "video_url_admin", p[1]) != null) {
                String m = base + "/media/" + p[1] + "/";
                JsonObject cdns = obj("fastly_skyfire", obj("url", m + "master.m3u8"), "akfire_interconnect_quic", obj("url", m + "master.m3u8"));
                JsonArray progressive = new JsonArray();
                progressive.add(obj("url", m + "video.mp4"));
                send(ex, 200, "application/json", GSON.toJson(obj("request", obj("files", obj("hls", obj("cdns", cdns), "progressive", progressive)))));
            } else if (p.length == 3 && p[0].equals("media") && p[1].equals("img")) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "png", png);
                send(ex, 200, "image/png", png.toByteArray());
            } else if (p.length == 3 && p[0].equals("media") && find("episodes", "video_url_admin", p[1]) != null && media(p[2]) != null) {
                send(ex, 200, p[2].endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : p[2].endsWith(".ts") ? "video/mp2t" : "video/mp4", media(p[2]));
            } else {
                send(ex, 404, "application/json", GSON.toJson(obj("message", "Not found: " + path)));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", GSON.toJson(obj("message", String.valueOf(e))));
        }
    }

    private JsonObject api(String call, JsonObject d, Headers h, String base) {
        JsonObject me = session(h);
        String claimed = h.getFirst("user_id");
        // A guest may browse; a stale token (logged in elsewhere) gets 201, which home reads as "log out". After a logout
        // the app still sends its user id: that user holds no token and browses as a guest.
        JsonObject holder = find("users", "id", claimed);
        if (me == null && (!OPEN.contains(call) || holder != null && holder.has("token") && call.equals("videos.getAllSeries")))
            return reply(201, "Your session has expired, please log in again", null);
        JsonArray list = new JsonArray();
        switch (call) {
            case "user.saveUser":
                if (s(d, "email_id").isEmpty() || s(d, "password").isEmpty()) return reply(201, "Email and password are required", null);
                if (find("users", "email_id", s(d, "email_id")) != null) return reply(201, "This email is already registered", null);
                JsonObject u = obj("id", nextId("users"), "name", s(d, "name"), "email_id", s(d, "email_id"), "password", s(d, "password"),
                        "mobile_no", s(d, "mobile_no"), "user_type_id", 2, "is_subscribed", false, "free_subscribe_time", "0");
                if (!s(d, "country_code").isEmpty()) u.addProperty("region_id", s(d, "country_code"));
                arr("users").add(u);
                return login(u, "Registered successfully");
            case "user.userLogin":
                u = find("users", "email_id", s(d, "email_id"));
                if (u == null || !s(u, "password").equals(s(d, "password"))) return reply(201, "Invalid email or password", null);
                return login(u, "Logged in successfully");
            case "user.forgotPassword":
                return find("users", "email_id", s(d, "email_id")) == null ? reply(201, "This email is not registered", null)
                        : reply(200, "A password reset link has been sent to " + s(d, "email_id"), null);
            case "user.addEnquiry":
                if (s(d, "name").isEmpty() || s(d, "email").isEmpty() || s(d, "message").isEmpty() || find("reasons", "id", s(d, "reason")) == null)
                    return reply(201, "Please fill in all fields", null);
                JsonObject enquiry = d.deepCopy();
                if (me != null) enquiry.add("user_id", me.get("id"));
                arr("enquiries").add(enquiry);
                return reply(200, "Thank you, we will get back to you soon", null);
            case "reason.getReason":
                return reply(200, "", arr("reasons"));
            case "videos.getAllSeries":
                String version = h.getFirst("app_version");
                if (version != null && Integer.parseInt(version) < db.get("min_app_version").getAsInt()) return reply(202, "Please update the app", null);
                JsonArray popular = new JsonArray();
                for (JsonElement c : arr("categories")) {
                    JsonArray series = tiles(base, "category_id", s(c.getAsJsonObject(), "id"), "");
                    list.add(obj("category_id", s(c.getAsJsonObject(), "id"), "category_name", s(c.getAsJsonObject(), "name"), "count", series.size(), "series", series));
                }
                for (JsonElement t : tiles(base, "is_popular", "true", "")) popular.add(t);
                return reply(200, "", obj("CategoryList", list, "popularList", popular));
            case "videos.getVideosByCategoryId":
                return reply(200, "", tiles(base, "category_id", s(d, "category_id"), ""));
            case "videos.searchSeries":
                return reply(200, "", tiles(base, null, null, s(d, "keyword").toLowerCase()));
            case "videos.getSeriesVideosBySeriesId":
                JsonObject series = find("series", "id", s(d, "series_id"));
                if (series != null) {
                    JsonArray episodes = new JsonArray();
                    for (JsonElement e : arr("episodes"))
                        if (s(e.getAsJsonObject(), "series_id").equals(s(series, "id"))) episodes.add(episode(base, e.getAsJsonObject(), me));
                    list.add(obj("Episodes", episodes, "seriesBannerImage", base + s(series, "banner_image")));
                }
                return reply(200, "", list);
            case "user.updateUserCountry":
                me.addProperty("region_id", s(d, "country_code"));
                return reply(200, "Country updated", pub(me));
            case "user.userLogout":
                me.remove("token");
                return reply(200, "Logged out successfully", null);
            case "user.checkUserStatus":
                JsonObject status = pub(me);
                status.add("inappPlan", db.get("inappPlan"));
                return reply(200, "", status);
            case "user.getProfile":
                return reply(200, "", pub(me));
            case "user.updateProfile":
                if (s(d, "name").isEmpty() || s(d, "mobile_no").isEmpty()) return reply(201, "Name and mobile number are required", null);
                me.addProperty("name", s(d, "name"));
                me.addProperty("mobile_no", s(d, "mobile_no"));
                return reply(200, "Profile updated successfully", pub(me));
            case "user.changePassword":
                if (!s(me, "password").equals(s(d, "old_password"))) return reply(201, "Current password is incorrect", null);
                if (s(d, "new_password").isEmpty() || !s(d, "new_password").equals(s(d, "cnf_new_password"))) return reply(201, "New passwords do not match", null);
                me.addProperty("password", s(d, "new_password"));
                return reply(200, "Password changed successfully", pub(me));
            case "user.getSubscribeSession":
                if (me.get("is_subscribed").getAsBoolean()) return reply(201, "You are already subscribed", null);
                me.addProperty("subscribe_sid", "cs_" + UUID.randomUUID());
                return reply(200, "", obj("id", me.get("id"), "sid", s(me, "subscribe_sid")));
            case "user.saveSubscription":
                if (!s(d, "product_id").equals(s(db.getAsJsonObject("inappPlan"), "subscription_plan_id"))) return reply(201, "Unknown product", null);
                me.addProperty("is_subscribed", true);
                me.addProperty("subscribed_via", "in-app");
                return reply(200, "Subscription saved successfully", null);
            case "user.unSubscribeWithStripe":
            case "user.resumeStripeSubscription":
                boolean cancel = call.equals("user.unSubscribeWithStripe");
                if (!s(me, "subscribed_via").equals("stripe") || !s(me, "stripe_is_active").equals("1")) return reply(201, "No active card subscription", null);
                if (!s(me, "password").equals(s(d, "password"))) return reply(201, "Wrong password", null);
                if (s(me, "stripe_is_cancelled").equals(cancel ? "1" : "0")) return reply(201, cancel ? "Already cancelled" : "Subscription is not cancelled", null);
                me.addProperty("stripe_is_cancelled", cancel ? 1 : 0);
                return reply(200, cancel ? "Subscription cancelled" : "Subscription resumed", null);
            case "videos.videoLikeUnlike":
                if (find("episodes", "id", s(d, "video_id")) == null) return reply(201, "Video not found", null);
                liked(me, s(d, "video_id"), true);
                if (s(d, "status").equals("1")) arr("likes").add(obj("user_id", me.get("id"), "video_id", s(d, "video_id")));
                return reply(200, s(d, "status").equals("1") ? "Liked" : "Unliked", null);
            case "videos.videoAction":
                if (find("episodes", "id", s(d, "video_id")) == null) return reply(201, "Video not found", null);
                arr("watches").add(obj("user_id", me.get("id"), "video_id", s(d, "video_id"), "series_title", s(d, "series_title"),
                        "time", s(d, "time").matches("\\d+") ? Integer.parseInt(s(d, "time")) : 0, "seq", ++seq));
                return reply(200, "Saved", null);
            case "videos.recentVideoList":
                Map<String, Integer> seconds = new LinkedHashMap<>();
                for (int i = arr("watches").size() - 1; i >= 0; i--) {
                    JsonObject w = arr("watches").get(i).getAsJsonObject();
                    if (s(w, "user_id").equals(s(me, "id"))) seconds.merge(s(w, "video_id"), w.get("time").getAsInt(), Integer::sum);
                }
                for (Map.Entry<String, Integer> e : seconds.entrySet()) {
                    JsonObject item = episode(base, find("episodes", "id", e.getKey()), me);
                    item.addProperty("total_watch_time", String.valueOf(e.getValue()));
                    list.add(item);
                }
                return reply(200, "", list);
            default:
                return reply(404, "Unknown method " + call, null);
        }
    }

    private JsonObject session(Headers h) {
        JsonObject u = find("users", "id", h.getFirst("user_id"));
        return u != null && u.has("token") && s(u, "token").equals(h.getFirst("access_token")) ? u : null;
    }

    private JsonObject login(JsonObject u, String message) {
        u.addProperty("token", UUID.randomUUID().toString());
        JsonObject out = pub(u);
        out.add("token", u.get("token"));
        return reply(200, message, out);
    }

    /** Series as home, more-series and search read them; filtered by a field or by a title keyword. */
    private JsonArray tiles(String base, String field, String value, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("series")) {
            JsonObject s = e.getAsJsonObject();
            if (field != null ? !s(s, field).equals(value) : !s(s, "title").toLowerCase().contains(keyword)) continue;
            JsonObject c = find("categories", "id", s(s, "category_id"));
            out.add(obj("id", s.get("id"), "series_id", s.get("id"), "title", s(s, "title"), "description", s(s, "description"),
                    "banner_image", base + s(s, "banner_image"), "category_id", s.get("category_id"), "categoryid", s.get("category_id"),
                    "category_name", s(c, "name"), "is_popular", s.get("is_popular")));
        }
        return out;
    }

    /** An episode as the series page, the player and recently watched read it, with this user's like state. */
    private JsonObject episode(String base, JsonObject e, JsonObject me) {
        JsonObject series = find("series", "id", s(e, "series_id"));
        return obj("id", e.get("id"), "seriesId", e.get("series_id"), "seriesTitle", s(series, "title"), "title", s(e, "title"),
                "description", s(e, "description"), "thumb_image_url", base + s(e, "thumb_image_url"), "video_url_admin", s(e, "video_url_admin"),
                "is_paid", e.get("is_paid"), "likeCount", me != null && liked(me, s(e, "id"), false) ? 1 : 0);
    }

    private boolean liked(JsonObject me, String videoId, boolean remove) {
        for (JsonElement l : arr("likes"))
            if (s(l.getAsJsonObject(), "user_id").equals(s(me, "id")) && s(l.getAsJsonObject(), "video_id").equals(videoId)) {
                if (remove) arr("likes").remove(l);
                return true;
            }
        return false;
    }

    /** A user as the app reads it, without password or token. */
    private static JsonObject pub(JsonObject u) {
        JsonObject out = u.deepCopy();
        for (String k : new String[]{"password", "token", "subscribe_sid"}) out.remove(k);
        return out;
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject r = obj("ResponseCode", code, "ResponseMessage", message);
        r.add("ResponseData", data);
        return r;
    }

    private JsonArray arr(String key) { return db.getAsJsonArray(key); }

    private JsonObject find(String key, String field, String value) {
        for (JsonElement e : arr(key)) if (value != null && s(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    private int nextId(String key) {
        int max = 0;
        for (JsonElement e : arr(key)) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        return max + 1;
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** HLS master -> media playlist -> one segment (MPEG-TS null packets), and a progressive file (an MP4 "ftyp" box). */
    private static byte[] media(String name) {
        switch (name) {
            case "master.m3u8": return "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nvideo.m3u8\n".getBytes(StandardCharsets.UTF_8);
            case "video.m3u8": return ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
            case "seg0.ts":
                byte[] b = new byte[188 * 4];
                Arrays.fill(b, (byte) 0xFF);
                for (int i = 0; i < b.length; i += 188) { b[i] = 0x47; b[i + 1] = 0x1F; b[i + 3] = 0x10; }
                return b;
            case "video.mp4": return new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
            default: return null;
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : ((String) body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
