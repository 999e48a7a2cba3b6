/*
 * Drives the withdrawal dialogs reached from HomeActivity's title bar and checks both the dialog
 * text and the balances on the server and in UserInfoManager. Each test first calls player to
 * reset the server's account fields, because the StubServer is shared by all tests. openPage then
 * starts the activity, waits for the title to show the expected cash and taps through to the list
 * page. Later dialogs are picked up with awaitDialog, which returns the newest showing dialog that
 * contains a given view. Server flags such as cutHalfOpen, blockAccount and blockExtract choose
 * which flow a tier tap takes. closeHome destroys the activity and settles pending requests
 * between tests.
 */
package com.dalnora.pack.dialog;

import static com.dalnora.pack.AppServer.idleFor;
import static com.dalnora.pack.AppServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.view.TitleViewNew;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The withdraw flows of the red page, opened from HomeActivity's title bar, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CashExtractDialogsTest {
    private static StubServer server;
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    @After
    public void closeHome() throws Exception {
        if (home != null) {
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** A player at level 1 (only the 10% tier unlocked) with this cash, no records, the half check on. */
    private static void player(double cash) {
        // Every field a test may change is reset here, because the server outlives each test. The
        // record lists are cleared through Gson's asList, which is a live view of the array.
        server.fund = 0;
        server.cash = cash;
        server.level = 1;
        server.wxStatus = "s0";
        server.redStatus = "s0";
        server.blockAccount = false;
        server.cutHalfOpen = true;
        server.blockExtract = false;
        // Four right answers today, against the ten needed, is what produces the count of six
        // still missing in withdrawWithHalfReview.
        server.rightToday = 4;
        server.reviewExtracts.asList().clear();
        server.blockExtracts.asList().clear();
    }

    /**
     * Review records carry id and days; block records pass a null id and leave both out.
     * create_time varies with status, so the block list test can match each row's time by its
     * index.
     */
    private static JsonObject record(String id, int status, double amount, int days) {
        JsonObject record = new JsonObject();
        if (id != null) {
            record.addProperty("id", id);
            record.addProperty("days", days);
        }
        record.addProperty("status", status);
        record.addProperty("create_time", "2024-05-0" + (status + 1) + " 10:00");
        record.addProperty("amount", amount);
        return record;
    }

    /** Starts HomeActivity, waits for the account's cash in the title bar and opens the red page. */
    private Dialog openPage(String cash) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        TitleViewNew title = home.get().findViewById(R.id.title_view_new);
        // Waiting for the title's cash means the account reply has been applied, so the page opens
        // with the seeded balance.
        AppServer.idleUntil(() -> title.binding.tvRedCash.getText().toString().equals(cash));
        tap(title.binding.ivRedBtn);
        // rlv_list marks the red page. The 100 ms idle lets its RecyclerView lay out the tier rows
        // before tapTier reads child 0.
        Dialog page = awaitDialog(R.id.rlv_list);
        idleFor(100);
        return page;
    }

    /** Taps the first (unlocked) tier of the page. */
    private static void tapTier(Dialog page) {
        RecyclerView tiers = page.findViewById(R.id.rlv_list);
        // Child 0 is the 10% tier, the only one open at level 1.
        tiers.getChildAt(0).findViewById(R.id.rl_with).performClick();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Dialog awaitDialog(int withView) throws Exception {
        // Requires the dialog to be showing and to contain the view, so an earlier dialog that is
        // still open or closing is not mistaken for the new one.
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(withView) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void withdrawWithHalfReview() throws Exception {
        player(10);
        Dialog page = openPage("10");
        tapTier(page);

        Dialog choice = awaitDialog(R.id.rl_all);
        // 10% of a cash balance of 10 gives 1.0, and the half option pays 0.5.
        assertEquals("1.0", text(choice, R.id.tv_amount));
        assertEquals("活跃3天全部到账：1.0元", text(choice, R.id.tv_all_amount));
        assertEquals("立即到账一半：0.5元", text(choice, R.id.tv_half_amount));
        assertEquals("今日未活跃", text(choice, R.id.tv_half_one_type));
        assertEquals("(猜对10首)", text(choice, R.id.tv_half_one_level));
        assertEquals("(猜对10首)", text(choice, R.id.tv_half_three_level));

        // 全部到账: the whole amount is held for the review, whose steps start today
        choice.findViewById(R.id.rl_all).performClick();
        Dialog review = awaitDialog(R.id.tv_half_four);
        assertEquals("今天未活跃(还差6首)", text(review, R.id.tv_half_one));
        assertEquals("明天未活跃(还差10首)", text(review, R.id.tv_half_two));
        assertEquals("后天未活跃(还差10首)", text(review, R.id.tv_half_three));
        assertEquals("打款成功", text(review, R.id.tv_half_four));
        assertEquals(View.GONE, review.findViewById(R.id.rl_fail).getVisibility());
        // Holding the full 1.0 leaves the server's cash at 9 and adds one review record. The local
        // balance follows the same figure.
        assertEquals(9, server.cash, 1e-9);
        assertEquals(1, server.reviewExtracts.size());
        assertEquals(9, UserInfoManager.getInstance().getRedBalance(), 1e-9);

        // Confirming loads the page again, with the new balance and the record
        review.findViewById(R.id.tv_receive).performClick();
        Dialog again = awaitDialog(R.id.rlv_list);
        // The first page has been dismissed. The reload is a new dialog showing cash 9 and one
        // record.
        assertFalse(page.isShowing());
        assertEquals("9", text(again, R.id.tv_red_cash));
        assertEquals("1", text(again, R.id.tv_half_count));
    }

    @Test
    public void halfPaysHalfTooLittleToastsAndTheSwitchOffPaysAll() throws Exception {
        player(10);
        // Ten right answers today meets the goal, so today counts as active for the half option.
        server.rightToday = 10;
        Dialog page = openPage("10");
        tapTier(page);
        Dialog choice = awaitDialog(R.id.rl_half);
        assertEquals("今日已活跃", text(choice, R.id.tv_half_one_type));
        choice.findViewById(R.id.rl_half).performClick();
        Dialog paid = awaitDialog(R.id.lottie_dz);
        assertEquals("0.5", text(paid, R.id.tv_amount));
        // Half of the 1.0 tier, 0.5, is paid at once, leaving 9.5 on the server.
        assertEquals(9.5, server.cash, 1e-9);
        // The receive button only shows after a delay; 2700 ms of looper time is enough for it to
        // appear.
        idleFor(2700);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_receive).getVisibility());
        paid.findViewById(R.id.tv_receive).performClick();

        // Half of 0.19 is under 0.1: a toast, nothing paid
        server.cash = 1.9;
        // The local balance is set by hand, so the page reopened by the receive tap uses 1.9 as
        // well.
        UserInfoManager.getInstance().setCashBalance(1.9);
        page = awaitDialog(R.id.rlv_list);
        idleFor(100);
        tapTier(page);
        choice = awaitDialog(R.id.rl_half);
        choice.findViewById(R.id.rl_half).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("受微信官方限制"));
        // Nothing was paid, so the server's cash is unchanged.
        assertEquals(1.9, server.cash, 1e-9);

        // The split switched off: paid whole at once
        server.cutHalfOpen = false;
        idleFor(600);
        tapTier(page);
        Dialog all = awaitDialog(R.id.lottie_dz);
        assertEquals("0.19", text(all, R.id.tv_amount));
        // With the split off, the whole 0.19 is paid: 1.9 − 0.19 = 1.71.
        assertEquals(1.71, server.cash, 1e-9);
    }

    @Test
    public void blockedAccountWithdrawal() throws Exception {
        player(8);
        // blockAccount together with blockExtract sends the tier tap down the held flow.
        server.blockAccount = true;
        server.blockExtract = true;
        Dialog page = openPage("8");
        tapTier(page);

        // The whole cash balance is held
        Dialog held = awaitDialog(R.id.lottie_end);
        // The whole balance of 8 is held, not the 10% tier, which empties both the server and the
        // local balance.
        assertEquals("8", text(held, R.id.tv_amount));
        assertEquals(View.GONE, held.findViewById(R.id.tv_receive).getVisibility());
        // The end tip is checked only after 1700 ms of looper time has passed.
        idleFor(1700);
        assertEquals("提现审核中", text(held, R.id.tv_end_tip));
        assertEquals(0, server.cash, 1e-9);
        assertEquals(0, UserInfoManager.getInstance().getRedBalance(), 1e-9);
        held.findViewById(R.id.tv_receive).performClick();
        Dialog again = awaitDialog(R.id.rlv_list);
        // Title and count are read together after the reload: the held amount became one record.
        assertEquals("提现记录 1", text(again, R.id.tv_half_title) + text(again, R.id.tv_half_count));
    }

    @Test
    public void blockCheckOffPaysAtOnce() throws Exception {
        player(8);
        server.blockAccount = true;
        Dialog page = openPage("8");
        tapTier(page);
        // With blockExtract off the tier is paid at once: 10% of 8 is 0.8, leaving 7.2, and no
        // block record is made.
        assertEquals("0.8", text(awaitDialog(R.id.lottie_dz), R.id.tv_amount));
        assertEquals(7.2, server.cash, 1e-9);
        assertEquals(0, server.blockExtracts.size());
    }

    @Test
    public void halfReviewRecordsOpenTheirReview() throws Exception {
        player(5);
        // A status 0 record with two days still to go, and a status 1 record that failed review.
        server.reviewExtracts.add(record("r1", 0, 1.5, 2));
        server.reviewExtracts.add(record("r2", 1, 0.6, 3));
        Dialog page = openPage("5");
        // The page's record count reflects both review records.
        assertEquals("2", text(page, R.id.tv_half_count));
        page.findViewById(R.id.rl_half_record).performClick();
        Dialog list = awaitDialog(R.id.rlv_record);
        idleFor(100);
        RecyclerView rows = list.findViewById(R.id.rlv_record);
        View inReview = rows.getChildAt(0);
        View failed = rows.getChildAt(1);
        assertEquals("审核中，还需活跃2天", ((TextView) inReview.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("1.5", ((TextView) inReview.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("审核未通过，红包金额已退回", ((TextView) failed.findViewById(R.id.tv_type)).getText().toString());

        // Status 1: the failed form
        failed.findViewById(R.id.tv_type).performClick();
        Dialog fail = awaitDialog(R.id.tv_half_four);
        assertEquals("审核失败", text(fail, R.id.tv_half_four));
        // Ended, it has no day that is today: no row is named after one
        assertEquals("未活跃(还差10首)", text(fail, R.id.tv_half_three));
        assertEquals(View.VISIBLE, fail.findViewById(R.id.rl_fail).getVisibility());
        assertEquals("0.6", text(fail, R.id.tv_amount));
        fail.findViewById(R.id.tv_receive).performClick();

        // Status 0, one day active: yesterday done, today on its way
        idleFor(600);
        inReview.findViewById(R.id.tv_type).performClick();
        // awaitDialog cannot be used here because the fail dialog also holds tv_half_four. The
        // wait is for any other showing dialog instead.
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != fail && ShadowDialog.getLatestDialog().isShowing());
        Dialog ok = ShadowDialog.getLatestDialog();
        // Two days left out of three means one day done, shown as yesterday. Today, with four
        // right answers, still lacks six.
        assertEquals("昨天已活跃(猜对10首)", text(ok, R.id.tv_half_one));
        assertEquals("今天未活跃(还差6首)", text(ok, R.id.tv_half_two));
        assertEquals("打款成功", text(ok, R.id.tv_half_four));
        assertEquals(View.GONE, ok.findViewById(R.id.rl_fail).getVisibility());
    }

    @Test
    public void blockRecordListShowsItsLabels() throws Exception {
        player(0);
        server.blockAccount = true;
        // Null ids give block-style records without id and days. Statuses 0, 1 and 2 give the
        // three labels checked below.
        server.blockExtracts.add(record(null, 0, 3, 0));
        server.blockExtracts.add(record(null, 1, 2, 0));
        server.blockExtracts.add(record(null, 2, 1.25, 0));
        Dialog page = openPage("0");
        page.findViewById(R.id.rl_half_record).performClick();
        Dialog list = awaitDialog(R.id.rlv_record);
        idleFor(100);
        RecyclerView rows = list.findViewById(R.id.rlv_record);
        String[][] expected = {{"审核中", "3"}, {"已到账", "2"}, {"审核未通过，红包金额已退回", "1.25"}};
        for (int i = 0; i < expected.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(expected[i][0], ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
            // Row i comes from status i, so its time carries i + 1.
            assertEquals("2024-05-0" + (i + 1) + " 10:00", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        }
        list.findViewById(R.id.iv_close).performClick();
        assertFalse(list.isShowing());
    }

    @Test
    public void withdrawSuccessDialog() throws Exception {
        player(0);
        server.nickname = "答题达人";
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits for the account reply so the dialog's name field has the server's nickname.
        AppServer.idleUntil(() -> "答题达人".equals(UserInfoManager.getInstance().getNickname()));
        // The dialog is built directly, outside any flow, to check its fields and its close
        // button.
        Dialog dialog = CashExtractDialogs.buildWithdrawSuccessDialog(home.get(), 1.5, "2024-05-01 10:00");
        assertEquals("1.5", text(dialog, R.id.tv_reward));
        assertEquals("答题达人", text(dialog, R.id.tv_name));
        assertEquals("恭喜你，2024-05-01 10:00申请的红包提现通过审核，已打款到账微信，请查收", text(dialog, R.id.tv_top_tip));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_top).getVisibility());
        dialog.findViewById(R.id.tv_btn).performClick();
        assertFalse(dialog.isShowing());
    }
}
