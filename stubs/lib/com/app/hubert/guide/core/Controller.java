// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * A shown guide. Each page is an overlay (GuideLayout) added over the activity's window; a page
 * goes on to the next when it is closed by a tap (anywhere when everywhere-cancelable, or on one
 * of its layout's close views), and remove takes the guide away at once.
 */
public class Controller {
    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private int index = -1;
    private GuideLayout current;

    Controller(Activity activity, String label, boolean alwaysShow, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
    }

    void show() {
        if (!TextUtils.isEmpty(label)) {
            SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (!alwaysShow && sp.getBoolean(label, false)) {
                return;
            }
            sp.edit().putBoolean(label, true).apply();
        }
        showNext();
    }

    /** Takes the guide off the screen; no further page is shown. */
    public void remove() {
        index = pages.size();
        detach();
    }

    void showNext() {
        detach();
        index++;
        if (index >= pages.size()) {
            return;
        }
        GuidePage page = pages.get(index);
        current = new GuideLayout(activity, page, this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(current, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getLayoutRes() != 0) {
            View view = LayoutInflater.from(activity).inflate(page.getLayoutRes(), current, false);
            current.addView(view);
            for (int id : page.getClickToDismissIds()) {
                View close = view.findViewById(id);
                if (close != null) {
                    close.setOnClickListener(v -> showNext());
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
            }
        }
    }

    private void detach() {
        if (current != null) {
            ViewGroup parent = (ViewGroup) current.getParent();
            if (parent != null) {
                parent.removeView(current);
            }
            current = null;
        }
    }
}
