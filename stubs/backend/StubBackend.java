// Stand-in for the app's own server, which can't be had: a small HTTP server on 127.0.0.1 with in-memory
// state seeded from seed.json beside this file, serving the calls of model.net.ApiService.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * 桩后台：每个接口为 /api/方法名（表单或查询参数，UTF-8），返回 {"code":200,"message":..,"data":..}；
 * 业务错误 code 为 201。另有 /img/*（生成的图片）、/captcha/{key}（图形验证码）、/download/*（安装包）。
 */
public class StubBackend {
    static final int OK = 200, ERROR = 201;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** 一个接口的处理：返回 data（JsonElement、String、Number、Boolean、Out 或 null） */
    interface Api {
        Object call(Req r);
    }

    /** 业务失败，message 即返回给客户端的提示 */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 非默认消息或不带外层的返回 */
    static final class Out {
        final Object data;
        final String msg;
        final boolean raw;

        Out(Object data, String msg, boolean raw) {
            this.data = data;
            this.msg = msg;
            this.raw = raw;
        }
    }

    /** 网页（HTML）而非 JSON 的返回 */
    static final class Page {
        final int status;
        final String html;

        Page(int status, String html) {
            this.status = status;
            this.html = html;
        }
    }

    /** 请求：表单与查询字段，以及 multipart 的文件部分 */
    static final class Req {
        final Map<String, String> f = new LinkedHashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k) {
            return num(s(k));
        }
    }

    private final HttpServer server;
    private final String url;
    final JsonObject st;
    final Map<String, Api> apis = new HashMap<>();
    final Random random = new SecureRandom();
    final Map<String, String> captchas = new ConcurrentHashMap<>(), smsCodes = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Map<String, Long> verified = new ConcurrentHashMap<>();
    /** 最近登录的用户 id：不带用户字段的接口按它取用户，相当于服务端会话 */
    String sessionUser = "";
    private int seq = 90000;

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        st = JsonParser.parseString(readSeed().replace("{base}", url).replace("{now}", now())).getAsJsonObject();
        AccountApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        MoneyApi.register(this);
        for (JsonElement o : arr("orders")) OrderApi.complete(this, o.getAsJsonObject());
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static StubBackend start(int port) {
        try {
            return new StubBackend(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub backend failed to start", e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend listening on " + b.url());
    }

    private static String readSeed() throws IOException {
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(Paths.get(System.getProperty("elratix.seed", "stubs/backend/seed.json"))),
                StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- test-facing accessors

    /** 最近发给该手机号的短信验证码（未发过为 null） */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 图形验证码：与客户端取 /captcha/{key} 图片时相同，没有时由服务端随机生成 */
    public synchronized String captchaCode(String key) {
        return captchas.computeIfAbsent(key, k -> digits(4));
    }

    /** 按 id、用户名或手机号查用户（副本，含密码与各项余额） */
    public synchronized JsonObject user(String key) {
        JsonObject u = findUser(key);
        return u == null ? null : u.deepCopy();
    }

    /** 按订单 Id 或订单号查订单（副本） */
    public synchronized JsonObject order(String key) {
        JsonObject o = OrderApi.findOrder(this, key);
        return o == null ? null : o.deepCopy();
    }

    /** 某类数据的副本：users、carts、orders、returns、addresses、collections、coupons、records、comments、enrolls... */
    public synchronized JsonArray list(String kind) {
        return arr(kind).deepCopy();
    }

    /** 商家发货：已付款订单改为待收货，写入物流公司与单号 */
    public synchronized void shipOrder(String orderKey, String logisticsId, String expressNo) {
        OrderApi.ship(this, orderKey, logisticsId, expressNo);
    }

    /** 商家审核售后：仅退款的申请通过即退款；退货退款的申请通过后待寄回 */
    public synchronized void reviewReturn(String returnNumber, boolean approve) {
        OrderApi.review(this, returnNumber, approve);
    }

    /** 商家收到退货并退款 */
    public synchronized void receiveReturn(String returnNumber) {
        OrderApi.receiveReturn(this, returnNumber);
    }

    /** 运营设置启动广告（null 为不投放），返回原来的广告 */
    public synchronized JsonElement setStartAd(JsonElement ad) {
        JsonElement old = st.remove("startAd");
        st.add("startAd", ad);
        return old;
    }

    /** 审核银行卡：通过为“审核通过”，否则“已驳回” */
    public synchronized void reviewBankcard(String userKey, boolean approve) {
        JsonObject u = findUser(userKey);
        if (u == null || !u.has("bank")) throw new IllegalStateException("no bank card for " + userKey);
        u.getAsJsonObject("bank").addProperty("Status", approve ? "审核通过" : "已驳回");
    }

    // ---------------------------------------------------------------- HTTP

    void on(String name, Api api) {
        apis.put(name, api);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Api api = apis.get(path.substring(5));
                if (api == null) {
                    send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Req r = parse(ex);
                JsonObject env = new JsonObject();
                JsonElement body;
                try {
                    Object res;
                    synchronized (this) {
                        res = api.call(r);
                    }
                    if (res instanceof Page) {
                        send(ex, ((Page) res).status, "text/html;charset=utf-8", ((Page) res).html.getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    Out out = res instanceof Out ? (Out) res : new Out(res, "成功", false);
                    env.addProperty("code", OK);
                    env.addProperty("message", out.msg);
                    env.add("data", json(out.data));
                    body = out.raw ? json(out.data) : env;
                } catch (Fail e) {
                    env.addProperty("code", e.code);
                    env.addProperty("message", e.getMessage());
                    env.add("data", JsonNull.INSTANCE);
                    body = env;
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/captcha/")) {
                send(ex, 200, "image/png", captchaPng(captchaCode(path.substring(9))));
            } else if (path.startsWith("/img/")) {
                byte[] up = uploads.get(path.substring(5));
                send(ex, 200, up != null ? "application/octet-stream" : "image/png", up != null ? up : png(path.hashCode()));
            } else if (path.startsWith("/download/")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(r, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else {
            form(r, new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            r.f.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data：文本部分进 f，带 filename 的部分进 files */
    private static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) r.files.put(m.group(1), bytes);
            else r.f.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- generated files

    private static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int c = 0x808080 | (seed & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c : ~c & 0xffffff);
        return encode(img);
    }

    /** 四位数字的验证码图：七段数码管样式，不依赖字体 */
    private static byte[] captchaPng(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        int[][] seg = {{2, 0, 12, 2}, {12, 2, 2, 12}, {12, 16, 2, 12}, {2, 28, 12, 2}, {0, 16, 2, 12}, {0, 2, 2, 12}, {2, 14, 12, 2}};
        String[] on = {"1111110", "0110000", "1101101", "1111001", "0110011", "1011011", "1011111", "1110000", "1111111", "1111011"};
        for (int y = 0; y < 40; y++) for (int x = 0; x < 100; x++) img.setRGB(x, y, 0xf0f0f0);
        for (int i = 0; i < code.length(); i++) {
            String mask = on[code.charAt(i) - '0'];
            for (int k = 0; k < 7; k++) {
                if (mask.charAt(k) != '1') continue;
                for (int y = 0; y < seg[k][3]; y++)
                    for (int x = 0; x < seg[k][2]; x++) img.setRGB(8 + i * 23 + seg[k][0] + x, 5 + seg[k][1] + y, 0x2050a0);
            }
        }
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** 版本信息里的安装包：一个小的 zip 文件 */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.elratix.elratix\" versionName=\""
                    + s(st.getAsJsonObject("version"), "now_version") + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/padding.bin"));
            byte[] pad = new byte[16384];
            new Random(1).nextBytes(pad);
            zip.write(pad);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- helpers over the state

    JsonArray arr(String kind) {
        if (!st.has(kind)) st.add(kind, new JsonArray());
        return st.getAsJsonArray(kind);
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(kind)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(kind)) if (p.test(o)) list.add(o);
        return list;
    }

    JsonObject first(String kind, String field, String value) {
        for (JsonObject o : all(kind)) if (!value.isEmpty() && value.equals(s(o, field))) return o;
        return null;
    }

    JsonObject findUser(String key) {
        if (key == null || key.trim().isEmpty()) return null;
        for (JsonObject u : all("users"))
            if (key.trim().equals(s(u, "id")) || key.trim().equals(s(u, "userName")) || key.trim().equals(s(u, "phone"))) return u;
        return null;
    }

    /** 请求中的用户：依次取给定字段（id、用户名或手机号均可），都为空时用最近登录的用户 */
    JsonObject user(Req r, String... fields) {
        boolean given = false;
        for (String f : fields) {
            if (r.s(f).isEmpty()) continue;
            given = true;
            JsonObject u = findUser(r.s(f));
            if (u != null) return u;
        }
        JsonObject u = given ? null : findUser(sessionUser);
        if (u == null) throw fail(given ? "用户不存在" : "请先登录");
        return u;
    }

    JsonObject product(String id) {
        return first("products", "id", id);
    }

    JsonObject sku(JsonObject product, String skuId) {
        for (JsonElement e : product.getAsJsonArray("skus"))
            if (s(e.getAsJsonObject(), "id").equals(skuId)) return e.getAsJsonObject();
        return null;
    }

    /** 余额变动并记账：kind 为 cashApp、cashFFL、red、shared、pension、point、flip、lff */
    JsonObject addMoney(JsonObject u, String kind, double amount, String remarks, String orderId, String approval) {
        u.addProperty(kind, round(d(u, kind) + amount));
        return record(u, kind, amount >= 0 ? "1" : "2", Math.abs(amount), remarks, orderId, approval);
    }

    /** 记一笔账：type 1 收入、2 支出；approval 为提现审核状态（0 待审核，1 通过） */
    JsonObject record(JsonObject u, String kind, String type, double price, String remarks, String orderId, String approval) {
        JsonObject rec = o("id", nextId(), "user_id", s(u, "id"), "kind", kind, "type", type, "state", type,
                "price", money(price), "order_id", orderId, "remarks", remarks, "locking", "0", "approval", approval,
                "createusertype", "1", "createtime", now());
        arr("records").add(rec);
        return rec;
    }

    List<JsonObject> records(JsonObject u, String kind) {
        List<JsonObject> list = where("records", x -> s(x, "user_id").equals(s(u, "id")) && s(x, "kind").equals(kind));
        list.sort(Comparator.comparing((JsonObject x) -> s(x, "createtime")).reversed());
        return list;
    }

    /** 某类账户已支出的合计 */
    double spent(JsonObject u, String kind) {
        double sum = 0;
        for (JsonObject x : records(u, kind)) if ("2".equals(s(x, "type"))) sum += d(x, "price");
        return round(sum);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---------------------------------------------------------------- static JSON helpers

    static Fail fail(String msg) {
        return new Fail(ERROR, msg);
    }

    static Out msg(Object data, String msg) {
        return new Out(data, msg, false);
    }

    static Out raw(Object data) {
        return new Out(data, "", true);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        return num(s(o, k));
    }

    static int n(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static double num(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object x : (Iterable<?>) v) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** 由键值对建对象：o("id", "1", "n", 2) */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    /** 复制指定字段；"新名=旧名" 表示改名复制 */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            int i = k.indexOf('=');
            String to = i < 0 ? k : k.substring(0, i), from = i < 0 ? k : k.substring(i + 1);
            JsonElement e = src.get(from);
            o.add(to, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return o;
    }

    /** 分页：page 从 first 起算 */
    static <T> List<T> page(List<T> list, int page, int size, int first) {
        int from = Math.max(0, (page - first) * Math.max(size, 1));
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static <T extends Iterable<?>> T nonEmpty(T list) {
        if (!list.iterator().hasNext()) throw fail("数据为空");
        return list;
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
