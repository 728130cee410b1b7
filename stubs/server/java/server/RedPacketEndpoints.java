// Stand-in for the app's server, for tests and the start command: the tracking that the red packet popup (OpenRedPacketDialog through ClickRecordUtil) sends: its exposure and clicks, and its show and open events.
package server;

final class RedPacketEndpoints {

    private RedPacketEndpoints() {
    }

    static void register(AppServer s) {
        // ClickRecordUtil.recordKeyValueEvent: behavior (expose, click) and popupId
        s.track("GET", "sale/count/point/popupnew");
        // ClickRecordUtil.recordLoginEvent: behavior (redEnvelopePopup, openRedEnvelope)
        s.track("GET", "sale/popup/guide/login/count");
    }
}
