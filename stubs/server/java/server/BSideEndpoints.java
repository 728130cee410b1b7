// Stand-in for the app's server, for tests and the start command: the B side (BSideMainActivity's pages: BHomeViewModel, BCommodityViewModel, GoodsList1688Fragment, BMineViewModel): the splash's bflag for the devices under review, the goods tabs and their goods, the version check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class BSideEndpoints {

    private BSideEndpoints() {
    }

    static void register(AppServer s) {
        // ArrayList<HomeGoodsTabsBean>: the B side's goods tabs
        s.route("GET", "sale/goods/dispose", req -> bSide(s).get("goodsTabs"));
        // List<MineGoodsBean>: page pageNumber (from 1) of pageSize of the 1688 goods (mine.json's, then goods.json's) whose name holds keyWord (any case)
        s.route("GET", "sale/1688/product/list", req -> {
            String word = req.query("keyWord") == null ? "" : req.query("keyWord").toLowerCase(Locale.ROOT);
            JsonArray all = s.data("mine").getAsJsonObject().getAsJsonArray("products1688").deepCopy();
            for (JsonElement e : s.data("goods").getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.addProperty("productId", g.get("id").getAsString());
                bean.add("productName", g.get("productName"));
                bean.add("productImg", g.get("productUrl"));
                bean.addProperty("sellingPrice", g.get("payAmount").getAsString());
                bean.addProperty("originalPrice", g.get("sellingPrice").getAsString());
                bean.add("salesCnt90d", g.get("productSold"));
                all.add(bean);
            }
            JsonArray found = new JsonArray();
            for (JsonElement g : all) {
                if (g.getAsJsonObject().get("productName").getAsString().toLowerCase(Locale.ROOT).contains(word)) found.add(g);
            }
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) out.add(found.get(i));
            return out;
        });
        // UpdateInfoBean: bside.json's latest version when it is newer than the asked one (query version), else no data; its APK is downloaded from here (UpdateEndpoints)
        s.route("GET", "sale/version", req -> {
            JsonObject latest = bSide(s).getAsJsonObject("latestVersion");
            latest.addProperty("linkUrl", s.url() + "/" + latest.get("linkUrl").getAsString());
            String asked = req.query("version") == null ? "" : req.query("version");
            return newer(latest.get("version").getAsString(), asked) ? latest : null;
        });
    }

    /** The splash config, its bflag set for a device under review (by its oaid header). */
    static JsonObject splash(AppServer s, AppServer.Request req, JsonObject splash) {
        String oaid = req.header("oaid");
        if (!oaid.isEmpty() && bSide(s).getAsJsonArray("reviewDevices").asList().stream().anyMatch(d -> d.getAsString().equals(oaid))) {
            splash = splash.deepCopy();
            splash.addProperty("bflag", true);
        }
        return splash;
    }

    /** Whether dotted version a is above b, part by part as numbers (a missing or non-number part counts 0). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int number(String part) {
        return part.matches("\\d+") ? Integer.parseInt(part) : 0;
    }

    private static JsonObject bSide(AppServer s) {
        return s.data("bside").getAsJsonObject();
    }
}
