/*
 * Runs the app's real launch path and prints the result rather than asserting it. The package
 * manager supplies the launcher intent, and the activity class that intent names is loaded and
 * built with it, so whatever the manifest declares is what starts. It then prints each banner
 * slot's child views with their pixel sizes, whether each StartApp view shows, and every log line
 * Robolectric captured.
 */
package dorravo.labelmaker;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as Android would, the manifest's App and then its launcher
 * activity, and prints what the screen holds: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null launch intent, when there is no launcher activity, fails at getComponent.
        // Class.forName throws if the named class is missing, and asSubclass throws if it is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + app.getClass().getName() + " and " + launcher.getName());
        for (int slot : new int[]{R.id.banner_wrapper, R.id.banner_container_rec}) {
            ViewGroup container = activity.findViewById(slot);
            System.out.println(app.getResources().getResourceEntryName(slot) + ": " + container.getChildCount() + " view(s)");
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                System.out.println("  " + child.getClass().getName() + " " + child.getWidth() + "x" + child.getHeight() + " px");
            }
        }
        for (int startApp : new int[]{R.id.startAppBanner, R.id.startAppBannerRec}) {
            boolean visible = activity.findViewById(startApp).getVisibility() == View.VISIBLE;
            System.out.println(app.getResources().getResourceEntryName(startApp) + (visible ? ": visible" : ": hidden"));
        }
        System.out.println("Log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("  " + item.tag + ": " + item.msg);
        }
    }
}
