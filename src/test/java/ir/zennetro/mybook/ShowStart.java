package ir.zennetro.mybook;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.splash.SplashActivity;
import mybook.server.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (not one of the tests: surefire runs it only when named with -Dtest):
 * with the stand-in API server running, Robolectric creates the application from the manifest and
 * launches the launcher activity, moves the clock on, follows each activity that it starts, prints
 * the texts of the visible views of each screen and saves a PNG of the screen it ends on
 * (target/start-1.png); then it starts the launcher again, as a user does after the intro
 * (target/start-2.png).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        try {
            // The first start shows the intro slider, which is shown once; the second start goes
            // on to the main screen.
            for (int run = 1; run <= 2; run++) {
                Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
                for (int hops = 0; hops < 10; hops++) {
                    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                    show(activity);
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    if (next == null || next.getComponent() == null) break;
                    System.out.println("-> " + next.getComponent().getClassName());
                    if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                        MainScreen.bindPlayerService();
                    }
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    activity = Robolectric.buildActivity(type, next).setup().get();
                }
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/start-" + run + ".png");
                png.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("== saved " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
