// Stand-in for the game's backend, the part the answer pages talk to (StubServer routes /game/...
// and /media/... here): levels, questions, answers, rewards, ads, PK, clock-in, backgrounds.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The /game/... endpoints, each computed from the player's fields on StubServer and the request,
 * and the clips and pictures the replies' URLs point at (/media/NAME.wav: a short tone;
 * /media/NAME.png: a small picture).
 */
class Game {
    /** The questions file, relative to the project root (where the tests and the README's run start). */
    private static final String QUESTIONS_FILE = "stubs/server/stubserver/questions.json";
    /** Length of every clip /media/ serves. */
    static final int CLIP_MILLIS = 2000;
    private static final int CLIP_RATE = 8000;

    /** The other players of a PK, and the seconds each takes per level. */
    private static final String[] PK_NAMES = {"小明同学", "快乐星球", "音乐达人", "追风少年"};
    private static final int[] PK_SECONDS_PER_LEVEL = {300, 420, 600, 900};
    /** The other players of the leaderboard, and their levels. */
    private static final String[] RANK_NAMES = {"歌神阿杰", "小美爱唱歌", "老王", "晴天", "林间小鹿", "大海", "阿福", "星星", "小雨"};
    private static final int[] RANK_LEVELS = {86, 64, 51, 40, 33, 25, 18, 12, 6};

    private final StubServer server;
    private final List<JsonObject> questions = new ArrayList<>();
    /** The last right answer's question and reward, which a "double" ad pays once more. */
    private String doubleQuestionId;
    private double doubleFund;
    /** Seconds the player took to pass the running PK's levels; -1 while not yet. */
    private int pvpDoneSeconds = -1;
    /** A finished PK's result not handed to the app yet (pvp_clock_finish or user info hands it). */
    private JsonObject pvpResult;

    Game(StubServer server) {
        this.server = server;
        try {
            String text = new String(Files.readAllBytes(new File(QUESTIONS_FILE).toPath()), StandardCharsets.UTF_8);
            for (JsonElement q : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("questions")) {
                questions.add(q.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + QUESTIONS_FILE + " (run from the project root)", e);
        }
        // The backgrounds' pictures are served here too.
        for (JsonElement bg : server.gameConfig.getAsJsonArray("bg_img_cfg")) {
            JsonObject cfg = bg.getAsJsonObject();
            String id = cfg.get("bg_id").getAsString();
            cfg.addProperty("head", server.url() + "/media/head_bg" + id + ".png");
            cfg.addProperty("bg", server.url() + "/media/bg" + id + ".png");
        }
    }

    JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "/game/start_game":
                return startGame();
            case "/game/get_question":
                return getQuestion(body);
            case "/game/submit_game":
                return submit(body);
            case "/game/get_reward":
                return getReward(body);
            case "/game/show_ad": {
                server.shownAds.add(text(body, "ad_type"));
                JsonObject data = new JsonObject();
                data.addProperty("show_video_count", server.shownAds.size());
                return data;
            }
            case "/game/ad_make":
                return adMake(body);
            case "/game/guide_update": {
                server.guideStatus = Integer.parseInt(text(body, "guide_step"));
                JsonObject data = new JsonObject();
                data.addProperty("guide_status", server.guideStatus);
                return data;
            }
            case "/game/rank_list":
                return rankList();
            case "/game/start_pvp":
                return startPvp();
            case "/game/pvp_rank_info": {
                JsonObject data = new JsonObject();
                data.add("rank_info", pvpRows());
                return data;
            }
            case "/game/pvp_clock_finish":
                return pvpClockFinish();
            case "/game/clock_info":
                return clockInfo();
            case "/game/bg_info":
                return bgInfo();
            case "/game/choice_bg":
                return choiceBg(body);
            case "/game/change_content_type": {
                server.contentType = Integer.parseInt(text(body, "content_type"));
                JsonObject data = new JsonObject();
                data.addProperty("content_type", server.contentType);
                return data;
            }
            case "/game/change_auto_submit": {
                server.autoSubmit = !server.autoSubmit;
                JsonObject data = new JsonObject();
                data.addProperty("auto_submit", server.autoSubmit);
                return data;
            }
            case "/game/barrage_list":
                return barrageList();
            default:
                return null;
        }
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : null;
    }

    private static JsonObject amounts(double fund, double cash) {
        JsonObject amounts = new JsonObject();
        amounts.addProperty("fund", fund);
        amounts.addProperty("cash", cash);
        return amounts;
    }

    /** Credits the player and says what was credited. */
    private JsonObject pay(double fund, double cash) {
        server.fund = StubServer.round2(server.fund + fund);
        server.cash = StubServer.round2(server.cash + cash);
        return amounts(fund, cash);
    }

    /** /game/start_game: the level, its score and target, its finish reward. */
    private JsonObject startGame() {
        JsonObject data = new JsonObject();
        data.addProperty("game_level", server.level);
        data.addProperty("game_score", server.score);
        data.addProperty("finish_score", server.finishScore);
        data.addProperty("finish_fund", server.finishFund);
        data.addProperty("all_finish_fund", StubServer.round2(server.finishFund * (server.level - 1)));
        data.addProperty("extract_dec", "通关领<font color='#FF3B30'>" + StubServer.yuan(server.finishFund) + "元</font>，可提现到微信");
        // Levels come in rounds of ten: level 13 is round 2, match 3.
        data.addProperty("game_level_1_process", String.valueOf((server.level - 1) / 10 + 1));
        data.addProperty("game_level_2_process", String.valueOf((server.level - 1) % 10 + 1));
        return data;
    }

    private JsonObject question(int index) {
        return questions.get(Math.floorMod(index, questions.size()));
    }

    private int indexOf(String questionId) {
        for (int i = 0; i < questions.size(); i++) {
            if (questions.get(i).get("question_id").getAsString().equals(questionId)) {
                return i;
            }
        }
        throw new IllegalStateException("no such question: " + questionId);
    }

    /** A question's this_question with its clip's URL on this server. */
    private JsonObject thisQuestion(int index) {
        JsonObject q = question(index).getAsJsonObject("this_question").deepCopy();
        q.addProperty("play_url", server.url() + q.get("play_url").getAsString());
        return q;
    }

    /** /game/get_question: the question at questionIndex, or the one named by question_id (a relive). */
    private JsonObject getQuestion(JsonObject body) {
        server.questionRequests++;
        String id = text(body, "question_id");
        int index = id != null ? indexOf(id) : server.questionIndex;
        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("question_id", question(index).get("question_id").getAsString());
        gameInfo.add("this_question", thisQuestion(index));
        gameInfo.add("next_question", thisQuestion(index + 1));
        JsonObject dialog = new JsonObject();
        dialog.addProperty("show_force_video", server.forceVideo);
        JsonObject data = new JsonObject();
        data.add("game_info", gameInfo);
        data.add("dialog_info", dialog);
        return data;
    }

    /** /game/submit_game: right or wrong, score, level finish, rewards won, and what follows from them. */
    private JsonObject submit(JsonObject body) {
        String id = text(body, "question_id");
        int index = indexOf(id);
        boolean right = false;
        for (JsonElement a : question(index).getAsJsonObject("this_question").getAsJsonObject("game_data").getAsJsonArray("answer")) {
            JsonObject answer = a.getAsJsonObject();
            if (answer.get("is_right").getAsInt() == 1 && answer.get("answer_name").getAsString().equals(text(body, "user_answer"))) {
                right = true;
            }
        }
        if (index == Math.floorMod(server.questionIndex, questions.size())) {
            server.questionIndex++;
        }
        int playedLevel = server.level;
        int statusBefore = server.fundExtractStatus();
        double rateBefore = server.bestCashRate();
        double reward = 0;
        int gameScore = server.score;
        boolean finish = false;
        boolean lucky = false;
        String bgUnlock = "";
        if (right) {
            reward = server.questionReward;
            server.fund = StubServer.round2(server.fund + reward);
            doubleQuestionId = id;
            doubleFund = reward;
            server.clockRights++;
            gameScore = server.score + 1;
            if (gameScore >= server.finishScore) {
                finish = true;
                server.finishPending = true;
                server.level++;
                server.score = 0;
                for (JsonElement bg : server.gameConfig.getAsJsonArray("bg_img_cfg")) {
                    if (bg.getAsJsonObject().get("need_game_level").getAsInt() == server.level) {
                        bgUnlock = bg.getAsJsonObject().get("bg_id").getAsString();
                    }
                }
                if (server.pvpStatus == 1 && pvpDoneSeconds < 0 && server.level - server.pvpStartLevel >= server.pvpNeedLevels) {
                    pvpDoneSeconds = pvpElapsed();
                }
            } else {
                server.score = gameScore;
                lucky = gameScore == server.luckyScore;
                server.luckyPending |= lucky;
            }
        }
        JsonObject data = new JsonObject();
        JsonObject gameInfo = new JsonObject();
        gameInfo.addProperty("is_right", right);
        data.add("game_info", gameInfo);
        data.addProperty("game_level", playedLevel);
        data.addProperty("game_score", gameScore);
        data.addProperty("question_reward", reward);
        data.addProperty("cash_balance", server.cash);
        data.addProperty("finish_game", finish);
        data.addProperty("pop_lucky", lucky);
        data.addProperty("pop_turntable", right && !finish && gameScore == server.turntableScore && server.turntableDrawsLeft() > 0);
        data.addProperty("force_video", server.forceVideo && right);
        data.addProperty("pop_pvp_start", finish && server.pvpStatus == 0 && playedLevel >= server.pvpFromLevel);
        data.addProperty("pop_v3_1_fund_info", statusBefore == 1 && server.fundExtractStatus() == 2);
        data.addProperty("show_video_count", server.shownAds.size());
        data.addProperty("bg_unlock_id", bgUnlock);
        if (lucky) {
            data.add("lucky_reward_info", amounts(server.luckyFund, server.luckyCash));
        }
        if (finish) {
            JsonObject finishReward = amounts(server.finishFund, server.finishCash);
            finishReward.addProperty("ad_fund", server.finishAdFund);
            data.add("finish_reward_info", finishReward);
        }
        if (server.bestCashRate() > rateBefore) {
            // The finish unlocked a cash tier: its rate (percent) is announced.
            JsonObject up = new JsonObject();
            up.addProperty("old_title", tierTitle(rateBefore));
            up.addProperty("old_rate", StubServer.round2(rateBefore * 100));
            up.addProperty("new_title", tierTitle(server.bestCashRate()));
            up.addProperty("new_rate", StubServer.round2(server.bestCashRate() * 100));
            data.add("cash_extract_up_info", up);
        }
        if (server.pvpStatus == 1) {
            data.add("pvp_rank_info", pvpRows());
        }
        data.add("user_level_info", userLevelInfo());
        data.add("bubble_info", server.bubbleInfo());
        return data;
    }

    /** "第N关": the level that unlocks the cash tier of this rate. */
    private String tierTitle(double rate) {
        for (JsonElement tier : server.cashTiers) {
            JsonObject t = tier.getAsJsonObject();
            if (t.get("extract_rate").getAsDouble() == rate) {
                return "第" + t.get("need_level").getAsInt() + "关";
            }
        }
        return "未解锁";
    }

    /** The player's level with the current level's progress (the settings dialog shows it). */
    private JsonObject userLevelInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("level", server.level);
        info.addProperty("value", server.score);
        info.addProperty("limit", server.finishScore);
        info.addProperty("schedule", StubServer.round2(100.0 * server.score / server.finishScore));
        return info;
    }

    /** /game/get_reward: claims the lucky or level-finish reward won ({"reward_type"}); 0 when none waits. */
    private JsonObject getReward(JsonObject body) {
        String type = text(body, "reward_type");
        JsonObject data;
        if ("lucky".equals(type) && server.luckyPending) {
            server.luckyPending = false;
            data = pay(server.luckyFund, server.luckyCash);
        } else if ("finish".equals(type) && server.finishPending) {
            server.finishPending = false;
            data = pay(server.finishFund, server.finishCash);
        } else {
            data = amounts(0, 0);
        }
        data.add("bubble_info", server.bubbleInfo());
        return data;
    }

    /**
     * /game/ad_make: what an ad earns by its ad_type. double: the question's reward once more;
     * lucky / finish: claims that reward (finish with its ad fund when watched to the end);
     * speed_extract: takes one speed withdrawal and pays a waiting fund order at once; relive: nothing.
     */
    private JsonObject adMake(JsonObject body) {
        String type = text(body, "ad_type");
        boolean watched = body.has("is_finish") && body.get("is_finish").getAsBoolean();
        String id = text(body, "question_id");
        JsonObject data = new JsonObject();
        JsonObject adReward = null;
        if ("double".equals(type) && watched && id != null && id.equals(doubleQuestionId)) {
            doubleQuestionId = null;
            adReward = pay(doubleFund, 0);
        } else if ("lucky".equals(type) && server.luckyPending) {
            server.luckyPending = false;
            adReward = pay(server.luckyFund, server.luckyCash);
        } else if ("finish".equals(type) && server.finishPending) {
            server.finishPending = false;
            adReward = pay(server.finishFund + (watched ? server.finishAdFund : 0), server.finishCash);
        } else if ("speed_extract".equals(type) && watched && server.speedExtractCount > 0) {
            server.speedExtractCount--;
            if (server.fundExtractStatus() == 3) {
                data.addProperty("block_extract_cash", server.orderAmount);
                data.addProperty("block_create_time", server.orderTime);
                server.orderId = null;
            }
        }
        if (adReward != null) {
            data.add("ad_reward", adReward);
        }
        data.addProperty("day_speed_extract_count", server.speedExtractCount);
        data.add("bubble_info", server.bubbleInfo());
        return data;
    }

    /** /game/rank_list (RankListEntity): the leaderboard by level, the player among the others. */
    private JsonObject rankList() {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject me = new JsonObject();
        me.addProperty("head", server.avatarUrl);
        me.addProperty("name", server.nickname);
        me.addProperty("game_level", server.level);
        me.addProperty("cash", StubServer.round2(server.fundExtracts * server.fundExtractAmount));
        rows.add(me);
        for (int i = 0; i < RANK_NAMES.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("head", server.url() + "/media/head_rank" + i + ".png");
            row.addProperty("name", RANK_NAMES[i]);
            row.addProperty("game_level", RANK_LEVELS[i]);
            row.addProperty("cash", StubServer.round2(RANK_LEVELS[i] * 0.35));
            rows.add(row);
        }
        // Stable: the player stays ahead of others at the same level.
        rows.sort((a, b) -> Integer.compare(b.get("game_level").getAsInt(), a.get("game_level").getAsInt()));
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rank_list", list);
        return data;
    }

    /** Ends a PK whose time is up; while idle from pvpFromLevel, opens a new offer when the last one ended. */
    private void pvpTick() {
        long now = System.currentTimeMillis();
        if (server.pvpStatus == 1 && now >= server.pvpEndMillis) {
            finishPvp();
        } else if (server.pvpStatus == 0 && now >= server.pvpEndMillis && server.level >= server.pvpFromLevel) {
            server.pvpEndMillis = now + server.pvpOfferSeconds * 1000L;
        }
    }

    /** Seconds since the PK started, within its length. */
    private int pvpElapsed() {
        long elapsed = (System.currentTimeMillis() - server.pvpStartMillis) / 1000;
        return (int) Math.max(0, Math.min(server.pvpSeconds, elapsed));
    }

    /**
     * The PK standings (StartPkEntity's rank_info): each player's levels passed since the start
     * (game_level) of need_game_level, and for those done the seconds they took. Done players
     * first by time, then the others by levels; the player ahead of others tied with it.
     */
    private JsonArray pvpRows() {
        int elapsed = pvpElapsed();
        List<JsonObject> rows = new ArrayList<>();
        int mine = Math.max(0, Math.min(server.pvpNeedLevels, server.level - server.pvpStartLevel));
        rows.add(pvpRow("me", server.nickname, server.avatarUrl, true, mine,
                mine >= server.pvpNeedLevels ? (pvpDoneSeconds >= 0 ? pvpDoneSeconds : elapsed) : 0));
        for (int i = 0; i < PK_NAMES.length; i++) {
            int levels = Math.min(server.pvpNeedLevels, elapsed / PK_SECONDS_PER_LEVEL[i]);
            rows.add(pvpRow("pk" + i, PK_NAMES[i], server.url() + "/media/head_pk" + i + ".png", false, levels,
                    levels >= server.pvpNeedLevels ? server.pvpNeedLevels * PK_SECONDS_PER_LEVEL[i] : 0));
        }
        rows.sort((a, b) -> {
            int levelsA = a.get("game_level").getAsInt();
            int levelsB = b.get("game_level").getAsInt();
            boolean doneA = levelsA >= server.pvpNeedLevels;
            boolean doneB = levelsB >= server.pvpNeedLevels;
            if (doneA != doneB) {
                return doneA ? -1 : 1;
            }
            return doneA ? Integer.compare(a.get("game_time_ts").getAsInt(), b.get("game_time_ts").getAsInt())
                    : Integer.compare(levelsB, levelsA);
        });
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private JsonObject pvpRow(String userId, String name, String head, boolean me, int levels, int seconds) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("name", name);
        row.addProperty("head", head);
        row.addProperty("current_user", me);
        row.addProperty("game_level", levels);
        row.addProperty("need_game_level", server.pvpNeedLevels);
        row.addProperty("game_time_ts", seconds);
        return row;
    }

    /** Ends the running PK: the player's place earns its cash (credited now); a new offer opens. */
    private void finishPvp() {
        JsonArray rows = pvpRows();
        int rank = 0;
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getAsJsonObject().get("current_user").getAsBoolean()) {
                rank = i + 1;
            }
        }
        double won = rank <= server.pvpRankCash.length ? server.pvpRankCash[rank - 1] : 0;
        server.cash = StubServer.round2(server.cash + won);
        server.pvpStatus = 0;
        server.pvpEndMillis = System.currentTimeMillis() + server.pvpOfferSeconds * 1000L;
        pvpResult = new JsonObject();
        pvpResult.addProperty("rank", rank);
        pvpResult.addProperty("cash", won);
        pvpResult.add("rank_info", rows);
    }

    /** /game/start_pvp: starts a PK when none runs; the standings. */
    private JsonObject startPvp() {
        pvpTick();
        if (server.pvpStatus == 0) {
            server.pvpStatus = 1;
            server.pvpStartMillis = System.currentTimeMillis();
            server.pvpStartLevel = server.level;
            server.pvpEndMillis = server.pvpStartMillis + server.pvpSeconds * 1000L;
            pvpDoneSeconds = -1;
        }
        JsonObject data = new JsonObject();
        data.add("rank_info", pvpRows());
        data.add("bubble_info", server.bubbleInfo());
        return data;
    }

    /** /game/pvp_clock_finish: the PK's clock ran out: its result (rank 0 when no PK ran). */
    private JsonObject pvpClockFinish() {
        if (server.pvpStatus == 1) {
            finishPvp();
        }
        JsonObject result = pvpResult;
        pvpResult = null;
        if (result == null) {
            result = new JsonObject();
            result.addProperty("rank", 0);
            result.addProperty("cash", 0);
            result.add("rank_info", new JsonArray());
        }
        JsonObject data = new JsonObject();
        data.add("pvp_finish_info", result);
        data.add("bubble_info", server.bubbleInfo());
        return data;
    }

    /** bubble_info.pvp: the PK entry's seconds left (0 hides it), status, and the levels a PK asks for. */
    JsonObject pvp() {
        pvpTick();
        int left = (int) Math.max(0, (server.pvpEndMillis - System.currentTimeMillis() + 999) / 1000);
        JsonObject pvp = new JsonObject();
        pvp.addProperty("clock_ts", server.pvpStatus == 0 && server.level < server.pvpFromLevel ? 0 : left);
        pvp.addProperty("status", server.pvpStatus);
        pvp.addProperty("need_game_level", server.pvpNeedLevels);
        return pvp;
    }

    /** -1 not open yet, 0 answering toward it, 1 claimable, 2 done today. */
    private int clockStatus() {
        if (server.level < server.clockFromLevel) {
            return -1;
        }
        if (server.clockedIn) {
            return 2;
        }
        return server.clockRights >= server.clockNeedRights ? 1 : 0;
    }

    private static double clockCash(int day) {
        return StubServer.round2(0.2 + 0.1 * day);
    }

    /** bubble_info.daily_clock: the clock's status, its pop text and the toast of a closed clock. */
    JsonObject dailyClock() {
        int status = clockStatus();
        JsonObject clock = new JsonObject();
        clock.addProperty("status", status);
        if (status == 0) {
            clock.addProperty("dec", "再答对<font color='#FF3B30'>" + (server.clockNeedRights - server.clockRights) + "题</font>可打卡");
        } else if (status == 1) {
            clock.addProperty("dec", "打卡领<font color='#FF3B30'>" + StubServer.yuan(clockCash(server.clockDay)) + "元</font>");
        } else {
            clock.addProperty("dec", status == 2 ? "今日已打卡" : "");
        }
        clock.addProperty("toast", "通过第" + (server.clockFromLevel - 1) + "关开启每日打卡");
        return clock;
    }

    /**
     * /game/clock_info: clocks in when claimable (today's red packet to the cash); the days of the
     * run, today at index 2 (1 not clocked in yet, 2 clocked in), two before it, four to come (0).
     */
    private JsonObject clockInfo() {
        if (clockStatus() == 1) {
            server.clockedIn = true;
            server.cash = StubServer.round2(server.cash + clockCash(server.clockDay));
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            int day = server.clockDay - 2 + i;
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            entry.addProperty("cash", clockCash(day));
            entry.addProperty("status", i < 2 ? 2 : i > 2 ? 0 : server.clockedIn ? 2 : 1);
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("clock_list", list);
        return data;
    }

    /**
     * bubble_info.target_progress_list: the level-progress header's three slots, each the level it
     * ends at: passing level 1, passing level 2, and passing the levels from 3 to 10 (to 6 under
     * level_style_flag s1, where the header marks the level no further); value is the levels of
     * the slot passed.
     */
    JsonArray targetProgressList() {
        JsonElement style = server.flags.get("level_style_flag");
        int last = style != null && "s1".equals(style.getAsString()) ? 6 : 10;
        JsonArray list = new JsonArray();
        list.add(progressSlot(1, 1));
        list.add(progressSlot(2, 2));
        list.add(progressSlot(3, last));
        return list;
    }

    private JsonObject progressSlot(int from, int to) {
        int limit = to - from + 1;
        JsonObject slot = new JsonObject();
        slot.addProperty("game_main", to);
        slot.addProperty("current_status", server.level > to ? 1 : 0);
        slot.addProperty("limit", limit);
        slot.addProperty("value", Math.max(0, Math.min(limit, server.level - from)));
        return slot;
    }

    /** /game/bg_info (PeopleInfoEntity): gameConfig's backgrounds, 0 locked, 1 unlocked, 2 in use. */
    private JsonObject bgInfo() {
        JsonArray list = new JsonArray();
        for (JsonElement bg : server.gameConfig.getAsJsonArray("bg_img_cfg")) {
            JsonObject cfg = bg.getAsJsonObject();
            String id = cfg.get("bg_id").getAsString();
            int need = cfg.get("need_game_level").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("bg_id", id);
            item.addProperty("head", cfg.get("head").getAsString());
            item.addProperty("name", cfg.get("name").getAsString());
            item.addProperty("need_game_level", need);
            item.addProperty("description", cfg.get("description").getAsString());
            item.addProperty("status", id.equals(server.bgId) ? 2 : server.level >= need ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("bg_list", list);
        return data;
    }

    /** /game/choice_bg ({"bg_id"}): uses that background when the player's level has unlocked it. */
    private JsonObject choiceBg(JsonObject body) {
        String id = text(body, "bg_id");
        for (JsonElement bg : server.gameConfig.getAsJsonArray("bg_img_cfg")) {
            JsonObject cfg = bg.getAsJsonObject();
            if (cfg.get("bg_id").getAsString().equals(id) && server.level >= cfg.get("need_game_level").getAsInt()) {
                server.bgId = id;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("choice_bg_id", server.bgId);
        return data;
    }

    /**
     * /game/barrage_list: what other players did lately, as the answer pages scroll it: levels
     * passed near the player's and the fund withdrawal the player is offered.
     */
    private JsonObject barrageList() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < RANK_NAMES.length; i++) {
            list.add(i % 2 == 0
                    ? RANK_NAMES[i] + " 闯过了第" + (server.level + i / 2) + "关"
                    : RANK_NAMES[i] + " 刚刚提现了" + StubServer.yuan(server.fundExtractAmount) + "元");
        }
        JsonObject data = new JsonObject();
        data.add("barrage_list", list);
        return data;
    }

    /** The game's part of /user/info; a PK result not seen yet goes in game_info.pvp_finish_info. */
    void addUserInfo(JsonObject data) {
        pvpTick();
        data.addProperty("guide_status", server.guideStatus);
        data.addProperty("auto_submit", server.autoSubmit);
        data.addProperty("content_type", server.contentType);
        data.addProperty("bg_id", server.bgId);
        data.addProperty("day_speed_extract_count", server.speedExtractCount);
        data.add("user_level_info", userLevelInfo());
        if (pvpResult != null) {
            JsonObject gameInfo = new JsonObject();
            gameInfo.add("pvp_finish_info", pvpResult);
            data.add("game_info", gameInfo);
            pvpResult = null;
        }
    }

    /** GET /media/NAME.wav (a tone of CLIP_MILLIS, its pitch by name) or /media/NAME.png (a colour by name). */
    void serveMedia(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] bytes = null;
        String type = null;
        if (name.endsWith(".wav")) {
            bytes = wav(name);
            type = "audio/wav";
        } else if (name.endsWith(".png")) {
            bytes = png(name);
            type = "image/png";
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 8-bit mono PCM WAV: a tone fading in and out. */
    private static byte[] wav(String name) {
        int samples = CLIP_RATE * CLIP_MILLIS / 1000;
        double hz = 220 * Math.pow(2, Math.floorMod(name.hashCode(), 12) / 12.0);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples);
        wav.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        wav.putShort((short) 1).putShort((short) 1).putInt(CLIP_RATE).putInt(CLIP_RATE);
        wav.putShort((short) 1).putShort((short) 8);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) {
            double fade = Math.min(1, Math.min(i, samples - i) / (CLIP_RATE * 0.05));
            wav.put((byte) (128 + 90 * fade * Math.sin(2 * Math.PI * hz * i / CLIP_RATE)));
        }
        return wav.array();
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
