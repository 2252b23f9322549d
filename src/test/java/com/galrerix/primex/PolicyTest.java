/*
 * Drives the policy screen through its network page, the toast on tapped links, the connection
 * error dialog, the floating menu, back with and without an interstitial, and the options menu. On
 * this screen the policy item reopens the policy screen, unlike on VideoTutorial.
 */
package com.galrerix.primex;

import static com.galrerix.primex.Screens.assertOpened;
import static com.galrerix.primex.Screens.loaded;
import static com.galrerix.primex.Screens.open;
import static com.galrerix.primex.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest {
    @Test
    public void loadsThePolicyFromTheNetworkAndToastsOnTheListedPages() {
        policy screen = open(policy.class);
        // Unlike the tips and video screens, this page comes from the network rather than from the
        // app's assets.
        assertEquals("http://site.example/APP/policy.html", loaded(screen));
        tap(screen, "http://site.example/APP/GALRERIX/policyiii.html");
        assertEquals("http://site.example/APP/GALRERIX/policyiii.html", loaded(screen));
        // Tapping the link loads it in the same WebView and shows the waiting toast.
        assertEquals("Please wait ...loading", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectionError() {
        Screens.checkConnectionError(policy.class);
    }

    @Test
    public void floatingActionMenu() {
        Screens.checkFabMenu(open(policy.class), "Example+Studio");
    }

    @Test
    public void back() {
        Screens.checkBack(policy.class);
    }

    /** Leaving by back shows a loaded interstitial, and its closing asks for a new one. */
    @Test
    public void backShowsTheInterstitialOnlyWhenLoaded() {
        // The first pass wraps the screen's own ad, which the test expects to report loaded; the
        // second wraps a fresh InterstitialAd that was never asked to load, so isLoaded is false.
        for (boolean loaded : new boolean[] {true, false}) {
            policy screen = open(policy.class);
            InterstitialAd ad = loaded ? screen.mInterstitialAd : new InterstitialAd(screen);
            List<String> calls = new ArrayList<>();
            // The wrapper replaces the field so calls can be recorded. loadAd only records and
            // never loads, so a request made after the ad closes shows up as "load".
            screen.mInterstitialAd = new InterstitialAd(screen) {
                @Override
                public boolean isLoaded() {
                    return ad.isLoaded();
                }

                @Override
                public void show() {
                    calls.add("show");
                    // The InterstitialAd here clears its loaded flag on show() and calls its
                    // listener's onAdClosed. That listener is the screen's, and the test expects
                    // it to request a new ad through the current field.
                    ad.show();
                }

                @Override
                public void loadAd(AdRequest request) {
                    calls.add("load");
                }
            };
            screen.onBackPressed();
            assertOpened(screen, MainActivity.class);
            // When loaded, the expected order is show followed by the new request. When not
            // loaded, back must neither show nor request an ad, yet it still reopens MainActivity.
            assertEquals(loaded ? Arrays.asList("show", "load") : Arrays.asList(), calls);
        }
    }

    @Test
    public void optionsMenu() {
        Screens.checkOptionsMenu(policy.class);
        policy screen = open(policy.class);
        // The policy item started from the policy screen itself starts a new policy screen and
        // finishes this one.
        shadowOf(screen).clickMenuItem(R.id.action_policy);
        assertOpened(screen, policy.class);
    }
}
