// Stand-in for the app's own server: accounts — login, registration, SMS and captcha codes, passwords,
// phone change, user info and profile, version info, start-up ad, feedback, push id and avatar upload.
package backend;

import com.google.gson.JsonObject;

import static backend.StubBackend.d;
import static backend.StubBackend.fail;
import static backend.StubBackend.money;
import static backend.StubBackend.msg;
import static backend.StubBackend.now;
import static backend.StubBackend.o;
import static backend.StubBackend.pick;
import static backend.StubBackend.s;

/**
 * 账户相关接口。短信验证码与图形验证码都由服务端随机生成，存于 StubBackend 的 smsCodes / captchas。
 */
final class AccountApi {
    private static final long VERIFY_WINDOW = 30 * 60 * 1000L;

    private AccountApi() {
    }

    static void register(StubBackend b) {
        b.on("getadInfoAppStart3Second", r -> b.st.get("startAd"));

        b.on("getAppVersionInfo", r -> {
            JsonObject v = b.st.getAsJsonObject("version").deepCopy();
            v.addProperty("now_time", String.valueOf(System.currentTimeMillis() / 1000));
            return v;
        });

        b.on("postLoginRes", r -> {
            JsonObject u = b.findUser(r.s("userName"));
            if (u == null) throw fail("用户不存在");
            if (!s(u, "password").equals(r.f.getOrDefault("password", ""))) throw fail("密码错误");
            if (!"1".equals(s(u, "userStatus"))) throw fail("账号已被禁用");
            u.addProperty("token", b.digits(16));
            b.sessionUser = s(u, "id");
            return msg(loginRes(u), "登录成功");
        });

        b.on("postUserInfo", r -> {
            JsonObject u = b.user(r, "userId"), info = pick(u, "userStatus", "photo", "realName", "phone", "email", "birthday", "identityCardNo", "is_new");
            // 姓名后带会员等级，如 张三(金卡会员)；客户端保存姓名时去掉括号部分
            if (!s(u, "level").isEmpty()) info.addProperty("realName", s(u, "realName") + "(" + s(u, "level") + ")");
            return o("userinfo", info,
                    "isShowRednotice", MoneyApi.unreadNotices(b, u) > 0,
                    "newMemberBanner", s(b.st.getAsJsonObject("home"), "newMemberBanner"),
                    "notice_button", MoneyApi.unreadNotices(b, u) > 0 ? "1" : "0",
                    "redPackage", money(d(u, "red")), "pensionin", money(d(u, "pension")),
                    "shared", money(d(u, "shared")), "point", money(d(u, "point")),
                    "ordertype1", OrderApi.count(b, u, "1"), "ordertype2", OrderApi.count(b, u, "2"),
                    "ordertype3", OrderApi.count(b, u, "3"), "ordertype4", OrderApi.count(b, u, "4"),
                    "ordertype5", OrderApi.count(b, u, "5"));
        });

        // 发短信验证码：先核对图形验证码（一次有效），register 要求手机号未注册，其他用途要求已注册
        b.on("postPhoneNum", r -> {
            String phone = r.s("mobile");
            checkPhone(phone);
            String expected = b.captchas.remove(r.s("key"));
            if (expected == null || !expected.equalsIgnoreCase(r.s("code"))) throw fail("图形验证码错误");
            boolean exists = b.findUser(phone) != null;
            if ("register".equals(r.s("type")) && exists) throw fail("该手机号已注册");
            if (!"register".equals(r.s("type")) && !exists) throw fail("该手机号未注册");
            b.smsCodes.put(phone, b.digits(6));
            return msg("", "验证码已发送");
        });

        b.on("useMobileVerificationCode", r -> {
            checkSms(b, r.s("mobile"), r.s("code"));
            b.verified.put(r.s("mobile"), System.currentTimeMillis());
            return msg("", "验证成功");
        });

        // 找回/修改登录密码：手机号须先通过 useMobileVerificationCode
        b.on("updateUserPWD", r -> {
            JsonObject u = b.findUser(r.s("mobile"));
            if (u == null) throw fail("用户不存在");
            checkVerified(b, s(u, "phone"));
            u.addProperty("password", newPassword(r.s("newPwd"), r.s("checkPwd"), false));
            b.verified.remove(s(u, "phone"));
            return msg("", "密码修改成功");
        });

        b.on("updateUserPayPWD", r -> {
            JsonObject u = b.user(r, "userName");
            checkVerified(b, s(u, "phone"));
            u.addProperty("payPassword", newPassword(r.s("newPwd"), r.s("checkPwd"), true));
            b.verified.remove(s(u, "phone"));
            return msg("", "支付密码修改成功");
        });

        b.on("updatephone", r -> {
            JsonObject u = b.user(r, "userId");
            String phone = r.s("mobile");
            checkPhone(phone);
            if (b.findUser(phone) != null) throw fail("该手机号已注册");
            checkSms(b, phone, r.s("code"));
            if (s(u, "userName").equals(s(u, "phone"))) u.addProperty("userName", phone);
            u.addProperty("phone", phone);
            return msg("", "手机号修改成功");
        });

        b.on("getIntroducerInfo", r -> {
            JsonObject u = b.findUser(r.s("id"));
            if (u == null) throw fail("推荐人不存在");
            return o("realname", s(u, "realName"), "phone", s(u, "phone"));
        });

        b.on("postRegisterUser", r -> {
            String phone = r.s("mobile");
            checkPhone(phone);
            if (b.findUser(phone) != null) throw fail("该手机号已注册");
            if (r.s("realname").isEmpty()) throw fail("姓名不能为空");
            String pwd = newPassword(r.s("newPwd"), r.s("checkPwd"), false);
            JsonObject referrer = null;
            for (String k : new String[]{"IntroducerId", "IntroducerPhone"}) {
                if (r.s(k).isEmpty()) continue;
                referrer = b.findUser(r.s(k));
                if (referrer == null) throw fail("推荐人不存在");
            }
            checkSms(b, phone, r.s("code"));
            int id = 10000;
            for (JsonObject x : b.all("users")) id = Math.max(id, Integer.parseInt(s(x, "id")));
            JsonObject u = o("id", String.valueOf(id + 1), "userName", phone, "phone", phone, "password", pwd, "payPassword", "",
                    "realName", r.s("realname"), "sex", r.s("sex"), "birthday", "", "email", "", "identityCardNo", "",
                    "photo", "", "userStatus", "1", "doersType", "1", "is_new", "1",
                    "referrerId", referrer == null ? "" : s(referrer, "id"), "registTime", now(),
                    "cashApp", 0, "cashFFL", 0, "red", 0, "shared", 0, "pension", 0, "point", 0, "flip", 0, "lff", 0);
            b.arr("users").add(u);
            return msg(new JsonObject(), "注册成功");
        });

        b.on("getUserProfile", r -> profile(b, b.user(r, "userName")));

        // 修改资料（type 1）或实名认证（type 2），都要带登录密码 pwd
        b.on("updateUserInfo", r -> {
            JsonObject u = b.user(r, "userid", "userId", "userName");
            if (!s(u, "password").equals(r.f.getOrDefault("pwd", ""))) throw fail("密码不正确");
            String id = r.s("idnumber");
            if (!id.isEmpty() && !id.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式不正确");
            if ("2".equals(r.s("type")) && (id.isEmpty() || r.s("name").isEmpty())) throw fail("请填写姓名和身份证号");
            String[][] map = {{"sex", "sex"}, {"mail", "email"}, {"birthday", "birthday"}, {"name", "realName"}, {"idnumber", "identityCardNo"}};
            for (String[] m : map) if (!r.s(m[0]).isEmpty()) u.addProperty(m[1], r.s(m[0]));
            return msg(profile(b, u), "保存成功");
        });

        b.on("postUserOpinion", r -> {
            JsonObject u = b.user(r, "userId");
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            b.arr("opinions").add(o("id", b.nextId(), "userId", s(u, "id"), "content", r.s("content"), "createtime", now()));
            return msg(null, "提交成功");
        });

        b.on("postRegistrationId", r -> {
            b.user(r, "userId").addProperty("registrationId", r.s("registrationId"));
            return "";
        });

        // 头像上传（multipart：userId 与文件 photo）：文件存在本服务的 /img/ 下，返回新地址
        b.on("uploadUserPhoto", r -> {
            JsonObject u = b.user(r, "userId");
            if (r.files.isEmpty() || r.files.values().iterator().next().length == 0) throw fail("请选择图片");
            String name = "avatar-" + s(u, "id") + "-" + b.nextId() + ".jpg";
            b.uploads.put(name, r.files.values().iterator().next());
            u.addProperty("photo", b.url() + "img/" + name);
            return msg(s(u, "photo"), "上传成功");
        });
    }

    static JsonObject loginRes(JsonObject u) {
        return pick(u, "id", "userName", "phone", "realName", "token", "doersType", "is_new");
    }

    private static JsonObject profile(StubBackend b, JsonObject u) {
        JsonObject p = pick(u, "userName", "realName", "sex", "phone", "birthday", "identityCardNo");
        JsonObject ref = b.findUser(s(u, "referrerId"));
        p.addProperty("referrerName", ref == null ? "" : s(ref, "realName"));
        return p;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    }

    /** 核对并作废短信验证码 */
    private static void checkSms(StubBackend b, String phone, String code) {
        String expected = b.smsCodes.get(phone);
        if (expected == null || code.isEmpty() || !expected.equals(code)) throw fail("短信验证码错误");
        b.smsCodes.remove(phone);
    }

    private static void checkVerified(StubBackend b, String phone) {
        Long at = b.verified.get(phone);
        if (at == null || System.currentTimeMillis() - at > VERIFY_WINDOW) throw fail("请先验证手机号");
    }

    private static String newPassword(String pwd, String check, boolean pay) {
        if (pay ? !pwd.matches("\\d{6}") : pwd.length() < 6) throw fail(pay ? "支付密码须为6位数字" : "密码最小长度为6");
        if (!pwd.equals(check)) throw fail("两次输入的密码不一致");
        return pwd;
    }
}
