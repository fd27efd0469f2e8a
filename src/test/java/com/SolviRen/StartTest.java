/*
 * Checks the app's entry screens and home screen under Robolectric: the launcher splash, the two
 * clip splashes, every home button's target, the store, share and mail actions, and the close
 * dialog. click turns a tap into the Intent Robolectric recorded, and assertOpens compares its
 * component class, so tapped targets are never built. assertClip parses the resource id out of a
 * VideoView's URI. The tests read fields such as videoView, timer and myfonts1 straight off the
 * activities, which works only while those fields are visible within this package.
 */
package com.SolviRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Used to check that each started Intent resolves to an activity the package declares.
     */
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

    /**
     * Returns the Intent the tap started, or null when it started none. An id missing from the
     * layout makes findViewById return null, and performClick then throws.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static void assertClip(VideoView video) {
        String clip = shadowOf(video).getVideoURIString();
        int id = Integer.parseInt(clip.substring("android.resource://com.SolviRen/".length()));
        assertTrue(clip, id >= R.raw.clip1 && id <= R.raw.clip4);
    }

    @Test
    public void launcherPlaysAClipAndEnterOpensHomeOnce() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.SolviRen");
        // Fails if the LAUNCHER category moves to another activity.
        assertEquals(Splash_screen.class.getName(), pm.resolveActivity(launch, 0).activityInfo.name);
        ActivityController<Splash_screen> screen = Robolectric.buildActivity(Splash_screen.class, launch).setup();
        Splash_screen splash = screen.get();
        assertClip(splash.videoView);
        assertEquals("file:///android_asset/zwaar.html", shadowOf(splash.webView).getLastLoadedUrl());
        assertEquals(splash.boldArtFont, splash.text.getTypeface());

        // The enter control is taken as the last child of the layout holding bdwi_ly, so
        // reordering that layout's children changes what gets tapped.
        ViewGroup page = (ViewGroup) splash.bdwi_ly.getParent();
        page.getChildAt(page.getChildCount() - 1).performClick();
        assertOpens(Start_Index.class, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // Tearing the activity down must stop its timer thread. join waits at most 2000 ms, and
        // the thread must be dead by then.
        screen.pause().stop().destroy();
        splash.timer.join(2000);
        assertFalse("the 12-second timer would open home again", splash.timer.isAlive());
    }

    @Test
    public void clipSplashesOpenHomeWhenTheClipEnds() {
        Splash_screen2 splash2 = Robolectric.buildActivity(Splash_screen2.class).setup().get();
        // The completion listener is called directly with a null player, so the activity's
        // listener must not use its argument; no real playback happens.
        shadowOf(splash2.videoView).getOnCompletionListener().onCompletion(null);
        assertOpens(Start_Index.class, shadowOf(splash2).getNextStartedActivity());
        assertTrue(splash2.isFinishing());

        // Unlike Splash_screen2, Splash_vedio is also checked for a clip in the clip1 to clip4
        // range.
        Splash_vedio vedio = Robolectric.buildActivity(Splash_vedio.class).setup().get();
        assertClip(vedio.videoView);
        shadowOf(vedio.videoView).getOnCompletionListener().onCompletion(null);
        assertOpens(Start_Index.class, shadowOf(vedio).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // LinkedHashMap keeps the taps in insertion order. Some targets repeat: both about buttons
        // open About, and both contact buttons open Contact_us.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.btn_home, Start_Index.class);
        screens.put(R.id.btn_eelaan, Elaan_page.class);
        screens.put(R.id.btn_cpanel, Q_cplogin.class);
        screens.put(R.id.btn_about1, About.class);
        screens.put(R.id.btn_about2, About.class);
        screens.put(R.id.btn_ehdaa, Ehdaa1.class);
        screens.put(R.id.btn_zwar, Zwar.class);
        screens.put(R.id.btn_des, Des.class);
        screens.put(R.id.btn_explainapp, USER_vedio1.class);
        screens.put(R.id.btn_info, Info1.class);
        screens.put(R.id.btn_contactus1, Contact_us.class);
        screens.put(R.id.btn_contactus, Contact_us.class);
        screens.put(R.id.btn_mokdemah, Mokdemah.class);
        screens.put(R.id.btn_tsjeel, Tsjeel.class);
        screens.put(R.id.btn_shroot, Shroot.class);
        screens.put(R.id.btn_sheekali, Sheekali.class);
        screens.put(R.id.btn_jwaez, Jwaez.class);
        screens.put(R.id.btn_leveles, Leveles.class);
        screens.put(R.id.btn_comments, Comments.class);
        screens.put(R.id.btn_faazoon, Faazoon1.class);
        screens.put(R.id.btn_moshrkoon, Tsjeel_show.class);
        screens.put(R.id.btn_telwat, Telwat.class);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered before home is built, so the player Start_Index creates during setup is
        // captured. Exactly one player must appear, on one of the seven listed tracks.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Start_Index home = Robolectric.buildActivity(Start_Index.class).setup().get();
        assertEquals(1, players.size());
        assertTrue(List.of(R.raw.st1, R.raw.st2, R.raw.st3, R.raw.st4, R.raw.st5, R.raw.st6, R.raw.qurany)
                .contains(players.get(0).getSourceResId()));
        // Either state passes, so the check holds whether or not the shadow player has already run
        // the track to its end.
        assertTrue(EnumSet.of(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED)
                .contains(players.get(0).getState()));
        assertEquals(home.myfonts1, home.btn_close.getTypeface());
        assertEquals(home.myfonts2, home.btn_faazoon.getTypeface());
        assertEquals(home.anim2, home.btn_moshrkoon.getAnimation());
        // Every tap hits the same home instance in turn, and click reads back only the Intent of
        // that tap.
        for (Map.Entry<Integer, Class<?>> screen : screens.entrySet()) {
            Intent intent = click(home, screen.getKey());
            assertOpens(screen.getValue(), intent);
            // Beyond matching the class, the Intent must resolve through the package manager, so
            // each target must be a declared activity. The class name serves as the failure
            // message.
            assertNotNull(screen.getValue().getName(), pm.resolveActivity(intent, 0));
        }
    }

    @Test
    public void homeSharesAndMails() {
        Start_Index home = Robolectric.buildActivity(Start_Index.class).setup().get();
        // Each of these taps also shows a toast. getTextOfLatestToast sees only the newest one, so
        // the text is checked right after each click.
        Intent store = click(home, R.id.btn_myapps);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));
        assertEquals("صفحة محبكم ..Example Developer بمتجر قوقل بلاي", ShadowToast.getTextOfLatestToast());

        Intent share = click(home, R.id.btn_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.SolviRen&hl=ar"));
        assertEquals("تسرنا مشاركتك للتطبيق ..جزاك الله خيرا", ShadowToast.getTextOfLatestToast());

        // The mail tap wraps its mail Intent in a chooser, so the address is read from the inner
        // Intent in EXTRA_INTENT.
        Intent chooser = click(home, R.id.btn_sendmail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("suggestions@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void closeAsksBeforeLeaving() {
        Start_Index home = Robolectric.buildActivity(Start_Index.class).setup().get();
        home.findViewById(R.id.btn_close).performClick();
        // The negative button must leave home open and show the welcome toast; the positive button
        // below must finish it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs whatever the button click posted to the main thread before the toast and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("مرحبا بك دوما ", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Opens a fresh dialog, so getLatestAlertDialog returns this second one and not the first.
        home.findViewById(R.id.btn_close).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("نستودعك الله الذي لا تضيع ودائعه", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }
}
