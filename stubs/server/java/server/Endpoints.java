// Stand-in for the app's server, for tests and the start command: the endpoints, one handler each, grouped by area; each computes its answer from the request and the data files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;

final class Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Endpoints() {
    }

    static void register(AppServer s) {
        start(s);
        login(s);
        home(s);
        malls(s);
        mine(s);
        goodsDetail(s);
        GoodsDetailEndpoints.register(s);
        SearchEndpoints.register(s);
        WebEndpoints.register(s);
        TaskEndpoints.register(s);
        HomeTabEndpoints.register(s);
        MallEndpoints.register(s);
        BSideEndpoints.register(s);
        MineEndpoints.register(s);
        EarningsEndpoints.register(s);
        AdEndpoints.register(s);
        PerksEndpoints.register(s);
        HomePopupEndpoints.register(s);
        UpdateEndpoints.register(s);
    }

    // ── start: WelcomeViewModel, WelcomeActivity (SaleApiService, SaleApi, AppUrls.BuryApi) ──

    private static void start(AppServer s) {
        // SplashBean, with the H5 address (WebEndpoints) and bflag for a device under review (BSideEndpoints)
        s.route("GET", "sale/base/screen/view.do", req -> BSideEndpoints.splash(s, req, WebEndpoints.splash(s, config(s).get("splash")).getAsJsonObject()));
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
            // only the popups after the one the app last showed here (its positionSort), so each shows once
            String sort = body.has("positionSort") ? body.get("positionSort").getAsString() : "";
            int shown = sort.matches("\\d+") ? Integer.parseInt(sort) : 0;
            JsonArray next = new JsonArray();
            for (JsonElement p : atPosition(popups.getAsJsonArray("popupNewVos"), position)) {
                if (p.getAsJsonObject().get("positionSort").getAsInt() > shown && forUser(p.getAsJsonObject(), req)) next.add(p);
            }
            bean.add("popupNewVos", next);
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

    // ── home: HomeViewModel and its requests, WanRenPinViewModel, MainViewModel (SaleApi, UserApi) ──

    private static void home(AppServer s) {
        // List<BannerDataBean.DataBean>: the banners of the asked code
        s.route("GET", "sale/v3/portal", req -> banners(s, req.query("code")));
        // HomeRecommendBean: {code: banners} for each asked code
        s.route("GET", "sale/v2/portal/bannerlist", req -> {
            JsonObject bean = new JsonObject();
            for (String code : req.query.getOrDefault("codes", List.of())) bean.add(code, banners(s, code));
            return bean;
        });
        // HomeTopDataBean: the first home_top banner, its colour, and the first second_floor banner
        s.route("GET", "sale/v2/portal/top", req -> {
            JsonArray top = banners(s, "home_top");
            JsonArray floor = banners(s, "second_floor");
            JsonObject bean = new JsonObject();
            if (!top.isEmpty()) {
                bean.add("topBanner", top.get(0));
                bean.add("color", top.get(0).getAsJsonObject().get("color"));
            }
            if (!floor.isEmpty()) bean.add("secondFloorBanner", floor.get(0));
            return bean;
        });
        // ArrayList<HomeSpikeBean>: today's slots not yet over, each with its times and the seconds until it starts or, when on, ends
        s.route("GET", "sale/v2/portal/bannerSeckill", req -> {
            LocalDate today = LocalDate.now();
            ZoneId zone = ZoneId.systemDefault();
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonElement e : homeData(s).getAsJsonArray("spikeSlots")) {
                JsonObject slot = e.getAsJsonObject();
                long start = today.atStartOfDay(zone).plusHours(slot.get("startHour").getAsInt()).toInstant().toEpochMilli();
                long end = today.atStartOfDay(zone).plusHours(slot.get("endHour").getAsInt()).toInstant().toEpochMilli();
                if (now >= end) continue;
                slot.addProperty("date", today.toString());
                slot.addProperty("startTime", String.format("%02d:00", slot.remove("startHour").getAsInt()));
                slot.addProperty("endTime", String.format("%02d:00", slot.remove("endHour").getAsInt() % 24));
                slot.addProperty("startDate", start);
                slot.addProperty("endDate", end);
                slot.addProperty("titleStatic", now < start ? "即将开抢" : "抢购中");
                slot.addProperty("countdown", ((now < start ? start : end) - now) / 1000);
                out.add(slot);
            }
            return out;
        });
        // ZeroInBean: the zero-yuan goods, counting down (seconds) to the end of today
        s.route("GET", "sale/activity/zero/goods/top", req -> {
            JsonObject bean = new JsonObject();
            long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            bean.addProperty("countdown", (midnight - System.currentTimeMillis()) / 1000);
            bean.add("goodsList", homeData(s).get("zeroGoods"));
            return bean;
        });
        // List<String>: the 1688 tab names
        s.route("GET", "sale/goods/dispose/1688/category", req -> homeData(s).get("categoryNames"));
        // ArrayList<HomeTopAdvBean>
        s.route("GET", "sale/homepage/rightsgood/list", req -> homeData(s).get("rightsGoods"));
        // HomeCrowBanner
        s.route("GET", "sale/crowActivePage/app/banner", req -> homeData(s).get("crowBanner"));
        // HomeWalletInfoBean
        s.route("GET", "sale/crowdWallet/sideLink", req -> homeData(s).get("wallet"));
        // ArrayList<HomeCrowActivePageBean>
        s.route("GET", "sale/crowActivePage/getProductCategoryList", req -> goods(s).get("categories"));
        // BearGoodsBean
        s.route("GET", "sale/crowActivePage/getBearGoods", req -> goods(s).get("bearGoods"));
        // List<CrowActiveListBean>: the four cheapest goods to pay for
        s.route("GET", "sale/crowActivePage/getLowPriceGoods", req -> {
            List<JsonElement> all = new ArrayList<>(goods(s).getAsJsonArray("goods").asList());
            all.sort(Comparator.comparingDouble(g -> g.getAsJsonObject().get("payAmount").getAsDouble()));
            JsonArray out = new JsonArray();
            all.stream().limit(4).forEach(out::add);
            return out;
        });
        // CrowActiveRowList: page pageNumber (from 1) of pageSize goods of categoryId (all goods when it is no number or the default category's)
        s.route("GET", "sale/crowActivePage/getProductByCategoryId", req -> {
            String category = req.query("categoryId");
            boolean all = category == null || !category.matches("\\d+") || goods(s).getAsJsonArray("categories").asList().stream()
                    .anyMatch(c -> c.getAsJsonObject().get("id").getAsString().equals(category) && c.getAsJsonObject().get("defaultStatus").getAsInt() == 1);
            JsonArray matching = new JsonArray();
            for (JsonElement g : goods(s).getAsJsonArray("goods")) {
                if (all || g.getAsJsonObject().get("categoryId").getAsString().equals(category)) matching.add(g);
            }
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray rows = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, matching.size()); i++) rows.add(matching.get(i));
            JsonObject list = new JsonObject();
            list.add("rows", rows);
            list.addProperty("total", matching.size());
            return list;
        });
        // tracking: HomeViewModel.loadBottomBanner, WanRenPinViewModel, the home adapters
        s.track("GET", "sale/count/point/banner/new");
    }

    // ── malls: MallFragment2 and MallTypeFragment (MallPresenter, MallPresenter2; MallSearchApi, HomeGoodsApi) ──

    private static void malls(AppServer s) {
        // MallDataBean's data
        s.route("GET", "sale/shopmalls/all", req -> s.data("malls").getAsJsonObject().get("malls"));
        // MallBannersBean: {code: the asked mall's banners} for each asked code
        s.route("GET", "sale/shopmalls/bannerlist", req -> {
            JsonObject bean = new JsonObject();
            for (String code : req.query.getOrDefault("codes", List.of())) {
                JsonArray out = new JsonArray();
                for (JsonElement b : s.data("malls").getAsJsonObject().getAsJsonArray("banners")) {
                    JsonObject o = b.getAsJsonObject();
                    if (o.get("code").getAsString().equals(code) && o.get("mallId").getAsString().equals(req.query("mallId"))) out.add(o);
                }
                bean.add(code, out);
            }
            return bean;
        });
        // List<GoodsDataBean>: page pageNumber (from 1) of pageSize of the mall's own goods (mallcategories.json);
        // the picks (1000, of no platform) are goods.json's goods
        s.route("GET", "sale/v2/goods/extension/jazz/list", req -> {
            JsonArray all = "1000".equals(req.query("mallId")) ? goods(s).getAsJsonArray("goods") : new JsonArray();
            for (JsonElement g : MallEndpoints.goods(s)) {
                if (g.getAsJsonObject().get("mallId").getAsString().equals(req.query("mallId"))) all.add(g);
            }
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                out.add(goodsDataBean(all.get(i).getAsJsonObject(), Integer.parseInt(req.query("mallId")) - 1000));
            }
            return out;
        });
    }

    // ── goods: GoodsDetailActivity, GoodsDetailPresenter (AppUrls.GoodsApi) ──

    private static void goodsDetail(AppServer s) {
        // GoodsDataBean: goods.json's goods whose tbProductNo is the asked itemId (or a goods_detail.json spike or zero-yuan goods), its source named by malls.json's mall
        s.route("GET", "sale/v2/goods/extension/detail", req -> {
            int source = Integer.parseInt(req.query("goodsSource"));
            JsonObject bean = GoodsDetailEndpoints.detail(s, req, req.query("itemId"), source);
            if (bean != null) {
                for (JsonElement m : s.data("malls").getAsJsonObject().getAsJsonArray("malls")) {
                    if (m.getAsJsonObject().get("id").getAsInt() == 1000 + bean.get("goodsSource").getAsInt()) bean.add("goodsSourceMsg", m.getAsJsonObject().get("title"));
                }
                return bean;
            }
            throw new AppServer.ApiException(404, "no goods " + req.query("itemId"));
        });
        // List<GoodsDataBean>: goods.json's other goods of the asked itemId's category
        s.route("GET", "sale/v2/goods/extension/similar", req -> {
            JsonArray all = goods(s).getAsJsonArray("goods");
            JsonElement category = null;
            for (JsonElement g : all) {
                if (g.getAsJsonObject().get("tbProductNo").getAsString().equals(req.query("itemId"))) category = g.getAsJsonObject().get("categoryId");
            }
            JsonArray out = new JsonArray();
            for (JsonElement g : all) {
                JsonObject o = g.getAsJsonObject();
                if (o.get("categoryId").equals(category) && !o.get("tbProductNo").getAsString().equals(req.query("itemId"))) {
                    out.add(goodsDataBean(o, Integer.parseInt(req.query("source"))));
                }
            }
            return out;
        });
    }

    // ── mine: MineViewModel, MinePresenter (UserApi) ──

    private static void mine(AppServer s) {
        // UserDataBean: the user of the token, with the VIP status its card's end gives; 401 when logged out
        s.route("GET", "sale/user", req -> {
            JsonObject user = loggedIn(req);
            long vipTime = user.get("vipTime").getAsLong();
            JsonObject bean = new JsonObject();
            JsonObject u = new JsonObject();
            for (String key : List.of("id", "isVip", "mobileNo", "nickName", "vipLevel")) u.add(key, user.get(key));
            u.addProperty("vipExpireTime", vipTime);
            u.addProperty("vipStatus", user.get("isVip").getAsInt() == 0 ? 0 : vipTime > System.currentTimeMillis() ? 1 : 3);
            bean.add("user", u);
            EarningsEndpoints.addAccount(s, bean, user.get("mobileNo").getAsString());
            return bean;
        });
        // WalletInfoBean: the wallet of the token's user (users.json wallets, newWallet when none) with the
        // balance the earnings pages read and change (EarningsEndpoints); 401 when logged out
        s.route("GET", "sale/crowdWallet/userWalletInfo", req -> {
            JsonObject users = s.data("users").getAsJsonObject();
            String phone = loggedIn(req).get("mobileNo").getAsString();
            JsonObject wallet = users.getAsJsonObject("wallets").getAsJsonObject(phone);
            if (wallet == null) wallet = users.getAsJsonObject("newWallet");
            wallet.addProperty("balanceAmount", EarningsEndpoints.balance(s, phone));
            return wallet;
        });
        // List<MineGoodsBean>: page pageNumber (from 1) of pageSize of goods.json's goods, under MineGoodsBean's names
        s.route("GET", "sale/1688/product/list/self", req -> {
            JsonArray all = goods(s).getAsJsonArray("goods");
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                JsonObject g = all.get(i).getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("productId", g.get("id").getAsString());
                bean.add("productName", g.get("productName"));
                bean.add("productImg", g.get("productUrl"));
                bean.addProperty("sellingPrice", g.get("payAmount").getAsString());
                bean.addProperty("originalPrice", g.get("sellingPrice").getAsString());
                bean.add("salesCnt90d", g.get("productSold"));
                bean.addProperty("selfGoods", "1");
                out.add(bean);
            }
            return out;
        });
    }

    // ── helpers ───────────────────────────────────────────────────────────────

    /** The user of the request's token; code 401, as for a token not issued, when there is none. */
    static JsonObject loggedIn(AppServer.Request req) {
        JsonObject user = req.user();
        if (user == null) throw new AppServer.ApiException(AppServer.CODE_BAD_TOKEN, "please log in");
        return user;
    }

    /** A goods.json goods as GoodsDataBean, from the given source, its pay amount as the final price. */
    static JsonObject goodsDataBean(JsonObject g, int goodsSource) {
        JsonObject price = new JsonObject();
        price.addProperty("finalPrice", g.get("payAmount").getAsString());
        price.addProperty("reducePrice", g.get("ReducedPrice").getAsString());
        price.addProperty("rebatePrice", g.get("goodsWalletAmount").getAsString());
        JsonObject bean = new JsonObject();
        bean.addProperty("itemId", g.get("tbProductNo").getAsString());
        bean.add("goodsTitle", g.get("productName"));
        bean.add("coverPic", g.get("productUrl"));
        bean.addProperty("originalPrice", g.get("sellingPrice").getAsString());
        bean.add("volume", g.get("productSold"));
        bean.add("normalPrice", price);
        bean.add("vipPrice", price);
        bean.addProperty("goodsSource", goodsSource);
        return bean;
    }

    private static JsonObject config(AppServer s) {
        return s.data("config").getAsJsonObject();
    }

    private static JsonObject homeData(AppServer s) {
        return s.data("home").getAsJsonObject();
    }

    private static JsonObject goods(AppServer s) {
        return s.data("goods").getAsJsonObject();
    }

    /** The banners of this code; an H5 link "#/<screen>" becomes that screen of this server's H5 app. */
    private static JsonArray banners(AppServer s, String code) {
        JsonArray out = new JsonArray();
        for (JsonElement b : s.data("banners").getAsJsonObject().getAsJsonArray("banners")) {
            JsonObject o = b.getAsJsonObject();
            if (!o.get("code").getAsString().equals(code)) continue;
            if (o.get("linkType").getAsInt() == 2 && o.get("linkUrl").getAsString().startsWith("#/")) {
                o.addProperty("linkUrl", s.url() + "/" + WebEndpoints.H5 + o.get("linkUrl").getAsString());
            }
            out.add(o);
        }
        return out;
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

    /** Whether a popup is for the asking user: one of userType "new" only for a user registered within the last day. */
    private static boolean forUser(JsonObject popup, AppServer.Request req) {
        if (!"new".equals(popup.get("userType").getAsString())) return true;
        JsonObject user = req.user();
        return user != null && System.currentTimeMillis() - user.get("registerTime").getAsLong() < 86_400_000L;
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
