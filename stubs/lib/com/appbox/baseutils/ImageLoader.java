// Stand-in for the appbox baseutils library, which no registry serves here: only the members this app calls.
package com.appbox.baseutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image from a URL (http, https or file) into an ImageView: decoded on a background
 * thread, set on the main thread. When a view is given a new URL before the old one arrives, the
 * old image is dropped. A failed load leaves the view as it was (or on its placeholder).
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The URL each view waits for, touched on the main thread only. */
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();

    public static void load(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            PENDING.remove(view);
            return;
        }
        PENDING.put(view, url);
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w(TAG, "cannot load " + url + ": " + e);
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                if (url.equals(PENDING.get(view))) {
                    PENDING.remove(view);
                    if (result != null) {
                        view.setImageBitmap(result);
                    }
                }
            });
        });
    }

    /** Shows the placeholder until the image arrives. */
    public static void load(ImageView view, String url, int placeholderRes) {
        view.setImageResource(placeholderRes);
        load(view, url);
    }
}
