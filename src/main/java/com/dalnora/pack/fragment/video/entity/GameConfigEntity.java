/*
 * Holds a game-configuration response as plain mutable beans: the outer object carries code, ecp,
 * message and a DataBean, and DataBean holds four int settings, one string, a list of
 * BgImgCfgBean, a list of integers and one VerseStaticInfoBean. Every field in the four classes is
 * private, with one public getter and one setter that read or write it directly, with no
 * validation, defaults, copying or derived values. Callers handle unset values themselves: int
 * fields read as 0, while strings, lists and nested beans read as null.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope: code and message describe the result, and data carries the game
 * configuration. Every nested bean must be Serializable too, or writing it throws
 * NotSerializableException. No serialVersionUID is declared, so Java derives one from the class
 * structure; adding or removing a field makes earlier serialized copies unreadable.
 */
public class GameConfigEntity implements Serializable {

    /**
     * Fields keep the snake_case spelling of the payload keys. Gson maps them by field name, so
     * renaming one leaves it at its default without any error.
     */
    private int code;
    /**
     * Null when the response carries no data object, so a chained call such as
     * getData().getVerse_static_info() needs a null check at each step.
     */
    private DataBean data;
    /**
     * A bare int with no behaviour attached here; an unset value and a real 0 look the same.
     */
    private int ecp;
    private String message;

    /**
     * Returns the raw status number; nothing in this class says which values mean success, so that
     * test belongs to the caller.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean itself, so changes made through the returned object alter this
     * response too.
     */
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
     * Declared static so it can be created without an enclosing GameConfigEntity and is serialized
     * without a hidden reference to one; the same holds for the two beans nested inside it.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored as text even if it holds a number; any numeric use needs parsing by the caller,
         * which must handle null and NumberFormatException.
         */
        private String ad_pass_dec;
        /**
         * The int settings here hold at most 2147483647, and the class attaches no unit or range
         * to them, so each caller interprets the value on its own.
         */
        private int auto_submit_clock;
        private int speed_extract_fund;
        /**
         * Elements keep the order they were set in; an empty list and a null field are different
         * states, and callers should check for both.
         */
        private List<BgImgCfgBean> bg_img_cfg;
        /**
         * Elements are boxed Integer values, so a null element throws NullPointerException when
         * unboxed into an int, for example in for (int v : list). Java serialization of this list
         * and of bg_img_cfg works only when the stored list object is itself Serializable, since
         * the List type does not require it.
         */
        private List<Integer> chat_group_cd_list;
        private int lucky_cd_ts;
        private int sill_day_process;
        private VerseStaticInfoBean verse_static_info;

        public String getAd_pass_dec() {
            return ad_pass_dec;
        }

        public void setAd_pass_dec(String ad_pass_dec) {
            this.ad_pass_dec = ad_pass_dec;
        }

        public int getAuto_submit_clock() {
            return auto_submit_clock;
        }

        public void setAuto_submit_clock(int auto_submit_clock) {
            this.auto_submit_clock = auto_submit_clock;
        }

        public int getSpeed_extract_fund() {
            return speed_extract_fund;
        }

        public void setSpeed_extract_fund(int speed_extract_fund) {
            this.speed_extract_fund = speed_extract_fund;
        }

        public List<BgImgCfgBean> getBg_img_cfg() {
            return bg_img_cfg;
        }

        /**
         * Stores the given list reference as is, so later edits to the caller's list show up here,
         * and edits made here show up in the caller's list.
         */
        public void setBg_img_cfg(List<BgImgCfgBean> bg_img_cfg) {
            this.bg_img_cfg = bg_img_cfg;
        }

        public List<Integer> getChat_group_cd_list() {
            return chat_group_cd_list;
        }

        public void setChat_group_cd_list(List<Integer> chat_group_cd_list) {
            this.chat_group_cd_list = chat_group_cd_list;
        }

        public int getLucky_cd_ts() {
            return lucky_cd_ts;
        }

        public void setLucky_cd_ts(int lucky_cd_ts) {
            this.lucky_cd_ts = lucky_cd_ts;
        }

        public int getSill_day_process() {
            return sill_day_process;
        }

        public void setSill_day_process(int sill_day_process) {
            this.sill_day_process = sill_day_process;
        }

        /**
         * Returns the single nested bean, or null when it was never set; unlike the two lists,
         * there is only one per response.
         */
        public VerseStaticInfoBean getVerse_static_info() {
            return verse_static_info;
        }

        public void setVerse_static_info(VerseStaticInfoBean verse_static_info) {
            this.verse_static_info = verse_static_info;
        }

        /**
         * All six fields are strings, including bg_id and need_game_level, so identifiers must be
         * compared with equals rather than ==, and level numbers must be parsed before any numeric
         * comparison.
         */
        public static class BgImgCfgBean implements Serializable {

            private String bg;
            private String bg_id;
            private String description;
            private String head;
            private String name;
            private String need_game_level;

            public String getBg() {
                return bg;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public String getBg_id() {
                return bg_id;
            }

            public void setBg_id(String bg_id) {
                this.bg_id = bg_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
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

            /**
             * Returned as text; comparing two levels as strings gives the wrong order for numbers
             * of different length, for example "10".compareTo("9") is negative, so parse with
             * Integer.parseInt before comparing.
             */
            public String getNeed_game_level() {
                return need_game_level;
            }

            public void setNeed_game_level(String need_game_level) {
                this.need_game_level = need_game_level;
            }
        }

        /**
         * Holds 27 fields, one int and 26 strings, with no way to look a field up by key; a caller
         * that picks a text by name or number must map it to the matching getter itself.
         */
        public static class VerseStaticInfoBean implements Serializable {

            /**
             * Reads 0 when unset, which cannot be told apart from an id of 0.
             */
            private int current_verse_id;
            private String verse_come_on;
            private String verse_double;
            private String verse_double_next_reward;
            private String verse_enter_task;
            private String verse_extract_pre;
            private String verse_fail;
            /**
             * Numbered variants are separate fields rather than a list: verse_fail and
             * verse_fail_1 here, and verse_right through verse_right_5 below make six more, so
             * choosing one by number needs an explicit switch or map in the caller.
             */
            private String verse_fail_1;
            private String verse_new_come_on;
            private String verse_new_redpackage;
            private String verse_new_right;
            private String verse_new_withdraw;
            private String verse_new_withdraw_succeed;
            private String verse_relive;
            private String verse_relive_next_reward;
            private String verse_right;
            private String verse_right_1;
            private String verse_right_2;
            private String verse_right_3;
            private String verse_right_4;
            private String verse_right_5;
            /**
             * verse_right_force and verse_right_force_1 are likewise two separate fields, read and
             * written independently.
             */
            private String verse_right_force;
            private String verse_right_force_1;
            private String verse_right_next_reward;
            private String verse_task_unable;
            private String verse_turntable_unable;
            private String verse_wait;

            public int getCurrent_verse_id() {
                return current_verse_id;
            }

            public void setCurrent_verse_id(int current_verse_id) {
                this.current_verse_id = current_verse_id;
            }

            public String getVerse_come_on() {
                return verse_come_on;
            }

            /**
             * Like every setter in these beans, it stores the argument with no null or empty
             * check, so passing null clears the text.
             */
            public void setVerse_come_on(String verse_come_on) {
                this.verse_come_on = verse_come_on;
            }

            public String getVerse_double() {
                return verse_double;
            }

            public void setVerse_double(String verse_double) {
                this.verse_double = verse_double;
            }

            public String getVerse_double_next_reward() {
                return verse_double_next_reward;
            }

            public void setVerse_double_next_reward(String verse_double_next_reward) {
                this.verse_double_next_reward = verse_double_next_reward;
            }

            public String getVerse_enter_task() {
                return verse_enter_task;
            }

            public void setVerse_enter_task(String verse_enter_task) {
                this.verse_enter_task = verse_enter_task;
            }

            public String getVerse_extract_pre() {
                return verse_extract_pre;
            }

            public void setVerse_extract_pre(String verse_extract_pre) {
                this.verse_extract_pre = verse_extract_pre;
            }

            public String getVerse_fail() {
                return verse_fail;
            }

            public void setVerse_fail(String verse_fail) {
                this.verse_fail = verse_fail;
            }

            public String getVerse_fail_1() {
                return verse_fail_1;
            }

            public void setVerse_fail_1(String verse_fail_1) {
                this.verse_fail_1 = verse_fail_1;
            }

            public String getVerse_new_come_on() {
                return verse_new_come_on;
            }

            public void setVerse_new_come_on(String verse_new_come_on) {
                this.verse_new_come_on = verse_new_come_on;
            }

            public String getVerse_new_redpackage() {
                return verse_new_redpackage;
            }

            public void setVerse_new_redpackage(String verse_new_redpackage) {
                this.verse_new_redpackage = verse_new_redpackage;
            }

            public String getVerse_new_right() {
                return verse_new_right;
            }

            public void setVerse_new_right(String verse_new_right) {
                this.verse_new_right = verse_new_right;
            }

            public String getVerse_new_withdraw() {
                return verse_new_withdraw;
            }

            public void setVerse_new_withdraw(String verse_new_withdraw) {
                this.verse_new_withdraw = verse_new_withdraw;
            }

            public String getVerse_new_withdraw_succeed() {
                return verse_new_withdraw_succeed;
            }

            public void setVerse_new_withdraw_succeed(String verse_new_withdraw_succeed) {
                this.verse_new_withdraw_succeed = verse_new_withdraw_succeed;
            }

            public String getVerse_relive() {
                return verse_relive;
            }

            public void setVerse_relive(String verse_relive) {
                this.verse_relive = verse_relive;
            }

            public String getVerse_relive_next_reward() {
                return verse_relive_next_reward;
            }

            public void setVerse_relive_next_reward(String verse_relive_next_reward) {
                this.verse_relive_next_reward = verse_relive_next_reward;
            }

            public String getVerse_right() {
                return verse_right;
            }

            public void setVerse_right(String verse_right) {
                this.verse_right = verse_right;
            }

            public String getVerse_right_1() {
                return verse_right_1;
            }

            public void setVerse_right_1(String verse_right_1) {
                this.verse_right_1 = verse_right_1;
            }

            public String getVerse_right_2() {
                return verse_right_2;
            }

            public void setVerse_right_2(String verse_right_2) {
                this.verse_right_2 = verse_right_2;
            }

            public String getVerse_right_3() {
                return verse_right_3;
            }

            public void setVerse_right_3(String verse_right_3) {
                this.verse_right_3 = verse_right_3;
            }

            public String getVerse_right_4() {
                return verse_right_4;
            }

            public void setVerse_right_4(String verse_right_4) {
                this.verse_right_4 = verse_right_4;
            }

            public String getVerse_right_5() {
                return verse_right_5;
            }

            public void setVerse_right_5(String verse_right_5) {
                this.verse_right_5 = verse_right_5;
            }

            public String getVerse_right_force() {
                return verse_right_force;
            }

            public void setVerse_right_force(String verse_right_force) {
                this.verse_right_force = verse_right_force;
            }

            public String getVerse_right_force_1() {
                return verse_right_force_1;
            }

            public void setVerse_right_force_1(String verse_right_force_1) {
                this.verse_right_force_1 = verse_right_force_1;
            }

            public String getVerse_right_next_reward() {
                return verse_right_next_reward;
            }

            public void setVerse_right_next_reward(String verse_right_next_reward) {
                this.verse_right_next_reward = verse_right_next_reward;
            }

            public String getVerse_task_unable() {
                return verse_task_unable;
            }

            public void setVerse_task_unable(String verse_task_unable) {
                this.verse_task_unable = verse_task_unable;
            }

            public String getVerse_turntable_unable() {
                return verse_turntable_unable;
            }

            public void setVerse_turntable_unable(String verse_turntable_unable) {
                this.verse_turntable_unable = verse_turntable_unable;
            }

            /**
             * Each text getter returns the stored String directly, and null when the field was
             * never set, so display code should supply its own fallback text.
             */
            public String getVerse_wait() {
                return verse_wait;
            }

            public void setVerse_wait(String verse_wait) {
                this.verse_wait = verse_wait;
            }
        }
    }
}
