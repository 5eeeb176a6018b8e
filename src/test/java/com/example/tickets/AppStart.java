package com.example.tickets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README): the backend stand-in on a loopback port, OkHttpUtils pointed at it,
 * MainActivity under Robolectric; prints what the first page shows and writes target/start.png.
 * Not part of the test run: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    /**
     * Prints rather than asserts. It waits only for the notice list, so the picture shows the
     * first page with the agreement dialog over it.
     */
    @Test
    public void start() throws Exception {
        startMain();
        final RecyclerView notices = main.findViewById(R.id.listView);
        waitFor(() -> notices.getAdapter() != null);
        View screen = main.getWindow().getDecorView();
        // The decor view is already laid out by setupActivity; native graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
        System.out.println("backend stand-in on port " + server.port());
        System.out.println("first page: " + texts(tab(0).getView()));
        System.out.println("bottom bar: " + texts(main.navigation));
        // The latest dialog is the agreement dialog shown on first start.
        System.out.println("dialog: " + texts(ShadowDialog.getLatestDialog().findViewById(R.id.message).getRootView()));
    }
}
