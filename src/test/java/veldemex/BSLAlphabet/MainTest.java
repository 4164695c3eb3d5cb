/*
 * Robolectric tests that start the app the way the launcher does and check the alphabet viewer.
 * They cover a full-screen start on letter A, Next and Previous stepping with wrap-around at both
 * ends, and reopening on the last letter shown. Each test gets its activity from launch(), reads
 * the drawable behind a view with shown(), and drives buttons with click(), which returns the
 * letter drawable shown after its last press.
 */
package veldemex.BSLAlphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /** Starts the app as the launcher does: through the manifest's MAIN/LAUNCHER entry. */
    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the launch intent's component, so the tests follow
        // whichever activity the manifest marks as launcher rather than naming it.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // inflated before any findViewById call.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    private static int shown(Activity activity, int id) {
        // Returns the resource id the view's background drawable was created from, which is how
        // the tests tell which letter or button image is showing.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
        return shown(activity, R.id.Showing);
    }

    @Test
    public void startsFullScreenOnA() throws Exception {
        Activity activity = launch().get();
        assertTrue(activity instanceof main);
        assertEquals(R.string.app_name, activity.getApplicationInfo().labelRes);
        assertEquals(R.drawable.icon, activity.getApplicationInfo().icon);
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.a, shown(activity, R.id.Showing));
        assertEquals(R.drawable.next, shown(activity, R.id.Next));
        assertEquals(R.drawable.previous, shown(activity, R.id.Previous));
        assertEquals("", ((Button) activity.findViewById(R.id.Next)).getText().toString());
        assertEquals("", ((Button) activity.findViewById(R.id.Previous)).getText().toString());
    }

    @Test
    public void nextStepsOnAndWrapsFromZToA() throws Exception {
        Activity activity = launch().get();
        assertEquals(R.drawable.b, click(activity, R.id.Next, 1));
        // After the first press shows B, 24 more presses walk from letter 2 to letter 26, Z.
        assertEquals(R.drawable.z, click(activity, R.id.Next, 24));
        assertEquals(R.drawable.a, click(activity, R.id.Next, 1));
    }

    @Test
    public void previousStepsBackAndWrapsFromAToZ() throws Exception {
        Activity activity = launch().get();
        // From A, a single Previous press wraps to Z.
        assertEquals(R.drawable.z, click(activity, R.id.Previous, 1));
        assertEquals(R.drawable.y, click(activity, R.id.Previous, 1));
    }

    @Test
    public void reopensOnTheLastLetterShown() throws Exception {
        ActivityController<? extends Activity> first = launch();
        assertEquals(R.drawable.d, click(first.get(), R.id.Next, 3));
        // The second launch must come back on D, so pausing and stopping are expected to save the
        // current page.
        first.pause().stop();
        assertEquals(R.drawable.d, shown(launch().get(), R.id.Showing));
    }

    @Test
    public void badSavedPageOpensOnAThenNextShowsB() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 99 is outside the 26 letters; the test expects the app to ignore it and open on A.
        context.getSharedPreferences(main.PREFS_NAME, Context.MODE_PRIVATE).edit().putInt("pageNumber", 99).commit();
        Activity activity = launch().get();
        assertEquals(R.drawable.a, shown(activity, R.id.Showing));
        assertEquals(R.drawable.b, click(activity, R.id.Next, 1));
    }
}
