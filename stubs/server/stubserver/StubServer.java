// Stand-in for the game's backend, which cannot be had here: plain Java on the JDK's HTTP server,
// one player in memory. Run it by itself with: java stubserver.StubServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the paths the app posts to with {"code":1,"message":"","data":{...}}. business_data
 * arrives as plain JSON or AES-encrypted the way the app's AesUtils makes it.
 */
public class StubServer {
    // ---- The one player. Tests and runs set these before the app asks; replies are computed from them. ----
    public String nickname = "答题达人";
    public String avatarUrl = "";
    /** The fund (wx) balance in yuan. */
    public double fund = 0.18;
    /** The cash (red) balance in yuan. */
    public double cash = 6.6;
    /** The game level reached. */
    public int level = 1;
    /** "s1": a withdrawal first asks for the WeChat login. */
    public String wxStatus = "s0";
    public String redStatus = "s0";
    /** "s1" words a tier's lock as levels to play ("闯关n次"), other modes as a level ("n关"). */
    public String gameMode = "s2";
    /** The user info's other "s1"/"s0" switches, by their key (start_style, top_game_flag, ...). */
    public final JsonObject flags = new JsonObject();
    /** The fund withdrawal on offer: its amount, and how many were made before. */
    public double fundExtractAmount = 0.3;
    public int fundExtracts;
    /** true: a fund withdrawal is paid at once; false: it becomes an order that waits. */
    public boolean canCashExtract = true;
    /** The waiting fund withdrawal order (null: none), when it was placed and its amount. */
    public String orderId;
    public String orderTime;
    public double orderAmount;
    /** The waiting order also waits for the account verification, at this step. */
    public boolean orderNeedsVerify;
    public String verifyProcess = "1/2";
    /** Cash withdrawal tiers: extract_rate (a fraction) and need_level (the level that unlocks it). */
    public final JsonArray cashTiers = new JsonArray();
    /** Withdrawal records as the red page lists them (RedPageEntity's ReviewExtract / BlockExtract). */
    public final JsonArray reviewExtracts = new JsonArray();
    public final JsonArray blockExtracts = new JsonArray();
    // ---- Cash withdrawals from the red page. A tier's withdrawal id is "c" + its place (c1, c2, ...). ----
    /** true: the red page sends a withdrawal through the block check and lists blockExtracts; false: the half check and reviewExtracts. */
    public boolean blockAccount;
    /** check_cut_half's switch: true offers half now or the whole after three active days. */
    public boolean cutHalfOpen = true;
    /** check_block's switch: true holds the whole cash balance for review. */
    public boolean blockExtract;
    /** The half review: songs to guess right for an active day, and the songs guessed right today. */
    public int reviewDayLimit = 10;
    public int rightToday;
    /** Withdrawal ids whose last check offered the split: their payout is half the amount. */
    private final Set<String> halfOffered = new HashSet<>();

    // ---- Lucky wheel: /game/turntable_info and /game/play_turntable ----
    /**
     * The wheel's 8 cells, ids 1..8 in this order: what each pays ("cash" to the red balance,
     * "fund" to the wx balance, "extract" straight out to WeChat) and how much, in yuan.
     */
    public final String[] turntableKinds = {"cash", "fund", "cash", "fund", "cash", "fund", "cash", "extract"};
    public final double[] turntableAmounts = {0.5, 0.3, 1, 0.5, 2, 1, 5, 0.3};
    /** Cells drawn today (status 2): a draw lands on one of the others. */
    public final boolean[] turntableDrawn = new boolean[8];
    /** Draws a day, and the draws made on turntableDay (yyyy-MM-dd); a new day starts afresh. */
    public int turntableDrawsPerDay = 3;
    public int turntableDraws;
    public String turntableDay = today();
    /** Yuan the "extract" cells paid out to WeChat. */
    public double turntableExtracted;
    private final Random turntableRandom = new Random();

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    int turntableDrawsLeft() {
        String today = today();
        if (!today.equals(turntableDay)) {
            turntableDay = today;
            turntableDraws = 0;
            Arrays.fill(turntableDrawn, false);
        }
        return Math.max(0, turntableDrawsPerDay - turntableDraws);
    }

    /** bubble_info.turntable: flag s1 with the draws left as pop text while any is left, else s0. */
    public JsonObject turntableBubble() {
        int left = turntableDrawsLeft();
        JsonObject turntable = new JsonObject();
        turntable.addProperty("flag", left > 0 ? "s1" : "s0");
        turntable.addProperty("pop_text", left > 0 ? "今日还可抽奖<font color='#FF3B30'>" + left + "</font>次" : "");
        return turntable;
    }

    /** /game/turntable_info (DrawInfoEntity.DataBean): the cells, the draws left today and the no-draws hint. */
    private JsonObject turntableInfo() {
        int left = turntableDrawsLeft();
        JsonArray list = new JsonArray();
        for (int i = 0; i < turntableAmounts.length; i++) {
            JsonObject cell = new JsonObject();
            cell.addProperty("id", i + 1);
            cell.addProperty("reward_count", turntableAmounts[i]);
            cell.addProperty("status", turntableDrawn[i] ? 2 : 1);
            list.add(cell);
        }
        JsonObject data = new JsonObject();
        data.add("turntable_list", list);
        data.addProperty("current_turntable_count", left);
        data.addProperty("button_dec", "今日" + turntableDrawsPerDay + "次抽奖已用完，明日再来吧");
        return data;
    }

    /** /game/play_turntable (DrawLuckyEntity.DataBean): draws one open cell, pays it and counts the draw. */
    private JsonObject playTurntable() {
        if (turntableDrawsLeft() == 0) {
            throw new IllegalStateException("no draws left today");
        }
        List<Integer> open = new ArrayList<>();
        for (int i = 0; i < turntableDrawn.length; i++) {
            if (!turntableDrawn[i]) {
                open.add(i);
            }
        }
        if (open.isEmpty()) {
            throw new IllegalStateException("every cell is drawn");
        }
        int cell = open.get(turntableRandom.nextInt(open.size()));
        turntableDrawn[cell] = true;
        turntableDraws++;
        double amount = turntableAmounts[cell];
        String kind = turntableKinds[cell];
        JsonObject data = new JsonObject();
        data.addProperty("turntable_id", cell + 1);
        data.addProperty("reward_type", kind);
        if (kind.equals("cash")) {
            cash = round2(cash + amount);
            data.addProperty("cash", amount);
        } else if (kind.equals("fund")) {
            fund = round2(fund + amount);
            data.addProperty("fund", amount);
        } else {
            turntableExtracted = round2(turntableExtracted + amount);
            data.addProperty("extract_dec", "<font color='#FF3B30'>" + yuan(amount) + "元</font>已提现到微信零钱");
        }
        JsonObject bubble = bubbleInfo();
        bubble.add("turntable", turntableBubble());
        data.add("bubble_info", bubble);
        return data;
    }
    // ---- end of lucky wheel ----
    // ---- The player's game on the answer pages (Game.java answers /game/...; level is above). ----
    /** Points of the current level; a right answer adds one, and reaching finishScore finishes the level. */
    public int score;
    /** The points every level needs. */
    public int finishScore = 5;
    /** Index in questions.json (wrapping) of the question get_question hands out; answering it moves on. */
    public int questionIndex;
    /** How many times the app asked for a question (game/get_question). */
    public int questionRequests;
    /** The fund a right answer earns, credited at once. */
    public double questionReward = 0.03;
    /** A right answer that brings the score to this (short of the finish) wins the lucky reward; 0: never. */
    public int luckyScore = 3;
    public double luckyFund = 0.1;
    public double luckyCash = 0.5;
    /** The level-finish reward, and the fund an ad adds to it. */
    public double finishFund = 0.2;
    public double finishCash = 1.0;
    public double finishAdFund = 0.2;
    /** A lucky / level-finish reward was won and is not claimed yet (get_reward or its ad claims it). */
    public boolean luckyPending;
    public boolean finishPending;
    /** true: questions mark the right answer and a right answer must be followed by an ad (force_video). */
    public boolean forceVideo;
    /** guide_status, as guide_update last set it. */
    public int guideStatus;
    /** Speed withdrawals left today; each speed_extract ad takes one and pays a waiting fund order at once. */
    public int speedExtractCount = 3;
    /** PK: status 0 idle, 1 running. Offered from level pvpFromLevel; won by passing pvpNeedLevels levels. */
    public int pvpStatus;
    public int pvpFromLevel = 4;
    public int pvpNeedLevels = 3;
    /** The running PK's length, and how long an offer stays open while idle. */
    public int pvpSeconds = 1800;
    public int pvpOfferSeconds = 3600;
    /** When the PK started (its bots' progress counts from here) and at which level; when it or the offer ends. */
    public long pvpStartMillis;
    public int pvpStartLevel;
    public long pvpEndMillis;
    /** The cash each place of a PK earns (first place first). */
    public final double[] pvpRankCash = {1.0, 0.5, 0.3, 0.2, 0.1};
    /** Daily clock-in: open from clockFromLevel, claimable after clockNeedRights right answers today. */
    public int clockFromLevel = 2;
    public int clockNeedRights = 3;
    public int clockRights;
    /** Today's clock-in is done (its red packet credited to the cash). */
    public boolean clockedIn;
    /** Today's day of the clock-in run; the list shows the two days before it and four after. */
    public int clockDay = 3;
    /** The chosen background (a bg_id of gameConfig's bg_img_cfg). */
    public String bgId = "1";
    /** The song style, 0 to 2. */
    public int contentType;
    public boolean autoSubmit;
    /** The ad_type of every show_ad, in order. */
    public final List<String> shownAds = Collections.synchronizedList(new ArrayList<String>());
    /** Paths whose requests fail (HTTP 400), as on a network drop. */
    public final List<String> failing = Collections.synchronizedList(new ArrayList<String>());
    // ---- The answer page's extras: the wheel after an answer; /game/barrage_list is computed in Game. ----
    /** A right answer that brings the score to this (short of the finish) offers the lucky wheel while draws are left today; 0: never. */
    public int turntableScore = 4;

    /** The app's AesUtils key. */
    private static final String AES_KEY = "dalnora.pack.key";

    /** data of /config; config_data.activate is set by the server itself. */
    public final JsonObject config = new JsonObject();
    /** data of /game/config, shaped as GameConfigEntity.DataBean. */
    public final JsonObject gameConfig = new JsonObject();
    /** Every url that /report_privacy_policy received, in order. */
    public final List<String> privacyUrls = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer http;
    private final Game game;
    private boolean activated;

    public StubServer(int port) throws IOException {
        cashTiers.add(tier(0.1, 1));
        cashTiers.add(tier(0.3, 3));
        cashTiers.add(tier(0.6, 8));
        cashTiers.add(tier(1.0, 15));
        config.addProperty("is_encrypt", true);
        config.addProperty("is_reviewer", 0);
        config.addProperty("peaking_city", false);
        config.addProperty("video_bytes", true);
        gameConfig.addProperty("ad_pass_dec", "未看完视频<br>只领了少量奖励");
        gameConfig.addProperty("auto_submit_clock", 5);
        gameConfig.addProperty("speed_extract_fund", 50);
        gameConfig.addProperty("lucky_cd_ts", 20);
        gameConfig.addProperty("sill_day_process", 3);
        JsonArray cd = new JsonArray();
        cd.add(30);
        cd.add(60);
        cd.add(120);
        gameConfig.add("chat_group_cd_list", cd);
        JsonArray bgs = new JsonArray();
        bgs.add(background("1", "默认", "1"));
        bgs.add(background("2", "星空", "5"));
        gameConfig.add("bg_img_cfg", bgs);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        game = new Game(this);
    }

    private static JsonObject tier(double rate, int needLevel) {
        JsonObject tier = new JsonObject();
        tier.addProperty("extract_rate", rate);
        tier.addProperty("need_level", needLevel);
        return tier;
    }

    static double round2(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    static String yuan(double yuan) {
        return new BigDecimal(String.valueOf(round2(yuan))).stripTrailingZeros().toPlainString();
    }

    /** The fund withdrawal's status: 1 not reachable, 2 reachable, 3 an order waits, 4 it waits for verification. */
    public int fundExtractStatus() {
        if (orderId != null) {
            return orderNeedsVerify ? 4 : 3;
        }
        return fund >= fundExtractAmount ? 2 : 1;
    }

    /** The highest rate of the tiers the player has unlocked; 0 when none is. */
    double bestCashRate() {
        double best = 0;
        for (JsonElement tier : cashTiers) {
            JsonObject t = tier.getAsJsonObject();
            if (level >= t.get("need_level").getAsInt()) {
                best = Math.max(best, t.get("extract_rate").getAsDouble());
            }
        }
        return best;
    }

    /**
     * bubble_info as the replies carry it, from the player's state: extract (the title bar's pop
     * messages, one for the fund and one for the cash), fund_extract_v3 (the fund withdrawal), and
     * the game's pvp (the PK entry), daily_clock, target_progress_list (the level-progress header)
     * and turntable (the lucky wheel's pop text).
     */
    public JsonObject bubbleInfo() {
        int status = fundExtractStatus();
        JsonObject fe = new JsonObject();
        fe.addProperty("id", "fe" + (fundExtracts + 1));
        fe.addProperty("status", status);
        fe.addProperty("can_cash_extract", canCashExtract);
        String fundPop;
        if (status == 1) {
            fe.addProperty("amount", fundExtractAmount);
            fe.addProperty("play_toast", "再赚<font color='#FF3B30'>" + yuan(fundExtractAmount - fund) + "元</font><br>即可提现到微信");
            fundPop = "再赚<font color='#FF3B30'>" + yuan(fundExtractAmount - fund) + "元</font>可提现";
        } else if (status == 2) {
            fe.addProperty("amount", fundExtractAmount);
            fundPop = "<font color='#FF3B30'>" + yuan(fundExtractAmount) + "元</font>可提现到微信";
        } else {
            fe.addProperty("amount", orderAmount);
            JsonObject waiting = new JsonObject();
            waiting.addProperty("play_extract_time", orderTime);
            waiting.addProperty("order_id", orderId);
            waiting.addProperty("waiting_info", status == 3 ? "审核中，预计24小时内到账" : "待账号验证");
            waiting.addProperty("dec", status == 3
                    ? "提现<font color='#FF3B30'>" + yuan(orderAmount) + "元</font>已提交，请耐心等待"
                    : "为保障资金安全，完成账号验证后<font color='#FF3B30'>" + yuan(orderAmount) + "元</font>到账");
            waiting.addProperty("process", verifyProcess);
            fe.add("waiting_window_info", waiting);
            fundPop = status == 3 ? "提现审核中" : "提现待账号验证";
        }
        JsonArray extract = new JsonArray();
        extract.add(pop("fund", fundPop));
        extract.add(pop("cash", "红包可提<font color='#FF3B30'>" + yuan(cash * bestCashRate()) + "元</font>"));
        JsonObject bubble = new JsonObject();
        bubble.add("extract", extract);
        bubble.add("fund_extract_v3", fe);
        bubble.add("pvp", game.pvp());
        bubble.add("daily_clock", game.dailyClock());
        bubble.add("target_progress_list", game.targetProgressList());
        bubble.add("turntable", turntableBubble());
        return bubble;
    }

    private static JsonObject pop(String type, String dec) {
        JsonObject pop = new JsonObject();
        pop.addProperty("dec", dec);
        pop.addProperty("dec_type", type);
        return pop;
    }

    /** /user/info: the account (InfoEntity.DataBean). */
    private JsonObject userInfo() {
        JsonObject data = flags.deepCopy();
        data.addProperty("nickname", nickname);
        data.addProperty("avatar_url", avatarUrl);
        data.addProperty("fund", fund);
        data.addProperty("cash", cash);
        data.addProperty("wx_status", wxStatus);
        data.addProperty("red_status", redStatus);
        data.addProperty("game_mode", gameMode);
        data.add("bubble_info", bubbleInfo());
        game.addUserInfo(data);
        return data;
    }

    /** /behaviors/play_fund_extract_v3: withdraws the fund on offer, paid at once or as a waiting order. */
    private JsonObject playFundExtract(JsonObject body) {
        String id = "fe" + (fundExtracts + 1);
        if (fundExtractStatus() != 2 || !id.equals(body.get("extract_id").getAsString())) {
            throw new IllegalStateException("no such withdrawal on offer: " + body.get("extract_id"));
        }
        fund = round2(fund - fundExtractAmount);
        fundExtracts++;
        if (!canCashExtract) {
            orderId = "WX" + (100000 + fundExtracts);
            orderTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            orderAmount = fundExtractAmount;
        }
        JsonObject data = new JsonObject();
        data.add("bubble_info", bubbleInfo());
        return data;
    }

    /** /behaviors/red_page (RedPageEntity.DataBean): the tiers with their lock state at the player's level, and the records. */
    private JsonObject redPage() {
        JsonArray list = new JsonArray();
        for (JsonElement tier : cashTiers) {
            JsonObject t = tier.getAsJsonObject();
            int mark = Math.max(0, t.get("need_level").getAsInt() - level);
            JsonObject item = new JsonObject();
            item.addProperty("id", "c" + (list.size() + 1));
            item.addProperty("extract_rate", t.get("extract_rate").getAsDouble());
            item.addProperty("mark", mark);
            item.addProperty("status", mark == 0 ? 2 : 1);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("extract_list", list);
        data.add("review_extract_list", reviewExtracts.deepCopy());
        data.add("block_extract_list", blockExtracts.deepCopy());
        data.addProperty("block_account", blockAccount);
        data.addProperty("notice", "当前第" + level + "关，闯关解锁更高提现比例<br>提现到账微信零钱");
        return data;
    }

    /** The cash a tier's withdrawal gives now: the balance times its rate; the tier must be unlocked. */
    private double cashExtractAmount(JsonObject body) {
        String id = body.get("extract_id").getAsString();
        int place = id.startsWith("c") ? Integer.parseInt(id.substring(1)) : 0;
        if (place < 1 || place > cashTiers.size()) {
            throw new IllegalStateException("no such tier: " + id);
        }
        JsonObject tier = cashTiers.get(place - 1).getAsJsonObject();
        if (level < tier.get("need_level").getAsInt()) {
            throw new IllegalStateException("tier still locked: " + id);
        }
        return round2(cash * tier.get("extract_rate").getAsDouble());
    }

    private static JsonObject reviewDay(boolean today, boolean active, int limit, int value) {
        JsonObject day = new JsonObject();
        day.addProperty("current_day", today);
        day.addProperty("status", active ? 1 : 0);
        day.addProperty("limit", limit);
        day.addProperty("value", value);
        return day;
    }

    /**
     * The three days of a half review that still needs days active days: the first 3 - days were
     * active; today is the next one, active once rightToday reaches the limit.
     */
    private JsonArray reviewDays(int days) {
        JsonArray list = new JsonArray();
        int today = Math.min(3 - days, 2);
        for (int i = 0; i < 3; i++) {
            if (i < 3 - days) {
                list.add(reviewDay(i == today, true, reviewDayLimit, reviewDayLimit));
            } else {
                list.add(reviewDay(i == today, i == today && rightToday >= reviewDayLimit, reviewDayLimit,
                        i == today ? Math.min(rightToday, reviewDayLimit) : 0));
            }
        }
        return list;
    }

    /** /behaviors/check_cut_half: the split on offer (cut_half_open), the amount and the three days from today. */
    private JsonObject checkCutHalf(JsonObject body) {
        double amount = cashExtractAmount(body);
        String id = body.get("extract_id").getAsString();
        if (cutHalfOpen) {
            halfOffered.add(id);
        } else {
            halfOffered.remove(id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cut_half_open", cutHalfOpen);
        data.addProperty("amount", amount);
        data.add("logins_process_list", reviewDays(3));
        return data;
    }

    /** /behaviors/cut_half_review: the whole amount is held for the review and recorded (status 0, 3 days to go). */
    private JsonObject cutHalfReview(JsonObject body) {
        double amount = cashExtractAmount(body);
        halfOffered.remove(body.get("extract_id").getAsString());
        cash = round2(cash - amount);
        JsonObject record = new JsonObject();
        record.addProperty("id", "r" + (reviewExtracts.size() + 1));
        record.addProperty("status", 0);
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.addProperty("amount", amount);
        record.addProperty("days", 3);
        reviewExtracts.add(record);
        JsonObject data = new JsonObject();
        data.addProperty("cash_balance", cash);
        data.addProperty("amount", amount);
        data.add("logins_process_list", reviewDays(3));
        return data;
    }

    /** /behaviors/review_record_info: the half review recorded under eid, with its days. */
    private JsonObject reviewRecordInfo(JsonObject body) {
        String eid = body.get("eid").getAsString();
        for (JsonElement element : reviewExtracts) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("id").getAsString().equals(eid)) {
                JsonObject data = new JsonObject();
                data.addProperty("cash_balance", cash);
                data.addProperty("amount", record.get("amount").getAsDouble());
                JsonArray days = reviewDays(record.get("days").getAsInt());
                if (record.get("status").getAsInt() != 0) {
                    // An ended review has no day that is today.
                    for (JsonElement day : days) {
                        day.getAsJsonObject().addProperty("current_day", false);
                    }
                }
                data.add("logins_process_list", days);
                return data;
            }
        }
        throw new IllegalStateException("no such review record: " + eid);
    }

    /** /behaviors/check_block: block_extract, after checking the withdrawal exists. */
    private JsonObject checkBlock(JsonObject body) {
        cashExtractAmount(body);
        halfOffered.remove(body.get("extract_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("block_extract", blockExtract);
        return data;
    }

    /** /behaviors/block_cash_extract: the whole cash balance is held for review and recorded (status 0). */
    private JsonObject blockCashExtract(JsonObject body) {
        cashExtractAmount(body);
        double held = cash;
        cash = 0;
        JsonObject record = new JsonObject();
        record.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        record.addProperty("amount", held);
        record.addProperty("status", 0);
        blockExtracts.add(record);
        JsonObject data = new JsonObject();
        data.addProperty("amount", held);
        return data;
    }

    /** /behaviors/play_cash_extract (ActionRouter): pays the withdrawal from the cash, half of it when its check offered the split. */
    private JsonObject playCashExtract(JsonObject body) {
        if (!"cash".equals(body.get("type").getAsString())) {
            throw new IllegalStateException("no such balance: " + body.get("type"));
        }
        double amount = cashExtractAmount(body);
        double paid = halfOffered.remove(body.get("extract_id").getAsString()) ? round2(amount / 2) : amount;
        cash = round2(cash - paid);
        JsonObject data = new JsonObject();
        data.addProperty("amount", paid);
        data.addProperty("cash_balance", cash);
        return data;
    }

    private static JsonObject background(String id, String name, String level) {
        JsonObject bg = new JsonObject();
        bg.addProperty("bg_id", id);
        bg.addProperty("name", name);
        bg.addProperty("need_game_level", level);
        bg.addProperty("description", name + "背景，第" + level + "关解锁");
        return bg;
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app's api.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/media/")) {
            game.serveMedia(exchange);
            return;
        }
        String reply;
        int status = 200;
        try {
            JsonObject body = readBusinessData(exchange.getRequestBody());
            JsonObject data = answer(exchange.getRequestURI().getPath(), body);
            if (data == null) {
                status = 404;
                reply = "{\"code\":0,\"message\":\"unknown path\"}";
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 1);
                envelope.addProperty("message", "");
                envelope.add("data", data);
                reply = envelope.toString();
            }
        } catch (Exception e) {
            status = 400;
            reply = "{\"code\":0,\"message\":" + new Gson().toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject body) {
        if (failing.contains(path)) {
            throw new IllegalStateException(path + " fails");
        }
        switch (path) {
            case "/config": {
                JsonObject data = config.deepCopy();
                JsonObject configData = new JsonObject();
                configData.addProperty("activate", !activated);
                activated = true;
                data.add("config_data", configData);
                return data;
            }
            case "/game/config":
                return gameConfig.deepCopy();
            case "/report_privacy_policy":
                privacyUrls.add(body.get("url").getAsString());
                return new JsonObject();
            case "/user/info":
                return userInfo();
            case "/behaviors/play_fund_extract_v3":
                return playFundExtract(body);
            case "/behaviors/red_page":
                return redPage();
            case "/game/turntable_info":
                return turntableInfo();
            case "/game/play_turntable":
                return playTurntable();
            case "/game/start_game":
            case "/game/get_question":
            case "/game/submit_game":
            case "/game/get_reward":
            case "/game/show_ad":
            case "/game/ad_make":
            case "/game/guide_update":
            case "/game/rank_list":
            case "/game/start_pvp":
            case "/game/pvp_rank_info":
            case "/game/pvp_clock_finish":
            case "/game/clock_info":
            case "/game/bg_info":
            case "/game/choice_bg":
            case "/game/change_content_type":
            case "/game/change_auto_submit":
            case "/game/barrage_list":
                return game.answer(path, body);
            case "/behaviors/check_cut_half":
                return checkCutHalf(body);
            case "/behaviors/cut_half_review":
                return cutHalfReview(body);
            case "/behaviors/review_record_info":
                return reviewRecordInfo(body);
            case "/behaviors/check_block":
                return checkBlock(body);
            case "/behaviors/block_cash_extract":
                return blockCashExtract(body);
            case "/behaviors/play_cash_extract":
                return playCashExtract(body);
            default:
                return null;
        }
    }

    /** The form field business_data as JSON, decrypted when it is not plain JSON; {} when absent. */
    static JsonObject readBusinessData(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String value = null;
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("business_data")) {
                value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (value == null || value.isEmpty()) {
            return new JsonObject();
        }
        if (!value.trim().startsWith("{")) {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            value = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        }
        JsonElement json = JsonParser.parseString(value);
        return json.getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = new StubServer(port).start();
        System.out.println("stand-in server at " + server.url());
    }
}
