// Stand-in for the app's server, for tests and the start command: the H5 pages (one page app under /h5/, its screens in the "#/..." part the WebView keeps to itself) and the splash's frontDomainUrl that points the app's H5 links at them.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class WebEndpoints {

    static final String H5 = "h5/";

    private WebEndpoints() {
    }

    static void register(AppServer s) {
        // A plain page: its title is the screen the hash names; the functions the app calls back
        // (javascript:callWeb(...), webViewBack() ...) are written into the page.
        s.page(H5, query -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>funlife</title>"
                + "<script>"
                + "function show(){document.title=location.hash.replace(/^#\\//,'')||'funlife';"
                + "document.getElementById('screen').textContent=document.title;}"
                + "window.onhashchange=show;"
                + "function callWeb(name,data){document.getElementById('log').textContent+=name+' '+JSON.stringify(data)+'\\n';}"
                + "function webViewBack(){android.closeWeb();}"
                + "function pageOnShow(){}"
                + "</script></head><body onload=\"show()\"><h1 id=\"screen\"></h1><pre id=\"log\"></pre></body></html>");
    }

    /** SplashBean whose frontDomainUrl (the app's webAddress) is this server's page app: the base each H5 screen's "#/..." goes after. */
    static JsonElement splash(AppServer s, JsonElement splash) {
        JsonObject bean = splash.getAsJsonObject();
        bean.addProperty("frontDomainUrl", s.url() + "/" + H5);
        return bean;
    }
}
