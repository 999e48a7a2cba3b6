package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.user.UserInfoManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The app's start: HomeActivity under Robolectric against the stand-in server. Prints the texts
 * on screen and writes target/screens/home.png; then, for a player at level 3, the video answer
 * page reached through the bottom bar (target/screens/video.png). Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartHome {
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void server() throws Exception {
        AppServer.get();
    }

    @After
    public void closeHome() throws Exception {
        if (home != null) {
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    /** The stand-in server's question clips as the host knows them: their length (two seconds). */
    private static void knowClips() throws Exception {
        for (int i = 1; i <= 12; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppServer.get().url() + String.format("/media/q%02d.wav", i)),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
    }

    @Test
    public void start() throws Exception {
        knowClips();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        // The game config has arrived once its backgrounds are known
        AppServer.idleUntil(() -> RemoteConfigManager.getBgImgCfgById("1").getBg_id() != null);
        // The account has arrived once the title bar has its pop messages; then let their pop-in end
        AppServer.idleUntil(() -> UserInfoManager.getInstance().getTitlePopList() != null);
        // The answer page has its level once the start guide of level 1 is up
        AppServer.idleUntil(() -> activity.findViewById(R.id.tv_start) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(activity, activity.getWindow().getDecorView(), "home.png");
    }

    @Test
    public void videoPage() throws Exception {
        knowClips();
        StubServer server = AppServer.get();
        int level = server.level;
        // The pages show the bottom bar from level 3
        server.level = 3;
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity activity = home.get();
            ViewGroup bar = activity.findViewById(R.id.bottom_navigation);
            AppServer.idleUntil(bar::isShown);
            bar.getChildAt(1).performClick();
            // Its start banner, then its first question: the clock runs on until it shows
            AppServer.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return videoPage(activity) != null
                        && ((TextView) videoPage(activity).findViewById(R.id.tv_answer_title)).getText().length() > 0;
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            printTexts(activity.findViewById(R.id.title_view_new));
            save(activity, videoPage(activity), "video.png");
        } finally {
            server.level = level;
        }
    }

    private static View videoPage(HomeActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof AnswerFragment) {
                return page.getView();
            }
        }
        return null;
    }

    /** Prints the texts shown in printed and writes the screen to target/screens/name. */
    private static void save(HomeActivity activity, View printed, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        printTexts(printed);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
