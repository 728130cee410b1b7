// Stand-in for the app's server, for tests and the start command: the home's own popup checks (the
// intercept, the back check, the distribute red packet) that HomeViewModel makes (issues 6, 10, 15),
// and the tracking of the popups' exposure, clicks and red packet events.
package server;

final class HomePopupEndpoints {

    private HomePopupEndpoints() {
    }

    static void register(AppServer s) {
        // InterceptBean: HomeViewModel.loadIntercept
        s.route("GET", "sale/popup/new/special", req -> s.data("home_popups").getAsJsonObject().get("special"));
        // ?backType; BackBean: HomeViewModel.loadBackBean (guests only)
        s.route("GET", "sale/popup/new/back/check",
                req -> s.data("home_popups").getAsJsonObject().getAsJsonObject("back").get(String.valueOf(req.query("backType"))));
        // tracking: ClickRecordUtil.recordKeyValueEvent (a popup's expose and click)
        s.track("GET", "sale/count/point/popupnew");
        // tracking: ClickRecordUtil.recordLoginEvent (the red packet popup's redEnvelopePopup, openRedEnvelope)
        s.track("GET", "sale/popup/guide/login/count");
        // DistributeRedData: HomeViewModel.loadDistributeRed
        s.route("GET", "sale/crowdWallet/queryDistributeData", req -> s.data("home_popups").getAsJsonObject().get("distribute"));
    }
}
