/*
 * Checks that the bottom navigation and the view pager stay in step. Tapping the station item
 * moves to page 2 and shows its station field, page 3's web view loads the information URL, and
 * swiping the pager to page 4 checks the install item.
 */
package com.example.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.example.tickets.Ui.Fragerment_Station;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class MainActivityTest extends AppTestBase {

    @Test
    public void bottomItemShowsItsPageAndSwipingChecksItsItem() {
        startMain();
        // Idling the main looper runs the posted page change before the current item is read.
        main.navigation.findViewById(R.id.station).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, main.viewpager.getCurrentItem());
        Fragerment_Station station = tab(2);
        assertTrue(station.isResumed() && station.getView().findViewById(R.id.mian_station3).isShown());

        WebView information = tab(3).getView().findViewById(R.id.web);
        assertEquals("http://api.example/information", shadowOf(information).getLastLoadedUrl());

        main.viewpager.setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        assertTrue(main.navigation.getMenu().findItem(R.id.install).isChecked());
    }
}
