/*
 * Lists study weeks in a RecyclerView, one row per StudyWeekEntity in the order given. Each bind
 * builds a title from the 1-based row position, counts the week's songs marked studied to pick a
 * completed or unfinished label, and sets a click that opens ReviewTab2Activity with the week's
 * id. The list is read on every bind, so edits to it appear only after the caller notifies the
 * adapter.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.ReviewTab2Activity;
import com.dalnora.pack.fragment.video.entity.StudyWeekEntity;
import com.dalnora.pack.utils.WeekUtils;

import java.util.List;

public class Tab2Adapter extends RecyclerView.Adapter<Tab2Adapter.ViewHolder> {

    private List<StudyWeekEntity> weeks;
    private Context context;

    public Tab2Adapter(Context context, List<StudyWeekEntity> weeks) {
        this.context = context;
        this.weeks = weeks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudyWeekEntity data = weeks.get(position);
        // Position is zero-based, so row 0 passes 1 to WeekUtils.formatWeek and the third row
        // passes 3.
        holder.tv_title.setText("第" + WeekUtils.formatWeek(position + 1) + "周学习歌曲计划");
        int studiedCount = 0;
        for (StudyWeekEntity.SongBean song : data.getDetails()) {
            // Only an isStudy of exactly 1 counts; 0, 2 or any other value leaves the song
            // unstudied.
            if (song.getIsStudy() == 1) studiedCount++;
        }
        // A week with an empty details list gives 0 == 0 and shows as completed.
        if (studiedCount == data.getDetails().size()) {
            holder.tv_status.setText("已完成");
        } else {
            holder.tv_status.setText("未完成");
        }
        // Set anew on each bind, replacing the listener for the item this recycled holder showed
        // before, so a tap opens the week now on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ReviewTab2Activity.class);
                // The week id travels under the extra key "type", so the receiving activity must
                // read it with that same key.
                intent.putExtra("type", data.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return weeks == null ? 0 : weeks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_title, tv_progress, tv_status;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_status = view.findViewById(R.id.tv_status);
            tv_progress = view.findViewById(R.id.tv_progress);
        }
    }
}
