package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not part of the test run): plays the host's part. Starts the launcher activity
 * (Splash; Robolectric creates AppClass from the manifest first), lets the main looper and delayed
 * posts run, follows every activity started, prints each screen and writes target/screens/NN-Name.png.
 * -Dsteps="French,tick_btn,continueBtn,restart": tap the view whose text or id name matches (a click where it is
 * scrolled out of the screen);
 * "restart" leaves every screen and starts Splash again with the saved state.
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {
    /**
     * Open activities, oldest first; the last one is the screen each step acts on.
     */
    private final List<Activity> stack = new ArrayList<>();
    /**
     * Counts saved pictures so the file names sort in the order they were taken.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        open(new Intent().setClassName("bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor", Splash.class.getName()));
        // An unset property gives one empty step, which is skipped.
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("== step: " + step);
            if (step.equalsIgnoreCase("restart")) {
                // This only forgets the open activities without finishing them; what they stored
                // stays for the new Splash.
                stack.clear();
                open(new Intent().setClassName("bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor", Splash.class.getName()));
                continue;
            }
            // Finds the first shown view, depth first, whose text or id name equals the step,
            // ignoring case.
            View view = find(top().getWindow().getDecorView(), step);
            if (view == null) {
                System.out.println("   no view shows \"" + step + "\" on " + top().getClass().getSimpleName());
                continue;
            }
            // A tap at the view's middle, as a finger would give it, where the screen shows it; else a click.
            View root = top().getWindow().getDecorView();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            // Only the height is checked: a view below the window's bottom cannot be hit by a
            // touch.
            if (y < root.getHeight()) {
                long now = SystemClock.uptimeMillis();
                root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up shares the down time and comes 50 ms later at the same point, so the pair
                // reads as one tap.
                root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            } else {
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            // When settle opened new activities, open has already shown them; otherwise the
            // current screen is printed again to show the tap's effect.
            if (!settle()) show(top());
        }
    }

    private Activity top() {
        // Throws when every activity has finished and none was started.
        return stack.get(stack.size() - 1);
    }

    /** Builds the activity an intent names, as the system would, then follows what it starts. */
    private void open(Intent intent) throws Exception {
        // An intent without a component is only printed; no activity is built for it.
        if (intent.getComponent() == null) {
            System.out.println("   (asks the system: " + intent + ")");
            return;
        }
        // Only classes on the test class path that extend Activity can be built; any other class
        // name throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup().get());
        // 20 rounds of 100 ms of looper time plus a 20 ms real sleep give other threads time to
        // post their results.
        for (int i = 0; i < 20; i++) {     // background loads (database, images) reach the screen first
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        show(top());
        settle();
    }

    /** Runs the main looper (and its delayed posts) a while, opens started activities, drops finished ones. */
    private boolean settle() throws Exception {
        // At most 30 rounds of 500 ms, 15 s of looper time in all; it stops at the first round
        // that started anything.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            List<Intent> started = new ArrayList<>();
            // Inserting at the front reverses the order gathered, so the first intent of the
            // lowest activity is opened last and ends on top.
            for (Activity a : stack) for (Intent n; (n = shadowOf(a).getNextStartedActivity()) != null; ) started.add(0, n);
            // Finished activities leave before new ones are pushed, so they are not shown or
            // searched again.
            stack.removeIf(Activity::isFinishing);
            if (!started.isEmpty()) {
                for (Intent n : started) open(n);
                // Each open has already settled its own activity.
                return true;
            }
        }
        return false;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String t : texts) System.out.println("   " + t);
        // A screen that was never laid out has width 0, and Bitmap.createBitmap rejects a zero
        // size, so only its texts are printed.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Pictures are numbered from 01 in the order shown; the third picture, taken of Splash, is
        // 03-Splash.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so none of its texts are listed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static View find(View view, String step) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && step.equalsIgnoreCase(((TextView) view).getText().toString())) return view;
        // Views without an id (getId is -1) are never matched by name.
        if (view.getId() > 0 && step.equalsIgnoreCase(idName(view))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), step);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
