package com.dalnora.pack.dialog.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.databinding.PeopleInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;

import java.util.List;

/**
 * Backgrounds (people) to choose from: avatar, name, unlock level and description. Only an
 * unlocked one that is not in use can be chosen: its button reports it to the listener; the
 * buttons of locked ones and of the one in use are dimmed and do nothing.
 */
public class PeopleInfoAdapter extends RecyclerView.Adapter<PeopleInfoAdapter.Holder> {
    private static final int STATUS_UNLOCKED = 1;

    private final List<PeopleInfoEntity.DataBean.BgListBean> list;
    private final OnChooseListener listener;

    public PeopleInfoAdapter(List<PeopleInfoEntity.DataBean.BgListBean> list, OnChooseListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(PeopleInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PeopleInfoEntity.DataBean.BgListBean bean = list.get(position);
        ImageLoader.load(holder.binding.ivAvatar, bean.getHead());
        holder.binding.tvName.setText(bean.getName());
        holder.binding.tvLevel.setText("Lv" + bean.getNeed_game_level());
        holder.binding.tvInfo.setText(bean.getDescription());
        boolean choosable = bean.getStatus() == STATUS_UNLOCKED;
        holder.binding.ivBtn.setEnabled(choosable);
        holder.binding.ivBtn.setAlpha(choosable ? 1f : 0.4f);
        holder.binding.ivBtn.setOnClickListener(choosable ? v -> listener.onChoose(bean) : null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnChooseListener {
        void onChoose(PeopleInfoEntity.DataBean.BgListBean bean);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final PeopleInfoItemBinding binding;

        Holder(PeopleInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
