/*
 * Binds ExtractListBean tiers into RedWithItemBinding rows, each showing its rate as a percentage,
 * the amount it gives from the user's current red balance, a lock label and a withdraw button.
 * Status 2 rows get the red button with the lock views hidden; other rows get the gray button with
 * them shown. The row found by lastWithdrawableIndex gets a highlighted background. Both the
 * button and the whole row send the same position to the listener.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.fragment.withdraw.entity.RedPageEntity;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.utils.ViewUtils;

import java.util.List;

public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied, so callers must notify the adapter after changing it.
     */
    private List<RedPageEntity.DataBean.ExtractListBean> mList;

    private RedWithItemClickListener onItemClickListener;

    public void setOnItemClickListener(RedWithItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public RedWithAdapter(Context context, List<RedPageEntity.DataBean.ExtractListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RedWithItemBinding binding = RedWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RedPageEntity.DataBean.ExtractListBean extractBean = mList.get(position);
        // Multiplies the stored fraction by 100 before formatting, so a rate of 0.05 is passed as
        // 5.0 and then shown with % appended.
        holder.binding.tvRate.setText(AmountFormatter.format(extractBean.getExtract_rate() * 100.0) + "%");

        // Read from UserInfoManager on every bind, so a balance change shows only after rows are
        // rebound.
        double redBalance = UserInfoManager.getInstance().getRedBalance();
        holder.binding.tvCash.setText(AmountFormatter.format(redBalance, extractBean.getExtract_rate()));
        // A nonzero mark goes into the lock label, worded one way when the game mode is s1 and
        // another way otherwise; a mark of 0 shows the unlocked label instead.
        if (extractBean.getMark() != 0) {
            //未解锁
            //判断是哪个game_mode啊
            if (UserInfoManager.getInstance().getGameMode().equals("s1")) {
                //旧的文本
                holder.binding.tvLevel.setText("闯关" + extractBean.getMark() + "次");
            }else {
                //新的文本
                holder.binding.tvLevel.setText(extractBean.getMark() + "关");
            }
        }else {
            //已解锁
            holder.binding.tvLevel.setText("已解锁");
        }

        // Every view touched here is set in both branches, so recycled holders never keep the
        // previous item's lock state.
        if (extractBean.getStatus() == 2) {
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#A0091E"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.red_with_btn_bg);
            holder.binding.ivLockBg.setVisibility(View.GONE);
            holder.binding.ivLockIcon.setVisibility(View.GONE);
            holder.binding.ivLevel.setVisibility(View.GONE);
        }else {
            holder.binding.btnWith.textView.setTextColor(Color.parseColor("#535353"));
            holder.binding.rlWith.setBackgroundResource(R.drawable.gray_with_btn_bg);
            holder.binding.ivLockBg.setVisibility(View.VISIBLE);
            holder.binding.ivLockIcon.setVisibility(View.VISIBLE);
            holder.binding.ivLevel.setVisibility(View.VISIBLE);
        }

        // lastWithdrawableIndex is recomputed on each bind by scanning the whole list, so the
        // highlight follows status changes once rows are rebound.
        if (position == lastWithdrawableIndex()) {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg2);
            holder.binding.ivLine.setBackgroundColor(Color.parseColor("#F7EB28"));
            holder.binding.tvWith.setTextColor(Color.parseColor("#E1B726"));
        } else {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg);
            holder.binding.ivLine.setBackgroundColor(Color.parseColor("#FAEFD4"));
            holder.binding.tvWith.setTextColor(Color.parseColor("#D1D1D1"));
        }

        ViewUtils.applyPressEffect(holder.binding.rlWith);
        holder.binding.rlWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // Same callback as the button, so tapping anywhere on the row reports the same position.
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Returns the index of the last status 2 entry, 0 when none has status 2, and -1 for a null
     * list so that no row matches. With statuses 2, 2, 0 it returns 1; with 0, 0 it returns 0, so
     * the first row is highlighted even though none has status 2.
     */
    private int lastWithdrawableIndex() {
        if (mList == null) {
            return -1;
        }
        int lastIndex = 0;
        //最后一个 status 为 2 的位置，没有则为 0
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getStatus() == 2) {
                lastIndex = i;
            }
        }

        return lastIndex;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public RedWithItemBinding binding;

        public ViewHolder(@NonNull View itemView, RedWithItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

    }

    public interface RedWithItemClickListener {
        void onItemClick(int position);
    }
}
