/*
 * Each clock-in day in the caller's list becomes one row, with no other state; the rows come from
 * the list whenever RecyclerView binds them.
 */
package com.dalnora.pack.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.ClockInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.ClockInfoEntity;
import com.dalnora.pack.utils.MoneyFormatUtils;

import java.util.List;

/**
 * Clock-in days: the day number, its red packet's cash, and a done mark once clocked in.
 */
public class ClockInfoAdapter extends RecyclerView.Adapter<ClockInfoAdapter.Holder> {
    /**
     * The caller's list is kept without copying. Its size gives the row count, and each row reads
     * its entry at bind time.
     */
    private final List<ClockInfoEntity.DataBean.ClockListBean> list;

    public ClockInfoAdapter(List<ClockInfoEntity.DataBean.ClockListBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ClockInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClockInfoEntity.DataBean.ClockListBean bean = list.get(position);
        // The day number is wrapped as "第N天" ("day N"), so day 3 shows 第3天.
        holder.binding.tvDay.setText("第" + bean.getDay() + "天");
        // MoneyFormatUtils formats the cash, and a 元 suffix is added.
        holder.binding.tvCash.setText(MoneyFormatUtils.format(bean.getCash()) + "元");
        // Status 2 or higher shows the done mark. Lower values use GONE, so the mark takes no
        // space. For example, status 1 is hidden and status 2 is shown.
        holder.binding.ivFinish.setVisibility(bean.getStatus() >= 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder keeps the inflated binding, so binding a row reaches its views directly.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ClockInfoItemBinding binding;

        Holder(ClockInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
