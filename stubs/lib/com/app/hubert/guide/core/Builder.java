// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/** Collects a guide's label and pages; show puts it on the activity. */
public class Builder {
    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** Names the guide; a labelled guide is shown once per install unless alwaysShow is set. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /** Pages are shown one after another, in the order added. */
    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page now and returns the guide's controller. */
    public Controller show() {
        Controller controller = new Controller(activity, label, alwaysShow, pages);
        controller.show();
        return controller;
    }
}
