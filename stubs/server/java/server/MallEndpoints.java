// Stand-in for the app's server, for tests and the start command: the mall's categories, their goods lists
// (sorted and paged here), the brand special and the mall topics (AppUrls.HomeGoodsApi), from
// mallcategories.json and brands.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MallEndpoints {

    private MallEndpoints() {
    }

    static void register(AppServer s) {
        // ── MallCategoryActivity (MallCategoryPresenter) ──
        // List<MallCategoryBean>: each mall that has categories, with its level-1 categories
        s.route("GET", "sale/shopmalls/listAll", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : s.data("malls").getAsJsonObject().getAsJsonArray("malls")) {
                int mallId = m.getAsJsonObject().get("id").getAsInt();
                JsonArray list = new JsonArray();
                for (JsonObject c : children(s, mallId, 0)) list.add(c);
                if (list.isEmpty()) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("mallId", mallId);
                bean.add("title", m.getAsJsonObject().get("title"));
                bean.add("list", list);
                out.add(bean);
            }
            return out;
        });
        // ── MallGoodsListActivity and MallGoodsFragment (CategoryChildrenPresenter, GoodsPagePresenter) ──
        // CategoryDataBean's data: the category parentId of mallId (oneself; none for 0) and its children
        s.route("GET", "sale/v2/goods/category/children", req -> {
            int mallId = Integer.parseInt(req.query("mallId"));
            int parentId = Integer.parseInt(req.query("parentId"));
            JsonObject data = new JsonObject();
            JsonObject parent = category(s, c -> c.get("id").getAsInt() == parentId);
            if (parent != null) {
                JsonObject oneself = new JsonObject();
                oneself.add("id", parent.get("id"));
                oneself.add("level", parent.get("level"));
                oneself.add("logoUrl", parent.get("logoUrl"));
                oneself.add("title", parent.get("name"));
                data.add("oneself", oneself);
            }
            JsonArray children = new JsonArray();
            for (JsonObject c : children(s, mallId, parentId)) {
                JsonObject child = new JsonObject();
                child.add("id", c.get("id"));
                child.add("categoryItemId", c.get("categoryItemId"));
                child.addProperty("level", c.get("level").getAsString());
                child.add("logoUrl", c.get("logoUrl"));
                child.add("title", c.get("name"));
                children.add(child);
            }
            data.add("children", children);
            return data;
        });
        // List<GoodsDataBean>: the goods of category parentId and its sub-categories, by sort, paged
        s.route("GET", "sale/v2/goods/extension/list2", req -> {
            int parentId = Integer.parseInt(req.query("parentId"));
            return page(req, sorted(goodsUnder(s, parentId), req.query("sort")));
        });
        // tracking: ClickRecordUtil.recordCategoryBehavior, recordOneClick
        s.track("POST", "sale/goods/category/count");
        s.track("GET", "sale/count/rebate/mall/stub");
        // ── SubCategoryGoodsListActivity: one route a mall; categoryId is the platform's category number ──
        // (Taobao also sends level<N>Id, the category's own id)
        s.route("GET", "sale/v2/goods/extension/tbk/list", req -> subCategoryGoods(s, req, 1001));
        s.route("GET", "sale/shopmalls/goods2", req -> subCategoryGoods(s, req, 1002));
        s.route("GET", "sale/pdd/goods/list", req -> subCategoryGoods(s, req, 1003));

        // ── MallTypeFragment topics (MallPresenter2) ──
        // HomeTopicBean: the brand special's first brands (id = the special, which BrandListActivity gets), the single
        // topics and the many topics (their channels without goods: MultiTopicFragment asks for a channel's goods)
        s.route("GET", "sale/v1/special/config", req -> {
            JsonObject topics = brands(s).getAsJsonObject("topics");
            int said = topics.get("brandSaid").getAsInt();
            JsonArray brand = new JsonArray();
            for (JsonObject b : brandsOf(s, said, null)) {
                JsonObject bean = brandBean(s, b);
                bean.addProperty("id", said);
                brand.add(bean);
            }
            JsonArray single = new JsonArray();
            for (JsonElement t : topics.getAsJsonArray("single")) {
                JsonObject topic = t.getAsJsonObject();
                topic.add("specialGoods", specialGoods(s, topic.remove("goods").getAsJsonArray()));
                single.add(topic);
            }
            JsonArray many = topics.getAsJsonArray("many");
            for (JsonElement t : many) {
                for (JsonElement c : t.getAsJsonObject().getAsJsonArray("specialChannel")) c.getAsJsonObject().remove("goods");
            }
            JsonObject bean = new JsonObject();
            bean.add("brand", brand);
            bean.add("many", many);
            bean.add("single", single);
            return bean;
        });
        // ── BrandListActivity, BrandListFragment, BrandDetailActivity (Brand*Presenter, CategoryGoodsPresenter) ──
        // List<CategoryBean>: the brand categories of the special with this code
        s.route("GET", "sale/v1/special/category", req -> {
            for (JsonElement sp : brands(s).getAsJsonArray("specials")) {
                if (sp.getAsJsonObject().get("code").getAsString().equals(req.query("code"))) return sp.getAsJsonObject().get("categories");
            }
            return new JsonArray();
        });
        // List<BrandGoodsListBean>: the brands of special said in categoryId, paged; with specialChannelId
        // (MultiTopicFragment) HomeTopicGoodsBean: that many-topic channel's goods, paged
        s.route("GET", "sale/v1/special/goods", req -> {
            String channel = req.query("specialChannelId");
            if (channel != null) {
                for (JsonElement t : brands(s).getAsJsonObject("topics").getAsJsonArray("many")) {
                    for (JsonElement c : t.getAsJsonObject().getAsJsonArray("specialChannel")) {
                        if (!c.getAsJsonObject().get("id").getAsString().equals(channel)) continue;
                        JsonObject bean = new JsonObject();
                        bean.add("specialGoods", page(req, specialGoods(s, c.getAsJsonObject().getAsJsonArray("goods")).asList()));
                        return bean;
                    }
                }
                throw new AppServer.ApiException(404, "no topic channel " + channel);
            }
            int said = Integer.parseInt(req.query("said"));
            JsonArray brands = new JsonArray();
            for (JsonObject b : brandsOf(s, said, req.query("categoryId"))) brands.add(brandBean(s, b));
            return page(req, brands.asList());
        });
        // BrandGoodsListBean: the brand bid with one page of its goods
        s.route("GET", "sale/v1/special/findBrandSingle", req -> {
            for (JsonElement sp : brands(s).getAsJsonArray("specials")) {
                for (JsonElement b : sp.getAsJsonObject().getAsJsonArray("brands")) {
                    if (!b.getAsJsonObject().get("bid").getAsString().equals(req.query("bid"))) continue;
                    JsonObject bean = brandBean(s, b.getAsJsonObject());
                    bean.add("specialGoods", page(req, bean.getAsJsonArray("specialGoods").asList()));
                    return bean;
                }
            }
            throw new AppServer.ApiException(404, "no brand " + req.query("bid"));
        });
    }

    /** mallcategories.json's goods, for the goods detail. */
    static JsonArray goods(AppServer s) {
        return s.data("mallcategories").getAsJsonObject().getAsJsonArray("goods");
    }

    /**
     * Orders goods by the app's sort code (MallSortTitleView: a down arrow is high to low, an up arrow
     * low to high): 0 as listed, 1/2 rebate ratio, 3/4 price, 5/6 sales, high to low / low to high;
     * 14 rebate, 15 shop score, high to low. Any other code keeps the listed order.
     */
    static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        Comparator<JsonObject> ratio = Comparator.comparingDouble(g -> num(g, "goodsWalletAmount") / num(g, "payAmount"));
        Comparator<JsonObject> by = switch (sort == null ? "0" : sort) {
            case "1" -> ratio.reversed();
            case "2" -> ratio;
            case "3" -> Comparator.<JsonObject>comparingDouble(g -> num(g, "payAmount")).reversed();
            case "4" -> Comparator.comparingDouble(g -> num(g, "payAmount"));
            case "5" -> Comparator.<JsonObject>comparingDouble(g -> num(g, "productSold")).reversed();
            case "6" -> Comparator.comparingDouble(g -> num(g, "productSold"));
            case "14" -> Comparator.<JsonObject>comparingDouble(g -> num(g, "goodsWalletAmount")).reversed();
            case "15" -> Comparator.<JsonObject>comparingDouble(g -> num(g, "shopScore")).reversed();
            default -> null;
        };
        List<JsonObject> out = new ArrayList<>(goods);
        if (by != null) out.sort(by);
        return out;
    }

    /** Page pageNumber (from 1) of pageSize items; goods become GoodsDataBean of their mall. */
    static JsonArray page(AppServer.Request req, List<? extends JsonElement> items) {
        int size = Integer.parseInt(req.query("pageSize"));
        int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
            JsonElement e = items.get(i);
            JsonObject o = e.getAsJsonObject();
            out.add(o.has("tbProductNo") ? Endpoints.goodsDataBean(o, o.get("mallId").getAsInt() - 1000) : e);
        }
        return out;
    }

    private static JsonArray subCategoryGoods(AppServer s, AppServer.Request req, int mallId) {
        String item = req.query("categoryId");
        JsonObject category = category(s, c -> c.get("mallId").getAsInt() == mallId
                && c.get("categoryItemId").getAsString().equals(item)
                && (mallId != 1001 || c.get("id").getAsString().equals(req.query("level" + c.get("level").getAsString() + "Id"))));
        List<JsonObject> goods = category == null ? List.of() : goodsUnder(s, category.get("id").getAsInt());
        return page(req, sorted(goods, req.query("sortBy")));
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static JsonObject brands(AppServer s) {
        return s.data("brands").getAsJsonObject();
    }

    private static List<JsonObject> categories(AppServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : s.data("mallcategories").getAsJsonObject().getAsJsonArray("categories")) out.add(c.getAsJsonObject());
        return out;
    }

    private static JsonObject category(AppServer s, java.util.function.Predicate<JsonObject> which) {
        return categories(s).stream().filter(which).findFirst().orElse(null);
    }

    /** The categories of mallId under parentId, by their sort. */
    private static List<JsonObject> children(AppServer s, int mallId, int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories(s)) {
            if (c.get("mallId").getAsInt() == mallId && c.get("parentId").getAsInt() == parentId) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        return out;
    }

    /** The goods of category id and of every category below it, in listed order. */
    private static List<JsonObject> goodsUnder(AppServer s, int id) {
        List<Integer> ids = new ArrayList<>(List.of(id));
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject c : categories(s)) {
                if (c.get("parentId").getAsInt() == ids.get(i)) ids.add(c.get("id").getAsInt());
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : goods(s)) {
            if (ids.contains(g.getAsJsonObject().get("categoryId").getAsInt())) out.add(g.getAsJsonObject());
        }
        return out;
    }

    /** The brands of special said, of one category when categoryId is given. */
    private static List<JsonObject> brandsOf(AppServer s, int said, String categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement sp : brands(s).getAsJsonArray("specials")) {
            if (sp.getAsJsonObject().get("said").getAsInt() != said) continue;
            for (JsonElement b : sp.getAsJsonObject().getAsJsonArray("brands")) {
                if (categoryId == null || b.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) out.add(b.getAsJsonObject());
            }
        }
        return out;
    }

    /** A brands.json brand as BrandGoodsListBean, all its goods as SpecialGood. */
    private static JsonObject brandBean(AppServer s, JsonObject b) {
        JsonObject bean = new JsonObject();
        for (String key : List.of("bid", "tbBrandName", "introduce", "brandLogo", "roundedLogo")) bean.add(key, b.get(key));
        bean.add("specialGoods", specialGoods(s, b.getAsJsonArray("goods")));
        return bean;
    }

    /** The goods of these tbProductNos as SpecialGood. */
    private static JsonArray specialGoods(AppServer s, JsonArray numbers) {
        JsonArray out = new JsonArray();
        for (JsonElement n : numbers) {
            for (JsonElement e : goods(s)) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("tbProductNo").equals(n)) continue;
                JsonObject good = new JsonObject();
                good.add("itemid", g.get("tbProductNo"));
                good.add("goodsName", g.get("productName"));
                good.add("mainImage", g.get("productUrl"));
                good.add("finalPrice", g.get("payAmount"));
                good.add("originalPrice", g.get("sellingPrice"));
                good.add("rebatePrice", g.get("goodsWalletAmount"));
                good.addProperty("reducePrice", g.get("ReducedPrice").getAsString());
                good.add("volume", g.get("productSold"));
                good.addProperty("goodsSource", g.get("mallId").getAsInt() - 1000);
                out.add(good);
            }
        }
        return out;
    }
}
