/*
 * Asks the user to confirm clearing the app cache. Pressing yes shows a spinner and starts a
 * worker thread that sleeps three seconds, then posts message 0 to a Handler. That Handler deletes
 * everything under the cache directory and opens a CleanDialoglong. Pressing no only dismisses
 * this dialog.
 */
package com.example.tickets.Utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.tickets.R;

import java.io.File;
import java.util.List;

public class CleanDialog extends Dialog {


    private Context context;
    private boolean ss;

    public CleanDialog(Context context, int theme) {
        super(context, theme);

        this.context = context;
        setContentView(R.layout.layout_dialog_clean);
        TextView textView = findViewById(R.id.message);

        SpannableString ss = new SpannableString("确认清理缓存后，你将丢失以前的数据，请确认是否清理，清理后将直接关闭您的应用。");

        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            // The Handler is built along with the listener, during the dialog constructor, so
            // handleMessage runs on that thread's looper rather than on the worker thread that
            // sends the message.
            private Handler mHandler = new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    ProgressDialog progressDialog = new ProgressDialog(getContext());
                    // Deletion runs only once the message arrives, and the message is sent only
                    // after the full three-second sleep.
                    delete(context.getCacheDir());
                    new CleanDialoglong(context, R.style.CustomDialog).show();
                    Log.d(">>>>>Mhandler", "LoadActivity关闭");
                    if(msg.what==0){
                        progressDialog.dismiss();
                    }
                }
            };
            @Override
            public void onClick(View v) {
                ProgressDialog progressDialog = new ProgressDialog(getContext());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 调整进度条样式
                progressDialog.setTitle("清理完毕后，将关闭您的应用");// 修改标题
                progressDialog.setMessage("清理中...");// 修改提示信息

                progressDialog.setCancelable(true);// 点击返回键关闭对话框
                progressDialog.show();// 显示对话框

                new Thread(){
                    @Override
                    public void run() {
                        try {
                            // If the sleep is interrupted, no message is sent, so nothing is
                            // deleted, but the spinner is still dismissed further down.
                            sleep(3000);
                            Message message=new Message();
                            message.what=0;
                            mHandler.sendMessage(message);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }.start();
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanDialog.this.dismiss();
            }
        });




    }

    //删除目录下的全部文件
    private void delete(File dir) {
        // Recurses into each subdirectory first, so it is emptied before its own delete call. For
        // example, with cache/a/b.txt, b.txt is removed inside the recursion and then a is removed
        // here. The cache directory itself is kept.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                delete(file);
            }
            file.delete();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {

    }


}
