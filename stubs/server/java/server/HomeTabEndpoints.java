// Stand-in for the app's server, for tests and the start command: the endpoints the home's tab pages add.
package server;

final class HomeTabEndpoints {

    private HomeTabEndpoints() {
    }

    static void register(AppServer s) {
        // tracking: ClickRecordUtil.recordBannerBehavior (the home's top nav tabs, HomeAdvContentAdapter)
        s.track("GET", "sale/homepage/rightsgood/event");
    }
}
