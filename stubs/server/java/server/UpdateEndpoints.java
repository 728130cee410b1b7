// Stand-in for the app's server, for tests and the start command: the app update's download (UpdateDialog through http.UpdateHttpManager): the APK file that the version check's linkUrl names (bside.json's latestVersion), a small stand-in file.
package server;

final class UpdateEndpoints {

    private UpdateEndpoints() {
    }

    static void register(AppServer s) {
        String path = s.data("bside").getAsJsonObject().getAsJsonObject("latestVersion").get("linkUrl").getAsString();
        // the APK, unsigned as a download manager asks for it: the version it would install, padded to some kilobytes
        s.page(path, query -> "funlife " + path.replaceAll(".*-|\\.apk$", "") + " update package\n" + "0123456789abcdef".repeat(256));
    }
}
