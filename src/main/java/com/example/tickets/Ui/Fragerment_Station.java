/*
 * Lets the user pick a departure station and a date, then opens a station search screen with both,
 * and keeps the last three distinct searched stations in trains1 to trains3 as a history row. init
 * hides that row and its clear link and fills the station from the host activity's "search" extra.
 * addListener sets today's date and wires every click. The station view opens StationCodeActivity
 * (request 300), and onActivityResult writes the chosen name back. The GPS icon and text check for
 * fine location (request 200), then open CityPickerActivity (request 100), whose "city" result
 * fills gpss. Tapping imgCircle2 flips flag and changes which screen the search button opens.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.tickets.Base.BaseFragment;
import com.example.tickets.Citybean.CityPickerActivity;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.StationCodeActivity;
import com.example.tickets.Ui.activity.StationSelectActivity;
import com.example.tickets.Ui.activity.StationSelectActivity0;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static android.app.Activity.RESULT_OK;

public class Fragerment_Station extends BaseFragment {


    @BindView(R.id.img_gps)
    ImageView imgGps;
    @BindView(R.id.gpss)
    TextView gpss;
    @BindView(R.id.mian_station3)
    TextView mainStation3;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.img_circle)
    ImageView imgCircle;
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
    @BindView(R.id.tv_che)
    TextView tvChe;
    @BindView(R.id.img_circle2)
    LinearLayout imgCircle2;
    private List<String> list;
    private Intent data;
    private int requestCode;
    private int resultCode;
    /**
     * Default search handler, assigned inside addListener. Both toggled handlers call it, so an
     * empty station gets the same prompt in either mode. It stays null until addListener has run.
     */
    private View.OnClickListener selectListener;


    @Override
    protected int getFragmentViewId() {
        return R.layout.activity_fragment_station2;
    }

    @Override
    protected void init() {
        Gpsshow();
        // The history row and clear link stay hidden until setStation records a first station.
        imgCircle1.setVisibility(View.GONE);
        clean.setVisibility(View.GONE);
        Intent intent = getActivity().getIntent();
        mainStation3.setText(intent.getStringExtra("search"));
    }

    /**
     * Stores the current station in the first empty slot. Slots are compared only up to the first
     * empty one, and a match returns before the visibility updates below. When all three slots are
     * full, the oldest entry is dropped.
     */
    private void setStation() {
        String station = mainStation3.getText().toString();
    if(TextUtils.isEmpty(trains1.getText().toString().trim())){
            trains1.setText( station );
    }else {
        if(trains1.getText().toString().equals( station)){
            return;
        }
        if(TextUtils.isEmpty(trains2.getText().toString().trim())){
            trains2.setText( station );
        }else {
            if(trains2.getText().toString().equals( station)){
                return;
            }
            if(TextUtils.isEmpty(trains3.getText().toString().trim())){
                trains3.setText( station );
            }else {
                if(trains3.getText().toString().equals( station)){
                    return;
                }
                // All slots full, so shift left and append. For example, A, B, C followed by a
                // search for D gives B, C, D.
                trains1.setText( trains2.getText().toString().trim());
                trains2.setText( trains3.getText().toString().trim());
                trains3.setText( station );
            }
        }
    }
        // Reached only when a slot was written, so the history row and clear link appear with the
        // first stored entry.
        imgCircle1.setVisibility(View.VISIBLE);
        clean.setVisibility(View.VISIBLE);
    }

       /**
        * Sends the station as "txt1" and the date text as "txt2" to StationSelectActivity0, then
        * records the station in the history.
        */
       private void startSearch() {
           Intent intent = new Intent(getContext(), StationSelectActivity0.class);
           Bundle bundle = new Bundle();
           bundle.putString("txt1",mainStation3.getText().toString());
           bundle.putString("txt2",date.getText().toString());
           intent.putExtras(bundle);
           startActivity(intent);
          setStation();
           clean.setVisibility(View.VISIBLE);
    }

    //Gps定位
    private void Gpsshow() {
        // The icon and the text label both lead to the same permission check.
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

    //定位权限
    private void requestPermission() {
        // Without the permission, request 200 is raised, and onRequestPermissionsResult opens the
        // picker once it is granted. With the permission, the city picker opens straight away.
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
        // Request 100 updates gpss only on RESULT_OK with a non-empty city, so cancelling or
        // getting an empty result keeps the earlier text.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(city)) {
                    gpss.setText(city);
                }
            }
        } else if (requestCode == 300) {
            // Request 300 comes from the station picker. The result code is not checked, and only
            // a "start" type is applied. "txt" takes precedence over "station" when it is present.
            if (data != null) {
                Bundle bundle = data.getExtras();
                String type = bundle.getString("type");
                if(type.equals("start")){
                    if(bundle.getString("txt")==null){
                        mainStation3.setText(bundle.getString("station"));
                    }else{
                        mainStation3.setText(bundle.getString("txt"));
                    }
            }
        }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // Only one permission is requested, so only the first grant result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许授权
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, 100);
            } else {
                Toast.makeText(getContext(), "未开启定位权限", Toast.LENGTH_LONG).show();
            }
        }
    }
    private void showDatePickDlg() {
        // The dialog opens at today's date, not at the date currently shown.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month 0 with day 5 formats as "-01-05".
                // This matches the yyyy-MM-dd text set in addListener.
                date.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePickerDialog.show();
    }

    @Override
    protected void addListener() {
        // The "start" type is expected back in the result bundle, which onActivityResult uses to
        // fill this view.
        mainStation3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),StationCodeActivity.class);
                intent.putExtra("type","start");
                startActivityForResult(intent,300);
            }
        });
        //获取系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Today's date is the default until the user picks another one.
        date.setText(format.format(new Date()));
        date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is consumed, so one touch opens one dialog instead of opening
                // it again on ACTION_UP.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showDatePickDlg();
                    return true;
                }
                return false;
            }
        });
    //点击转换按钮
        imgCircle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flag 0, the search button is switched to open StationSelectActivity
                // directly and flag becomes 1. With flag 1, it goes back to delegating to
                // selectListener and flag becomes 0. Each tap replaces the button's listener.
                if (flag == 0) {
                    imgCircle.setImageResource(R.drawable.ic_dui);
                    btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //车站为空时，由查询的监听给出提示
                            if (mainStation3.length() == 0) {
                                selectListener.onClick(v);
                                return;
                            }
                            Intent intent = new Intent(getContext(), StationSelectActivity.class);
                            Bundle bundle = new Bundle();
                            // setStation does not change mainStation3, so the bundle still gets
                            // the typed station after the history update.
                            setStation();
                            bundle.putString("txt1",mainStation3.getText().toString());
                            bundle.putString("txt2",date.getText().toString());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    flag = 1;
                } else {
                    imgCircle.setImageResource(R.drawable.ic_1);
                    btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectListener.onClick(v);
                        }
                    });
                    flag=0;

                }
            }
        });
        // The handler is stored while it is being set, so the toggle handlers above can call it
        // later.
        btnSelect.setOnClickListener(selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainStation3.length() == 0) {
                    Toast.makeText(getContext(), "请输入出发站", Toast.LENGTH_SHORT).show();
                } else {
                    startSearch();//跳到另一个选择车次页面
                    imgCircle1.setVisibility(View.VISIBLE);//显示清空车次布局
                }
                }

        });
        trains1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a history entry only copies it into the station field. The user still
                // has to press search.
                mainStation3.setText(trains1.getText().toString());
            }
        });
        trains2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainStation3.setText(trains2.getText().toString());
            }
        });
        trains3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainStation3.setText(trains3.getText().toString());
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All slots are cleared, so the next setStation starts again at trains1.
                imgCircle1.setVisibility(View.GONE);
                clean.setVisibility(View.GONE);
                trains1.setText("");
                trains2.setText("");
                trains3.setText("");
               }
        });


    }
    /**
     * 0 means the default search mode and 1 the direct mode; the imgCircle2 click toggles between
     * them.
     */
    public int flag  = 0;
}
