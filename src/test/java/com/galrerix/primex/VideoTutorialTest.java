/*
 * Checks the video list: its asset page, each numbered link opening its video screen, other links
 * loading in place, the floating menu with its videos button returning to MainActivity, back, and
 * the options menu, where the policy item does nothing.
 */
package com.galrerix.primex;

import static com.galrerix.primex.Screens.VIDEOS;
import static com.galrerix.primex.Screens.assertOpened;
import static com.galrerix.primex.Screens.loaded;
import static com.galrerix.primex.Screens.next;
import static com.galrerix.primex.Screens.open;
import static com.galrerix.primex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTutorialTest {
    @Test
    public void showsTheListAndEachLinkOpensItsVideo() {
        assertEquals("file:///android_asset/GALRERIX/video.html", loaded(open(VideoTutorial.class)));
        // V1 to V6 form one if/else chain; only a link that matches none loads in the list.
        for (int i = 0; i < VIDEOS.length; i++) {
            VideoTutorial screen = open(VideoTutorial.class);
            // Link GALRERIX_V(i+1) must start VIDEOS[i]; for example, i = 2 taps GALRERIX_V3 and
            // expects vid3 started and the list finishing.
            tap(screen, "file:///android_asset/GALRERIX/GALRERIX_V" + (i + 1));
            assertOpened(screen, VIDEOS[i]);
        }
    }

    @Test
    public void anyOtherLinkLoadsInTheList() {
        VideoTutorial screen = open(VideoTutorial.class);
        // V7 lies beyond the six handled numbers, so the client loads it itself and starts
        // nothing.
        tap(screen, "file:///android_asset/GALRERIX/GALRERIX_V7");
        assertEquals("file:///android_asset/GALRERIX/GALRERIX_V7", loaded(screen));
        assertNull(next(screen));
    }

    @Test
    public void floatingActionMenu() {
        Screens.checkFabMenu(open(VideoTutorial.class), "Example+Studio");
        VideoTutorial screen = open(VideoTutorial.class);
        // On this screen fab_videos goes back to MainActivity, whereas on website7 it opens
        // VideoTutorial.
        screen.findViewById(R.id.fab_videos).performClick();
        assertOpened(screen, MainActivity.class);
    }

    @Test
    public void back() {
        Screens.checkBack(VideoTutorial.class);
    }

    @Test
    public void optionsMenuIgnoresPolicy() {
        Screens.checkOptionsMenu(VideoTutorial.class);
        VideoTutorial screen = open(VideoTutorial.class);
        shadowOf(screen).clickMenuItem(R.id.action_policy);
        // No intent is started and the screen keeps running, so the policy item has no effect
        // here.
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }
}
