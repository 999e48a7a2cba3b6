// Stand-in for the appbox retrofithttp library, which no registry serves here: only the members this app calls.
package com.appbox.retrofithttp;

import com.appbox.retrofithttp.request.PostRequest;

public class RetrofitHttpManager {
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
