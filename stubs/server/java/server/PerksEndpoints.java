// Stand-in for the app's server, for tests and the start command: phone-bill coupons and their goods, the Ele.me rebate packet and browse task, the equity centre's virtual categories, the show-order square and its one-yuan pay scheme (WithdrawApi, GoodsApi, SeckillApi), from perks.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;


final class PerksEndpoints {

    /** server -> recordId -> browse record: ruleId, phone, started, rewarded. */

    private PerksEndpoints() {
    }

    static void register(AppServer s) {
        // ── phone bill: PhoneBillFragment, PhoneBillListActivity ──

        // List<PhoneBillBean>: page pageNumber of the user's coupons in the asked couponStatus
        s.route("GET", "sale/activity/present/couponReceiveList", req -> {
            JsonArray mine = data(s).getAsJsonObject("coupons").getAsJsonArray(Endpoints.loggedIn(req).get("mobileNo").getAsString());
            JsonArray out = new JsonArray();
            if (mine != null) {
                for (JsonElement c : mine) {
                    if (c.getAsJsonObject().get("couponStatus").getAsString().equals(req.query("couponStatus"))) out.add(c);
                }
            }
            return page(out, req);
        });
        // List<PhoneBillGoodsBean>: page pageNumber of the goods a coupon buys, each with the asked couponId
        s.route("GET", "sale/activity/present/couponGoods", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : page(data(s).getAsJsonArray("couponGoods"), req)) {
                JsonObject o = g.getAsJsonObject();
                o.remove("link");
                o.addProperty("couponId", Integer.parseInt(req.query("couponId")));
                out.add(o);
            }
            return out;
        });
        // String: the buy link of the asked goods with the user's unused coupon; "no" when the coupon is not the user's unused one
        s.route("GET", "sale/activity/present/couponGoodsLink", req -> {
            JsonArray mine = data(s).getAsJsonObject("coupons").getAsJsonArray(Endpoints.loggedIn(req).get("mobileNo").getAsString());
            boolean usable = false;
            if (mine != null) {
                for (JsonElement c : mine) {
                    JsonObject o = c.getAsJsonObject();
                    if (o.get("couponId").getAsString().equals(req.query("couponId")) && o.get("couponStatus").getAsInt() == 0) usable = true;
                }
            }
            for (JsonElement g : data(s).getAsJsonArray("couponGoods")) {
                JsonObject o = g.getAsJsonObject();
                if (o.get("itemId").getAsString().equals(req.query("itemId"))) return usable ? o.get("link") : new JsonPrimitive("no");
            }
            throw new AppServer.ApiException(404, "no goods " + req.query("itemId"));
        });

        // ── Ele.me: EleMeActivity (HomeTaskPresenter) ──

        // RebatePackDataBean: the user's Ele.me order rebate waiting to be opened (claimed through sale/rebate/findOrder/v2)
        s.route("GET", "sale/rebate/showUserElmRebateMoney", req -> {
            JsonElement pack = data(s).getAsJsonObject("elmRebate").get(Endpoints.loggedIn(req).get("mobileNo").getAsString());
            return pack;
        });

        // ── equity: EquityFragment (HomePagePresenter) ──

        // List<GoodsCategoryDataBean>
        s.route("GET", "sale/v2/goods/virtual/list", req -> data(s).get("virtualCategories"));
        // tracking: ClickRecordUtil.recordPageLeave (an equity item's tap, with its spuId)
        s.track("GET", "sale/userGoodsEvent");

        // ── show-order square: SquareHotActivity (SquarePresenter) ──

        // tracking: ClickRecordUtil.recordClickEvent (the square's presetPub)
        s.track("GET", "sale/count/point/one/buy");

        // SquareHotBean: the messages (first page only) and page pageNumber of the published show-orders
        s.route("GET", "saleluckyapp/preset/pub", req -> {
            JsonObject bean = new JsonObject();
            bean.add("msgList", "1".equals(req.query("pageNumber")) ? data(s).get("squareMessages") : new JsonArray());
            bean.add("pubList", page(data(s).getAsJsonArray("squarePubs"), req));
            return bean;
        });
        // body: {goodsId, payType (1 WeChat, 2 Alipay), deviceId}; PayUrlBean: a one-yuan pay order of 0.10 for a show-order's goods, type 0 (H5), unpaid
        s.route("POST", "saleluckyapp/scheme", req -> {
            JsonObject body = req.json().getAsJsonObject();
            for (JsonElement p : data(s).getAsJsonArray("squarePubs")) {
                JsonObject pub = p.getAsJsonObject();
                if (!pub.get("goodsId").getAsString().equals(body.get("goodsId").getAsString())) continue;
                JsonObject order = new JsonObject();
                order.add("goodsId", pub.get("goodsId"));
                order.addProperty("payType", body.get("payType").getAsInt());
                order.addProperty("amount", "0.10");
                order.addProperty("outTradeNo", "OP" + System.nanoTime());
                JsonObject bean = new JsonObject();
                bean.add("payUrl", order);
                bean.addProperty("status", 1);
                bean.addProperty("type", 0);
                return bean;
            }
            throw new AppServer.ApiException(404, "no goods " + body.get("goodsId"));
        });
    }

    private static JsonObject data(AppServer s) {
        return s.data("perks").getAsJsonObject();
    }

    /** Page pageNumber (from 1) of pageSize entries. */
    private static JsonArray page(JsonArray all, AppServer.Request req) {
        int size = Integer.parseInt(req.query("pageSize"));
        int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }
}
