/*
 * Robolectric tests that drive the server-backed jobs through the app's own screens: registration,
 * comments, announcements, control-panel login, and the panel's lists and admin pages. They check
 * both what the screens show and what Backend stored. Volley sends real HTTP requests on
 * background threads and delivers replies on the main looper, so await and settle repeatedly idle
 * that looper and sleep briefly. from, started and open chain screens by popping the next started
 * intent and building its activity. Backend runs once for the class and keeps every record, so
 * tests tag values with System.nanoTime and search for them, or compare record counts before and
 * after.
 */
package com.SolviRen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs that go through the app's server, each reached the way a person reaches it, against the stand-in in stubs/backend. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * Success toast text; sent waits for it before expecting the next screen.
     */
    static final String SENT = "تم ارسال البيانات بنجاح";
    /**
     * Toast text shown when a send fails; the failing-backend test waits for it.
     */
    static final String FAILED = "لم يتم ارسال البيانات ..هناك خطأ!!";
    /**
     * Exactly four uppercase Latin letters or digits, e.g. "K1K1"; String.matches needs the whole
     * string to match.
     */
    static final String CODE4 = "[A-Z0-9]{4}";
    /**
     * Admin comments page: GET lists comments with their ids, POST with id and comment_Myrep
     * stores a reply.
     */
    static final String ADMIN_COMMENTS = "https://www.app-host.example/android/BloodBank/Amuitcomments_cp.php";

    /**
     * Filled by post: each reply, or each error through failed, appends one entry, and post counts
     * entries to know when every request has finished.
     */
    final List<String> replies = new ArrayList<>();
    final Response.Listener<String> reply = replies::add;
    /**
     * An error also ends post's wait; its text is not JSON, so a caller that parses replies then
     * fails there.
     */
    final Response.ErrorListener failed = e -> replies.add(String.valueOf(e));

    @BeforeClass
    public static void startBackend() {
        // Runs once for all tests in the class, so records from one test are visible to the
        // others.
        Backend.start();
    }

    // ---- the registration screen ----

    @Test
    public void filledRegistrationIsPostedStoredAndListed() throws Exception {
        Activity t = from(home(), R.id.btn_tsjeel);
        // The nanoTime suffix makes the name unique among records left by other tests.
        String name = "مشترك " + System.nanoTime();
        fillRegistration(t, name);
        // Month 11 is December, so the row must show "2024-12-31" in place of the "2024-3-5" that
        // fillRegistration typed.
        pickDate(t.findViewById(R.id.tsjeel_tareekh), 2024, 11, 31);
        Intent next = sent(t, R.id.btn_send_data, Tsjeel_show.class);

        ListView list = open(next).findViewById(R.id.listView);
        // Rows load asynchronously, so the adapter is searched again after each looper idle until
        // the name appears.
        await("the new row", () -> rowOf(list, R.id.moshtrek_name, name) >= 0);
        View row = list.getAdapter().getView(rowOf(list, R.id.moshtrek_name, name), null, list);
        assertTrue(text(row, R.id.id).matches("[0-9]+"));
        // The code is read from the form after the send and must match the listed row.
        String code = text(root(t), R.id.moshtrek_code);
        assertTrue(code, code.matches(CODE4));
        int[] ids = {R.id.moshtrek_code, R.id.tsjeel_tareekh, R.id.hefz_level, R.id.betaqh_num, R.id.mohafzah,
                R.id.welayah, R.id.onwan, R.id.jwal, R.id.email, R.id.molahzat};
        // Paired by index with ids; spinner index 2 from fillRegistration shows as the third
        // string.
        String[] shown = {code, "2024-12-31", "مستوى أول (أ)", "29001011234567", "أسيوط", "أبنوب", "شارع النيل ٣",
                "01012345678", "reg@mail.example", "حفظ عشرة أجزاء"};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(row, ids[i]));
    }

    @Test
    public void eachRegistrationCheckShowsItsToastAndPostsNothing() throws Exception {
        Activity t = from(home(), R.id.btn_tsjeel);
        // Paired by index with toasts; each round blanks one field, and its toast must be the one
        // shown.
        int[] blank = {R.id.tsjeel_tareekh, R.id.hefz_level, R.id.moshtrek_name, R.id.jwal, R.id.mohafzah, R.id.welayah, R.id.onwan};
        String[] toasts = {"اختر التاريخ", "يجب اختيار المرحلة", "اكتب اسمك بالكامل", "اكتب رقم موبايلك",
                "يجب كتابة المحافظة", "يجب كتابة مدينة/مركز", "اكتب عنوانك السكني"};
        // Record count before the rounds; it must not change, which proves no invalid form was
        // posted.
        int stored = Backend.records("tsjeel").size();
        for (int i = 0; i < blank.length; i++) {
            // Refilled each round so that only the one field under test is blank.
            fillRegistration(t, "ناقص " + i);
            // Spinner index 0 counts as no level chosen; the other fields are emptied as text.
            if (blank[i] == R.id.hefz_level) ((Spinner) t.findViewById(R.id.hefz_level)).setSelection(0);
            else type(root(t), blank[i], "");
            // Reset so the toast read next comes from this click alone.
            ShadowToast.reset();
            click(t, R.id.btn_send_data);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertNull(toasts[i], shadowOf(t).getNextStartedActivity());
        }
        // Lets any request that went out reach the backend before the count is compared.
        settle();
        assertEquals(stored, Backend.records("tsjeel").size());
    }

    @Test
    public void codeButtonsFillFourCharactersFromTheCodeAlphabet() {
        Activity t = from(home(), R.id.btn_tsjeel), c = from(home(), R.id.btn_comments);
        Set<String> seen = new HashSet<>();
        // 25 rounds give 50 codes from the two screens; more than 10 distinct values shows they
        // are not fixed.
        for (int i = 0; i < 25; i++) {
            click(t, R.id.btn_code);
            click(c, R.id.btn_code);
            for (String code : new String[] {text(root(t), R.id.moshtrek_code),
                    text(c.findViewById(R.id.box_comment), R.id.comment_num)}) {
                assertTrue(code, code.matches(CODE4));
                seen.add(code);
            }
        }
        assertTrue("codes should vary", seen.size() > 10);
    }

    @Test
    public void aSendThatFailsSaysSoAndOpensNothing() throws Exception {
        Activity t = from(home(), R.id.btn_tsjeel), c = from(home(), R.id.btn_comments);
        fillRegistration(t, "مشترك " + System.nanoTime());
        fillComment(c.findViewById(R.id.box_comment), "تعليق " + System.nanoTime());
        // Lets pending work finish before the backend is switched to failing.
        settle();
        // While the Backend.DOWN property is set, sends fail; finally clears it because system
        // properties outlive this test.
        System.setProperty(Backend.DOWN, "true");
        try {
            for (Activity a : new Activity[] {t, c}) {
                ShadowToast.reset();
                click(a, a == t ? R.id.btn_send_data : R.id.btn_send_comment);
                // The failure toast arrives only after the request fails, so it is awaited; no
                // next screen may follow.
                await("the failure", () -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
                assertNull(shadowOf(a).getNextStartedActivity());
            }
        } finally {
            System.clearProperty(Backend.DOWN);
        }
    }

    // ---- comments and the admin's reply ----

    @Test
    public void commentChecksStopItAndASentCommentIsListedWithTheAdminsReply() throws Exception {
        Activity c = from(home(), R.id.btn_comments);
        // The form must be visible after this click, and its fields are looked up inside it.
        click(c, R.id.btn_box_comment);
        View form = c.findViewById(R.id.box_comment);
        assertEquals(View.VISIBLE, form.getVisibility());
        String txt = "تعليق " + System.nanoTime();
        int[] blank = {R.id.comment_name, R.id.comment_country, R.id.comment_tareekh, R.id.comment_txt};
        String[] toasts = {"اكتب اسمك ", "يجب اختيار بلدك", "اكتب التاريخ", "لا يمكن ارسال مشاركة فارغة"};
        int stored = Backend.records("comments").size();
        for (int i = 0; i < blank.length; i++) {
            fillComment(form, txt);
            // Country index 0 counts as none chosen.
            if (blank[i] == R.id.comment_country) ((Spinner) form.findViewById(R.id.comment_country)).setSelection(0);
            else type(form, blank[i], "");
            ShadowToast.reset();
            click(c, R.id.btn_send_comment);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertNull(toasts[i], shadowOf(c).getNextStartedActivity());
        }
        settle();
        assertEquals(stored, Backend.records("comments").size());

        fillComment(form, txt);
        // Month 0 is January; the row shows "2025-1-9" without zero padding.
        pickDate(form.findViewById(R.id.comment_tareekh), 2025, 0, 9);
        Intent next = sent(c, R.id.btn_send_comment, Comments.class);

        // the admin answers it in the comments page, as the browser would post its form
        String page = http(ADMIN_COMMENTS, null);
        // The new comment's text must appear after the page's first character.
        int at = page.indexOf(txt);
        assertTrue("the admin page lists the comment", at > 0);
        // The first hidden id input after the comment's text is taken as that comment's record id.
        Matcher m = Pattern.compile("name=\"id\" value=\"([0-9]+)\"").matcher(page);
        assertTrue(m.find(at));
        String id = m.group(1), answer = "جزاك الله خيرا " + id;
        // Posts the reply form URL-encoded, as a browser submitting the admin form would.
        http(ADMIN_COMMENTS, "id=" + id + "&comment_Myrep=" + URLEncoder.encode(answer, "UTF-8"));

        ListView list = open(next).findViewById(R.id.listView);
        await("the comment", () -> rowOf(list, R.id.comment_txt, txt) >= 0);
        View row = list.getAdapter().getView(rowOf(list, R.id.comment_txt, txt), null, list);
        assertEquals(id, text(row, R.id.id));
        // The code generated in the form is the one stored with the comment.
        assertEquals(text(form, R.id.comment_num), text(row, R.id.comment_num));
        assertEquals("فاطمة", text(row, R.id.comment_name));
        assertEquals("السعودية", text(row, R.id.comment_country));
        assertEquals("2025-1-9", text(row, R.id.comment_tareekh));
        assertEquals(answer, text(row, R.id.comment_Myrep));
    }

    // ---- announcements ----

    @Test
    public void announcementChecksStopItAndASentOneIsListedAndOnTheAnnouncementPage() throws Exception {
        // The announcement screen is reached from the control panel, so a login runs first.
        Activity e = from(cpanel(), R.id.main_page_eelaan);
        click(e, R.id.btn_box_eelaan);
        View form = e.findViewById(R.id.box_eelaan);
        String txt = "إعلان " + System.nanoTime();
        // Each case is {code, text, expected toast}: an empty code is rejected before the text is
        // checked, and a filled code with empty text gets the second toast.
        String[][] cases = {{"", txt, "فضلاً يجب ألا تترك خانة الكود فارغة"}, {"AB12CD", "", "فضلاً أكمل جميع الحقول"}};
        int stored = Backend.records("eelaan").size();
        for (String[] k : cases) {
            type(form, R.id.eelaan_num, k[0]);
            type(form, R.id.eelaan_txt, k[1]);
            ShadowToast.reset();
            click(e, R.id.btn_send_eelaan);
            assertEquals(k[2], ShadowToast.getTextOfLatestToast());
            assertNull(k[2], shadowOf(e).getNextStartedActivity());
        }
        settle();
        assertEquals(stored, Backend.records("eelaan").size());

        // btn_code fills eelaan_num, which is read back to compare with the stored row.
        click(e, R.id.btn_code);
        String code = text(form, R.id.eelaan_num);
        type(form, R.id.eelaan_txt, txt);
        Intent next = sent(e, R.id.btn_send_eelaan, Elaan_page_control.class);

        ListView list = open(next).findViewById(R.id.listView);
        await("the announcement", () -> rowOf(list, R.id.eelaan_txt, txt) >= 0);
        assertEquals(code, text(list.getAdapter().getView(rowOf(list, R.id.eelaan_txt, txt), null, list), R.id.eelaan_num));

        // The home announcement screen loads a page in its WebView; that URL is fetched over HTTP
        // to confirm the new text is there.
        WebView web = from(home(), R.id.btn_eelaan).findViewById(R.id.webView);
        assertTrue(http(shadowOf(web).getLastLoadedUrl(), null).contains(txt));
    }

    // ---- the control panel ----

    @Test
    public void loginOpensThePanelForTheCodesCredentialsAndFiveWrongTriesLockIt() {
        Activity l = from(home(), R.id.btn_cpanel);
        type(root(l), R.id.User_Name, "admin_user");
        type(root(l), R.id.Password, "wrong");
        // Each of the five wrong tries finds Login enabled and starts nothing; after the fifth the
        // button is disabled and info2 shows the notice.
        for (int i = 0; i < 5; i++) {
            assertTrue(l.findViewById(R.id.Login).isEnabled());
            click(l, R.id.Login);
            assertNull(shadowOf(l).getNextStartedActivity());
        }
        assertFalse(l.findViewById(R.id.Login).isEnabled());
        assertEquals("عفواً غير مصرح لك بدخول هذا القسم-راسل إدارة التطبيق للحصول على بيانات تسجيل",
                text(root(l), R.id.info2));

        // A new login screen built by cpanel still opens Q_cpanel and shows the welcome toast.
        assertEquals(Q_cpanel.class, cpanel().getClass());
        assertEquals("مرحباً بك ..تم تسجيل دخولك إلى لوحة التحكم", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachPanelButtonOpensItsScreenOrLoadsItsAdminPage() throws Exception {
        // One nanoTime suffix tags the three records so each admin page can be searched for its
        // own.
        String n = " " + System.nanoTime(), name = "مشترك" + n, comment = "تعليق" + n, elaan = "إعلان" + n;
        // Posted directly with the app's request classes rather than through the forms; post waits
        // for all three replies.
        post(new Tsjeel_send("", "K1K1", "2024-1-1", "مستوى تمهيدي", name, "1", "أسيوط", "أبنوب", "شارع", "0100", "", "", reply, failed),
                new New_comment_send("", "K2K2", "علي", "مصر", "2024-1-1", comment, reply, failed),
                new eelaan_homePage_send("", "K3K3K3", elaan, reply, failed));

        Activity cp = cpanel();
        // Two buttons open screens; the three below load admin pages into the panel's WebView
        // instead.
        assertEquals(Tsjeel_show_cp.class, from(cp, R.id.moshtrek_data).getClass());
        assertEquals(Elaan_page_control.class, from(cp, R.id.main_page_eelaan).getClass());
        int[] buttons = {R.id.moshtrek_data_taadel, R.id.comments_taadeel, R.id.main_page_eelaan_cp};
        String[] pages = {"/android/BloodBank/Tsjeel_cp.php", "/android/BloodBank/Amuitcomments_cp.php", "/android/quraan/eelaan_homepage-cp.php"};
        String[] shows = {name, comment, elaan};
        WebView web = cp.findViewById(R.id.webView);
        for (int i = 0; i < buttons.length; i++) {
            click(cp, buttons[i]);
            String url = shadowOf(web).getLastLoadedUrl();
            // Each button must load its own page, and fetching that URL must show the record
            // posted above.
            assertTrue(url, url.endsWith(pages[i]));
            assertTrue(pages[i], http(url, null).contains(shows[i]));
        }
    }

    @Test
    public void panelRowOpensItsDataAndTheCallSmsMailAndShareCarryIt() throws Exception {
        String name = "مشترك " + System.nanoTime(), phone = "01098765432", mail = "row@mail.example";
        post(new Tsjeel_send("", "Z9X8", "2024-2-2", "مستوى رابع(د)", name, "29901011234567", "القاهرة", "حلوان", "شارع ١",
                phone, mail, "", reply, failed));
        Activity shown = from(cpanel(), R.id.moshtrek_data);
        ListView list = shown.findViewById(R.id.listView);
        await("the row", () -> rowOf(list, R.id.moshtrek_name, name) >= 0);
        int pos = rowOf(list, R.id.moshtrek_name, name);
        // performItemClick returns true only when an item click listener is set; the row's
        // position is also passed as its id.
        assertTrue(list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos));

        // The popup is the screen started by the list's item click.
        Activity pop = started(shown);
        assertEquals(Popup_Data_otlb_eg_cp.class, pop.getClass());
        View card = root(pop);
        int[] ids = {R.id.moshtrek_code, R.id.hefz_level, R.id.moshtrek_name, R.id.betaqh_num, R.id.jwal, R.id.email};
        String[] data = {"Z9X8", "مستوى رابع(د)", name, "29901011234567", phone, mail};
        for (int i = 0; i < ids.length; i++) assertEquals(data[i], text(card, ids[i]));

        // Each button's intent is popped right after its click, so order matters.
        click(pop, R.id.btn_call1);
        ScreensTest.dial(nextIntent(pop), phone);
        click(pop, R.id.btn_msg1);
        ScreensTest.sms(nextIntent(pop), phone, "Z9X8");

        click(pop, R.id.btn_email);
        // The mail button also wraps its intent in a chooser; the inner intent carries address,
        // subject and body.
        Intent email = nextIntent(pop).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {mail}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains(name));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("Z9X8"));

        click(pop, R.id.share_alldata);
        String shared = ScreensTest.shared(nextIntent(pop));
        for (String d : new String[] {"Z9X8", name, "29901011234567", phone, mail}) assertTrue(d, shared.contains(d));
    }

    @Test
    public void bloodBankAnnouncementIsStoredWithItsElevenFields() throws Exception {
        // Keys are in the same order as the constructor arguments; the empty id lets the server
        // assign one.
        String[] keys = {"id", "eelaan_num", "eelaan_tareekh", "eelaan_send_name", "eelaan_country", "eelaan_onwan",
                "eelaan_mareed_name", "eelaan_hospital", "eelaan_mareed_Numfile", "eelaan_faselah", "eelaan_twasol_phone"};
        String[] v = {"", "EG01", "2024-5-6", "أحمد", "مصر", "المنيا", "مريض " + System.nanoTime(), "المستشفى العام",
                "F-77", "O+", "01055555555"};
        // This request takes no error listener, so a failure adds nothing to replies and post
        // times out.
        post(new New_eelaan_send(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], reply));
        // replies is fresh for each test instance, so index 0 is this post's reply.
        assertTrue(new JSONObject(replies.get(0)).getBoolean("success"));
        Map<String, String> stored = null;
        // The record is found by the nanoTime-tagged patient name; the last match wins.
        for (Map<String, String> r : Backend.records("eelaan_eg")) if (v[6].equals(r.get("eelaan_mareed_name"))) stored = r;
        assertNotNull("stored", stored);
        assertTrue(stored.get("id").matches("[0-9]+"));
        // Starts at 1 because the id is checked above as numeric, not against the empty sent
        // value.
        for (int i = 1; i < keys.length; i++) assertEquals(keys[i], v[i], stored.get(keys[i]));
    }

    // ---- helpers ----

    static Activity home() {
        // A new home screen on each call, so tests do not share its started-intent queue.
        return Robolectric.buildActivity(Start_Index.class).setup().get();
    }

    /** Clicks a button and opens the screen it starts. */
    static Activity from(Activity a, int button) {
        click(a, button);
        return started(a);
    }

    static Activity started(Activity a) {
        return open(nextIntent(a));
    }

    /** Clicks a form's send button: nothing opens until the server's reply shows as a toast, then the next screen starts. */
    static Intent sent(Activity a, int button, Class<?> next) throws InterruptedException {
        click(a, button);
        // Nothing may start at click time, because the next screen waits for the server's reply.
        assertNull(shadowOf(a).getNextStartedActivity());
        await("the send's reply", () -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        Intent i = nextIntent(a);
        assertEquals(next.getName(), i.getComponent().getClassName());
        return i;
    }

    static Intent nextIntent(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing was started", i);
        return i;
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent i) {
        try {
            // The target class is loaded from the intent's component name; a missing class fails
            // as an assertion.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The panel, reached by logging in with the code's credentials. */
    static Activity cpanel() {
        Activity l = from(home(), R.id.btn_cpanel);
        type(root(l), R.id.User_Name, "admin_user");
        type(root(l), R.id.Password, "<PASSWORD>");
        return from(l, R.id.Login);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // The id's resource name makes a failure say which view is missing or has no listener.
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        assertTrue(a.getResources().getResourceEntryName(id) + " has no click handler", v.performClick());
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    static View root(Activity a) {
        // android.R.id.content is the container that holds the activity's layout.
        return a.findViewById(android.R.id.content);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the field's date dialog and confirms the given day (month counted from 0, as the picker does). */
    static void pickDate(View field, int y, int m, int d) {
        field.performClick();
        // The field's click opens a date dialog, which the shadow records as the latest one.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(y, m, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click so the field shows the chosen date.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void fillRegistration(Activity a, String name) {
        View t = root(a);
        type(t, R.id.tsjeel_tareekh, "2024-3-5");
        ((Spinner) t.findViewById(R.id.hefz_level)).setSelection(2);
        int[] ids = {R.id.moshtrek_name, R.id.betaqh_num, R.id.mohafzah, R.id.welayah, R.id.onwan, R.id.jwal, R.id.email, R.id.molahzat};
        String[] v = {name, "29001011234567", "أسيوط", "أبنوب", "شارع النيل ٣", "01012345678", "reg@mail.example", "حفظ عشرة أجزاء"};
        for (int i = 0; i < ids.length; i++) type(t, ids[i], v[i]);
    }

    /** Fills the form; its ids recur in the list rows, so look them up inside the form. */
    static void fillComment(View c, String txt) {
        type(c, R.id.comment_name, "فاطمة");
        ((Spinner) c.findViewById(R.id.comment_country)).setSelection(2);
        type(c, R.id.comment_tareekh, "2025-1-1");
        type(c, R.id.comment_txt, txt);
    }

    /** The position of the list row whose view id shows value, or -1. */
    static int rowOf(ListView list, int id, String value) {
        ListAdapter ad = list.getAdapter();
        // A null adapter, meaning no data yet, gives -1; each row is built fresh with a null
        // convertView.
        for (int i = 0; ad != null && i < ad.getCount(); i++) if (value.equals(text(ad.getView(i, null, list), id))) return i;
        return -1;
    }

    /** Lets the main looper deliver Volley's replies until done, for at most 15 s. */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        // The condition is checked before any idling, so one that already holds returns at once;
        // otherwise it polls until 15 s pass.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep leaves time for Volley's network threads to put replies on the main
            // looper.
            Thread.sleep(10);
        }
    }

    /** Gives a stray request time to arrive before a "nothing was posted" check. */
    static void settle() throws InterruptedException {
        // About 400 ms of idling and sleeping, with no condition to end it early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Sends the app's own requests through a Volley queue and waits for every reply. */
    void post(Request<?>... requests) throws InterruptedException {
        // newRequestQueue returns a queue that is already running, so adding requests sends them.
        RequestQueue q = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        for (Request<?> r : requests) q.add(r);
        // Assumes replies is empty on entry, since the wait ends at one entry per request.
        await("the replies", () -> replies.size() == requests.length);
    }

    static String http(String url, String form) throws IOException {
        // With form null this is a GET; setDoOutput and a body make it a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(UTF_8)); }
        }
        // Reading the status sends the request; any code other than 200 fails, with the URL as the
        // message.
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), UTF_8); }
    }
}
