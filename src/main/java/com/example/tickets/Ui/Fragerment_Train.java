/*
 * Lets the user choose a train code and a date, then opens a train search screen with the code,
 * and keeps the last three distinct searched codes in trains1 to trains3. The code view opens
 * TrainCodeActivity (request 400), and onActivityResult puts its "srcs" value back into the field.
 * The GPS icon and text go through a fine-location check (request 200) to CityPickerActivity
 * (request 100), whose "city" result fills gpss. The history row is hidden in init and shown once
 * the search button runs with a non-empty code.
 */
package com.example.tickets.Ui;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.tickets.Base.BaseFragment;
import com.example.tickets.Citybean.CityPickerActivity;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.TrainCodeActivity;
import com.example.tickets.Ui.activity.TrainSeclectActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static android.app.Activity.RESULT_OK;

public class Fragerment_Train extends BaseFragment {
    @BindView(R.id.img_gps)
    ImageView imgGps;
    @BindView(R.id.gpss)
    TextView gpss;
    @BindView(R.id.mian_tran)
    TextView mainTrain;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.img_circle1)
    ImageView imgCircle1;
    @BindView(R.id.trains1)
    TextView trains1;
    @BindView(R.id.trains2)
    TextView trains2;
    @BindView(R.id.trains3)
    TextView trains3;
    @BindView(R.id.clean)
    TextView clean;
    private List<String> list;

    @Override
    protected int getFragmentViewId() {
        return R.layout.activity_fragment_train2;
    }


    @Override
    protected void init() {
        Gpsshow();
        // The history row and clear link stay hidden until the first search.
        imgCircle1.setVisibility(View.GONE);
        clean.setVisibility(View.GONE);
    }

    private void Gpsshow() {
        imgGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        gpss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }

    /**
     * Without the permission, request 200 is raised and the picker opens from
     * onRequestPermissionsResult. Otherwise the picker opens here with request 100.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //不具有获取权限，需要进行权限申请
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            //具有获取权限，执行正常操作
            Intent intent = new Intent(getContext(), CityPickerActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 400 applies "srcs" whenever data is present, without checking the result code.
        if(requestCode == 400 && data!=null){
            Bundle bundle=data.getExtras();
            mainTrain.setText(bundle.getString("srcs"));}
        // The city is applied only for request 100 with RESULT_OK.
        if (requestCode == 100 && resultCode == RESULT_OK) {
                String city = data.getStringExtra("city");
                gpss.setText(city + "");
                if (!TextUtils.isEmpty(city)) {
                    gpss.setText(city);
                }
            }
        }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // Only one permission is requested, so the first grant result decides.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许授权
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, 100);
            } else {
                Toast.makeText(getContext(), "未开启定位权限", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    protected void addListener() {
        //获取系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Uses the same yyyy-MM-dd shape that showDatePickDlg writes.
        date.setText(format.format(new Date()));

        date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming only ACTION_DOWN opens one dialog per touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg();
                    return true;
                }
                return false;
            }
        });
        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainTrain.length() == 0) {
                    Toast.makeText(getContext(), "输入车次才能查询哦", Toast.LENGTH_SHORT).show();
                } else {
                    // The row is shown before the history update, so it also appears when the code
                    // was already listed.
                    imgCircle1.setVisibility(View.VISIBLE);
                    clean.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(getContext(), TrainSeclectActivity.class);
                    Bundle bundle = new Bundle();
                    // Only the train code goes into the bundle, as "txt1"; the shown date is not
                    // sent.
                    bundle.putString("txt1", mainTrain.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    //车次排序
                    String trainCode = mainTrain.getText().toString();
                    // The code goes into the first empty slot, and a repeat of a checked slot
                    // returns early. With three full slots, for example G1, G2, G3 followed by G4,
                    // the slots become G2, G3, G4.
                    if(TextUtils.isEmpty(trains1.getText().toString().trim())){
                        trains1.setText( trainCode );
                    }else {
                        if(trains1.getText().toString().equals( trainCode)){
                            return;
                        }
                        if(TextUtils.isEmpty(trains2.getText().toString().trim())){
                            trains2.setText( trainCode );
                        }else {
                            if(trains2.getText().toString().equals( trainCode)){
                                return;
                            }
                            if(TextUtils.isEmpty(trains3.getText().toString().trim())){
                                trains3.setText( trainCode );
                            }else {
                                if(trains3.getText().toString().equals( trainCode)){
                                    return;
                                }
                                trains1.setText( trains2.getText().toString().trim());
                                trains2.setText( trains3.getText().toString().trim());
                                trains3.setText( trainCode );
                            }
                        }
                    }
                   }
            }

        });
        trains1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a history entry fills the code field but does not start a search.
                mainTrain.setText(trains1.getText().toString());
            }
        });
        trains2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTrain.setText(trains2.getText().toString());
            }
        });
        trains3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTrain.setText(trains3.getText().toString());
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all slots makes the next search start again at trains1.
                imgCircle1.setVisibility(View.GONE);
                clean.setVisibility(View.GONE);
                trains1.setText("");
                trains2.setText("");
                trains3.setText("");
            }
        });
        mainTrain.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The picked code comes back through onActivityResult under request 400.
                startActivityForResult(new Intent(getContext(),TrainCodeActivity.class), 400);
            }
        });


    }

    private void showDatePickDlg() {
        // The dialog starts at today's date. The listener adds 1 to the zero-based month, so month
        // 2 with day 9 becomes "-03-09".
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                date.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    public static int flag = 0;


}
