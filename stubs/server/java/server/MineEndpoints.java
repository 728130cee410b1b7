// Stand-in for the app's server, for tests and the start command: the mine tab's and the user pages' endpoints (MineViewModel, LicenseViewModel), from mine.json, the bottom guide report and the goods click report.
package server;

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
        // LicenseBean: the company's licence info
        s.route("GET", "sale/user/applicationInfo", req -> mine(s).get("license"));
        // tracking: ClickRecordUtil.recordMobileBehavior (the mine tab's userCenter, the mall's rebateShopping, the equity's privileges)
        s.track("GET", "sale/bury/bottom/guide");
        // tracking: the goods clicks of the mine tab's and the home's goods lists (BuryingPointApi.reportCrowdTransformation)
        s.track("GET", "sale/count/point/countCrowdTransformation/noLogin");
    }

    private static JsonObject mine(AppServer s) {
        return s.data("mine").getAsJsonObject();
    }
}
