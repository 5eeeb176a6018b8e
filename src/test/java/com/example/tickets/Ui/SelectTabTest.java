/*
 * Drives the first tab, the station-to-station search. Picking two stations and querying lists the
 * trains between them, and ticking the high-speed box sends the query to the filtered screen.
 * Empty or equal stations are refused, while an unanswered query and a down backend each give a
 * toast. Notices load from the backend and open their page, and the agreement dialog shows on
 * first start with links to its pages. Declining the agreement closes the app, and the dialog
 * shows again on the next start.
 */
package com.example.tickets.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.AppTestBase;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.NoticeActivity;
import com.example.tickets.Ui.activity.PrivacyActivity;
import com.example.tickets.Ui.activity.ServiceActivity;
import com.example.tickets.Ui.activity.StationCodeActivity;
import com.example.tickets.Ui.activity.Station_StationActivity;
import com.example.tickets.Ui.activity.Station_StationActivity0;
import com.example.tickets.Utils.TreatyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SelectTabTest extends AppTestBase {

    @Test
    public void queryListsTheTrainsBetweenThePickedStations() throws Exception {
        startMain();
        Fragerment_Select tab = tab(0);
        tab.mainStation1.performClick();
        // Rows 0 and 5 of the station list are 北京 and 上海, as the asserts below confirm.
        pick(StationCodeActivity.class, 0);
        tab.mainStation2.performClick();
        pick(StationCodeActivity.class, 5);
        assertEquals("北京", tab.mainStation1.getText().toString());
        assertEquals("上海", tab.mainStation2.getText().toString());

        tab.btnSelect.performClick();
        String shown = results(open(Station_StationActivity0.class));
        // 北京 08:00 → 上海 12:50, 1318 km: 二等座 0.46/km; K51 1463 km: 硬座 0.11/km
        assertTrue(shown, shown.contains("北京 - 上海  " + tab.date.getText()));
        // The 二等座 fare follows the per-km rate: 1318 × 0.46 = 606.28, shown as 606.3; likewise
        // K51's 硬座 fare is 1463 × 0.11 = 160.93, shown as 160.9.
        assertTrue(shown, shown.contains("08:00 4小时50分 12:50 北京 G101 上海 商务座: ¥1977.0 一等座: ¥988.5 二等座: ¥606.3"));
        assertTrue(shown, shown.contains("K51") && shown.contains("硬  座: ¥160.9") && shown.contains("T109") && shown.contains("D301"));
        // After a query, trains1 on the tab shows the last route as start-end.
        assertEquals("北京-上海", tab.trains1.getText().toString());
    }

    @Test
    public void theHighSpeedBoxListsOnlyGAndDTrains() throws Exception {
        startMain();
        Fragerment_Select tab = tab(0);
        tab.mainStation1.setText("北京");
        tab.mainStation2.setText("上海");
        // Ticking the box swaps its image to ic_dui and routes the query to
        // Station_StationActivity instead of Station_StationActivity0.
        tab.imgCircle2.performClick();
        assertEquals(R.drawable.ic_dui, shadowOf(tab.imgCircle.getDrawable()).getCreatedFromResId());
        tab.btnSelect.performClick();
        String shown = results(open(Station_StationActivity.class));
        assertTrue(shown, shown.contains("G101") && shown.contains("D301"));
        assertFalse(shown, shown.contains("K51") || shown.contains("T109"));

        tab.imgCircle2.performClick();
        // A second tap restores ic_1, and the query goes back to the unfiltered screen.
        assertEquals(R.drawable.ic_1, shadowOf(tab.imgCircle.getDrawable()).getCreatedFromResId());
        tab.btnSelect.performClick();
        assertTrue(results(open(Station_StationActivity0.class)).contains("K51"));
        // The tab shows its clean control once a query has been made.
        assertEquals(View.VISIBLE, tab.clean.getVisibility());
    }

    @Test
    public void emptyOrEqualStationsAreRefusedWhateverTheHighSpeedBox() {
        startMain();
        Fragerment_Select tab = tab(0);
        tab.mainStation1.setText("北京");
        // Three passes cover the box as it starts, ticked and unticked; in each pass the empty
        // check is asserted before the equal check, since only the latest toast can be read.
        for (int i = 0; i < 3; i++) { // the box as it starts, ticked, unticked again
            tab.mainStation2.setText("");
            tab.btnSelect.performClick();
            assertEquals("请输入出发站和终点站", ShadowToast.getTextOfLatestToast());
            tab.mainStation2.setText("北京");
            tab.btnSelect.performClick();
            assertEquals("出发站不能和目的地相同哦", ShadowToast.getTextOfLatestToast());
            // A refused query must not start any activity.
            assertNull(shadowOf(main).getNextStartedActivity());
            tab.imgCircle2.performClick();
        }
    }

    @Test
    public void noTrainOrNoBackendGivesAToast() throws Exception {
        // The backend has no trains for this route; the expected header ends with a space because
        // texts adds one after each TextView.
        Intent query = new Intent().putExtra("txt1", "上海").putExtra("txt2", "郑州").putExtra("txt3", "2026-12-10");
        assertNoAnswerAndNoBackendToasts(Station_StationActivity0.class, query, "上海 - 郑州  2026-12-10 ", "没有查询到相关车次");
    }

    @Test
    public void noticesComeFromTheBackendAndOpenTheirPage() throws Exception {
        startMain();
        final RecyclerView notices = main.findViewById(R.id.listView);
        // Notices arrive after an asynchronous request, so the rows are read only once the adapter
        // is set.
        waitFor(() -> notices.getAdapter() != null);
        assertTrue(texts(notices).contains("元旦假期火车票预售安排"));
        // Row 1 is the notice with id 1, so the opened page must load the URL ending in id=1.
        click(notices, 1);
        WebView page = open(NoticeActivity.class).findViewById(R.id.web);
        assertEquals("http://api.example/trainNotice/notice?id=1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void agreementShowsOnceAndItsLinksOpenTheirPages() {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TreatyDialog && dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        String s = text.toString();
        // The span is looked up one character inside the 《》 link text, so the range falls within
        // the clickable part; each click starts an activity that getNextStartedActivity then
        // returns.
        text.getSpans(s.indexOf("《用户协议》") + 1, s.indexOf("《用户协议》") + 2, ClickableSpan.class)[0].onClick(message);
        assertEquals(ServiceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        text.getSpans(s.indexOf("《隐私政策》") + 1, s.indexOf("《隐私政策》") + 2, ClickableSpan.class)[0].onClick(message);
        assertEquals(PrivacyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Comparing the count of shown dialogs across a second start shows that the agreement is
        // not shown again.
        int shown = ShadowDialog.getShownDialogs().size();
        startMain();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void decliningTheAgreementClosesTheAppAndAsksAgainNextStart() {
        startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The noo button declines; this must dismiss the dialog and finish MainActivity.
        dialog.findViewById(R.id.noo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());

        startMain();
        Dialog again = ShadowDialog.getLatestDialog();
        // A new TreatyDialog instance shows after the restart, so declining leaves the question
        // open for the next start.
        assertTrue(again != dialog && again instanceof TreatyDialog && again.isShowing());
    }
}
