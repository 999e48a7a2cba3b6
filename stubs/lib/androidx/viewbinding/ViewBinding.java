// Stand-in for the AndroidX view-binding runtime, which no registry reached here serves: only the member this app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated holder of a layout's views; getRoot returns the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
