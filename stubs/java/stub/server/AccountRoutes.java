package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stub.server.Store.done;
import static stub.server.Store.fail;
import static stub.server.Store.list;
import static stub.server.Store.obj;
import static stub.server.Store.ok;
import static stub.server.Store.where;

/**
 * Stands in for the app's backend, which can't be had: accounts (password and SMS-code login,
 * tokens, password and mobile changes), messages, feedback, uploads, the home counts and the
 * app version with its update package.
 */
final class AccountRoutes {
    private static final Random RANDOM = new Random();

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("user/login", false, r -> {
            JSONObject a = account(st, r.str("username"));
            if (a == null || !a.getString("password").equals(r.str("password"))) {
                return fail(400, "账号或密码错误");
            }
            return session(st, a);
        });
        s.route("user/captcha", false, r -> {
            if (!r.str("mobile").matches("1\\d{10}")) {
                return fail(400, "手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.codes.put(r.str("mobile"), code);
            return ok("验证码已发送至" + r.str("mobile"));
        });
        s.route("user/loginByCaptcha", false, r -> {
            JSONObject a = account(st, r.str("mobile"));
            if (a == null) {
                return fail(400, "该手机号未注册");
            }
            if (!useCode(st, r.str("mobile"), r.str("captcha"))) {
                return fail(400, "验证码错误");
            }
            return session(st, a);
        });
        s.route("user/verifyCaptcha", true, r -> {
            if (!r.str("mobile").equals(r.account.getString("mobile"))) {
                return fail(400, "不是当前绑定的手机号");
            }
            return useCode(st, r.str("mobile"), r.str("captcha")) ? done("验证成功") : fail(400, "验证码错误");
        });
        s.route("user/changeMobile", true, r -> {
            String mobile = r.str("newMobile");
            if (account(st, mobile) != null) {
                return fail(400, "该手机号已被使用");
            }
            if (!useCode(st, mobile, r.str("captcha"))) {
                return fail(400, "验证码错误");
            }
            r.account.put("mobile", mobile);
            return done("手机号修改成功");
        });
        s.route("user/changePassword", true, r -> {
            if (r.str("newPassword").length() < 6) {
                return fail(400, "密码至少6位");
            }
            r.account.put("password", r.str("newPassword"));
            return done("密码修改成功");
        });

        s.route("message/list", true, r -> ok(obj("list", Store.newest(list(st.messages), "time").stream()
                .map(AccountRoutes::messageRow).collect(java.util.stream.Collectors.toList()))));
        s.route("message/detail", true, r -> {
            JSONObject m = Store.byId(st.messages, r.num("id", 0));
            if (m == null) {
                return Store.notFound("消息");
            }
            m.put("status", 1);
            return ok(messageRow(m));
        });

        s.route("feedback/add", true, r -> {
            if (r.str("content").isEmpty()) {
                return fail(400, "请填写反馈内容");
            }
            JSONArray paths = new JSONArray();
            List<Req.Part> parts = r.files.get("files");
            if (parts != null) {
                for (Req.Part p : parts) {
                    paths.add(st.save(p));
                }
            }
            st.feedback.add(obj("id", st.feedback.size() + 1, "accountId", r.account.getIntValue("id"),
                    "content", r.str("content"), "files", paths, "time", Store.now()));
            return done("提交成功");
        });
        s.route("file/upload", true, r -> {
            List<Req.Part> parts = r.files.get("image");
            if (parts == null || parts.isEmpty() || parts.get(0).bytes.length == 0) {
                return fail(400, "请选择图片");
            }
            return ok(obj("url", st.save(parts.get(0))));
        });

        s.route("app/version", true, r -> done("最新版本 " + st.version.getString("versionShort")));
        s.route("app/latest", false, r -> {
            String url = st.baseUrl + "files/app/latest.apk";
            JSONObject v = new JSONObject(st.version);
            v.put("build", v.getString("version"));
            v.put("installUrl", url);
            v.put("install_url", url);
            v.put("direct_install_url", url);
            v.put("update_url", url);
            v.put("updated_at", (int) (System.currentTimeMillis() / 1000));
            v.put("binary", obj("fsize", st.apk().length));
            return v;
        });

        s.route("home/count", true, r -> ok(obj(
                "highRisk", where(st.alarms, a -> a.getIntValue("operated") == 0 && a.getIntValue("rank") == 2).size(),
                "warning", where(st.alarms, a -> a.getIntValue("operated") == 0 && a.getIntValue("rank") == 1).size(),
                "chaseCount", where(st.vehicles, v -> st.devicesOf(v).stream().anyMatch(d ->
                        d.getJSONObject("interval") != null && d.getJSONObject("interval").getIntValue("model") == 1
                                && !"GW005W".equals(st.deviceModel(d).getString("deviceModel")))).size(),
                "deviceStock", where(st.devices, d -> !Store.installed(d)).size())));
    }

    /** The account of a mobile (or user name), or null. */
    private static JSONObject account(Store st, String login) {
        for (JSONObject a : list(st.accounts)) {
            if (a.getString("mobile").equals(login) || a.getString("username").equals(login)) {
                return a;
            }
        }
        return null;
    }

    /** A code is good once, and only the last one sent to that mobile. */
    private static boolean useCode(Store st, String mobile, String code) {
        if (code.isEmpty() || !code.equals(st.codes.get(mobile))) {
            return false;
        }
        st.codes.remove(mobile);
        return true;
    }

    private static JSONObject session(Store st, JSONObject a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, a);
        JSONObject company = st.company(a.getLongValue("companyId"));
        return ok(obj("token", token, "userMessage", obj("id", a.getIntValue("id"),
                "companyId", a.getIntValue("companyId"), "companyName", company.getString("name"),
                "userImage", a.getString("userImage"), "mobile", a.getString("mobile"),
                "username", a.getString("username"))));
    }

    private static JSONObject messageRow(JSONObject m) {
        return obj("id", m.getLongValue("id"), "topic", m.getString("topic"), "content", m.getString("content"),
                "createTime", m.getString("time"), "status", m.getIntValue("status"));
    }
}
