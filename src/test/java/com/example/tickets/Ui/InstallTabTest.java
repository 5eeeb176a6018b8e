/*
 * Drives the settings tab at pager index 4. Clearing the cache runs through its confirm dialog and
 * ends with an empty cache directory, the update check shows the installed version in a dialog
 * that closes on yes, and each listed row opens its own titled page with a non-empty body.
 */
package com.example.tickets.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.example.tickets.AppTestBase;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.OwnActivity;
import com.example.tickets.Ui.activity.PrivacyActivity;
import com.example.tickets.Ui.activity.QuestionActivity;
import com.example.tickets.Ui.activity.ServiceActivity;
import com.example.tickets.Utils.CleanDialog;
import com.example.tickets.Utils.CleanDialoglong;
import com.example.tickets.Utils.UpdateDialog;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InstallTabTest extends AppTestBase {

    @Test
    public void clearingTheCacheDeletesItsFiles() throws Exception {
        startMain();
        Fragerment_Install tab = tab(4);
        File dir = new File(main.getCacheDir(), "web");
        // A nested directory and a top-level file make the clear remove subdirectories as well;
        // the assertTrue stops the test early if this setup itself fails.
        assertTrue(dir.mkdirs() && new File(dir, "page.html").createNewFile() && new File(main.getCacheDir(), "notice.json").createNewFile());
        tab.left5.performClick();
        CleanDialog dialog = (CleanDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        // The clearing ends with a CleanDialoglong on screen, so waiting for it keeps the
        // directory check from running before the deletion is done.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CleanDialoglong);
        assertEquals(0, main.getCacheDir().list().length);
    }

    @Test
    public void checkingForUpdatesShowsTheInstalledVersion() throws Exception {
        startMain();
        Fragerment_Install tab = tab(4);
        tab.left1.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("当前已是最新版本：1.0", message.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Tapping yes must dismiss the update dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachRowOpensItsPage() {
        startMain();
        Fragerment_Install tab = tab(4);
        // Each row holds the view to tap, the activity it must start, and that page's expected
        // title.
        Object[][] rows = {{tab.left3, OwnActivity.class, "关于我们"}, {tab.left4, QuestionActivity.class, "常见问题"},
                {tab.txt1, ServiceActivity.class, "用户协议"}, {tab.txt2, PrivacyActivity.class, "隐私政策"}};
        for (Object[] row : rows) {
            ((android.view.View) row[0]).performClick();
            @SuppressWarnings("unchecked")
            Activity page = open((Class<Activity>) row[1]);
            assertEquals(row[2], ((TextView) page.findViewById(R.id.train_train)).getText().toString());
            // Only a non-empty body is required, since the page text itself is not fixed by this
            // test.
            assertFalse(((TextView) page.findViewById(R.id.message)).getText().toString().isEmpty());
        }
    }
}
