// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * One page on screen: the screen dimmed except the highlighted views, the page's layout on top.
 * It takes every touch its layout's views do not: a tap on a highlight runs that highlight's
 * click listener, a tap elsewhere closes the page when it is everywhere-cancelable.
 */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    private static final int BACKGROUND = 0xB2000000;

    private final GuidePage page;
    private final Controller controller;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] origin = new int[2];
    private final int[] location = new int[2];
    private float downX;
    private float downY;

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Where the highlight is on this layout, padding included. */
    private RectF bounds(HighLight highLight) {
        getLocationInWindow(origin);
        highLight.getView().getLocationInWindow(location);
        float left = location[0] - origin[0] - highLight.getPadding();
        float top = location[1] - origin[1] - highLight.getPadding();
        return new RectF(left, top,
                left + highLight.getView().getWidth() + 2 * highLight.getPadding(),
                top + highLight.getView().getHeight() + 2 * highLight.getPadding());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND);
        for (HighLight highLight : page.getHighLights()) {
            canvas.drawRoundRect(bounds(highLight), highLight.getRound(), highLight.getRound(), clear);
        }
        canvas.restoreToCount(layer);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : page.getHighLights()) {
                if (highLight.getOptions() != null && highLight.getOptions().onClickListener != null
                        && bounds(highLight).contains(downX, downY)) {
                    highLight.getOptions().onClickListener.onClick(this);
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                controller.showNext();
            }
        }
        return true;
    }
}
