/*
 * Shows a list of game levels from TopProgressEntity items and picks each row's look from its
 * current_status. Finished rows get a finished background and no text. Unfinished rows show the
 * level number with a shared pop-in animation, and only the first unfinished row also gets a
 * highlighted background and an endlessly rotating light. Each holder keeps its rotation animator,
 * so each bind cancels the old one before it decides the row's look again.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TopGameItemBinding;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;

import java.util.List;

public class TopGameAdapter extends RecyclerView.Adapter<TopGameAdapter.ViewHolder> {

    private Context mContext;
    private List<TopProgressEntity> mList;

    private OnItemClickListener onItemClickListener;

    /**
     * Loaded once in the constructor and started on the label of every unfinished row;
     * setFillAfter keeps its end state when it finishes instead of snapping back.
     */
    private Animation popInAnimation;

    public TopGameAdapter(Context context, List<TopProgressEntity> list) {
        super();
        this.mContext = context;
        this.mList = list;
        this.popInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.poo_animation);
        this.popInAnimation.setFillAfter(true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TopGameItemBinding binding = TopGameItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopProgressEntity level = mList.get(position);
        // A recycled holder may still turn the light of the highlighted row it showed before.
        if (holder.lightAnimator != null) {
            holder.lightAnimator.cancel();
            holder.lightAnimator = null;
        }
        // Only a status of exactly 0 counts as unfinished; any other value takes the finished
        // branch.
        if (level.getCurrent_status() == 0) {
            holder.binding.tvGameLevel.setText(level.getGame_main() + "关");
            holder.binding.tvAllWith.setVisibility(View.VISIBLE);
            holder.binding.tvAllWith.startAnimation(popInAnimation);

            // Hidden up front so that only the row chosen below shows the light, even on a holder
            // that was highlighted before it was recycled.
            holder.binding.ivLight.setVisibility(View.GONE);
            // This branch runs only for an unfinished row, so the list holds at least one and the
            // index is real; for statuses 1, 1, 0, 0 it is 2, so row 2 is highlighted and row 3 is
            // gray. The scan repeats on every such bind, taking time linear in the list size.
            if (position == firstUnfinishedIndex()) {
                holder.binding.ivBg.setImageResource(R.drawable.top_game_ing_icon);
                holder.binding.ivLight.setVisibility(View.VISIBLE);
                // One full turn every 3000 ms, restarted forever, until the holder is bound again.
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.binding.ivLight, "rotation", 0, 360);
                animator.setDuration(3000); // 设置动画持续时间为3秒
                animator.setInterpolator(new LinearInterpolator()); // 设置动画插值器为线性插值器
                animator.setRepeatCount(ValueAnimator.INFINITE); // 设置重复次数为无限
                animator.setRepeatMode(ValueAnimator.RESTART); // 设置重复模式为重新开始
                animator.start();
                holder.lightAnimator = animator;
                // 设置字体颜色
                holder.binding.tvGameLevel.setTextColor(Color.parseColor("#FFF600"));
                holder.binding.tvGameLevel.textView.setTextColor(Color.parseColor("#004B12"));
            } else {
                holder.binding.ivBg.setImageResource(R.drawable.top_game_gray_icon);
                // 设置字体颜色
                holder.binding.tvGameLevel.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.tvGameLevel.textView.setTextColor(Color.parseColor("#525252"));
            }
        } else {
            holder.binding.ivBg.setImageResource(R.drawable.top_game_finish_icon);
            holder.binding.tvGameLevel.setText("");
            holder.binding.ivLight.setVisibility(View.GONE);
            holder.binding.tvAllWith.setVisibility(View.GONE);
            // clearAnimation stops the shared pop-in on a recycled holder that last showed an
            // unfinished row.
            holder.binding.tvAllWith.clearAnimation();
        }
    }

    /**
     * Returns the index of the first status-0 item, or 0 when there is none, including for an
     * empty list.
     */
    private int firstUnfinishedIndex() {
        for (int i = 0; i < mList.size(); i++) {
            TopProgressEntity level = mList.get(i);
            if (level.getCurrent_status() == 0) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TopGameItemBinding binding;
        /**
         * Null whenever the holder is not showing the highlighted row.
         */
        private ObjectAnimator lightAnimator;

        public ViewHolder(@NonNull View itemView, TopGameItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
    }
}
