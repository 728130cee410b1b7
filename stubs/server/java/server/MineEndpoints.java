// Stand-in for the app's server, for tests and the start command: the mine tab's and the user pages' endpoints (MineViewModel, LicenseViewModel), from mine.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(AppServer s) {
        // LogisticsBean: the latest shipped order of the token's user, no data when none; 401 when logged out
        s.route("GET", "sale/crowd/goods/order/center/logistics", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            return mine(s).getAsJsonObject("logistics").get(user.get("mobileNo").getAsString());
        });
        // List<MineGoodsBean>: page pageNumber (from 1) of pageSize of mine.json's 1688 goods
        s.route("GET", "sale/1688/product/list", req -> {
            JsonArray all = mine(s).getAsJsonArray("products1688");
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
            return out;
        });
        // LicenseBean: the company's licence info
        s.route("GET", "sale/user/applicationInfo", req -> mine(s).get("license"));
    }

    private static JsonObject mine(AppServer s) {
        return s.data("mine").getAsJsonObject();
    }
}
