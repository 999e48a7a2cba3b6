/*
 * onCreate takes the week id from the intent, picks that week's song list from the loaded plan,
 * wires the five clickable views, and draws the first song. Every click goes through onClick,
 * which changes index or the shown song's mark and then redraws with show(). A mark is written
 * both to the in-memory song and through StudyWeekEntity.saveStudy, keyed by week id and song
 * position.
 */
package com.dalnora.pack.fragment.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalnora.pack.databinding.ReviewTab2ActivityBinding;
import com.dalnora.pack.fragment.video.entity.StudyWeekEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One week of the song-study plan, opened by Tab2Adapter with the week's id under "type". Shows
 * the week's songs one at a time; left and right move, study / not study mark the shown song and
 * keep the mark, so the plan list reads it when it is shown again.
 */
public class ReviewTab2Activity extends Activity implements View.OnClickListener {

    private ReviewTab2ActivityBinding binding;
    /**
     * The id comes from the "type" extra and defaults to 0 when the extra is absent.
     */
    private int weekId;
    /**
     * The list starts empty, so show and onClick still work when no plan entry matches weekId.
     */
    private List<StudyWeekEntity.SongBean> songs = new ArrayList<>();
    /**
     * This is the zero-based position of the shown song. The bounds checks in onClick keep it
     * between 0 and size-1.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReviewTab2ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weekId = getIntent().getIntExtra("type", 0);
        // The loop does not break, so if several entries share the id, the last one wins.
        for (StudyWeekEntity entry : StudyWeekEntity.loadPlan(this)) {
            if (entry.getId() == weekId) {
                // songs refers to the list returned by getDetails, so setIsStudy in onClick
                // changes those song objects.
                songs = entry.getDetails();
            }
        }
        binding.btnPersonalSettingsBack.setOnClickListener(this);
        binding.imgLeft.setOnClickListener(this);
        binding.imgRight.setOnClickListener(this);
        binding.layStudy.setOnClickListener(this);
        binding.layNotStudy.setOnClickListener(this);
        show();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnPersonalSettingsBack) {
            finish();
            return;
        }
        // Left at the first song or right at the last one changes nothing, but the view is still
        // redrawn.
        if (v == binding.imgLeft && index > 0) {
            index--;
        } else if (v == binding.imgRight && index < songs.size() - 1) {
            index++;
        } else if ((v == binding.layStudy || v == binding.layNotStudy) && !songs.isEmpty()) {
            int isStudy = v == binding.layStudy ? 1 : 0;
            songs.get(index).setIsStudy(isStudy);
            // The saved key is the week id plus the position, so it depends on the songs keeping
            // their order.
            StudyWeekEntity.saveStudy(weekId, index, isStudy);
        }
        // The view is redrawn after every click except back, including clicks that changed
        // nothing.
        show();
    }

    private void show() {
        // The counter is one-based. Index 2 of 5 songs shows "3/5", and an empty list shows "0/0"
        // and leaves the song views unset.
        binding.tvProgress.setText((songs.isEmpty() ? 0 : index + 1) + "/" + songs.size());
        if (songs.isEmpty()) {
            return;
        }
        StudyWeekEntity.SongBean song = songs.get(index);
        binding.tvTitle.setText(song.getTitle());
        binding.tvCreator.setText(song.getCreator());
        binding.tvDetail.setText(song.getDetail());
        binding.tvTans.setText(song.getTrans());
        // A mark of 1 selects study, and any other value selects not study, so exactly one of the
        // two is selected.
        binding.layStudy.setSelected(song.getIsStudy() == 1);
        binding.layNotStudy.setSelected(song.getIsStudy() != 1);
    }
}
