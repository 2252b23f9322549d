/*
 * Robolectric helpers for the screen tests. open builds an activity through setup so its views,
 * WebView and listeners exist. Each check method drives one screen class through a full scenario,
 * opening a fresh instance wherever an earlier step left the screen finishing. The results are
 * read from shadows: the WebView's last loaded URL or data, the queue of started intents, the
 * latest dialog or toast. The checks assume the screen's layout holds webView1 and the fab and
 * menu ids they look up.
 */
package com.galrerix.primex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screens' tests share: opening a screen as the app does, and the checks of the parts
 * that website7, VideoTutorial and policy each hold their own copy of.
 */
class Screens {
    /**
     * The six video screens in order, so index i maps to the screen numbered i + 1, as VidTest and
     * VideoTutorialTest rely on.
     */
    static final Class<?>[] VIDEOS = {vid1.class, vid2.class, vid3.class, vid4.class, vid5.class, vid6.class};
    /**
     * This package's store page. The share text must end with it, and Rate and Check Update must
     * view it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.galrerix.primex";

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, postCreate, resume and visible, so the screen is in the
        // state a real launch leaves it in.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static WebView web(Activity screen) {
        return screen.findViewById(R.id.webView1);
    }

    static String loaded(Activity screen) {
        // Only the most recent loadUrl is returned, so each later load replaces what an earlier
        // assertion saw.
        return shadowOf(web(screen)).getLastLoadedUrl();
    }

    /** Hands a tapped link to the screen's WebViewClient, as the WebView does. */
    static void tap(Activity screen, String url) {
        // True means the screen's client handled the link itself instead of leaving the WebView to
        // load it.
        assertTrue(shadowOf(web(screen)).getWebViewClient().shouldOverrideUrlLoading(web(screen), url));
    }

    static Intent next(Activity screen) {
        // Removes and returns the oldest started intent, so each call consumes one; null means
        // nothing further was started.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The screen started the given one and finished itself. */
    static void assertOpened(Activity screen, Class<?> opened) {
        // Compares class names, because the intent's component holds the name and not the class.
        assertEquals(opened.getName(), next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    static void assertViews(Activity screen, String url) {
        // Consumes the next intent and requires an ACTION_VIEW whose data is exactly url.
        Intent view = next(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Finds views by their visible text in the dialog's tree and clicks the first match; if
        // the text is absent, get(0) throws IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    /** Share, more apps, and the overlay that dims while the menu is open. */
    static void checkFabMenu(Activity screen, String developer) {
        screen.findViewById(R.id.fab_share).performClick();
        // The share button wraps a SEND intent in a chooser, so the subject and text are read from
        // the chooser's EXTRA_INTENT.
        Intent chooser = next(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Makeup Training App for Android ", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        screen.findViewById(R.id.fab_more).performClick();
        assertViews(screen, "https://play.google.com/store/apps/developer?id=" + developer);

        FrameLayout overlay = screen.findViewById(R.id.frame_layout);
        FloatingActionsMenu menu = screen.findViewById(R.id.fab_menu);
        // The overlay's background alpha is 0 while the menu is collapsed and 240 once it expands.
        assertEquals(0, overlay.getBackground().getAlpha());
        menu.expand();
        assertEquals(240, overlay.getBackground().getAlpha());
        // While the menu is expanded, a touch on the overlay is consumed, collapses the menu and
        // resets the alpha to 0; the same touch afterwards is not consumed and returns false.
        assertTrue(overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertFalse(menu.isExpanded());
        assertEquals(0, overlay.getBackground().getAlpha());
        assertFalse(overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
    }

    /** Back steps through the page's history first, then goes to MainActivity. */
    static void checkBack(Class<? extends Activity> type) {
        Activity screen = open(type);
        // Under Robolectric a WebView records no visits: these stand for the pages seen.
        shadowOf(web(screen)).pushEntryToHistory(loaded(screen));
        shadowOf(web(screen)).pushEntryToHistory("http://makeup-content.example/page.html");
        screen.onBackPressed();
        assertEquals(1, shadowOf(web(screen)).getGoBackInvocations());
        assertNull(next(screen));
        assertFalse(screen.isFinishing());

        // A fresh screen has no history, so back falls through to reopening MainActivity.
        screen = open(type);
        screen.onBackPressed();
        assertOpened(screen, MainActivity.class);
    }

    /** About, Home, Rate and the Exit dialog with its four buttons. */
    static void checkOptionsMenu(Class<? extends Activity> type) {
        Activity screen = open(type);
        // About shows its dialog, which is not dismissed before the next menu item.
        shadowOf(screen).clickMenuItem(R.id.action_about);
        assertEquals("About", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(screen).clickMenuItem(R.id.action_rate);
        assertViews(screen, STORE);

        shadowOf(screen).clickMenuItem(R.id.action_exit);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("If you love this App!", shadowOf(exit).getTitle());
        // Rate must dismiss the dialog. show() runs before each later button so that every click
        // reaches a showing dialog.
        click(exit, "Rate 5 Star");
        assertViews(screen, STORE);
        assertFalse(exit.isShowing());
        exit.show();
        click(exit, "Check Update");
        assertViews(screen, STORE);
        exit.show();
        click(exit, "Contact Us");
        assertViews(screen, "http://contact.example");
        // Contact Us leaves the screen running; only Exit finishes it.
        assertFalse(screen.isFinishing());
        click(exit, "Exit");
        assertTrue(screen.isFinishing());

        // Home finishes the screen, so it is checked on a new instance.
        screen = open(type);
        shadowOf(screen).clickMenuItem(R.id.action_home);
        assertOpened(screen, MainActivity.class);
    }

    /** A failed load blanks the page and asks to RECONNECT, which reopens the screen, or CLOSE. */
    static void checkConnectionError(Class<? extends Activity> type) {
        // By what each branch expects below, NEGATIVE is the RECONNECT button and POSITIVE is
        // CLOSE.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            Activity screen = open(type);
            // Fires the client's error callback for the current URL. The screen must then replace
            // the page with blank white HTML and show a dialog that cannot be cancelled.
            shadowOf(web(screen)).getWebViewClient().onReceivedError(web(screen), -2, "offline", loaded(screen));
            assertEquals("<html><body bgcolor='#FFFFFF'></body></html>", shadowOf(web(screen)).getLastLoadData().data);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("CONNECTION ERROR", shadowOf(dialog).getTitle());
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(button).performClick();
            // Runs the tasks posted to the main looper, so the button's handler and anything it
            // posts finish before the asserts run.
            shadowOf(Looper.getMainLooper()).idle();
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                // RECONNECT starts a new instance of the same screen class, finishes this one and
                // toasts that a network is required.
                assertOpened(screen, type);
                assertEquals("Requires network connection", ShadowToast.getTextOfLatestToast());
            } else {
                assertOpened(screen, MainActivity.class);
            }
        }
    }
}
