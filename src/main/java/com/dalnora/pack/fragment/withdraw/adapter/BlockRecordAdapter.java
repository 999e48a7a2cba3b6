/*
 * Turns a list of BlockExtract records into HalfRecordItemBinding rows, each showing a creation
 * time, an amount passed through AmountFormatter and a status label. Status 0 and 1 share the
 * green-toned pending style and differ only in label text; any other status value gets the failure
 * style. The label is underlined, given a press effect and reports its row position to the
 * listener set through setOnItemClickListener.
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

public class BlockRecordAdapter extends RecyclerView.Adapter<BlockRecordAdapter.ViewHolder> {

    /**
     * May be null from the constructor; onCreateViewHolder then fills it from the parent's
     * context.
     */
    private Context mContext;
    private List<RedPageEntity.DataBean.BlockExtract> mList;

    private BlockRecordItemClickListener onItemClickListener;

    public void setOnItemClickListener(BlockRecordItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public BlockRecordAdapter(Context context, List<RedPageEntity.DataBean.BlockExtract> list) {
        mContext = context;
        // Keeps the caller's list without copying it, so later changes to that list show only
        // after the caller notifies the adapter.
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
        RedPageEntity.DataBean.BlockExtract extractBean = mList.get(position);
        holder.binding.tvTime.setText(extractBean.getCreate_time());
        holder.binding.tvAmount.setText(AmountFormatter.format(extractBean.getAmount()));

        // Both branches set every background, color and text the row uses, since RecyclerView
        // reuses holders and a row would otherwise keep the styling of the item it last showed.
        if (extractBean.getStatus() == 0 || extractBean.getStatus() == 1) {
            holder.binding.ivTypeBg.setBackgroundResource(R.drawable.half_review_ing_bg);
            holder.binding.ivTimeBg.setBackgroundResource(R.drawable.half_review_ing_time_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#3D5A4A"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#3D5A4A"));
            holder.binding.tvType.setTextColor(Color.parseColor("#3D5B4A"));
            if (extractBean.getStatus() == 0) {
                holder.binding.tvType.setText("审核中");
            } else {
                holder.binding.tvType.setText("已到账");
            }
        } else {
            //失败
            holder.binding.ivTypeBg.setBackgroundResource(R.drawable.half_review_fail_bg);
            holder.binding.ivTimeBg.setBackgroundResource(R.drawable.half_review_fail_time_bg);
            holder.binding.tvAmount.setTextColor(Color.parseColor("#97504E"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#97504E"));
            holder.binding.tvType.setTextColor(Color.parseColor("#CE6A67"));
            holder.binding.tvType.setText("审核未通过，红包金额已退回");
        }
        // ORs the underline flag into the existing flags, so other paint flags stay set and
        // repeating this on a recycled holder changes nothing.
        holder.binding.tvType.setPaintFlags(holder.binding.tvType.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ViewUtils.applyPressEffect(holder.binding.tvType);
        holder.binding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips silently when no listener is set; the position passed is the one this row
                // had when bound.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public HalfRecordItemBinding binding;

        public ViewHolder(@NonNull View itemView, HalfRecordItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }

    public interface BlockRecordItemClickListener {
        void onItemClick(int position);
    }
}
