/*
 * For each video screen, checks that its content WebView loaded the matching asset page and that
 * back starts VideoTutorial and finishes the screen.
 */
package com.galrerix.primex;

import static com.galrerix.primex.Screens.VIDEOS;
import static com.galrerix.primex.Screens.assertOpened;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VidTest {
    @Test
    public void eachVideoShowsItsOwnPageAndBackReturnsToTheList() {
        for (int i = 0; i < VIDEOS.length; i++) {
            // asSubclass only narrows the type, and every entry in VIDEOS extends vid1.
            vid1 screen = Screens.open(VIDEOS[i].asSubclass(vid1.class));
            // The video screens create their WebView in code, with no id, so it is reached as the
            // first child of the content frame.
            WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // For example, i = 3 expects vid4.html from the fourth screen.
            assertEquals("file:///android_asset/GALRERIX/vid" + (i + 1) + ".html", shadowOf(page).getLastLoadedUrl());
            screen.onBackPressed();
            assertOpened(screen, VideoTutorial.class);
        }
    }
}
