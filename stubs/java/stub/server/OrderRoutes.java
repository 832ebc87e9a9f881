/*
 * Registers the order, car catalogue, city and technician routes on the server and answers them
 * from its Store. Registration first gives each stored order a statusRecords trail with one entry
 * per status from 1 up to its current one, an hour apart from its creation time; a withdrawn order
 * (status 6) keeps only entries 1 and 6. Order lists filter by status, plate and VIN, sort newest
 * first and page 20 rows unless the request sets a limit. A submission builds one pending order
 * per listed vehicle and stores none unless all of them pass their checks. The car/ routes reply
 * in a status/msg/result envelope.
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stub.server.Store.contains;
import static stub.server.Store.fail;
import static stub.server.Store.list;
import static stub.server.Store.obj;
import static stub.server.Store.ok;
import static stub.server.Store.where;

/**
 * Stands in for the app's backend, which can't be had: work orders (install 1, overhaul 2,
 * dismantle 3; status 1 pending .. 6 withdrawn), the vehicle catalogue in the app's and in the
 * catalogue service's form, cities and technicians.
 */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        for (JSONObject o : list(st.orders)) {
            JSONArray recs = new JSONArray();
            LocalDateTime t = LocalDateTime.parse(o.getString("createTime"), Store.TIME);
            int status = o.getIntValue("status");
            for (int k = 1; k <= status; k++) {
                if (status != 6 || k == 1 || k == 6) {
                    recs.add(obj("status", k, "time", t.plusHours(k - 1).format(Store.TIME)));
                }
            }
            o.put("statusRecords", recs);
        }

        s.route("order/list", true, r -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.newest(where(st.orders, o -> (!r.has("status") || o.getIntValue("status") == r.num("status", 0))
                    && (!r.has("plateNum") || contains(o.getJSONObject("vehicle").getString("plateNum"), r.str("plateNum")))
                    && (!r.has("vin") || contains(o.getJSONObject("vehicle").getString("vin"), r.str("vin")))), "createTime")) {
                JSONObject v = o.getJSONObject("vehicle");
                int[] counts = counts(st, o);
                rows.add(obj("id", o.getIntValue("id"), "orderType", o.getIntValue("orderType"), "orderNum", o.getString("orderNum"),
                        "creatTime", o.getString("createTime"), "contact", o.getString("contact"), "plateNum", v.getString("plateNum"),
                        "vin", v.getString("vin"), "brandModel", brandModel(st, v), "address", o.getString("address"),
                        "v01", counts[0], "v02", counts[1], "status", o.getIntValue("status")));
            }
            return ok(Store.page(rows, r, 20));
        });
        s.route("order/detail", true, r -> {
            JSONObject o = Store.byId(st.orders, r.num("id", 0));
            return o == null ? Store.notFound("工单") : ok(detail(st, o));
        });
        s.route("order/count", true, r -> {
            int[] n = new int[7];
            for (JSONObject o : list(st.orders)) {
                n[Math.min(6, Math.max(0, o.getIntValue("status")))]++;
            }
            return ok(obj("totalOrder", st.orders.size(), "noAcceptOrder", n[1], "acceptOrder", n[2], "noCheck", n[3],
                    "noCheckAgein", n[4], "finishOrder", n[5]));
        });
        s.route("order/install", true, r -> submit(st, r, 1));
        s.route("order/overhaul", true, r -> submit(st, r, 2));
        s.route("order/dismantle", true, r -> submit(st, r, 3));

        s.route("catalogue/brands", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : list(st.brands)) {
                out.add(obj("id", b.getLongValue("id"), "name", b.getString("name"), "logo", logo(st, b)));
            }
            return ok(out);
        });
        s.route("catalogue/series", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject sr : list(st.brand(r.num("id", 0)).getJSONArray("series"))) {
                JSONArray models = new JSONArray();
                for (JSONObject m : list(sr.getJSONArray("models"))) {
                    models.add(obj("id", m.getIntValue("id"), "name", m.getString("name")));
                }
                out.add(obj("id", sr.getIntValue("id"), "name", sr.getString("name"), "brandModels", models));
            }
            return ok(out);
        });
        s.route("car/brand", false, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : list(st.brands)) {
                out.add(obj("id", b.getIntValue("id"), "name", b.getString("name"), "initial", b.getString("initial"),
                        "logo", logo(st, b), "depth", 1));
            }
            return jisu(out);
        });
        s.route("car/type", false, r -> {
            JSONObject b = Store.byId(st.brands, r.num("parentid", 0));
            if (b == null) {
                return jisu(new JSONArray());
            }
            JSONArray series = new JSONArray();
            for (JSONObject sr : list(b.getJSONArray("series"))) {
                series.add(obj("id", sr.getIntValue("id"), "name", sr.getString("name"),
                        "fullname", b.getString("name") + sr.getString("name"), "logo", logo(st, b), "depth", 3, "salestate", "在销"));
            }
            JSONArray out = new JSONArray();
            out.add(obj("id", b.getIntValue("id"), "name", b.getString("name"), "initial", b.getString("initial"),
                    "fullname", b.getString("name"), "list", series));
            return jisu(out);
        });
        s.route("car/car", false, r -> {
            for (JSONObject b : list(st.brands)) {
                JSONObject sr = Store.byId(b.getJSONArray("series"), r.num("parentid", 0));
                if (sr != null) {
                    JSONArray models = new JSONArray();
                    for (JSONObject m : list(sr.getJSONArray("models"))) {
                        models.add(obj("id", m.getIntValue("id"), "name", m.getString("name"), "yeartype", m.getString("year"),
                                "logo", logo(st, b), "price", m.getString("price"), "listdate", m.getString("year") + "-01",
                                "productionstate", "在产", "salestate", "在销", "sizetype", "轿车"));
                    }
                    return jisu(obj("id", sr.getIntValue("id"), "name", sr.getString("name"), "initial", b.getString("initial"),
                            "fullname", b.getString("name") + sr.getString("name"), "logo", logo(st, b), "salestate", "在销",
                            "depth", 3, "list", models));
                }
            }
            return obj("status", 201, "msg", "没有信息");
        });

        s.route("city/list", true, r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : list(st.provinces)) {
                for (JSONObject c : list(p.getJSONArray("cities"))) {
                    out.add(obj("code", c.getString("code"), "name", c.getString("name")));
                }
            }
            return ok(out);
        });
        s.route("technician/list", true, r -> {
            String city = r.str("city");
            JSONArray out = new JSONArray();
            for (JSONObject t : where(st.technicians, t -> city.length() >= 4 && t.getString("city").startsWith(city.substring(0, 4)))) {
                out.add(obj("id", t.getIntValue("id"), "realName", t.getString("realName"), "username", t.getString("username")));
            }
            return ok(out);
        });
    }

    private static JSONObject jisu(Object result) {
        return obj("status", 0, "msg", "ok", "result", result);
    }

    private static String logo(Store st, JSONObject brand) {
        return st.baseUrl + "files/seed/brand-" + brand.getIntValue("id") + ".png";
    }

    /** An order vehicle's brand and its model (series) apart; the details screen joins them. */
    private static String[] brandAndModel(Store st, JSONObject orderVehicle) {
        JSONObject v = st.vehicle(orderVehicle.getLongValue("vehicleId"));
        if (v != null) {
            return new String[]{st.brand(v.getLongValue("brandId")).getString("name"), st.series(v.getLongValue("seriesId")).getString("name")};
        }
        return new String[]{first(orderVehicle.getString("brand"), ""), first(orderVehicle.getString("brandModel"), "")};
    }

    private static String brandModel(Store st, JSONObject orderVehicle) {
        return String.join(" ", brandAndModel(st, orderVehicle)).trim();
    }

    /** Wired and wireless device counts of an order. */
    private static int[] counts(Store st, JSONObject o) {
        int[] n = new int[2];
        for (JSONObject d : installs(st, o)) {
            n[d.getIntValue("type") == 1 ? 0 : 1] += d.getIntValue("num");
        }
        return n;
    }

    /** Install orders: model and count per line; overhaul/dismantle orders: one line per device. */
    private static List<JSONObject> installs(Store st, JSONObject o) {
        List<JSONObject> out = new ArrayList<>();
        if (o.getIntValue("orderType") == 1) {
            for (JSONObject line : list(o.getJSONArray("devices"))) {
                JSONObject m = Store.byId(st.deviceModels, line.getLongValue("modelId"));
                m = m != null ? m : new JSONObject();
                out.add(obj("deviceId", line.getIntValue("modelId"), "num", line.getIntValue("num"), "type", m.getIntValue("type"),
                        "guid", "", "model", m.getString("deviceModel"), "deviceCompanyName", m.getString("maker")));
            }
        } else {
            for (Object id : o.getJSONArray("overhauls")) {
                JSONObject d = st.device(((Number) id).longValue());
                JSONObject m = st.deviceModel(d);
                out.add(obj("deviceId", d.getIntValue("id"), "num", 1, "type", m.getIntValue("type"), "guid", d.getString("guid"),
                        "model", m.getString("deviceModel"), "deviceCompanyName", m.getString("maker")));
            }
        }
        return out;
    }

    private static JSONObject detail(Store st, JSONObject o) {
        JSONObject v = o.getJSONObject("vehicle");
        List<JSONObject> lines = installs(st, o);
        boolean install = o.getIntValue("orderType") == 1;
        JSONArray remarks = new JSONArray();
        JSONArray stored = o.getJSONArray("technicianRemark");
        for (int i = 0; stored != null && i < stored.size(); i++) {
            remarks.add(obj("remark", stored.getString(i)));
        }
        JSONObject tech = Store.byId(st.technicians, o.getLongValue("technicianId"));
        String[] brandAndModel = brandAndModel(st, v);
        JSONObject vehicle = obj("vehicleId", v.getIntValue("vehicleId"), "plateNum", v.getString("plateNum"),
                "name", v.getString("name"), "vin", v.getString("vin"),
                "brand", brandAndModel[0], "brandModel", brandAndModel[1], "statusRecords", o.getJSONArray("statusRecords"),
                "deviceInstalls", install ? lines : new ArrayList<>(), "deviceOverhauls", install ? new ArrayList<>() : lines);
        JSONArray vehicles = new JSONArray();
        vehicles.add(vehicle);
        return obj("id", o.getIntValue("id"), "orderType", o.getIntValue("orderType"), "status", o.getIntValue("status"),
                "examine", o.getIntValue("examine"), "companyName", st.company(o.getLongValue("companyId")).getString("name"),
                "contact", o.getString("contact"), "contactPhone", o.getString("contactPhone"),
                "technicianName", tech == null ? "" : tech.getString("realName"), "address", o.getString("address"),
                "remark", o.getString("remark"), "faultType", o.getString("faultType"), "faultInfo", o.getString("faultInfo"),
                "removeCause", o.getString("removeCause"), "serverTime", o.getString("serverTime"),
                "technicianRemark", remarks, "vehicleList", vehicles);
    }

    /** A submitted order (JSON body): one new pending order per vehicle of its vehicleList. */
    private static JSONObject submit(Store st, Req r, int type) {
        JSONObject body = r.json;
        if (body == null || body.getJSONArray("vehicleList") == null || body.getJSONArray("vehicleList").isEmpty()) {
            return fail(400, "请选择车辆");
        }
        JSONObject dto = body.getJSONObject("vehicleDto");
        List<JSONObject> made = new ArrayList<>();
        for (JSONObject item : list(body.getJSONArray("vehicleList"))) {
            JSONObject known = st.vehicle(item.getLongValue("vehicleId"));
            JSONObject v = obj("vehicleId", known == null ? 0 : known.getIntValue("id"),
                    "plateNum", first(item.getString("plateNum"), dto == null ? null : dto.getString("plateNumber")),
                    "name", first(item.getString("name"), dto == null ? null : dto.getString("name")),
                    "vin", first(item.getString("vin"), dto == null ? null : dto.getString("vin")),
                    "color", first(item.getString("color"), dto == null ? null : dto.getString("color")));
            if (known == null && dto != null) {
                JSONObject series = st.series(st.seriesIdOf(dto.getLongValue("modelId")));
                v.put("brand", st.brand(dto.getLongValue("brandId")).getString("name"));
                v.put("brandModel", first(series.getString("name"), ""));
            }
            JSONObject o = obj("id", Store.nextId(st.orders) + made.size(), "orderType", type, "status", 1, "companyId", body.getIntValue("companyId"),
                    "contact", v.getString("name"), "contactPhone", body.getString("contactPhone"), "address", body.getString("address"),
                    "areaCode", body.getString("areaCode"), "technicianId", body.getIntValue("technicianId"),
                    "examine", body.getIntValue("examine"), "remark", body.getString("remark"), "faultType", body.getString("faultType"),
                    "faultInfo", body.getString("faultInfo"), "removeCause", body.getString("removeCause"),
                    "serverTime", body.getString("serverTime"), "createTime", Store.now(), "vehicle", v,
                    "statusRecords", new JSONArray(new ArrayList<>(java.util.Collections.singletonList(obj("status", 1, "time", Store.now())))));
            o.put("orderNum", String.format("GD%04d", o.getIntValue("id")));
            if (type == 1) {
                JSONArray lines = new JSONArray();
                for (JSONObject d : list(first(item.getJSONArray("deviceInstalls"), new JSONArray()))) {
                    if (d.getIntValue("num") > 0) {
                        lines.add(obj("modelId", d.getIntValue("deviceModel"), "num", d.getIntValue("num")));
                    }
                }
                if (lines.isEmpty()) {
                    return fail(400, "请选择安装设备");
                }
                o.put("devices", lines);
            } else {
                if (known == null) {
                    return Store.notFound("车辆");
                }
                JSONArray ids = new JSONArray();
                for (JSONObject d : list(first(item.getJSONArray("deviceOverhauls"), new JSONArray()))) {
                    JSONObject dev = st.device(d.getLongValue("deviceId"));
                    dev = dev != null ? dev : d.getString("guid") == null ? null : st.deviceByGuid(d.getString("guid"));
                    if (dev == null || dev.getLongValue("vehicleId") != known.getLongValue("id")) {
                        return fail(400, "设备不在该车辆上");
                    }
                    ids.add(dev.getIntValue("id"));
                }
                if (ids.isEmpty()) {
                    return fail(400, type == 2 ? "请选择检修设备" : "请选择拆除设备");
                }
                o.put("overhauls", ids);
            }
            made.add(o);
        }
        st.orders.addAll(made);
        return Store.done("提交成功");
    }

    private static <T> T first(T a, T b) {
        return a != null && !"".equals(a) ? a : b;
    }
}
