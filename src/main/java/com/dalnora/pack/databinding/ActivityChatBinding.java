/*
 * Gives typed access to the views of the activity_chat layout. inflate builds the view tree and
 * passes it to bind. bind looks up each required view by ID in a fixed order and hands them all to
 * the private constructor. The first missing view stops binding with a NullPointerException that
 * names it. getRoot returns the view bind received; the separate root field is whichever view
 * carries the root ID.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.TitleViewNew;

/**
 * Instances come only from bind, which checks every view first, so every public field is non-null
 * in any instance that exists.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final EditText editMsg;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LottieAnimationView lottieRed;

  @NonNull
  public final LottieAnimationView lottieWx;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNewMsg;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TitleViewNew titleViewNew;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final StrokeTextView tvRedAnimation;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final StrokeTextView tvWxAnimation;

  /**
   * Stores the references as given; the null checks have already been done in bind.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView chatRecyclerView,
      @NonNull EditText editMsg, @NonNull FrameLayout frame, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LottieAnimationView lottieRed, @NonNull LottieAnimationView lottieWx,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNewMsg,
      @NonNull RelativeLayout root, @NonNull TitleView titleView,
      @NonNull TitleViewNew titleViewNew, @NonNull TextView tvName, @NonNull TextView tvNewMsg,
      @NonNull StrokeTextView tvRedAnimation, @NonNull TextView tvSend,
      @NonNull StrokeTextView tvWxAnimation) {
    this.rootView = rootView;
    this.chatRecyclerView = chatRecyclerView;
    this.editMsg = editMsg;
    this.frame = frame;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.lottieRed = lottieRed;
    this.lottieWx = lottieWx;
    this.rlBottom = rlBottom;
    this.rlNewMsg = rlNewMsg;
    this.root = root;
    this.titleView = titleView;
    this.titleViewNew = titleViewNew;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvRedAnimation = tvRedAnimation;
    this.tvSend = tvSend;
    this.tvWxAnimation = tvWxAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only so the inflater can use it for
    // layout parameters. With attachToParent true, parent must be non-null, because the next line
    // calls addView on it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the tree has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Set to each field's name just before that field's lookup, so when a lookup breaks out, it
    // still names the view that failed.
    String missingName;
    // Breaking out of this labelled block skips the constructor call and reaches the throw after
    // the block.
    missingId: {
      missingName = "chatRecyclerView";
      // findViewById searches rootView and all of its descendants for the ID.
      RecyclerView chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
      if (chatRecyclerView == null) {
        break missingId;
      }

      missingName = "editMsg";
      EditText editMsg = rootView.findViewById(R.id.edit_msg);
      if (editMsg == null) {
        break missingId;
      }

      missingName = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingName = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingName = "ivTitle";
      RelativeLayout ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingName = "ivTopBg";
      ImageView ivTopBg = rootView.findViewById(R.id.iv_top_bg);
      if (ivTopBg == null) {
        break missingId;
      }

      missingName = "lottieRed";
      LottieAnimationView lottieRed = rootView.findViewById(R.id.lottie_red);
      if (lottieRed == null) {
        break missingId;
      }

      missingName = "lottieWx";
      LottieAnimationView lottieWx = rootView.findViewById(R.id.lottie_wx);
      if (lottieWx == null) {
        break missingId;
      }

      missingName = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(R.id.rl_bottom);
      if (rlBottom == null) {
        break missingId;
      }

      missingName = "rlNewMsg";
      RelativeLayout rlNewMsg = rootView.findViewById(R.id.rl_new_msg);
      if (rlNewMsg == null) {
        break missingId;
      }

      missingName = "root";
      // Looked up by ID like the others. It may or may not be the same view as rootView, depending
      // on which view in the layout has this ID.
      RelativeLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingName = "titleView";
      TitleView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      missingName = "titleViewNew";
      TitleViewNew titleViewNew = rootView.findViewById(R.id.title_view_new);
      if (titleViewNew == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingName = "tvNewMsg";
      TextView tvNewMsg = rootView.findViewById(R.id.tv_new_msg);
      if (tvNewMsg == null) {
        break missingId;
      }

      missingName = "tvRedAnimation";
      StrokeTextView tvRedAnimation = rootView.findViewById(R.id.tv_red_animation);
      if (tvRedAnimation == null) {
        break missingId;
      }

      missingName = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      missingName = "tvWxAnimation";
      StrokeTextView tvWxAnimation = rootView.findViewById(R.id.tv_wx_animation);
      if (tvWxAnimation == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout; any other view type fails here with a
      // ClassCastException, after all the lookups have succeeded.
      return new ActivityChatBinding((RelativeLayout) rootView, chatRecyclerView, editMsg, frame,
          ivBg, ivClose, ivTitle, ivTopBg, lottieRed, lottieWx, rlBottom, rlNewMsg, root,
          titleView, titleViewNew, tvName, tvNewMsg, tvRedAnimation, tvSend, tvWxAnimation);
    }
    // The message uses the field name, not the resource name. For example, if tv_send is absent,
    // it reads "Missing required view with ID: tvSend".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
