/*
 * Each row's layout depends on its own entry. getItemViewType compares the player's level with the
 * target level and picks one of two view types. onCreateViewHolder inflates the matching binding
 * inside a typed holder. onBindViewHolder then fills whichever holder RecyclerView passes back.
 * Both layouts share the avatar, name, highlight and progress text, and only the finished layout
 * adds a time.
 */
package com.dalnora.pack.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.databinding.PkInfoItemBinding;
import com.dalnora.pack.databinding.PkUpdateItemBinding;
import com.dalnora.pack.fragment.video.entity.RankInfoBean;
import com.dalnora.pack.utils.TimeFormatUtils;

import java.util.List;

/**
 * PK ranking rows: players who have reached the PK's target level show the time they took
 * (pk_info_item), the others their progress toward it (pk_update_item). The player's own row has
 * its name highlighted. The list is the caller's own, read as it is when rows are bound.
 */
public class PkRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are returned from getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_DONE = 1;
    private static final int TYPE_PLAYING = 2;

    private final List<RankInfoBean> list;

    public PkRankAdapter(List<RankInfoBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        RankInfoBean bean = list.get(position);
        // A level equal to or above the target counts as done. For example, 5/5 or 6/5 gives
        // TYPE_DONE, and 4/5 gives TYPE_PLAYING.
        return bean.getGame_level() >= bean.getNeed_game_level() ? TYPE_DONE : TYPE_PLAYING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than TYPE_DONE gets the playing layout.
        if (viewType == TYPE_DONE) {
            return new DoneHolder(PkInfoItemBinding.inflate(inflater, parent, false));
        }
        return new PlayingHolder(PkUpdateItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankInfoBean bean = list.get(position);
        // Boolean.TRUE.equals treats both false and null as not the player's own row.
        boolean me = Boolean.TRUE.equals(bean.getCurrent_user());
        // The progress reads level over target, for example "4/5", and it is built once for either
        // layout.
        String progress = bean.getGame_level() + "/" + bean.getNeed_game_level();
        // The branch tests the holder's class instead of recomputing the type. RecyclerView hands
        // back a holder created for this position's view type.
        if (holder instanceof DoneHolder) {
            PkInfoItemBinding binding = ((DoneHolder) holder).binding;
            ImageLoader.load(binding.ivHead, bean.getHead());
            binding.tvName.setText(bean.getName());
            // INVISIBLE, rather than GONE, keeps the highlight's space reserved on rows that are
            // not the player's.
            binding.ivNameBg.setVisibility(me ? View.VISIBLE : View.INVISIBLE);
            binding.tvPro.setText(progress);
            // Only finished rows show game_time_ts, formatted by TimeFormatUtils.
            binding.tvTime.setText(TimeFormatUtils.format(bean.getGame_time_ts()));
        } else {
            PkUpdateItemBinding binding = ((PlayingHolder) holder).binding;
            ImageLoader.load(binding.ivHead, bean.getHead());
            binding.tvName.setText(bean.getName());
            binding.ivNameBg.setVisibility(me ? View.VISIBLE : View.INVISIBLE);
            binding.tvPro.setText(progress);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This holder wraps the pk_info_item binding used for TYPE_DONE rows.
     */
    static class DoneHolder extends RecyclerView.ViewHolder {
        final PkInfoItemBinding binding;

        DoneHolder(PkInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * This holder wraps the pk_update_item binding used for TYPE_PLAYING rows.
     */
    static class PlayingHolder extends RecyclerView.ViewHolder {
        final PkUpdateItemBinding binding;

        PlayingHolder(PkUpdateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
