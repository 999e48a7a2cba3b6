package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.user.UserInfoManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start: HomeActivity under Robolectric against the stand-in server. Prints the texts
 * on screen and writes target/screens/home.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {
    @BeforeClass
    public static void server() throws Exception {
        AppServer.get();
    }

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The game config has arrived once its backgrounds are known
        AppServer.idleUntil(() -> RemoteConfigManager.getBgImgCfgById("1").getBg_id() != null);
        // The account has arrived once the title bar has its pop messages; then let their pop-in end
        AppServer.idleUntil(() -> UserInfoManager.getInstance().getTitlePopList() != null);
        // The answer page has its level once the start guide of level 1 is up
        AppServer.idleUntil(() -> activity.findViewById(R.id.tv_start) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/home.png");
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
