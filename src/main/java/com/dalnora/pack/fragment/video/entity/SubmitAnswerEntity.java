/*
 * Holds the parsed reply to an answer submission: a top-level code, message and ecp value, plus a
 * DataBean tree whose nested beans group the result values. Every class here only stores values
 * behind plain getters and setters. No validation or defaulting happens here, so every null or
 * range check falls to the caller. All types implement Serializable, so the whole tree can be
 * written out and read back through Java serialization as one object graph. Fields use snake_case
 * names, and name-based mapping such as Gson's default pairs each field with the key of the same
 * name, so renaming a field alone leaves it at its default.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable only works for the whole graph because every nested type reachable from these
 * fields is also Serializable. A new nested type that isn't would make writing the object throw
 * NotSerializableException.
 */
public class SubmitAnswerEntity implements Serializable {

    /**
     * Primitive int, so a reply without this key leaves 0, which cannot be told apart from a sent
     * 0.
     */
    private int code;
    /**
     * Gson fills this from the reply's data object; it stays null when the reply has none, so check
     * it before reading any result.
     */
    private DataBean data;
    /**
     * Same rule as code: a primitive that stays 0 when its key is absent.
     */
    private int ecp;
    /**
     * Null when absent, so guard before calling string methods on it.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested, so it can be created without an outer SubmitAnswerEntity instance, which
     * reflection-based parsers need.
     */
    public static class DataBean implements Serializable {

        /*牌子解锁图片id*/
        private String bg_unlock_id;

        /**
         * The int and double fields below default to 0 and 0.0 when their keys are missing, so a
         * zero may mean either sent as zero or not sent at all.
         */
        private int finish_fund;
        private int show_video_count;
        private double question_reward;
        private double cash_balance;
        /**
         * Boxed Boolean, unlike the primitive flags after it: it can be null, true or false, so a
         * missing key stays distinguishable from false.
         */
        private Boolean finish_game;
        /**
         * Primitive flags default to false when absent, so a missing key reads the same as an
         * explicit false.
         */
        private boolean pop_pvp_start;
        private boolean pop_turntable;
        private boolean pop_v3_1_fund_info;
        private int game_score;
        private int game_level;
        private PvpFinishInfo pvp_finish_info;
        /**
         * Null when the key is absent and empty when an empty array is sent, so iterate only after
         * a null check.
         */
        private List<RankInfoBean> pvp_rank_info;
        private CashExtractUpInfoBean cash_extract_up_info;
        private BubbleInfoBean bubble_info;
        private FinishRewardInfoBean finish_reward_info;
        private LuckyRewardInfoBean lucky_reward_info;

        /**
         * Null unless the reply carries this object; inside it, is_right then defaults to false
         * and total_correct to 0 for missing keys.
         */
        private GameInfoBean game_info;

        private UserLevelInfoBean user_level_info;
        /**
         * Mapped to a class with no fields, so only whether the object was present (non-null)
         * survives parsing and its contents are dropped.
         */
        private NoticeMsgBean notice_msg;
        /**
         * Boxed like finish_game, so it may be null.
         */
        private Boolean force_video;
        private Boolean pop_lucky;

        public double getCash_balance() {
            return cash_balance;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public boolean isPop_turntable() {
            return pop_turntable;
        }

        public void setPop_turntable(boolean pop_turntable) {
            this.pop_turntable = pop_turntable;
        }

        public boolean isPop_v3_1_fund_info() {
            return pop_v3_1_fund_info;
        }

        public void setPop_v3_1_fund_info(boolean pop_v3_1_fund_info) {
            this.pop_v3_1_fund_info = pop_v3_1_fund_info;
        }

        public String getBg_unlock_id() {
            return bg_unlock_id;
        }

        public void setBg_unlock_id(String bg_unlock_id) {
            this.bg_unlock_id = bg_unlock_id;
        }

        public List<RankInfoBean> getPvp_rank_info() {
            return pvp_rank_info;
        }

        public void setPvp_rank_info(List<RankInfoBean> pvp_rank_info) {
            this.pvp_rank_info = pvp_rank_info;
        }

        public boolean isPop_pvp_start() {
            return pop_pvp_start;
        }

        public void setPop_pvp_start(boolean pop_pvp_start) {
            this.pop_pvp_start = pop_pvp_start;
        }

        public PvpFinishInfo getPvp_finish_info() {
            return pvp_finish_info;
        }

        public void setPvp_finish_info(PvpFinishInfo pvp_finish_info) {
            this.pvp_finish_info = pvp_finish_info;
        }

        public int getShow_video_count() {
            return show_video_count;
        }

        public void setShow_video_count(int show_video_count) {
            this.show_video_count = show_video_count;
        }

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public void setFinish_reward_info(FinishRewardInfoBean finish_reward_info) {
            this.finish_reward_info = finish_reward_info;
        }

        public BubbleInfoBean getBubble_info() {
            return bubble_info;
        }

        public void setBubble_info(BubbleInfoBean bubble_info) {
            this.bubble_info = bubble_info;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public void setCash_extract_up_info(CashExtractUpInfoBean cash_extract_up_info) {
            this.cash_extract_up_info = cash_extract_up_info;
        }

        public int getFinish_fund() {
            return finish_fund;
        }

        public void setFinish_fund(int finish_fund) {
            this.finish_fund = finish_fund;
        }

        /**
         * Returns the boxed value as is. Assigning it to a boolean or testing it directly in an if
         * unboxes it and throws NullPointerException when it is null, so compare with
         * Boolean.TRUE.equals instead.
         */
        public Boolean getFinish_game() {
            return finish_game;
        }

        public void setFinish_game(Boolean finish_game) {
            this.finish_game = finish_game;
        }

        /**
         * Same null rule as getFinish_game: a missing key returns null, not false.
         */
        public Boolean getForce_video() {
            return force_video;
        }

        public void setForce_video(Boolean force_video) {
            this.force_video = force_video;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public int getGame_level() {
            return game_level;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        public int getGame_score() {
            return game_score;
        }

        public void setGame_score(int game_score) {
            this.game_score = game_score;
        }

        public NoticeMsgBean getNotice_msg() {
            return notice_msg;
        }

        public void setNotice_msg(NoticeMsgBean notice_msg) {
            this.notice_msg = notice_msg;
        }

        /**
         * May return null, and unboxing a null here throws.
         */
        public Boolean getPop_lucky() {
            return pop_lucky;
        }

        public void setPop_lucky(Boolean pop_lucky) {
            this.pop_lucky = pop_lucky;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public void setQuestion_reward(double question_reward) {
            this.question_reward = question_reward;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public void setLucky_reward_info(LuckyRewardInfoBean lucky_reward_info) {
            this.lucky_reward_info = lucky_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public void setUser_level_info(UserLevelInfoBean user_level_info) {
            this.user_level_info = user_level_info;
        }

        /**
         * Carries its own rank_info list of the same RankInfoBean type as the outer pvp_rank_info,
         * so the two lists can differ and are read separately.
         */
        public static class PvpFinishInfo implements Serializable {

            private int game_level;
            /**
             * Held as int, so it only has room for values up to Integer.MAX_VALUE; widen the type
             * before storing larger numbers here.
             */
            private int game_time_ts;
            private int rank;
            private double cash;
            private List<RankInfoBean> rank_info;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public int getGame_level() {
                return game_level;
            }

            public void setGame_level(int game_level) {
                this.game_level = game_level;
            }

            public int getGame_time_ts() {
                return game_time_ts;
            }

            public void setGame_time_ts(int game_time_ts) {
                this.game_time_ts = game_time_ts;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public List<RankInfoBean> getRank_info() {
                return rank_info;
            }

            public void setRank_info(List<RankInfoBean> rank_info) {
                this.rank_info = rank_info;
            }

        }

        /**
         * Row type shared by pvp_rank_info and PvpFinishInfo.rank_info. Each field is optional and
         * takes its type's default when missing.
         */
        public static class RankInfoBean implements Serializable {

            /**
             * Boxed, so null when absent; Boolean.TRUE.equals(getCurrent_user()) picks a row out
             * without risking an unboxing NullPointerException.
             */
            private Boolean current_user;
            private int game_level;
            private int game_time_ts;
            private String head;
            private String name;
            private String user_id;
            private int need_game_level;

            public int getNeed_game_level() {
                return need_game_level;
            }

            public void setNeed_game_level(int need_game_level) {
                this.need_game_level = need_game_level;
            }

            public Boolean getCurrent_user() {
                return current_user;
            }

            public void setCurrent_user(Boolean current_user) {
                this.current_user = current_user;
            }

            public int getGame_level() {
                return game_level;
            }

            public void setGame_level(int game_level) {
                this.game_level = game_level;
            }

            public int getGame_time_ts() {
                return game_time_ts;
            }

            public void setGame_time_ts(int game_time_ts) {
                this.game_time_ts = game_time_ts;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

        }

        /**
         * Four numeric values with no link enforced between them. schedule is not derived from
         * value and limit here, so it holds only what was sent.
         */
        public static class UserLevelInfoBean implements Serializable {
            private int limit;
            private int value;
            private int level;
            private double schedule;

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getSchedule() {
                return schedule;
            }

            public void setSchedule(double schedule) {
                this.schedule = schedule;
            }
        }

        /**
         * All three amounts are doubles that default to 0.0 when missing.
         */
        public static class FinishRewardInfoBean implements Serializable {
            private double fund;
            private double cash;
            private double ad_fund;

            public double getAd_fund() {
                return ad_fund;
            }

            public void setAd_fund(double ad_fund) {
                this.ad_fund = ad_fund;
            }

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        /**
         * Same fund and cash pair as FinishRewardInfoBean but without ad_fund. The two are
         * separate types, so one cannot be passed where the other is expected.
         */
        public static class LuckyRewardInfoBean implements Serializable {
            private double fund;
            private double cash;

            public double getCash() {
                return cash;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public double getFund() {
                return fund;
            }

            public void setFund(double fund) {
                this.fund = fund;
            }
        }

        /**
         * Primitive fields, so a missing is_right reads as false and a missing total_correct as 0.
         */
        public static class GameInfoBean implements Serializable {

            private boolean is_right;
            private int total_correct;

            /**
             * Named is_right() rather than isIs_right(), so JavaBeans introspection does not see
             * it as a property getter. Field-based mapping such as Gson's is unaffected because it
             * reads the field directly.
             */
            public boolean is_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }

        /**
         * Has no fields, so an instance carries no data; only its presence or absence matters to
         * callers of getNotice_msg.
         */
        public static class NoticeMsgBean implements Serializable {

        }

        /**
         * Holds two title and rate pairs side by side. Nothing here checks that both pairs are
         * filled, so each field can be null or 0.0 independently.
         */
        public static class CashExtractUpInfoBean implements Serializable {
            private String old_title;
            private String new_title;
            private double old_rate;
            private double new_rate;

            public String getOld_title() {
                return old_title;
            }

            public void setOld_title(String old_title) {
                this.old_title = old_title;
            }

            public String getNew_title() {
                return new_title;
            }

            public void setNew_title(String new_title) {
                this.new_title = new_title;
            }

            public double getOld_rate() {
                return old_rate;
            }

            public void setOld_rate(double old_rate) {
                this.old_rate = old_rate;
            }

            public double getNew_rate() {
                return new_rate;
            }

            public void setNew_rate(double new_rate) {
                this.new_rate = new_rate;
            }
        }

        /**
         * Wraps a single extract list, which is null when the key is missing.
         */
        public static class BubbleInfoBean implements Serializable {
            private List<ExtractBean> extract;

            public List<ExtractBean> getExtract() {
                return extract;
            }

            public void setExtract(List<ExtractBean> extract) {
                this.extract = extract;
            }

            /**
             * Two strings kept exactly as received; no set of allowed dec_type values is enforced
             * here.
             */
            public static class ExtractBean implements Serializable {

                private String dec;
                private String dec_type;

                public String getDec() {
                    return dec;
                }

                public void setDec(String dec) {
                    this.dec = dec;
                }

                public String getDec_type() {
                    return dec_type;
                }

                public void setDec_type(String dec_type) {
                    this.dec_type = dec_type;
                }
            }
        }
    }
}
