/*
 * Launches the app's launcher activity under Robolectric, waits until the texts on screen stop
 * changing, prints each window's visible texts and saves a composite PNG of the activity with its
 * showing dialogs drawn over it. windows() returns the activity's decor view first and then the
 * decor views of dialogs still showing, and texts() walks one view tree depth-first. The settle
 * loop, the printout and the screenshot all read the screen through these two helpers. Native
 * graphics mode is set so that draw() produces real pixels for the PNG.
 */
package fire.ting.fireting.chat;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (not a test: run by name, `mvn -q test -Dtest=Start`): the host launches
 * the app's launcher activity from its manifest, and the first screen's visible texts are printed
 * and a screenshot saved to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // The intent is resolved from the manifest's launcher entry; null means no activity
        // declares one, which the assertion reports plainly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        // The class is loaded by the name in the intent's component and built with that same
        // intent, so action and extras match a real launch; setup() runs create, start and resume.
        Activity first = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // the screen has settled (server replies shown) once its texts stay the same for a while
        String[] shown = {""};
        // One-element arrays let the lambda update these values; because changed starts at now,
        // even a screen that never shows text waits 1500 ms.
        long[] changed = {System.currentTimeMillis()};
        until(() -> {
            // All windows' texts are joined into one string, so a change in any dialog also
            // restarts the quiet period.
            String now = windows(first).stream().map(w -> texts(w).toString()).reduce("", String::concat);
            if (!now.equals(shown[0])) {
                shown[0] = now;
                changed[0] = System.currentTimeMillis();
            }
            // Settled means more than 1500 ms since the last change: texts last changing at t=2000
            // ms give true only after t=3500 ms.
            return System.currentTimeMillis() - changed[0] > 1500;
        });

        List<View> windows = windows(first);
        for (View window : windows) {
            // windows() always adds the activity's decor view first, so index 0 is labelled with
            // the activity class and every later entry is a dialog.
            System.out.println("== " + (window == windows.get(0) ? first.getClass().getName() : "dialog on top"));
            for (String text : texts(window)) {
                System.out.println(text);
            }
        }

        View base = windows.get(0);
        // The bitmap takes the activity window's size; dialogs are drawn into it, not beside it.
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            // Each dialog first dims everything drawn so far with translucent black, so with two
            // dialogs the activity is dimmed twice.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres the dialog: a 1080 px base and an 800 px dialog give an x offset of 140.
            // save/restore keep the offsets from adding up across dialogs.
            canvas.translate((base.getWidth() - window.getWidth()) / 2f, (base.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    /** The activity's window, then the dialogs shown on top of it. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Shown dialogs include ones dismissed since, so only those still showing are kept.
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not shown, itself or through a hidden parent, gives no texts, and neither
        // do its children.
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text falls back to the hint so empty input fields still say what they ask
            // for; the hint may be null, which the next check covers.
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order and their texts appended after the parent's,
                // giving depth-first order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
