package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
 * Stands in for the app's backend, which can't be had: devices (lists by group or paged,
 * search, scan, details, install records and images, reboot, reporting interval) and the
 * technician's own install, recondition and dismantle forms with their log.
 */
final class DeviceRoutes {
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private DeviceRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("device/list", true, r -> {
            List<JSONObject> found = where(st.devices, d -> matches(st, r, d));
            if (r.has("page")) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject d : found) {
                    rows.add(st.deviceRow(d, false));
                }
                return ok(Store.page(rows, r, 20));
            }
            JSONArray groups = new JSONArray();
            for (JSONObject c : list(st.companies)) {
                if (!idMatches(r, "companyId", c.getLongValue("id"))) {
                    continue;
                }
                for (JSONObject g : list(c.getJSONArray("groups"))) {
                    JSONArray rows = new JSONArray();
                    for (JSONObject d : found) {
                        if (d.getLongValue("groupId") == g.getLongValue("id")) {
                            rows.add(st.deviceRow(d, false));
                        }
                    }
                    if (idMatches(r, "groupId", g.getLongValue("id"))) {
                        groups.add(obj("groupId", g.getIntValue("id"), "groupName", g.getString("name"),
                                "count", rows.size(), "userDeviceList", rows));
                    }
                }
            }
            return ok(groups);
        });
        s.route("device/search", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject d : where(st.devices, d -> contains(d.getString("guid"), r.str("guid")))) {
                rows.add(st.deviceRow(d, true));
            }
            return ok(Store.page(rows, r, 20));
        });
        s.route("device/scan", true, r -> {
            JSONObject d = st.deviceByGuid(r.str("guid"));
            if (d == null) {
                return Store.notFound("设备");
            }
            JSONObject f = Store.lastFix(d);
            return ok(obj("deviceId", d.getIntValue("id"), "guid", d.getString("guid"),
                    "companyId", d.getIntValue("companyId"), "companyName", st.company(d.getLongValue("companyId")).getString("name"),
                    "online", d.getBooleanValue("online") ? "在线" : "离线", "status", Store.installed(d) ? 1 : 0,
                    "typeName", st.deviceModel(d).getString("name"),
                    "address", f == null ? "" : f.getString("addr"), "time", f == null ? "" : f.getString("time")));
        });
        s.route("device/detail", true, r -> {
            JSONObject d = st.device(r.num("deviceId", 0));
            if (d == null) {
                return Store.notFound("设备");
            }
            JSONObject f = Store.lastFix(d);
            JSONObject row = st.deviceRow(d, true);
            row.putAll(obj("companyName", st.company(d.getLongValue("companyId")).getString("name"),
                    "installTime", d.getString("installTime"),
                    "locationAddr", f == null ? "" : f.getString("addr"), "locationTime", f == null ? "" : f.getString("time"),
                    "updateTime", f == null ? "" : f.getString("time"),
                    "alarmCount", where(st.alarms, a -> a.getLongValue("deviceId") == d.getLongValue("id")).size()));
            return ok(row);
        });
        s.route("device/models", true, r -> ok(st.deviceModels));
        s.route("device/records", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : Store.newest(where(st.records, c -> c.getLongValue("deviceId") == r.num("deviceId", 0)), "time")) {
                rows.add(obj("recordType", c.getString("type"), "vin", c.getString("vin"),
                        "technician", c.getString("technician"), "createTime", c.getString("time")));
            }
            return ok(Store.page(rows, r, 20));
        });
        s.route("device/images", true, r -> {
            JSONObject d = st.device(r.num("deviceId", 0));
            if (d == null || d.getLongValue("vehicleId") != r.num("vehicleId", 0)) {
                return fail(400, "该车辆没有此设备");
            }
            return ok(obj("installImg", String.valueOf(d.getOrDefault("installImg", "")),
                    "groupImg", String.valueOf(d.getOrDefault("groupImg", ""))));
        });
        s.route("device/reboot", true, r -> {
            JSONObject d = st.device(r.num("deviceId", 0));
            if (d == null) {
                return Store.notFound("设备");
            }
            d.put("reboot", command(d, r));
            return done(d.getBooleanValue("online") ? "重启指令已下发" : "设备离线，指令将在上线后执行");
        });
        s.route("device/rebootRecord", true, r -> {
            JSONObject d = st.device(r.num("deviceId", 0));
            if (d == null) {
                return Store.notFound("设备");
            }
            JSONObject rec = d.getJSONObject("reboot");
            return ok(rec != null ? rec : obj("setTime", "", "setUserName", "", "takeEffectTime", ""));
        });
        s.route("device/interval", true, r -> interval(st, r));

        s.route("install/jobs", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject j : Store.newest(list(st.jobs), "time")) {
                boolean byGuid = !r.has("guid") || String.valueOf(j.getIntValue("id")).equals(r.str("guid"))
                        || j.getJSONArray("guids").stream().anyMatch(g -> contains((String) g, r.str("guid")));
                if (byGuid && Store.inRange(j.getString("time"), r, "startTime", "endTime")) {
                    out.add(obj("id", j.getIntValue("id"), "deviceType", j.getIntValue("deviceType"), "time", j.getString("time"),
                            "wired", "有线", "wiredNum", j.getIntValue("wiredNum"), "wireless", "无线",
                            "wirelessNum", j.getIntValue("wirelessNum"), "other", "其他", "otherNum", 0));
                }
            }
            return ok(out);
        });
        s.route("install/self", true, r -> selfForm(st, r));
    }

    /** The device filters of the list: company, group, model, installed or not, expiry. */
    private static boolean matches(Store st, Req r, JSONObject d) {
        long install = r.num("installType", 0), server = r.num("serverStatus", 0);
        String expiry = Store.expiryName(d);
        return idMatches(r, "companyId", d.getLongValue("companyId")) && idMatches(r, "groupId", d.getLongValue("groupId"))
                && idMatches(r, "modelId", d.getLongValue("modelId"))
                && (install <= 0 || (install == 1) == Store.installed(d))
                && (server <= 0 || (server == 1 ? "即将过期" : "已过期").equals(expiry));
    }

    /** Who set a command and when; it takes effect now on an online device, else on its return. */
    private static JSONObject command(JSONObject d, Req r) {
        String now = Store.now();
        return obj("setTime", now, "setUserName", r.account.getString("username"),
                "takeEffectTime", d.getBooleanValue("online") ? now : "");
    }

    /**
     * Reporting interval: GET reads it; POST sets mode 1 (minute), 3 (week and time) or 2/4
     * (time, or fixed times joined by ",").
     */
    private static JSONObject interval(Store st, Req r) {
        JSONObject d = st.device(r.num("deviceId", 0));
        if (d == null) {
            return Store.notFound("设备");
        }
        JSONObject in = d.getJSONObject("interval");
        boolean wireless = "GW005W".equals(st.deviceModel(d).getString("deviceModel"));
        if (in == null) {
            // A GW005W reports at an interval only; the other models start at a daily report time.
            in = obj("model", wireless ? 1 : 2, "model1", 10, "model2", "08:00", "model3", obj("time", "08:00", "week", new JSONArray()),
                    "model4", new JSONArray(), "setTime", "", "setUserName", "", "takeEffectTime", "");
            d.put("interval", in);
        }
        if ("POST".equals(r.method)) {
            int model = (int) r.num("model", 0);
            if (r.has("minute")) {
                if (r.num("minute", 0) <= 0) {
                    return fail(400, "请设置间隔时间");
                }
                in.put("model", 1);
                in.put("model1", (int) r.num("minute", 0));
            } else if (r.has("week")) {
                JSONArray week = new JSONArray();
                for (String w : r.str("week").split("\\s*[,，]\\s*")) {
                    for (int i = 0; i < WEEK.length; i++) {
                        if (w.equals(String.valueOf(i + 1)) || w.endsWith(WEEK[i]) || (i == 6 && w.endsWith("天"))) {
                            week.add(i + 1);
                        }
                    }
                }
                if (week.isEmpty() || !r.has("time")) {
                    return fail(400, "请选择星期和时间");
                }
                in.put("model", 3);
                in.put("model3", obj("time", r.str("time"), "week", week));
            } else if (r.has("time") && (model == 2 || model == 4)) {
                in.put("model", model);
                if (model == 2) {
                    in.put("model2", r.str("time"));
                } else {
                    in.put("model4", new JSONArray(new ArrayList<>(java.util.Arrays.asList(r.str("time").split("\\s*,\\s*")))));
                }
            } else {
                return fail(400, "请设置回传时间");
            }
            in.putAll(command(d, r));
            return done("设置成功");
        }
        JSONObject out = new JSONObject(in);
        out.put("deviceModel", st.deviceModel(d).getString("deviceModel"));
        out.put("currentModelDesc", describe(in, wireless));
        return ok(out);
    }

    private static String describe(JSONObject in, boolean wireless) {
        switch (in.getIntValue("model")) {
            case 1:
                return (wireless ? "间隔模式" : "追车模式") + "，每" + in.getIntValue("model1") + "分钟回传";
            case 3:
                StringBuilder days = new StringBuilder();
                for (Object w : in.getJSONObject("model3").getJSONArray("week")) {
                    days.append(days.length() > 0 ? "、" : "").append("周").append(WEEK[((Number) w).intValue() - 1]);
                }
                return "星期模式，" + days + " " + in.getJSONObject("model3").getString("time") + "回传";
            case 4:
                return "定时模式，" + String.join("、", in.getJSONArray("model4").toJavaList(String.class)) + "回传";
            default:
                return "常规模式，每天" + in.getString("model2") + "回传";
        }
    }

    /**
     * The technician's own form: operationType 1 installs devices on a (new or known) vehicle, 2
     * reconditions, replaces or reinstalls them, 3 dismantles them. Devices come as
     * deviceImgList[i].*; each step is recorded and logged as one job.
     */
    private static JSONObject selfForm(Store st, Req r) {
        int op = (int) r.num("operationType", 0);
        JSONObject v;
        if (op == 1) {
            if (r.str("vin").isEmpty() || r.str("plateNumber").isEmpty()) {
                return fail(400, "请填写车架号和车牌号");
            }
            List<JSONObject> known = where(st.vehicles, x -> x.getString("vin").equalsIgnoreCase(r.str("vin")));
            v = known.isEmpty() ? newVehicle(st, r) : known.get(0);
        } else if (op == 2 || op == 3) {
            v = st.vehicle(r.num("vehicleId", 0));
            if (v == null) {
                return Store.notFound("车辆");
            }
        } else {
            return fail(400, "未知的操作类型");
        }
        List<JSONObject> touched = new ArrayList<>();
        for (int i = 0; r.has("deviceImgList[" + i + "].guid") || r.has("deviceImgList[" + i + "].deviceId"); i++) {
            String key = "deviceImgList[" + i + "].";
            JSONObject d = r.has(key + "guid") ? st.deviceByGuid(r.str(key + "guid")) : st.device(r.num(key + "deviceId", 0));
            if (d == null) {
                return Store.notFound("设备" + r.str(key + "guid"));
            }
            if (op == 1 && Store.installed(d) && d.getLongValue("vehicleId") != v.getLongValue("id")) {
                return fail(400, "设备" + d.getString("guid") + "已安装在其他车辆上");
            }
            if (op != 1 && d.getLongValue("vehicleId") != v.getLongValue("id")) {
                return fail(400, "设备" + d.getString("guid") + "不在该车辆上");
            }
            int type = op == 1 ? 1 : op == 3 ? 3 : (int) r.num(key + "overhaulType", 1);
            if (op == 2 && type == 2) {
                JSONObject nd = st.deviceByGuid(r.str(key + "replaceGuid"));
                if (nd == null || Store.installed(nd)) {
                    return fail(400, "替换设备不存在或已安装");
                }
                unbind(st, d, v, r, "拆除");
                d = nd;
            }
            if (op == 3) {
                d.put("removeImg", r.str(key + "removeImg"));
                unbind(st, d, v, r, "拆除");
            } else {
                if (op == 1 || type != 1) {
                    d.put("vehicleId", v.getIntValue("id"));
                    d.put("companyId", v.getIntValue("companyId"));
                    d.put("groupId", v.getIntValue("groupId"));
                    d.put("installTime", Store.now());
                }
                for (String k : new String[]{"installImg", "groupImg", "installSite"}) {
                    if (r.has(key + k)) {
                        d.put(k, r.str(key + k));
                    }
                }
                record(st, d, v, r, type == 1 && op == 2 ? "检修" : "安装");
            }
            touched.add(d);
        }
        if (touched.isEmpty()) {
            return fail(400, "请选择设备");
        }
        int wired = 0;
        JSONArray guids = new JSONArray();
        for (JSONObject d : touched) {
            wired += st.deviceModel(d).getIntValue("type") == 1 ? 1 : 0;
            guids.add(d.getString("guid"));
        }
        st.jobs.add(obj("id", Store.nextId(st.jobs), "deviceType", op, "time", Store.now(), "guids", guids,
                "wiredNum", wired, "wirelessNum", touched.size() - wired));
        return done("提交成功");
    }

    private static JSONObject newVehicle(Store st, Req r) {
        JSONObject c = obj("id", Store.nextId(st.customers), "name", r.str("name"), "phone", r.str("phone"));
        st.customers.add(c);
        long companyId = r.num("companyId", 0);
        JSONArray groups = st.company(companyId).getJSONArray("groups");
        long modelId = r.num("model", 0), seriesId = st.seriesIdOf(modelId);
        JSONObject v = obj("id", Store.nextId(st.vehicles), "companyId", (int) companyId,
                "groupId", groups == null || groups.isEmpty() ? 0 : groups.getJSONObject(0).getIntValue("id"),
                "customerId", c.getIntValue("id"), "vin", r.str("vin").toUpperCase(), "plateNumber", r.str("plateNumber"),
                "color", r.str("color"), "brandId", (int) r.num("brand", 0), "seriesId", (int) seriesId, "modelId", (int) modelId,
                "risk", 0, "followed", false, "createTime", Store.now());
        st.vehicles.add(v);
        return v;
    }

    private static void unbind(Store st, JSONObject d, JSONObject v, Req r, String type) {
        d.put("vehicleId", 0);
        d.remove("installImg");
        d.remove("groupImg");
        record(st, d, v, r, type);
    }

    private static void record(Store st, JSONObject d, JSONObject v, Req r, String type) {
        st.records.add(obj("deviceId", d.getIntValue("id"), "type", type, "vin", v.getString("vin"),
                "technician", r.account.getString("username"), "time", Store.now()));
    }
}
