// Stand-in for the app's server, for tests and the start command: the tracking that the red packet popup (OpenRedPacketDialog through ClickRecordUtil) sends: its show and open events (its exposure and clicks go to HomePopupEndpoints' popup tracking).
package server;

final class RedPacketEndpoints {

    private RedPacketEndpoints() {
    }

    static void register(AppServer s) {
        // ClickRecordUtil.recordLoginEvent: behavior (redEnvelopePopup, openRedEnvelope)
        s.track("GET", "sale/popup/guide/login/count");
    }
}
