package com.dalnora.pack.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnora.pack.message.BarrageMessageEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Barrage: messages scroll from the right edge to the left across horizontal lanes. A message
 * waits in a queue until a lane's last message has moved far enough in from the right edge. The
 * view starts stopped; resume starts the scrolling and pause freezes it where it is.
 */
public class BarrageView extends FrameLayout {
    private static final int MAX_PENDING = 50;
    private static final long RETRY_MS = 300;
    private static final float SPEED_DP_PER_SECOND = 70f;
    private static final float GAP_DP = 24f;
    private static final float LANE_SPACING_DP = 6f;
    private static final float TEXT_SIZE_SP = 13f;

    private final ArrayDeque<CharSequence> pending = new ArrayDeque<>();
    private final List<Animator> running = new ArrayList<>();
    /** Per lane, the message launched last, or null once it has left the view. */
    private TextView[] laneTails = new TextView[0];
    private boolean stopped = true;

    private final Runnable launcher = new Runnable() {
        @Override
        public void run() {
            launchNext();
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while stopped: before the first resume and after pause.
     */
    public boolean isStopped() {
        return stopped;
    }

    /**
     * Freezes the moving messages in place and launches no new ones.
     */
    public void pause() {
        stopped = true;
        removeCallbacks(launcher);
        for (Animator animator : running) {
            animator.pause();
        }
    }

    /**
     * Moves the frozen messages on and launches the queued ones.
     */
    public void resume() {
        stopped = false;
        for (Animator animator : running) {
            animator.resume();
        }
        removeCallbacks(launcher);
        if (!pending.isEmpty()) {
            post(launcher);
        }
    }

    /**
     * Adds the event's text to the barrage.
     */
    public void addMessage(BarrageMessageEvent event) {
        enqueue(event.text);
    }

    /**
     * Queues one message text; the oldest waiting text is dropped when the queue is full.
     */
    private void enqueue(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (pending.size() >= MAX_PENDING) {
            pending.poll();
        }
        pending.add(text);
        if (!stopped) {
            removeCallbacks(launcher);
            post(launcher);
        }
    }

    private void launchNext() {
        if (stopped || pending.isEmpty()) {
            return;
        }
        TextView item = createItem(pending.peek());
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int laneHeight = item.getMeasuredHeight() + dp(LANE_SPACING_DP);
        int lanes = Math.max(1, getHeight() / laneHeight);
        if (lanes != laneTails.length) {
            laneTails = Arrays.copyOf(laneTails, lanes);
        }
        int lane = freeLane();
        if (getWidth() == 0 || lane < 0) {
            postDelayed(launcher, RETRY_MS);
            return;
        }
        pending.poll();
        start(item, lane, laneHeight);
        if (!pending.isEmpty()) {
            postDelayed(launcher, RETRY_MS);
        }
    }

    private int freeLane() {
        for (int i = 0; i < laneTails.length; i++) {
            TextView tail = laneTails[i];
            if (tail == null
                    || tail.getTranslationX() + tail.getMeasuredWidth() + dp(GAP_DP) <= getWidth()) {
                return i;
            }
        }
        return -1;
    }

    private void start(final TextView item, final int lane, int laneHeight) {
        float from = getWidth();
        float to = -item.getMeasuredWidth();
        item.setTranslationX(from);
        item.setTranslationY(lane * laneHeight);
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        laneTails[lane] = item;

        final ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, from, to);
        animator.setInterpolator(new LinearInterpolator());
        float pxPerMs = dp(SPEED_DP_PER_SECOND) / 1000f;
        animator.setDuration((long) ((from - to) / pxPerMs));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animator);
                removeView(item);
                if (lane < laneTails.length && laneTails[lane] == item) {
                    laneTails[lane] = null;
                }
            }
        });
        running.add(animator);
        animator.start();
    }

    private TextView createItem(CharSequence text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setSingleLine(true);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        item.setPadding(dp(10), dp(3), dp(10), dp(3));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(dp(12));
        item.setBackground(background);
        return item;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(launcher);
        // Cancelling ends each animation, whose listener removes its message.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
    }
}
