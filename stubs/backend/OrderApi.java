// Stand-in for the app's own server: cart, coupons, settlement, orders (lists, detail, payment, cancel,
// receipt, comments), after-sale returns, logistics, ticket enrolment and delivery addresses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

import static backend.StubBackend.d;
import static backend.StubBackend.fail;
import static backend.StubBackend.money;
import static backend.StubBackend.msg;
import static backend.StubBackend.n;
import static backend.StubBackend.nonEmpty;
import static backend.StubBackend.now;
import static backend.StubBackend.o;
import static backend.StubBackend.page;
import static backend.StubBackend.pick;
import static backend.StubBackend.raw;
import static backend.StubBackend.s;

/**
 * 订单状态 OrderStatusId：1 待付款，2 待发货，3 待收货，4 待评价，5 已完成，7 售后中，8 部分退货，9 全部退货，
 * 10 已取消或已退款。PayTypeId：1 支付宝，2 微信，4 现金余额（cashApp），5 翻翻乐余额（cashFFL）。
 * 售后 state：1 待审核，2 驳回，3 待寄回，4 待商家收货，6 完成。下单时占用库存，取消或退货时归还。
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(StubBackend b) {
        cart(b);
        orders(b);
        returns(b);
        addresses(b);
    }

    // ================================================================ cart, coupons, enrolment

    private static void cart(StubBackend b) {
        b.on("getShopCartListInfo", r -> {
            JsonObject u = b.user(r, "userName");
            JsonArray list = new JsonArray();
            for (JsonObject c : b.where("carts", c -> s(c, "userId").equals(s(u, "id")))) list.add(cartView(b, c));
            return nonEmpty(list);
        });

        b.on("addashoppingcart", r -> {
            JsonObject u = b.user(r, "userName");
            JsonObject c = addToCart(b, u, r.s("productId"), r.s("skuId"), r.i("num", 0));
            JsonObject p = b.product(s(c, "productId"));
            return msg(o("Id", s(c, "id"), "UserAccount", s(u, "userName"), "ProductId", s(p, "id"), "ProductSKU_Id", s(c, "skuId"),
                    "IsCheck", "1", "Amount", s(c, "amount"), "AddTime", s(c, "addTime"), "ProductSaleName", s(p, "name_ch"),
                    "ProductPic", s(p, "image1"), "VendorId", s(p, "vendorid"), "type", s(p, "area")), "加入购物车成功");
        });

        // num 为 1 加一件、2 减一件
        b.on("updateProductNumFromShopCart", r -> {
            JsonObject c = b.first("carts", "id", r.s("cartId"));
            if (c == null) throw fail("购物车商品不存在");
            JsonObject p = b.product(s(c, "productId"));
            int amount = n(c, "amount") + ("2".equals(r.s("num")) ? -1 : "1".equals(r.s("num")) ? 1 : 0);
            if (amount < 1) throw fail("当前数量为1，不能再减了");
            if ("3".equals(s(p, "area")) && amount > 1) throw fail("该商品为兑换区商品，只能限购一件！");
            if (amount > n(b.sku(p, s(c, "skuId")), "stocknum")) throw fail("库存不足");
            c.addProperty("amount", amount);
            return o("num", amount);
        });

        b.on("deleteProductFromShopCart", r -> {
            JsonObject u = b.user(r, "userName");
            List<String> ids = List.of(r.s("cartIds").split("\\s*,\\s*"));
            List<JsonObject> rows = b.where("carts", c -> s(c, "userId").equals(s(u, "id")) && ids.contains(s(c, "id")));
            if (rows.isEmpty()) throw fail("购物车商品不存在");
            for (JsonObject c : rows) b.arr("carts").remove(c);
            return msg("", "删除成功");
        });

        // 结算前检查：每项为购物车 id 或 商品id:数量；product_type 2 为需填写参会人的门票
        b.on("cartcheckproduct", r -> {
            boolean ticket = false;
            String title = "";
            for (String token : r.s("cartIds").split(",")) {
                String[] t = token.trim().split(":");
                JsonObject c = b.first("carts", "id", t[0]), p = c != null ? b.product(s(c, "productId")) : b.product(t[0]);
                if (p == null) throw fail("商品不存在");
                int num = t.length > 1 ? (int) StubBackend.num(t[1]) : c != null ? n(c, "amount") : 1;
                int stock = c != null ? n(b.sku(p, s(c, "skuId")), "stocknum") : ShopApi.stock(p);
                if (!"1".equals(s(p, "state"))) throw fail(s(p, "name_ch") + " 已下架");
                if (num > stock) throw fail(s(p, "name_ch") + " 库存不足");
                ticket |= "1".equals(s(p, "ticket"));
                if (title.isEmpty()) title = s(p, "name_ch");
            }
            return o("product_type", ticket ? "2" : "1", "title", title, "description", ticket ? "请填写参会人信息" : "");
        });

        // 可用优惠券（返回体不带外层）。app 实际发送的三个字段依次为金额、用户 id、购物车 id，这里按值识别
        b.on("selectAllowCoupon", r -> {
            JsonObject u = null;
            List<JsonObject> rows = new ArrayList<>();
            double amount = -1;
            for (String k : new String[]{"cartIds", "isPointExchange", "couponIds"}) {
                for (String v : r.s(k).split("\\s*,\\s*")) {
                    JsonObject c = b.first("carts", "id", v);
                    if (c != null) rows.add(c);
                    else if (u == null && b.findUser(v) != null) u = b.findUser(v);
                    else if (v.matches("\\d+(\\.\\d+)?") && amount < 0) amount = Double.parseDouble(v);
                }
            }
            if (u == null && !rows.isEmpty()) u = b.findUser(s(rows.get(0), "userId"));
            if (u == null) return raw(o("code", false, "message", "用户不存在", "info", new JsonArray()));
            if (!rows.isEmpty()) {
                amount = 0;
                for (JsonObject c : rows) amount += d(cartView(b, c), "allPrice") * n(c, "amount");
            }
            JsonArray info = new JsonArray();
            for (JsonObject c : coupons(b, u, "1"))
                if (d(c, "min") <= amount) info.add(pick(c, "id", "coupon_id", "coupon_name", "price", "usage_period_end"));
            for (JsonElement e : info) e.getAsJsonObject().addProperty("isClick", 1);
            return raw(o("code", true, "message", "成功", "info", info));
        });

        b.on("getMyCouponList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons(b, b.user(r, "userId"), r.s("type"))) list.add(pick(c, "price", "coupon_name", "usage_period_end"));
            return list;
        });

        // 新人专区补加购物车：每个商品加第一种有货的规格一件
        b.on("BatchAddCar", r -> {
            JsonObject u = b.user(r, "userId");
            for (String id : r.s("ods").split("\\s*,\\s*")) {
                JsonObject p = ShopApi.product(b, id), sku = null;
                for (JsonElement e : p.getAsJsonArray("skus")) if (sku == null && n(e.getAsJsonObject(), "stocknum") > 0) sku = e.getAsJsonObject();
                if (sku == null) throw fail(s(p, "name_ch") + " 库存不足");
                String skuId = s(sku, "id");
                if (b.where("carts", c -> s(c, "userId").equals(s(u, "id")) && s(c, "skuId").equals(skuId)).isEmpty())
                    addToCart(b, u, id, skuId, 1);
            }
            return msg(AccountApi.loginRes(u), "加入购物车成功");
        });

        // 门票报名查重：app 依次发商品 id、姓名、手机号（字段名为 userId、productId、type），按值识别
        b.on("isApply", r -> {
            String product = "", phone = "";
            for (String k : new String[]{"userId", "productId", "type"}) {
                if (b.product(r.s(k)) != null && product.isEmpty()) product = r.s(k);
                if (r.s(k).matches("1\\d{10}")) phone = r.s(k);
            }
            if (phone.isEmpty()) throw fail("请输入正确的手机号");
            String pid = product, ph = phone;
            if (!b.where("enrolls", e -> s(e, "productId").equals(pid) && s(e, "phone").equals(ph)).isEmpty()) throw fail("该手机号已报名");
            return msg("0", "可以报名");
        });

        // 门票报名（返回体不带外层）：app 发订单号、商品 id、逗号分隔的姓名与手机号
        b.on("enroll", r -> {
            JsonObject order = null;
            for (String k : new String[]{"userId", "productId", "type", "memo"}) if (order == null) order = findOrder(b, r.s(k));
            JsonObject p = b.product(r.s("productId"));
            String[] names = r.s("type").split("\\s*,\\s*"), phones = r.s("memo").split("\\s*,\\s*");
            if (order == null || p == null) return raw(o("code", false, "message", "订单不存在"));
            if (names.length != phones.length || r.s("type").isEmpty()) return raw(o("code", false, "message", "请填写参会人信息"));
            for (String ph : phones)
                if (!b.where("enrolls", e -> s(e, "productId").equals(s(p, "id")) && s(e, "phone").equals(ph)).isEmpty())
                    return raw(o("code", false, "message", ph + " 已报名"));
            for (int i = 0; i < names.length; i++)
                b.arr("enrolls").add(o("id", b.nextId(), "orderId", s(order, "Id"), "productId", s(p, "id"),
                        "userId", s(order, "UserId"), "name", names[i], "phone", phones[i]));
            return raw(o("code", true, "message", "报名成功"));
        });
    }

    private static JsonObject addToCart(StubBackend b, JsonObject u, String productId, String skuId, int num) {
        JsonObject p = ShopApi.product(b, productId);
        if (!"1".equals(s(p, "state"))) throw fail("商品已下架");
        JsonObject k = b.sku(p, skuId);
        if (k == null) throw fail("请选择商品规格");
        if (num < 1) throw fail("购买数量不正确");
        List<JsonObject> same = b.where("carts", c -> s(c, "userId").equals(s(u, "id")) && s(c, "skuId").equals(skuId));
        JsonObject c = same.isEmpty() ? null : same.get(0);
        int total = (c == null ? 0 : n(c, "amount")) + num;
        if ("3".equals(s(p, "area")) && total > 1) throw fail("该商品为兑换区商品，只能限购一件！");
        if (total > n(k, "stocknum")) throw fail("库存不足");
        if (c == null) {
            c = o("id", b.nextId(), "userId", s(u, "id"), "productId", productId, "skuId", skuId, "addTime", now());
            b.arr("carts").add(c);
        }
        c.addProperty("amount", total);
        return c;
    }

    /** 购物车条目：allPrice 为单价（app 按数量相乘得合计），type 2 为已下架（失效） */
    private static JsonObject cartView(StubBackend b, JsonObject c) {
        JsonObject p = b.product(s(c, "productId")), k = b.sku(p, s(c, "skuId"));
        int amount = n(c, "amount");
        double service = "3".equals(s(p, "area")) ? d(p, "serverprice") * amount : 0;
        return o("id", s(c, "id"), "productId", s(p, "id"), "productSKU_Id", s(k, "id"), "name_ch", s(p, "name_ch"),
                "goodCode", (s(k, "specificationvalue1") + " " + s(k, "specificationvalue2")).trim(),
                "imagepath", s(k, "imagepath").isEmpty() ? s(p, "image1") : s(k, "imagepath"), "price", s(k, "price"),
                "allPrice", s(k, "price"), "allPoint", d(p, "point") * amount, "amount", amount, "area", s(p, "area"),
                "type", "1".equals(s(p, "state")) ? "1" : "2", "serviceFee", service, "realServiceFee", service, "specialattr", s(p, "specialattr"),
                "mininum", s(p, "mininum").isEmpty() ? "1" : s(p, "mininum"), "is_new", "1".equals(s(p, "is_new")) ? "1" : "0");
    }

    /** 用户优惠券：type 1 可使用，2 即将过期（7 天内到期的可使用券），3 已过期，4 已使用，其他为全部 */
    private static List<JsonObject> coupons(StubBackend b, JsonObject u, String type) {
        List<JsonObject> list = b.where("coupons", c -> s(c, "userId").equals(s(u, "id")));
        String soon = java.time.LocalDate.now().plusDays(7).toString();
        list.removeIf(c -> {
            String end = s(c, "usage_period_end"), st = "1".equals(s(c, "used")) ? "4" : end.compareTo(StubBackend.today()) < 0 ? "3" : "1";
            return "2".equals(type) ? !"1".equals(st) || end.compareTo(soon) > 0 : type.matches("[134]") && !type.equals(st);
        });
        return list;
    }

    // ================================================================ orders

    private static void orders(StubBackend b) {
        // 提交订单：productInfo 为购物车 id，生成一张待付款订单，占用库存并移出购物车，返回订单 Id
        b.on("postSettlementInfo", r -> {
            JsonObject u = b.user(r, "username", "userName", "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (String id : r.s("productInfo").split("\\s*,\\s*")) {
                JsonObject c = b.first("carts", "id", id);
                if (c == null || !s(c, "userId").equals(s(u, "id"))) throw fail("购物车商品不存在");
                rows.add(c);
            }
            // 门票（参会报名）不发货，不要收货地址
            boolean tickets = true;
            for (JsonObject c : rows) tickets &= "1".equals(s(b.product(s(c, "productId")), "ticket"));
            JsonObject addr = b.first("addresses", "Id", r.s("addressid"));
            if (!tickets && (addr == null || !s(addr, "UserId").equals(s(u, "id")))) throw fail("收货地址不存在");
            JsonArray items = new JsonArray();
            double goods = 0;
            for (JsonObject c : rows) {
                JsonObject p = b.product(s(c, "productId")), k = b.sku(p, s(c, "skuId"));
                if (!s(p, "area").equals(s(b.product(s(rows.get(0), "productId")), "area"))) throw fail("不同购物区的商品请分开结算");
                if (!"1".equals(s(p, "state"))) throw fail(s(p, "name_ch") + " 已下架");
                if (n(c, "amount") > n(k, "stocknum")) throw fail(s(p, "name_ch") + " 库存不足");
                items.add(o("ProductId", s(p, "id"), "SkuId", s(k, "id"), "Amount", s(c, "amount")));
                goods += d(k, "price") * n(c, "amount");
            }
            JsonObject coupon = null;
            if (!r.s("user_coupon_id").isEmpty()) {
                for (JsonObject c : coupons(b, u, "1")) if (s(c, "id").equals(r.s("user_coupon_id"))) coupon = c;
                if (coupon == null || d(coupon, "min") > goods) throw fail("优惠券不可用");
            }
            String id = b.nextId();
            JsonObject order = o("Id", id, "OrderNum", "E" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id,
                    "UserId", s(u, "id"), "addressId", s(addr, "Id"), "OrderStatusId", "1", "CreateTime", now(),
                    "Remark", r.s("remark"), "IsInvoice", r.s("isInvoice").isEmpty() ? "0" : r.s("isInvoice"), "Invoice", r.s("Invoice"),
                    "is_newuser_order", "1".equals(r.s("100buy")) ? "1" : "0", "detail", items);
            if (!r.s("payTypeId").isEmpty()) order.addProperty("PayTypeId", r.s("payTypeId"));
            if (coupon != null) {
                order.addProperty("user_coupon_id", s(coupon, "id"));
                order.addProperty("coupon_price", s(coupon, "price"));
                coupon.addProperty("used", "1");
                coupon.addProperty("orderId", id);
            }
            complete(b, order);
            b.arr("orders").add(order);
            stock(b, order, -1);
            for (JsonObject c : rows) b.arr("carts").remove(c);
            return msg(id, "提交订单成功");
        });

        b.on("getMyOrderList", r -> {
            List<JsonObject> list = userOrders(b, b.user(r, "userId"), "");
            JsonArray res = new JsonArray();
            for (JsonObject x : page(list, Math.max(1, r.i("page", 1)), r.i("pagesize", 20), 1)) res.add(full(b, x));
            return nonEmpty(res);
        });
        b.on("getMyOrderList_1", r -> views(b, userOrders(b, b.user(r, "userId"), "1"), 0));
        b.on("getMyOrderList_2", r -> views(b, userOrders(b, b.user(r, "userId"), "2", "12"), 1));
        b.on("getMyOrderList_3", r -> views(b, only(b, userOrders(b, b.user(r, "userId"), "3", "12"), r.s("orderType")), 2));
        b.on("getMyOrderList_4", r -> views(b, only(b, userOrders(b, b.user(r, "userId"), "4"), r.s("orderType")), 3));
        b.on("getOrderPostOrderInfo", r -> views(b, List.of(userOrder(b, r, "orderNo")), 3));
        b.on("getMyOrderList_5", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            for (JsonObject x : userReturns(b, u)) list.add(returnItem(b, x));
            return nonEmpty(list);
        });
        b.on("getMytest", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject x : page(userReturns(b, b.user(r)), Math.max(1, r.i("page", 1)), r.i("pageSize", 10), 1)) list.add(returnView(b, x));
            return list;
        });

        b.on("getUserOrderinfo2", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.s("orderId").split("\\s*,\\s*")) list.add(carPay(b, userOrder(b, r.s("userId"), id)));
            return list;
        });
        b.on("getDetailsoflogisticssingle", r -> carPay(b, userOrder(b, r, "orderId")));
        b.on("getUserOrderinfo", r -> {
            JsonObject x = full(b, userOrder(b, r, "orderId"));
            JsonArray group = new JsonArray();
            group.add(x.get("detail"));
            x.add("orderProductInfo", group);
            x.add("orderPostProductInfo", new JsonArray());
            x.add("returnorderInfo", new JsonArray());
            x.add("returnordernotfinish", new JsonArray());
            return x;
        });

        b.on("checkOrder", r -> {
            JsonArray list = new JsonArray();
            for (String id : r.s("orderId").split("\\s*,\\s*")) {
                JsonObject x = findOrder(b, id);
                if (x == null) throw fail("订单不存在");
                if (!"1".equals(s(x, "OrderStatusId"))) throw fail("订单已支付或已取消");
                list.add(new JsonObject());
            }
            return list;
        });

        // 余额支付：核对支付密码，从现金余额（cashApp）或翻翻乐余额（cashFFL，remark 含 FFL）扣款，
        // 优惠区订单另扣分享积分、兑换区订单扣积分；任何一项不满足则订单保持待付款
        b.on("payOrderWithCash", r -> {
            JsonObject u = b.user(r, "userName");
            List<JsonObject> list = new ArrayList<>();
            for (String id : r.s("orderNo").split("\\s*,\\s*")) {
                JsonObject x = findOrder(b, id);
                if (x == null || !s(x, "UserId").equals(s(u, "id"))) throw fail("订单不存在");
                if (!"1".equals(s(x, "OrderStatusId"))) throw fail("订单已支付或已取消");
                list.add(x);
            }
            MoneyApi.checkPayPassword(u, r.f.getOrDefault("payPwd", ""));
            String account = r.s("remark").toUpperCase().contains("FFL") ? "cashFFL" : "cashApp";
            double sum = 0, shared = 0, point = 0;
            for (JsonObject x : list) {
                sum += d(x, "TotalMoney");
                if ("3".equals(s(x, "Ordertype"))) point += d(x, "totalPoint");
                else shared += d(x, "totalPoint");
            }
            if (d(u, account) < sum - 0.001) throw fail("现金账户余额不足");
            if (d(u, "shared") < shared - 0.001) throw fail("分享积分不足");
            if (d(u, "point") < point - 0.001) throw fail("积分不足");
            for (JsonObject x : list) {
                b.addMoney(u, account, -d(x, "TotalMoney"), "订单支付 " + s(x, "OrderNum"), s(x, "Id"), "1");
                if (d(x, "totalPoint") > 0)
                    b.addMoney(u, "3".equals(s(x, "Ordertype")) ? "point" : "shared", -d(x, "totalPoint"), "订单抵扣 " + s(x, "OrderNum"), s(x, "Id"), "1")
                        .addProperty("reason", "2");
                x.addProperty("OrderStatusId", "2");
                x.addProperty("PayStatusId", "2");
                x.addProperty("PayTypeId", "cashFFL".equals(account) ? "5" : "4");
                x.addProperty("PayTime", now());
                for (JsonElement e : x.getAsJsonArray("detail")) {
                    JsonObject p = b.product(s(e.getAsJsonObject(), "ProductId"));
                    p.addProperty("salenum", n(p, "salenum") + n(e.getAsJsonObject(), "Amount"));
                }
            }
            return msg("", "支付成功");
        });

        b.on("updatePaymode", r -> {
            JsonObject x = unpaid(userOrder(b, r, "orderId"));
            if (!r.s("paymode").matches("[1245]")) throw fail("支付方式不正确");
            x.addProperty("PayTypeId", r.s("paymode"));
            return msg("", "修改成功");
        });

        // 第三方支付只下发支付参数，订单仍待付款（支付结果由支付 SDK 的替身决定）
        b.on("appShowPayInfo", r -> {
            JsonObject x = payWith(b, r, "1");
            // The sign value is random digits rather than a signature computed over the other
            // parameters, so this string only works with a payment client that does not verify it;
            // Alipay's app payment checks the signature and would reject it.
            return "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + s(x, "OrderNum")
                    + "&total_amount=" + s(x, "TotalMoney") + "&subject=" + s(x, "OrderNum") + "&sign=" + b.digits(32);
        });
        b.on("appShowWXPayInfo", r -> {
            JsonObject x = payWith(b, r, "2");
            // The partnerid is fixed and the sign is random digits, not a signature over the other
            // fields, so WeChat Pay's own client would reject these parameters; only a client that
            // skips the check can use them.
            return o("appid", "wxstub", "partnerid", "1900000000", "prepayid", "wx" + s(x, "OrderNum"), "package", "Sign=WXPay",
                    "noncestr", b.digits(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", b.digits(32));
        });

        // 关联订单一起取消
        b.on("cancellationOfOrder", r -> {
            for (JsonObject x : unpaidOrders(b, r)) {
                x.addProperty("OrderStatusId", "10");
                stock(b, x, 1);
                for (JsonObject c : b.where("coupons", c -> s(c, "orderId").equals(s(x, "Id")))) {
                    c.addProperty("used", "0");
                    c.addProperty("orderId", "");
                }
            }
            return msg("", "订单已取消");
        });

        // 确认收货：app 各处传的是订单 Id、订单号、物流单号或商品明细 id，按值查找
        b.on("updateConfirmReceipt", r -> {
            JsonObject x = null;
            for (String k : new String[]{"orderId", "paymode", "userId"}) if (x == null) x = findOrder(b, r.s(k));
            if (x == null) throw fail("订单不存在");
            if (!s(x, "OrderStatusId").matches("3|12")) throw fail("订单当前不能确认收货");
            x.addProperty("OrderStatusId", "4");
            x.addProperty("SignTime", now());
            return msg("", "确认收货成功");
        });

        // 提醒发货（app 发订单号与商家 id）
        b.on("postMobileMessage", r -> {
            JsonObject x = null;
            for (String k : new String[]{"mobile", "message"}) if (x == null) x = findOrder(b, r.s(k));
            if (x == null) throw fail("订单不存在");
            if (!s(x, "OrderStatusId").matches("2|12")) throw fail("订单不在待发货状态");
            b.arr("reminders").add(o("orderNum", s(x, "OrderNum"), "vendorid", s(x, "Vendorid"), "createtime", now()));
            return msg("", "已提醒商家尽快发货");
        });

        b.on("getLogisticsList", r -> b.arr("logistics"));

        b.on("getExpressInfo", r -> {
            JsonObject x = null;
            for (JsonObject y : b.all("orders"))
                if (!s(y, "logisticNum").isEmpty() && (s(y, "logisticNum").equals(r.s("expressNo")) || s(y, "logisticNum").equals(r.s("expressCode")))) x = y;
            if (x == null) throw fail("暂无物流信息");
            JsonArray data = new JsonArray();
            boolean signed = !s(x, "SignTime").isEmpty();
            if (signed) data.add(o("time", s(x, "SignTime"), "context", "已签收，签收人：" + s(x, "Consignee")));
            data.add(o("time", s(x, "shipTime"), "context", "快件正在派送中，收件地址：" + s(x, "Address")));
            data.add(o("time", s(x, "shipTime"), "context", s(x, "name") + " 已揽收，运单号 " + s(x, "logisticNum")));
            return o("message", "ok", "orderStatus", signed ? "2" : "1", "data", data);
        });

        // 评价：json 为 {"userid":..,"postid":订单,"productinfo":[{orderdetailid,comment,grade,skuid,productid}]}
        b.on("postProductCommentFromOrderAndroid", r -> {
            JsonObject j;
            try {
                j = JsonParser.parseString(r.s("json")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("评价内容格式不正确");
            }
            JsonObject x = findOrder(b, s(j, "postid"));
            if (x == null || !s(x, "UserId").equals(s(j, "userid"))) throw fail("订单不存在");
            if (!"4".equals(s(x, "OrderStatusId"))) throw fail("该订单不能评价");
            JsonArray infos = j.has("productinfo") ? j.getAsJsonArray("productinfo") : new JsonArray();
            if (infos.size() == 0) throw fail("请填写评价");
            for (JsonElement e : infos) {
                JsonObject c = e.getAsJsonObject();
                int star = Math.max(1, Math.min(5, n(c, "grade") == 0 ? 5 : n(c, "grade")));
                b.arr("comments").add(o("id", b.nextId(), "productId", s(c, "productid"), "skuId", s(c, "skuid"), "userId", s(x, "UserId"),
                        "orderId", s(x, "Id"), "content", s(c, "comment"), "star", star, "createtime", now()));
            }
            x.addProperty("OrderStatusId", "5");
            x.addProperty("IsEvaluate", "1");
            x.addProperty("OrderComplateTime", now());
            return msg("", "评价成功");
        });
    }

    /** 补全订单字段：明细按商品与规格填名称、价格、图片，订单按明细算金额，地址按 addressId 填 */
    static void complete(StubBackend b, JsonObject x) {
        double goods = 0, point = 0, freight = 0, service = 0;
        String area = "";
        boolean ticket = false;
        JsonObject first = null;
        for (JsonElement e : x.getAsJsonArray("detail")) {
            JsonObject it = e.getAsJsonObject(), p = b.product(s(it, "ProductId")), k = b.sku(p, s(it, "SkuId"));
            int amount = n(it, "Amount");
            double price = it.has("SalePirce") ? d(it, "SalePirce") : d(k, "price");
            if (first == null) first = p;
            area = s(p, "area");
            String[][] def = {{"Id", b.nextId()}, {"OrderId", s(x, "Id")}, {"Name", s(p, "name_ch")}, {"Amount", String.valueOf(amount)},
                    {"SalePirce", money(price)}, {"CostPirce", money(price)}, {"FactPrice", money(price)}, {"TotalMoney", money(price * amount)},
                    {"Point", money(d(p, "point") * amount)}, {"PostNum", String.valueOf(amount)}, {"OccupiedStock", String.valueOf(amount)},
                    {"image1", s(p, "image1")}, {"imagepath", s(k, "imagepath").isEmpty() ? s(p, "image1") : s(k, "imagepath")},
                    {"specificationvalue1", s(k, "specificationvalue1")}, {"specificationvalue2", s(k, "specificationvalue2")},
                    {"specification_ch", s(p, "spec1name") + ":" + s(k, "specificationvalue1") + " " + s(p, "spec2name") + ":" + s(k, "specificationvalue2")},
                    {"specification_en", ""}, {"area", area}, {"vendorid", s(p, "vendorid")}, {"vendorname", s(p, "vendorname")},
                    {"Status", "1"}, {"State", "1"}, {"CreateTime", s(x, "CreateTime")}, {"ProductMarketingEventId", "0"}, {"PayCommission", "0"}};
            for (String[] kv : def) if (!it.has(kv[0])) it.addProperty(kv[0], kv[1]);
            goods += price * amount;
            point += d(p, "point") * amount;
            freight = Math.max(freight, d(p, "freightprice"));
            service += "3".equals(area) ? d(p, "serverprice") * amount : 0;
            ticket |= "1".equals(s(p, "ticket"));
        }
        JsonObject addr = b.first("addresses", "Id", s(x, "addressId"));
        String status = s(x, "OrderStatusId").isEmpty() ? "1" : s(x, "OrderStatusId");
        double coupon = d(x, "coupon_price"), total = goods + freight + service - coupon;
        String[][] def = {{"OrderNum", "E" + s(x, "Id")}, {"OrderStatusId", status}, {"PayStatusId", status.matches("1|10") ? "1" : "2"},
                {"PayTypeId", "1".equals(area) ? "4" : "4".equals(area) ? "5" : "1"}, {"Ordertype", area},
                {"Vendorid", s(first, "vendorid")}, {"vendorname", s(first, "vendorname")}, {"totalproductmoney", money(goods)},
                {"freightprice", money(freight)}, {"serverprice", money(service)}, {"coupon_price", "0"}, {"totalPoint", money(point)},
                {"TotalMoney", money(total)}, {"RealTotal", money(total)}, {"TotalCostMoney", money(goods)},
                {"Consignee", s(addr, "Consignee")}, {"Tel", s(addr, "Phone")}, {"Address", (s(addr, "Region") + " " + s(addr, "AddressDetail")).trim()},
                {"ProvinceId", s(addr, "ProvinceId")}, {"CityId", s(addr, "CityId")}, {"AreaId", s(addr, "AreaId")}, {"AddressDetail", s(addr, "AddressDetail")},
                {"CreateTime", now()}, {"IsTicket", ticket ? "1" : "0"}, {"OrderFrom", "android"}, {"returnproduct", "1"}, {"LogisticModelId", "1"}, {"user_coupon_id", "0"}};
        for (String[] kv : def) if (!x.has(kv[0])) x.addProperty(kv[0], kv[1]);
        for (String k : new String[]{"Remark", "Invoice", "PayTime", "SignTime", "OrderComplateTime", "related_order_id", "share_coupon_order_id",
                "user_coupon_id", "logisticNum", "logisticsid", "name", "shipTime", "KeyStr", "SubDistrictId", "PostCode"})
            if (!x.has(k)) x.addProperty(k, "");
        for (String k : new String[]{"IsInvoice", "IsEvaluate", "IsLocked", "IsCommission", "pledgeMoney", "PledgeShareNum", "SettlementType",
                "Returntimes", "Tenor", "is_newuser_order"})
            if (!x.has(k)) x.addProperty(k, "0");
    }

    static JsonObject findOrder(StubBackend b, String key) {
        if (key == null || key.trim().isEmpty()) return null;
        String k = key.trim();
        for (JsonObject x : b.all("orders")) {
            if (k.equals(s(x, "Id")) || k.equals(s(x, "OrderNum")) || k.equals(s(x, "logisticNum"))) return x;
            for (JsonElement e : x.getAsJsonArray("detail")) if (k.equals(s(e.getAsJsonObject(), "Id"))) return x;
        }
        return null;
    }

    /** 请求用户的订单（userId 为空时用最近登录的用户） */
    private static JsonObject userOrder(StubBackend b, StubBackend.Req r, String field) {
        return userOrder(b, r.s("userId"), r.s(field));
    }

    private static JsonObject userOrder(StubBackend b, String user, String key) {
        JsonObject x = findOrder(b, key), u = b.findUser(user.isEmpty() ? b.sessionUser : user);
        if (x == null || (u != null && !s(x, "UserId").equals(s(u, "id")))) throw fail("订单不存在");
        return x;
    }

    private static JsonObject unpaid(JsonObject x) {
        if (!"1".equals(s(x, "OrderStatusId"))) throw fail("订单已支付或已取消");
        return x;
    }

    /** orderId 可为逗号分隔的多张订单，都须是该用户待付款的 */
    private static List<JsonObject> unpaidOrders(StubBackend b, StubBackend.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : r.s("orderId").split("\\s*,\\s*")) list.add(unpaid(userOrder(b, r.s("userId"), id)));
        return list;
    }

    /** 第三方支付的订单记下支付方式；给出合起来的订单号（逗号分隔）和金额 */
    private static JsonObject payWith(StubBackend b, StubBackend.Req r, String payType) {
        StringJoiner nums = new StringJoiner(",");
        double total = 0;
        for (JsonObject x : unpaidOrders(b, r)) {
            x.addProperty("PayTypeId", payType);
            nums.add(s(x, "OrderNum"));
            total += d(x, "TotalMoney");
        }
        return o("OrderNum", nums.toString(), "TotalMoney", money(total));
    }

    /** 用户的订单，按下单时间倒序；给出状态时只取这些状态 */
    private static List<JsonObject> userOrders(StubBackend b, JsonObject u, String... status) {
        List<String> st = List.of(status);
        List<JsonObject> list = b.where("orders", x -> s(x, "UserId").equals(s(u, "id"))
                && (st.contains("") || st.contains(s(x, "OrderStatusId"))));
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "CreateTime")).thenComparing(x -> n(x, "Id")).reversed());
        return list;
    }

    /** key 能找到订单时只留这一张 */
    private static List<JsonObject> only(StubBackend b, List<JsonObject> list, String key) {
        JsonObject x = findOrder(b, key);
        if (x != null) list.removeIf(y -> y != x);
        return list;
    }

    static int count(StubBackend b, JsonObject u, String type) {
        if ("5".equals(type)) return (int) userReturns(b, u).stream().filter(x -> !s(x, "state").matches("2|6")).count();
        return userOrders(b, u, "2".equals(type) ? new String[]{"2", "12"} : new String[]{type}).size();
    }

    private static void stock(StubBackend b, JsonObject x, int sign) {
        for (JsonElement e : x.getAsJsonArray("detail")) {
            JsonObject it = e.getAsJsonObject(), k = b.sku(b.product(s(it, "ProductId")), s(it, "SkuId"));
            k.addProperty("stocknum", n(k, "stocknum") + sign * n(it, "Amount"));
        }
    }

    static void ship(StubBackend b, String key, String logisticsId, String expressNo) {
        JsonObject x = findOrder(b, key);
        if (x == null || !"2".equals(s(x, "OrderStatusId"))) throw new IllegalStateException("no paid order " + key);
        JsonObject company = b.first("logistics", "id", logisticsId);
        x.addProperty("OrderStatusId", "3");
        x.addProperty("logisticsid", logisticsId);
        x.addProperty("name", s(company, "name"));
        x.addProperty("logisticNum", expressNo);
        x.addProperty("shipTime", now());
    }

    private static boolean over7days(JsonObject x) {
        String sign = s(x, "SignTime");
        if (sign.isEmpty()) return false;
        try {
            return System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(sign).getTime() > 7 * 86400000L;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    /** 订单的完整视图：内部字段原样，另加物流状态与退货期限 */
    private static JsonObject full(StubBackend b, JsonObject x) {
        JsonObject v = x.deepCopy();
        String st = s(x, "OrderStatusId");
        v.addProperty("logisticState", st.matches("3|12") ? "1" : "4".equals(st) ? "2" : "");
        v.addProperty("returnstate", over7days(x) ? "2" : "1");
        v.addProperty("Over7days", over7days(x) ? "1" : "0");
        v.add("posted", new JsonArray());
        return v;
    }

    /** kind：0 待付款，1 待发货，2 待收货（按包裹），3 待评价（DetailBean 明细） */
    private static JsonArray views(StubBackend b, List<JsonObject> list, int kind) {
        JsonArray res = new JsonArray();
        for (JsonObject x : list) {
            JsonObject v = full(b, x);
            if (kind == 2) v = received(x);
            if (kind == 3) {
                JsonArray items = new JsonArray();
                for (JsonElement e : x.getAsJsonArray("detail"))
                    items.add(pick(e.getAsJsonObject(), "id=Id", "productid=ProductId", "name_ch=Name", "price=SalePirce", "costprice=CostPirce",
                            "marketprice=SalePirce", "postNum=Amount", "skuid=SkuId", "specificationvalue1", "specificationvalue2", "imagepath",
                            "image1", "area", "postproductid=Id", "postid=OrderId", "createtime=CreateTime"));
                for (JsonElement e : items) e.getAsJsonObject().addProperty("orderNum", s(x, "OrderNum"));
                v.addProperty("id", s(x, "Id"));
                v.add("DetailBean", items);
            }
            res.add(v);
        }
        return nonEmpty(res);
    }

    /** 待收货的包裹视图（OrderReceivedRes） */
    private static JsonObject received(JsonObject x) {
        JsonObject v = pick(x, "Ordertype", "createTime=shipTime", "id=Id", "keyStr=KeyStr", "logisticNum", "logisticsid", "name",
                "orderNum=OrderNum", "userid=UserId", "remark=Remark", "OrderNum", "OrderStatusId");
        v.addProperty("logisticState", "1");
        JsonArray items = new JsonArray();
        for (JsonElement e : x.getAsJsonArray("detail")) {
            JsonObject it = pick(e.getAsJsonObject(), "postproductid=Id", "skuid=SkuId", "postNum=Amount", "ProductId", "Amount", "Name",
                    "area", "productname_en=Name", "specificationvalue1", "specificationvalue2", "imagepath", "specificationname_ch=specification_ch",
                    "p2_price=SalePirce", "image1", "orderid=OrderId", "postid=OrderId");
            it.addProperty("orderNum", s(x, "OrderNum"));
            it.addProperty("createtime", s(x, "shipTime"));
            items.add(it);
        }
        v.add("detail", items);
        return v;
    }

    /** 支付页与详情页的视图（CarPayRes） */
    private static JsonObject carPay(StubBackend b, JsonObject x) {
        JsonObject v = full(b, x);
        String st = s(x, "OrderStatusId");
        JsonArray items = x.getAsJsonArray("detail"), finished = new JsonArray(), open = new JsonArray();
        v.add("orderProductInfo", items.deepCopy());
        v.add("ordernotPostProductInfo", st.matches("2") ? items.deepCopy() : new JsonArray());
        v.add("orderPostProductInfo", st.matches("3|4|5|12") ? items.deepCopy() : new JsonArray());
        for (JsonObject ret : b.where("returns", y -> s(y, "orderId").equals(s(x, "Id"))))
            (s(ret, "state").matches("2|6") ? finished : open).add(returnInfo(ret));
        v.add("returnorderInfo", finished);
        v.add("returnordernotfinsh", open);
        JsonArray enrolls = new JsonArray();
        for (JsonObject e : b.where("enrolls", e -> s(e, "orderId").equals(s(x, "Id")))) enrolls.add(o("id", n(e, "id"), "name", s(e, "name"), "phone", s(e, "phone")));
        v.add("enrollInfo", enrolls);
        return v;
    }

    // ================================================================ returns

    private static void returns(StubBackend b) {
        b.on("getUserOrderRequestinfo2", r -> {
            JsonObject x = userOrder(b, r, "orderId"), v = full(b, x);
            JsonArray items = new JsonArray(), can = new JsonArray();
            for (JsonElement e : x.getAsJsonArray("detail")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                it.addProperty("returntel", s(vendor(b, s(x, "Vendorid")), "tel"));
                it.addProperty("returnaddress", s(vendor(b, s(x, "Vendorid")), "address"));
                it.addProperty("signtime", s(x, "SignTime"));
                items.add(it);
                int left = returnable(b, x, it);
                if (left > 0) {
                    JsonObject c = it.deepCopy();
                    c.addProperty("Amount", String.valueOf(left));
                    can.add(c);
                }
            }
            v.add("orderProductInfo", items);
            v.add("ordernotPostProductInfo", "2".equals(s(x, "OrderStatusId")) ? can.deepCopy() : new JsonArray());
            v.add("canreturn", s(x, "OrderStatusId").matches("3|4|5|8") ? can : new JsonArray());
            JsonArray list = new JsonArray();
            list.add(v);
            return list;
        });

        b.on("getUserOrderRequestinfo", r -> {
            JsonObject x = userOrder(b, r, "orderId");
            JsonArray items = new JsonArray(), group = new JsonArray(), finished = new JsonArray(), open = new JsonArray();
            for (JsonElement e : x.getAsJsonArray("detail")) {
                JsonObject it = pick(e.getAsJsonObject(), "Name", "ProductId", "SkuId", "Point", "CostPirce", "SalePirce", "imagepath",
                        "specification_ch", "specificationvalue1", "specificationvalue2", "vendorid", "vendorname");
                it.addProperty("Amount", n(e.getAsJsonObject(), "Amount"));
                items.add(it);
            }
            group.add(items);
            for (JsonObject ret : b.where("returns", y -> s(y, "orderId").equals(s(x, "Id"))))
                (s(ret, "state").matches("2|6") ? finished : open).add(returnInfo(ret));
            return o("OrderNum", s(x, "OrderNum"), "OrderStatusId", s(x, "OrderStatusId"), "orderProductInfo", group,
                    "returnorderInfo", finished, "returnordernotfinish", open);
        });

        // 申请售后：productInfo 为 商品id-规格id-数量-类型，逗号分隔；type 1 仅退款（待发货订单只能选它），2 退货退款
        b.on("postRefundProductInfo", r -> {
            JsonObject u = b.user(r, "userid", "userId");
            JsonObject x = findOrder(b, r.s("OrderNum"));
            if (x == null || !s(x, "UserId").equals(s(u, "id"))) throw fail("订单不存在");
            String st = s(x, "OrderStatusId"), type = r.s("type");
            if (!type.matches("[12]")) throw fail("请选择售后类型");
            if (!(st.equals("2") && type.equals("1")) && !st.matches("3|4|5|8")) throw fail("该订单不能申请售后");
            if (st.matches("4|5") && over7days(x)) throw fail("已过7天无理由退换期");
            JsonArray items = new JsonArray();
            double price = 0, point = 0;
            for (String token : r.s("productInfo").split(",")) {
                String[] t = token.trim().split("-");
                JsonObject it = null;
                for (JsonElement e : x.getAsJsonArray("detail"))
                    if (t.length >= 3 && s(e.getAsJsonObject(), "ProductId").equals(t[0]) && s(e.getAsJsonObject(), "SkuId").equals(t[1])) it = e.getAsJsonObject();
                if (it == null) throw fail("退货商品不在该订单中");
                int num = (int) StubBackend.num(t[2]);
                if (num < 1 || num > returnable(b, x, it)) throw fail("退货数量不正确");
                items.add(o("id", b.nextId(), "detailId", s(it, "Id"), "productId", t[0], "productSkuId", t[1], "number", String.valueOf(num)));
                price += d(it, "SalePirce") * num;
                point += d(it, "Point") / Math.max(1, n(it, "Amount")) * num;
            }
            String id = b.nextId();
            JsonObject ret = o("id", id, "returnNumber", "R" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id, "orderNumber", s(x, "OrderNum"),
                    "orderId", s(x, "Id"), "userId", s(u, "id"), "vendorId", s(x, "Vendorid"), "vendorname", s(x, "vendorname"), "type", type,
                    "state", "1", "reason", r.s("remark"), "remark", r.s("remark"), "price", money(price), "point", money(point),
                    "createTime", now(), "logisticsId", "", "logisticsNumber", "", "prevStatus", st, "items", items);
            b.arr("returns").add(ret);
            x.addProperty("OrderStatusId", "7");
            x.addProperty("returnproduct", "2");
            x.addProperty("Returntimes", String.valueOf(n(x, "Returntimes") + 1));
            return msg(s(ret, "returnNumber"), "售后申请已提交");
        });

        // 修改售后申请：infostring 为 售后id-售后明细id-数量，逗号分隔
        b.on("updatereturnorderinfo", r -> {
            JsonObject u = b.user(r, "userid", "userId"), ret = findReturn(b, r.s("returnid"));
            if (ret == null || !s(ret, "userId").equals(s(u, "id"))) throw fail("售后申请不存在");
            if (!s(ret, "state").matches("1|2")) throw fail("售后申请已在处理，不能修改");
            JsonObject x = findOrder(b, s(ret, "orderId"));
            for (String token : r.s("infostring").split(",")) {
                String[] t = token.trim().split("-");
                if (t.length < 3) throw fail("退货商品不正确");
                JsonObject item = null;
                for (JsonElement e : ret.getAsJsonArray("items")) if (s(e.getAsJsonObject(), "id").equals(t[1])) item = e.getAsJsonObject();
                if (item == null) throw fail("退货商品不正确");
                JsonObject it = findOrderItem(x, s(item, "detailId"));
                int num = (int) StubBackend.num(t[2]);
                if (num < 1 || num > returnable(b, x, it) + n(item, "number")) throw fail("退货数量不正确");
                item.addProperty("number", String.valueOf(num));
            }
            double price = 0;
            for (JsonElement e : ret.getAsJsonArray("items"))
                price += d(findOrderItem(x, s(e.getAsJsonObject(), "detailId")), "SalePirce") * n(e.getAsJsonObject(), "number");
            ret.addProperty("price", money(price));
            if (!r.s("reason").isEmpty()) ret.addProperty("reason", r.s("reason"));
            ret.addProperty("state", "1");
            x.addProperty("OrderStatusId", "7");
            return msg("", "修改成功");
        });

        b.on("getReturnOrderInfo", r -> {
            JsonObject ret = findReturn(b, r.s("orderId")), u = b.findUser(r.s("userId"));
            if (ret == null || (u != null && !s(ret, "userId").equals(s(u, "id")))) throw fail("售后申请不存在");
            return returnView(b, ret);
        });

        // 寄回退货：审核通过（state 3）后填写物流
        b.on("postReturnLogisticsInfo", r -> {
            JsonObject ret = findReturn(b, r.s("returnNumber"));
            if (ret == null) throw fail("售后申请不存在");
            if (!"3".equals(s(ret, "state"))) throw fail("售后申请尚未通过审核");
            if (b.first("logistics", "id", r.s("logisticsId")) == null) throw fail("请选择物流公司");
            if (r.s("logisticsNumber").isEmpty()) throw fail("请填写物流单号");
            ret.addProperty("logisticsId", r.s("logisticsId"));
            ret.addProperty("logisticsNumber", r.s("logisticsNumber"));
            ret.addProperty("state", "4");
            return msg(new JsonObject(), "提交成功");
        });
    }

    static JsonObject findReturn(StubBackend b, String key) {
        JsonObject found = null;
        for (JsonObject x : b.all("returns"))
            if (!key.isEmpty() && (key.equals(s(x, "id")) || key.equals(s(x, "returnNumber")) || key.equals(s(x, "orderNumber")) || key.equals(s(x, "orderId"))))
                found = x;
        return found;
    }

    private static List<JsonObject> userReturns(StubBackend b, JsonObject u) {
        List<JsonObject> list = b.where("returns", x -> s(x, "userId").equals(s(u, "id")));
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
        return list;
    }

    private static JsonObject findOrderItem(JsonObject x, String detailId) {
        for (JsonElement e : x.getAsJsonArray("detail")) if (s(e.getAsJsonObject(), "Id").equals(detailId)) return e.getAsJsonObject();
        throw fail("订单商品不存在");
    }

    /** 某明细还可退的数量（未驳回的售后都算占用） */
    private static int returnable(StubBackend b, JsonObject x, JsonObject it) {
        int used = 0;
        for (JsonObject ret : b.where("returns", y -> s(y, "orderId").equals(s(x, "Id")) && !"2".equals(s(y, "state"))))
            for (JsonElement e : ret.getAsJsonArray("items"))
                if (s(e.getAsJsonObject(), "detailId").equals(s(it, "Id"))) used += n(e.getAsJsonObject(), "number");
        return n(it, "Amount") - used;
    }

    private static JsonObject vendor(StubBackend b, String id) {
        JsonObject v = b.first("vendors", "id", id);
        return v == null ? new JsonObject() : v;
    }

    private static JsonObject returnInfo(JsonObject ret) {
        JsonArray detail = new JsonArray();
        for (JsonElement e : ret.getAsJsonArray("items")) {
            JsonObject d = pick(e.getAsJsonObject(), "ProductId=productId", "ProductSkuId=productSkuId", "Number=number");
            d.addProperty("vendorid", s(ret, "vendorId"));
            d.addProperty("vendorname", s(ret, "vendorname"));
            detail.add(d);
        }
        return o("type", s(ret, "type"), "State", s(ret, "state"), "Reason", s(ret, "reason"), "VendorId", s(ret, "vendorId"), "detail", detail);
    }

    private static final String[] STATE_TEXT = {"申请售后", "退款待审核", "审核驳回", "审核成功,待寄回", "待商家收货", "商家收货,待打款", "退货完成"};

    /** 售后列表条目（OrderRequestReturnRes）；OrderStatusId 放状态文字，列表直接显示它 */
    private static JsonObject returnItem(StubBackend b, JsonObject ret) {
        JsonObject x = findOrder(b, s(ret, "orderId"));
        JsonArray detail = new JsonArray();
        for (JsonElement e : ret.getAsJsonArray("items")) {
            JsonObject it = pick(findOrderItem(x, s(e.getAsJsonObject(), "detailId")), "Name", "imagepath", "image1", "specificationvalue1",
                    "specificationvalue2", "CostPirce");
            it.addProperty("Amount", s(e.getAsJsonObject(), "number"));
            detail.add(it);
        }
        return o("ReturnNumber", s(ret, "returnNumber"), "OrderStatusId", STATE_TEXT[n(ret, "state")], "type", s(ret, "type"), "detail", detail);
    }

    /** 售后详情（OrderReturnRes） */
    private static JsonObject returnView(StubBackend b, JsonObject ret) {
        JsonObject x = findOrder(b, s(ret, "orderId")), v = pick(ret, "id", "userId", "vendorId", "orderNumber", "returnNumber", "logisticsId",
                "logisticsNumber", "type", "state", "price", "point", "reason", "remark", "createTime", "vendorname");
        JsonObject ven = vendor(b, s(ret, "vendorId")), company = b.first("logistics", "id", s(ret, "logisticsId"));
        v.addProperty("logisticsState", s(company, "name"));
        v.addProperty("state1", s(ret, "state"));
        v.addProperty("state2", s(ret, "state"));
        v.addProperty("reson1", "2".equals(s(ret, "state")) ? s(ret, "reject") : "");
        v.addProperty("reson2", "");
        v.addProperty("v1_Address", s(ven, "address"));
        v.addProperty("v1_Tel", s(ven, "tel"));
        v.addProperty("v1_Contacts", s(ven, "contacts"));
        JsonArray list = new JsonArray();
        for (JsonElement e : ret.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject(), it = findOrderItem(x, s(item, "detailId"));
            JsonObject p = pick(item, "id", "productId", "productSkuId", "number", "returnid=id", "productid=productId");
            p.addProperty("orderNumber", s(ret, "orderNumber"));
            p.addProperty("returnNumber", s(ret, "returnNumber"));
            p.addProperty("createTime", s(ret, "createTime"));
            JsonObject src = pick(it, "name_ch=Name", "specificationvalue1", "specificationvalue2", "imagepath", "image1", "price=SalePirce",
                    "costprice=CostPirce", "marketprice=SalePirce", "o1_postnum=Amount", "o1_SalePirce=SalePirce", "o1_Point=Point");
            for (String k : src.keySet()) p.add(k, src.get(k));
            p.addProperty("specificationid1", "");
            p.addProperty("specificationid2", "");
            list.add(p);
        }
        v.add("productlist", list);
        return v;
    }

    static void review(StubBackend b, String number, boolean approve) {
        JsonObject ret = findReturn(b, number);
        if (ret == null || !"1".equals(s(ret, "state"))) throw new IllegalStateException("no pending return " + number);
        JsonObject x = findOrder(b, s(ret, "orderId"));
        if (!approve) {
            ret.addProperty("state", "2");
            ret.addProperty("reject", "不符合售后条件");
            x.addProperty("OrderStatusId", s(ret, "prevStatus"));
            x.addProperty("returnproduct", "1");
        } else if ("1".equals(s(ret, "type"))) {
            refund(b, ret);
        } else {
            ret.addProperty("state", "3");
        }
    }

    static void receiveReturn(StubBackend b, String number) {
        JsonObject ret = findReturn(b, number);
        if (ret == null || !s(ret, "state").matches("3|4")) throw new IllegalStateException("no return awaiting goods " + number);
        refund(b, ret);
    }

    /** 退款到付款的余额账户（翻翻乐余额付的退回 cashFFL，其他退回 cashApp），归还库存，更新订单状态 */
    private static void refund(StubBackend b, JsonObject ret) {
        JsonObject x = findOrder(b, s(ret, "orderId")), u = b.findUser(s(ret, "userId"));
        b.addMoney(u, "5".equals(s(x, "PayTypeId")) ? "cashFFL" : "cashApp", d(ret, "price"), "售后退款 " + s(ret, "returnNumber"), s(x, "Id"), "1");
        if (d(ret, "point") > 0)
            b.addMoney(u, "3".equals(s(x, "Ordertype")) ? "point" : "shared", d(ret, "point"), "售后退回 " + s(ret, "returnNumber"), s(x, "Id"), "1")
                    .addProperty("reason", "3");
        for (JsonElement e : ret.getAsJsonArray("items")) {
            JsonObject it = findOrderItem(x, s(e.getAsJsonObject(), "detailId")), k = b.sku(b.product(s(it, "ProductId")), s(it, "SkuId"));
            k.addProperty("stocknum", n(k, "stocknum") + n(e.getAsJsonObject(), "number"));
        }
        ret.addProperty("state", "6");
        boolean all = true;
        for (JsonElement e : x.getAsJsonArray("detail")) all &= returnable(b, x, e.getAsJsonObject()) == 0;
        String prev = s(ret, "prevStatus");
        x.addProperty("OrderStatusId", all ? ("2".equals(prev) ? "10" : "9") : "2".equals(prev) ? "2" : "8");
    }

    // ================================================================ addresses

    private static void addresses(StubBackend b) {
        b.on("getUserAddressListInfo", r -> {
            JsonObject u = b.user(r, "userId");
            List<JsonObject> list = b.where("addresses", a -> s(a, "UserId").equals(s(u, "id")));
            list.sort(Comparator.comparing((JsonObject a) -> !"1".equals(s(a, "IsDefault"))));
            JsonArray res = new JsonArray();
            for (JsonObject a : list) res.add(a.deepCopy());
            return res;
        });

        b.on("postUserAddressInfo", r -> {
            JsonObject u = b.user(r, "userId");
            JsonObject a = o("Id", b.nextId(), "UserId", s(u, "id"));
            fill(b, a, r, true);
            b.arr("addresses").add(a);
            if ("1".equals(r.s("IsDefault")) || b.where("addresses", y -> s(y, "UserId").equals(s(u, "id"))).size() == 1) setDefault(b, a);
            else a.addProperty("IsDefault", "0");
            return msg(s(a, "Id"), "保存成功");
        });

        b.on("updateUserAddressInfo", r -> {
            JsonObject u = b.user(r, "userId"), a = b.first("addresses", "Id", r.s("Id"));
            if (a == null || !s(a, "UserId").equals(s(u, "id"))) throw fail("收货地址不存在");
            fill(b, a, r, false);
            if ("1".equals(r.s("IsDefault"))) setDefault(b, a);
            else if ("0".equals(r.s("IsDefault"))) a.addProperty("IsDefault", "0");
            return msg(s(a, "Id"), "保存成功");
        });

        b.on("deleteUserAddressInfo", r -> {
            JsonObject u = b.user(r, "userId"), a = b.first("addresses", "Id", r.s("addressId"));
            if (a == null || !s(a, "UserId").equals(s(u, "id"))) throw fail("收货地址不存在");
            b.arr("addresses").remove(a);
            List<JsonObject> rest = b.where("addresses", y -> s(y, "UserId").equals(s(u, "id")));
            if ("1".equals(s(a, "IsDefault")) && !rest.isEmpty()) setDefault(b, rest.get(0));
            return msg("", "删除成功");
        });

        b.on("getProvinceInfo", r -> regions(b, "", "ProvinceID", "ProvinceName"));
        b.on("getCityInfo", r -> regions(b, r.s("provinceId"), "CityID", "CityName"));
        b.on("getDistrictInfo", r -> regions(b, r.s("cityId"), "DistrictID", "DistrictName"));
    }

    /** 行政区：regions 为 [{id, name, parent}]，省的 parent 为空 */
    private static JsonArray regions(StubBackend b, String parent, String idKey, String nameKey) {
        JsonArray list = new JsonArray();
        for (JsonObject x : b.where("regions", x -> s(x, "parent").equals(parent))) list.add(o(idKey, s(x, "id"), nameKey, s(x, "name")));
        if (!parent.isEmpty() && list.size() == 0) throw fail("数据为空");
        return list;
    }

    private static void fill(StubBackend b, JsonObject a, StubBackend.Req r, boolean create) {
        for (String k : new String[]{"Consignee", "Phone", "ProvinceId", "CityId", "AreaId", "Region", "AddressDetail"})
            if (create || !r.s(k).isEmpty()) a.addProperty(k, r.s(k));
        if (s(a, "Consignee").isEmpty()) throw fail("请填写收货人");
        if (!s(a, "Phone").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (s(a, "AddressDetail").isEmpty()) throw fail("请填写详细地址");
        if (b.first("regions", "id", s(a, "AreaId")) == null) throw fail("请选择所在地区");
        if (s(a, "Region").isEmpty()) {
            JsonObject d = b.first("regions", "id", s(a, "AreaId")), c = b.first("regions", "id", s(d, "parent"));
            a.addProperty("Region", s(b.first("regions", "id", s(c, "parent")), "name") + " " + s(c, "name") + " " + s(d, "name"));
        }
    }

    private static void setDefault(StubBackend b, JsonObject a) {
        for (JsonObject y : b.where("addresses", y -> s(y, "UserId").equals(s(a, "UserId")))) y.addProperty("IsDefault", y == a ? "1" : "0");
    }
}
