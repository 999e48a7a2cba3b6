package com.dalnora.pack.message;

import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.view.BarrageView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The barrage's messages: fetched from the server (game/barrage_list, data.barrage_list, one text
 * each) and posted one BarrageMessageEvent (code 1) each to the answer pages, which scroll them.
 * A page made later is handed the same messages with replayTo.
 */
public class BarrageFeed {
    private static final String URL = "http://api.example/game/barrage_list";
    private static final List<String> texts = new ArrayList<>();

    /** Fetches the messages and posts them; the pages must already be registered on EventBus. */
    public static void load() {
        RetrofitHttpManager.post(URL).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject json = new JSONObject(s);
                    if (json.optInt("code") != 1) {
                        return;
                    }
                    JSONArray list = json.getJSONObject("data").getJSONArray("barrage_list");
                    texts.clear();
                    for (int i = 0; i < list.length(); i++) {
                        texts.add(list.getString(i));
                        EventBus.getDefault().post(new BarrageMessageEvent(1, list.getString(i)));
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.e(e);
            }
        });
    }

    /** Hands the messages fetched by load to the barrage of a page made after they were posted. */
    public static void replayTo(BarrageView view) {
        for (String text : texts) {
            view.addMessage(new BarrageMessageEvent(1, text));
        }
    }
}
