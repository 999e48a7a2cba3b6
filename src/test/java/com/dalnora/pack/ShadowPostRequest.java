/*
 * A Robolectric shadow that bumps a run-wide counter on each execute, then runs the real execute,
 * so AppServer.settle can wait until the request executor has completed that many tasks.
 */
package com.dalnora.pack;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.request.PostRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the requests the app sends, so a test can wait until each is answered (AppServer.settle). */
@Implements(PostRequest.class)
public class ShadowPostRequest {
    static final AtomicLong SENT = new AtomicLong();

    @RealObject
    private PostRequest request;

    @Implementation
    protected void execute(SimpleCallBack<?> callBack) {
        // Counted before the send, so settle already sees the request as outstanding before its
        // task can complete.
        SENT.incrementAndGet();
        // @Direct reaches the real method; calling request.execute would re-enter this shadow.
        reflector(PostRequestReflector.class, request).execute(callBack);
    }

    @ForType(PostRequest.class)
    interface PostRequestReflector {
        @Direct
        void execute(SimpleCallBack<?> callBack);
    }
}
