// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.model;

import android.view.View;

/** A view left undimmed by a guide page, with its corner radius and padding in pixels. */
public class HighLight {

    /** Every highlight is a rectangle, its corners rounded by its radius. */
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View view;
    private final int round;
    private final int padding;
    private final HighlightOptions options;

    HighLight(View view, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public View getView() {
        return view;
    }

    public int getRound() {
        return round;
    }

    public int getPadding() {
        return padding;
    }

    /** Null when the highlight was added without options. */
    public HighlightOptions getOptions() {
        return options;
    }
}
