/*
 * Dialog that inflates a fixed layout, fills its message view with a constant text and dismisses
 * itself when the yes button is tapped.
 */
package com.example.tickets.Utils;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.tickets.R;

import java.util.List;

public class CleanDialoglong extends Dialog {


    private Context context;
    private boolean ss;

    public CleanDialoglong(Context context, int theme) {
        super(context, theme);

        this.context = context;
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and setText fails.
        setContentView(R.layout.layout_dialog_clean1);
        TextView textView = findViewById(R.id.message);

        SpannableString ss = new SpannableString("已经清理缓存成功。我们需要关闭您的软件来达到最好的清理效果");

        textView.setText(ss);
        // This movement method lets clickable spans in the text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses only this dialog; nothing else is closed here.
                CleanDialoglong.this.dismiss();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    /**
     * Left empty, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Left empty, so the dialog adds no keyboard shortcut groups.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
