/*
 * Binds ReviewExtract records into the same HalfRecordItemBinding row layout as
 * BlockRecordAdapter, showing creation time, formatted amount and a status label. Only status 0
 * gets the green-toned pending style, with the record's remaining days written into the label.
 * Every other status, 1 included, gets the failure style. Clicking the underlined label passes the
 * row position to an optional listener.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.HalfRecordItemBinding;
import com.dalnora.pack.fragment.withdraw.entity.RedPageEntity;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class HalfRecordAdapter extends RecyclerView.Adapter<HalfRecordAdapter.ViewHolder> {

    /**
     * May be null from the constructor; onCreateViewHolder then takes the parent's context.
     */
    private Context mContext;
    private List<RedPageEntity.DataBean.ReviewExtract> mList;

    private HalfRecordItemClickListener onItemClickListener;

    public void setOnItemClickListener(HalfRecordItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public HalfRecordAdapter(Context context, List<RedPageEntity.DataBean.ReviewExtract> list) {
        mContext = context;
        // Stores the caller's list itself, not a copy, so its changes appear only after the
        // adapter is notified.
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        HalfRecordItemBinding binding = HalfRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPageEntity.DataBean.ReviewExtract extractBean = mList.get(position);
        holder.binding.tvTime.setText(extractBean.getCreate_time());
        holder.binding.tvAmount.setText(AmountFormatter.format(extractBean.getAmount()));
        // Unlike BlockRecordAdapter, status 1 has no pending branch here and falls into the
        // failure style. With status 0 and getDays() returning 3, the label becomes 审核中，还需活跃3天.
        if (extractBean.getStatus() == 0) {
            holder.binding.ivTypeBg.setBackgroundResource(R.drawable.half_review_ing_bg);
            holder.binding.ivTimeBg.setBackgroundResource(R.drawable.half_review_ing_time_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#3D5A4A"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#3D5A4A"));
            holder.binding.tvType.setTextColor(Color.parseColor("#3D5B4A"));
            holder.binding.tvType.setText("审核中，还需活跃" + extractBean.getDays() + "天");
        } else {
            //失败
            holder.binding.ivTypeBg.setBackgroundResource(R.drawable.half_review_fail_bg);
            holder.binding.ivTimeBg.setBackgroundResource(R.drawable.half_review_fail_time_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#97504E"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#97504E"));
            holder.binding.tvType.setTextColor(Color.parseColor("#CE6A67"));
            holder.binding.tvType.setText("审核未通过，红包金额已退回");
        }
        // OR keeps the view's other paint flags, and rebinding a recycled holder leaves the flags
        // unchanged.
        holder.binding.tvType.setPaintFlags(holder.binding.tvType.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewUtils.applyPressEffect(holder.binding.tvType);
        holder.binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No call happens until a listener is set; the position is fixed at bind time.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards a null list by reporting zero rows.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public HalfRecordItemBinding binding;

        public ViewHolder(@NonNull View itemView, HalfRecordItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }

    public interface HalfRecordItemClickListener {
        void onItemClick(int position);
    }
}
