/*
 * Dialog that reports the installed version name as the latest one and closes on its yes button;
 * its whole view is built in the constructor.
 */
package com.example.tickets.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.example.tickets.R;

//检查更新：没有更新服务器，安装的版本就是最新版本
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.layout_dialog_clean1);
        TextView textView = findViewById(R.id.message);
        String version = "";
        try {
            // If the package lookup fails the version stays empty and the message still shows.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        textView.setText("当前已是最新版本：" + version);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });
    }
}
