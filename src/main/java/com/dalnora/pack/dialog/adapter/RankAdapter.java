/*
 * Each leaderboard row is bound straight from the caller's list, which is kept without copying.
 * The place comes from the entry's own rank field, not from its position in the list.
 */
package com.dalnora.pack.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.databinding.RankItemBinding;
import com.dalnora.pack.fragment.video.entity.RankListEntity;
import com.dalnora.pack.utils.MoneyFormatUtils;

import java.util.List;

/**
 * Leaderboard rows: place (a medal for the first three), avatar, name, level and cash withdrawn.
 */
public class RankAdapter extends RecyclerView.Adapter<RankAdapter.Holder> {
    /**
     * Ranks at or below this value get the medal image.
     */
    private static final int MEDALS = 3;

    private final List<RankListEntity.DataBean.RankListBean> list;

    public RankAdapter(List<RankListEntity.DataBean.RankListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RankListEntity.DataBean.RankListBean bean = list.get(position);
        // The test is rank <= 3. A rank of 3 shows the medal, and 4 hides it with GONE.
        boolean medal = bean.getRank() <= MEDALS;
        holder.binding.ivRank.setVisibility(medal ? View.VISIBLE : View.GONE);
        // The rank number is set on every row, whether or not the medal is shown.
        holder.binding.tvRank.setText(String.valueOf(bean.getRank()));
        ImageLoader.load(holder.binding.ivImage, bean.getHead());
        holder.binding.tvName.setText(bean.getName());
        // The level is wrapped as "第N关", so level 12 shows 第12关.
        holder.binding.tvLevel.setText("第" + bean.getGame_level() + "关");
        // The cash goes through MoneyFormatUtils with no unit suffix added.
        holder.binding.tvWith.setText(MoneyFormatUtils.format(bean.getCash()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RankItemBinding binding;

        Holder(RankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
