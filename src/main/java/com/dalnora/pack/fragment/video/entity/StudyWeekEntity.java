package com.dalnora.pack.fragment.video.entity;

import android.content.Context;

import com.appbox.baseutils.SpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One week of the song-study plan. The plan ships as the asset study_plan.json; the marks the
 * player sets (isStudy, 1 = studied) are kept in SpUtils and laid over it on every load.
 */
public class StudyWeekEntity {

    private int id;
    private List<SongBean> details;

    /** The whole plan, one entry per week, with the kept marks applied. */
    public static List<StudyWeekEntity> loadPlan(Context context) {
        List<StudyWeekEntity> plan;
        try (Reader reader = new InputStreamReader(context.getAssets().open("study_plan.json"), StandardCharsets.UTF_8)) {
            plan = new Gson().fromJson(reader, new TypeToken<List<StudyWeekEntity>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("study_plan.json", e);
        }
        for (StudyWeekEntity entry : plan) {
            List<SongBean> songs = entry.getDetails();
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).isStudy = SpUtils.getInt(studyKey(entry.id, i), songs.get(i).isStudy);
            }
        }
        return plan;
    }

    /** Keeps the mark of song index of week id. */
    public static void saveStudy(int id, int index, int isStudy) {
        SpUtils.putInt(studyKey(id, index), isStudy);
    }

    private static String studyKey(int id, int index) {
        return "key_study_" + id + "_" + index;
    }

    public int getId() {
        return id;
    }

    public List<SongBean> getDetails() {
        if (details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    /** One song of the week. */
    public static class SongBean {
        private String title;
        private String creator;
        private String detail;
        private String trans;
        private int isStudy;

        public String getTitle() {
            return title;
        }

        public String getCreator() {
            return creator;
        }

        public String getDetail() {
            return detail;
        }

        public String getTrans() {
            return trans;
        }

        public int getIsStudy() {
            return isStudy;
        }

        public void setIsStudy(int isStudy) {
            this.isStudy = isStudy;
        }
    }
}
