/*
 * Drives HomeActivity's TitleViewNew against the StubServer that AppServer.get returns. Each test
 * sets the player on the server through player(), starts the activity, and idles the loopers with
 * AppServer.idleUntil until the bar shows the server's balances. Taps then lead to toasts or
 * dialogs, found through ShadowDialog and read by view id. Withdrawals are checked both on screen
 * and in the server's fund. The server's fields stay set from one test to the next, so player()
 * resets all of them first. After each test the activity is torn down before AppServer.settle.
 */
package com.dalnora.pack.view;

import static com.dalnora.pack.AppServer.idleFor;
import static com.dalnora.pack.AppServer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.user.UserInfoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The title bar of HomeActivity against the stand-in server: balances, pops, the two withdraw buttons. */
@RunWith(RobolectricTestRunner.class)
public class TitleViewNewTest {
    /**
     * One server for the class; its fields carry over between tests unless player() resets them.
     */
    private static StubServer server;
    /**
     * Kept so closeHome can tear the activity down; it is still null if a test stopped before
     * starting it.
     */
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
    }

    @After
    public void closeHome() throws Exception {
        if (home != null) {
            // Runs the full teardown in the order Android would, before the server is settled.
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** The player with these balances and nothing pending, as every test starts. */
    private static void player(double fund, double cash) {
        // Besides the two balances, resets level, mode, the two statuses, the extract count and
        // the order, so that no test sees another's withdrawal.
        server.fund = fund;
        server.cash = cash;
        server.level = 1;
        server.gameMode = "s2";
        server.wxStatus = "s0";
        server.redStatus = "s0";
        server.fundExtracts = 0;
        server.canCashExtract = true;
        server.orderId = null;
        server.orderNeedsVerify = false;
    }

    /** Starts HomeActivity and waits until its title bar shows the account's two balances. */
    private TitleViewNew startHome(String wxText, String redText) throws Exception {
        // The barrage switched off: its scrolling would move the test's clock on
        SpUtils.putBoolean("key_barrage_status", false);
        // Assigned before the wait, so closeHome still destroys the activity if the balances never
        // show.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        TitleViewNew title = home.get().findViewById(R.id.title_view_new);
        // Waits on the text, not a fixed time, since the balances only arrive once the server has
        // answered.
        AppServer.idleUntil(() -> title.binding.tvWxCash.getText().toString().equals(wxText)
                && title.binding.tvRedCash.getText().toString().equals(redText));
        return title;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Dialog awaitDialog(int withView) throws Exception {
        // The latest dialog can still be an earlier one, so the wait also asks for a view only the
        // expected layout has.
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(withView) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void balancesShowFollowChangesAndPopsRotate() throws Exception {
        // 12000 shows as 1.20 times ten thousand, with two decimals, while 23.5 shows as it is.
        player(23.5, 12000);
        TitleViewNew title = startHome("23.5", "1.20万");

        List<String> shown = new ArrayList<>();
        // Records every text the balance passes through, to see it count up instead of jumping.
        title.binding.tvWxCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        // Adding 1.5 to 23.5 should end on 25.
        UserInfoManager.getInstance().addFund(1.5, true);
        // After 1400 ms nothing has changed yet: the count only starts after a delay, and by 2100
        // ms it has.
        idleFor(1400);
        assertTrue(shown.isEmpty());
        idleFor(700);
        // Counted up through values between, ending on the new balance
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> Double.parseDouble(t) > 23.5 && Double.parseDouble(t) < 25));
        // The final value shows as "25", with no trailing decimal.
        assertEquals("25", title.binding.tvWxCash.getText().toString());

        // One pop shows, the other 7 seconds later
        boolean wxFirst = title.binding.rlWxPop.getVisibility() == View.VISIBLE;
        // Which pop shows first is not fixed, so each check only asks that the other pop is the
        // opposite.
        assertEquals(wxFirst ? View.GONE : View.VISIBLE, title.binding.rlRedPop.getVisibility());
        idleFor(7000);
        assertEquals(wxFirst ? View.GONE : View.VISIBLE, title.binding.rlWxPop.getVisibility());
        assertEquals(wxFirst ? View.VISIBLE : View.GONE, title.binding.rlRedPop.getVisibility());
        // The red pop's 1200 is 10% of 12000, the same first-tier rate the withdraw page shows as
        // 2 of 20.
        assertEquals("0.3元可提现到微信", title.binding.tvWxPop.getText().toString());
        assertEquals("红包可提1200元", title.binding.tvRedPop.getText().toString());
    }

    @Test
    public void wxButtonPlacesTheFundWithdrawalAndShowsItsOrder() throws Exception {
        player(1, 0);
        // With canCashExtract false, the tap on the balance ends in the order dialog.
        server.canCashExtract = false;
        TitleViewNew title = startHome("1", "0");

        title.binding.rlWxCash.performClick();
        Dialog order = awaitDialog(R.id.tv_two);
        // Withdrawing 0.3 from a fund of 1 should leave 0.7.
        assertEquals("0.3", text(order, R.id.tv_amount));
        assertEquals("订单号：WX100001", text(order, R.id.tv_title));
        assertEquals("审核中，预计24小时内到账", text(order, R.id.tv_two));
        // The withdrawn amount leaves the fund balance
        AppServer.idleUntil(() -> title.binding.tvWxCash.getText().toString().equals("0.7"));
        // The server's own fund must drop too, not just the text on screen.
        assertEquals(0.7, server.fund, 1e-9);
    }

    /** Loads the account again after the test changed the player, until the offer has this status. */
    private static void reload(int status) throws Exception {
        // requestInfo answers later, so the wait is on the status the test expects, not on the
        // call returning.
        UserInfoManager.getInstance().requestInfo();
        AppServer.idleUntil(() -> UserInfoManager.getInstance().getFundExtract().getStatus() == status);
    }

    private static void clickWx(TitleViewNew title) {
        tap(title.binding.ivWxBtn);
    }

    @Test
    public void wxButtonFollowsTheOfferStatus() throws Exception {
        // A fund of 0.1 is below the 0.3 offer, so the toast asks for 0.2 more.
        player(0.1, 0);
        TitleViewNew title = startHome("0.1", "0");

        // 1: not reachable yet, a toast says what is missing
        clickWx(title);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再赚0.2元"));

        // 2, paid at once: the amount dialog, whose button withdraws
        server.fund = 0.5;
        // A fund of 0.5 covers the 0.3 offer, giving status 2; the withdrawal then leaves 0.2.
        reload(2);
        clickWx(title);
        Dialog amount = awaitDialog(R.id.btn_confirm);
        assertEquals("可提现0.3元到微信", text(amount, R.id.tv_content));
        amount.findViewById(R.id.btn_confirm).performClick();
        AppServer.idleUntil(() -> !amount.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提现成功"));
        assertEquals(0.2, server.fund, 1e-9);
        AppServer.idleUntil(() -> title.binding.tvWxCash.getText().toString().equals("0.2"));

        // 3: the waiting order
        server.orderId = "WX9";
        // The order's time is shown in the dialog's tv_one after the submission label.
        server.orderTime = "2024-05-01 10:00";
        server.orderAmount = 0.3;
        reload(3);
        clickWx(title);
        assertEquals("提交申请 2024-05-01 10:00", text(awaitDialog(R.id.tv_two), R.id.tv_one));

        // Anything else: the account verification
        server.orderNeedsVerify = true;
        // orderNeedsVerify moves the offer to status 4, which leads to account verification.
        reload(4);
        clickWx(title);
        assertEquals("提现0.3元 账号验证 1/2", text(awaitDialog(R.id.btn_submit), R.id.tv_title));

        // A withdrawal that needs the WeChat login asks for it first; once logged in, the flow runs
        server.wxStatus = "s1";
        // reload only waits on the offer's status, so a change of wxStatus is waited on directly.
        UserInfoManager.getInstance().requestInfo();
        AppServer.idleUntil(() -> UserInfoManager.getInstance().getWxStatus().equals("s1"));
        clickWx(title);
        Dialog login = awaitDialog(R.id.ib_wx_login_btn);
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        // Tapping the login button closes its dialog at once, and the next tap goes straight on to
        // verification.
        assertFalse(login.isShowing());
        clickWx(title);
        assertTrue(text(awaitDialog(R.id.btn_submit), R.id.tv_title).endsWith("1/2"));
    }

    @Test
    public void redButtonOpensTheWithdrawPage() throws Exception {
        player(0, 20);
        // Level 3 and mode s1 decide which tiers of the withdraw page are open.
        server.level = 3;
        server.gameMode = "s1";
        TitleViewNew title = startHome("0", "20");

        tap(title.binding.ivRedBtn);
        Dialog page = awaitDialog(R.id.rlv_list);
        // Gives the page's list time to lay out its rows before they are read.
        idleFor(100);
        assertEquals("20", text(page, R.id.tv_red_cash));
        RecyclerView tiers = page.findViewById(R.id.rlv_list);
        // Four tiers in all, though only the first three are checked.
        assertEquals(4, tiers.getAdapter().getItemCount());
        // The first three rows fit the list's height
        String[][] rows = {{"10%", "2", "已解锁"}, {"30%", "6", "已解锁"}, {"60%", "12", "闯关5次"}};
        // With 20 in red cash, each tier's amount is its rate of it: 10% is 2, 30% is 6, 60% is
        // 12.
        for (int i = 0; i < rows.length; i++) {
            View row = tiers.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.tv_rate)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_cash)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_level)).getText().toString());
            // The lock icon is hidden on the two unlocked tiers and shown on the third, which
            // still names the attempts it needs.
            assertEquals(i < 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.iv_lock_icon).getVisibility());
        }
    }
}
