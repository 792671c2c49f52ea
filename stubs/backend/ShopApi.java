// Stand-in for the app's own server: shop — home page, banners, categories, product lists (filter, sort,
// page), product detail, comments, the four district lists, collections and the two medal programmes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StubBackend.d;
import static backend.StubBackend.fail;
import static backend.StubBackend.mask;
import static backend.StubBackend.money;
import static backend.StubBackend.msg;
import static backend.StubBackend.n;
import static backend.StubBackend.now;
import static backend.StubBackend.o;
import static backend.StubBackend.page;
import static backend.StubBackend.pick;
import static backend.StubBackend.s;

/**
 * 商品与首页相关接口。商品列表按 app 发的表单字段过滤（name、product_area、specialattr、Specialrecommend、
 * vendorid、yy、brandid、categoryid+categorytype、recommend、shoplike、areaadtype），按 ordertype/col 与
 * sort/type 排序，page 从 0 起、pagesize 条一页。
 */
final class ShopApi {
    private ShopApi() {
    }

    static void register(StubBackend b) {
        b.on("getHomedata", r -> {
            JsonObject home = b.st.getAsJsonObject("home"), res = new JsonObject();
            for (String k : new String[]{"banner", "icon", "rool", "zhongbanner", "pinpai", "yyicon"}) res.add(k, home.get(k).deepCopy());
            List<JsonObject> onSale = onSale(b);
            onSale.sort(Comparator.comparing((JsonObject p) -> s(p, "createtime")).reversed());
            res.add("single", ads(onSale, 8));
            onSale.sort(Comparator.comparingDouble((JsonObject p) -> d(p, "salenum")).reversed());
            // 精选：每个一级分类一条，productid 为分类 id（app 按 FatherCategoryId 进商品列表）
            JsonArray picks = new JsonArray();
            for (JsonElement e : b.arr("categories")) {
                String id = s(e.getAsJsonObject(), "id");
                picks.add(o("title", s(e.getAsJsonObject(), "name_ch"), "imagepath", b.url() + "img/c" + id + ".png", "productid", id, "keyword", "", "usetype", "1", "other", id));
            }
            res.add("jingxuan", picks);
            onSale.removeIf(p -> !"2".equals(s(p, "recommend")));
            res.add("recommend", ads(onSale, 3));
            return res;
        });

        b.on("getBannerInfoRes", r -> b.st.getAsJsonObject("home").get("banner"));

        b.on("getProudctCategroyInfo", r -> b.arr("categories"));

        b.on("getRightFenlei", r -> {
            JsonObject c = b.first("categories", "id", r.s("categroyId"));
            if (c == null) throw fail("分类不存在");
            return c;
        });

        b.on("getProductList", r -> o("products", listItems(filter(b, r))));

        b.on("getVendorProductsListWithId", r -> {
            if (r.s("vendorid").isEmpty()) throw fail("商家不存在");
            return listItems(filter(b, r));
        });

        b.on("getShopCartRecommendInfo", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : onSale(b))
                if ("2".equals(s(p, "recommend"))) list.add(pick(p, "productid=id", "title=name_ch", "area", "price", "imagepath=image1"));
            return list;
        });

        b.on("getProductInfo", r -> detail(b, product(b, r.s("id"))));

        b.on("checkUserCollectionProductInfo", r -> collection(b, b.user(r, "userName"), r.s("productId")) != null);

        // 收藏/取消收藏（切换）
        b.on("collectionProduct", r -> {
            JsonObject u = b.user(r, "userName"), p = product(b, r.s("productId")), c = collection(b, u, s(p, "id"));
            if (c != null) {
                b.arr("collections").remove(c);
                return msg("0", "取消收藏成功");
            }
            b.arr("collections").add(o("Id", b.nextId(), "userId", s(u, "id"), "ProductId", s(p, "id"), "CreateTime", now()));
            return msg("1", "收藏成功");
        });

        b.on("userCollectionList", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            for (JsonObject c : b.where("collections", c -> s(c, "userId").equals(s(u, "id")))) {
                JsonObject p = b.product(s(c, "ProductId"));
                if (p == null) continue;
                JsonObject x = pick(c, "Id", "ProductId", "CreateTime");
                x.addProperty("UserName", s(u, "userName"));
                x.addProperty("Labelname", s(p, "subtitle_ch"));
                x.add("pname_c", p.get("name_ch"));
                x.add("pname_e", p.get("name_ch"));
                x.add("image1", p.get("image1"));
                x.add("price", p.get("price"));
                x.add("point", p.get("point"));
                list.add(x);
            }
            return list;
        });

        b.on("deleteCollectionProduct", r -> {
            JsonObject c = collection(b, b.user(r, "userId"), r.s("productId"));
            if (c == null) throw fail("收藏不存在");
            b.arr("collections").remove(c);
            return true;
        });

        // 评价列表：好评 4-5 星，中评 3 星，差评 1-2 星；pageNo 从 1 起
        b.on("getProductTalkList", r -> {
            List<JsonObject> all = b.where("comments", c -> s(c, "productId").equals(r.s("productId")));
            all.sort(Comparator.comparing((JsonObject c) -> s(c, "createtime")).reversed());
            int good = 0, mid = 0, bad = 0;
            for (JsonObject c : all) {
                if (n(c, "star") >= 4) good++;
                else if (n(c, "star") == 3) mid++;
                else bad++;
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : page(all, Math.max(1, r.i("pageNo", 1)), r.i("pageSize", 10), 1))
                list.add(pick(c, "content", "createtime", "star"));
            return o("haopingcount", good, "zhongpingcount", mid, "chapingcount", bad, "list", list);
        });

        String[][] districts = {{"getAdvertisingBuyTypeList", "buy"}, {"getAdvertisingChangeTypeList", "change"},
                {"getAdvertisingExchangeTypeList", "exchange"}, {"getAdvertisingyylmTypeList", "yylm"}, {"getVendorAdinfoList", "vendor"}};
        for (String[] d : districts) b.on(d[0], r -> nonEmptyList(b.st.getAsJsonObject("ads").get(d[1])));
        b.on("getBrandInfo", r -> nonEmptyList(b.arr("brands")));

        medals(b, "flip", "getNewSpecial", "getMyMedal", "getMyCanCashOutMedal", "outMedal");
        medals(b, "lff", "getLffNewSpecial", "getLffMyMedal", "getLffMyCanCashOutMedal", "outLffMedal");
    }

    static List<JsonObject> onSale(StubBackend b) {
        return b.where("products", p -> "1".equals(s(p, "state")));
    }

    static JsonObject product(StubBackend b, String id) {
        JsonObject p = b.product(id);
        if (p == null) throw fail("商品不存在");
        return p;
    }

    static int stock(JsonObject p) {
        int sum = 0;
        for (JsonElement e : p.getAsJsonArray("skus")) sum += n(e.getAsJsonObject(), "stocknum");
        return sum;
    }

    private static JsonElement nonEmptyList(JsonElement list) {
        if (list.getAsJsonArray().size() == 0) throw fail("数据为空");
        return list;
    }

    private static JsonObject collection(StubBackend b, JsonObject u, String productId) {
        for (JsonObject c : b.where("collections", c -> s(c, "userId").equals(s(u, "id"))))
            if (s(c, "ProductId").equals(productId)) return c;
        return null;
    }

    /** 首页的商品条目（与广告条目同字段），点击进详情（usetype 6） */
    private static JsonArray ads(List<JsonObject> products, int max) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products.subList(0, Math.min(max, products.size()))) {
            JsonObject x = pick(p, "title=name_ch", "imagepath=image1", "productid=id", "other=id");
            x.addProperty("keyword", "");
            x.addProperty("usetype", "6");
            list.add(x);
        }
        return list;
    }

    private static List<JsonObject> filter(StubBackend b, StubBackend.Req r) {
        String[][] equal = {{"product_area", "area"}, {"specialattr", "specialattr"}, {"Specialrecommend", "Specialrecommend"},
                {"vendorid", "vendorid"}, {"yy", "yy"}, {"brandid", "brandid"}, {"recommend", "recommend"},
                {"shoplike", "shoplike"}, {"areaadtype", "areaadtype"}};
        String level = r.s("categorytype").isEmpty() ? "3" : r.s("categorytype");
        List<JsonObject> list = onSale(b);
        list.removeIf(p -> {
            // 不指定区的通用列表（搜索、分类、品牌、推荐）只给列表行能显示的 1 到 4 区；7 区（乐翻翻）由其页面按区取
            if (r.s("product_area").isEmpty() && !List.of("1", "2", "3", "4").contains(s(p, "area"))) return true;
            for (String[] e : equal) if (!r.s(e[0]).isEmpty() && !r.s(e[0]).equals(s(p, e[1]))) return true;
            if (!r.s("categoryid").isEmpty() && !r.s("categoryid").equals(s(p, "c" + level))) return true;
            String name = r.s("name");
            return !name.isEmpty() && !s(p, "name_ch").contains(name) && !s(p, "subtitle_ch").contains(name);
        });
        String col = (r.s("col").isEmpty() ? r.s("ordertype") : r.s("col")).toLowerCase();
        String key = col.startsWith("price") ? "price" : col.startsWith("salenum") ? "salenum" : col.startsWith("createtime") ? "createtime" : "sort";
        Comparator<JsonObject> cmp = key.equals("createtime") ? Comparator.comparing((JsonObject p) -> s(p, key))
                : Comparator.comparingDouble((JsonObject p) -> d(p, key));
        boolean asc = "asc".equalsIgnoreCase(r.s("sort").isEmpty() ? r.s("type") : r.s("sort"));
        list.sort(key.equals("sort") ? cmp : asc ? cmp : cmp.reversed());
        return page(list, r.i("page", 0), r.i("pagesize", 10), 0);
    }

    private static JsonArray listItems(List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products)
            list.add(pick(p, "id", "name_ch", "subtitle_ch", "image1", "price", "point", "area", "freightprice", "serverprice", "specialattr"));
        return list;
    }

    /** 商品详情：规格按第一规格值分组，库存为各规格之和 */
    private static JsonObject detail(StubBackend b, JsonObject p) {
        JsonObject x = pick(p, "id", "name_ch", "state", "area", "specialattr", "price", "point", "freightprice", "salenum",
                "mininum", "tips", "imagepath", "other_product_id", "fathercategoryid=c1", "describe_ch");
        x.addProperty("stocknum", String.valueOf(stock(p)));
        x.addProperty("canBuy", "1".equals(s(p, "state")) && stock(p) > 0);
        x.add("share_product_describe", o("share_product", s(p, "name_ch") + " " + s(p, "subtitle_ch") + " " + b.url() + "share/" + s(p, "id")));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : p.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            JsonObject d = pick(k, "id", "specificationvalue2", "price", "stocknum", "imagepath");
            d.addProperty("s2_name_ch", s(p, "spec2name"));
            d.addProperty("isnull", n(k, "stocknum") > 0);
            groups.computeIfAbsent(s(k, "specificationvalue1"), g -> new JsonArray()).add(d);
        }
        JsonArray skuinfo = new JsonArray();
        groups.forEach((v, d) -> skuinfo.add(o("name_ch", s(p, "spec1name"), "specificationvalue1", v, "details", d, "isnull", true)));
        x.add("skuinfo", skuinfo);
        x.add("productparameter", p.get("params").deepCopy());
        return x;
    }

    /**
     * 勋章（program 为 flip 翻翻乐或 lff 乐翻翻）。状态：1 待激活，2 激活中，3 可提现，4 已提现，5 可兑换；
     * 没有勋章时返回一条 -1（去购物）。
     */
    private static void medals(StubBackend b, String program, String special, String mine, String canCash, String out) {
        String[][] labels = {{"待激活", "去激活"}, {"激活中", "查看"}, {"可提现", "去提现"}, {"已提现", "去分享"}, {"可兑换", "去兑换"}};
        b.on(special, r -> {
            List<JsonObject> got = b.where("medals", m -> s(m, "program").equals(program) && n(m, "status") >= 3);
            got.sort(Comparator.comparing((JsonObject m) -> s(m, "receive_time")).reversed());
            JsonArray content = new JsonArray();
            for (JsonObject m : page(got, r.i("page", 0), 10, 0)) {
                JsonObject u = b.findUser(s(m, "user_id"));
                content.add(o("title", "恭喜 " + mask(s(u, "phone")) + " 获得勋章 ¥" + money(d(m, "money"))));
            }
            int outs = b.where("medals", m -> s(m, "program").equals(program) && n(m, "status") == 4).size();
            return o("out_number", String.valueOf(outs), "bonus_pool", s(b.st.getAsJsonObject("medalPool"), program),
                    "medal", o("this_page", r.i("page", 0) + 1, "total_page", Math.max(1, (got.size() + 9) / 10), "content", content));
        });
        b.on(mine, r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            double wait = 0;
            for (JsonObject m : userMedals(b, u, program)) {
                int st = n(m, "status");
                if (st == 1 || st == 2) wait += d(m, "money");
                JsonObject x = pick(m, "id", "can_withdraw_time", "create_time", "push_time", "receive_time");
                x.addProperty("user_id", n(u, "id"));
                x.addProperty("status", st);
                x.addProperty("can_withdraw_time_text", st == 1 || st == 2 ? "可提现时间：" : "");
                x.addProperty("status_display", labels[st - 1][0]);
                x.addProperty("status_button", labels[st - 1][1]);
                x.addProperty("is_first", list.size() == 0 ? 1 : 0);
                list.add(x);
            }
            if (list.size() == 0) list.add(o("id", "", "status", -1, "status_display", "暂无勋章", "status_button", "去购物"));
            String cash = money(d(u, program));
            return o("title", "flip".equals(program) ? "翻翻乐勋章" : "乐翻翻勋章", "get_medal_balance", money(sumMedals(b, u, program, 3, 5)),
                    "out_number", String.valueOf(userMedals(b, u, program).stream().filter(m -> n(m, "status") == 4).count()),
                    "recommend_cash", cash, "recommend_cash_display", d(u, program) > 0 ? "1" : "0",
                    "wait_cash", money(wait), "wait_cash_display", wait > 0 ? "1" : "0", "medal", list);
        });
        b.on(canCash, r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray can = new JsonArray(), all = new JsonArray(), outs = new JsonArray();
            for (JsonObject m : userMedals(b, u, program)) {
                if (n(m, "status") == 3 || n(m, "status") == 5) can.add(o("id", s(m, "id"), "money", d(m, "money"), "selected", false));
                all.add(o("title", "勋章 " + s(m, "id"), "money", money(d(m, "money")), "receive_time", s(m, "receive_time")));
            }
            for (JsonObject x : b.records(u, program + "Medal")) outs.add(o("title", s(x, "remarks"), "price", s(x, "price"), "createtime", s(x, "createtime")));
            return o("premoney", premoney(b, u, program), "medal", can, "allmedal", all, "medal_out_list", outs);
        });
        // 勋章提现：核对实名与银行卡，所选勋章改为已提现并记一笔待审核的提现
        b.on(out, r -> {
            JsonObject u = b.user(r, "userId");
            MoneyApi.checkWithdraw(b, u);
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : r.s("medalId").split(",")) {
                JsonObject m = b.first("medals", "id", id.trim());
                if (m == null || !s(m, "user_id").equals(s(u, "id")) || !s(m, "program").equals(program)
                        || (n(m, "status") != 3 && n(m, "status") != 5)) throw fail("勋章不可提现");
                chosen.add(m);
            }
            double sum = 0;
            for (JsonObject m : chosen) {
                m.addProperty("status", 4);
                sum += d(m, "money");
            }
            // 翻翻乐按块数记：块数 × premoney，与提交页显示的一致
            if ("flip".equals(program)) sum = chosen.size() * Double.parseDouble(premoney(b, u, program));
            b.record(u, program + "Medal", "2", sum, "勋章提现", "", "0");
            return msg("", "提现申请已提交");
        });
    }

    /** 翻翻乐的 premoney 是一块勋章的金额（medalPrice），乐翻翻的是可兑现勋章的合计。 */
    private static String premoney(StubBackend b, JsonObject u, String program) {
        return "flip".equals(program) ? s(b.st.getAsJsonObject("medalPrice"), program) : money(sumMedals(b, u, program, 3, 5));
    }

    private static List<JsonObject> userMedals(StubBackend b, JsonObject u, String program) {
        return b.where("medals", m -> s(m, "user_id").equals(s(u, "id")) && s(m, "program").equals(program));
    }

    private static double sumMedals(StubBackend b, JsonObject u, String program, int... status) {
        double sum = 0;
        for (JsonObject m : userMedals(b, u, program)) for (int st : status) if (n(m, "status") == st) sum += d(m, "money");
        return sum;
    }
}
