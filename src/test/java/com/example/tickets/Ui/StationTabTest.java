/*
 * Drives the third tab at pager index 2, the search by station. Picking a station and querying
 * lists the trains leaving it, and the high-speed box switches to the filtered screen, which lists
 * only G and D trains. An unanswered query and a down backend each give a toast, and an empty
 * station is refused.
 */
package com.example.tickets.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;



import android.content.Intent;

import com.example.tickets.AppTestBase;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.StationCodeActivity;
import com.example.tickets.Ui.activity.StationSelectActivity;
import com.example.tickets.Ui.activity.StationSelectActivity0;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StationTabTest extends AppTestBase {

    @Test
    public void queryListsTheTrainsLeavingThePickedStation() throws Exception {
        startMain();
        Fragerment_Station tab = tab(2);
        tab.mainStation3.performClick();
        // Row 4 of the station list is 南京.
        pick(StationCodeActivity.class, 4);
        assertEquals("南京", tab.mainStation3.getText().toString());

        tab.btnSelect.performClick();
        String shown = results(open(StationSelectActivity0.class));
        // G101 leaves 南京 11:43, reaches 上海 12:50; K51 leaves 09:10 and reaches 上海 at 13:20
        assertTrue(shown, shown.startsWith("南京  " + tab.date.getText()));
        // Each duration is the arrival time minus the departure time: 12:50 − 11:43 = 1小时7分, and
        // 13:20 − 09:10 = 4小时10分.
        assertTrue(shown, shown.contains("11:43 1小时7分 12:50 南京 G101 上海"));
        assertTrue(shown, shown.contains("09:10 4小时10分 13:20 南京 K51 上海") && shown.contains("Z281"));
        // trains1 shows the last station queried.
        assertEquals("南京", tab.trains1.getText().toString());
    }

    @Test
    public void theHighSpeedBoxListsOnlyGAndDTrains() throws Exception {
        startMain();
        Fragerment_Station tab = tab(2);
        tab.mainStation3.setText("南京");
        tab.imgCircle2.performClick();
        assertEquals(R.drawable.ic_dui, shadowOf(tab.imgCircle.getDrawable()).getCreatedFromResId());
        tab.btnSelect.performClick();
        String shown = results(open(StationSelectActivity.class));
        // The filtered screen keeps G101, G102 and D301 and drops the K, T and Z trains.
        assertTrue(shown, shown.contains("G101") && shown.contains("G102") && shown.contains("D301"));
        assertFalse(shown, shown.contains("K51") || shown.contains("T109") || shown.contains("Z281"));

        tab.imgCircle2.performClick();
        tab.btnSelect.performClick();
        // Unticking the box sends the next query back to the unfiltered screen.
        assertTrue(results(open(StationSelectActivity0.class)).contains("K51"));
    }

    @Test
    public void noTrainOrNoBackendGivesAToast() throws Exception {
        // This screen takes only a station and a date; the expected header is the station, two
        // spaces, the date and a trailing space.
        Intent query = new Intent().putExtra("txt1", "广州").putExtra("txt2", "2026-12-10");
        assertNoAnswerAndNoBackendToasts(StationSelectActivity0.class, query, "广州  2026-12-10 ", "没有查询到相关车次");
    }

    @Test
    public void anEmptyStationIsRefused() {
        startMain();
        Fragerment_Station tab = tab(2);
        tab.btnSelect.performClick();
        assertEquals("请输入出发站", ShadowToast.getTextOfLatestToast());
        // A null next activity proves the refused query opened nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
