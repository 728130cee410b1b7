// Stand-in for the app's server, for tests and the start command: the search endpoints (SearchPresenter, SearchWordsPresenter, GoodsListPresenter): goods.json's goods found by the words, sorted and paged, each logged-in user's search history kept in its user record.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class SearchEndpoints {

    private SearchEndpoints() {
    }

    static void register(AppServer s) {
        // ArrayList<BannerDataBean.DataBean>: the hot words
        s.route("GET", "sale/search/hotWord", req -> s.data("search").getAsJsonObject().get("hotWords"));
        // List<String>: the names of the goods holding every one of the typed words
        s.route("GET", "sale/v2/goods/extension/words", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : matching(s, req.query("words"))) out.add(g.get("productName"));
            return out;
        });
        // ArrayList<GoodsDataBean>: page pageNumber (from 1) of pageSize of the goods holding every word of title, from
        // mallId's source (named by malls.json), sorted by sort (0 as listed, 1/2 sales down, 3 price down, 4 price up); page 1 goes into the user's history
        s.route("GET", "sale/shopmalls/search", req -> {
            String title = req.query("title") == null ? "" : req.query("title").trim();
            List<JsonObject> found = matching(s, title);
            Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("payAmount").getAsDouble());
            switch (req.query("sort") == null ? "0" : req.query("sort")) {
                case "1", "2" -> found.sort(Comparator.comparingInt((JsonObject g) -> g.get("productSold").getAsInt()).reversed());
                case "3" -> found.sort(price.reversed());
                case "4" -> found.sort(price);
                default -> { }
            }
            int page = Integer.parseInt(req.query("pageNumber"));
            if (page == 1 && !title.isEmpty() && req.user() != null) remember(req.user(), title);
            int source = Integer.parseInt(req.query("mallId")) - 1000;
            JsonElement mall = null;
            for (JsonElement m : s.data("malls").getAsJsonObject().getAsJsonArray("malls")) {
                if (m.getAsJsonObject().get("id").getAsInt() == 1000 + source) mall = m.getAsJsonObject().get("title");
            }
            int size = Integer.parseInt(req.query("pageSize"));
            JsonArray out = new JsonArray();
            for (int i = Math.max((page - 1) * size, 0); i < Math.min(page * size, found.size()); i++) {
                JsonObject bean = Endpoints.goodsDataBean(found.get(i), source);
                bean.add("goodsSourceMsg", mall);
                out.add(bean);
            }
            return out;
        });
        // List<GoodsDataBean>: "guess you like", page pageNumber (from 1) of pageSize of all goods.json's goods
        s.route("GET", "sale/v2/goods/extension/guest2", req -> {
            JsonArray all = s.data("goods").getAsJsonObject().getAsJsonArray("goods");
            int size = Integer.parseInt(req.query("pageSize"));
            int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                out.add(Endpoints.goodsDataBean(all.get(i).getAsJsonObject(), 1));
            }
            return out;
        });
        // List<SearchHistoryDataBean>: the user's searches, newest first; none when logged out
        s.route("POST", "sale/history/selectByUserId", req -> {
            JsonObject user = req.user();
            return user == null || !user.has("searchHistory") ? new JsonArray() : user.get("searchHistory").deepCopy();
        });
        // no data: forgets the user's searches
        s.route("POST", "sale/history/deleteGoodsSearchHistory", req -> {
            JsonObject user = req.user();
            if (user != null) {
                synchronized (user) {
                    user.remove("searchHistory");
                }
            }
            return null;
        });
        // GoodsDataBean (SearchDialogDataBean's data), from Taobao: the goods.json goods whose item number or whole name the
        // copied content holds; no data when none
        s.route("GET", "sale/v2/goods/extension/obtain", req -> {
            // without content it is the zero-yuan take of itemId (GoodsDetailEndpoints)
            if (req.query("content") == null) return GoodsDetailEndpoints.obtain(s, req);
            String content = req.query("content") == null ? "" : req.query("content").toLowerCase(Locale.ROOT);
            for (JsonElement e : s.data("goods").getAsJsonObject().getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (content.contains(g.get("tbProductNo").getAsString().toLowerCase(Locale.ROOT))
                        || content.contains(g.get("productName").getAsString().toLowerCase(Locale.ROOT))) {
                    JsonObject bean = Endpoints.goodsDataBean(g, 1);
                    bean.addProperty("goodsSourceMsg", "Taobao");
                    return bean;
                }
            }
            return null;
        });
        // tracking: ClickRecordUtil.recordSearchEvent
        s.track("GET", "sale/v2/goods/extension/search/count");
    }

    /** goods.json's goods whose name holds every word of the text (any case); none for a text with no word. */
    private static List<JsonObject> matching(AppServer s, String text) {
        String[] words = text == null ? new String[0] : text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> out = new ArrayList<>();
        if (words.length == 0 || words[0].isEmpty()) return out;
        for (JsonElement e : s.data("goods").getAsJsonObject().getAsJsonArray("goods")) {
            String name = e.getAsJsonObject().get("productName").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= name.contains(w);
            if (all) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Puts the words first in the user's history, once. */
    private static void remember(JsonObject user, String words) {
        synchronized (user) {
            JsonArray old = user.has("searchHistory") ? user.getAsJsonArray("searchHistory") : new JsonArray();
            long now = System.currentTimeMillis();
            JsonObject entry = new JsonObject();
            entry.addProperty("id", old.size() + 1);
            entry.addProperty("searchName", words);
            entry.addProperty("createTime", now);
            entry.addProperty("updateTime", now);
            entry.add("userId", user.get("id"));
            JsonArray history = new JsonArray();
            history.add(entry);
            for (JsonElement e : old) {
                if (!e.getAsJsonObject().get("searchName").getAsString().equals(words)) history.add(e);
            }
            user.add("searchHistory", history);
        }
    }
}
