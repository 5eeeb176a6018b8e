/*
 * Shows a consent dialog that cannot be dismissed with back. Its message has two clickable title
 * ranges that open ServiceActivity and PrivacyActivity. Disagreeing stores true under isFirstDl,
 * closes the dialog and finishes the hosting activity. Agreeing only closes the dialog.
 */
package com.example.tickets.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.tickets.R;
import com.example.tickets.Ui.activity.PrivacyActivity;
import com.example.tickets.Ui.activity.ServiceActivity;

import java.util.List;

public class TreatyDialog extends Dialog {


    private Context context;

    public TreatyDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // close it.
        setCancelable(false);
        setContentView(R.layout.layout_dialog_family);
        TextView textView = findViewById(R.id.message);

        SpannableString ss = new SpannableString("      请你务必认真阅读，充分理解‘用户协议’和‘隐私政策’条款，包括但不限于;为了向您提供数据，分析等服务索要获取的权限信息。您可以阅读《用户协议》和《隐私政策》了解详细信息。如您同意请点击‘同意’开始接受我们的服务.");
        // 72..76 和 79..83 分别是两个《》内的标题文字
        ss.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           Intent intent = new Intent(context, ServiceActivity.class);
                           context.startActivity(intent);


                       }
                   }
                ,72,76, 1);
        // This UnderlineSpan subclass only repaints its range: it sets app_color_1 and turns off
        // the underline for the same characters as the clickable span.
        ss.setSpan(new UnderlineSpan()
                {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getResources().getColor(R.color.app_color_1));
                        ds.setUnderlineText(false);
                    }
                }
                ,72,76, 2);


        ss.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           Intent intent = new Intent(context, PrivacyActivity.class);
                           context.startActivity(intent);


                       }
                   }
                ,79,83, 1);
        ss.setSpan(new UnderlineSpan()
                {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(context.getResources().getColor(R.color.app_color_1));
                        ds.setUnderlineText(false);
                    }
                }
                ,79,83, 2);



        textView.setText(ss);
        // Without LinkMovementMethod, taps on the text would never reach the ClickableSpan onClick
        // handlers.
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        findViewById(R.id.noo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不同意：下次启动仍要询问，并退出应用
                context.getSharedPreferences("isFirstDl", Context.MODE_PRIVATE).edit().putBoolean("isFirstDl", true).commit();
                // context must be an Activity, because it is cast to one in order to finish it.
                TreatyDialog.this.dismiss();
                ((Activity) context).finish();
            }
        });
        findViewById(R.id.yess).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing writes nothing to the isFirstDl preference here.
                TreatyDialog.this.dismiss();
            }
        });


    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }
}
