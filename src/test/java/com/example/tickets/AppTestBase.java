package com.example.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Adapter.HomeViewPagerAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.TicketServer;

/** Starts the backend stand-in once, points OkHttpUtils at it, and drives MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so one server serves every test in the JVM. It is created on first use and never
     * stopped.
     */
    protected static TicketServer server;
    protected MainActivity main;

    @Before
    public void startBackend() throws IOException {
        if (server == null) {
            server = new TicketServer(new File("stubs/backend"));
        }
        // Re-pointed before each test because backendDown may have left OkHttpUtils aimed at a
        // dead port.
        OkHttpUtils.initClient(client(server.port()));
    }

    /** An OkHttpClient that sends the app's http://api.example/... requests to this machine's port. */
    public static OkHttpClient client(final int port) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                    .host(InetAddress.getLoopbackAddress().getHostAddress()).port(port).build()).build());
        }).build();
    }

    /** Points the app at a loopback port where nothing listens. */
    protected static void backendDown() throws IOException {
        // Port 0 gets a free port. Closing the socket at once leaves nothing listening there, so
        // requests are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            OkHttpUtils.initClient(client(socket.getLocalPort()));
        }
    }

    protected MainActivity startMain() {
        main = Robolectric.setupActivity(MainActivity.class);
        return main;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T tab(int index) {
        // Idling after setCurrentItem lets the pager attach and resume the fragment before it is
        // returned.
        main.viewpager.setCurrentItem(index);
        ShadowLooper.idleMainLooper();
        // The cast is unchecked; the caller's type must match the fragment at that index.
        return (T) ((HomeViewPagerAdapter) main.viewpager.getAdapter()).getItem(index);
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 × 20 ms, about 10 s. The sleep gives the HTTP thread time, and idling
        // runs callbacks posted to the main thread.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserts afterwards so that a timeout fails the test instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    /** Opens the activity the app started last, as the system would. */
    protected <T extends Activity> T open(Class<T> type) {
        // Each call takes one intent from main's started queue, so call it once per started
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the picker the app started for a result, taps its row and hands the answer back. */
    protected <T extends Activity> void pick(Class<T> type, int row) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, request.intent).setup().get();
        click(picker.findViewById(R.id.lv), row);
        // A letter row or a wrong row would leave the picker open and fail here.
        assertTrue(picker.isFinishing());
        // Idling afterwards lets onActivityResult's effects show before the caller checks them.
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a result screen's list to be filled, then gives all that the screen shows. */
    protected static String results(Activity screen) throws InterruptedException {
        final RecyclerView rows = screen.findViewById(R.id.lv);
        waitFor(() -> rows.getAdapter() != null);
        return texts(screen.getWindow().getDecorView());
    }

    /** A query the backend has no answer for shows only the header and a toast; with the backend down, another toast. */
    protected static void assertNoAnswerAndNoBackendToasts(Class<? extends Activity> screen, Intent query, String header, String noAnswer)
            throws Exception {
        // The header ends with a space because texts adds one after every TextView.
        assertEquals(header, results(Robolectric.buildActivity(screen, query).setup().get()));
        assertEquals(noAnswer, ShadowToast.getTextOfLatestToast());

        backendDown();
        // The failure arrives asynchronously, hence the wait for the toast.
        Robolectric.buildActivity(screen, query).setup();
        waitFor(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(RecyclerView list, int row) {
        // View holders exist only for laid-out rows; without layout
        // findViewHolderForAdapterPosition returns null.
        layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void layout(View view) {
        // A 20000 px height is tall enough that every row of these lists is bound at once.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    /** The texts a view shows, the rows of a list among them, each followed by a space. */
    protected static String texts(View view) {
        // Hidden views add nothing, including everything beneath them.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof RecyclerView) {
            layout(view);
        }
        // Checked before ViewGroup; buttons are TextViews, so their labels count too.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
