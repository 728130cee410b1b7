// Stand-in for the app's server, for tests and the start command: the H5 pages (one page app under /h5/, its screens in the "#/..." part the WebView keeps to itself), the splash's frontDomainUrl that points the app's H5 links at them, and the links LinkRouter has resolved (wrapped, Taobao, JD/PDD).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class WebEndpoints {

    static final String H5 = "h5/";

    private WebEndpoints() {
    }

    static void register(AppServer s) {
        links(s);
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

    private static void links(AppServer s) {
        // query link; data: the wap link a wrapped link stands for, carried in its url parameter
        s.route("GET", "sale/wrapper/link", req -> new JsonPrimitive(wrapped(req.query("link"))));
        // query linkUrl; data: the link when it is a Taobao/Tmall one (the app goes on to Taobao), else "no"
        s.route("GET", "sale/wrapper/taobao/link", req -> {
            String link = req.query("linkUrl");
            String host = link == null ? "" : URI.create(link).getHost();
            return new JsonPrimitive(host != null && (host.endsWith("taobao.com") || host.endsWith("tmall.com")) ? link : "no");
        });
        // query mallId (1002 JD, 1003 PDD), content (the goods or activity link), linkType; MallUrlDataBean:
        // the link to open in the web page and, for PDD, the app link to the same path
        s.route("GET", "sale/v2/goods/extension/banner/link", req -> {
            String content = req.query("content");
            if (content == null || !content.startsWith("http")) throw new AppServer.ApiException(400, "link not supported");
            JsonObject bean = new JsonObject();
            bean.addProperty("h5Url", content);
            URI uri = URI.create(content);
            bean.addProperty("appUrl", "1003".equals(req.query("mallId"))
                    ? "pinduoduo://com.xunmeng.pinduoduo" + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) : "");
            return bean;
        });
    }

    private static String wrapped(String link) {
        if (link != null) {
            String query = URI.create(link).getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("url=")) return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                }
            }
        }
        throw new AppServer.ApiException(400, "link cannot be resolved");
    }

    /** SplashBean whose frontDomainUrl (the app's webAddress) is this server's page app: the base each H5 screen's "#/..." goes after. */
    static JsonElement splash(AppServer s, JsonElement splash) {
        JsonObject bean = splash.getAsJsonObject();
        bean.addProperty("frontDomainUrl", s.url() + "/" + H5);
        return bean;
    }
}
