package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/get_question: the question to play now and the dialog flags that go with it. The
 * reply's code is read from the raw JSON by the caller, so only data is mapped here. Serializable
 * like the other entities, with every nested bean Serializable too.
 */
public class GetQuestionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private GameInfoBean game_info;
        private DialogInfoBean dialog_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        /**
         * Null when the reply has no dialog_info object.
         */
        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public static class GameInfoBean implements Serializable {

            private String question_id;
            private ThisQuestionBean this_question;
            /**
             * The question after this one, in the same shape; null when the server sends none.
             */
            private ThisQuestionBean next_question;

            public String getQuestion_id() {
                return question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public ThisQuestionBean getNext_question() {
                return next_question;
            }

            public static class ThisQuestionBean implements Serializable {

                /**
                 * Sent back with the answer as vid.
                 */
                private String subject_id;
                /**
                 * The clip played while the question is shown.
                 */
                private String play_url;
                private GameDataBean game_data;

                public String getSubject_id() {
                    return subject_id;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public static class GameDataBean implements Serializable {

                    private String question;
                    /**
                     * The two answers in the order they are shown.
                     */
                    private List<AnswerBean> answer;

                    public String getQuestion() {
                        return question;
                    }

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public static class AnswerBean implements Serializable {

                        private String answer_name;
                        /**
                         * 1 for the right answer, 0 for the wrong one. An int, because the page
                         * keeps it as a view tag and reads it back with (int).
                         */
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }
        }

        public static class DialogInfoBean implements Serializable {

            /**
             * True when an ad must be watched after this question; the page then marks the right
             * answer.
             */
            private boolean show_force_video;

            public boolean getShow_force_video() {
                return show_force_video;
            }
        }
    }
}
