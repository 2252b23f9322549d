package com.galrerix.primex;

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
        // V1 to V5 stand in plain ifs, V6 in the if/else that loads every other link.
        Class<?>[] videos = {vid1.class, vid2.class, vid3.class, vid4.class, vid5.class, vid6.class};
        for (int i = 0; i < videos.length; i++) {
            VideoTutorial screen = open(VideoTutorial.class);
            tap(screen, "file:///android_asset/GALRERIX/GALRERIX_V" + (i + 1));
            assertOpened(screen, videos[i]);
        }
    }

    @Test
    public void anyOtherLinkLoadsInTheList() {
        VideoTutorial screen = open(VideoTutorial.class);
        tap(screen, "file:///android_asset/GALRERIX/GALRERIX_V7");
        assertEquals("file:///android_asset/GALRERIX/GALRERIX_V7", loaded(screen));
        assertNull(next(screen));
    }

    @Test
    public void floatingActionMenu() {
        Screens.checkFabMenu(open(VideoTutorial.class), "Example+Studio");
        VideoTutorial screen = open(VideoTutorial.class);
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
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }
}
