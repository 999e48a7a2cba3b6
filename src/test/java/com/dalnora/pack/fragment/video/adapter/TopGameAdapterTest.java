/*
 * Checks that TopGameAdapter resets a card's state when one ViewHolder is bound first to a level
 * still open and then to a finished one, as a recycled card is. Levels are parsed from JSON with
 * the app's GsonUtils, giving only the two fields the adapter is checked against.
 */
package com.dalnora.pack.fragment.video.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.appbox.retrofithttp.GsonUtils;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.fragment.video.entity.TopProgressEntity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The level cards of the older level-progress row, bound the way the row's RecyclerView recycles them. */
@RunWith(RobolectricTestRunner.class)
public class TopGameAdapterTest {
    @BeforeClass
    public static void server() throws Exception {
        AppServer.get();
    }

    /** The application's start asks for its config: the test ends once it is answered. */
    @After
    public void settle() throws Exception {
        AppServer.settle();
    }

    /**
     * Only game_main and current_status are set; every other field keeps the value Gson leaves for
     * a missing key.
     */
    private static TopProgressEntity level(int level, int status) {
        return GsonUtils.getGson().fromJson("{\"game_main\":" + level + ",\"current_status\":" + status + "}",
                TopProgressEntity.class);
    }

    @Test
    public void highlightedCardRecycledForAFinishedLevelLosesItsLight() {
        List<TopProgressEntity> levels = Arrays.asList(level(1, 1), level(2, 0));
        TopGameAdapter adapter = new TopGameAdapter(RuntimeEnvironment.getApplication(), levels);
        // A plain FrameLayout serves as the parent, and view type 0 is used for each card.
        TopGameAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 1, status 0, binds first and turns the light on. Position 0, status 1, must
        // then hide it and clear the level text on the same holder.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.binding.ivLight.getVisibility());
        assertEquals("2关", holder.binding.tvGameLevel.getText().toString());

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.binding.ivLight.getVisibility());
        assertEquals("", holder.binding.tvGameLevel.getText().toString());
    }
}
