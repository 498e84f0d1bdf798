// Stand-in for the app's backend server: a small in-memory replacement, on loopback only, answering every endpoint of
// CallApiOps.ApiCallType the way the app's callers (ParameterOps keys, the models, the *Handler classes) expect it.
// Protocol: POST {base}{endpoint}, form field "details" = hex of AES/CBC/NoPadding over the space-padded JSON, headers
// Token (user token, or the guest token before sign-in) and Secret (the request nonce). Reply {"encrypt": hex} of the
// reply JSON, space-padded to 16 bytes. Key, IV, address and guest token are the app's settings (settings.properties,
// each overridable by a System property). Catalogue content is read from catalogue.json beside this file.
package com.zenvetra.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

public final class Backend {
    static final String CATALOGUE = "stubs/com/zenvetra/backend/catalogue.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String LOTTIE = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,\"layers\":[]}";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Shifts the stand-in's clock (tests: a next day, a missed day, a finished cool-down). */
    public static volatile Duration clockShift = Duration.ZERO;

    static HttpServer server;
    static Properties settings;
    static JsonObject cat;
    static final Map<String, User> byToken = new HashMap<>(), byEmail = new HashMap<>(), byCode = new HashMap<>();
    static final Map<String, JsonObject> tickets = new HashMap<>();
    static int nextId = 1000, nextWithdrawal = 7000;

    /** A plain solid 8x8 image whose colour follows from its name, so that different images look different. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(((name.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.65f, 0.85f);
        for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    static final class Quota { String day = ""; int used; LocalDateTime last; }

    static final class User {
        String id, token, email, first, last, photo, mobile = "", code, entry, fcm;
        long pts;
        final List<JsonObject> ledger = new ArrayList<>(), withdrawals = new ArrayList<>();
        final Map<String, Quota> games = new HashMap<>();
        final Set<String> codesUsed = new HashSet<>(), tasksDone = new HashSet<>();
        int streak, lastVideo;
        String streakDate = "", videoDay = "", lastVideoAt = "";
        boolean guest;
    }

    /** Starts on a free loopback port and points the app at it (System property backend.url). */
    public static synchronized String start() throws IOException { return start(0); }

    public static synchronized String start(int port) throws IOException {
        if (server != null) return base();
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"), CATALOGUE)), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::exchange);
        server.start();
        System.setProperty("backend.url", base());
        System.setProperty("offerwall.url", base() + "offerwall");
        cat = JsonParser.parseString(text.replace("{base}", base())).getAsJsonObject();
        return base();
    }

    /** Credits a signed-in user as an outside offerwall's server does (tests: a long history). */
    public static synchronized void credit(String email, long points) { credit(byEmail.get(email), points, "0", "Offerwall reward"); }

    /** The catalogue the running stand-in serves; a test may change it (each start reads the file again). */
    public static JsonObject catalogue() { return cat; }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        byToken.clear(); byEmail.clear(); byCode.clear(); tickets.clear();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in on " + start(URI.create(setting("backend.url")).getPort()));
    }

    static String base() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    static synchronized String setting(String name) {
        if (System.getProperty(name) != null) return System.getProperty(name);
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("user.dir"), "src/main/resources/settings.properties"))) {
                settings.load(in);
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return settings.getProperty(name);
    }

    // ---- transport ----

    static void exchange(HttpExchange ex) throws IOException {
        byte[] out; int code = 200; String type = "application/json";
        try {
            String endpoint = ex.getRequestURI().getPath().substring(1);
            Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (endpoint.equals("offerwall") || endpoint.equals("offerwall/match")) {       // the app's own offerwall (com.valmenex)
                synchronized (Backend.class) { out = wall(form(ex.getRequestURI().getRawQuery()), form).getBytes(StandardCharsets.UTF_8); }
                type = "text/html";
            } else if (!ex.getRequestMethod().equals("POST")) {                       // images and pages the catalogue names
                boolean lottie = endpoint.endsWith(".json"), img = endpoint.startsWith("img/");
                out = lottie ? LOTTIE.getBytes(StandardCharsets.UTF_8) : img ? png(endpoint) : ("<html><body><h3>" + endpoint + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                type = lottie ? "application/json" : img ? "image/png" : "text/html";
            } else {
                JsonObject req = JsonParser.parseString(new String(cipher(Cipher.DECRYPT_MODE, hex(form.getOrDefault("details", ""))), StandardCharsets.UTF_8).trim()).getAsJsonObject();
                JsonObject reply;
                synchronized (Backend.class) { reply = answer(endpoint, Objects.toString(ex.getRequestHeaders().getFirst("Token"), ""), req); }
                if (reply == null) { code = 404; out = new byte[0]; } else {
                    byte[] json = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                    byte[] padded = Arrays.copyOf(json, (json.length + 15) / 16 * 16);
                    Arrays.fill(padded, json.length, padded.length, (byte) ' ');
                    JsonObject env = new JsonObject();
                    env.addProperty("encrypt", hex(cipher(Cipher.ENCRYPT_MODE, padded)));
                    out = env.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400; out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The offerwall page (GET ?appId&userId[&taskId]: offer links the wall tracks) and its match report (POST /match: credits the offer once). */
    static String wall(Map<String, String> query, Map<String, String> form) {
        if (form.containsKey("trackingId")) {
            JsonObject o = find(list("offers"), "id", form.get("trackingId"));
            for (User u : byEmail.values())
                if (o != null && u.id.equals(form.get("userId")) && u.tasksDone.add("offer" + str(o, "id")))
                    credit(u, num(str(o, "points")), "11", str(o, "title"), "campaignName", str(o, "title"), "taskIcon", str(o, "icon"));
            return "ok";
        }
        StringBuilder page = new StringBuilder("<html><body><h3>Offers</h3>");
        for (JsonElement e : list("offers")) {
            JsonObject o = e.getAsJsonObject();
            String url = URLEncoder.encode(str(o, "url"), StandardCharsets.UTF_8);
            if (!str(o, "url").isEmpty() && query.getOrDefault("taskId", str(o, "id")).equals(str(o, "id")))
                page.append("<p><a href=\"").append(base()).append("offerwall/track?trackingId=").append(str(o, "id")).append("&url=").append(url)
                        .append("&matchUrl=").append(url).append("&matchType=1\">").append(str(o, "title")).append(" - ").append(str(o, "points")).append(" points</a></p>");
        }
        return page.append("</body></html>").toString();
    }

    static byte[] cipher(int mode, byte[] data) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(setting("backend.key").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(setting("backend.iv").getBytes(StandardCharsets.UTF_8)));
        return c.doFinal(data);
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- helpers ----

    static LocalDateTime now() { return LocalDateTime.now().plus(clockShift); }
    static String today() { return now().toLocalDate().toString(); }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString().trim() : ""; }
    static long num(String s) { try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return 0; } }
    static JsonObject cfg(String name) { return cat.getAsJsonObject(name).deepCopy(); }
    static JsonArray list(String name) { return cat.getAsJsonArray(name).deepCopy(); }
    static void add(JsonObject to, JsonObject from) { from.entrySet().forEach(e -> to.add(e.getKey(), e.getValue())); }

    static JsonObject find(Iterable<? extends JsonElement> a, String key, String value) {
        for (JsonElement e : a) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject reply(User u, String status, String message) {
        JsonObject r = row("status", status, "message", message, "earningPoint", String.valueOf(u == null ? 0 : u.pts));
        if (u != null && !u.guest) r.addProperty("userToken", u.token);
        return r;
    }

    /** Adds points (negative: spends them) with a ledger row of the given history type. */
    static JsonObject credit(User u, long pts, String type, String title, String... kv) {
        u.pts += pts;
        JsonObject r = row(kv);
        add(r, row("type", type, "title", title, "points", String.valueOf(Math.abs(pts)), "itemType", pts >= 0 ? "1" : "0",
                "entryDate", now().format(TIME), "image", base() + "img/points.png"));
        u.ledger.add(0, r);
        return r;
    }

    static Quota quota(User u, String game) {
        Quota q = u.games.computeIfAbsent(game, k -> new Quota());
        if (!q.day.equals(today())) { q.day = today(); q.used = 0; }
        return q;
    }

    /** Reply of a game with a daily quota and a cool-down (minutes in coolKey): plays left and the dates to time it. */
    static JsonObject game(User u, String game, String remainKey, String totalKey, String coolKey, String status, String msg) {
        JsonObject r = reply(u, status, msg), c = cfg(game);
        add(r, c);
        Quota q = quota(u, game);
        r.addProperty(remainKey, String.valueOf(Math.max(0, c.get(totalKey).getAsInt() - q.used)));
        r.addProperty("todayDate", now().format(TIME));
        r.addProperty("lastDate", (q.last != null ? q.last : now().minusMinutes(c.get(coolKey).getAsInt() + 1)).format(TIME));
        return r;
    }

    /** Counts one play when today's quota and the cool-down allow it; otherwise returns why not. */
    static String play(User u, String game, String totalKey, String coolKey) {
        JsonObject c = cat.getAsJsonObject(game);
        Quota q = quota(u, game);
        if (q.used >= c.get(totalKey).getAsInt()) return "Your limit for today is over, please come back tomorrow.";
        long wait = q.last == null ? 0 : c.get(coolKey).getAsInt() - Duration.between(q.last, now()).toMinutes();
        if (wait > 0) return "Please wait " + wait + " minute(s) before the next one.";
        q.used++;
        q.last = now();
        return null;
    }

    static String code() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", c;
        Random rnd = new Random();
        do { StringBuilder sb = new StringBuilder(); for (int i = 0; i < 8; i++) sb.append(abc.charAt(rnd.nextInt(abc.length()))); c = sb.toString(); }
        while (byCode.containsKey(c));
        return c;
    }

    static final Set<String> SIGNED_IN_ONLY = Set.of("WEITNOTSUCSSES", "CRETAEV", "JAJBSAHBBJ", "JOHNDOE", "OIYUITGN", "DFGDFGAAADG",
            "SMITHFAMILY", "EXITDATA", "QAZXSWEDC", "TAKOMUNDO", "HURURURU", "STOXGROW", "ASASASASAS", "ASDHJKTOFD", "FGFFFFDFDFD", "FANTASTIC");

    // ---- endpoints ----

    static JsonObject answer(String endpoint, String token, JsonObject q) {
        if (endpoint.equals("RAPPARAPPA")) { JsonObject r = reply(null, "1", ""); add(r, cfg("splash")); return r; }
        if (endpoint.equals("MAHADEVA")) return login(q);
        User u = byToken.get(token);
        if (u == null) {
            if (!token.isEmpty() && !token.equals(setting("backend.token"))) return reply(null, "5", "Your session has expired, please sign in again.");
            u = new User();
            u.guest = true;
            u.code = "";
            if (SIGNED_IN_ONLY.contains(endpoint)) return reply(null, "0", "Please sign in first.");
        }
        switch (endpoint) {
            case "JAYAMBE": case "HUNGONG": {                                            // home, wallet
                JsonObject r = reply(u, "1", "");
                r.addProperty("fakeEarningPoint", String.valueOf(u.pts));
                if (endpoint.equals("HUNGONG")) return r;
                add(r, cfg("home"));
                JsonArray tasks = new JsonArray();
                for (JsonElement t : list("quickTasks")) if (!u.tasksDone.contains(str(t.getAsJsonObject(), "id"))) tasks.add(t);
                r.add("quickTasks", tasks);
                return r;
            }
            case "WEITNOTSUCSSES": {                                                     // quick task: KU6QGZ3 id
                JsonObject t = find(list("quickTasks"), "id", str(q, "KU6QGZ3"));
                if (t == null) return reply(u, "0", "This task is not available.");
                if (!u.tasksDone.add(str(t, "id"))) return reply(u, "0", "You have already claimed this task.");
                credit(u, num(str(t, "points")), "11", str(t, "title"), "campaignName", str(t, "title"), "taskIcon", str(t, "icon"));
                JsonObject r = reply(u, "1", "Points credited.");
                add(r, row("points", str(t, "points"), "taskId", str(t, "id")));
                return r;
            }
            case "VBXVGHGHGXVC": case "CRETAEV": return dailyLogin(u, endpoint.equals("CRETAEV"), q);
            case "JANEROE": return game(u, "spin", "remain_spin", "daily_spinner_limit", "spinTime", "1", "");
            case "JAJBSAHBBJ": {                                                         // spin: GHTRDY55G points of the block landed on
                String pts = str(q, "GHTRDY55G");
                if (find(cat.getAsJsonObject("spin").getAsJsonArray("data"), "blockPoints", pts) == null)
                    return game(u, "spin", "remain_spin", "daily_spinner_limit", "spinTime", "0", "Invalid spin.");
                String no = play(u, "spin", "daily_spinner_limit", "spinTime");
                if (no != null) return game(u, "spin", "remain_spin", "daily_spinner_limit", "spinTime", "0", no);
                if (num(pts) > 0) credit(u, num(pts), "6", "Spin & Win");
                JsonObject r = game(u, "spin", "remain_spin", "daily_spinner_limit", "spinTime", "1", "");
                r.addProperty("point", String.valueOf(num(pts)));
                return r;
            }
            case "INFORMATION": return game(u, "quickMaths", "remainCount", "totalCount", "mainTimer", "1", "");
            case "JOHNDOE":                                                              // CHAPANSIDI points won (0 = lost), GOMTIGATH score
                return scored(u, "quickMaths", "remainCount", "totalCount", "mainTimer", "target", "Quick Maths",
                        num(str(q, "CHAPANSIDI")) > 0 ? num(str(q, "GOMTIGATH")) : -1);
            case "GFHGFGHGF": return game(u, "tapColor", "remainGameCount", "totalGameCount", "nextGameTime", "1", "");
            case "OIYUITGN":                                                             // CDTY54YHGFHH score
                return scored(u, "tapColor", "remainGameCount", "totalGameCount", "nextGameTime", "targetScore", "Tap the Colour",
                        num(str(q, "CDTY54YHGFHH")));
            case "SAFSDFFDSD": case "DFGDFGAAADG": return video(u, endpoint.equals("DFGDFGAAADG"), str(q, "BSDRTGF"));
            case "LALALLLMMD": {                                                         // offer list: BCXRSGD page
                JsonArray all = list("offers"), page = new JsonArray();
                int size = cat.get("pageSize").getAsInt(), p = (int) Math.max(1, num(str(q, "BCXRSGD")));
                for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) page.add(all.get(i));
                JsonObject r = reply(u, "1", "");
                r.add("taskOffers", page);
                add(r, cfg("offerPage"));
                add(r, row("currentPage", String.valueOf(p)));
                r.addProperty("totalPage", Math.max(1, (all.size() + size - 1) / size));
                return r;
            }
            case "OKMMJBDDDD": case "BUBUFSDSDUDU": {                                    // offer details / share: offer id
                JsonObject o = find(list("offers"), "id", str(q, endpoint.equals("OKMMJBDDDD") ? "HTGHFDGDH" : "TR1ZYFGFO5"));
                if (o == null) return reply(u, "0", "This offer is no longer available.");
                JsonObject r = reply(u, "1", "");
                if (endpoint.equals("OKMMJBDDDD")) { r.add("taskDetails", o); return r; }
                String url = str(o, "url") + (u.code.isEmpty() ? "" : (str(o, "url").contains("?") ? "&" : "?") + "ref=" + u.code);
                add(r, row("shareMessage", "Complete \"" + str(o, "title") + "\" and earn " + str(o, "points") + " points: " + url,
                        "shareImage", str(o, "icon"), "shareUrl", url));
                return r;
            }
            case "SMITHFAMILY": return history(u, str(q, "EH3OXI4"), (int) Math.max(1, num(str(q, "FO1NWT9"))));
            case "EXITDATA": {                                                           // payment detail: CW0XGU5 withdrawal id
                JsonObject w = find(u.withdrawals, "id", str(q, "CW0XGU5"));
                if (w == null) return reply(u, "0", "No such withdrawal.");
                JsonObject r = reply(u, "1", "");
                r.add("payment", w);
                add(r, row("shareText", "I received " + str(w, "amount") + " for " + str(w, "points") + " points.", "upiImage", cfg("scanPay").get("upiImage").getAsString()));
                return r;
            }
            case "QAZXSWEDC": {                                                          // ticket detail: EM6JTR2
                JsonObject t = tickets.get(str(q, "EM6JTR2"));
                if (t == null || !str(t, "userId").equals(u.id)) return reply(u, "0", "No such ticket.");
                JsonObject r = reply(u, "1", "");
                add(r, row("ticketId", str(t, "ticketId"), "query", str(t, "query"), "reply", str(t, "reply")));
                return r;
            }
            case "TAKOMUNDO": return support(u, q);
            case "ZIFFICHESS": {                                                         // invite
                JsonObject r = reply(u, "1", "");
                add(r, cfg("invite"));
                long income = 0, count = 0;
                for (JsonObject l : u.ledger) if (str(l, "type").equals("40")) { income += num(str(l, "points")); count++; }
                add(r, row("referralCode", u.code, "totalReferralIncome", String.valueOf(income), "totalReferrals", String.valueOf(count),
                        "shareMessage", str(r, "shareMessage").replace("{code}", u.code)));
                return r;
            }
            case "BOJISHIPE": {                                                          // giveaway page: the public codes
                JsonObject r = reply(u, "1", "");
                add(r, cfg("giveaway"));
                JsonArray pub = new JsonArray();
                for (JsonElement c : list("giveawayCodes")) if (str(c.getAsJsonObject(), "isPublic").equals("1")) pub.add(c);
                r.add("giveawayCodeList", pub);
                return r;
            }
            case "HURURURU": {                                                           // giveaway code: VZ0ZBZ4
                String c = str(q, "VZ0ZBZ4").toUpperCase(Locale.ROOT);
                JsonObject g = find(list("giveawayCodes"), "couponCode", c);
                JsonObject r;
                if (g == null || (g.has("validUntil") && today().compareTo(str(g, "validUntil")) > 0)) r = reply(u, "0", "This code is invalid or has expired.");
                else if (!u.codesUsed.add(c)) r = reply(u, "0", "You have already used this code.");
                else {
                    credit(u, num(str(g, "points")), "19", "Giveaway code", "giveawayCouponCode", c);
                    r = reply(u, "1", "Code applied.");
                    r.addProperty("couponPoints", str(g, "points"));
                }
                r.addProperty("btn_name", "OK");
                return r;
            }
            case "PARKINGCARE": { JsonObject r = reply(u, "1", ""); r.add("type", list("withdrawTypes")); return r; }
            case "BARODAPISTON": {                                                       // options of a withdraw type: XS4JEK9
                JsonArray opts = new JsonArray();
                for (JsonElement o : list("withdrawOptions")) if (str(o.getAsJsonObject(), "type").equals(str(q, "XS4JEK9"))) opts.add(o);
                JsonObject r = reply(u, opts.size() > 0 ? "1" : "0", opts.size() > 0 ? "" : "No options for this method.");
                r.add("withdrawList", opts);
                add(r, cfg("withdrawPage"));
                return r;
            }
            case "STOXGROW": return redeem(u, str(q, "DM2BOA7"), str(q, "PB4KAS0"));
            case "ASASASASAS": return validateUpi(u, str(q, "EY5DMF7"));
            case "ASDHJKTOFD": return scanAndPay(u, q);
            case "FGFFFFDFDFD": {                                                        // scan & pay status: EC6SZD8 id
                JsonObject w = find(u.withdrawals, "id", str(q, "EC6SZD8"));
                if (w == null) return reply(u, "0", "No such payment.");
                if (str(w, "isDelivered").equals("0"))                                   // the stand-in pays out when asked
                    add(w, row("isDelivered", "1", "deliveryDate", now().format(TIME), "txnID", "TXN" + str(w, "id")));
                JsonObject r = reply(u, "1", "Payment successful.");
                add(r, row("txnID", str(w, "txnID"), "paymentPartner", cfg("scanPay").get("paymentPartner").getAsString(),
                        "shareText", "I paid Rs " + str(w, "amount") + " to " + str(w, "title") + " with my points.", "entryDate", str(w, "entryDate")));
                return r;
            }
            case "FANTASTIC": {                                                          // delete account
                byToken.remove(u.token); byEmail.remove(u.email); byCode.remove(u.code);
                return reply(null, "1", "Your account has been deleted.");
            }
            default: return null;
        }
    }

    static JsonObject login(JsonObject q) {
        String email = str(q, "XL1FDQ9").toLowerCase(Locale.ROOT);
        if (!email.contains("@")) return reply(null, "0", "Please sign in with a valid email.");
        User u = byEmail.get(email);
        if (u == null) {
            String ref = str(q, "BY3TQZ8").isEmpty() ? str(q, "PY7PVR8") : str(q, "BY3TQZ8");
            User referrer = byCode.get(ref.toUpperCase(Locale.ROOT));
            if (!str(q, "BY3TQZ8").isEmpty() && referrer == null) return reply(null, "0", "Please enter valid referral code");
            u = new User();
            u.id = String.valueOf(++nextId); u.email = email; u.code = code(); u.entry = now().format(TIME);
            byEmail.put(email, u); byCode.put(u.code, u);
            credit(u, cat.get("signupBonus").getAsLong(), "0", "Welcome bonus");
            if (referrer != null) {
                credit(referrer, cat.get("referBonus").getAsLong(), "40", "Referral bonus", "firstName", str(q, "QO4ZBR0"),
                        "lastName", str(q, "UH3EPT6"), "profileImage", str(q, "QB7MNI4"));
            }
        }
        byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        u.first = str(q, "QO4ZBR0"); u.last = str(q, "UH3EPT6"); u.photo = str(q, "QB7MNI4"); u.fcm = str(q, "XD5QVH9");
        JsonObject r = reply(u, "1", "Welcome!");
        r.add("userDetails", row("userId", u.id, "userToken", u.token, "token", u.fcm, "earningPoint", String.valueOf(u.pts),
                "emailId", u.email, "firstName", u.first, "lastName", u.last, "mobileNumber", u.mobile, "profileImage", u.photo, "entryDate", u.entry));
        return r;
    }

    /** Daily check-in: days 1..N of the catalogue in a row, one a day; a missed day restarts the streak. */
    static JsonObject dailyLogin(User u, boolean save, JsonObject q) {
        JsonArray days = list("dailyBonus");
        String yesterday = now().toLocalDate().minusDays(1).toString();
        boolean claimedToday = u.streakDate.equals(today());
        if (!claimedToday && u.streak >= days.size()) u.streak = 0;                      // a finished week starts again
        String status = "1", msg = "";
        if (save) {
            JsonObject day = find(days, "day_id", str(q, "EJ4NSR4"));
            if (claimedToday) { status = "0"; msg = "You have already collected today's reward."; }
            else if (u.streak > 0 && !u.streakDate.equals(yesterday)) { status = "2"; msg = "You missed a day, so your streak starts again from day 1."; u.streak = 0; }
            else if (day == null || num(str(day, "day_id")) != u.streak + 1) { status = "0"; msg = "Please claim the reward for day " + (u.streak + 1) + "."; }
            else {
                u.streak++; u.streakDate = today(); claimedToday = true;
                credit(u, num(str(day, "day_points")), "15", "Daily check-in day " + u.streak);
                status = u.streak == days.size() ? "3" : "1"; msg = "Reward collected.";
            }
        }
        JsonObject r = reply(u, status, msg);
        add(r, row("lastClaimedDay", String.valueOf(u.streak), "isTodayClaimed", claimedToday ? "1" : "0"));
        JsonObject bonus = cfg("dailyPage");
        add(bonus, row("lastClaimedDay", String.valueOf(u.streak), "isTodayClaimed", claimedToday ? "1" : "0"));
        bonus.add("data", days);
        r.add("dailyBonus", bonus);
        add(r, cfg("dailyTask"));
        return r;
    }

    /** Saves a played game: one play of today's quota; the catalogue's winning points when the score meets the target (score < 0: lost). */
    static JsonObject scored(User u, String game, String remainKey, String totalKey, String coolKey, String targetKey, String title, long score) {
        String no = play(u, game, totalKey, coolKey);
        if (no != null) return game(u, game, remainKey, totalKey, coolKey, "0", no);
        JsonObject c = cat.getAsJsonObject(game);
        boolean won = score >= c.get(targetKey).getAsLong();
        long pts = won ? c.get("winningPoints").getAsLong() : 0;
        if (won) credit(u, pts, "0", title);
        JsonObject r = game(u, game, remainKey, totalKey, coolKey, won ? "1" : "2", won ? "You won " + pts + " points!" : "Target not reached, try again.");
        add(r, row("points", String.valueOf(pts), "creditPoint", String.valueOf(pts)));
        return r;
    }

    /** Videos unlock one after another each day; only the next one can be saved. */
    static JsonObject video(User u, boolean save, String videoId) {
        if (!u.videoDay.equals(today())) { u.videoDay = today(); u.lastVideo = 0; }
        JsonObject c = cfg("watchVideo");
        String status = "1", msg = "";
        if (save) {
            JsonObject v = find(c.getAsJsonArray("watchVideoList"), "videoId", videoId);
            if (v == null || num(videoId) != u.lastVideo + 1) { status = "0"; msg = "Please watch the videos in order."; }
            else {
                u.lastVideo++; u.lastVideoAt = now().format(TIME);
                credit(u, num(str(v, "points")), "0", "Watch video: " + str(v, "title"));
                msg = "You earned " + str(v, "points") + " points.";
            }
        }
        JsonObject r = reply(u, status, msg);
        add(r, c);
        add(r, row("lastWatchedVideoId", String.valueOf(u.lastVideo), "lastVideoWatchedDate", u.lastVideoAt, "todayDate", now().format(TIME)));
        return r;
    }

    /** History by type: 0 every ledger row, 17 withdrawals (in "data"), 35 scan & pay, 40 referred users, others the rows of that type. */
    static JsonObject history(User u, String type, int page) {
        List<JsonObject> rows = new ArrayList<>();
        if (type.equals("17") || type.equals("35")) { for (JsonObject w : u.withdrawals) if (str(w, "historyType").equals(type)) rows.add(w); }
        else for (JsonObject l : u.ledger) if (type.equals("0") || str(l, "type").equals(type)) rows.add(l);
        int size = cat.get("pageSize").getAsInt();
        JsonArray part = GSON.toJsonTree(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size))).getAsJsonArray();
        JsonObject r = reply(u, "1", rows.isEmpty() ? "No history yet." : "");
        r.add(type.equals("17") ? "data" : "walletList", part);
        r.addProperty("currentPage", String.valueOf(page));
        r.addProperty("totalPage", Math.max(1, (rows.size() + size - 1) / size));
        r.addProperty("totalIteam", rows.size());
        return r;
    }

    /** Support: a new ticket (no ticket id), an update of the text, or a close ("1"); a withdrawal row keeps its ticket id. */
    static JsonObject support(User u, JsonObject q) {
        String id = str(q, "IV6IYH9"), text = str(q, "LX9JZO6"), close = str(q, "LM8EOV8");
        JsonObject t = id.isEmpty() || id.equals("0") ? null : tickets.get(id);
        if (t == null && !(id.isEmpty() || id.equals("0"))) return reply(u, "0", "No such ticket.");
        if (!close.equals("1") && text.isEmpty()) return reply(u, "0", "Please write your message.");
        if (t == null) {
            id = String.valueOf(5000 + tickets.size() + 1);
            t = row("ticketId", id, "userId", u.id, "withdrawId", str(q, "IW3YUT9"), "email", str(q, "MA5BCK3"), "mobile", str(q, "KO2ZQZ4"),
                    "transactionId", str(q, "FB2KPO7"), "query", text, "reply", cat.get("ticketReply").getAsString(), "closed", "0");
            tickets.put(id, t);
            for (JsonObject w : u.withdrawals) if (str(w, "id").equals(str(q, "IW3YUT9"))) w.addProperty("raisedTicketId", id);
        } else if (!str(t, "userId").equals(u.id) || str(t, "closed").equals("1")) return reply(u, "0", "This ticket is closed or not yours.");
        else if (close.equals("1")) {
            t.addProperty("closed", "1");
            for (JsonObject w : u.withdrawals) if (str(w, "raisedTicketId").equals(id)) w.addProperty("raisedTicketId", "0");
            JsonObject r = reply(u, "1", "Your ticket has been closed.");
            r.addProperty("ticketId", "0");
            return r;
        } else t.addProperty("query", text);
        JsonObject r = reply(u, "1", "Thank you! We have received your message. Ticket #" + id + ".");
        r.addProperty("ticketId", id);
        return r;
    }

    static JsonObject redeem(User u, String optionId, String address) {
        JsonObject o = find(list("withdrawOptions"), "id", optionId);
        if (o == null) return reply(u, "0", "This option is not available.");
        long cost = num(str(o, "minPoint"));
        if (u.pts < cost) return reply(u, "0", "You need at least " + cost + " points for this withdrawal.");
        String regex = str(o, "regxPatten");
        if (address.isEmpty() || (!regex.isEmpty() && !address.matches(regex))) return reply(u, "0", str(o, "invalid").isEmpty() ? "Please enter a valid value." : str(o, "invalid"));
        JsonObject w = withdrawal(u, "17", cost, str(o, "amount"), str(o, "title"), str(o, "icon"), str(o, "withdrawalType"), address);
        String txn = str(o, "txnStatus").isEmpty() ? "1" : str(o, "txnStatus");   // the option's payout: 0 paid at once (a voucher's code), 1 pending, 2 failed
        if (txn.equals("0")) add(w, row("isDelivered", "1", "deliveryDate", now().format(TIME), "couponCode", str(o, "withdrawalType").equals("3") ? "GV" + str(w, "id") : ""));
        if (txn.equals("2")) { w.addProperty("isDelivered", "2"); credit(u, cost, "0", "Refund: " + str(o, "title")); }
        JsonObject r = reply(u, "1", txn.equals("0") ? "Your withdrawal is complete." : txn.equals("2") ? "The payout failed, your points are refunded."
                : "Your withdrawal request has been received and is pending.");
        add(r, row("txnStatus", txn, "nextWithdrawAmount", str(o, "minPoint")));
        return r;
    }

    static JsonObject withdrawal(User u, String historyType, long cost, String amount, String title, String icon, String type, String address) {
        JsonObject w = row("id", String.valueOf(++nextWithdrawal), "historyType", historyType, "title", title, "icon", icon,
                "points", String.valueOf(cost), "amount", amount, "discountAmount", "0", "isDelivered", "0", "couponCode", "", "txnID", "",
                "mobileNumber", address, "emailId", u.email, "withdrawalType", type, "paymentSource", title, "raisedTicketId", "0",
                "entryDate", now().format(TIME), "deliveryDate", "", "userComment", "");
        u.withdrawals.add(0, w);
        credit(u, -cost, historyType, title);
        return w;
    }

    static JsonObject validateUpi(User u, String text) {                          // a UPI QR: upi://pay?pa=<id>&pn=<name>&am=<amount>...
        Map<String, String> m = text.toLowerCase(Locale.ROOT).startsWith("upi://pay?") ? form(text.substring(10)) : Map.of();
        if (!m.getOrDefault("pa", "").matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")) return reply(u, "0", "This QR code is not a valid UPI payment code.");
        JsonObject c = cfg("scanPay"), r = reply(u, "1", "");
        add(r, row("upiId", m.get("pa"), "recipientName", m.getOrDefault("pn", m.get("pa")), "paymentAmount", String.valueOf(num(m.getOrDefault("am", "0").replaceAll("\\..*", ""))),
                "minPayAmount", str(c, "minPayAmount"), "minPayAmountForCharges", str(c, "minPayAmountForCharges"), "extraCharge", str(c, "extraCharge"),
                "upiImage", str(c, "upiImage"), "homeNote", str(c, "homeNote")));
        return r;
    }

    /** Scan & pay: CL2OPI8 upi id, GE6YIX8 amount, AL9CYE8 name; points = (amount + charge below the limit) x points per rupee. */
    static JsonObject scanAndPay(User u, JsonObject q) {
        JsonObject c = cfg("scanPay");
        long amount = num(str(q, "GE6YIX8"));
        long charge = amount < c.get("minPayAmountForCharges").getAsLong() ? c.get("extraCharge").getAsLong() : 0;
        long cost = (amount + charge) * c.get("pointsPerRupee").getAsLong();
        if (!str(q, "CL2OPI8").contains("@")) return reply(u, "0", "Invalid UPI id.");
        if (amount < c.get("minPayAmount").getAsLong()) return reply(u, "0", "The minimum amount is Rs " + str(c, "minPayAmount") + ".");
        if (u.pts < cost) return reply(u, "0", "You need " + cost + " points for this payment.");
        String name = str(q, "AL9CYE8").isEmpty() ? str(q, "CL2OPI8") : str(q, "AL9CYE8");
        JsonObject w = withdrawal(u, "35", cost, String.valueOf(amount), name, str(c, "upiImage"), "35", str(q, "CL2OPI8"));
        JsonObject r = reply(u, "1", "Your payment is being processed.");
        add(r, row("id", str(w, "id"), "txnID", str(w, "id"), "points", String.valueOf(cost), "amount", String.valueOf(amount), "entryDate", str(w, "entryDate")));
        return r;
    }
}
