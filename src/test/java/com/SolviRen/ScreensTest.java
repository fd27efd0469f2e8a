/*
 * Robolectric tests that open each fixed screen the way a user does, by clicking its home-screen
 * button, and then check what it shows. The checks cover the sound it plays, its labels, font and
 * animation, its bundled page, and the intents its buttons start for calling, texting, mail,
 * sharing and browsing. The setUp listener records the shadow of every MediaPlayer created, and
 * start clears that record first, so plays looks at the sound of the screen just built. sms, dial
 * and shared are package-level so ServerJobsTest reuses them.
 */
package com.SolviRen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The home screen's fixed screens, the contact screen and the two data popups. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Built on the first press of a test and reused after that, so several buttons are clicked on
     * one home screen; JUnit makes a new test instance per method, so each test starts with null.
     */
    private Start_Index home;
    /**
     * Shadow of the latest MediaPlayer created; a later player overwrites an earlier one, and it
     * is null if no player was made since the last start.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Registered before any activity is built so the players created during setup are caught.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
    }

    /** Clicks a home button and returns the intent that it starts. */
    private Intent press(int button) {
        if (home == null) home = Robolectric.buildActivity(Start_Index.class).setup().get();
        return click(home, home.findViewById(button));
    }

    /** Clicks a home button and builds the screen that its intent starts. */
    private <T extends Activity> T open(int button, Class<T> cls) {
        Intent intent = press(button);
        // Only an explicit intent naming cls passes; its component is what is compared.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Cleared so that plays reads only a player made by this screen; with none it fails
        // instead of seeing the home screen's sound.
        player = null;
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent click(Activity a, View v) {
        // performClick returns true only when a click listener is attached; getNextStartedActivity
        // pops the oldest started intent not yet read, or null.
        assertTrue(v.performClick());
        return shadowOf(a).getNextStartedActivity();
    }

    /** Every label in txt_ly shows text in the given font, and txt_ly carries the animation. */
    private static void styled(LinearLayout ly, Typeface font, Animation anim, int labels) {
        // Exactly labels children, each a TextView with non-empty text and the very Typeface
        // object the screen holds (assertSame, not equals).
        assertEquals(labels, ly.getChildCount());
        for (int i = 0; i < labels; i++) {
            TextView t = (TextView) ly.getChildAt(i);
            assertTrue(t.getText().length() > 0);
            assertSame(font, t.getTypeface());
        }
        animates(ly, anim);
    }

    /** The view got just this animation; Robolectric runs it at once, so getAnimation is null. */
    private static void animates(View v, Animation anim) {
        // The shadow records every animation started on the view, so list equality means one start
        // with this exact Animation object.
        assertEquals(List.of(anim), shadowOf(v).getAnimations());
    }

    private void plays(int raw) {
        // The player's source must be this raw resource and it must have been started.
        assertEquals(raw, player.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static void shows(WebView w, Animation anim, String page) throws Exception {
        // The page comes from the app's assets; the asset itself is then read to check that it is
        // right-to-left markup.
        assertEquals("file:///android_asset/" + page, shadowOf(w).getLastLoadedUrl());
        try (InputStream in = w.getContext().getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("dir=\"rtl\""));
        }
        animates(w, anim);
    }

    static void sms(Intent i, String phone, String... body) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse("sms:" + phone), i.getData());
        // Each part must appear somewhere in sms_body, in any order; a missing extra makes
        // contains throw, failing the test.
        for (String part : body) assertTrue(i.getStringExtra("sms_body").contains(part));
    }

    static void dial(Intent i, CharSequence phone) {
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals(Uri.parse("tel:" + phone), i.getData());
    }

    static String shared(Intent i) {
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        return i.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void aboutAndGreetingScreensPlayTheirSoundAndShowTheirText() {
        // btn_about2 must also target About; only its intent is checked, and the screen is built
        // from btn_about1.
        assertEquals(About.class.getName(), press(R.id.btn_about2).getComponent().getClassName());
        About about = open(R.id.btn_about1, About.class);
        plays(R.raw.qurany);
        // About shows 20 labels; each screen below has its own count, e.g. Ehdaa1 has 4.
        styled(about.txt_ly, about.myfonts2, about.anim4, 20);

        Ehdaa1 ehdaa = open(R.id.btn_ehdaa, Ehdaa1.class);
        plays(R.raw.azoz);
        styled(ehdaa.txt_ly, ehdaa.myfonts2, ehdaa.anim4, 4);

        Info1 info = open(R.id.btn_info, Info1.class);
        styled(info.txt_ly, info.myfonts2, info.anim4, 6);
        Mokdemah mokdemah = open(R.id.btn_mokdemah, Mokdemah.class);
        styled(mokdemah.txt_ly, mokdemah.myfonts2, mokdemah.anim4, 5);
        Sheekali sheekali = open(R.id.btn_sheekali, Sheekali.class);
        styled(sheekali.txt_ly, sheekali.myfonts2, sheekali.anim4, 3);
        Shroot shroot = open(R.id.btn_shroot, Shroot.class);
        styled(shroot.txt_ly, shroot.myfonts2, shroot.anim4, 5);
    }

    @Test
    public void soundScreensReleaseTheirPlayerWhenClosed() {
        // The home screen and the four sound screens; each one creates a player during setup,
        // which is captured before the lifecycle runs down to destroy.
        for (Class<? extends Activity> cls : List.of(Start_Index.class, About.class, Ehdaa1.class, Faazoon.class, Faazoon1.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls).setup();
            ShadowMediaPlayer sound = player;
            screen.pause().stop().destroy();
            // END is the state the shadow enters on release(); the class name in the message tells
            // which screen kept its player.
            assertEquals(cls.getName(), ShadowMediaPlayer.State.END, sound.getState());
        }
    }

    @Test
    public void competitionScreensShowLevelsPrizesAndWinners() throws Exception {
        Leveles leveles = open(R.id.btn_leveles, Leveles.class);
        styled(leveles.txt_ly, leveles.myfonts2, leveles.anim4, 16);
        Jwaez jwaez = open(R.id.btn_jwaez, Jwaez.class);
        styled(jwaez.txt_ly, jwaez.myfonts2, jwaez.anim4, 37);

        Faazoon1 winners = open(R.id.btn_faazoon, Faazoon1.class);
        plays(R.raw.qurany);
        styled(winners.txt_ly, winners.myfonts2, winners.anim4, 26);

        // Faazoon has no home button here, so it is started directly with an explicit intent on
        // the application context.
        Faazoon page = start(Faazoon.class, new Intent(RuntimeEnvironment.getApplication(), Faazoon.class));
        plays(R.raw.qurany);
        shows(page.webView, page.anim2, "faazoon.html");
    }

    @Test
    public void pageScreensShowTheirBundledPageAndDesignItsImage() throws Exception {
        Zwar zwar = open(R.id.btn_zwar, Zwar.class);
        // Zwar animates its WebView with slideBottomAnim, the other page screens with anim2.
        shows(zwar.webView, zwar.slideBottomAnim, "zwaar.html");
        Telwat telwat = open(R.id.btn_telwat, Telwat.class);
        shows(telwat.webView, telwat.anim2, "archeef.html");
        USER_vedio1 explain = open(R.id.btn_explainapp, USER_vedio1.class);
        shows(explain.webView, explain.anim2, "start.html");

        Des des = open(R.id.btn_des, Des.class);
        // Des shows an image rather than a page; a non-null drawable means one was set.
        assertNotNull(des.image.getDrawable());
        animates(des.image, des.anim2);
    }

    @Test
    public void contactUsDialsTextsMailsSharesAndOpensTheSiteItShows() {
        assertEquals(Contact_us.class.getName(), press(R.id.btn_contactus1).getComponent().getClassName());
        Contact_us c = open(R.id.btn_contactus, Contact_us.class);
        // The numbers and site are read from the screen, so the checks follow whatever the layout
        // shows.
        String site = c.site.getText().toString();
        String jwal1 = c.jwal1.getText().toString(), jwal2 = c.jwal2.getText().toString();

        dial(click(c, c.btn_call1), jwal1);
        dial(click(c, c.btn_call2), jwal2);
        sms(click(c, c.btn_msg1), jwal1, "السلام عليكم");
        sms(click(c, c.btn_msg2), jwal2, "السلام عليكم");

        // The mail click wraps its ACTION_SEND intent in a chooser, so the inner intent is taken
        // from EXTRA_INTENT.
        Intent chooser = click(c, c.email);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient list must be exactly one address, the text of the email view.
        assertArrayEquals(new String[] {c.email.getText().toString()},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The shared text must carry both numbers, the site and the address.
        String text = shared(click(c, c.share_alldata));
        for (String part : new String[] {jwal1, jwal2, site, c.email.getText().toString()}) {
            assertTrue(part, text.contains(part));
        }

        Intent web = click(c, c.site);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://" + site), web.getData());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void donorPopupShowsItsExtrasAndCallsTextsAndSharesThem() {
        // The popup fills its fields from these three extras; the values are arbitrary test data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Popup_Data.class)
                .putExtra("motberaa_name", "أحمد علي")
                .putExtra("motberaa_jwal1", "0101")
                .putExtra("motberaa_jwal2", "0102");
        Popup_Data p = start(Popup_Data.class, intent);
        assertEquals("أحمد علي", p.motberaa_name.getText().toString());
        assertEquals("0101", p.motberaa_jwal1.getText().toString());
        assertEquals("0102", p.motberaa_jwal2.getText().toString());

        dial(click(p, p.btn_call1), "0101");
        dial(click(p, p.btn_call2), "0102");
        // Each text message carries the name as well as going to its own number.
        sms(click(p, p.btn_msg1), "0101", "أحمد علي");
        sms(click(p, p.btn_msg2), "0102", "أحمد علي");
        String text = shared(click(p, p.share_alldata));
        assertTrue(text.contains("أحمد علي") && text.contains("0101") && text.contains("0102"));
    }

    @Test
    public void patientPopupShowsItsExtrasAndCallsTextsAndSharesThem() {
        // This popup has one phone number; its text message must carry both the name and the
        // second extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Popup_Data2.class)
                .putExtra("eelaan_mareed_name1", "محمود حسن")
                .putExtra("eelaan_faselah1", "O+")
                .putExtra("eelaan_twasol_phone1", "0103");
        Popup_Data2 p = start(Popup_Data2.class, intent);
        assertEquals("محمود حسن", p.eelaan_mareed_name.getText().toString());
        assertEquals("O+", p.eelaan_faselah.getText().toString());
        assertEquals("0103", p.eelaan_twasol_phone.getText().toString());

        dial(click(p, p.btn_call1), "0103");
        sms(click(p, p.btn_msg1), "0103", "محمود حسن", "O+");
        String text = shared(click(p, p.share_alldata));
        assertTrue(text.contains("محمود حسن") && text.contains("O+") && text.contains("0103"));
    }
}
