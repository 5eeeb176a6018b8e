/*
 * Backs a settings screen in which each bound row or text view starts an action when tapped. One
 * row fakes an update check: a spinner shows, a worker thread waits three seconds, then a Handler
 * opens the update dialog. Another row re-runs init and opens the cleanup dialog. The rest open
 * separate activities. init keeps a first-run flag in shared preferences.
 */
package com.example.tickets.Ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.tickets.Base.BaseFragment;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.OwnActivity;
import com.example.tickets.Ui.activity.PrivacyActivity;
import com.example.tickets.Ui.activity.QuestionActivity;
import com.example.tickets.Ui.activity.ServiceActivity;
import com.example.tickets.Utils.CleanDialog;
import com.example.tickets.Utils.UpdateDialog;

public class Fragerment_Install extends BaseFragment {
    @BindView(R.id.left1)
    RelativeLayout left1;
    @BindView(R.id.left3)
    RelativeLayout left3;
    @BindView(R.id.left4)
    RelativeLayout left4;
    @BindView(R.id.left5)
    RelativeLayout left5;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;


    /**
     * Private preferences file named "sss"; init reads and writes its "sss" key.
     */
    private SharedPreferences preferences;

    /**
     * Holds the value read at the latest init call, which is true only when the key was missing or
     * still true.
     */
    private boolean isFirst = false;



    @Override
    protected void init() {
        // context is inherited from BaseFragment and is reassigned on every init call, including
        // the call from the cleanup row.
        context = getContext();
        preferences = getActivity().getSharedPreferences("sss", Context.MODE_PRIVATE);
        // A missing key defaults to true, so the very first run reads true.
        isFirst = preferences.getBoolean("sss", true);
        // Storing false straight away keeps the flag true for the first init only. commit writes
        // synchronously, unlike apply.
        if (isFirst) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("sss", false);
            editor.commit();
        }
    }



    /**
     * A new themed dialog is built on each click, and no reference to it is kept.
     */
    private void showCleanDialog() {
        CleanDialog dialog = new CleanDialog(getActivity(), R.style.CustomDialog);
        dialog.show();
    }

    private void showUpdateDialog() {
        UpdateDialog dialog = new UpdateDialog(getActivity(), R.style.CustomDialog);
        dialog.show();
    }


    @Override
    protected void addListener() {
        left1.setOnClickListener(new View.OnClickListener() {


            // It is built without a Looper argument, so its messages are handled on the looper of
            // the thread that creates the listener, not on the worker thread.
            private Handler mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    ProgressDialog mpDialog = new ProgressDialog(Fragerment_Install.this.getContext());
                    // The update dialog opens for any message code. The switch below only decides
                    // whether the local ProgressDialog is dismissed, which happens for code 0.
                    showUpdateDialog();

                    switch (msg.what) {
                        case 0:
                            mpDialog.dismiss();
                            break;
                    }

                }
            };

            @Override
            public void onClick(View v) {
                // Declared final so the anonymous thread's run method can reach it.
                final ProgressDialog progressDialog = new ProgressDialog(Fragerment_Install.this.getContext());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setTitle("正在检查更新");
                progressDialog.setMessage("Loading...");
                // Because it can be cancelled, back may close the spinner before three seconds
                // pass. The thread still sends its message afterwards.
                progressDialog.setCancelable(true);
                progressDialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            // This 3000 ms pause stands for the check. If it is interrupted, no
                            // message is sent and the update dialog never opens, but the spinner
                            // is still dismissed below.
                            sleep(3000);
                            Message msg = new Message();
                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        progressDialog.dismiss();
                    }
                }.start();
            }
        });

        left3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragerment_Install.this.getContext(), OwnActivity.class);
                startActivity(intent);
            }
        });
        left4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragerment_Install.this.getContext(), QuestionActivity.class);
                startActivity(intent);
            }
        });
        left5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // init runs again before the cleanup dialog. The flag was already saved as false,
                // so isFirst becomes false here.
                init();
                showCleanDialog();
            }
        });
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragerment_Install.this.getContext(), ServiceActivity.class);
                startActivity(intent);
            }
        });
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Fragerment_Install.this.getContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getFragmentViewId() {
        // Layout id handed to BaseFragment. It must contain every id named in the @BindView fields
        // above.
        return R.layout.activity_fragment_install2;
    }
}
