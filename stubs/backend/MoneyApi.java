// Stand-in for the app's own server: user money — balances and their records, points, red envelopes,
// shared earnings, pension, withdrawals, bank cards, the two income pages; plus notices with meeting
// enrolment, system messages, business school, referred users and the earnings rules.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static backend.StubBackend.d;
import static backend.StubBackend.fail;
import static backend.StubBackend.mask;
import static backend.StubBackend.money;
import static backend.StubBackend.msg;
import static backend.StubBackend.n;
import static backend.StubBackend.o;
import static backend.StubBackend.page;
import static backend.StubBackend.pick;
import static backend.StubBackend.raw;
import static backend.StubBackend.s;

/**
 * 账户余额存于用户的 cashApp（现金）、cashFFL（翻翻乐）、red（红包）、shared（分享积分）、pension（养老积分）、
 * point（精元积分）、flip / lff（两个推荐收益）字段，每次变动在 records 记一笔（type 1 收入、2 支出）。
 * 提现需要实名、审核通过的银行卡与足够余额，提现记录 approval 为 0（待审核）。
 */
final class MoneyApi {
    static final String NO_CARD = "你未绑定银行卡，请添加你的银行卡信息！";

    private MoneyApi() {
    }

    static void register(StubBackend b) {
        b.on("getCashAccountInfo", r -> cashAccount(b, b.user(r, "userName"), r.s("type").toUpperCase().contains("FFL") ? "cashFFL" : "cashApp"));
        // 支付宝：用户经支付宝付的款，记在 ali 下（支付宝的替身答未付，故没有）
        b.on("getALiAccountInfo", r -> cashAccount(b, b.user(r, "userName"), "ali"));

        b.on("getUserRedPackage", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray got = new JsonArray(), used = new JsonArray();
            double monthGot = 0, monthUsed = 0;
            int monthCount = 0;
            String month = StubBackend.today().substring(0, 7);
            for (JsonObject x : b.records(u, "red")) {
                boolean in = "1".equals(s(x, "type")), thisMonth = s(x, "createtime").startsWith(month);
                JsonObject v = recordView(x);
                // app 的状态码：1 待审批、2 审批通过、4 无需审批（订单抵扣）
                if (!in) v.addProperty("approval", "0".equals(s(x, "approval")) ? "1" : s(x, "order_id").isEmpty() ? "2" : "4");
                (in ? got : used).add(v);
                if (thisMonth && in) {
                    monthGot += d(x, "price");
                    monthCount++;
                } else if (thisMonth) monthUsed += d(x, "price");
            }
            return o("totalcanuseed", money(d(u, "red")), "totalconsume", money(monthUsed), "totalredpackagewithmonth", String.valueOf(monthCount),
                    "getredpackagebalance", money(monthGot), "totalgetredpackagelist", got, "totalcashusedinfolist", used);
        });

        // 分享积分与精元积分的明细：refType 为页码（从 1 起），pageSize 条一页
        b.on("getUserSharingIntegral", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            // app 的明细：state 1 为支出（负号），approval 1 待审批、2 审批通过、其他无需审批
            for (JsonObject x : page(b.records(u, "shared"), Math.max(1, r.i("refType", 1)), r.i("pageSize", 20), 1)) {
                boolean out = "2".equals(s(x, "type"));
                list.add(o("createtime", s(x, "createtime"), "state", out ? "1" : "0", "price", s(x, "price"), "remarks", s(x, "remarks"),
                        "approval", !out ? "0" : "0".equals(s(x, "approval")) ? "1" : "2"));
            }
            return o("cashinfo", o("SharingIntegral", money(d(u, "shared")), "UsedSharingIntegral", money(b.spent(u, "shared") - locked(b, u, "shared")),
                    "LockedSharingIntegral", money(locked(b, u, "shared"))), "totallist", list);
        });
        b.on("getUserPointInfo", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            // 明细的 type 是积分的原因（0 注册，1 推荐用户注册，2 购物，3 退货返还），不是收支
            for (JsonObject x : page(b.records(u, "point"), Math.max(1, r.i("refType", 1)), r.i("pageSize", 20), 1))
                list.add(pick(x, "createtime", "point=price", "type=reason"));
            return o("totalPoint", money(d(u, "point") + b.spent(u, "point")), "usedPoint", money(b.spent(u, "point")), "detaillist", list);
        });

        b.on("getUserPensionIntegral", r -> {
            JsonObject u = b.user(r, "userId"), pension = b.st.getAsJsonObject("pension");
            JsonArray all = new JsonArray();
            for (JsonObject x : b.records(u, "pension"))
                all.add(o("pensionintegralStr", ("1".equals(s(x, "type")) ? "+" : "-") + s(x, "price"), "createtimeStr", s(x, "createtime"),
                        "remarksStr", s(x, "remarks"), "priceStr", s(x, "price"), "approvalStr", "0".equals(s(x, "approval")) ? "审核中" : "已完成"));
            int copies = n(u, "pensionCopies"), usedCopies = n(u, "pensionCopiesUsed");
            // 图表每天的份额是用户持有的份数，市值是份数乘当天净值
            JsonArray daily = new JsonArray();
            for (JsonElement e : pension.getAsJsonArray("daily")) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                day.addProperty("updatedpensionintegral", String.valueOf(copies - usedCopies));
                day.addProperty("updatedpensionprice", money((copies - usedCopies) * d(day, "todayjz")));
                daily.add(day);
            }
            return o("pensioncopies", o("TotalPensionCopies", String.valueOf(copies), "RemainingPensionCopies", String.valueOf(copies - usedCopies),
                            "UsedPensionCopies", String.valueOf(usedCopies)),
                    "cashinfo", o("PensionIntegral", money(d(u, "pension")), "UsedPensionIntegral", money(b.spent(u, "pension")),
                            "TotalPensionIntegral", money(d(u, "pension") + b.spent(u, "pension")), "PerPensionIntegral", s(pension, "per")),
                    "todaypensioncopiesinfo", s(pension, "today"), "todaypensioncopiesinfolist", daily, "alllist", all);
        });

        withdraw(b, "outRed", "red", "红包");
        withdraw(b, "outIntegral", "shared", "分享收益");
        withdraw(b, "outPension", "pension", "养老积分");
        withdraw(b, "outFlipHappy", "flip", "翻翻乐推荐收益");
        // 乐翻翻提现页的 type 是所选页签：1 推荐收益，2 分享佣金
        b.on("outHappyFlip", r -> "2".equals(r.s("type")) ? withdrawFrom(b, r, "lffShare", "乐翻翻分享佣金") : withdrawFrom(b, r, "lff", "乐翻翻推荐收益"));

        b.on("cashmsg", r -> b.st.getAsJsonObject("cashmsg"));

        // 推荐收益明细：page 从 0 起
        b.on("getUserRecommendCash", r -> {
            JsonObject u = b.user(r, "userId");
            double cash = d(u, "flip"), used = b.spent(u, "flip");
            return o("cashinfo", o("Id", n(u, "id"), "user_id", n(u, "id"), "UserAccount", s(u, "userName"), "recommend_cash", cash,
                    "locked_recommend_cash", money(locked(b, u, "flip")), "recommend_cash_withdraw", money(cash),
                    "used_recommend_cash", money(used), "total_recommend_cash", money(cash + used)),
                    "cashtransactionlist", transactions(b, u, "flip", r));
        });
        b.on("getLffUserRecommendCash", r -> {
            JsonObject u = b.user(r, "userId");
            double cash = d(u, "lff"), used = b.spent(u, "lff");
            JsonObject info = o("Id", n(u, "id"), "user_id", n(u, "id"), "UserAccount", s(u, "userName"), "leff_recommend_cash", money(cash),
                    "leff_recommend_cash_withdraw", money(cash), "leff_used_recommend_cash", money(used),
                    "leff_total_recommend_cash", money(cash + used), "leff_locked_recommend_cash", money(locked(b, u, "lff")),
                    "total_recommend_cash", money(cash + used), "recommend_cash_withdraw", money(cash), "presented_pension_integral", 0,
                    "leff_get_share_cash", money(d(u, "lffShare")), "leff_locked_share_cash", money(locked(b, u, "lffShare")),
                    "leff_withdraw_share_cash", money(b.spent(u, "lffShare")));
            for (String k : new String[]{"leff_use_share_cash", "leff_total_share_cash", "shop_turnover", "shop_cash", "shop_used_cash", "cash_remainder", "yy_locked_rebate",
                    "yy_available_rebate", "yy_cash_rebate", "yy_used_rebate"})
                info.addProperty(k, "0.00");
            return o("cashinfo", info, "cashtransactionlist", transactions(b, u, "lff", r), "cashtransactionlist2", transactions(b, u, "lffMedal", r));
        });

        b.on("getMyBankInfo", r -> {
            JsonObject u = b.user(r, "userName");
            if (!u.has("bank") || !u.get("bank").isJsonObject()) return o("BankNo", "", "BankAccountName", "", "BankName", "", "Status", NO_CARD);
            return u.getAsJsonObject("bank");
        });

        // 绑定银行卡：提交后为“未审核”
        b.on("addMyBankInfo", r -> {
            JsonObject u = b.user(r, "UserName", "userName", "userId");
            for (String k : new String[]{"BankNo", "BankAccountName", "BankName"}) if (r.s(k).isEmpty()) throw fail("请完善银行卡信息");
            u.add("bank", o("BankNo", r.s("BankNo"), "BankAccountName", r.s("BankAccountName"), "BankName", r.s("BankName"), "Status", "未审核"));
            return msg("", "提交成功，请等待审核");
        });

        b.on("getProfitDescribe", r -> b.st.getAsJsonObject("profit"));
        b.on("getSchoolInfo", r -> b.arr("school"));
        // 商学院页（SchoolActivity 直接 GET，返回体不带外层）
        b.on("getBusinessSchoolPageData", r -> raw(b.arr("school").get(0)));
        // 商学院文章页（SchoolWebActivity 用 WebView 打开）：该篇的标题与正文，没有这篇时 404
        b.on("businessCollge", r -> {
            for (JsonElement group : b.arr("school").get(0).getAsJsonObject().getAsJsonArray("info"))
                for (JsonElement e : group.getAsJsonObject().getAsJsonArray("content")) {
                    JsonObject a = e.getAsJsonObject();
                    if (s(a, "id").equals(r.s("id")))
                        return new StubBackend.Page(200, "<html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body><h3>"
                                + s(a, "title") + "</h3><p>" + s(a, "text") + "</p></body></html>");
                }
            return new StubBackend.Page(404, "<html><head><meta charset=\"utf-8\"></head><body><p>文章不存在</p></body></html>");
        });

        // 我推荐的用户：orderType 是页面搜索框的姓名关键字，空为全部
        b.on("getMyShareUser", r -> {
            JsonObject u = b.user(r, "userId");
            List<JsonObject> list = b.where("users", x -> s(x, "referrerId").equals(s(u, "id")) && s(x, "realName").contains(r.s("orderType")));
            JsonArray res = new JsonArray();
            for (JsonObject x : list) res.add(o("realName", s(x, "realName"), "Phone", mask(s(x, "phone")), "registTime", s(x, "registTime")));
            return res;
        });

        notices(b);

        b.on("getSystemMessage", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : b.all("messages"))
                if (r.s("type").isEmpty() || r.s("type").equals(s(m, "type"))) list.add(o("id", n(m, "id"), "title", s(m, "title"), "create_time", s(m, "create_time")));
            return list;
        });
        b.on("getSystemMessageinfo", r -> {
            JsonObject m = b.first("messages", "id", r.s("id"));
            if (m == null) throw fail("消息不存在");
            return pick(m, "title", "content", "create_time");
        });
    }

    private static void notices(StubBackend b) {
        b.on("getNoticeList", r -> {
            JsonObject u = b.user(r, "userId");
            List<JsonObject> list = b.where("notices", x -> (r.s("type").isEmpty() || r.s("type").equals(s(x, "type")))
                    && s(x, "title").contains(r.s("keyword")));
            JsonArray res = new JsonArray();
            for (JsonObject x : page(list, Math.max(1, r.i("page", 1)), r.i("pageSize", 10), 1))
                res.add(o("id", n(x, "id"), "title", s(x, "title"), "isShowRednotice", !read(u, s(x, "id"))));
            return o("list", res);
        });

        b.on("getNoticeInfo", r -> {
            JsonObject u = b.user(r, "userId"), x = notice(b, r.s("id"));
            if (!read(u, s(x, "id"))) {
                if (!u.has("readNotices")) u.add("readNotices", new JsonArray());
                u.getAsJsonArray("readNotices").add(s(x, "id"));
            }
            JsonObject v = pick(x, "title", "image_path", "show_type");
            v.add("url", s(x, "url").isEmpty() ? null : x.get("url"));
            return v;
        });

        b.on("enteredMeetingType1", r -> {
            JsonObject u = b.user(r, "userId");
            return enrol(b, notice(b, r.s("noticeId")), u, s(u, "realName"), s(u, "phone"));
        });
        // 替他人报名：app 把姓名放在 type、手机号放在 sex 字段
        b.on("enteredMeetingType2", r -> enrol(b, notice(b, r.s("noticeId")), b.user(r, "userId"), r.s("type"), r.s("sex")));

        b.on("getEnteredMeetingNameList", r -> {
            JsonObject u = b.user(r, "userId");
            JsonArray list = new JsonArray();
            for (JsonObject e : b.where("meetingEnrolls", e -> s(e, "noticeId").equals(r.s("noticeId")) && s(e, "userId").equals(s(u, "id"))))
                list.add(pick(e, "id", "name", "phone"));
            return list;
        });

        // 取消报名：app 把报名记录 id 放在 reason 字段
        b.on("cancelEnteredMeeting", r -> {
            JsonObject u = b.user(r, "userId"), e = b.first("meetingEnrolls", "id", r.s("reason"));
            if (e == null || !s(e, "userId").equals(s(u, "id")) || !s(e, "noticeId").equals(r.s("noticeId"))) throw fail("报名记录不存在");
            b.arr("meetingEnrolls").remove(e);
            return msg("", "已取消报名");
        });
    }

    private static JsonObject notice(StubBackend b, String id) {
        JsonObject x = b.first("notices", "id", id);
        if (x == null) throw fail("公告不存在");
        return x;
    }

    private static boolean read(JsonObject u, String noticeId) {
        if (!u.has("readNotices")) return false;
        for (JsonElement e : u.getAsJsonArray("readNotices")) if (e.getAsString().equals(noticeId)) return true;
        return false;
    }

    static int unreadNotices(StubBackend b, JsonObject u) {
        return (int) b.all("notices").stream().filter(x -> !read(u, s(x, "id"))).count();
    }

    private static Object enrol(StubBackend b, JsonObject notice, JsonObject u, String name, String phone) {
        if (!"1".equals(s(notice, "meeting"))) throw fail("该公告不需要报名");
        if (name.isEmpty()) throw fail("请输入姓名");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (b.where("meetingEnrolls", e -> s(e, "noticeId").equals(s(notice, "id")) && s(e, "phone").equals(phone)).size() > 0)
            throw fail("该手机号已报名");
        b.arr("meetingEnrolls").add(o("id", b.nextId(), "noticeId", s(notice, "id"), "userId", s(u, "id"), "name", name, "phone", phone,
                "createtime", StubBackend.now()));
        return msg("", "报名成功");
    }

    /** 账户明细：Cash 各项与明细是所问账户（kind）的，FFL 各项是翻翻乐余额的 */
    private static JsonObject cashAccount(StubBackend b, JsonObject u, String kind) {
        JsonArray list = new JsonArray();
        for (JsonObject x : b.records(u, kind)) list.add(recordView(x));
        double cash = d(u, kind), ffl = d(u, "cashFFL"), usedCash = b.spent(u, kind), usedFfl = b.spent(u, "cashFFL");
        return o("Id", s(u, "id"), "id", s(u, "id"), "UserAccount", s(u, "userName"), "TotalConsume", money(b.spent(u, "cashApp") + usedFfl),
                "TotalCash", money(cash + usedCash), "CanUseCash", money(cash), "UsedCash", money(usedCash), "ReturnCash", money(cash),
                "FFLTotalCash", money(ffl + usedFfl), "FFLCanUseCash", money(ffl), "FFLUsedCash", money(usedFfl),
                "RedPackage", money(d(u, "red")), "UsedRedPackage", money(b.spent(u, "red")), "SharingIntegral", money(d(u, "shared")),
                "PensionIntegral", money(d(u, "pension")), "HasLockedCash", money(locked(b, u, kind)), "IsLocked", "0",
                "ModifyTime", list.size() > 0 ? s(list.get(0).getAsJsonObject(), "createtime") : "", "list", list);
    }

    private static JsonObject recordView(JsonObject x) {
        JsonObject v = pick(x, "id", "user_id", "type", "state", "price", "order_id", "remarks", "locking", "approval", "createusertype", "createtime");
        v.addProperty("approval_remarks", "");
        return v;
    }

    /** 待审核的提现（已从余额扣除，尚未打款） */
    private static double locked(StubBackend b, JsonObject u, String kind) {
        double sum = 0;
        for (JsonObject x : b.records(u, kind)) if ("2".equals(s(x, "type")) && "0".equals(s(x, "approval"))) sum += d(x, "price");
        return sum;
    }

    private static JsonObject transactions(StubBackend b, JsonObject u, String kind, StubBackend.Req r) {
        List<JsonObject> all = b.records(u, kind);
        int size = Math.max(1, r.i("pageSize", 20)), p = Math.max(0, r.i("page", 0));
        JsonArray content = new JsonArray();
        for (JsonObject x : page(all, p, size, 0))
            content.add(o("type", n(x, "type"), "price", s(x, "price"), "createtime", s(x, "createtime"), "title", s(x, "remarks")));
        return o("recommend_cash_transaction_count", all.size(), "total_page", Math.max(1, (all.size() + size - 1) / size),
                "this_page", String.valueOf(p + 1), "content", content);
    }

    private static void withdraw(StubBackend b, String name, String kind, String label) {
        b.on(name, r -> withdrawFrom(b, r, kind, label));
    }

    private static Object withdrawFrom(StubBackend b, StubBackend.Req r, String kind, String label) {
        JsonObject u = b.user(r, "userId");
        double amount = r.d("amount");
        if (amount <= 0) throw fail("请输入正确的提现金额");
        checkWithdraw(b, u);
        if (d(u, kind) < amount - 0.001) throw fail("可提现余额不足");
        b.addMoney(u, kind, -amount, label + "提现", "", "0");
        return msg("", "提现申请已提交，等待审核");
    }

    static void checkPayPassword(JsonObject u, String pwd) {
        if (s(u, "payPassword").isEmpty()) throw fail("重新修改支付密码");
        if (!s(u, "payPassword").equals(pwd)) throw fail("支付密码错误");
    }

    static void checkWithdraw(StubBackend b, JsonObject u) {
        if (!b.st.getAsJsonObject("cashmsg").get("isopen").getAsBoolean()) throw fail("提现功能暂未开放");
        if (s(u, "identityCardNo").isEmpty()) throw fail("请先完成实名认证");
        String status = u.has("bank") && u.get("bank").isJsonObject() ? s(u.getAsJsonObject("bank"), "Status") : NO_CARD;
        if (!"审核通过".equals(status)) throw fail(NO_CARD.equals(status) ? "请先绑定银行卡" : "银行卡" + status);
    }
}
