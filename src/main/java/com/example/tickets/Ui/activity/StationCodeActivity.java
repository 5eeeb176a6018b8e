/*
 * Lets the user pick a station from the resource array stations and returns it to the caller as an
 * activity result. The chosen name goes back together with the type extra the caller passed in, so
 * the caller can tell which of its requests the answer belongs to.
 */
package com.example.tickets.Ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Adapter.StationCodeAdapter;
import com.example.tickets.R;

import java.util.Arrays;
import java.util.List;

public class StationCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = findViewById(R.id.train_train);
        title.setText("选择车站");
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Final so the click listener can read it; adapter positions index straight into this
        // list.
        final List<String> stations = Arrays.asList(getResources().getStringArray(R.array.stations));
        StationCodeAdapter adapter = new StationCodeAdapter(this, stations);
        adapter.setOnCampaignClickListener(new StationCodeAdapter.OnCampaignClickListener() {
            @Override
            public void onAdapterItemClick(View view, int position) {
                Intent data = new Intent();
                // Echoes the caller's type extra unchanged; it is null if the caller sent none.
                data.putExtra("type", getIntent().getStringExtra("type"));
                data.putExtra("station", stations.get(position));
                // RESULT_OK followed by finish hands this intent to the caller's onActivityResult.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.lv);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }
}
