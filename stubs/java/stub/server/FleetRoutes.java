package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stub.server.Store.contains;
import static stub.server.Store.done;
import static stub.server.Store.fail;
import static stub.server.Store.idMatches;
import static stub.server.Store.list;
import static stub.server.Store.obj;
import static stub.server.Store.ok;
import static stub.server.Store.where;

/**
 * Stands in for the app's backend, which can't be had: companies and their groups, vehicles
 * (lists, searches, details, followed ones), fences and the monitoring calls (positions, fixes
 * compared, tracks, stops, chase).
 */
final class FleetRoutes {
    private static final String[] RISKS = {"正常", "低风险", "中风险", "高风险"};

    private FleetRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("company/tree", true, r -> {
            // the top companies, each with its sub-companies ("pid" = the parent's id) as children
            JSONArray out = new JSONArray();
            for (JSONObject c : where(st.companies, c -> c.getIntValue("pid") == 0)) {
                JSONArray children = new JSONArray();
                for (JSONObject sub : where(st.companies, sub -> sub.getIntValue("pid") == c.getIntValue("id"))) {
                    children.add(obj("id", sub.getIntValue("id"), "pid", c.getIntValue("id"), "name", sub.getString("name")));
                }
                out.add(obj("id", c.getIntValue("id"), "name", c.getString("name"), "children", children));
            }
            return ok(out);
        });
        s.route("company/groups", true, r -> {
            JSONArray out = new JSONArray();
            boolean devices = r.num("type", 1) == 2;
            JSONArray groups = st.company(r.num("companyId", 0)).getJSONArray("groups");
            for (JSONObject g : list(groups == null ? new JSONArray() : groups)) {
                long id = g.getLongValue("id");
                int count = where(devices ? st.devices : st.vehicles, o -> o.getLongValue("groupId") == id).size();
                out.add(obj("id", (int) id, "name", g.getString("name"), "count", count));
            }
            return ok(out);
        });

        s.route("vehicle/list", true, r -> {
            long risk = r.num("alarmType", -1);
            List<JSONObject> rows = rows(st, where(st.vehicles, v -> idMatches(r, "companyId", v.getLongValue("companyId"))
                    && idMatches(r, "groupId", v.getLongValue("groupId")) && (risk < 0 || v.getIntValue("risk") == risk)));
            return ok(Store.page(rows, r, r.has("page") ? 20 : Math.max(1, rows.size())));
        });
        s.route("vehicle/search", true, r -> ok(Store.page(rows(st, search(st, (int) r.num("type", 1), r.str("value"))), r, 20)));
        s.route("vehicle/find", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject v : search(st, (int) r.num("type", 1), r.str("value"))) {
                out.add(st.vehicleRow(v));
            }
            return ok(out);
        });
        s.route("vehicle/scan", true, r -> {
            List<JSONObject> found = where(st.vehicles, v -> v.getString("vin").equalsIgnoreCase(r.str("vin")));
            return found.isEmpty() ? fail(400, "未找到该车架号的车辆") : ok(vehicleInfo(st, found.get(0)));
        });
        s.route("vehicle/info", true, r -> {
            JSONObject v = st.vehicle(r.num("vehicleId", 0));
            return v == null ? Store.notFound("车辆") : ok(vehicleInfo(st, v));
        });
        s.route("vehicle/detail", true, r -> {
            JSONObject v = st.vehicle(r.num("vehicleId", 0));
            if (v == null) {
                return Store.notFound("车辆");
            }
            JSONObject c = st.customer(v);
            JSONArray devices = new JSONArray();
            for (JSONObject d : st.devicesOf(v)) {
                devices.add(obj("guid", d.getString("guid"), "model", st.deviceModel(d).getString("deviceModel")));
            }
            JSONObject row = st.vehicleRow(v);
            row.putAll(obj("homeAddr", c.getString("homeAddr"), "companyAddr", c.getString("companyAddr"),
                    "companyName", c.getString("companyName"), "createTime", v.getString("createTime"),
                    "alarmCount", where(st.alarms, a -> a.getLongValue("vehicleId") == v.getLongValue("id")).size(),
                    "devices", devices));
            return ok(row);
        });
        s.route("vehicle/alarms", true, r -> ok(Store.page(alarmRows(st, where(st.alarms,
                a -> a.getLongValue("vehicleId") == r.num("vehicleId", 0))), r, 20)));
        s.route("vehicle/followed", true, r -> ok(Store.page(rows(st, where(st.vehicles, v -> v.getBooleanValue("followed"))), r, 20)));

        s.route("fence/list", true, r -> {
            List<String> ids = java.util.Arrays.asList(r.str("ids").split("\\s*,\\s*"));
            String now = Store.now();
            JSONArray out = new JSONArray();
            for (JSONObject f : list(st.fences)) {
                int hours = f.getIntValue("hours");
                String until = LocalDateTime.parse(f.getString("createTime"), Store.TIME).plusHours(hours).format(Store.TIME);
                if (ids.contains(f.getString("vehicleId")) && (hours <= 0 || until.compareTo(now) > 0)) {
                    out.add(obj("id", f.getIntValue("id"), "name", f.getString("name"), "type", f.getString("type"),
                            "centerPoint", f.getString("centerPoint"), "radius", f.getIntValue("radius"),
                            "pathPoints", f.getString("pathPoints"), "areaCode", null, "level", null));
                }
            }
            return ok(out);
        });
        s.route("fence/add", true, r -> {
            if (st.vehicle(r.num("vehicleId", 0)) == null) {
                return Store.notFound("车辆");
            }
            if (r.str("name").isEmpty()) {
                return fail(400, "请输入围栏名称");
            }
            boolean circle = "1".equals(r.str("type"));
            if (circle && (r.str("centerPoint").split(",").length != 2 || r.num("radius", 0) <= 0)) {
                return fail(400, "请设置圆心和半径");
            }
            if (!circle && r.str("pathPoints").split(",").length < 6) {
                return fail(400, "请至少选择3个点");
            }
            st.fences.add(obj("id", Store.nextId(st.fences), "vehicleId", (int) r.num("vehicleId", 0),
                    "name", r.str("name"), "type", r.str("type"), "event", r.str("event"), "hours", (int) r.num("hours", 0),
                    "centerPoint", r.str("centerPoint"), "radius", (int) r.num("radius", 0),
                    "pathPoints", circle ? null : r.str("pathPoints"), "createTime", Store.now()));
            return done("围栏设置成功");
        });

        s.route("monitor/chosen", true, r -> {
            List<JSONObject> vehicles = new ArrayList<>();
            for (String id : r.str("vehicleIds").split("\\s*,\\s*")) {
                JSONObject v = id.matches("\\d+") ? st.vehicle(Long.parseLong(id)) : null;
                if (v != null) {
                    vehicles.add(v);
                }
            }
            return ok(obj("list", mapRows(st, vehicles)));
        });
        s.route("monitor/followed", true, r -> ok(Store.page(mapRows(st, where(st.vehicles, v -> v.getBooleanValue("followed"))), r, 20)));
        s.route("monitor/search", true, r -> {
            String[][] keys = {{"plateNumber", "1"}, {"vin", "2"}, {"ownerName", "3"}, {"guid", "4"}};
            for (String[] k : keys) {
                if (r.has(k[0])) {
                    List<JSONObject> rows = rows(st, search(st, Integer.parseInt(k[1]), r.str(k[0])));
                    return ok(obj("list", rows.isEmpty() ? null : rows)); // none found: no list
                }
            }
            return ok(obj("list", new JSONArray()));
        });
        s.route("monitor/devices", true, r -> {
            JSONObject v = st.vehicle(r.num("vehicleId", 0));
            if (v == null) {
                return Store.notFound("车辆");
            }
            JSONArray out = new JSONArray();
            for (JSONObject d : st.devicesOf(v)) {
                JSONObject gps = fix(d, "gps"), station = fix(d, "station"), wifi = fix(d, "wifi");
                out.add(obj("id", d.getIntValue("id"), "guid", d.getString("guid"), "model", st.deviceModel(d).getString("name"),
                        "acc", d.getString("acc"), "speed", d.getDoubleValue("speed"),
                        "gpsLatitude", gps.getDoubleValue("lat"), "gpsLongitude", gps.getDoubleValue("lng"),
                        "gpsAddr", gps.getString("addr"), "gpsLocationTime", gps.getString("time"),
                        "stationLatitude", station.getString("lat"), "stationLongitude", station.getString("lng"),
                        "stationAddr", station.getString("addr"), "stationLocationTime", station.getString("time"),
                        "wifiLatitude", wifi.getString("lat"), "wifiLongitude", wifi.getString("lng"),
                        "wifiAddr", wifi.getString("addr"), "wifiLocationTime", wifi.getString("time")));
            }
            return ok(out);
        });
        s.route("monitor/location", true, r -> {
            JSONObject d = st.device(r.num("deviceId", 0));
            if (d == null) {
                return Store.notFound("设备");
            }
            JSONObject gps = fix(d, "gps"), station = fix(d, "station"), wifi = fix(d, "wifi");
            return ok(obj("gpsLocationTime", gps.getString("time"), "gpsLocationAddr", gps.getString("addr"),
                    "stationLocationTime", station.getString("time"), "stationLocationAddr", station.getString("addr"),
                    "wifiLocationTime", wifi.getString("time"), "wifiLocatioAddr", wifi.getString("addr")));
        });
        s.route("monitor/track", true, r -> track(st, r));
        s.route("monitor/stops", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : Store.newest(where(st.stops, p -> p.getLongValue("vehicleId") == r.num("vehicleId", 0)), "begin")) {
                long minutes = java.time.Duration.between(LocalDateTime.parse(p.getString("begin"), Store.TIME),
                        LocalDateTime.parse(p.getString("end"), Store.TIME)).toMinutes();
                rows.add(obj("beginTime", p.getString("begin"), "endTime", p.getString("end"), "addr", p.getString("addr"),
                        "totalStopTime", (minutes >= 60 ? minutes / 60 + "小时" : "") + minutes % 60 + "分钟"));
            }
            return ok(Store.page(rows, r, 20));
        });
        s.route("monitor/chase", true, r -> {
            JSONObject v = st.vehicle(r.num("vehicleId", 0));
            if (v == null) {
                return Store.notFound("车辆");
            }
            JSONObject row = st.vehicleRow(v);
            JSONArray devices = new JSONArray();
            String acc = "";
            for (JSONObject d : st.devicesOf(v)) {
                JSONObject f = Store.lastFix(d);
                devices.add(obj("id", d.getIntValue("id"), "guid", d.getString("guid"), "model", st.deviceModel(d).getString("deviceModel"),
                        "type", st.deviceModel(d).getIntValue("type"), "addr", f == null ? "" : f.getString("addr"),
                        "locationTime", f == null ? "" : f.getString("time")));
                acc = acc.isEmpty() ? String.valueOf(d.getString("acc")) : acc;
            }
            row.putAll(obj("acc", acc, "latitude", row.get("lastLatitude"), "longitude", row.get("lastLongitude"), "devices", devices));
            return ok(row);
        });
    }

    /** Rows of the map's car list, which reads alarmType as the risk's name. */
    private static List<JSONObject> mapRows(Store st, List<JSONObject> vehicles) {
        List<JSONObject> rows = rows(st, vehicles);
        for (JSONObject row : rows) {
            row.put("alarmType", RISKS[row.getIntValue("alarmType")]);
        }
        return rows;
    }

    private static List<JSONObject> rows(Store st, List<JSONObject> vehicles) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject v : vehicles) {
            rows.add(st.vehicleRow(v));
        }
        return rows;
    }

    /** Vehicles whose plate (1), VIN (2), owner (3) or device number (4) contains the value. */
    static List<JSONObject> search(Store st, int type, String value) {
        return where(st.vehicles, v -> {
            switch (type) {
                case 2:
                    return contains(v.getString("vin"), value);
                case 3:
                    return contains(st.ownerName(v), value);
                case 4:
                    return st.devicesOf(v).stream().anyMatch(d -> contains(d.getString("guid"), value));
                default:
                    return contains(v.getString("plateNumber"), value);
            }
        });
    }

    static List<JSONObject> alarmRows(Store st, List<JSONObject> alarms) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : Store.newest(alarms, "time")) {
            rows.add(st.alarmRow(a));
        }
        return rows;
    }

    private static JSONObject vehicleInfo(Store st, JSONObject v) {
        JSONObject row = st.vehicleRow(v);
        JSONArray devices = new JSONArray();
        for (JSONObject d : st.devicesOf(v)) {
            JSONObject f = Store.lastFix(d);
            devices.add(obj("deviceId", d.getIntValue("id"), "guid", d.getString("guid"),
                    "deviceInfoName", st.deviceModel(d).getString("name"),
                    "deviceStatus", d.getBooleanValue("online") ? "在线" : "离线",
                    "address", f == null ? "" : f.getString("addr"), "time", f == null ? "" : f.getString("time")));
        }
        row.put("deviceList", devices);
        return row;
    }

    /** One kind of fix of a device; an empty one (empty texts, zero position) when it has none. */
    private static JSONObject fix(JSONObject d, String kind) {
        JSONObject f = d.getJSONObject(kind);
        return f != null ? f : obj("lat", "", "lng", "", "addr", "", "time", "");
    }

    /**
     * Track points of a device in time order: dateType 1 today, 2 yesterday, 3 the last seven
     * days, or beginDate..endDate; locationType 0 gives GPS points only, any other also
     * base-station points.
     */
    private static JSONObject track(Store st, Req r) {
        JSONObject d = st.deviceByGuid(r.str("guid"));
        if (d == null) {
            return Store.notFound("设备");
        }
        if (!r.has("beginDate")) {
            LocalDate today = LocalDate.now();
            long type = r.num("dateType", 1);
            LocalDate from = type == 2 ? today.minusDays(1) : type == 3 ? today.minusDays(6) : today;
            LocalDate to = type == 2 ? today.minusDays(1) : today;
            r.params.put("beginDate", from.toString());
            r.params.put("endDate", to.toString());
        }
        JSONObject v = st.vehicle(d.getLongValue("vehicleId"));
        boolean gpsOnly = r.num("locationType", 0) == 0;
        List<JSONObject> points = new ArrayList<>();
        for (JSONObject t : where(st.tracks, t -> t.getString("guid").equals(d.getString("guid")))) {
            for (Object o : t.getJSONArray("points")) {
                JSONArray p = (JSONArray) o;
                String time = p.getString(0);
                if (Store.inRange(time, r, "beginDate", "endDate") && (!gpsOnly || "gps".equals(p.getString(4)))) {
                    String received = LocalDateTime.parse(time, Store.TIME).plusSeconds(3).format(Store.TIME);
                    points.add(obj("latitude", p.getDoubleValue(1), "longitude", p.getDoubleValue(2),
                            "speed", p.getDoubleValue(3), "acc", p.getDoubleValue(3) > 0 ? "开" : "关",
                            "vin", v == null ? "" : v.getString("vin"), "plateNumber", v == null ? "" : v.getString("plateNumber"),
                            "color", v == null ? "" : v.getString("color"), "deviceTime", time, "receviceTime", received));
                }
            }
        }
        points.sort((a, b) -> a.getString("deviceTime").compareTo(b.getString("deviceTime")));
        return ok(Store.page(points, r, 2000).getJSONArray("list"));
    }
}
