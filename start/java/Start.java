// The start: launches the app under Robolectric, its host here, as a tap on its icon does (or, with -Dshare=LINK,
// as sharing a link from another app does), runs the main looper until the splash has handed over, then prints the
// activity that shows and the texts on its screen, and writes its screenshot to target/screen.png.
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * main runs this class through JUnitCore so that the single test gets Robolectric's runner and
 * native graphics, which makes the final draw produce real pixels. start resolves the app's own
 * activity for the chosen intent. Then, for 300 steps, it advances the main looper by 100 ms,
 * sleeps 5 ms and builds the activity of any started intent. All 300 steps always run, about 30 s
 * of looper time, so the last handover within that window decides what is shown. launch builds
 * each activity, and printTexts walks its views.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Prints every failure's trace and exits with 0 only when the run succeeded, so a calling
     * script can test the status.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // When no share property is given, the launcher intent is used.
        String link = System.getProperty("share", "");
        Intent intent = link.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
        // setPackage limits the query to this app. get(0) throws if no activity matches, and the
        // first match is taken if several do.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent.setPackage(app.getPackageName()), 0);
        intent.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = launch(intent);
        for (int step = 0; step < 300; step++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real-time sleep gives threads outside the looper a moment on each step.
            Thread.sleep(5);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // Starts made through the application context are recorded on the application
                // rather than on the activity, so both are checked.
                next = Shadows.shadowOf(app).getNextStartedActivity();
            }
            // Intents without a component are skipped, since launch needs a class name.
            if (next != null && next.getComponent() != null) {
                activity = launch(next);
            }
        }
        System.out.println("Showing: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Clamped to 1 because Bitmap.createBitmap throws for a zero size, as for a decor view
        // that was never laid out.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png (" + width + "x" + height + ")");
    }

    /**
     * The component's class must be an Activity subclass, or asSubclass throws ClassCastException.
     * setup takes the activity through create, start and resume.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with its whole subtree.
     * It prints every non-empty TextView, buttons included, since they extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
