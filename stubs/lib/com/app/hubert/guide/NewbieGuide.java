// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls. A guide is an overlay on the activity: the page's
// layout over a dimmed screen with holes at the highlighted views.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

/** Entry point: NewbieGuide.with(activity).setLabel(...).addGuidePage(...).show(). */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
