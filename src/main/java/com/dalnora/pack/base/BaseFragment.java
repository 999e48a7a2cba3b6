package com.dalnora.pack.base;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.track.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the pager's pages. A page is shown while it is resumed and its user-visible hint is set
 * (the pager sets the hint of the current page). Each showing applies the page's status bar style
 * (initImmersionBar) and reports the page id. isFirstEnter stays true through the first showing
 * and turns false when the page is first left, so a page tells its first entry from a return.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True until the page has been shown once and then left.
     */
    protected boolean isFirstEnter = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasShown = isResumed() && getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            if (isVisibleToUser && !wasShown) {
                onShown();
            } else if (!isVisibleToUser && wasShown) {
                isFirstEnter = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            isFirstEnter = false;
        }
    }

    private void onShown() {
        initImmersionBar();
        Map<String, String> params = new HashMap<>();
        params.put("page_id", getPageId());
        EventTracker.track("u_page_show", params);
    }

    /**
     * Applies the page's status bar style; called each time the page is shown.
     */
    public void initImmersionBar() {
    }

    /**
     * The page's id for tracking.
     */
    protected abstract String getPageId();
}
