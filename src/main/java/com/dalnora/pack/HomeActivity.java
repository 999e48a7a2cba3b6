package com.dalnora.pack;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.fragment.video.AnswerPicFragment;
import com.dalnora.pack.message.BarrageFeed;
import com.dalnora.pack.user.UserInfoManager;
import com.dalnora.pack.utils.AmountFormatter;
import com.dalnora.pack.view.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the title bar with the balances over the answer pages. The pages sit in the
 * NoScrollViewPager in this order: 0 AnswerPicFragment, 1 AnswerFragment (the video answer page);
 * the bottom bar, hidden until showBottomBar, has one tab per page. AnswerFragment is made when its
 * tab is first chosen: each page starts its level, guides and dialogs as it is made, and made
 * with the first one it would show them behind it.
 */
public class HomeActivity extends FragmentActivity {
    /**
     * How long the reward flies to the balance; the pages credit it when the flight ends.
     */
    private static final long FLY_MS = 1000;
    /**
     * How long the credited amounts stay on screen after the flight.
     */
    private static final long TOAST_MS = 1500;

    private ActivityMainBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        addPage(new AnswerPicFragment(), "答题闯关");
        binding.bottomNavigation.addTab("视频答题");
        // The pages read the account as they are created (their entries, PK, clock-in), so they
        // are put in the pager once it is in.
        UserInfoManager.getInstance().requestInfo(this::showPages);
        binding.view.setVisibility(View.GONE);
        binding.rlBottom.setVisibility(View.GONE);
    }

    private void showPages() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The pages are told when they are the shown one through setUserVisibleHint, which they
        // use to start and stop their music.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.bottomNavigation.setOnTabSelectedListener(index -> {
            if (index == pages.size()) {
                pages.add(new AnswerFragment());
                adapter.notifyDataSetChanged();
                binding.viewPager.post(() -> BarrageFeed.replayTo(
                        pages.get(index).getView().findViewById(R.id.barrage_view)));
            }
            binding.viewPager.setCurrentItem(index, false);
        });
        // Runs after the next layout, where the pager creates its pages, which then take the
        // barrage's messages (a page made later is handed them).
        binding.viewPager.post(BarrageFeed::load);
    }

    private void addPage(Fragment page, String title) {
        pages.add(page);
        binding.bottomNavigation.addTab(title);
    }

    /**
     * Shows the bottom bar, whose tabs switch the pages. The pages call it from level 3 on.
     */
    public void showBottomBar() {
        binding.view.setVisibility(View.VISIBLE);
        binding.rlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * A red packet flies from the middle of the screen to the title bar's fund balance (and one to
     * the cash balance), then the amounts credited show for a moment. The page credits them
     * (UserInfoManager.addFund/addCash) as the flight ends. An amount that is absent (NaN) or 0
     * does not fly.
     */
    public void showFlyRedLottie(double fund, double cash) {
        boolean hasFund = fund > 0;
        boolean hasCash = cash > 0;
        if (!hasFund && !hasCash) {
            return;
        }
        if (hasFund) {
            fly(binding.lottieWx, binding.tvWxAnimation, fund, binding.titleViewNew.binding.rlWxCash);
            binding.tvWx2.setText("+" + AmountFormatter.format(fund) + "元");
        }
        if (hasCash) {
            fly(binding.lottieRed, binding.tvRedAnimation, cash, binding.titleViewNew.binding.rlRedCash);
            binding.tvCash2.setText("+" + AmountFormatter.format(cash) + "元");
        }
        binding.rlWx2.setVisibility(hasFund ? View.VISIBLE : View.GONE);
        binding.rlRed2.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> binding.rewardCashToast.setVisibility(View.VISIBLE), FLY_MS);
        handler.postDelayed(() -> binding.rewardCashToast.setVisibility(View.GONE), FLY_MS + TOAST_MS);
    }

    private void fly(LottieAnimationView lottie, StrokeTextView label, double amount, View target) {
        int[] from = new int[2];
        int[] to = new int[2];
        lottie.setTranslationX(0);
        lottie.setTranslationY(0);
        lottie.getLocationInWindow(from);
        target.getLocationInWindow(to);
        float dx = to[0] + target.getWidth() / 2f - from[0] - lottie.getWidth() / 2f;
        float dy = to[1] + target.getHeight() / 2f - from[1] - lottie.getHeight() / 2f;
        label.setText("+" + AmountFormatter.format(amount));
        label.setVisibility(View.VISIBLE);
        label.animate().translationY(-lottie.getHeight() / 2f).setDuration(FLY_MS / 2)
                .withEndAction(() -> {
                    label.setVisibility(View.GONE);
                    label.setTranslationY(0);
                });
        lottie.setAnimation("data_fly_red.json");
        lottie.setVisibility(View.VISIBLE);
        lottie.playAnimation();
        lottie.animate().translationX(dx).translationY(dy).setDuration(FLY_MS)
                .withEndAction(() -> {
                    lottie.cancelAnimation();
                    lottie.setVisibility(View.GONE);
                    lottie.setTranslationX(0);
                    lottie.setTranslationY(0);
                });
    }
}
