/*
 * Stand-in for the app's server: the real service cannot be reached or had here. A small HTTP
 * server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1, that serves the endpoints of
 * data/api/APIs.kt the jobs call, in the envelope {"code":200,"msg":"ok","data":...} (401 = token
 * unknown, any other code = a refusal with its msg). All state lives in memory and every answer is
 * computed from that state and the request. It also serves the plain HTML pages of
 * CommonWebviewActivity (agreement, privacy policy, withdrawal rules).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kafka.huochai.app.CommonCodes;
import com.kafka.huochai.data.api.APIs;
import com.kafka.huochai.ui.pages.activity.CommonWebviewActivity;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {

    /** Reward-ad slot whose exposure counts as the day of a one-day cash tier (MissionBalanceActivity plays it before extracting). */
    public static final int REWARD_SLOT = 50;
    /** Coin-report type that signs today for a multi-day cash tier. */
    public static final int TYPE_TIER_SIGN = 16;
    public static final int COINS_PER_YUAN = 10000;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Per-slot config, as AdConfigBean reads it; tests may change the fields of adSlot(id). */
    public static final class AdSlot {
        public int adId, time, exposureTime;
        public boolean isFullClick = true, groMoreSwitch = true, pyroLinkSwitch = true;

        AdSlot(int adId, int time, int exposureTime) {
            this.adId = adId;
            this.time = time;
            this.exposureTime = exposureTime;
        }
    }

    /** The app-wide ads config, as AdsConfigBean reads it. */
    public static final class AdsConfig {
        public int startPageAds = 1, feedAdBeginning = 3, feedAdload = 5, feedFreezeTime = 5,
                allAdBeginning = 3, allAdload = 5, allFreezeTime = 5;
    }

    public record ActiveEvent(int type, String name, long startTime, long duration) {}

    public record Record(String title, boolean isAdd, String date, String num) {}

    /** A cash tier: amount in cents and the number of sign-in days it needs (0 = none). */
    record Tier(int id, long cents, String tagTitle, int days) {}

    record Vip(int productId, String productName, String tagTitle, long cents, int days) {}

    static final class User {
        long cents;
        int coins;
        long vipEndTime;
        LocalDate rewardAdDay;
        final Map<Integer, TreeSet<LocalDate>> signedDays = new HashMap<>();
        final List<Record> coinRecords = new ArrayList<>(), moneyRecords = new ArrayList<>();
    }

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The plain pages CommonWebviewActivity opens, by path (no token needed). */
    private static final Map<String, String> PAGES = Map.of(
            CommonWebviewActivity.PAGE_USER_AGREEMENT, page("用户协议", "使用本应用即表示你同意遵守本协议。账号仅限本人使用，请勿转让或出借。"),
            CommonWebviewActivity.PAGE_PRIVACY_POLICY, page("隐私政策", "我们仅收集提供服务所必需的设备标识，不会向第三方出售你的个人信息。"),
            CommonWebviewActivity.PAGE_WITHDRAW_RULES, page("提现规则", "1. 余额达到档位金额即可提现。<br>"
                    + "2. 部分档位需先观看广告，或连续签到满档位天数。<br>3. 余额可兑换会员。"));

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, AdSlot> adSlots = new TreeMap<>();
    private final AdsConfig adsConfig = new AdsConfig();
    private final List<Tier> tiers = List.of(
            new Tier(1, 30, "新人专享", 0), new Tier(2, 100, "看广告提现", 1), new Tier(3, 500, "连续打卡", 3));
    private final List<Vip> vips = List.of(
            new Vip(101, "7天", "周卡", 300, 7), new Vip(102, "30天", "月卡", 1000, 30));
    private final List<ActiveEvent> activeEvents = new ArrayList<>();
    private final List<Map<String, String>> selfRenderReports = new ArrayList<>();
    private final List<Integer> adReports = new ArrayList<>();
    private boolean auditOpen;
    private LocalDate today;

    private Backend(int port) throws IOException {
        int[][] slots = {{1, 5, 5}, {2, 30, 5}, {9, 60, 5}, {10, 0, 0}, {11, 0, 0}, {20, 30, 0}, {30, 60, 6},
                {50, 60, 0}, {101, 0, 0}, {102, 0, 0}, {103, 0, 0}, {104, 0, 0}, {105, 0, 0}};
        for (int[] s : slots) adSlots.put(s[0], new AdSlot(s[0], s[1], s[2]));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot bind port " + port, e);
        }
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at " + b.baseUrl());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // ---------------------------------------------------------------- test-facing state

    public synchronized String tokenOwner(String token) { return tokens.get(token); }

    public synchronized void revokeToken(String token) { tokens.remove(token); }

    public synchronized List<String> devices() { return new ArrayList<>(users.keySet()); }

    public synchronized AdSlot adSlot(int id) { return adSlots.get(id); }

    public synchronized AdsConfig adsConfig() { return adsConfig; }

    public synchronized void setAuditOpen(boolean open) { auditOpen = open; }

    /** Fixes the server's "today" (null = the real date), e.g. to sign a multi-day tier over days. */
    public synchronized void setToday(LocalDate day) { today = day; }

    public synchronized void setMoney(String deviceId, String yuan) { user(deviceId).cents = toCents(yuan); }

    public synchronized String money(String deviceId) { return yuan(user(deviceId).cents); }

    public synchronized void setCoins(String deviceId, int coins) { user(deviceId).coins = coins; }

    public synchronized int coins(String deviceId) { return user(deviceId).coins; }

    public synchronized long vipEndTime(String deviceId) { return user(deviceId).vipEndTime; }

    /** type 0 = coin records, 1 = money records; newest first. */
    public synchronized List<Record> records(String deviceId, int type) { return recordsOf(user(deviceId), type); }

    public synchronized List<ActiveEvent> activeEvents() { return new ArrayList<>(activeEvents); }

    public synchronized List<Map<String, String>> selfRenderReports() { return new ArrayList<>(selfRenderReports); }

    public synchronized List<Integer> adReports() { return new ArrayList<>(adReports); }

    /** Decodes DataRepository.encryptParam's output: Base64 of IV + AES/CBC ciphertext. */
    public static String decrypt(String encoded) {
        try {
            byte[] all = Base64.getDecoder().decode(encoded);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5")
                            .digest(CommonCodes.SECRET_KEY.getBytes(StandardCharsets.UTF_8)), "AES"),
                    new IvParameterSpec(Arrays.copyOf(all, 16)));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Refusal(400, "参数解密失败");
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        if (serveBookSite(ex)) return;
        if (servePlaylist(ex)) return;
        if (serveVideoSite(ex)) return; // Job 5: video site, search engines, page scripts
        if (serveDramaFiles(ex)) return; // Jobs 2/4: episode videos, prefetched page scripts
        String page = PAGES.get(ex.getRequestURI().getPath());
        if (page == null) page = GAME_PAGES.get(ex.getRequestURI().getPath()); // Job 6: mini-game pages
        if (page != null) {
            send(ex, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            JsonObject p = params(ex);
            Object data;
            synchronized (this) {
                data = dispatch(ex.getRequestURI().getPath(), ex.getRequestHeaders(), p);
            }
            reply.put("code", 200);
            reply.put("msg", "ok");
            reply.put("data", data);
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("msg", r.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            reply.put("code", 400);
            reply.put("msg", "参数错误: " + e.getMessage());
            reply.put("data", null);
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Query parameters and, when the body is a JSON object, its members. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) p.addProperty(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.isBlank()) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(m -> p.add(m.getKey(), m.getValue()));
        }
        return p;
    }

    private Object dispatch(String path, Headers h, JsonObject p) {
        if (path.equals(APIs.INIT_TOKEN)) return login(h);
        String deviceId = tokens.get(String.valueOf(h.getFirst("x-access-token")));
        if (deviceId == null) throw new Refusal(401, "登录已失效，请重新登录");
        User u = user(deviceId);
        if (path.startsWith(SUGGEST)) return suggest(path.substring(SUGGEST.length())); // Job 5
        if (path.startsWith(FULL_VIDEO)) return fullVideo(u, Long.parseLong(path.substring(FULL_VIDEO.length()))); // Job 4
        switch (path) {
            case APIs.GET_AD_CONFIG: return adConfig(num(p, "adId"));
            case APIs.GET_ADS_CONFIG: return adsConfig;
            case APIs.GET_AUDIT_SWITCH_OPEN: return Map.of("isOpen", auditOpen);
            case APIs.POST_ACTIVE_EVENT_REPORT: return reportActive(p);
            case APIs.POST_SELF_RENDER_AD_INFO: return reportSelfRender(u, p);
            case APIs.POST_AD_REPORT: return reportAd(num(p, "adId"));
            case APIs.GET_MISSION_BALANCE_INFO: return account(u);
            case APIs.POST_BALANCE_WITH_DRAW: return withdraw(u, num(p, "type"), num(p, "extractId"));
            case APIs.POST_EXCHANGE_VIP: return exchangeVip(u, num(p, "extractId"));
            case APIs.POST_MISSION_REWARD_REPORT:
                return saveCoins(u, num(p, "type"), num(p, "coinNum"), p.has("extractId") ? num(p, "extractId") : 0);
            case APIs.GET_BALANCE_RECORD_LIST:
                return page(recordsOf(u, num(p, "type")), p.has("page") ? num(p, "page") : 1,
                        p.has("pageSize") ? num(p, "pageSize") : 20);
            // Job 6/7: task centre, sign-in, mini-games, red packets, big-reward wall
            case APIs.GET_MISSION_SIGN_IN_INFO: return signInInfo(mission(deviceId));
            case APIs.POST_MISSION_SIGN_IN:
                return signIn(u, mission(deviceId), p.has("isReward") && p.get("isReward").getAsBoolean(), num(p, "coinNum"));
            case APIs.POST_MISSION_REWARD_SHOW: return Map.of("count", ++mission(deviceId).rewardShows);
            case APIs.POST_MISSION_WALK_NUM_REPORT: return walk(u, mission(deviceId), num(p, "stepNum"));
            case APIs.POST_MISSION_CARD_OPEN: return openCard(u, mission(deviceId), num(p, "type"));
            case APIs.GET_MISSION_VIEW_EPISODE_INFO: return episodeInfo(mission(deviceId));
            case APIs.POST_MISSION_VIEW_EPISODE_REPORT: return episodeReport(mission(deviceId), num(p, "packetId"), num(p, "type"));
            case APIs.GET_MISSION_REWARD_VIEW_COUNT_CONFIG: return tasks(u, mission(deviceId));
            case APIs.GET_BIG_REWARD_AD_CONFIG: return bigRewardConfig(mission(deviceId));
            case APIs.POST_BIG_REWARD_AD:
                return bigReward(u, mission(deviceId), num(p, "adType"), num(p, "smoothPlayTime"), num(p, "coinNum"));
            case APIs.GET_BOOK_NEW_LIST: return bookList(h, p);
            case APIs.GET_BOOK_INFO_BY_UNIKEY_ID: return bookInfo(h, u, book(p));
            case APIs.POST_BOOK_COLLECT: return collectBook(u, book(p));
            case APIs.POST_BOOK_READ_PROGRESS: return readProgress(u, book(p), p);
            case APIs.POST_FORMAT_REPORT: return formatReport(u, p);
            case APIs.POST_REPORT_BOOK_NOT_FORMAT: return Map.of("unikeyId", bookOfPage(str(p, "url")));
            case APIs.GET_BOOK_BLACK_URL: return List.of(Map.of("domainName", h.getFirst("Host")));
            case APIs.GET_MISSION_READ_BOOK: return readBookMission(u);
            case APIs.POST_MISSION_READ_BOOK: return readBookReward(u, num(p, "coinNum"));
            case APIs.GET_CLOUD_DISK_INFO: return cloudInfo(u);
            case APIs.GET_CLOUD_DISK_SIGN_IN_INFO: return cloudSignInInfo(u);
            case APIs.POST_CLOUD_DISK_SIGN_IN: return cloudSignIn(u);
            case APIs.GET_CLOUD_DISK_FILE: return cloudFiles(u, p);
            case APIs.POST_DELETE_CLOUD_DISK_FILE: return deleteCloudFiles(u, p);
            case APIs.GET_VIDEO_COLLECT_LIST: return pageOf(cloud(u).collects, p);
            case APIs.GET_USER_VIEW_HISTORY: return pageOf(cloud(u).history, p);
            case APIs.GET_BOOK_COLLECT_LIST: return pageOf(bookRows(h, u, bookUser(u).shelf), p);
            case APIs.GET_BOOK_HISTORY_LIST: return pageOf(bookRows(h, u, new ArrayList<>(bookUser(u).progress.keySet())), p);
            case APIs.DELETE_VIEW_HISTORY: { List<Long> ids = ids(p); return cloud(u).history.removeIf(m -> ids.contains(((Number) m.get("dramaId")).longValue())); }
            case APIs.DELETE_BOOK_COLLECT_LIST: return bookUser(u).shelf.removeAll(ids(p));
            case APIs.DELETE_BOOK_HISTORY_LIST: return bookUser(u).progress.keySet().removeAll(ids(p));
            // Job 5: search page, outside video page, WeChat sign-in, downloads
            case APIs.GET_SEARCH_ENGINE_LIST: return engines(h);
            case APIs.GET_SEARCH_PAGE_RANKING: return ranking();
            case APIs.GET_SEARCH_FIND_DRAMA: return findDrama(p.has("page") ? num(p, "page") : 1);
            case APIs.GET_SEARCH_ADDRESS: return searchAddress(h, str(p, "key"));
            case APIs.POST_SEARCH_SUGGEST_CLICK: return clickReport(u, "suggest:" + str(p, "name"));
            case APIs.POST_SEARCH_RESULT_CLICK_REPORT: return clickReport(u, "result:" + str(p, "url"));
            case WX_USER_INFO: return wxUserInfo(str(p, "code"));
            case APIs.POST_BIND_WECHAT_INFO: return bindWechat(u, str(p, "openId"));
            case APIs.GET_FAST_PLAY_VIP_INFO: return vipInfo(u);
            case APIs.POST_USER_ACCEPT_OPEN_FAST_PLAY: return useFreeFastPlay(u);
            case APIs.POST_DOWNLOAD_REPORT: return downloadReport(u, p);
            case APIs.POST_SAVE_VIDEO_TO_CLOUD: return saveToCloud(u, p);
            case APIs.POST_OUTSIDE_VIDEO_PROGRESS: return videoProgress(u, p);
            case APIs.GET_OUTSIDE_VIDEO_TRANSCODE_STATE: return transcodeState(str(p, "url"));
            // Job 4: drama player, home feed, ranking lists
            case APIs.POST_VIDEO_REPORT: return playReport(u, p);
            case APIs.POST_VIDEO_LIKE: return like(u, p);
            case APIs.POST_VIDEO_COLLECT: return collect(u, num(p, "dramaId"), p.get("isCollect").getAsBoolean());
            case APIs.GET_HOME_FEED_VIDEO_INFO: return homeFeed(u, p.has("pageSize") ? num(p, "pageSize") : 10);
            case APIs.POST_GRASS_VIDEO_REPORT: return feedReport(u, "show:" + num(p, "videoId"));
            case APIs.POST_CLICK_FULL_VIDEO_REPORT: return feedReport(u, "full:" + num(p, "dramaId"));
            case APIs.PUT_DRAMA_ICP_NUMBER: return icp(series(num(p, "dramaId")), str(p, "icpNumber"));
            case APIs.GET_RANKING_MENU_LIST: return RANKINGS;
            case APIs.GET_RANKING_LIST: return rankingList(num(p, "rankingId"), p);
            // Job 2: main screen
            case APIs.GET_APP_UPGRADE_INFO: return upgrade;
            case APIs.GET_LAST_VIEW_SITE: return lastViewSite(u);
            case APIs.GET_FIND_DRAMA_TAB_ID: case APIs.GET_BOOK_TAB_SHOWN: return Map.of("isOpen", auditOpen);
            case APIs.GET_USER_MATERIAL_TYPE: return materialType;
            case APIs.GET_AD_QUERY_KEY: return adQueryKey;
            case APIs.GET_USER_ACTIVE_TIME: return ACTIVE_MINUTES;
            case APIs.POST_USER_ACTIVE_ACTION: return postback(u);
            case APIs.GET_JS_CODE_VERSION: return JS_VERSION;
            case APIs.GET_SEARCH_DRAMA_DATA: return dramaLibrary(p); // Job 10: drama library
            default: throw new Refusal(404, "接口不存在: " + path);
        }
    }

    private String login(Headers h) {
        String deviceId = h.getFirst("deviceId");
        if (deviceId == null || deviceId.isBlank()) throw new Refusal(400, "缺少设备标识");
        user(deviceId);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, deviceId);
        return token;
    }

    private AdSlot adConfig(int adId) {
        AdSlot s = adSlots.get(adId);
        if (s == null) throw new Refusal(404, "广告位不存在: " + adId);
        return s;
    }

    private Object reportActive(JsonObject p) {
        if (!p.has("list") || !p.get("list").isJsonArray()) throw new Refusal(400, "缺少参数 list");
        ActiveEvent[] events = gson.fromJson(p.get("list"), ActiveEvent[].class);
        activeEvents.addAll(Arrays.asList(events));
        return Map.of("count", events.length);
    }

    private Object reportSelfRender(User u, JsonObject p) {
        Map<String, String> report = new LinkedHashMap<>();
        for (String k : List.of("adSlotId", "codeSlotId", "ecpm", "isExposure", "isClick")) {
            JsonElement v = p.get(k);
            report.put(k, v == null || v.isJsonNull() ? null : v.getAsString());
        }
        int slot = num(p, "adSlotId");
        selfRenderReports.add(report);
        if (slot == REWARD_SLOT && "1".equals(report.get("isExposure")) && !"1".equals(report.get("isClick"))) {
            u.rewardAdDay = today();
        }
        return Map.of("count", selfRenderReports.size());
    }

    private Object reportAd(int adId) {
        adConfig(adId);
        adReports.add(adId);
        return Map.of("count", adReports.stream().filter(i -> i == adId).count());
    }

    private Map<String, Object> account(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isLogin", true);
        m.put("coinNum", u.coins);
        m.put("coinToMoney", yuan(u.coins * 100L / COINS_PER_YUAN));
        int todayCoins = 0;
        for (Record r : u.coinRecords) {
            if (r.isAdd() && r.date().startsWith(today().toString())) todayCoins += Integer.parseInt(r.num());
        }
        m.put("todayCoinNum", String.valueOf(todayCoins));
        m.put("extractType", List.of(0));
        m.put("money", yuan(u.cents));
        m.put("contactEmail", "service@service.example");
        List<Map<String, Object>> extract = new ArrayList<>();
        for (Tier t : tiers) {
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d = 1; d <= t.days(); d++) days.add(Map.of("day", d, "isSignIn", d <= signedCount(u, t)));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("extractId", t.id());
            e.put("extractMoney", yuan(t.cents()));
            e.put("tagTitle", t.tagTitle());
            e.put("productPrice", "");
            e.put("isRedeemable", u.cents >= t.cents());
            e.put("isRedeem", false);
            e.put("isSelected", false);
            e.put("extractConfig", Map.of("dayInfo", days, "isTodaySign", signedToday(u, t)));
            extract.add(e);
        }
        m.put("extractMoney", extract);
        List<Map<String, Object>> redeem = new ArrayList<>();
        for (Vip v : vips) {
            redeem.add(Map.of("productId", v.productId(), "productName", v.productName(), "tagTitle", v.tagTitle(),
                    "productPrice", yuan(v.cents()), "isRedeemable", u.cents >= v.cents()));
        }
        m.put("redeemVipList", redeem);
        return m;
    }

    private int signedCount(User u, Tier t) {
        if (t.days() == 1) return today().equals(u.rewardAdDay) ? 1 : 0;
        return u.signedDays.getOrDefault(t.id(), new TreeSet<>()).size();
    }

    private boolean signedToday(User u, Tier t) {
        if (t.days() == 1) return today().equals(u.rewardAdDay);
        return u.signedDays.getOrDefault(t.id(), new TreeSet<>()).contains(today());
    }

    private Object withdraw(User u, int type, int extractId) {
        if (type != 0) throw new Refusal(400, "不支持的提现方式");
        Tier t = tiers.stream().filter(x -> x.id() == extractId).findFirst()
                .orElseThrow(() -> new Refusal(404, "提现档位不存在"));
        if (u.cents < t.cents()) throw new Refusal(400, "余额不足，无法提现");
        if (signedCount(u, t) < t.days()) {
            throw new Refusal(400, t.days() == 1 ? "请先观看广告再提现" : "签到天数不足，请完成" + t.days() + "天签到");
        }
        u.cents -= t.cents();
        if (t.days() == 1) u.rewardAdDay = null;
        u.signedDays.remove(t.id());
        addRecord(u, 1, new Record("提现", false, now(), yuan(t.cents())));
        return Map.of("money", yuan(u.cents));
    }

    private Object exchangeVip(User u, int productId) {
        Vip v = vips.stream().filter(x -> x.productId() == productId).findFirst()
                .orElseThrow(() -> new Refusal(404, "会员商品不存在"));
        if (u.cents < v.cents()) throw new Refusal(400, "余额不足");
        u.cents -= v.cents();
        long from = Math.max(System.currentTimeMillis(), u.vipEndTime);
        u.vipEndTime = from + v.days() * 86_400_000L;
        addRecord(u, 1, new Record("兑换" + v.productName() + "会员", false, now(), yuan(v.cents())));
        return Map.of("money", yuan(u.cents), "vipEndTime", u.vipEndTime);
    }

    private Object saveCoins(User u, int type, int coinNum, int extractId) {
        if (coinNum < 0) throw new Refusal(400, "金币数无效");
        if (type == TYPE_TIER_SIGN) {
            Tier t = tiers.stream().filter(x -> x.id() == extractId && x.days() > 1).findFirst()
                    .orElseThrow(() -> new Refusal(400, "该档位无需签到"));
            TreeSet<LocalDate> days = u.signedDays.computeIfAbsent(t.id(), k -> new TreeSet<>());
            if (days.contains(today())) throw new Refusal(400, "今日已签到");
            days.add(today());
        }
        if (coinNum > 0) {
            u.coins += coinNum;
            String title = type == 0 ? "签到奖励" : type == 1 ? "看视频奖励" : type == TYPE_TIER_SIGN ? "提现签到奖励" : "任务奖励";
            addRecord(u, 0, new Record(title, true, now(), String.valueOf(coinNum)));
        }
        return Map.of("coinNum", u.coins);
    }

    // ---------------------------------------------------------------- helpers

    private static void addRecord(User u, int type, Record r) {
        (type == 0 ? u.coinRecords : u.moneyRecords).add(r);
    }

    private static List<Record> recordsOf(User u, int type) {
        if (type != 0 && type != 1) throw new Refusal(400, "记录类型无效");
        List<Record> list = new ArrayList<>(type == 0 ? u.coinRecords : u.moneyRecords);
        Collections.reverse(list);
        return list;
    }

    private static List<Record> page(List<Record> all, int page, int size) {
        if (page < 1 || size < 1) throw new Refusal(400, "分页参数无效");
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private User user(String deviceId) {
        return users.computeIfAbsent(deviceId, k -> new User());
    }

    private LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    private String now() {
        return LocalDateTime.of(today(), LocalTime.now().withNano(0)).format(DATE);
    }

    private static int num(JsonObject p, String key) {
        JsonElement v = p.get(key);
        if (v == null || v.isJsonNull()) throw new Refusal(400, "缺少参数 " + key);
        try {
            return new BigDecimal(v.getAsString()).intValueExact();
        } catch (RuntimeException e) {
            throw new Refusal(400, "参数 " + key + " 无效");
        }
    }

    private static long toCents(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).longValueExact();
    }

    private static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    // ---------------------------------------------------------------- Job 6/7: task centre, daily sign-in,
    // H5 mini-games, red packets for watched episodes, big-reward ad wall

    /** Coins of the 7 sign-in days; a reward-ad sign-in adds SIGN_IN_EXTRA. */
    public static final int[] SIGN_IN_COINS = {10, 20, 30, 40, 50, 60, 100};
    public static final int SIGN_IN_EXTRA = 50, COIN_TASK_COINS = 200, COIN_TASK_MAX = 10, CARD_COINS = 88, CARD_MAX = 3;
    /** Episodes to watch for each red packet, and its coins. */
    static final int[][] PACKETS = {{1, 1, 100}, {2, 3, 200}, {3, 6, 300}};
    /** Big-reward stages: adType, browseTime (s), coinNum, smoothPlayTime (min). */
    static final int[][] BIG_STAGES = {{0, 5, 100, 5}, {1, 0, 300, 10}, {0, 8, 150, 5}};
    public static final int BIG_MAX_CLICKS = 5, BIG_MAX_MINUTES = 30;

    static final class Mission {
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        final TreeSet<Integer> openedPackets = new TreeSet<>();
        int rewardShows, steps, cards, episodes, bigClicks, bigMinutes;
        LocalDate stepDay, cardDay, bigDay;
    }

    private final Map<String, Mission> missions = new HashMap<>();

    private static final Map<String, String> GAME_PAGES = Map.of(
            "/openfile/eat/eat.html", gamePage("吃饭补贴", "按时吃饭，看视频领补贴金币"),
            "/openfile/fallGold/failGold.html", gamePage("红包雨", "接住红包，看视频领金币"),
            "/openfile/walk/walk.html", gamePage("走路赚金币", "每 100 步 1 金币，每天最多 10000 步"),
            "/openfile/tree/tree.html", gamePage("摇钱树", "摇一摇，看视频领金币"),
            "/openfile/sleep/sleep.html", gamePage("睡觉赚金币", "早睡早起，看视频领金币"));

    /** A mini-game page: shows the task, asks the app for a reward ad and saves the coins with the app's headers. */
    private static String gamePage(String title, String rule) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h3>" + title + "</h3><p>" + rule + "</p><p id=\"info\"></p>"
                + "<button onclick=\"androidObj.watchAd()\">看视频领金币</button><script>"
                + "function task(){return JSON.parse(sessionStorage.getItem('taskDetail')||'{}')}"
                + "function init(){document.getElementById('info').innerText=(task().desc||'')}"
                + "function refresh(){location.reload()}"
                + "function AdError(){androidObj.toast('广告未看完')}"
                + "function AdSuccess(){var h=JSON.parse(sessionStorage.getItem('huochai-header')||'{}');"
                + "h['Content-Type']='application/json';fetch('" + APIs.POST_MISSION_REWARD_REPORT + "',{method:'POST',headers:h,"
                + "body:JSON.stringify({type:2,coinNum:task().coinNum||0})}).then(function(){androidObj.finish('ok')})}"
                + "</script></body></html>";
    }

    public synchronized void setEpisodesWatched(String deviceId, int n) { mission(deviceId).episodes = n; }

    public synchronized int signInDays(String deviceId) { return mission(deviceId).signDays.size(); }

    public synchronized int rewardShows(String deviceId) { return mission(deviceId).rewardShows; }

    public synchronized int bigRewardClicks(String deviceId) { return bigToday(mission(deviceId)).bigClicks; }

    private Mission mission(String deviceId) {
        return missions.computeIfAbsent(deviceId, k -> new Mission());
    }

    /** Days signed in a row before today; today is day (streak % 7) of the cycle. */
    private int signCycleDay(Mission m) {
        int streak = 0;
        for (LocalDate d = today().minusDays(1); m.signDays.contains(d); d = d.minusDays(1)) streak++;
        return streak % SIGN_IN_COINS.length;
    }

    private Map<String, Object> signInInfo(Mission m) {
        int todayIndex = signCycleDay(m);
        boolean signed = m.signDays.contains(today());
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < SIGN_IN_COINS.length; i++) {
            days.add(Map.of("day", i + 1, "coinNum", SIGN_IN_COINS[i], "isToday", i == todayIndex,
                    "isSignIn", i < todayIndex || (i == todayIndex && signed)));
        }
        return Map.of("signInDayInfo", days, "isToadySignIn", signed, "signInRewardCoinNum", SIGN_IN_EXTRA,
                "rewardCoinNum", COIN_TASK_COINS);
    }

    private Object signIn(User u, Mission m, boolean isReward, int coinNum) {
        if (m.signDays.contains(today())) throw new Refusal(400, "今日已签到");
        int expected = SIGN_IN_COINS[signCycleDay(m)] + (isReward ? SIGN_IN_EXTRA : 0);
        if (coinNum != expected) throw new Refusal(400, "签到金币不符");
        m.signDays.add(today());
        u.coins += coinNum;
        addRecord(u, 0, new Record(isReward ? "签到奖励（翻倍）" : "签到奖励", true, now(), String.valueOf(coinNum)));
        return Map.of("coinNum", u.coins);
    }

    private Object walk(User u, Mission m, int stepNum) {
        if (stepNum <= 0) throw new Refusal(400, "步数无效");
        if (!today().equals(m.stepDay)) { m.stepDay = today(); m.steps = 0; }
        int gained = (Math.min(stepNum, 10000) - Math.min(m.steps, 10000)) / 100;
        m.steps = Math.max(m.steps, stepNum);
        if (gained > 0) {
            u.coins += gained;
            addRecord(u, 0, new Record("走路奖励", true, now(), String.valueOf(gained)));
        }
        return Map.of("stepNum", m.steps, "coinNum", Math.max(gained, 0));
    }

    private Object openCard(User u, Mission m, int type) {
        if (type != 0) throw new Refusal(400, "卡片类型无效");
        if (!today().equals(m.cardDay)) { m.cardDay = today(); m.cards = 0; }
        if (m.cards >= CARD_MAX) throw new Refusal(400, "今日刮刮卡已用完");
        m.cards++;
        u.coins += CARD_COINS;
        addRecord(u, 0, new Record("刮刮卡奖励", true, now(), String.valueOf(CARD_COINS)));
        return Map.of("coinNum", CARD_COINS, "cardNum", CARD_MAX - m.cards);
    }

    private Map<String, Object> episodeInfo(Mission m) {
        List<Map<String, Object>> packets = new ArrayList<>();
        for (int[] pk : PACKETS) {
            packets.add(Map.of("id", pk[0], "needNum", pk[1], "isCanOpen", m.episodes >= pk[1],
                    "isOpen", m.openedPackets.contains(pk[0]), "rewardCoinNum", pk[2]));
        }
        return Map.of("viewNum", m.episodes, "packetInfo", packets);
    }

    /** type 0: an episode was watched; type 1: the packet packetId was opened (its coins come with the reward-ad report). */
    private Object episodeReport(Mission m, int packetId, int type) {
        if (type == 0) {
            m.episodes++;
        } else {
            int[] pk = Arrays.stream(PACKETS).filter(x -> x[0] == packetId).findFirst()
                    .orElseThrow(() -> new Refusal(404, "红包不存在"));
            if (m.episodes < pk[1]) throw new Refusal(400, "观看集数不足");
            if (!m.openedPackets.add(packetId)) throw new Refusal(400, "红包已领取");
        }
        return episodeInfo(m);
    }

    private List<Map<String, Object>> tasks(User u, Mission m) {
        int watched = 0;
        for (Record r : u.coinRecords) if (r.title().equals("看视频奖励") && r.date().startsWith(today().toString())) watched++;
        long canOpen = Arrays.stream(PACKETS).filter(pk -> m.episodes >= pk[1] && !m.openedPackets.contains(pk[0])).count();
        int cards = today().equals(m.cardDay) ? m.cards : 0;
        int steps = today().equals(m.stepDay) ? m.steps : 0;
        Mission big = bigToday(m);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(task(1, "coin", "", "看视频领金币", "今日已看 " + watched + "/" + COIN_TASK_MAX, COIN_TASK_COINS, watched, COIN_TASK_MAX, "去观看"));
        list.add(task(2, "episode", "", "看剧领红包", "已看 " + m.episodes + " 集，可开 " + canOpen + " 个红包", 0, 0, 0, canOpen > 0 ? "去领取" : "去看剧"));
        list.add(task(3, "card", "", "刮刮卡", "今日已刮 " + cards + "/" + CARD_MAX, CARD_COINS, cards, CARD_MAX, "去刮卡"));
        String[][] games = {{"eatFood", "吃饭补贴"}, {"redRain", "红包雨"}, {"walk", "走路赚金币"}, {"rockTree", "摇钱树"}, {"sleep", "睡觉赚金币"}};
        for (int i = 0; i < games.length; i++) {
            String desc = games[i][0].equals("walk") ? "今日 " + steps + " 步" : "看视频领 " + COIN_TASK_COINS / 2 + " 金币";
            list.add(task(4 + i, "game", games[i][0], games[i][1], desc, COIN_TASK_COINS / 2, 0, 0, "去玩"));
        }
        list.add(task(9, "bigReward", "", "大额奖励", "已领 " + big.bigMinutes + "/" + BIG_MAX_MINUTES + " 分钟免广告",
                0, big.bigClicks, BIG_MAX_CLICKS, "去领取"));
        return list;
    }

    private static Map<String, Object> task(int id, String type, String gameType, String title, String desc,
                                            int coinNum, int doneNum, int maxNum, String btnText) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("id", id); t.put("type", type); t.put("gameType", gameType); t.put("title", title); t.put("desc", desc);
        t.put("coinNum", coinNum); t.put("doneNum", doneNum); t.put("maxNum", maxNum); t.put("btnText", btnText);
        return t;
    }

    private Mission bigToday(Mission m) {
        if (!today().equals(m.bigDay)) { m.bigDay = today(); m.bigClicks = 0; m.bigMinutes = 0; }
        return m;
    }

    private boolean bigPyroLink = true;

    /** The wall config's pyroLinkSwitch (the AMPS chain of the wall). */
    public synchronized void setBigRewardPyroLink(boolean on) { bigPyroLink = on; }

    private Map<String, Object> bigRewardConfig(Mission m) {
        bigToday(m);
        List<Map<String, Object>> stages = new ArrayList<>();
        for (int[] st : BIG_STAGES) stages.add(Map.of("adType", st[0], "browseTime", st[1], "coinNum", st[2], "smoothPlayTime", st[3]));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("clickNum", m.bigClicks); c.put("description", "点击下方广告浏览或下载，领金币和免广告时长");
        c.put("exitTime", 60); c.put("smoothExitTime", 30); c.put("maxSmoothPlayTime", BIG_MAX_MINUTES);
        c.put("maxiClickNum", BIG_MAX_CLICKS); c.put("receiveSmoothPlayTime", m.bigMinutes);
        c.put("groMoreSwitch", true); c.put("pyroLinkSwitch", bigPyroLink);
        c.put("adSlotIdList", List.of(50)); c.put("rewardInfoList", stages); c.put("title", "大额奖励");
        return c;
    }

    /** A watched (or downloaded) wall ad: must match the current stage, up to BIG_MAX_CLICKS a day. */
    private Object bigReward(User u, Mission m, int adType, int smoothPlayTime, int coinNum) {
        bigToday(m);
        if (m.bigClicks >= BIG_MAX_CLICKS) throw new Refusal(400, "今日大额奖励已领完");
        int[] st = BIG_STAGES[Math.min(m.bigClicks, BIG_STAGES.length - 1)];
        if (adType != st[0] || smoothPlayTime != st[3] || coinNum != st[2]) throw new Refusal(400, "奖励阶段不符");
        m.bigClicks++;
        m.bigMinutes = Math.min(BIG_MAX_MINUTES, m.bigMinutes + smoothPlayTime);
        u.coins += coinNum;
        addRecord(u, 0, new Record("大额奖励", true, now(), String.valueOf(coinNum)));
        return bigRewardConfig(m);
    }
    // ================================================================ Job 8: book tab and novel reader
    // The books and their site: /openfile/book/{id}/ lists the chapters, /openfile/book/{id}/{n}.html
    // holds chapter n, /openfile/book/{id}/cover.png is the cover; /openfile/getBookInfo{v}.js is the
    // script the reader runs in those pages to extract the chapters and their text.

    public static final int READ_BOOK_COIN = 20, READ_BOOK_SECONDS = 30, READ_BOOK_ROUNDS = 5;
    private static final String BOOK_SITE = "/openfile/book/";

    record Book(long id, String name, String author, boolean wideCover, List<String> chapters) {}

    public record BookProgress(String chapterUrl, String title, int chapterNum, String chapterName, int maxChapter) {}

    static final class BookUser {
        final List<Long> shelf = new ArrayList<>();
        final Map<Long, BookProgress> progress = new HashMap<>();
        final List<String> formatReports = new ArrayList<>();
        LocalDate rewardDay;
        int rewardsToday;
    }

    private final List<Book> books = List.of(
            new Book(1, "山海行记", "林野", false, List.of("第一章 出山", "第二章 渡河", "第三章 夜宿古庙")),
            new Book(2, "星河旧事", "苏晚", true, List.of("第一章 港口", "第二章 灯塔", "第三章 归航")));
    private final Map<User, BookUser> bookUsers = new HashMap<>();

    public synchronized List<Long> bookShelf(String deviceId) { return new ArrayList<>(bookUser(user(deviceId)).shelf); }

    public synchronized BookProgress bookProgress(String deviceId, long unikeyId) { return bookUser(user(deviceId)).progress.get(unikeyId); }

    public synchronized List<String> formatReports(String deviceId) { return new ArrayList<>(bookUser(user(deviceId)).formatReports); }

    private BookUser bookUser(User u) {
        return bookUsers.computeIfAbsent(u, k -> new BookUser());
    }

    private Book book(JsonObject p) {
        long id = num(p, "unikeyId");
        return books.stream().filter(b -> b.id() == id).findFirst().orElseThrow(() -> new Refusal(404, "书籍不存在"));
    }

    private static String str(JsonObject p, String key) {
        JsonElement v = p.get(key);
        if (v == null || v.isJsonNull() || v.getAsString().isEmpty()) throw new Refusal(400, "缺少参数 " + key);
        return v.getAsString();
    }

    private static String site(Headers h) {
        return "http://" + h.getFirst("Host") + BOOK_SITE;
    }

    private Map<String, Object> bookCard(Headers h, Book b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("unikeyId", b.id());
        m.put("bookName", b.name());
        m.put("coverImg", site(h) + b.id() + "/cover.png");
        m.put("bookUrl", site(h) + b.id() + "/");
        return m;
    }

    private Object bookList(Headers h, JsonObject p) {
        int page = p.has("page") ? num(p, "page") : 1, size = p.has("pageSize") ? num(p, "pageSize") : 20;
        if (page < 1 || size < 1) throw new Refusal(400, "分页参数无效");
        return books.stream().skip((long) (page - 1) * size).limit(size).map(b -> bookCard(h, b)).toList();
    }

    private Object bookInfo(Headers h, User u, Book b) {
        Map<String, Object> m = bookCard(h, b);
        m.put("author", b.author());
        m.put("maxChapter", b.chapters().size());
        m.put("isCollect", bookUser(u).shelf.contains(b.id()));
        return m;
    }

    private Object collectBook(User u, Book b) {
        List<Long> shelf = bookUser(u).shelf;
        if (!shelf.contains(b.id())) shelf.add(b.id());
        return "";
    }

    private Object readProgress(User u, Book b, JsonObject p) {
        String url = str(p, "chapterUrl");
        if (bookOfPage(url) != b.id()) throw new Refusal(400, "章节不属于该书");
        BookProgress bp = new BookProgress(url, p.has("title") ? p.get("title").getAsString() : "", num(p, "chapterNum"),
                p.has("chapterName") ? p.get("chapterName").getAsString() : "", num(p, "maxChapter"));
        bookUser(u).progress.put(b.id(), bp);
        return Map.of("unikeyId", b.id());
    }

    private Object formatReport(User u, JsonObject p) {
        String href = str(p, "href");
        if (bookOfPage(href) == 0) throw new Refusal(400, "不是书籍章节");
        bookUser(u).formatReports.add(href);
        return Map.of("count", bookUser(u).formatReports.size());
    }

    /** The book whose site the page belongs to, 0 for none. */
    private long bookOfPage(String url) {
        int i = url.indexOf(BOOK_SITE);
        if (i < 0) return 0;
        String rest = url.substring(i + BOOK_SITE.length());
        int slash = rest.indexOf('/');
        try {
            long id = Long.parseLong(slash < 0 ? rest : rest.substring(0, slash));
            return books.stream().anyMatch(b -> b.id() == id) ? id : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Object readBookMission(User u) {
        BookUser bu = bookUser(u);
        int left = READ_BOOK_ROUNDS - (today().equals(bu.rewardDay) ? bu.rewardsToday : 0);
        return Map.of("remainCount", left, "loopCoin", READ_BOOK_COIN, "loopTime", READ_BOOK_SECONDS, "showSwitch", true);
    }

    private Object readBookReward(User u, int coinNum) {
        BookUser bu = bookUser(u);
        if (!today().equals(bu.rewardDay)) {
            bu.rewardDay = today();
            bu.rewardsToday = 0;
        }
        if (bu.rewardsToday >= READ_BOOK_ROUNDS) throw new Refusal(400, "今日阅读奖励已领完");
        if (coinNum != READ_BOOK_COIN) throw new Refusal(400, "金币数无效");
        bu.rewardsToday++;
        u.coins += coinNum;
        addRecord(u, 0, new Record("阅读小说奖励", true, now(), String.valueOf(coinNum)));
        return Map.of("coinNum", u.coins);
    }

    /** Serves the book site and the reader's script; false for any other path. */
    private boolean serveBookSite(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/openfile/getBookInfo") && path.endsWith(".js")) {
            send(ex, "application/javascript; charset=utf-8", BOOK_JS.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        if (!path.startsWith(BOOK_SITE)) return false;
        String[] parts = path.substring(BOOK_SITE.length()).split("/");
        Book b;
        synchronized (this) {
            b = books.stream().filter(x -> parts.length > 0 && String.valueOf(x.id()).equals(parts[0])).findFirst().orElse(null);
        }
        String file = parts.length > 1 ? parts[1] : "";
        int n = file.matches("\\d+\\.html") ? Integer.parseInt(file.substring(0, file.length() - 5)) : 0;
        if (b == null || !(file.isEmpty() || file.equals("cover.png") || n >= 1 && n <= b.chapters().size())) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return true;
        }
        if (file.equals("cover.png")) {
            send(ex, "image/png", cover(b));
        } else {
            send(ex, "text/html; charset=utf-8", (n == 0 ? catalogue(b) : chapter(b, n)).getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }

    private static String catalogue(Book b) {
        StringBuilder li = new StringBuilder();
        for (int i = 0; i < b.chapters().size(); i++) {
            li.append("<li><a href=\"").append(BOOK_SITE).append(b.id()).append('/').append(i + 1).append(".html\">")
                    .append(b.chapters().get(i)).append("</a></li>");
        }
        return page(b.name(), "作者：" + b.author() + "</p><ul id=\"chapters\">" + li + "</ul><p>");
    }

    /** Chapter n's page: its title and three paragraphs, with a link back to the catalogue. */
    public static String chapterText(String bookName, String chapter, int paragraph) {
        return "《" + bookName + "》" + chapter + "，第" + paragraph + "段：风从山口吹来，行人停下脚步，望向远处的灯火。";
    }

    private static String chapter(Book b, int n) {
        String title = b.chapters().get(n - 1);
        StringBuilder body = new StringBuilder("<a id=\"catalog\" href=\"" + BOOK_SITE + b.id() + "/\">目录</a><div id=\"content\">");
        for (int i = 1; i <= 3; i++) body.append("<p>").append(chapterText(b.name(), title, i)).append("</p>");
        return page(title + " - " + b.name(), body + "</div>");
    }

    private static byte[] cover(Book b) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(b.wideCover() ? 160 : 90, b.wideCover() ? 90 : 120,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(b.wideCover() ? 0x3F51B5 : 0x8D6E63));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * The reader's script (MMKV jsFindBookInfoCode). requireChapter: the chapter list of this page,
     * or of the catalogue its "目录" link names, to androidObj.setChapter([{href,text}]).
     * requireContent: the chapter's text to setContent, then "" for its end. requireOnlyChapter: a
     * group page's chapters to setOnlyChapter({url, chapterStr}).
     */
    private static final String BOOK_JS = String.join("\n",
            "function hcLoad(url){var x=new XMLHttpRequest();x.open('GET',url,false);x.send();",
            "  return new DOMParser().parseFromString(x.responseText,'text/html');}",
            "function hcChapters(doc){var a=doc.querySelectorAll('#chapters a'),r=[];",
            "  for(var i=0;i<a.length;i++){r.push({href:new URL(a[i].getAttribute('href'),location.href).href,text:a[i].textContent.trim()});}",
            "  return r;}",
            "function requireChapter(history){var doc=document;",
            "  if(!doc.querySelector('#chapters')){var c=doc.querySelector('#catalog');if(!c)return;doc=hcLoad(c.href);}",
            "  var r=hcChapters(doc);if(r.length)androidObj.setChapter(JSON.stringify(r));}",
            "function requireContent(){var p=document.querySelectorAll('#content p'),t=[];",
            "  for(var i=0;i<p.length;i++){t.push(p[i].textContent.trim());}",
            "  if(t.length)androidObj.setContent(t.join('\\n'));androidObj.setContent('');}",
            "function requireOnlyChapter(param){var o=JSON.parse(param);",
            "  androidObj.setOnlyChapter(JSON.stringify({url:o.url,chapterStr:hcChapters(hcLoad(o.url))}));}");

    // ---------------------------------------------------------------- job 9: cloud disk, collections and history

    /** Space every cloud disk has, and what each day's cloud sign-in adds (MB). */
    public static final long CLOUD_BASE_MB = 2048, CLOUD_SIGN_IN_MB = 512;

    public record CloudFile(String id, String titleName, long sizeMb) {}

    /** One user's cloud disk, sign-in days, collected and watched dramas. */
    static final class Cloud {
        final List<CloudFile> files = new ArrayList<>();
        final TreeSet<LocalDate> signedDays = new TreeSet<>();
        final List<Map<String, Object>> collects = new ArrayList<>(), history = new ArrayList<>();
    }

    private final Map<User, Cloud> clouds = new HashMap<>();
    private int nextCloudFileId = 1;

    public synchronized List<CloudFile> cloudFiles(String deviceId) { return new ArrayList<>(cloud(user(deviceId)).files); }

    public synchronized void addCloudFile(String deviceId, String titleName, long sizeMb) {
        cloud(user(deviceId)).files.add(new CloudFile(String.valueOf(nextCloudFileId++), titleName, sizeMb));
    }

    public synchronized boolean cloudSignedToday(String deviceId) { return cloud(user(deviceId)).signedDays.contains(today()); }

    /** A new user's disk starts with three saved episodes, two collected and two watched dramas. */
    private Cloud cloud(User u) {
        return clouds.computeIfAbsent(u, k -> {
            Cloud c = new Cloud();
            String[][] files = {{"逆袭人生 第1集", "300"}, {"逆袭人生 第2集", "450"}, {"山河旧梦 第1集", "600"}};
            for (String[] f : files) c.files.add(new CloudFile(String.valueOf(nextCloudFileId++), f[0], Long.parseLong(f[1])));
            for (long id : new long[] {202, 301}) { // collected in the drama block too
                c.collects.add(drama(id, series(id).name(), "全" + series(id).episodes() + "集"));
                dramaUsers.computeIfAbsent(u, x -> new DramaUser()).collects.add(id);
            }
            c.history.add(drama(202, "暖阳", "看到第3集"));
            c.history.add(drama(301, "云端来客", "看到第2集"));
            return c;
        });
    }

    private static Map<String, Object> drama(long id, String name, String desc) {
        return Map.of("dramaId", id, "dramaName", name, "coverImg", "", "desc", desc);
    }

    /** Shelf or reading-history rows of the reader's books (job 8), with the reading progress reported. */
    private List<Map<String, Object>> bookRows(Headers h, User u, List<Long> ids) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Book b : books) {
            if (!ids.contains(b.id())) continue;
            BookProgress bp = bookUser(u).progress.get(b.id());
            rows.add(Map.of("unikeyId", b.id(), "coverImg", site(h) + b.id() + "/cover.png", "bookName", b.name(), "pageTitle", bp == null ? "" : bp.title(),
                    "readPercent", bp == null ? "未读" : "读到第" + bp.chapterNum() + "章/共" + b.chapters().size() + "章"));
        }
        return rows;
    }

    /** The rows a batch delete names; none is refused as the app's hub expects. */
    private static List<Long> ids(JsonObject p) {
        if (!p.has("ids") || !p.get("ids").isJsonArray() || p.get("ids").getAsJsonArray().isEmpty()) {
            throw new Refusal(400, "请选择需要删除的内容");
        }
        List<Long> ids = new ArrayList<>();
        p.get("ids").getAsJsonArray().forEach(e -> ids.add(e.getAsLong()));
        return ids;
    }

    private Object cloudInfo(User u) {
        Cloud c = cloud(u);
        long used = c.files.stream().mapToLong(CloudFile::sizeMb).sum();
        long total = CLOUD_BASE_MB + CLOUD_SIGN_IN_MB * c.signedDays.size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("useScales", (double) used / total);
        m.put("usedSpace", used + "M");
        m.put("totalSpace", total + "M");
        m.put("isVip", u.vipEndTime > System.currentTimeMillis());
        m.put("isPlay", used <= total);
        return m;
    }

    /** The days of this week, Monday first, each with whether it is today and whether it was signed. */
    private Object cloudSignInInfo(User u) {
        Cloud c = cloud(u);
        LocalDate monday = today().minusDays(today().getDayOfWeek().getValue() - 1);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            days.add(Map.of("day", "周" + "一二三四五六日".charAt(i), "isToday", d.equals(today()), "isSignIn", c.signedDays.contains(d)));
        }
        return Map.of("signInDayInfo", days, "signInCount", c.signedDays.size(), "reward", "+" + CLOUD_SIGN_IN_MB + "M");
    }

    private Object cloudSignIn(User u) {
        if (!cloud(u).signedDays.add(today())) throw new Refusal(400, "今日已签到");
        return "网盘扩容" + CLOUD_SIGN_IN_MB + "M";
    }

    private Object cloudFiles(User u, JsonObject p) {
        String keyword = p.has("keyword") ? p.get("keyword").getAsString().trim() : "";
        List<Map<String, Object>> all = new ArrayList<>();
        for (CloudFile f : cloud(u).files) {
            if (!f.titleName().contains(keyword)) continue;
            all.add(Map.of("id", f.id(), "titleName", f.titleName(), "fileSize", f.sizeMb() + "M",
                    "m3u8Address", baseUrl() + "/cloud/" + f.id() + ".m3u8", "isChecked", false));
        }
        return pageOf(all, p);
    }

    /** Deletes the files named by ids, or all of them when isDeleteAll; answers how many went. */
    private Object deleteCloudFiles(User u, JsonObject p) {
        List<CloudFile> files = cloud(u).files;
        int before = files.size();
        if (p.has("isDeleteAll") && p.get("isDeleteAll").getAsBoolean()) {
            files.clear();
        } else {
            if (!p.has("ids") || !p.get("ids").isJsonArray() || p.get("ids").getAsJsonArray().isEmpty()) {
                throw new Refusal(400, "请选择需要删除的内容");
            }
            List<String> ids = new ArrayList<>();
            p.get("ids").getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            files.removeIf(f -> ids.contains(f.id()));
        }
        return Map.of("count", before - files.size());
    }

    private static <T> List<T> pageOf(List<T> all, JsonObject p) {
        int page = p.has("page") ? num(p, "page") : 1, size = p.has("pageSize") ? num(p, "pageSize") : 20;
        if (page < 1 || size < 1) throw new Refusal(400, "分页参数无效");
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Serves /cloud/<id>.m3u8, a one-segment playlist, for any cloud file that exists. */
    private boolean servePlaylist(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/cloud/") || !path.endsWith(".m3u8")) return false;
        String id = path.substring(7, path.length() - 5);
        boolean found;
        synchronized (this) {
            found = clouds.values().stream().anyMatch(c -> c.files.stream().anyMatch(f -> f.id().equals(id)));
        }
        if (!found) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return true;
        }
        send(ex, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:10.0,\n" + id + "-0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        return true;
    }

    // ================================================================ Job 5: search page, outside video page
    // The video site: /openfile/site/{id}/{n}.html plays episode n of drama id from
    // /openfile/site/{id}/{n}.mp4; /openfile/search/{engine}?wd=key lists the matching dramas;
    // /openfile/getVideo{v}.js and /openfile/getEpisodeNum.js are the scripts the outside page runs
    // in a site page. WX_USER_INFO stands in for WeChat's own server: it takes a sign-in code once.

    public static final String WX_USER_INFO = "/sns/oauth2/userinfo";
    public static final int FREE_DOWNLOADS = 1;
    private static final String SUGGEST = APIs.GET_SEARCH_SUGGEST.replace("%s", "");
    private static final String SITE = "/openfile/site/", ENGINE = "/openfile/search/";

    record Drama(long id, String name, int episodes, boolean shortDrama) {}

    public record VideoProgress(String playUrl, String title, int episode, int progress) {}

    static final class VideoUser {
        String openId;
        int freeDownloads, paidDownloads;
        boolean freeFastPlayUsed;
        final List<String> clicks = new ArrayList<>();
        final Map<String, VideoProgress> progress = new LinkedHashMap<>();
    }

    private final List<Drama> dramas = List.of(new Drama(1, "逆风少年", 3, true), new Drama(2, "少年行", 2, false),
            new Drama(3, "山海情缘", 2, true), new Drama(4, "风起长安", 3, false));
    private final Map<Long, Integer> searches = new HashMap<>();
    private final Map<String, String> wxAccounts = new HashMap<>();
    private final java.util.Set<String> usedWxCodes = new java.util.HashSet<>();
    private final Map<String, Integer> transcodeQueries = new HashMap<>();
    private final Map<User, VideoUser> videoUsers = new HashMap<>();

    public synchronized String wechatOpenId(String deviceId) { return videoUser(user(deviceId)).openId; }

    public synchronized int freeDownloadsUsed(String deviceId) { return videoUser(user(deviceId)).freeDownloads; }

    public synchronized List<String> searchClicks(String deviceId) { return new ArrayList<>(videoUser(user(deviceId)).clicks); }

    public synchronized Map<String, VideoProgress> videoProgress(String deviceId) { return new LinkedHashMap<>(videoUser(user(deviceId)).progress); }

    /** Episode n's video bytes, as the site serves them. */
    public static byte[] episodeBytes(long dramaId, int n) {
        byte[] b = new byte[48 * 1024];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + dramaId * 7 + n);
        return b;
    }

    private VideoUser videoUser(User u) {
        return videoUsers.computeIfAbsent(u, k -> new VideoUser());
    }

    private static String host(Headers h) {
        return "http://" + h.getFirst("Host");
    }

    private Object suggest(String key) {
        if (key.isBlank()) throw new Refusal(400, "缺少搜索词");
        return dramas.stream().filter(d -> d.name().contains(key)).map(d -> Map.of("name", d.name())).toList();
    }

    private Object engines(Headers h) {
        return List.of(Map.of("id", 1, "name", "全网", "searchUrl", host(h) + ENGINE + "1?wd="),
                Map.of("id", 2, "name", "短剧", "searchUrl", host(h) + ENGINE + "2?wd="));
    }

    private Object ranking() {
        return dramas.stream().sorted((a, b) -> heat(b) - heat(a)).map(d -> Map.of("name", d.name(), "hotNum", heat(d))).toList();
    }

    private int heat(Drama d) {
        return 1000 - (int) d.id() * 100 + searches.getOrDefault(d.id(), 0) * 150;
    }

    private Object findDrama(int page) {
        if (page < 1) throw new Refusal(400, "分页参数无效");
        int from = (page - 1) * 2 % dramas.size();
        return List.of(dramas.get(from).name(), dramas.get(from + 1).name());
    }

    /** An exact drama name, or "adr=" with a site address or a drama id, gives its first episode's page. */
    private Object searchAddress(Headers h, String key) {
        String k = key.startsWith("adr=") ? key.substring(4) : key;
        Drama d = dramas.stream().filter(x -> x.name().equals(k) || String.valueOf(x.id()).equals(k)
                || k.contains(SITE + x.id() + "/")).findFirst().orElse(null);
        if (d != null) searches.merge(d.id(), 1, Integer::sum);
        return Map.of("shareAddress", d == null ? "" : host(h) + SITE + d.id() + "/1.html", "dramaName", d == null ? "" : d.name());
    }

    private Object clickReport(User u, String what) {
        videoUser(u).clicks.add(what);
        return Map.of("count", videoUser(u).clicks.size());
    }

    private Object wxUserInfo(String code) {
        if (!code.matches("wxcode_[0-9a-f]{16}_[0-9a-f]{8}")) throw new Refusal(400, "code无效");
        if (!usedWxCodes.add(code)) throw new Refusal(400, "code已使用");
        String who = code.substring(7, 23), openId = "o" + who;
        wxAccounts.put(openId, "u" + who);
        return Map.of("openId", openId, "unionId", "u" + who, "nickName", "微信用户" + who.substring(0, 4), "headImgUrl", "");
    }

    private Object bindWechat(User u, String openId) {
        if (!wxAccounts.containsKey(openId)) throw new Refusal(400, "微信账号未授权");
        for (VideoUser v : videoUsers.values()) {
            if (openId.equals(v.openId) && v != videoUser(u)) throw new Refusal(400, "该微信已绑定其他账号");
        }
        videoUser(u).openId = openId;
        return Map.of("isBindWechat", true);
    }

    private Map<String, Object> vipInfo(User u) {
        VideoUser v = videoUser(u);
        return Map.of("isVip", u.vipEndTime > System.currentTimeMillis(), "isBindWechat", v.openId != null,
                "freeDownloadNum", FREE_DOWNLOADS - v.freeDownloads, "hasFreeExperience", !v.freeFastPlayUsed);
    }

    private Object useFreeFastPlay(User u) {
        if (videoUser(u).freeFastPlayUsed) throw new Refusal(400, "免费体验已用完");
        videoUser(u).freeFastPlayUsed = true;
        return vipInfo(u);
    }

    private Object downloadReport(User u, JsonObject p) {
        VideoUser v = videoUser(u);
        int n = num(p, "downloadNum");
        if (p.get("isFree").getAsBoolean()) {
            if (v.openId == null) throw new Refusal(400, "请先绑定微信");
            if (v.freeDownloads + n > FREE_DOWNLOADS) throw new Refusal(400, "免费下载次数已用完");
            v.freeDownloads += n;
        } else {
            v.paidDownloads += n;
        }
        return vipInfo(u);
    }

    /** A saved video joins the cloud disk's files (Job 9), once per title. */
    private Object saveToCloud(User u, JsonObject p) {
        String title = str(p, "title");
        str(p, "url");
        List<CloudFile> files = cloud(u).files;
        if (files.stream().noneMatch(f -> f.titleName().equals(title))) files.add(new CloudFile(String.valueOf(nextCloudFileId++), title, 1));
        return Map.of("count", files.size());
    }

    private Object videoProgress(User u, JsonObject p) {
        String url = str(p, "playUrl");
        VideoProgress vp = new VideoProgress(url, p.has("title") ? p.get("title").getAsString() : "", num(p, "episode"), num(p, "progress"));
        if (vp.progress() < 0 || vp.episode() < 0) throw new Refusal(400, "进度无效");
        videoUser(u).progress.put(url, vp);
        return Map.of("count", videoUser(u).progress.size());
    }

    /** A video's transcoding advances by half on each query: 50, then 100 (state 1 = done). */
    private Object transcodeState(String url) {
        if (!url.contains(SITE)) throw new Refusal(400, "不支持的视频");
        int q = transcodeQueries.merge(url, 1, Integer::sum);
        return Map.of("state", q >= 2 ? 1 : 0, "progress", Math.min(100, q * 50));
    }

    private boolean serveVideoSite(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = null, type = "text/html; charset=utf-8";
        if (path.startsWith("/openfile/getVideo") && path.endsWith(".js")) {
            body = VIDEO_JS;
            type = "application/javascript; charset=utf-8";
        } else if (path.equals(APIs.JS_FIND_EPISODE_NUM_CODE)) {
            body = EPISODE_JS;
            type = "application/javascript; charset=utf-8";
        } else if (path.startsWith(ENGINE)) {
            String q = ex.getRequestURI().getQuery(), key = q != null && q.startsWith("wd=") ? q.substring(3) : "";
            boolean shortOnly = path.endsWith("/2");
            StringBuilder li = new StringBuilder();
            for (Drama d : dramas) {
                if (!key.isEmpty() && d.name().contains(key) && (!shortOnly || d.shortDrama())) {
                    li.append("<li><a href=\"").append(SITE).append(d.id()).append("/1.html\">").append(d.name()).append("</a></li>");
                }
            }
            body = page(key + " - 搜索结果", "</p><ul id=\"results\">" + li + "</ul><p>");
        } else if (path.startsWith(SITE)) {
            String[] parts = path.substring(SITE.length()).split("/");
            Drama d = parts.length == 2 ? dramas.stream().filter(x -> String.valueOf(x.id()).equals(parts[0])).findFirst().orElse(null) : null;
            String f = d == null ? "" : parts[1];
            int n = f.matches("\\d+\\.(html|mp4)") ? Integer.parseInt(f.substring(0, f.indexOf('.'))) : 0;
            if (n < 1 || n > d.episodes()) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return true;
            }
            if (f.endsWith(".mp4")) {
                send(ex, "video/mp4", episodeBytes(d.id(), n));
                return true;
            }
            StringBuilder li = new StringBuilder();
            for (int i = 1; i <= d.episodes(); i++) li.append("<li><a href=\"").append(i).append(".html\">第").append(i).append("集</a></li>");
            body = page(d.name() + " 第" + n + "集", "</p><h1 id=\"dramaName\">" + d.name() + "</h1><video id=\"player\" data-episode=\""
                    + n + "\" src=\"" + n + ".mp4\" controls></video><ul id=\"episodes\">" + li + "</ul><p>");
        }
        if (body == null) return false;
        send(ex, type, body.getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** The format script (JS_FORMAT_VIDEO_CODE, which the video page fetches): hands the page's video to androidObj, then its play position. */
    private static final String VIDEO_JS = String.join("\n",
            "function hcFormatVideo(){var v=document.querySelector('#player');if(!v)return;",
            "  androidObj.setVideoInfo(JSON.stringify({title:document.querySelector('#dramaName').textContent,",
            "    videoUrl:new URL(v.getAttribute('src'),location.href).href,episode:parseInt(v.dataset.episode)}));",
            "  v.ontimeupdate=function(){androidObj.setPlayProgress(Math.floor(v.currentTime));};}",
            "function hcSeek(s){var v=document.querySelector('#player');if(v)v.currentTime=s;}",
            "function vipStatusChange(vip){}");

    /** The episode script (MMKV jsFindEpisodeNumCode): the number of episodes the page lists. */
    private static final String EPISODE_JS =
            "function hcFindEpisodeNum(){androidObj.setEpisodeNum(document.querySelectorAll('#episodes a').length);}";

    // ================================================================ Jobs 2/4: drama player, feed, rankings, main screen
    // Self-hosted dramas (dramaType 0) play /openfile/drama/{id}/{n}.mp4; the CSJ drama (dramaType 1) plays in the
    // DJX SDK under its csjId, its first freeSet episodes free and lockSet more per reward ad. Each user has a
    // watch position per drama, watched episodes, likes, collections (shown by Job 9's collect list) and a feed cursor.

    private static final String FULL_VIDEO = APIs.GET_FULL_VIDEO_INFO.replace("%s", "");
    public static final int ACTIVE_MINUTES = 5;
    public static final String JS_VERSION = "220";
    static final List<Map<String, Object>> RANKINGS = List.of(Map.of("id", 1, "menuName", "热播榜"), Map.of("id", 2, "menuName", "收藏榜"));

    public record Series(long id, String name, int type, long csjId, int episodes, int freeSet, int lockSet, String desc) {}

    public record Watch(int episode, long progress) {}

    static final class DramaUser {
        final Map<Long, Watch> watch = new HashMap<>();
        final Map<Long, java.util.Set<Integer>> viewed = new HashMap<>();
        final java.util.Set<Long> likes = new java.util.HashSet<>(), collects = new java.util.HashSet<>();
        final List<String> feedReports = new ArrayList<>();
        int feedCursor;
        boolean postedBack;
    }

    public final List<Series> series = List.of(
            new Series(201, "归来仍是少年", 0, 0, 6, 0, 0, "少年离家十年，归来时一切都变了"),
            new Series(202, "暖阳", 0, 0, 4, 0, 0, "小镇医生的四季"),
            new Series(301, "云端来客", 1, 9001, 12, 3, 2, "一封来自云端的信"));
    private final Map<Long, String> icps = new HashMap<>(Map.of(201L, "沪ICP备2024000201号", 202L, "沪ICP备2024000202号", 301L, "沪ICP备2024000301号"));
    private final Map<User, DramaUser> dramaUsers = new HashMap<>();
    private final Map<Long, Integer> plays = new HashMap<>(), likeCounts = new HashMap<>();
    private Map<String, Object> upgrade = Map.of("isShowTips", false, "upgrade", false);
    private int materialType;
    private String adQueryKey = "";

    public synchronized Watch watch(String deviceId, long dramaId) { return dramaUser(user(deviceId)).watch.get(dramaId); }

    public synchronized boolean collected(String deviceId, long dramaId) { return dramaUser(user(deviceId)).collects.contains(dramaId); }

    public synchronized List<Long> viewHistory(String deviceId) { return cloud(user(deviceId)).history.stream().map(m -> ((Number) m.get("dramaId")).longValue()).toList(); }

    public synchronized List<String> feedReports(String deviceId) { return new ArrayList<>(dramaUser(user(deviceId)).feedReports); }

    public synchronized String icp(long dramaId) { return icps.get(dramaId); }

    public synchronized void setUpgrade(String title, String content, boolean must, String apkUrl) {
        upgrade = Map.of("isShowTips", true, "upgrade", true, "isMust", must, "isJumpStore", false, "title", title,
                "content", content, "packageAddress", apkUrl);
    }

    public synchronized void setMaterialType(int type) { materialType = type; }

    public synchronized void setAdQueryKey(String key) { adQueryKey = key; }

    private DramaUser dramaUser(User u) {
        cloud(u); // a new user's seeded collects
        return dramaUsers.computeIfAbsent(u, k -> new DramaUser());
    }

    private Series series(long id) {
        return series.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> new Refusal(404, "短剧不存在"));
    }

    private static long videoId(Series s, int n) { return s.id() * 100 + n; }

    private Map<String, Object> episode(DramaUser du, Series s, int n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videoId", videoId(s, n));
        m.put("dramaId", s.id());
        m.put("dramaName", s.name());
        m.put("dramaDescription", s.desc());
        m.put("dramaType", s.type());
        m.put("coverImg", baseUrl() + "/openfile/drama/" + s.id() + "/cover.png");
        m.put("videoUrl", s.type() == 0 ? baseUrl() + "/openfile/drama/" + s.id() + "/" + n + ".mp4" : "");
        m.put("episodeNumber", n);
        m.put("allEpisodeNum", s.episodes());
        m.put("upvoteTimes", likeCounts.getOrDefault(videoId(s, n), 0));
        m.put("isUpvote", du.likes.contains(videoId(s, n)));
        m.put("isFollow", du.collects.contains(s.id()));
        m.put("isHasView", du.viewed.getOrDefault(s.id(), java.util.Set.of()).contains(n));
        Watch w = du.watch.get(s.id());
        m.put("progress", w != null && w.episode() == n ? w.progress() : 0);
        return m;
    }

    private Object fullVideo(User u, long id) {
        Series s = series(id);
        DramaUser du = dramaUser(u);
        Watch w = du.watch.get(id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = 1; n <= s.episodes(); n++) list.add(episode(du, s, n));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : List.of("dramaId", "dramaName", "dramaDescription", "dramaType", "coverImg", "isFollow")) m.put(k, list.get(0).get(k));
        m.put("csjId", s.csjId());
        m.put("episodeNumber", w == null ? 1 : w.episode());
        m.put("progress", w == null ? 0 : w.progress());
        m.put("freeSet", s.freeSet());
        m.put("lockSet", s.lockSet());
        m.put("icpNumber", icps.get(id));
        m.put("icpNumberType", s.type() == 0 ? 0 : 1);
        m.put("dramaList", list);
        return m;
    }

    /** A self-hosted episode is named by videoId, a CSJ one by episode; both move the watch position and history. */
    private Object playReport(User u, JsonObject p) {
        Series s = series(num(p, "dramaId"));
        long vid = p.get("videoId").getAsLong(), progress = p.get("progress").getAsLong();
        int n = vid != 0 ? (int) (vid - s.id() * 100) : num(p, "episode");
        if (n < 1 || n > s.episodes() || progress < 0) throw new Refusal(400, "播放记录无效");
        DramaUser du = dramaUser(u);
        du.watch.put(s.id(), new Watch(n, progress));
        du.viewed.computeIfAbsent(s.id(), k -> new java.util.TreeSet<>()).add(n);
        plays.merge(s.id(), 1, Integer::sum);
        List<Map<String, Object>> history = cloud(u).history;
        history.removeIf(h -> ((Number) h.get("dramaId")).longValue() == s.id());
        history.add(0, drama(s.id(), s.name(), "看到第" + n + "集"));
        return Map.of("episode", n, "progress", progress);
    }

    private Object like(User u, JsonObject p) {
        long vid = p.get("videoId").getAsLong();
        boolean on = p.get("isLike").getAsBoolean();
        if (dramaUser(u).likes.contains(vid) == on) throw new Refusal(400, on ? "已经点过赞了" : "还没有点赞");
        if (on) dramaUser(u).likes.add(vid); else dramaUser(u).likes.remove(vid);
        return Map.of("upvoteTimes", likeCounts.merge(vid, on ? 1 : -1, Integer::sum));
    }

    private Object collect(User u, long dramaId, boolean on) {
        Series s = series(dramaId);
        DramaUser du = dramaUser(u);
        if (on ? !du.collects.add(dramaId) : !du.collects.remove(dramaId)) throw new Refusal(400, on ? "已在追剧列表" : "没有追这部剧");
        List<Map<String, Object>> list = cloud(u).collects;
        list.removeIf(h -> ((Number) h.get("dramaId")).longValue() == dramaId);
        if (on) list.add(0, drama(dramaId, s.name(), "全" + s.episodes() + "集"));
        return Map.of("isCollect", on);
    }

    /** The feed runs through every self-hosted episode once per user, pageSize at a time, then ends. */
    private Object homeFeed(User u, int pageSize) {
        if (pageSize < 1) throw new Refusal(400, "分页参数无效");
        DramaUser du = dramaUser(u);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Series s : series) if (s.type() == 0) for (int n = 1; n <= s.episodes(); n++) all.add(episode(du, s, n));
        int from = Math.min(du.feedCursor, all.size()), to = Math.min(all.size(), from + pageSize);
        du.feedCursor = to;
        return new ArrayList<>(all.subList(from, to));
    }

    private Object feedReport(User u, String what) {
        dramaUser(u).feedReports.add(what);
        return Map.of("count", dramaUser(u).feedReports.size());
    }

    private Object icp(Series s, String icp) {
        if (icp.isBlank()) throw new Refusal(400, "备案号为空");
        icps.put(s.id(), icp);
        return Map.of("dramaId", s.id());
    }

    /** Ranking 1 orders by play reports, 2 by collections over all users. */
    private Object rankingList(int rankingId, JsonObject p) {
        if (rankingId != 1 && rankingId != 2) throw new Refusal(404, "榜单不存在");
        java.util.function.ToIntFunction<Series> score = rankingId == 1 ? s -> plays.getOrDefault(s.id(), 0)
                : s -> (int) dramaUsers.values().stream().filter(d -> d.collects.contains(s.id())).count();
        List<Map<String, Object>> rows = new ArrayList<>();
        series.stream().sorted((a, b) -> score.applyAsInt(b) - score.applyAsInt(a)).forEach(s -> rows.add(Map.of(
                "dramaId", s.id(), "dramaName", s.name(), "dramaType", s.type(), "dramaDescription", s.desc(),
                "coverImg", baseUrl() + "/openfile/drama/" + s.id() + "/cover.png", "hotValue", String.valueOf(score.applyAsInt(s)),
                "introduceVideoUrl", s.type() == 0 ? baseUrl() + "/openfile/drama/" + s.id() + "/1.mp4" : "")));
        return pageOf(rows, p);
    }

    /** The outside video (Job 5) last reported, for the continue-watching banner; null when none. */
    private Object lastViewSite(User u) {
        VideoProgress last = null;
        for (VideoProgress vp : videoUser(u).progress.values()) last = vp;
        if (last == null) return null;
        String host = java.net.URI.create(last.playUrl()).getHost();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dramaName", last.title());
        m.put("playUrl", last.playUrl());
        m.put("ruleUrl", host == null ? List.of() : List.of(host));
        m.put("progress", last.progress());
        m.put("progressTitle", last.title() + " 第" + last.episode() + "集");
        m.put("uniqueKey", last.playUrl());
        m.put("unikeyId", 0);
        return m;
    }

    private Object postback(User u) {
        if (dramaUser(u).postedBack) throw new Refusal(400, "已回传");
        dramaUser(u).postedBack = true;
        return Map.of("postedBack", true);
    }

    private boolean serveDramaFiles(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), js = "application/javascript; charset=utf-8";
        if (path.equals(APIs.JS_HANDLE_SEARCH_RESULT_CODE)) {
            send(ex, js, "function getBrowserA(){return Array.from(document.querySelectorAll('a')).map(a=>a.href);}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(APIs.JS_GET_BAIDU_DATA_CODE)) {
            send(ex, js, "function getBaiduData(){return document.title;}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(APIs.HTML_SELF_VIDEO_PAGE_CODE.replace("%s", JS_VERSION))) {
            send(ex, "text/html; charset=utf-8", page("播放", "<video id=\"player\" controls></video>").getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/openfile/drama/")) {
            String[] parts = path.substring(16).split("/");
            Series s;
            synchronized (this) {
                s = parts.length == 2 ? series.stream().filter(x -> String.valueOf(x.id()).equals(parts[0])).findFirst().orElse(null) : null;
            }
            String f = s == null ? "" : parts[1];
            int n = f.matches("\\d+\\.mp4") ? Integer.parseInt(f.substring(0, f.indexOf('.'))) : 0;
            if (f.equals("cover.png")) {
                send(ex, "image/png", Base64.getDecoder().decode(
                        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            } else if (s != null && s.type() == 0 && n >= 1 && n <= s.episodes()) {
                send(ex, "video/mp4", episodeBytes(s.id(), n));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        } else {
            return false;
        }
        return true;
    }

    // ================================================================ Job 10: drama library
    /** Every self-hosted and CSJ drama, in id order, paged like the ranking lists. */
    private synchronized Object dramaLibrary(JsonObject p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        series.forEach(s -> rows.add(Map.of("dramaId", s.id(), "dramaName", s.name(), "dramaType", s.type(),
                "dramaDescription", s.desc(), "coverImg", baseUrl() + "/openfile/drama/" + s.id() + "/cover.png")));
        return pageOf(rows, p);
    }
}
