/*
 * Runs the app's entry path as a console demo. start resolves the launcher activity and passes it
 * to open, which builds it, prints its view tree through print and returns it. find then picks the
 * first Button, and its click is read back as a recorded Intent that open builds next. The run
 * needs a Button whose click starts an activity; otherwise a null from find or
 * getNextStartedActivity makes the next line throw.
 */
package com.SolviRen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: starts the backend's stand-in, opens the launcher as the phone does,
 * prints the screen, taps its button and prints the home screen that it opens.
 * Run it with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A second call in the same JVM finds the records already in the System properties and
        // binds no new listeners.
        backend.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the LAUNCHER filter keeps this in step with the manifest. It gives null when
        // nothing matches, and the next line then throws.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity splash = open(launcher.activityInfo.name, launch);
        Button enter = (Button) find(splash.getWindow().getDecorView(), Button.class);
        System.out.println("-> taps: " + enter.getText());
        enter.performClick();
        // performClick only records the started Intent; nothing opens until open builds its target
        // class by name.
        Intent next = shadowOf(splash).getNextStartedActivity();
        open(next.getComponent().getClassName(), next);
    }

    private Activity open(String name, Intent intent) throws Exception {
        // setup drives create, start, postCreate, resume and visible, so the decor view holds
        // content before it is printed.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + name + " ==");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, even children that are themselves
        // VISIBLE.
        if (view.getVisibility() != View.VISIBLE) return;
        // Button extends TextView, so a button labelled Go prints once, as [Go].
        if (view instanceof TextView) System.out.println((view instanceof Button ? "[" : "") + ((TextView) view).getText() + (view instanceof Button ? "]" : ""));
        if (view instanceof WebView) System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof VideoView) System.out.println("clip: " + shadowOf((VideoView) view).getVideoURIString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }

    private View find(View view, Class<?> type) {
        // Searches depth-first in child index order, so the earliest match in the tree wins;
        // returns null when nothing matches.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
