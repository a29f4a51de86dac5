// Stand-in for the app's backend (https://videoapp.example/api/, the 35 endpoints of app/video/http/ApiService.java),
// which is not reachable here: a small HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson,
// state in memory, seeded from seed.json beside this class. Test-side code; runs alone with: StubServer [port].
// Payments are never completed here: recharge/buy creates an unpaid order and credits nothing.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class StubServer {

    // ---- state types (seed.json uses the same field names) ----
    static class Category { int id; String title; }
    static class Video {
        int id, cate, price, count, days;
        boolean top;
        String title, desc, advert_video = "", advert_url = "";
        List<String> tags = new ArrayList<>();
        long createAt;
    }
    static class Account {
        int mid, gold, vip_days;
        String username = "", password = "", nickname = "", phone = "", headimg = "", uuid = "", loginAt = "", rewardDay = "";
        long vipEnd;
        List<Integer> bought = new ArrayList<>();
        boolean guest() { return username.isEmpty() && phone.isEmpty(); }
    }
    static class SeedComment { int vid, minutes; String user, content; List<String> zans = new ArrayList<>(); }
    static class Comment { int id, vid, mid; String content; long time; Set<Integer> zans = new HashSet<>(); }
    static class Record { int id, mid, vid, time; long at; }
    static class Code { String code; int gold, vip_days, usedBy; }
    static class Tier { int id, number; double price; }
    static class Payment { String name; int pay_type; }
    static class Link { String image, title, link_value = ""; int link_type; }
    static class Start { String image, link_value = ""; int second, link_type; }
    static class Upgrade { int version_code; String version_name, notes; }
    static class Sms { String code; long expires; }
    static class Order { String no; int mid, rechargeId, payType; double amount; boolean paid; long at; }
    static class StoredFile { String type; byte[] bytes; StoredFile(String t, byte[] b) { type = t; bytes = b; } }
    static class Seed {
        List<Category> categories; List<Video> videos; List<Account> users; List<SeedComment> comments;
        List<Code> codes; List<Tier> vip, gold; List<Payment> payment; List<Link> banners;
        Map<String, Link> adverts; Map<String, String> pay; Start start; Upgrade upgrade;
        int daily_reward; String notice, mine_notice, customer;
    }

    /** A refusal: code 0 (or 2 = login needed) with a readable msg; http is the HTTP status. */
    static class Refusal extends RuntimeException {
        final int code, http;
        Refusal(String msg, int code, int http) { super(msg); this.code = code; this.http = http; }
    }

    /** A parsed request: query, form and multipart text fields in one map, file parts apart. */
    static class Req {
        String method;
        Map<String, String> p = new HashMap<>();
        Map<String, String[]> fileNames = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String token;
        Account acc;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int def) {
            String v = s(k);
            if (v.isEmpty()) return def;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw fail("参数错误：" + k); }
        }
    }

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Pattern PHONE = Pattern.compile("1\\d{10}");

    final SecureRandom random = new SecureRandom();
    final HttpServer http;
    final ExecutorService pool;
    final String host;
    final Seed seed;
    final Map<Integer, Video> videos = new TreeMap<>();
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> tokens = new HashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Record> collects = new ArrayList<>(), history = new ArrayList<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    final Map<String, byte[]> pngs = new HashMap<>();
    int nextMid = 10001, nextId = 1;
    String aesKey2, aesIv2;

    /**
     * When on, data goes out as type "aes" (String data as it is, other data as its JSON): AES/CBC/PKCS5Padding,
     * Base64, key/IV from strings.xml.
     */
    public volatile boolean encryptData;

    // ---- API ----

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for the app (UrlConstant.refreshHost / ApiClient), ending in /api/. */
    public String baseUrl() { return host + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code generated for this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    /** Sets the start advert app/start answers: its image (null: none, answered without data) and seconds. */
    public synchronized void setStart(String image, int second) {
        seed.start.image = image;
        seed.start.second = second;
    }

    /** Sets the newest version app/upgrade offers: its code and its name. */
    public synchronized void setUpgrade(int versionCode, String versionName) {
        seed.upgrade.version_code = versionCode;
        seed.upgrade.version_name = versionName;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub backend at " + s.baseUrl() + "  (demo / 123456, phone 13800138000)");
    }

    StubServer(int port) throws IOException {
        seed = loadSeed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        readAesKeys();
        long now = System.currentTimeMillis() / 1000;
        for (Video v : seed.videos) {
            v.createAt = now - v.days * 86400L - (30 - v.id) * 600L;
            videos.put(v.id, v);
        }
        for (Account a : seed.users) {
            a.mid = nextMid++;
            a.vipEnd = a.vip_days > 0 ? now + a.vip_days * 86400L : 0;
            accounts.add(a);
        }
        for (SeedComment sc : seed.comments) {
            Comment c = new Comment();
            c.id = nextId++; c.vid = sc.vid; c.content = sc.content; c.time = now - sc.minutes * 60L;
            c.mid = byUsername(sc.user).mid;
            for (String z : sc.zans) c.zans.add(byUsername(z).mid);
            comments.add(c);
        }
        for (Code c : seed.codes) codes.put(c.code.toUpperCase(Locale.ROOT), c);
        files.put("app.apk", new StoredFile("application/vnd.android.package-archive", apkBytes()));
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    static Seed loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null) in = Files.newInputStream(projectFile("stubs/server/stubserver/seed.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, Seed.class);
        }
    }

    /** A file of the project: looked up from the working directory and up to three levels above it. */
    static Path projectFile(String rel) throws IOException {
        Path dir = Paths.get("").toAbsolutePath();
        for (int i = 0; i < 4 && dir != null; i++, dir = dir.getParent()) {
            if (Files.exists(dir.resolve(rel))) return dir.resolve(rel);
        }
        throw new IOException("not found: " + rel);
    }

    void readAesKeys() {
        try {
            String xml = new String(Files.readAllBytes(projectFile("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            aesKey2 = xmlString(xml, "aes_key2");
            aesIv2 = xmlString(xml, "aes_iv2");
        } catch (IOException e) {
            aesKey2 = aesIv2 = null;
        }
    }

    static String xmlString(String xml, String name) {
        Matcher m = Pattern.compile("<string\\s+name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5).replaceAll("/+$", ""));
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5)));
            } else if (path.startsWith("/files/") && stored(path.substring(7)) != null) {
                StoredFile f = stored(path.substring(7));
                send(ex, 200, f.type, f.bytes);
            } else if (path.startsWith("/media/") && path.endsWith(".mp4")) {
                // The player is a stand-in that renders nothing; the media URL only has to answer.
                send(ex, 200, "video/mp4", ("stub media " + path).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/pages/recharge")) {
                String html = "<html><body><h3>购买充值码</h3><p>充值码可兑换金币或VIP天数，请联系客服购买。</p>" + seed.customer + "</body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", envelope(0, "服务器错误：" + e, null, "json"));
        } finally {
            ex.close();
        }
    }

    synchronized StoredFile stored(String name) { return files.get(name); }

    void api(HttpExchange ex, String path) throws Exception {
        Req r = parse(ex);
        int code = 1, status = 200;
        String msg, type = "json";
        Object data;
        synchronized (this) {
            r.acc = r.token == null ? null : tokens.get(r.token);
            try {
                Object[] res = route(r, path);
                msg = (String) res[0];
                data = res[1];
            } catch (Refusal f) {
                code = f.code; status = f.http; msg = f.getMessage(); data = null;
            }
        }
        if (data != null && encryptData) {
            type = "aes";
            data = encrypt(data instanceof String ? (String) data : GSON.toJson(data));
        }
        send(ex, status, "application/json; charset=utf-8", envelope(code, msg, data, type));
    }

    static byte[] envelope(int code, String msg, Object data, String type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("type", type);
        m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            parseMultipart(body, ct, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        }
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null || t.trim().isEmpty()) t = r.p.get("Authorization");
        r.token = t == null || t.trim().isEmpty() ? null : t.trim();
        return r;
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void parseMultipart(byte[] body, String ct, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);  // byte-preserving
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), new String[]{file.group(1), type.find() ? type.group(1).trim() : "application/octet-stream"});
            } else {
                r.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---- routing ----

    static Refusal fail(String msg) { return new Refusal(msg, 0, 200); }
    static Object[] ok(String msg, Object data) { return new Object[]{msg, data}; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Any valid token (guest or registered), else code 2. */
    static Account user(Req r) {
        if (r.acc == null) throw new Refusal("请先登录", 2, 200);
        return r.acc;
    }

    /** A registered (non-guest) account, else code 2. */
    static Account member(Req r) {
        Account a = user(r);
        if (a.guest()) throw new Refusal("请先登录", 2, 200);
        return a;
    }

    Object[] route(Req r, String path) {
        switch (r.method + " " + path) {
            case "GET app/start": return seed.start.image == null ? ok("", null) : ok("", m("image", abs(seed.start.image), "second", seed.start.second,
                    "link_type", seed.start.link_type, "link_value", seed.start.link_value));
            case "GET app": return ok("", GSON.toJson(Collections.singletonList(host)));
            case "POST app/upgrade": return upgrade(r);
            case "GET app/notice": return ok("", m("content", seed.notice));
            case "GET app/customer": return ok("", m("content", seed.customer));
            case "GET index/index": return ok("", home());
            case "POST sms/send": return sendSms(r);
            case "POST user/uuid": return loginByUuid(r);
            case "POST user/login": return login(r);
            case "POST user/register": return register(r);
            case "GET user/info": return ok("", loginBean(user(r), r.token));
            case "POST user/info": return updateInfo(r);
            case "GET user": return ok("", m("advert", link(seed.adverts.get("mine")), "notice", seed.mine_notice,
                    "user", profile(user(r))));
            case "GET user/reward": return reward(r);
            case "POST user/phone": return changePhone(r);
            case "POST user/password": return changePassword(r);
            case "POST file/upload": return upload(r);
            case "GET video": return ok("", m("category", seed.categories.stream()
                    .map(c -> m("cate_id", String.valueOf(c.id), "title", c.title)).collect(Collectors.toList())));
            case "GET video/list": return videoList(r);
            case "GET video/detail": return detail(r);
            case "POST video/play": { Video v = video(r); v.count++; return ok("", m("count", v.count)); }
            case "POST video/buy": return buy(r);
            case "GET video/comment": return commentList(r);
            case "POST video/comment": return postComment(r);
            case "POST video/zan": return zan(r);
            case "GET video/collect": return records(collects, r);
            case "POST video/collect": return collect(r);
            case "DELETE video/collect": return deleteRecords(collects, r);
            case "GET video/watch": return records(history, r);
            case "POST video/watch": return watch(r);
            case "DELETE video/watch": return deleteRecords(history, r);
            case "GET recharge": return ok("", recharge());
            case "POST recharge/buy": return rechargeBuy(r);
            case "POST recharge/exchange": return exchange(r);
            default: throw new Refusal("接口不存在：" + r.method + " " + path, 0, 404);
        }
    }

    // ---- app ----

    Object[] upgrade(Req r) {
        if (!"android".equals(r.s("platform"))) throw fail("不支持的平台");
        int version = r.i("version", 0);
        Upgrade u = seed.upgrade;
        if (u.version_code <= version) return ok("已是最新版本", null);
        return ok(u.notes, m("url", host + "/files/app.apk", "version", u.version_name));
    }

    byte[] apkBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("release-notes.txt"));
            zip.write((seed.upgrade.version_name + "\n" + seed.upgrade.notes).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    Map<String, Object> home() {
        List<Video> all = new ArrayList<>(videos.values());
        return m("banner", seed.banners.stream().map(this::link).collect(Collectors.toList()),
                "navigations", seed.categories.stream().map(c -> m("image", abs("img/cate" + c.id + ".png"),
                        "title", c.title, "link_type", 2, "link_value", String.valueOf(c.id))).collect(Collectors.toList()),
                "hots", all.stream().sorted(order("is_top desc,count desc")).limit(4).map(this::item).collect(Collectors.toList()),
                "news", all.stream().sorted(order("")).limit(4).map(this::item).collect(Collectors.toList()),
                "hots_advert", link(seed.adverts.get("hots")),
                "news_advert", link(seed.adverts.get("news")));
    }

    Map<String, Object> link(Link l) {
        return l == null ? null : m("image", abs(l.image), "title", l.title, "link_type", l.link_type, "link_value", l.link_value);
    }

    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : host + "/" + path;
    }

    // ---- accounts ----

    Account byUsername(String name) {
        return accounts.stream().filter(a -> a.username.equals(name)).findFirst().orElseThrow(() -> fail("用户不存在：" + name));
    }

    Account byPhone(String phone) {
        return accounts.stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    String issueToken(Account a) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        String t = hex(b);
        tokens.put(t, a);
        a.loginAt = Instant.now().atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        return t;
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    Map<String, Object> profile(Account a) {
        boolean vip = a.vipEnd > now();
        String date = a.vipEnd == 0 ? "未开通" : !vip ? "已过期"
                : Instant.ofEpochSecond(a.vipEnd).atZone(ZONE).toLocalDate() + "到期";
        return m("mid", a.mid, "username", a.username, "nickname", a.nickname, "phone", a.phone, "headimg", a.headimg,
                "gold", a.gold, "login_at", a.loginAt, "vip_end_time", vip ? (int) a.vipEnd : 0, "vip_end_date", date);
    }

    Map<String, Object> loginBean(Account a, String token) {
        Map<String, Object> m = m("authorization", token);
        m.putAll(profile(a));
        return m;
    }

    Object[] sendSms(Req r) {
        String phone = r.s("phone");
        if (!PHONE.matcher(phone).matches()) throw fail("手机号格式不正确");
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expires = now() + 600;
        sms.put(phone, s);
        return ok("验证码已发送", null);
    }

    void checkCode(String phone, String code) {
        Sms s = sms.get(phone);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (s == null || s.code == null || !s.code.equals(code) || s.expires < now()) throw fail("验证码错误或已过期");
    }

    void useCode(String phone) { sms.get(phone).expires = 0; }

    static void checkPassword(String pwd, String again) {
        if (pwd.length() < 6 || pwd.length() > 20) throw fail("密码长度为6-20位");
        if (!pwd.equals(again)) throw fail("两次输入的密码不一致");
    }

    Object[] loginByUuid(Req r) {
        String uuid = r.s("uuid");
        if (uuid.isEmpty()) throw fail("设备号不能为空");
        Account a = accounts.stream().filter(x -> x.guest() && x.uuid.equals(uuid)).findFirst().orElse(null);
        if (a == null) {
            a = new Account();
            a.mid = nextMid++;
            a.uuid = uuid;
            a.nickname = "游客" + a.mid;
            accounts.add(a);
        }
        return ok("登录成功", loginBean(a, issueToken(a)));
    }

    Object[] login(Req r) {
        Account a;
        switch (r.i("type", 0)) {
            case 1: {
                String name = r.s("username"), pwd = r.s("password");
                if (name.isEmpty() || pwd.isEmpty()) throw fail("请输入用户名和密码");
                a = accounts.stream().filter(x -> x.username.equals(name) && x.password.equals(pwd)).findFirst()
                        .orElseThrow(() -> fail("用户名或密码错误"));
                break;
            }
            case 2: {
                String phone = r.s("phone");
                if (!PHONE.matcher(phone).matches()) throw fail("手机号格式不正确");
                checkCode(phone, r.s("code"));
                a = byPhone(phone);
                if (a == null) throw fail("该手机号未注册");
                useCode(phone);
                break;
            }
            default: throw fail("不支持的登录方式");
        }
        return ok("登录成功", loginBean(a, issueToken(a)));
    }

    /** Registers a username (or a phone, see below); the guest account of this uuid (if any) becomes the new account, keeping its tokens. */
    Object[] register(Req r) {
        String name = r.s("username"), pwd = r.s("password"), uuid = r.s("uuid");
        if (name.isEmpty()) throw fail("请输入用户名");
        if (!name.matches("[A-Za-z0-9_]{4,16}")) throw fail("用户名为4-16位字母、数字或下划线");
        checkPassword(pwd, r.s("re_password"));
        if (accounts.stream().anyMatch(x -> x.username.equalsIgnoreCase(name))) throw fail("用户名已存在");
        Account a = uuid.isEmpty() ? null
                : accounts.stream().filter(x -> x.guest() && x.uuid.equals(uuid)).findFirst().orElse(null);
        if (a == null) {
            a = new Account();
            a.mid = nextMid++;
            accounts.add(a);
        }
        // A phone number this server sent a code to (the app's phone form) is also the account's phone.
        if (sms.containsKey(name) && byPhone(name) == null) a.phone = name;
        a.username = name;
        a.password = pwd;
        a.nickname = name;
        a.uuid = "";
        return ok("注册成功", loginBean(a, issueToken(a)));
    }

    Object[] updateInfo(Req r) {
        Account a = member(r);
        String nick = r.s("nickname"), img = r.s("headimg");
        if (nick.isEmpty() && img.isEmpty()) throw fail("请输入昵称");
        if (nick.length() > 10) throw fail("昵称不能超过10个字");
        if (!nick.isEmpty()) a.nickname = nick;
        if (!img.isEmpty()) a.headimg = img;
        return ok("修改成功", null);
    }

    Object[] reward(Req r) {
        Account a = user(r);
        String today = LocalDate.now(ZONE).toString();
        if (today.equals(a.rewardDay)) return ok("今日已领取", 0);
        a.rewardDay = today;
        a.gold += seed.daily_reward;
        return ok("签到成功，获得" + seed.daily_reward + "金币", seed.daily_reward);
    }

    /** Bind (phone_new empty): password + phone + code. Change: old phone + its code, new phone + its code. */
    Object[] changePhone(Req r) {
        Account a = member(r);
        String phone = r.s("phone"), code = r.s("code"), phoneNew = r.s("phone_new");
        if (phoneNew.isEmpty()) {
            if (!a.phone.isEmpty()) throw fail("已绑定手机号，请使用修改手机号");
            if (!a.password.equals(r.s("password"))) throw fail("密码错误");
            if (!PHONE.matcher(phone).matches()) throw fail("手机号格式不正确");
            if (byPhone(phone) != null) throw fail("该手机号已被绑定");
            checkCode(phone, code);
            useCode(phone);
            a.phone = phone;
            return ok("绑定成功", null);
        }
        if (a.phone.isEmpty() || !a.phone.equals(phone)) throw fail("原手机号不正确");
        checkCode(phone, code);
        if (!PHONE.matcher(phoneNew).matches()) throw fail("新手机号格式不正确");
        if (phoneNew.equals(phone)) throw fail("新手机号不能与原手机号相同");
        if (byPhone(phoneNew) != null) throw fail("该手机号已被绑定");
        checkCode(phoneNew, r.s("code_new"));
        useCode(phone);
        useCode(phoneNew);
        a.phone = phoneNew;
        return ok("修改成功", null);
    }

    /** type 0: the logged-in member's old password; type 1: phone + SMS code (no login needed). */
    Object[] changePassword(Req r) {
        String pwd = r.s("password_new");
        switch (r.i("type", -1)) {
            case 0: {
                Account a = member(r);
                if (!a.password.equals(r.s("password"))) throw fail("原密码错误");
                checkPassword(pwd, r.s("re_password"));
                a.password = pwd;
                return ok("密码修改成功", null);
            }
            case 1: {
                String phone = r.s("phone");
                if (!PHONE.matcher(phone).matches()) throw fail("手机号格式不正确");
                Account a = byPhone(phone);
                if (a == null) throw fail("该手机号未注册");
                checkCode(phone, r.s("code"));
                checkPassword(pwd, r.s("re_password"));
                useCode(phone);
                a.password = pwd;
                return ok("密码修改成功", null);
            }
            default: throw fail("参数错误：type");
        }
    }

    /** Stores the part "file" and makes it the member's avatar (the app's only upload). */
    Object[] upload(Req r) {
        Account a = member(r);
        byte[] bytes = r.files.get("file");
        if (bytes == null || bytes.length == 0) throw fail("请选择文件");
        String[] meta = r.fileNames.get("file");
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(meta[0]);
        String name = (nextId++) + (ext.find() ? ext.group().toLowerCase(Locale.ROOT) : ".jpg");
        String type = meta[1].startsWith("multipart") || meta[1].startsWith("application/octet")
                ? "image/" + (name.endsWith(".png") ? "png" : "jpeg") : meta[1];
        files.put(name, new StoredFile(type, bytes));
        a.headimg = host + "/files/" + name;
        return ok("上传成功", a.headimg);
    }

    // ---- videos ----

    Video video(Req r) {
        String vid = r.s("vid");
        if (vid.isEmpty()) throw fail("参数错误：vid");
        try {
            Video v = videos.get(Integer.parseInt(vid));
            if (v != null) return v;
        } catch (NumberFormatException ignored) {
        }
        throw fail("视频不存在");
    }

    Map<String, Object> item(Video v) {
        return m("vid", String.valueOf(v.id), "cate_id", String.valueOf(v.cate), "title", v.title,
                "image", abs("img/video" + v.id + ".png"), "price", String.valueOf(v.price), "count", v.count,
                "is_top", v.top ? 1 : 0);
    }

    /** SQL-like order: comma-separated "column [asc|desc]" over is_top, count, id, price; id desc breaks ties. */
    static Comparator<Video> order(String spec) {
        Comparator<Video> c = null;
        for (String term : spec.split(",")) {
            String[] p = term.trim().split("\\s+");
            if (p[0].isEmpty()) continue;
            Comparator<Video> k;
            switch (p[0]) {
                case "is_top": k = Comparator.comparing((Video v) -> v.top); break;
                case "count": k = Comparator.comparingInt((Video v) -> v.count); break;
                case "id": k = Comparator.comparingInt((Video v) -> v.id); break;
                case "price": k = Comparator.comparingInt((Video v) -> v.price); break;
                default: throw fail("排序参数错误：" + p[0]);
            }
            String dir = p.length > 1 ? p[1].toLowerCase(Locale.ROOT) : "asc";
            if (!dir.equals("asc") && !dir.equals("desc")) throw fail("排序参数错误：" + term.trim());
            if (dir.equals("desc")) k = k.reversed();
            c = c == null ? k : c.thenComparing(k);
        }
        Comparator<Video> idDesc = Comparator.comparingInt((Video v) -> v.id).reversed();
        return c == null ? idDesc : c.thenComparing(idDesc);
    }

    /** Pages a list: page from 1, limit (default 10). */
    static Map<String, Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.i("page", 1)), limit = r.i("limit", 10);
        if (limit < 1) limit = 10;
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return m("count", all.size(), "page", page, "page_count", (all.size() + limit - 1) / limit,
                "list", new ArrayList<>(all.subList(from, to)));
    }

    Object[] videoList(Req r) {
        String kw = r.s("keyword").toLowerCase(Locale.ROOT), cate = r.s("cate_id");
        Comparator<Video> order = order(r.s("order"));
        List<Map<String, Object>> list = videos.values().stream()
                .filter(v -> cate.isEmpty() || String.valueOf(v.cate).equals(cate))
                .filter(v -> kw.isEmpty() || v.title.toLowerCase(Locale.ROOT).contains(kw))
                .sorted(order).map(this::item).collect(Collectors.toList());
        return ok("", page(list, r));
    }

    boolean canPlay(Account a, Video v) {
        return v.price == 0 || a != null && (a.bought.contains(v.id) || a.vipEnd > now());
    }

    Record find(List<Record> list, int mid, int vid) {
        return list.stream().filter(x -> x.mid == mid && x.vid == vid).findFirst().orElse(null);
    }

    Object[] detail(Req r) {
        Video v = video(r);
        Account a = r.acc;
        Map<String, Object> d = item(v);
        d.put("video", canPlay(a, v) ? abs("media/" + v.id + ".mp4") : "");
        d.put("desc", v.desc);
        d.put("content", "<p>" + v.desc + "</p><p>标签：" + String.join("、", v.tags) + "</p>");
        d.put("create_at_format", Instant.ofEpochSecond(v.createAt).atZone(ZONE).toLocalDate().toString());
        d.put("advert_video", abs(v.advert_video));
        d.put("advert_url", v.advert_url);
        d.put("tags", v.tags.stream().map(t -> m("value", t)).collect(Collectors.toList()));
        List<Map<String, Object>> guess = videos.values().stream().filter(x -> x.cate == v.cate && x.id != v.id)
                .sorted(order("count desc")).limit(4).map(this::item).collect(Collectors.toList());
        return ok("", m("detail", d, "advert", link(seed.adverts.get("detail")),
                "is_collect", a != null && find(collects, a.mid, v.id) != null, "guess", guess));
    }

    Object[] buy(Req r) {
        Account a = member(r);
        Video v = video(r);
        String url = abs("media/" + v.id + ".mp4");
        if (canPlay(a, v)) return ok(v.price == 0 ? "免费视频，无需购买" : "已购买", url);
        if (a.gold < v.price) throw fail("金币不足，请先充值（需要" + v.price + "金币，当前" + a.gold + "金币）");
        a.gold -= v.price;
        a.bought.add(v.id);
        return ok("购买成功，消费" + v.price + "金币", url);
    }

    Object[] commentList(Req r) {
        Video v = video(r);
        Integer me = r.acc == null ? null : r.acc.mid;
        List<Map<String, Object>> list = comments.stream().filter(c -> c.vid == v.id)
                .sorted(Comparator.comparingLong((Comment c) -> c.time).thenComparingInt(c -> c.id).reversed())
                .map(c -> {
                    Account u = accounts.stream().filter(x -> x.mid == c.mid).findFirst().get();
                    return m("comment_id", String.valueOf(c.id), "vid", String.valueOf(c.vid), "mid", String.valueOf(c.mid),
                            "content", c.content, "count", c.zans.size(), "create_time", c.time,
                            "create_at", Instant.ofEpochSecond(c.time).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                            "is_zan", me != null && c.zans.contains(me), "user", m("headimg", u.headimg, "nickname", u.nickname));
                }).collect(Collectors.toList());
        return ok("", page(list, r));
    }

    Object[] postComment(Req r) {
        Account a = member(r);
        Video v = video(r);
        String content = r.s("content");
        if (content.isEmpty()) throw fail("请输入评论内容");
        if (content.length() > 200) throw fail("评论不能超过200字");
        Comment c = new Comment();
        c.id = nextId++; c.vid = v.id; c.mid = a.mid; c.content = content; c.time = now();
        comments.add(c);
        return ok("评论成功", m("comment_id", String.valueOf(c.id)));
    }

    Object[] zan(Req r) {
        Account a = member(r);
        Video v = video(r);
        String id = r.s("comment_id");
        Comment c = comments.stream().filter(x -> String.valueOf(x.id).equals(id) && x.vid == v.id).findFirst()
                .orElseThrow(() -> fail("评论不存在"));
        boolean liked = !c.zans.contains(a.mid);
        if (liked) c.zans.add(a.mid); else c.zans.remove(a.mid);
        return ok(liked ? "点赞成功" : "已取消点赞", m("is_zan", liked, "count", c.zans.size()));
    }

    Object[] collect(Req r) {
        Account a = member(r);
        Video v = video(r);
        Record rec = find(collects, a.mid, v.id);
        if (rec != null) {
            collects.remove(rec);
            return ok("已取消收藏", m("is_collect", false));
        }
        rec = new Record();
        rec.id = nextId++; rec.mid = a.mid; rec.vid = v.id; rec.at = now();
        collects.add(rec);
        return ok("收藏成功", m("is_collect", true));
    }

    /** Upserts the user's watch record of a video: time is the player position in ms. */
    Object[] watch(Req r) {
        Account a = user(r);
        Video v = video(r);
        int time = r.i("time", 0);
        if (time < 0) throw fail("参数错误：time");
        Record rec = find(history, a.mid, v.id);
        if (rec == null) {
            rec = new Record();
            rec.id = nextId++; rec.mid = a.mid; rec.vid = v.id;
            history.add(rec);
        }
        rec.time = time;
        rec.at = now();
        return ok("", null);
    }

    /** Collections need a member; history any token. Newest first. */
    Object[] records(List<Record> list, Req r) {
        Account a = list == collects ? member(r) : user(r);
        List<Map<String, Object>> rows = list.stream().filter(x -> x.mid == a.mid)
                .sorted(Comparator.comparingLong((Record x) -> x.at).thenComparingInt(x -> x.id).reversed())
                .map(x -> {
                    Video v = videos.get(x.vid);
                    return m("id", x.id, "mid", x.mid, "video_id", String.valueOf(v.id), "title", v.title,
                            "image", abs("img/video" + v.id + ".png"), "count", v.count, "price", v.price,
                            "end_second", x.time / 1000, "type", list == collects ? 1 : 0,
                            "create_at", Instant.ofEpochSecond(x.at).atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                }).collect(Collectors.toList());
        return ok("", page(rows, r));
    }

    /** id = "3,7," : record ids of the caller. */
    Object[] deleteRecords(List<Record> list, Req r) {
        Account a = list == collects ? member(r) : user(r);
        Set<String> ids = Arrays.stream(r.s("id").split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        if (ids.isEmpty()) throw fail("请选择要删除的记录");
        List<Record> mine = list.stream().filter(x -> x.mid == a.mid && ids.contains(String.valueOf(x.id))).collect(Collectors.toList());
        if (mine.isEmpty()) throw fail("记录不存在");
        list.removeAll(mine);
        return ok("删除成功", m("deleted", mine.size()));
    }

    // ---- recharge ----

    Map<String, Object> recharge() {
        return m("recharge_url", host + "/pages/recharge",
                "vip", seed.vip.stream().map(t -> m("recharge_id", t.id, "number", t.number, "price", t.price, "type", 1)).collect(Collectors.toList()),
                "gold", seed.gold.stream().map(t -> m("recharge_id", t.id, "number", t.number, "price", t.price, "type", 2)).collect(Collectors.toList()),
                "payment", seed.payment.stream().map(p -> m("name", p.name, "pay_type", p.pay_type)).collect(Collectors.toList()),
                "advert", link(seed.adverts.get("recharge")));
    }

    /** Creates an unpaid order (nothing is credited): pay_type 0 = Alipay order string, 1 = WeChat PayReq fields. */
    Object[] rechargeBuy(Req r) {
        Account a = member(r);
        int id = r.i("recharge_id", -1), payType = r.i("pay_type", -1);
        boolean isVip = seed.vip.stream().anyMatch(t -> t.id == id);
        Tier t = (isVip ? seed.vip : seed.gold).stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("充值套餐不存在"));
        if (payType != 0 && payType != 1) throw fail("不支持的支付方式");
        Order o = new Order();
        o.no = Instant.now().atZone(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", nextId++);
        o.mid = a.mid; o.rechargeId = id; o.payType = payType; o.amount = t.price; o.at = now();
        orders.add(o);
        String subject = isVip ? "VIP会员" + t.number + "天" : t.number + "金币";
        String ts = String.valueOf(o.at);
        if (payType == 0) {
            String biz = GSON.toJson(m("out_trade_no", o.no, "total_amount", String.format(Locale.ROOT, "%.2f", t.price),
                    "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            // The order string gets no sign or sign_type field, unlike a real Alipay app-pay order
            // string, which must carry both, signed with the merchant's key.
            Map<String, Object> q = m("app_id", seed.pay.get("alipay_app_id"), "biz_content", biz, "charset", "utf-8",
                    "method", "alipay.trade.app.pay", "timestamp", Instant.ofEpochSecond(o.at).atZone(ZONE)
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "version", "1.0");
            return ok("下单成功", q.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&")));
        }
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        // The prepayid here is only "wx" plus the order number, whereas a real WeChat Pay prepayid
        // is issued by WeChat Pay's unified order call.
        Map<String, Object> wx = new TreeMap<>(m("appid", seed.pay.get("wx_appid"), "partnerid", seed.pay.get("wx_mch_id"),
                "prepayid", "wx" + o.no, "noncestr", hex(nonce), "timestamp", ts, "package", "Sign=WXPay"));
        String signSrc = wx.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"))
                + "&key=" + seed.pay.get("wx_key");
        wx.put("sign", md5(signSrc).toUpperCase(Locale.ROOT));
        return ok("下单成功", wx);
    }

    Object[] exchange(Req r) {
        Account a = member(r);
        String key = r.s("code").toUpperCase(Locale.ROOT);
        if (key.isEmpty()) throw fail("请输入充值码");
        Code c = codes.get(key);
        if (c == null) throw fail("充值码不存在");
        if (c.usedBy != 0) throw fail("充值码已被使用");
        c.usedBy = a.mid;
        a.gold += c.gold;
        if (c.vip_days > 0) a.vipEnd = Math.max(a.vipEnd, now()) + c.vip_days * 86400L;
        String got = (c.gold > 0 ? c.gold + "金币" : "") + (c.vip_days > 0 ? (c.gold > 0 ? "，" : "") + "VIP" + c.vip_days + "天" : "");
        return ok("兑换成功，获得" + got, null);
    }

    // ---- bytes ----

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String encrypt(String plain) {
        if (aesKey2 == null || aesIv2 == null) readAesKeys();
        if (aesKey2 == null || aesIv2 == null) throw new IllegalStateException("aes_key2/aes_iv2 not found in strings.xml");
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(("KEYPART0" + aesKey2).getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(("IVPART00" + aesIv2).getBytes(StandardCharsets.US_ASCII)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES: " + e, e);
        }
    }

    /** A small PNG per name (flat colour from the name), portrait for the start image. */
    synchronized byte[] png(String name) throws IOException {
        byte[] cached = pngs.get(name);
        if (cached != null) return cached;
        boolean tall = name.startsWith("start");
        int w = tall ? 90 : 160, h = tall ? 160 : 90;
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) img.setRGB(x, y, (x + y) % 40 < 4 ? 0xffffff : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        pngs.put(name, out.toByteArray());
        return out.toByteArray();
    }
}
