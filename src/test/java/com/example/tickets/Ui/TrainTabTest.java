/*
 * Robolectric tests of the train tab, each starting the main screen through AppTestBase helpers
 * and driving the Fragerment_Train views by clicking them. The tab's train code is filled by
 * picking a row in TrainCodeActivity, its city by picking a row in CityPickerActivity, and a query
 * opens TrainSeclectActivity, whose listed stops are read back as one string. The tests check the
 * shown text, toasts and started activities.
 */
package com.example.tickets.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;


import com.example.tickets.AppTestBase;
import com.example.tickets.Citybean.CityPickerActivity;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.TrainCodeActivity;
import com.example.tickets.Ui.activity.TrainSeclectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrainTabTest extends AppTestBase {

    @Test
    public void queryListsTheStopsOfThePickedTrain() throws Exception {
        startMain();
        Fragerment_Train tab = tab(1);
        tab.mainTrain.performClick();
        pick(TrainCodeActivity.class, 3);
        assertEquals("K51", tab.mainTrain.getText().toString());

        tab.btnSelect.performClick();
        TrainSeclectActivity stops = open(TrainSeclectActivity.class);
        String shown = results(stops);
        // The first stop has no arrival, shown as "----". Each stop time is the departure minus
        // the arrival: 22:12 − 22:05 gives 7分, and 01:50 − 01:40 gives 10分 across midnight.
        assertTrue(shown, shown.startsWith("K51 北京 ---- 20:30 ---- 天津 22:05 22:12 7分 济南 01:40 01:50 10分"));
        // The terminal stop has an arrival only, so its departure and stop time are both "----".
        assertTrue(shown, shown.endsWith("上海 13:20 ---- ---- "));
        stops.findViewById(R.id.right).performClick();
        assertTrue(stops.isFinishing());
    }

    @Test
    public void pickingATrainLeavesTheCityAndPickingACityLeavesTheTrain() {
        startMain();
        Fragerment_Train tab = tab(1);
        String city = tab.gpss.getText().toString();
        tab.mainTrain.performClick();
        pick(TrainCodeActivity.class, 0);
        assertEquals("G101", tab.mainTrain.getText().toString());
        // Picking a train must not change the city text captured before the pick.
        assertEquals(city, tab.gpss.getText().toString());

        // Robolectric reports permissions as not granted until they are granted on the shadow
        // application, so location is granted before the city view is clicked.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tab.gpss.performClick();
        pick(CityPickerActivity.class, 1);
        assertEquals("北京", tab.gpss.getText().toString());
        assertEquals("G101", tab.mainTrain.getText().toString());
    }

    @Test
    public void anUnknownTrainOrNoBackendGivesAToast() throws Exception {
        Intent query = new Intent().putExtra("txt1", "G9999");
        // Starts TrainSeclectActivity directly with the code in the "txt1" extra, bypassing the
        // tab.
        assertNoAnswerAndNoBackendToasts(TrainSeclectActivity.class, query, "G9999 ", "没有查询到该车次");
    }

    @Test
    public void anEmptyTrainIsRefused() {
        startMain();
        Fragerment_Train tab = tab(1);
        tab.btnSelect.performClick();
        assertEquals("输入车次才能查询哦", ShadowToast.getTextOfLatestToast());
        // A null next started activity means the refused query fired no intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
