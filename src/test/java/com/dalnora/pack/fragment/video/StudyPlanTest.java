/*
 * Exercises the weekly song-study plan under Robolectric, from the saved plan to the screens that
 * show and change it. A host activity lists the plan through Tab2Adapter, and tapping a row starts
 * ReviewTab2Activity with the week as the "type" extra. Marks made on that page are read back
 * through StudyWeekEntity.loadPlan. Because the host reloads the plan in onResume, a row shows new
 * marks once the host comes back to the front. Rows are checked by forcing a layout at a fixed
 * size and reading the views of the bound row.
 */
package com.dalnora.pack.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppServer;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ReviewTab2ActivityBinding;
import com.dalnora.pack.fragment.video.adapter.Tab2Adapter;
import com.dalnora.pack.fragment.video.entity.StudyWeekEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The weekly song-study plan: Tab2Adapter in a RecyclerView of a real activity, and ReviewTab2Activity. */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {

    /** A screen showing the plan as the README's example does, reloading it in onResume. */
    public static class PlanActivity extends Activity {
        /**
         * The adapter is handed this very list, so onResume refills it in place instead of
         * replacing it, and the adapter keeps seeing the current weeks.
         */
        List<StudyWeekEntity> plan = new ArrayList<>();
        Tab2Adapter adapter;
        RecyclerView list;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            list = new RecyclerView(this);
            setContentView(list);
            // The adapter is built while the list is still empty; the weeks only arrive in
            // onResume, which then tells the adapter the whole data set changed.
            adapter = new Tab2Adapter(this, plan);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(adapter);
        }

        @Override
        protected void onResume() {
            super.onResume();
            // Clearing first keeps a second onResume, after returning from the review page, from
            // adding every week a second time.
            plan.clear();
            plan.addAll(StudyWeekEntity.loadPlan(this));
            adapter.notifyDataSetChanged();
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        // Gets the shared server once for the class, before any test builds an activity.
        AppServer.get();
    }

    /** The application's start asks for its config: the test ends once it is answered. */
    @After
    public void settle() throws Exception {
        AppServer.settle();
    }

    @Test
    public void listShowsEachWeekWithItsState() {
        // Saves state 1 for songs 0, 1 and 2 of week 2, so only the second row reads as done and
        // the first and third, never saved, read as not done.
        for (int i = 0; i < 3; i++) {
            StudyWeekEntity.saveStudy(2, i, 1);
        }
        RecyclerView list = Robolectric.buildActivity(PlanActivity.class).setup().get().list;
        // Three saved weeks give three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        assertRow(list, 0, "第一周学习歌曲计划", "未完成");
        assertRow(list, 1, "第二周学习歌曲计划", "已完成");
        assertRow(list, 2, "第三周学习歌曲计划", "未完成");
    }

    @Test
    public void tapOpensThatWeeksPlan() {
        PlanActivity host = Robolectric.buildActivity(PlanActivity.class).setup().get();
        // The row at position 1 starts the review with the extra 2, the week it shows, one more
        // than its position.
        row(host.list, 1).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ReviewTab2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("type", 0));
        // The started intent is handed straight to a new ReviewTab2Activity, as the system would;
        // "1/3" shows it opens on the first of three songs.
        ReviewTab2ActivityBinding b = binding(Robolectric.buildActivity(ReviewTab2Activity.class, started).setup().get());
        assertEquals("Amazing Grace", b.tvTitle.getText().toString());
        assertEquals("John Newton", b.tvCreator.getText().toString());
        assertTrue(b.tvDetail.getText().toString().startsWith("Amazing grace!"));
        assertTrue(b.tvTans.getText().toString().startsWith("奇异恩典"));
        assertEquals("1/3", b.tvProgress.getText().toString());
    }

    @Test
    public void moveThroughTheWeekAndMarkSongs() {
        // Starts the review directly for week 1, with no list involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewTab2Activity.class).putExtra("type", 1);
        ReviewTab2ActivityBinding b = binding(Robolectric.buildActivity(ReviewTab2Activity.class, intent).setup().get());
        // Going left from the first song stays on 1/3: the page does not wrap round.
        b.imgLeft.performClick();
        assertEquals("1/3", b.tvProgress.getText().toString());
        // Three right taps from 1/3 end on 3/3, not past it, so the right arrow also stops at the
        // last song.
        for (int i = 0; i < 3; i++) {
            b.imgRight.performClick();
        }
        assertEquals("3/3", b.tvProgress.getText().toString());
        assertEquals("Auld Lang Syne", b.tvTitle.getText().toString());
        // The two buttons act as a pair: selecting one leaves the other unselected.
        b.layStudy.performClick();
        assertTrue(b.layStudy.isSelected());
        assertFalse(b.layNotStudy.isSelected());
        // The second song shows its own state, unselected because it was never marked.
        b.imgLeft.performClick();
        assertEquals("Row, Row, Row Your Boat", b.tvTitle.getText().toString());
        assertFalse(b.layStudy.isSelected());
        // The later choice on a song wins. Traced for week 1: song 0 was never marked and reads 0,
        // song 1 was marked studied then not and reads 0, song 2 was marked studied and reads 1.
        b.layStudy.performClick();
        b.layNotStudy.performClick();
        assertTrue(b.layNotStudy.isSelected());
        // The marks are read from storage, not from the page, so each tap must already be saved.
        List<StudyWeekEntity.SongBean> kept = StudyWeekEntity.loadPlan(b.getRoot().getContext()).get(0).getDetails();
        assertEquals(0, kept.get(0).getIsStudy());
        assertEquals(0, kept.get(1).getIsStudy());
        assertEquals(1, kept.get(2).getIsStudy());
    }

    @Test
    public void rowFollowsWhenThePlanIsLeft() {
        // Keeping the controller lets the test move the host through pause, stop, restart and
        // resume, as leaving the plan and coming back does.
        ActivityController<PlanActivity> controller = Robolectric.buildActivity(PlanActivity.class).setup();
        PlanActivity host = controller.get();
        row(host.list, 0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        controller.pause().stop();
        ReviewTab2Activity review = Robolectric.buildActivity(ReviewTab2Activity.class, started).setup().get();
        ReviewTab2ActivityBinding b = binding(review);
        // Marks each of the three songs studied and steps right; the last step, already on 3/3,
        // does not move.
        for (int i = 0; i < 3; i++) {
            b.layStudy.performClick();
            b.imgRight.performClick();
        }
        b.btnPersonalSettingsBack.performClick();
        assertTrue(review.isFinishing());
        // Resuming runs onResume, which reloads the plan, so row 0 now reads as done while row 1
        // is unchanged.
        controller.restart().resume();
        assertRow(host.list, 0, "第一周学习歌曲计划", "已完成");
        assertRow(host.list, 1, "第二周学习歌曲计划", "未完成");
    }

    /** Week numbers past nine read as Chinese numerals; a week without songs counts as done, one song short does not. */
    @Test
    public void weekNumbersAndWeeksWithoutSongs() {
        // Week 1 has two songs, one of them studied; weeks 2 to 21 have no details at all.
        StringBuilder json = new StringBuilder("[{\"id\":1,\"details\":[{\"isStudy\":1},{\"isStudy\":0}]}");
        for (int id = 2; id <= 21; id++) {
            json.append(",{\"id\":").append(id).append("}");
        }
        List<StudyWeekEntity> weeks = new Gson().fromJson(json.append("]").toString(), new TypeToken<List<StudyWeekEntity>>() {
        }.getType());
        PlanActivity host = Robolectric.buildActivity(PlanActivity.class).setup().get();
        // A new adapter over the parsed weeks replaces the host's own, so the saved plan plays no
        // part in these rows.
        host.list.setAdapter(new Tab2Adapter(host, weeks));
        assertRow(host.list, 0, "第一周学习歌曲计划", "未完成");
        assertRow(host.list, 1, "第二周学习歌曲计划", "已完成");
        // Positions 9, 10, 19 and 20 hold weeks 10, 11, 20 and 21, each a different way of
        // combining the numeral for ten with a digit.
        assertRow(host.list, 9, "第十周学习歌曲计划", "已完成");
        assertRow(host.list, 10, "第十一周学习歌曲计划", "已完成");
        assertRow(host.list, 19, "第二十周学习歌曲计划", "已完成");
        assertRow(host.list, 20, "第二十一周学习歌曲计划", "已完成");
    }

    /**
     * The list is not laid out on its own here, and RecyclerView only binds rows during layout.
     * Scrolling, then measuring and laying out at 480 by 800, binds the row at the position;
     * without it the holder lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(RecyclerView list, int position, String title, String status) {
        View row = row(list, position);
        // tv_title and tv_status are looked up inside the row's own view, so each row is checked
        // on its own.
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(status, ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    private static ReviewTab2ActivityBinding binding(ReviewTab2Activity activity) {
        // The activity's layout is the first child of the content frame; binding to it reaches the
        // very views the activity shows.
        return ReviewTab2ActivityBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
