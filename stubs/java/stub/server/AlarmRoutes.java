package stub.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

import static stub.server.Store.contains;
import static stub.server.Store.done;
import static stub.server.Store.fail;
import static stub.server.Store.ok;
import static stub.server.Store.where;

/**
 * Stands in for the app's backend, which can't be had: alarms (lists filtered by type, risk
 * rank, company, time range; per vehicle; search; detail; handling).
 */
final class AlarmRoutes {
    private AlarmRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("alarm/list", true, r -> ok(Store.page(FleetRoutes.alarmRows(st, where(st.alarms, a -> matches(st, r, a))), r, 20)));
        s.route("alarm/history", true, r -> ok(Store.page(FleetRoutes.alarmRows(st, where(st.alarms,
                a -> a.getLongValue("vehicleId") == r.num("vehicleId", 0) && matches(st, r, a))), r, 20)));
        s.route("alarm/search", true, r -> {
            String[] keys = {"plateNum", "vin", "guid", "ownerName"};
            List<JSONObject> rows = FleetRoutes.alarmRows(st, where(st.alarms, a -> {
                JSONObject row = st.alarmRow(a);
                for (String k : keys) {
                    if (r.has(k)) {
                        return contains(row.getString("plateNum".equals(k) ? "plateNumber" : k), r.str(k));
                    }
                }
                return true;
            }));
            return ok(Store.page(rows, r, 20));
        });
        s.route("alarm/types", true, r -> ok(st.alarmTypes));
        s.route("alarm/detail", true, r -> {
            JSONObject a = Store.byId(st.alarms, r.num("alarmId", 0));
            return a == null ? Store.notFound("报警") : ok(st.alarmRow(a));
        });
        s.route("alarm/handle", true, r -> {
            JSONObject a = Store.byId(st.alarms, r.num("alarmId", 0));
            if (a == null) {
                return Store.notFound("报警");
            }
            if (a.getIntValue("operated") != 0) {
                return fail(400, "该报警无需处理");
            }
            a.put("operated", 1);
            a.put("handledBy", r.account.getString("username"));
            return done("处理成功");
        });
    }

    /** Filters: typeCodes ("1,3"), alarmType (risk rank), companyIds (company ids, "2,3"), startTime..endTime. */
    private static boolean matches(Store st, Req r, JSONObject a) {
        long rank = r.num("alarmType", -1);
        JSONObject v = st.vehicle(a.getLongValue("vehicleId"));
        return (!r.has("typeCodes") || Arrays.asList(r.str("typeCodes").split("\\s*,\\s*")).contains(a.getString("type")))
                && (rank < 0 || a.getIntValue("rank") == rank)
                && (!r.has("companyIds") || Arrays.stream(r.str("companyIds").split("\\s*,\\s*")).anyMatch(id -> id.equals(v.getString("companyId"))))
                && Store.inRange(a.getString("time"), r, "startTime", "endTime");
    }
}
