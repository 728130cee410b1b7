// Stand-in for the app's server, for tests and the start command: the home's own popup checks (the
// intercept, the back check, the distribute red packet) that HomeViewModel makes,
// the tracking of the popups' exposure, clicks and red packet events, and the check of a page's popup
// (popups.json by popupType) against the exposures tracked.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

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
        // body: {popupType, ruleId}; OperateDataBean.DataBean: WithdrawPresenter's check, the first popup of
        // popups.json at that position whose exposure was not reported yet
        s.route("POST", "sale/v4/popup/records/check_popup", req -> {
            String position = req.json().getAsJsonObject().get("popupType").getAsString();
            List<String> exposed = s.received("sale/count/point/popupnew");
            JsonObject bean = new JsonObject();
            for (JsonElement e : s.data("popups").getAsJsonObject().getAsJsonArray("popupNewVos")) {
                JsonObject p = e.getAsJsonObject();
                if (!position.equals(p.get("positionCode").getAsString()) || exposed.contains("behavior=expose&popupId=" + p.get("id").getAsString())) continue;
                JsonObject popup = new JsonObject();
                for (String key : List.of("id", "name", "imgUrl")) popup.add(key, p.get(key));
                popup.add("linkUrl", p.get("redirectUrl"));
                popup.add("linkType", p.get("redirectType"));
                bean.add("popup", popup);
                break;
            }
            bean.addProperty("needPopup", bean.has("popup"));
            return bean;
        });
        // tracking: ClickRecordUtil.recordLoginEvent (the red packet popup's redEnvelopePopup, openRedEnvelope)
        s.track("GET", "sale/popup/guide/login/count");
        // tracking: ClickRecordUtil.recordShareEvent (the back red packet's watchVideoClick, acquireButtonClick)
        s.track("GET", "sale/count/return/guidance");
        // DistributeRedData: HomeViewModel.loadDistributeRed
        s.route("GET", "sale/crowdWallet/queryDistributeData", req -> s.data("home_popups").getAsJsonObject().get("distribute"));
    }
}
