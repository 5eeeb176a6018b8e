/*
 * Shows every stop of one train, whose code arrives in the txt1 extra. onCreate binds the views
 * with ButterKnife, titles the page with the code, posts the code as a form param and, when the
 * response arrives, parses it with Gson and hands the stop list to a TrainSelectAdapter. A network
 * failure only shows a toast.
 */
package com.example.tickets.Ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tickets.Adapter.TrainSelectAdapter;
import com.example.tickets.Bean.TrainSelectList;
import com.example.tickets.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

//车次的全部停站
public class TrainSeclectActivity extends AppCompatActivity {
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.train_train)
    TextView trainTrain;
    @BindView(R.id.lv)
    RecyclerView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Must follow setContentView, since ButterKnife looks the bound ids up in the layout just
        // set.
        ButterKnife.bind(this);
        // getExtras is used without a check, so the starting intent must carry extras.
        String code = getIntent().getExtras().getString("txt1");
        trainTrain.setText(code);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        OkHttpUtils
                .post()
                .url("http://api.example/trainSelect/trainStops")
                .addParams("code", code)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(TrainSeclectActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        TrainSelectList trainSelectList = gson.fromJson(response, TrainSelectList.class);
                        List<TrainSelectList.TrainNumberListBean> list = trainSelectList.getTrainNumberList();
                        // The response must contain trainNumberList; Gson leaves an absent field
                        // null.
                        if (list.isEmpty()) {
                            Toast.makeText(TrainSeclectActivity.this, "没有查询到该车次", Toast.LENGTH_SHORT).show();
                        }
                        // Set even when the list is empty; the callback runs on the main thread,
                        // which this view update needs.
                        recyclerview.setAdapter(new TrainSelectAdapter(TrainSeclectActivity.this, list));
                    }
                });
    }
}
