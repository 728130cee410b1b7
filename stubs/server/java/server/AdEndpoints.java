// Stand-in for the app's server, for tests and the start command: ad code seats from ads.json and the ad reward reports (kept, as tracking endpoints, for tests to read).
package server;

import com.google.gson.JsonObject;

final class AdEndpoints {

    private AdEndpoints() {
    }

    static void register(AppServer s) {
        // query topOnAppId, adType; AdvertCodeBean: the seat of that ad type
        s.route("GET", "sale/popup/appCodeSeat", req -> {
            JsonObject seat = ads(s).getAsJsonObject("appCodeSeats").getAsJsonObject(String.valueOf(req.query("adType")));
            if (seat == null) throw new AppServer.ApiException(404, "no code seat for this ad type");
            return seat;
        });
        // query topOnAppId, deviceId; AdvertCodeBean: the wallet's reward video seat
        s.route("GET", "sale/crowdWallet/codeSeat", req -> ads(s).get("walletRewardSeat"));
        // body {codeSeatNum, scene, extra, ...}: the reward of a watched video (logged in, anonymous, no login)
        s.track("POST", "sale/ad/awards");
        s.track("POST", "sale/ad/anonymous/awards");
        s.track("POST", "sale/ad/awards/nologin");
        // body: the lottery video's goods and code seat (BaseWebActivity, video type 1005)
        s.track("POST", "saleluckyapp/user/view/ad");
    }

    private static JsonObject ads(AppServer s) {
        return s.data("ads").getAsJsonObject();
    }
}
