/*
 * Shows the trains for a station and date taken from the txt1 and txt2 extras. onCreate sets the
 * title and back button, posts both values as form params, and on success parses the JSON with
 * Gson, passes the list through select and hands the result to a StationAdapter. Subclasses change
 * only select to filter what is shown. A failed request shows a toast and leaves the list without
 * an adapter.
 */
package com.example.tickets.Ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Adapter.StationAdapter;
import com.example.tickets.Bean.StationList;
import com.example.tickets.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

//车站出发的全部车次
public class StationSelectActivity0 extends AppCompatActivity {
    private RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // getExtras is used without a check, so the starting intent must carry extras.
        Bundle bundle = getIntent().getExtras();
        TextView title = findViewById(R.id.train_train);
        title.setText(bundle.getString("txt1") + "  " + bundle.getString("txt2"));
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept in a field because the response callback sets its adapter later.
        recyclerview = findViewById(R.id.lv);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        OkHttpUtils
                .post()
                .url("http://api.example/trainSelect/stationTrains")
                .addParams("station", bundle.getString("txt1"))
                .addParams("date", bundle.getString("txt2"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(StationSelectActivity0.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        StationList stationList = gson.fromJson(response, StationList.class);
                        // select runs before the emptiness check, so a filter that removes every
                        // entry also brings up the no-result toast.
                        List<StationList.TrainNumberDTOListBean> list = select(stationList.getTrainNumberDTOList());
                        if (list.isEmpty()) {
                            Toast.makeText(StationSelectActivity0.this, "没有查询到相关车次", Toast.LENGTH_SHORT).show();
                        }
                        // The callback runs on the main thread, so the view can be updated here;
                        // an empty list still gets an adapter.
                        recyclerview.setAdapter(new StationAdapter(StationSelectActivity0.this, list));
                    }
                });
    }

    //要显示的车次，全部
    protected List<StationList.TrainNumberDTOListBean> select(List<StationList.TrainNumberDTOListBean> list) {
        // The base version returns the given list itself, so nothing is filtered.
        return list;
    }
}
