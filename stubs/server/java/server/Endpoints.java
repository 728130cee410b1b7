// Stand-in for the app's server, for tests and the start command: the endpoints, one handler each, grouped by the issue that brought them in; each computes its answer from the request and the data files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.HexFormat;

final class Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Endpoints() {
    }

    static void register(AppServer s) {
        start(s);
        login(s);
    }

    // ── start: WelcomeViewModel, WelcomeActivity (SaleApiService, SaleApi, AppUrls.BuryApi) ──

    private static void start(AppServer s) {
        // SplashBean
        s.route("GET", "sale/base/screen/view.do", req -> config(s).get("splash"));
        // SplashBean: only channelCode, the channel this device was attributed to through toutiao
        s.route("GET", "sale/base/bind/toutiao", req -> {
            JsonObject bean = new JsonObject();
            bean.addProperty("channelCode", attributedChannel(s, req, "toutiao"));
            return bean;
        });
        // String: the channel this device was attributed to through the screen bind, or ""
        s.route("GET", "sale/base/screen/bind", req -> new JsonPrimitive(attributedChannel(s, req, "screen")));
        // List<String>
        s.route("GET", "sale/domain/list", req -> config(s).get("domains"));
        // ParamBean: the row of the asked paramCode
        s.route("GET", "sale/system/byParamCode", req -> {
            String code = req.query("paramCode");
            for (JsonElement row : config(s).getAsJsonArray("params")) {
                if (row.getAsJsonObject().get("paramCode").getAsString().equals(code)) return row;
            }
            return null;
        });
        // body: JSON array of paramCodes; data: {paramCode: paramValue} for the known ones
        s.route("POST", "sale/system/byParamCode/list", req -> {
            JsonArray asked = req.json().getAsJsonArray();
            JsonObject values = new JsonObject();
            for (JsonElement row : config(s).getAsJsonArray("params")) {
                JsonObject r = row.getAsJsonObject();
                if (asked.contains(r.get("paramCode"))) values.add(r.get("paramCode").getAsString(), r.get("paramValue"));
            }
            return values;
        });
        // Boolean
        s.route("GET", "sale/system/privacyAgreement/check", req -> config(s).get("privacyAgreement"));
        // body: {positionCode, positionSort, version, popupTime, popupUserLevel, popupNewRouteType}; AppDialogBean
        s.route("POST", "sale/popup/new/check", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String position = body.has("positionCode") ? body.get("positionCode").getAsString() : "";
            JsonObject popups = s.data("popups").getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.add("popupNewVos", atPosition(popups.getAsJsonArray("popupNewVos"), position));
            bean.add("backPopupNew", atPosition(popups.getAsJsonArray("backPopupNew"), position));
            bean.add("popupUserLevel", popups.get("popupUserLevel"));
            return bean;
        });
        // tracking: ClickRecordUtil.recordShowEvent, recordVipEvent, recordAdvertBehavior
        s.track("GET", "sale/count/authorizations/stub");
        s.track("GET", "sale/count/point/hfive/link/noLogin");
        s.track("POST", "sale/count/point/advertising");
    }

    // ── login: LoginActivity, GetVerifyCodeActivity, LoginViewModel, one-key login helpers ──

    private static void login(AppServer s) {
        for (JsonElement u : s.data("users").getAsJsonObject().getAsJsonArray("users")) {
            s.users.put(u.getAsJsonObject().get("mobileNo").getAsString(), u.getAsJsonObject());
        }
        // String; the code goes to lastSmsCode(phone) and standard output, as there is no SMS here
        s.route("POST", "sale/login/loginregister/{mobileNo}/sms/sendsmscode", req -> {
            String phone = req.pathParams.get("mobileNo");
            if (!phone.matches("1\\d{10}")) throw new AppServer.ApiException(1001, "invalid mobile number");
            String code = String.format("%04d", RANDOM.nextInt(10_000));
            s.smsCodes.put(phone, code);
            System.out.println("[AppServer] SMS code for " + phone + ": " + code);
            return null;
        });
        // body: {loginType, mobileNo, smsCode, physicsReturn?}; LoginDataBean.DataBean
        s.route("POST", "sale/login/loginregister/sms/v2", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String phone = body.has("mobileNo") ? body.get("mobileNo").getAsString() : "";
            String code = body.has("smsCode") ? body.get("smsCode").getAsString() : "";
            if (code.isEmpty() || !code.equals(s.smsCodes.get(phone))) {
                throw new AppServer.ApiException(1002, "wrong verification code");
            }
            s.smsCodes.remove(phone);
            JsonObject user = loginUser(s, req, phone);
            byte[] bytes = new byte[16];
            RANDOM.nextBytes(bytes);
            String token = HexFormat.of().formatHex(bytes);
            s.tokens.put(token, phone);
            JsonObject authInfo = new JsonObject();
            authInfo.addProperty("token", token);
            authInfo.add("user", user);
            JsonObject data = config(s).getAsJsonObject("login");
            data.add("authInfo", authInfo);
            return data;
        });
        // query: validToken, physicsReturn, loginType; no carrier token can be verified here
        s.route("GET", "sale/login/one/click", req -> {
            throw new AppServer.ApiException(1003, "one-click login is not available, log in with an SMS code");
        });
        // tracking: ClickRecordUtil.recordLoginBehavior, recordFavoriteVisit, recordSimpleEvent;
        // ApiClient.reportLogin and the one-key helpers' reportLog
        s.track("POST", "sale/login/event");
        s.track("GET", "sale/count/flash/mobile/login/visit");
        s.track("GET", "sale/count/point/hfive/link");
        s.track("GET", "sale/count/point/login/behavior");
        s.track("GET", "sale/count/point/oneclick/error");
    }

    // ── helpers ───────────────────────────────────────────────────────────────

    private static JsonObject config(AppServer s) {
        return s.data("config").getAsJsonObject();
    }

    /** The channel of the first attribution of this kind whose oaid or androidid header matches. */
    private static String attributedChannel(AppServer s, AppServer.Request req, String via) {
        String oaid = req.header("oaid");
        String androidId = req.header("androidid");
        for (JsonElement e : config(s).getAsJsonArray("attributions")) {
            JsonObject a = e.getAsJsonObject();
            if (!via.equals(a.get("via").getAsString())) continue;
            if ((!oaid.isEmpty() && oaid.equals(a.get("oaid").getAsString()))
                    || (!androidId.isEmpty() && androidId.equals(a.get("androidid").getAsString()))) {
                return a.get("channelCode").getAsString();
            }
        }
        return "";
    }

    private static JsonArray atPosition(JsonArray popups, String position) {
        JsonArray out = new JsonArray();
        for (JsonElement p : popups) {
            if (position.equals(p.getAsJsonObject().get("positionCode").getAsString())) out.add(p);
        }
        return out;
    }

    /** The user of this phone, created from users.json's newUser when new; stamped with this login. */
    private static JsonObject loginUser(AppServer s, AppServer.Request req, String phone) {
        long now = System.currentTimeMillis();
        synchronized (s.users) {
            JsonObject user = s.users.get(phone);
            if (user == null) {
                int id = s.users.values().stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1;
                user = s.data("users").getAsJsonObject().getAsJsonObject("newUser");
                user.addProperty("id", id);
                user.addProperty("mobileNo", phone);
                user.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
                user.addProperty("channelCode", req.header("platform"));
                user.addProperty("sourceCode", req.header("sourceCode"));
                user.addProperty("registerTime", now);
                user.addProperty("createTime", now);
                user.addProperty("activateTime", now);
                s.users.put(phone, user);
            }
            user.addProperty("appLogin", 1);
            user.addProperty("lastLoginTime", now);
            user.addProperty("updateTime", now);
            return user.deepCopy();
        }
    }
}
