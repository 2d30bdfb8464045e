package com.wireguard.android;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AuthReader;
import unnamed.ManagedTestEnv;

/**
 * The start (README): starts the stand-in server, gives the device the network a phone online has,
 * runs the manifest's launcher activity through its start-up (which signs in against that server),
 * prints the texts on the screen and saves the window to target/start-screen.png.
 * Run it with {@code mvn -B test -Dtest=StartScreen}; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        ManagedTestEnv.INSTANCE.start();

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        View decor = controller.get().getWindow().getDecorView();
        // Start-up work runs on other threads and posts back to the main thread: wait until the
        // start-up login has stored a session, the bottom bar shows it and the trial banner is up.
        ManagedTestEnv.INSTANCE.waitFor(() -> new AuthReader(context).load() != null
                && hasText(decor, "我的") && hasText(decor, "试用剩余"));
        System.out.println("== " + launcher.getName());
        printTexts(decor);

        View root = decor.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    /** Whether a shown text under {@code view} starts with {@code text}. */
    private static boolean hasText(View view, String text) {
        return ManagedTestEnv.INSTANCE.views(view).stream().anyMatch(v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith(text));
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
