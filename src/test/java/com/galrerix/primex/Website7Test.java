/*
 * Checks the tips screen: its asset start page, links loading in the same view with a toast only
 * for the content host's pages, the VIDEOS link, the connection error dialog, the floating menu,
 * back, and the options menu, whose policy item opens the policy screen.
 */
package com.galrerix.primex;

import static com.galrerix.primex.Screens.assertOpened;
import static com.galrerix.primex.Screens.loaded;
import static com.galrerix.primex.Screens.open;
import static com.galrerix.primex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Website7Test {
    /**
     * A page on the content host; tapping it must load it in place and show the waiting toast.
     */
    static final String TIP = "http://makeup-content.example/GALRERIX/website7iv.html";

    @Test
    public void showsTheTipsPageAndLoadsItsLinksInTheSameView() {
        website7 screen = open(website7.class);
        assertEquals("file:///android_asset/GALRERIX/website7.html", loaded(screen));

        tap(screen, TIP);
        assertEquals(TIP, loaded(screen));
        assertEquals("Please wait ...loading", ShadowToast.getTextOfLatestToast());

        // Clears the recorded toasts, so the count below covers only the second tap.
        ShadowToast.reset();
        // A link on any other host still loads in the same view but must show no toast.
        tap(screen, "http://other.example/page.html");
        assertEquals("http://other.example/page.html", loaded(screen));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void theVideosLinkOpensTheVideoList() {
        website7 screen = open(website7.class);
        // This link is not loaded; it starts VideoTutorial and finishes the tips screen.
        tap(screen, "file:///android_asset/GALRERIX/VIDEOS");
        assertOpened(screen, VideoTutorial.class);
    }

    @Test
    public void connectionError() {
        Screens.checkConnectionError(website7.class);
    }

    @Test
    public void floatingActionMenu() {
        // This screen's more-apps button names a different developer id than the other two
        // screens.
        Screens.checkFabMenu(open(website7.class), "Sample+Studio");
        website7 screen = open(website7.class);
        // Here the videos button opens the video list, not MainActivity.
        screen.findViewById(R.id.fab_videos).performClick();
        assertOpened(screen, VideoTutorial.class);
    }

    @Test
    public void back() {
        Screens.checkBack(website7.class);
    }

    @Test
    public void optionsMenu() {
        Screens.checkOptionsMenu(website7.class);
        website7 screen = open(website7.class);
        shadowOf(screen).clickMenuItem(R.id.action_policy);
        assertOpened(screen, policy.class);
    }
}
