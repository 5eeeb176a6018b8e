/*
 * Drives a train search screen with a departure station, an arrival station, a travel date and a
 * search button, plus a notice list fetched over HTTP and a three-slot history of recent routes.
 * Tapping a station field opens a station picker, and its answer comes back through
 * onActivityResult under request code 200. The location icon first checks the fine-location
 * permission and then opens a city picker under code 100. The search button's listener is kept in
 * selectListener, so the mode toggle can install a different handler and still fall back to it for
 * validation. Each successful search opens the results activity and records the route in trains1
 * to trains3.
 */
package com.example.tickets.Ui;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.tickets.Adapter.NoticeAdapter;
import com.example.tickets.Base.BaseFragment;
import com.example.tickets.Bean.NoticeList;
import com.example.tickets.Citybean.CityPickerActivity;
import com.example.tickets.R;
import com.example.tickets.Ui.activity.NoticeActivity;
import com.example.tickets.Ui.activity.StationCodeActivity;
import com.example.tickets.Ui.activity.Station_StationActivity;
import com.example.tickets.Ui.activity.Station_StationActivity0;
import com.example.tickets.Utils.TreatyDialog;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class Fragerment_Select extends BaseFragment {
    private View root;
    @BindView(R.id.img_gps)
    ImageView imgGps;
    @BindView(R.id.gpss)
    TextView gpss;
    @BindView(R.id.tv_che)
    TextView tvChe;
    @BindView(R.id.main_station1)
    TextView mainStation1;
    @BindView(R.id.mian_station2)
    TextView mainStation2;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.img_circle)
    ImageView imgCircle;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.listView)
    RecyclerView recyclerview;
    @BindView(R.id.trains1)
    TextView trains1;
    @BindView(R.id.trains2)
    TextView trains2;
    @BindView(R.id.trains3)
    TextView trains3;
    @BindView(R.id.ly1)
    LinearLayout ly1;
    @BindView(R.id.ly2)
    RelativeLayout ly2;
    @BindView(R.id.chang)
    ImageView chang;
    /**
     * Search mode flipped by the imgCircle2 toggle. It starts at 1, so the first tap takes the
     * else branch and switches to the Station_StationActivity mode.
     */
    public  int flag = 1;

    @BindView(R.id.img_circle1)
    ImageView imgCircle1;
    @BindView(R.id.img_circle2)
    LinearLayout imgCircle2;
    @BindView(R.id.clean)
    TextView clean;

    private String startStation;

    private ImageView left;

    private View.OnClickListener selectListener;

    private NoticeAdapter adapter;

    //设置一个true，只让dialog展示一次
    private boolean isFirstD = true;
    private SharedPreferences preferences;


    /**
     * Supplies the layout resource for this fragment.
     */
    @Override
    protected int getFragmentViewId() {
        return R.layout.activity_fragment_select2;
    }


    @Override
    protected void init() {

        //GPS动态权限
        Gpsshow();

        //通知列表
        initResult();
        imgCircle1.setVisibility(View.GONE);
        clean.setVisibility(View.GONE);

        //dialog窗体
        context = getContext();
        // The preference is set to false right after the dialog is shown, so the dialog appears
        // once per install no matter how it is closed. commit() writes the flag synchronously.
        preferences = getActivity().getSharedPreferences("isFirstDl", Activity.MODE_PRIVATE);
        isFirstD = preferences.getBoolean("isFirstDl", true);
        if (isFirstD) {
            dialog();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("isFirstDl", false);
            editor.commit();
        }

    }

    private void dialog(){
        final TreatyDialog dialog = new TreatyDialog(getActivity(),R.style.CustomDialog);
        dialog.show();
    }

    /**
     * Opens the results activity with both station names and the date under txt1, txt2 and txt3,
     * then stores the route as "from-to" in the history slots.
     */
    private void startSearch() {
        Intent intent=new Intent(getContext(), Station_StationActivity0.class);
        Bundle bundle=new Bundle();
        bundle.putString("txt1",mainStation1.getText().toString());
        bundle.putString("txt2",mainStation2.getText().toString());
        bundle.putString("txt3",date.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);


        // The history works as a queue of three. The route goes into the first empty slot and
        // stops at any filled slot that already holds the same text. If all three are full and
        // different, the entries shift up and the oldest drops. For example "A-B","C-D","E-F" plus
        // "G-H" becomes "C-D","E-F","G-H".
        String str1 = mainStation1.getText().toString()+"-"+mainStation2.getText().toString();
        //trains1为空
        if (TextUtils.isEmpty(trains1.getText().toString().trim())) {
            trains1.setText(str1);
        } else {
            //trains1有内容，判断是否重复
            if (trains1.getText().toString().equals(str1)) {
                return;
            }
            //判断trains2是否为空
            if (TextUtils.isEmpty(trains2.getText().toString().trim())) {
                trains2.setText(str1);
            } else {
                if (trains2.getText().toString().equals(str1)) {
                    return;
                }
                //判断trains3是否为空
                if (TextUtils.isEmpty(trains3.getText().toString().trim())) {
                    trains3.setText(str1);
                } else {
                    if (trains3.getText().toString().equals(str1)) {
                        return;
                    } else {
                        trains1.setText(trains2.getText().toString().trim());
                        trains2.setText(trains3.getText().toString().trim());
                        trains3.setText(str1);
                    }
                }
            }
        }




    }

    /**
     * Posts to the notice endpoint and hands the parsed TrainNoticeList to initData. The error
     * callback is empty, so on failure the recycler view gets no adapter.
     */
    private void initResult() {
        OkHttpUtils
                .post()
                .url("http://api.example/trainNotice/trainNoticeAllNotice")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        NoticeList noticeList = gson.fromJson(response, NoticeList.class);
                        List<NoticeList.TrainNoticeListBean> list=noticeList.getTrainNoticeList();
                        initData(list);
                    }
                });
    }

    //初始化滑动轮播  通知
    private void initData(List<NoticeList.TrainNoticeListBean> list){
        // This builds a new local adapter each time. The item click reads list.get(position), so
        // positions must line up with the list given to the adapter.
        NoticeAdapter adapter=new NoticeAdapter(getContext(),list);
        adapter.setOnCampaignClickListener(new NoticeAdapter.OnCampaignClickListener() {
            @Override
            public void onAdapterItemClick(View view, int position) {
                Intent intent=new Intent(context,NoticeActivity.class);
                // NoticeActivity receives the notice's src value under the "srcs" key.
                intent.putExtra("srcs",list.get(position).getSrc());
                startActivity(intent);
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
    }



    //GPS动态权限
    private void Gpsshow() {
        // The GPS icon and the city label both go through the same permission check before the
        // city picker opens.
        imgGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
            }
        });

        gpss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();
            }
        });
    }

    /**
     * Request code 200 is also used for the station picker. The two do not clash, because
     * permission answers arrive in onRequestPermissionsResult and activity results arrive in
     * onActivityResult.
     */
    private void requestPermission() {
        //验证是否有了权限
        if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},200);
        } else {
            //有定位权限
            startActivityForResult(new Intent(getContext(),CityPickerActivity.class),100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city comes back only on RESULT_OK and only replaces the label when it is non-empty.
        if (requestCode == 100){
            if (resultCode == Activity.RESULT_OK){
                String city = data.getStringExtra("city");
                if (!TextUtils.isEmpty(city)){
                    //城市不为空
                    gpss.setText(city);
                }
            }

        }else if (requestCode == 200){
            // The bundle's "type" echoes the "start" or "end" extra sent by the station field
            // listeners. "start" fills the departure field and anything else fills the arrival
            // field. The "txt" value wins, and "station" is used only when "txt" is null.
            if (data != null){
                Bundle bundle = data.getExtras();
                if (bundle.getString("type").equals("start")){
                    if (bundle.getString("txt") == null){
                        mainStation1.setText(bundle.getString("station"));
                    }else {
                        mainStation1.setText(bundle.getString("txt"));
                    }
                }else {
                    if (bundle.getString("txt") == null){
                        mainStation2.setText(bundle.getString("station"));
                    }else{
                        mainStation2.setText(bundle.getString("txt"));
                    }

                }

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fine-location request, code 200, is handled. A granted first result opens the
        // city picker, the same path requestPermission takes when the permission is already held.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(getContext(),CityPickerActivity.class),100);
            } else {
                Toast.makeText(getContext(), "未开启定位权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showDatePickDlg() {
        // The picker opens on today's date. The listener writes the chosen date as yyyy-MM-dd,
        // matching the format of the default set in addListener.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                //android中月份从0开始的
                month = month +1;

                //2015-02-25
                date.setText(String.format("%d-%02d-%02d", year, month, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Guards the swap handler below. One click sets it to false and then back to true, so it is
     * true again before every click.
     */
    private boolean flag1 = true;

    @Override
    protected void addListener() {
        //交换
        chang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On each click the first block exchanges the two station texts through
                // startStation. The second block then writes each field's current text back to
                // itself and resets flag1, so the swap stands.
                if (flag1){
                    startStation = mainStation1.getText().toString();
                    mainStation1.setText(mainStation2.getText().toString());
                    mainStation2.setText(startStation);
                    flag1 = false;
                }
                if (!flag1){
                    mainStation1.setText(mainStation1.getText().toString());
                    mainStation2.setText(mainStation2.getText().toString());
                    flag1 = true;
                }

            }
        });
        //选择按钮点击
        imgCircle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle picks which handler btnSelect runs. With flag 0 the icon becomes ic_1
                // and the button simply delegates to selectListener. Otherwise it becomes ic_dui
                // and the button opens Station_StationActivity directly. Each branch then flips
                // flag for the next tap.
                if (flag == 0){
                    imgCircle.setImageResource(R.drawable.ic_1);

                    //点击第一个选项时，跳转第二码页面
                    btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // selectListener is assigned further down in this same method, so it
                            // is set before any tap can reach here.
                            selectListener.onClick(view);
                        }
                        });

                    flag = 1;
                }else {
                    imgCircle.setImageResource(R.drawable.ic_dui);
                    //点击第二个选项时，跳转前一码页面
                    btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //站名为空或相同时，由查询的监听给出提示
                            if (mainStation1.length() == 0 || mainStation2.length() == 0 || mainStation1.getText().toString().equals(mainStation2.getText().toString())){
                                selectListener.onClick(view);
                                return;
                            }
                            Intent intent=new Intent(getContext(), Station_StationActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("txt1",mainStation1.getText().toString());
                            bundle.putString("txt2",mainStation2.getText().toString());
                            bundle.putString("txt3",date.getText().toString());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                    flag = 0;
                }

            }
        });
        //查看车次
        btnSelect.setOnClickListener(selectListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty and different before a search starts. Otherwise a
                // short toast explains the problem and nothing else changes.
                if (mainStation1.length() == 0 || mainStation2.length() == 0){
                    Toast.makeText(getContext(), "请输入出发站和终点站", Toast.LENGTH_SHORT).show();
                }else if(mainStation1.getText().toString().equals(mainStation2.getText().toString())){
                    Toast.makeText(getContext(), "出发站不能和目的地相同哦", Toast.LENGTH_SHORT).show();
                }else {


                    //跳转第一码页面
                    startSearch();
                    // The history controls are revealed only after a successful search. The clean
                    // handler and init hide them again.
                    imgCircle1.setVisibility(View.VISIBLE);
                    clean.setVisibility(View.VISIBLE);

                }
            }
        });
        //近期搜索的三条路线
        trains1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = trains1.getText().toString();
                //按-拆分成数组
                String[] stations = str.split("-");
                if (stations.length < 2) {
                    return;
                }
                mainStation1.setText(stations[0]);
                mainStation2.setText(stations[1]);
            }
        });

        trains2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = trains2.getText().toString();
                //按-拆分成数组
                String[] stations = str.split("-");
                if (stations.length < 2) {
                    return;
                }
                mainStation1.setText(stations[0]);
                mainStation2.setText(stations[1]);
            }
        });

        trains3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = trains3.getText().toString();
                //按-拆分成数组
                String[] stations = str.split("-");
                if (stations.length < 2) {
                    return;
                }
                mainStation1.setText(stations[0]);
                mainStation2.setText(stations[1]);
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the history indicator and clear button, and empties all three slots, so
                // the next search fills trains1 first.
                imgCircle1.setVisibility(View.GONE);
                clean.setVisibility(View.GONE);
               trains1.setText("");
               trains2.setText("");
               trains3.setText("");
            }
        });

        //输入当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date starts as today in yyyy-MM-dd, the same format the picker writes and the one
        // passed on as txt3.
        date.setText(sdf.format(new Date()));
        // 时间选择
        date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN opens the picker and consumes the event. Any other action
                // returns false, so one touch opens one dialog.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    showDatePickDlg();
                    return true;
                }else {
                    return false;
                }
            }
        });

        //车站选择
        mainStation1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "start" or "end" extra tells onActivityResult which field to fill when the
                // picker answers under code 200.
                Intent intent = new Intent(getContext(),StationCodeActivity.class);
                intent.putExtra("type","start");
                startActivityForResult(intent,200);
            }
        });

        mainStation2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(),StationCodeActivity.class);
                intent.putExtra("type","end");
                startActivityForResult(intent,200);
            }
        });

    }

}
