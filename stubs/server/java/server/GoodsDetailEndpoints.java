// Stand-in for the app's server, for tests and the start command: what the goods detail page calls besides the detail itself (buy links, PDD authorisation, zero-yuan goods, first-order bag, spikes, rebate of the order placed, share text), computed from the request, goods_detail.json and what this user did before.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class GoodsDetailEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter HOUR_MINUTE = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault());

    /** "phone/itemId" of each buy link handed out: the shops report orders placed through them. */
    private static final Set<String> LINKED = ConcurrentHashMap.newKeySet();
    /** orderId of each order whose rebate was shown. */
    private static final Set<String> SHOWN = ConcurrentHashMap.newKeySet();
    /** orderId of each order whose rebate the user confirmed. */
    private static final Set<String> CONFIRMED = ConcurrentHashMap.newKeySet();
    /** "phone/itemId" of each zero-yuan goods taken. */
    private static final Set<String> ZERO_TAKEN = ConcurrentHashMap.newKeySet();
    /** "phone/seckillId" -> success rate, for each reservation. */
    private static final Map<String, Integer> RESERVED = new ConcurrentHashMap<>();
    /** "phone/seckillId" -> the grab token handed out. */
    private static final Map<String, String> GRAB_TOKENS = new ConcurrentHashMap<>();
    /** seckillId -> mobileNo of the users who grabbed it here. */
    private static final Map<Integer, Set<String>> GRABBED = new ConcurrentHashMap<>();

    private GoodsDetailEndpoints() {
    }

    static void register(AppServer s) {
        // String: the Taobao buy link of itemId for this user (shopType, activityFlag as asked)
        s.route("GET", "sale/v2/goods/extension/link", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            String itemId = req.query("itemId");
            LINKED.add(user.get("mobileNo").getAsString() + "/" + itemId);
            return new JsonPrimitive(link(s, 1, itemId));
        });
        // PddAuthBean: the authorisation page while this user has not authorised PDD, else empty
        s.route("GET", "sale/pdd/bind", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            JsonObject bean = new JsonObject();
            if (!data(s).getAsJsonArray("pddAuthorized").contains(user.get("mobileNo"))) {
                for (Map.Entry<String, JsonElement> e : data(s).getAsJsonObject("pddAuth").entrySet()) {
                    bean.addProperty(e.getKey(), String.format(e.getValue().getAsString(), user.get("id").getAsString()));
                }
            }
            return bean;
        });
        // String: "true" for a user whose VIP card has not ended
        s.route("GET", "sale/user/checkvip", req -> new JsonPrimitive(String.valueOf(isVip(Endpoints.loggedIn(req)))));
        // FirstOrderBagDataBean: the first-order bag of a user with no confirmed order rebate yet, open until the end of today
        s.route("GET", "sale/firstOrder/firstTimeToApp", req -> firstOrderBag(s, Endpoints.loggedIn(req)));
        s.route("GET", "sale/firstOrder/firstTimeToApp/v2", req -> firstOrderBag(s, Endpoints.loggedIn(req)));
        // RebatePackDataBean: the rebate of this user's first order, placed through a link handed
        // out here, whose rebate was not shown yet; no data when there is none
        s.route("GET", "sale/rebate/showUserOtherRebateMoney", req -> {
            String phone = Endpoints.loggedIn(req).get("mobileNo").getAsString();
            for (JsonElement e : data(s).getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("mobileNo").getAsString().equals(phone)
                        && LINKED.contains(phone + "/" + order.get("itemId").getAsString())
                        && SHOWN.add(order.get("orderId").getAsString())) {
                    return rebatePack(order);
                }
            }
            return null;
        });
        s.track("GET", "sale/bury/product/detail");
        s.track("GET", "sale/goodsrecord/record");
        // tracking: ClickRecordUtil's spike and share events; the reward video's award report
        s.track("GET", "sale/event/seckill");
        s.track("GET", "sale/count/goods/share");
        s.track("GET", "sale/count/point/viporde");
        s.track("GET", "sale/bury/zero/activity");
        spikes(s);
        // GoodsShareTextBean: the share-earn text of goods itemId from source, its link, its share page (under the server's H5 root) and share price (the rebate)
        s.route("GET", "sale/v2/goods/extension/shareEarn", req -> {
            Endpoints.loggedIn(req);
            int source = Integer.parseInt(req.query("source"));
            JsonObject goods = detail(s, req, req.query("itemId"), source);
            if (goods == null) throw new AppServer.ApiException(404, "no goods " + req.query("itemId"));
            JsonObject price = goods.getAsJsonObject("normalPrice");
            JsonObject bean = new JsonObject();
            JsonArray banners = goods.has("banners") ? goods.getAsJsonArray("banners") : new JsonArray();
            if (banners.isEmpty()) banners.add(goods.get("coverPic"));
            bean.add("banners", banners);
            bean.add("circleText", data(s).get("shareText"));
            if (goods.has("couponInfo")) bean.add("couponInfo", goods.get("couponInfo"));
            bean.add("finalPrice", price.get("finalPrice"));
            bean.add("goodsTitle", goods.get("goodsTitle"));
            bean.addProperty("linkUrl", link(s, source, goods.get("itemId").getAsString()));
            bean.add("originalPrice", goods.get("originalPrice"));
            bean.add("rebatePrice", price.get("rebatePrice"));
            bean.add("sharePrice", price.get("rebatePrice"));
            bean.addProperty("shareUrl", String.format(data(s).get("sharePage").getAsString(), goods.get("itemId").getAsString()));
            bean.add("volume", goods.get("volume"));
            bean.addProperty("goodsSource", source);
            return bean;
        });
    }

    // ── spikes: GoodsDetailPresenter (AppUrls.SeckillApi), CalendarReminder ──

    private static void spikes(AppServer s) {
        // SeckillBean: reserves spike seckillId for this user, at its base success rate
        s.route("GET", "seckill/grab/appoint/v3", req -> {
            String phone = Endpoints.loggedIn(req).get("mobileNo").getAsString();
            JsonObject spike = spike(s, Integer.parseInt(req.query("seckillId")));
            if (startMillis(spike) <= System.currentTimeMillis()) throw new AppServer.ApiException(1201, "this spike has started");
            int base = spike.get("appointRate").getAsInt();
            int total = RESERVED.computeIfAbsent(phone + "/" + spike.get("seckillId").getAsInt(), k -> base);
            return seckillBean(spike, base, total);
        });
        // SeckillBean: a watched video raises this user's success rate by accelerateRate (to 100 at most)
        s.route("GET", "seckill/grab/video/callback", req -> {
            String phone = Endpoints.loggedIn(req).get("mobileNo").getAsString();
            JsonObject spike = spike(s, Integer.parseInt(req.query("seckillId")));
            String key = phone + "/" + spike.get("seckillId").getAsInt();
            if (!RESERVED.containsKey(key)) throw new AppServer.ApiException(1202, "reserve this spike first");
            int step = data(s).get("accelerateRate").getAsInt();
            return seckillBean(spike, step, RESERVED.merge(key, step, (a, b) -> Math.min(100, a + b)));
        });
        // NoUseDataBean: a grab token for this user while the spike is on
        s.route("GET", "seckill/grap/token", req -> {
            String phone = Endpoints.loggedIn(req).get("mobileNo").getAsString();
            JsonObject spike = spike(s, Integer.parseInt(req.query("seckillId")));
            if (status(s, spike, phone) != 3) throw new AppServer.ApiException(1203, "this spike cannot be grabbed");
            byte[] bytes = new byte[8];
            RANDOM.nextBytes(bytes);
            String token = HexFormat.of().formatHex(bytes);
            GRAB_TOKENS.put(phone + "/" + spike.get("seckillId").getAsInt(), token);
            return new JsonPrimitive(token);
        });
        // body: {seckillId, token}; takes one of the spike's stock for this user
        s.route("POST", "seckill/grab/kill", req -> {
            String phone = Endpoints.loggedIn(req).get("mobileNo").getAsString();
            JsonObject body = req.json().getAsJsonObject();
            JsonObject spike = spike(s, body.get("seckillId").getAsInt());
            int id = spike.get("seckillId").getAsInt();
            String token = body.has("token") ? body.get("token").getAsString() : "";
            if (!token.equals(GRAB_TOKENS.remove(phone + "/" + id))) throw new AppServer.ApiException(1204, "invalid grab token");
            synchronized (GRABBED) {
                if (status(s, spike, phone) != 3) throw new AppServer.ApiException(1205, "sold out");
                GRABBED.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet()).add(phone);
            }
            return null;
        });
        // GrabUserListDataBean: who grabbed spike seckillId, and the spikes not yet started to reserve instead
        s.route("GET", "seckill/grab/userlist", req -> {
            JsonObject spike = spike(s, Integer.parseInt(req.query("seckillId")));
            JsonArray users = data(s).getAsJsonArray("grabbers").deepCopy();
            for (String phone : GRABBED.getOrDefault(spike.get("seckillId").getAsInt(), Set.of())) {
                JsonObject u = new JsonObject();
                u.addProperty("userName", phone.substring(0, 3) + "****" + phone.substring(7));
                users.add(u);
            }
            JsonArray toAppoint = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : data(s).getAsJsonArray("spikes")) {
                JsonObject other = e.getAsJsonObject();
                if (startMillis(other) <= now) continue;
                JsonObject goods = baseGoods(s, other);
                JsonObject a = new JsonObject();
                a.add("goodsName", goods.get("productName"));
                a.add("id", other.get("seckillId"));
                a.add("img", goods.get("productUrl"));
                a.add("seckillPrice", other.get("seckillPrice"));
                a.addProperty("seckillTime", HOUR_MINUTE.format(Instant.ofEpochMilli(startMillis(other))));
                a.addProperty("seckillStartTimeTimeStamp", startMillis(other));
                a.addProperty("endTime", endMillis(other));
                a.add("itemId", other.get("itemId"));
                a.addProperty("source", 1);
                toAppoint.add(a);
            }
            JsonObject bean = new JsonObject();
            bean.add("userSeckillRecordVos", users);
            bean.add("toAppointed", toAppoint);
            return bean;
        });
        // AdvertCodeBean: the reward video that accelerates a spike
        s.route("GET", "sale/seckill/user/video/codeSeatNum", req -> data(s).get("seckillAdvert"));
    }

    // ── the detail's additions (called by Endpoints' detail handler) ──

    /**
     * GoodsDataBean of itemId from source: goods.json's goods with its images, coupon, shop,
     * comment and links, or a spike or zero-yuan goods; null when there is none.
     */
    static JsonObject detail(AppServer s, AppServer.Request req, String itemId, int source) {
        JsonObject bean = null;
        JsonArray all = s.data("goods").getAsJsonObject().getAsJsonArray("goods").deepCopy();
        all.addAll(MallEndpoints.goods(s));
        for (JsonElement g : all) {
            if (g.getAsJsonObject().get("tbProductNo").getAsString().equals(itemId)) {
                bean = Endpoints.goodsDataBean(g.getAsJsonObject(), source);
                JsonObject extras = data(s).getAsJsonObject("extras").getAsJsonObject(itemId);
                if (extras != null) for (Map.Entry<String, JsonElement> e : extras.entrySet()) bean.add(e.getKey(), e.getValue());
            }
        }
        JsonObject zero = bean == null ? zero(s, itemId) : null;
        if (zero != null) {
            bean = zero;
            source = zero.get("goodsSource").getAsInt();
        }
        for (JsonElement e : data(s).getAsJsonArray("spikes")) {
            JsonObject spike = e.getAsJsonObject();
            if (bean == null && spike.get("itemId").getAsString().equals(itemId)) {
                JsonObject user = req.user();
                bean = Endpoints.goodsDataBean(baseGoods(s, spike), source);
                bean.addProperty("itemId", itemId);
                bean.addProperty("activityFlag", 2);
                bean.add("activity", activity(s, spike, user == null ? "" : user.get("mobileNo").getAsString()));
                bean.getAsJsonObject("normalPrice").add("finalPrice", spike.get("seckillPrice"));
                bean.getAsJsonObject("vipPrice").add("finalPrice", spike.get("seckillPrice"));
            }
        }
        if (bean == null) return null;
        bean.add("goodsSourceLogo", data(s).getAsJsonObject("sourceLogos").get(String.valueOf(source)));
        if (source == 3) {
            bean.addProperty("clickUrl", String.format(data(s).get("pddSchema").getAsString(), itemId));
            bean.addProperty("pddMobileShortUrl", link(s, source, itemId));
        } else {
            bean.addProperty("clickUrl", link(s, source, itemId));
        }
        return bean;
    }

    /** A zero-yuan goods as GoodsDataBean: activity 1, paid in full and rebated in full. */
    private static JsonObject zero(AppServer s, String itemId) {
        for (JsonElement e : data(s).getAsJsonArray("zeroGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.get("itemId").getAsString().equals(itemId)) continue;
            JsonObject bean = g.deepCopy();
            JsonObject price = new JsonObject();
            price.addProperty("finalPrice", "0");
            price.add("payPrice", g.get("originalPrice"));
            price.add("rebatePrice", g.get("originalPrice"));
            bean.add("normalPrice", price);
            bean.add("vipPrice", price);
            bean.addProperty("activityFlag", 1);
            return bean;
        }
        return null;
    }

    /**
     * GoodsDataBean.ActivityBean of a spike for this user: 1 not started, 2 reserved, 3 on, 4 sold
     * out or over, 5 grabbed; remainSec is milliseconds to the start (1, 2) or to the end.
     */
    private static JsonObject activity(AppServer s, JsonObject spike, String phone) {
        long now = System.currentTimeMillis();
        int id = spike.get("seckillId").getAsInt();
        int status = status(s, spike, phone);
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("status", status);
        a.addProperty("startTime", startMillis(spike));
        a.addProperty("endTime", endMillis(spike));
        a.addProperty("startTimeMsg", HOUR_MINUTE.format(Instant.ofEpochMilli(startMillis(spike))));
        a.addProperty("remainSec", Math.max(0, (status <= 2 ? startMillis(spike) : endMillis(spike)) - now));
        a.add("totalCount", spike.get("totalCount"));
        a.addProperty("obtainCount", obtained(spike));
        a.addProperty("remainCount", spike.get("totalCount").getAsInt() - obtained(spike));
        a.addProperty("successRate", RESERVED.getOrDefault(phone + "/" + id, 0));
        a.addProperty("isVipExclusive", 0);
        return a;
    }

    private static int status(AppServer s, JsonObject spike, String phone) {
        long now = System.currentTimeMillis();
        int id = spike.get("seckillId").getAsInt();
        if (now < startMillis(spike)) return RESERVED.containsKey(phone + "/" + id) ? 2 : 1;
        if (GRABBED.getOrDefault(id, Set.of()).contains(phone)) return 5;
        if (now >= endMillis(spike) || obtained(spike) >= spike.get("totalCount").getAsInt()) return 4;
        return 3;
    }

    private static int obtained(JsonObject spike) {
        return spike.get("obtainCount").getAsInt() + GRABBED.getOrDefault(spike.get("seckillId").getAsInt(), Set.of()).size();
    }

    /** Spike start: startInMinutes after the start of the current quarter hour, so it stays put between requests. */
    private static long startMillis(JsonObject spike) {
        long quarter = 15 * 60_000L;
        return System.currentTimeMillis() / quarter * quarter + spike.get("startInMinutes").getAsLong() * 60_000L;
    }

    private static long endMillis(JsonObject spike) {
        return startMillis(spike) + spike.get("minutes").getAsLong() * 60_000L;
    }

    private static JsonObject spike(AppServer s, int seckillId) {
        for (JsonElement e : data(s).getAsJsonArray("spikes")) {
            if (e.getAsJsonObject().get("seckillId").getAsInt() == seckillId) return e.getAsJsonObject();
        }
        throw new AppServer.ApiException(404, "no spike " + seckillId);
    }

    private static JsonObject baseGoods(AppServer s, JsonObject spike) {
        for (JsonElement g : s.data("goods").getAsJsonObject().getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("tbProductNo").getAsString().equals(spike.get("goods").getAsString())) return g.getAsJsonObject();
        }
        throw new IllegalStateException("no goods " + spike.get("goods"));
    }

    private static JsonObject seckillBean(JsonObject spike, int rate, int total) {
        int id = spike.get("seckillId").getAsInt();
        JsonObject bean = new JsonObject();
        bean.addProperty("appointCounts", RESERVED.keySet().stream().filter(k -> k.endsWith("/" + id)).count());
        bean.addProperty("appointRate", rate);
        bean.addProperty("totalAppointRate", total);
        bean.addProperty("type", 1);
        return bean;
    }

    // ── helpers ──

    private static JsonObject firstOrderBag(AppServer s, JsonObject user) {
        String phone = user.get("mobileNo").getAsString();
        boolean ordered = false;
        for (JsonElement e : data(s).getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("mobileNo").getAsString().equals(phone) && CONFIRMED.contains(order.get("orderId").getAsString())) ordered = true;
        }
        JsonObject bag = data(s).getAsJsonObject("firstOrderBag");
        bag.addProperty("userId", user.get("id").getAsInt());
        bag.add("userLevel", user.get("vipLevel"));
        bag.addProperty("status", ordered ? 1 : 0);
        bag.addProperty("nowTime", System.currentTimeMillis());
        bag.addProperty("expireTime", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return bag;
    }

    /** GoodsDataBean: a zero-yuan goods taken by this user, once each. */
    static JsonObject obtain(AppServer s, AppServer.Request req) {
        JsonObject user = Endpoints.loggedIn(req);
        JsonObject bean = zero(s, req.query("itemId"));
        if (bean == null) throw new AppServer.ApiException(1101, "this goods is not a zero-yuan goods");
        if (!ZERO_TAKEN.add(user.get("mobileNo").getAsString() + "/" + req.query("itemId"))) {
            throw new AppServer.ApiException(1102, "you have already taken this zero-yuan goods");
        }
        return bean;
    }

    /** sale/rebate/confirm of requestId: the user's order that the shop reported counts as confirmed (any other number is left to EarningsEndpoints). */
    static void confirm(AppServer s, AppServer.Request req) {
        JsonObject user = Endpoints.loggedIn(req);
        for (JsonElement e : data(s).getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("orderId").getAsString().equals(req.query("requestId")) && order.get("mobileNo").equals(user.get("mobileNo"))) CONFIRMED.add(req.query("requestId"));
        }
    }

    static JsonObject order(AppServer s, JsonObject user, String orderNo) {
        for (JsonElement e : data(s).getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("orderId").getAsString().equals(orderNo) && order.get("mobileNo").equals(user.get("mobileNo"))) return order;
        }
        throw new AppServer.ApiException(1301, "no order " + orderNo);
    }

    private static JsonObject rebatePack(JsonObject order) {
        JsonObject bean = new JsonObject();
        bean.add("orderId", order.get("orderId"));
        bean.add("normalAmount", order.get("normalAmount"));
        bean.add("zunJueAmount", order.get("zunJueAmount"));
        bean.addProperty("isZero", 0);
        bean.addProperty("orderSource", "1");
        return bean;
    }

    private static boolean isVip(JsonObject user) {
        return user.get("isVip").getAsInt() == 1 && user.get("vipTime").getAsLong() > System.currentTimeMillis();
    }

    private static String link(AppServer s, int source, String itemId) {
        return String.format(data(s).getAsJsonObject("links").get(String.valueOf(source)).getAsString(), itemId);
    }

    private static JsonObject data(AppServer s) {
        return s.data("goods_detail").getAsJsonObject();
    }
}
