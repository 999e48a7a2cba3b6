/*
 * A JzvdStd player with its own layout that ignores the stock click handling, keeps the start
 * button hidden and keeps the poster visible until playback has advanced. Each playing, preparing,
 * pause and error state is reported to PlaybackReporter. A VideoCompleteListener receives
 * onVideoProgress from progress updates and onVideoEnded on completion or error. Remaining time
 * from progress updates lets a buffering start very near the end post ControlVideoMessageEvent(3),
 * the same event posted when the start image updates for auto-complete. The mobile-network warning
 * is a toast shown only while the static wifiTipShown flag is false.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.LogUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.utils.PlaybackReporter;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayer extends JzvdStd {


    /**
     * Static and public, so it is shared by every instance; once set, no player shows the network
     * toast again until some code resets it.
     */
    public static boolean wifiTipShown = false;
    public LinearLayout startLayout;

    /**
     * Milliseconds left, as duration minus position from the last progress update; it is reset to
     * 0 on preparing and playing, and onInfo treats 0 as unknown.
     */
    public long remainingTime = 0L;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (videoCompleteListener != null) {
            videoCompleteListener.onVideoEnded();
        }
    }

    /**
     * onProgress calls onVideoProgress without a null check, so the listener must be set before
     * progress updates arrive.
     */
    public void setOnVideoComplete(VideoCompleteListener listener) {
        this.videoCompleteListener = listener;
    }

    private VideoCompleteListener videoCompleteListener;

    public interface VideoCompleteListener {
        void onVideoProgress();
        void onVideoEnded();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_play_video_layout;
    }

    /**
     * Sets the fill-and-crop image display type through a static setter, which affects every
     * JzvdStd. It then removes the start button's click listener; lookup failures are only logged.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        JzvdStd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_SCROP);
        try {
            startLayout = findViewById(R.id.start_layout);
            startButton.setOnClickListener(null);
        } catch (Exception e) {
            LogUtils.d("JZVD", "init error:" + e.getMessage());
        }
    }

    /**
     * Empty override: taps on the player's controls start, pause or toggle nothing here.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * updatePlayingState is called only for logging, but it also shows or hides startLayout as a
     * side effect before the base start runs; exceptions from the base start are logged, not
     * thrown.
     */
    @Override
    public void startVideo() {
        try {
            LogUtils.d("VideoDebug", "startVideo isPlay() " + updatePlayingState());
            super.startVideo();
        } catch (Exception e) {
            LogUtils.e("JZVD", "startVideo error:" + e.getMessage());
        }
    }

    /**
     * Shows startLayout while playing and hides it in the normal state; other states leave it
     * unchanged. It returns true only while playing.
     */
    private boolean updatePlayingState() {
        LogUtils.d("VideoDebug", "currentState:" + state);
        if (state == STATE_PLAYING) {
            startLayout.setVisibility(View.VISIBLE);
            return true;
        } else if (state == STATE_NORMAL) {
            startLayout.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * An error is reported to the listener as an end, just like completion.
     */
    @Override
    public void onError(final int what, final int extra) {
        super.onError(what, extra);
        if (videoCompleteListener != null) {
            videoCompleteListener.onVideoEnded();
        }
        LogUtils.e("JZVD", "SmallVideoPlayer Error:"+ what + " extra:" + extra);
    }

    /**
     * Replaces the base dialog with a centered toast when not on wifi and the base
     * WIFI_TIP_DIALOG_SHOWED flag is false; the static flag limits it to the first such call.
     */
    @Override
    public void showWifiDialog() {
        try {
            if (!JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                if (wifiTipShown) {
                    return;
                }
                wifiTipShown = true;
                Toast toast = new Toast(BaseApplication.getAppContext());
                LayoutInflater inflater = LayoutInflater.from(AppContextHolder.getInstance().getContext());
                View tipView = inflater.inflate(R.layout.video_net_tips, null);
                TextView tv_desc = tipView.findViewById(R.id.tv_desc);
                tv_desc.setText("当前非wifi环境，请注意流量消耗");
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setView(tipView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }catch (Exception e) {
            LogUtils.d("JZVD", "showWifiDialog error:" + e.getMessage());
        }
    }

    /**
     * Applies the base visibilities, then forces the bottom progress visible, the loading spinner
     * gone and the start button invisible; of the arguments, only the thumbnail value survives.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg,
                                        int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        bottomProgressBar.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        startButton.setVisibility(View.INVISIBLE);
        posterImageView.setVisibility(thumbImg);
    }

    @Override
    public void changeUIToPreparingPlaying() {
        super.changeUIToPreparingPlaying();
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        super.changeUrl(jzDataSource, seekToInAdvance);
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    /**
     * The poster is hidden once progress passes 2. The listener hears the first (0, 0) update and
     * every update above 1, but not progress 1. Example: duration 60000 and position 59800 leave
     * remainingTime 200.
     */
    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        if (progress > 2) {
            if (posterImageView.getVisibility() == View.VISIBLE) {
                posterImageView.setVisibility(View.GONE);
            }
        }
        if ((progress == 0 && position == 0) || progress > 1) { // 进度和位置都为0，或者进度大于1
            videoCompleteListener.onVideoProgress();
        }

        remainingTime = (duration - position);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

        // Buffering that starts with extra 1 when less than 300 ms is known to remain, for example
        // 200, posts the same event 3 as auto-complete.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START){
            if (extra == 1 && remainingTime != 0 && remainingTime < 300){
                EventBus.getDefault().post(new ControlVideoMessageEvent(3));
            }
        }
    }

    /**
     * Does not call the base method, so only these states change the start button and the replay
     * text.
     */
    @Override
    public void updateStartImage() {
        if (state == STATE_PLAYING) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(View.INVISIBLE);
            replayTextView.setVisibility(View.GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(View.GONE);
            replayTextView.setVisibility(View.GONE);
            EventBus.getDefault().post(new ControlVideoMessageEvent(3));
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Playback has begun, so any remainingTime left from earlier progress no longer holds, and
     * startLayout is hidden if it is visible.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        remainingTime = 0;
        PlaybackReporter.getInstance().reportStart();
        if (startLayout != null){
            if (startLayout.getVisibility() == View.VISIBLE){
                startLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        PlaybackReporter.getInstance().reportError();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        PlaybackReporter.getInstance().reportPause();
    }

    /**
     * reportStart fires here and again on playing, so one start normally reports twice.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        remainingTime = 0;
        PlaybackReporter.getInstance().reportStart();
    }
}
