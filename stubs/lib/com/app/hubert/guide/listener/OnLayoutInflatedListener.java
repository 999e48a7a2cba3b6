// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Called with a page's inflated layout once the page is on screen. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
