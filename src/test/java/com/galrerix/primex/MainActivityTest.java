/*
 * Clicks each launcher button on its own MainActivity and expects the paired screen started and
 * MainActivity finishing; buttons and screens pair by array index.
 */
package com.galrerix.primex;

import static com.galrerix.primex.Screens.assertOpened;
import static com.galrerix.primex.Screens.open;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreenAndFinishes() {
        int[] buttons = {R.id.button_tips, R.id.button_videos, R.id.button_policy};
        Class<?>[] screens = {website7.class, VideoTutorial.class, policy.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh instance on every pass, because the previous click left the last one
            // finishing.
            Activity main = open(MainActivity.class);
            main.findViewById(buttons[i]).performClick();
            assertOpened(main, screens[i]);
        }
    }
}
