/*
 * Reads the JSON data once and turns every string value of the form "<day offset> HH:mm" into a
 * "yyyy-MM-dd HH:mm:ss" time around today. It then sets each device's expiry time from its day
 * count and keeps the top-level arrays as mutable fields that the routes read and change in place.
 * Because all times share that one text form, range checks, newest-first sorts and fix choices
 * compare them as plain strings. byId, vehicle, device and deviceByGuid give null when nothing
 * matches, while the other record lookups give an empty or default object. Replies are
 * insertion-ordered objects in a code/message/data envelope.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend, which can't be had: the data the stand-in server holds (read
 * from stub-server/data.json, then changed by the requests) and the reply rows made from it.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE = Pattern.compile("(-?\\d+) (\\d\\d):(\\d\\d)");

    final JSONArray accounts, companies, customers, vehicles, deviceModels, devices, tracks, stops,
            alarmTypes, alarms, messages, fences, records, jobs, orders, brands, provinces, technicians;
    final JSONArray feedback = new JSONArray();
    final JSONObject version;
    /** token -> account */
    final Map<String, JSONObject> tokens = new HashMap<>();
    /** mobile -> last code sent */
    final Map<String, String> codes = new HashMap<>();
    /** uploaded files by their path below the base url */
    final Map<String, byte[]> files = new HashMap<>();
    String baseUrl = "";
    private byte[] apk;

    Store(InputStream in) {
        JSONObject root;
        try {
            root = JSON.parseObject(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        resolveTimes(root);
        accounts = root.getJSONArray("accounts");
        companies = root.getJSONArray("companies");
        customers = root.getJSONArray("customers");
        vehicles = root.getJSONArray("vehicles");
        deviceModels = root.getJSONArray("deviceModels");
        devices = root.getJSONArray("devices");
        tracks = root.getJSONArray("tracks");
        stops = root.getJSONArray("stops");
        alarmTypes = root.getJSONArray("alarmTypes");
        alarms = root.getJSONArray("alarms");
        messages = root.getJSONArray("messages");
        fences = root.getJSONArray("fences");
        records = root.getJSONArray("records");
        jobs = root.getJSONArray("jobs");
        orders = root.getJSONArray("orders");
        brands = root.getJSONArray("brands");
        provinces = root.getJSONArray("provinces");
        technicians = root.getJSONArray("technicians");
        version = root.getJSONObject("version");
        for (JSONObject d : list(devices)) {
            d.put("expiryTime", LocalDate.now().plusDays(d.getIntValue("expiry")).toString() + " 23:59:59");
        }
    }

    // ---- times: "yyyy-MM-dd HH:mm:ss" text compares in time order

    /**
     * Turns every "<day offset> HH:mm" text of the data into a time of that day. Today's times are
     * drawn closer to midnight, keeping their order, where they would lie in the future.
     */
    private static void resolveTimes(Object root) {
        int[] latest = {1};
        walk(root, s -> {
            Matcher m = RELATIVE.matcher(s);
            if (m.matches() && Long.parseLong(m.group(1)) == 0) {
                latest[0] = Math.max(latest[0], Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60);
            }
            return s;
        });
        double factor = Math.min(1.0, Math.max(0, LocalTime.now().toSecondOfDay() - 60) / (double) latest[0]);
        walk(root, s -> {
            Matcher m = RELATIVE.matcher(s);
            if (!m.matches()) {
                return s;
            }
            long day = Long.parseLong(m.group(1));
            long second = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60;
            return LocalDate.now().plusDays(day).atStartOfDay().plusSeconds(day == 0 ? (long) (second * factor) : second).format(TIME);
        });
    }

    private static void walk(Object node, UnaryOperator<String> change) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String) {
                    e.setValue(change.apply((String) e.getValue()));
                } else {
                    walk(e.getValue(), change);
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.size(); i++) {
                if (array.get(i) instanceof String) {
                    array.set(i, change.apply(array.getString(i)));
                } else {
                    walk(array.get(i), change);
                }
            }
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A time the app sent ("yyyy-MM-dd", "... HH:mm" or "... HH:mm:ss") as a range bound. */
    static String bound(String s, boolean end) {
        s = s.trim();
        if (s.length() == 10) {
            return s + (end ? " 23:59:59" : " 00:00:00");
        }
        if (s.length() == 16) {
            return s + (end ? ":59" : ":00");
        }
        return s;
    }

    /** Whether a time lies in the range of the request's two keys (a missing bound is open). */
    static boolean inRange(String time, Req r, String fromKey, String toKey) {
        return (!r.has(fromKey) || time.compareTo(bound(r.str(fromKey), false)) >= 0)
                && (!r.has(toKey) || time.compareTo(bound(r.str(toKey), true)) <= 0);
    }

    // ---- replies

    static JSONObject reply(int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    static JSONObject ok(Object data) {
        return reply(200, "成功", data);
    }

    static JSONObject done(String message) {
        return reply(200, message, null);
    }

    static JSONObject fail(int code, String message) {
        return reply(code, message, null);
    }

    static JSONObject notFound(String what) {
        return fail(400, what + "不存在");
    }

    /** One page of the rows: {page, limit, totalPage, totalRecord, list}. */
    static JSONObject page(List<JSONObject> rows, Req r, int defLimit) {
        int page = r.page(), limit = r.limit(defLimit);
        int from = Math.min(rows.size(), (page - 1) * limit);
        JSONObject o = new JSONObject(true);
        o.put("page", page);
        o.put("limit", limit);
        o.put("totalRecord", rows.size());
        o.put("totalPage", (rows.size() + limit - 1) / limit);
        o.put("list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit))));
        return o;
    }

    static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    // ---- lookups

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    static List<JSONObject> where(JSONArray array, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : list(array)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject byId(JSONArray array, long id) {
        for (JSONObject o : list(array)) {
            if (o.getLongValue("id") == id) {
                return o;
            }
        }
        return null;
    }

    static int nextId(JSONArray array) {
        int max = 0;
        for (JSONObject o : list(array)) {
            max = Math.max(max, o.getIntValue("id"));
        }
        return max + 1;
    }

    /** Newest first by the given time key. */
    static List<JSONObject> newest(List<JSONObject> rows, String key) {
        rows.sort(Comparator.comparing((JSONObject o) -> o.getString(key)).reversed());
        return rows;
    }

    /** An id filter of the request: absent, 0 or negative means "all". */
    static boolean idMatches(Req r, String key, long value) {
        long want = r.num(key, 0);
        return want <= 0 || want == value;
    }

    /** Text contains, ignoring case; null text never matches. */
    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    JSONObject vehicle(long id) {
        return byId(vehicles, id);
    }

    JSONObject device(long id) {
        return byId(devices, id);
    }

    JSONObject deviceByGuid(String guid) {
        for (JSONObject d : list(devices)) {
            if (d.getString("guid").equalsIgnoreCase(guid.trim())) {
                return d;
            }
        }
        return null;
    }

    JSONObject customer(JSONObject v) {
        JSONObject c = byId(customers, v.getLongValue("customerId"));
        return c != null ? c : new JSONObject();
    }

    JSONObject company(long id) {
        JSONObject c = byId(companies, id);
        return c != null ? c : new JSONObject();
    }

    /** The group with that id, with "companyId" of its company. */
    JSONObject group(long id) {
        for (JSONObject c : list(companies)) {
            JSONObject g = byId(c.getJSONArray("groups"), id);
            if (g != null) {
                g.put("companyId", c.getIntValue("id"));
                return g;
            }
        }
        return new JSONObject();
    }

    JSONObject deviceModel(JSONObject d) {
        JSONObject m = byId(deviceModels, d.getLongValue("modelId"));
        return m != null ? m : new JSONObject();
    }

    JSONObject brand(long id) {
        JSONObject b = byId(brands, id);
        return b != null ? b : obj("series", new JSONArray());
    }

    JSONObject series(long id) {
        for (JSONObject b : list(brands)) {
            JSONObject s = byId(b.getJSONArray("series"), id);
            if (s != null) {
                return s;
            }
        }
        return obj("models", new JSONArray());
    }

    JSONObject carModel(long id) {
        for (JSONObject b : list(brands)) {
            for (JSONObject s : list(b.getJSONArray("series"))) {
                JSONObject m = byId(s.getJSONArray("models"), id);
                if (m != null) {
                    return m;
                }
            }
        }
        return new JSONObject();
    }

    /** The series holding a model, 0 when none does. */
    long seriesIdOf(long modelId) {
        for (JSONObject b : list(brands)) {
            for (JSONObject s : list(b.getJSONArray("series"))) {
                if (byId(s.getJSONArray("models"), modelId) != null) {
                    return s.getLongValue("id");
                }
            }
        }
        return 0;
    }

    String ownerName(JSONObject v) {
        return customer(v).getString("name");
    }

    String brandModel(JSONObject v) {
        return brand(v.getLongValue("brandId")).getString("name") + " " + series(v.getLongValue("seriesId")).getString("name");
    }

    List<JSONObject> devicesOf(JSONObject v) {
        long id = v.getLongValue("id");
        return where(devices, d -> d.getLongValue("vehicleId") == id);
    }

    /** The newest of a device's GPS, base-station and Wi-Fi fixes, or null. */
    static JSONObject lastFix(JSONObject d) {
        JSONObject best = null;
        for (String kind : new String[]{"gps", "station", "wifi"}) {
            JSONObject f = d.getJSONObject(kind);
            if (f != null && (best == null || f.getString("time").compareTo(best.getString("time")) > 0)) {
                best = f;
            }
        }
        return best;
    }

    /** The newest fix of any device of the vehicle, with "device" set to that device. */
    JSONObject lastFixOf(JSONObject v) {
        JSONObject best = null;
        for (JSONObject d : devicesOf(v)) {
            JSONObject f = lastFix(d);
            if (f != null && (best == null || f.getString("time").compareTo(best.getString("time")) > 0)) {
                best = new JSONObject(f);
                best.put("device", d);
            }
        }
        return best;
    }

    /** "即将过期" within 30 days, "已过期" past the expiry time, else null. */
    static String expiryName(JSONObject d) {
        String expiry = d.getString("expiryTime");
        if (expiry.compareTo(now()) < 0) {
            return "已过期";
        }
        return expiry.compareTo(LocalDateTime.now().plusDays(30).format(TIME)) < 0 ? "即将过期" : null;
    }

    static boolean installed(JSONObject d) {
        return d.getLongValue("vehicleId") > 0;
    }

    // ---- rows (one row carries every key that the app's beans of that kind read)

    JSONObject vehicleRow(JSONObject v) {
        JSONObject fix = lastFixOf(v);
        JSONObject fixDevice = fix == null ? new JSONObject() : fix.getJSONObject("device");
        String owner = ownerName(v);
        return obj("id", v.getIntValue("id"), "vehicleId", v.getIntValue("id"), "vin", v.getString("vin"),
                "plateNumber", v.getString("plateNumber"), "color", v.getString("color"), "owner", owner,
                "ownerName", owner, "alarmType", v.getIntValue("risk"), "groupId", v.getIntValue("groupId"),
                "companyId", v.getIntValue("companyId"),
                "brandName", brand(v.getLongValue("brandId")).getString("name"),
                "seriesName", series(v.getLongValue("seriesId")).getString("name"),
                "modelName", carModel(v.getLongValue("modelId")).getString("name"),
                "speed", fixDevice.getDoubleValue("speed"),
                "lastLatitude", fix == null ? 0.0 : fix.getDoubleValue("lat"),
                "lastLongitude", fix == null ? 0.0 : fix.getDoubleValue("lng"),
                "locationAddr", fix == null ? "" : fix.getString("addr"),
                "followed", v.getBooleanValue("followed"));
    }

    /** A device row; online as a boolean for the grouped list, as text elsewhere. */
    JSONObject deviceRow(JSONObject d, boolean onlineAsText) {
        boolean online = d.getBooleanValue("online");
        return obj("id", d.getIntValue("id"), "deviceId", d.getIntValue("id"), "guid", d.getString("guid"),
                "deviceInfoName", deviceModel(d).getString("name"), "model", deviceModel(d).getString("deviceModel"),
                "expiryName", expiryName(d), "expiryTime", d.getString("expiryTime").substring(0, 10),
                "companyId", d.getIntValue("companyId"), "groupId", d.getIntValue("groupId"),
                "online", onlineAsText ? (online ? "在线" : "离线") : (Object) online,
                "status", installed(d) ? "2" : "1");
    }

    JSONObject alarmRow(JSONObject a) {
        JSONObject v = vehicle(a.getLongValue("vehicleId"));
        JSONObject d = device(a.getLongValue("deviceId"));
        String owner = ownerName(v);
        String typeName = alarmTypeName(a.getString("type"));
        String brandModel = brandModel(v);
        String lat = a.getString("lat"), lng = a.getString("lng");
        return obj("alarmId", a.getLongValue("id"), "alarm", a.getIntValue("rank"),
                "alarmType", Integer.parseInt(a.getString("type")), "alarmCode", typeName, "alarmCodeName", typeName,
                "name", typeName, "operated", a.getIntValue("operated"),
                "beginTime", a.getString("time"), "alarmTime", a.getString("time"),
                "beginAddress", a.getString("addr"), "alarmAddress", a.getString("addr"),
                "beginLatitude", lat, "beginLongitude", lng,
                "vdId", v.getIntValue("id"), "vid", v.getIntValue("id"), "vehicleId", v.getIntValue("id"),
                "vin", v.getString("vin"), "plateNumber", v.getString("plateNumber"), "vehicleColor", v.getString("color"),
                "ownerName", owner, "owerName", owner, "brand", brandModel, "bmName", brandModel,
                "guid", d == null ? "" : d.getString("guid"));
    }

    String alarmTypeName(String code) {
        for (JSONObject t : list(alarmTypes)) {
            if (t.getString("code").equals(code)) {
                return t.getString("name");
            }
        }
        return code;
    }

    // ---- files

    /** An uploaded file, a drawn placeholder for "files/seed/...", the APK, or null. */
    StubServer.Raw file(String path) throws IOException {
        byte[] bytes = files.get(path);
        if (bytes != null) {
            return new StubServer.Raw(path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
        if (path.startsWith("files/seed/")) {
            return new StubServer.Raw("image/png", placeholder(path));
        }
        if (path.equals("files/app/latest.apk")) {
            return new StubServer.Raw("application/vnd.android.package-archive", apk());
        }
        return null;
    }

    /** Stores an upload and returns its path below the base url. */
    String save(Req.Part part) {
        String name = part.fileName == null ? "" : part.fileName.toLowerCase();
        String path = "files/up/" + (files.size() + 1) + (name.endsWith(".png") ? ".png" : ".jpg");
        files.put(path, part.bytes);
        return path;
    }

    /** A small PNG of one colour chosen by the name. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The update package: a zip naming the version on offer. */
    byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(out);
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((version.getString("versionShort") + " (" + version.getString("version") + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            apk = out.toByteArray();
        }
        return apk;
    }
}
