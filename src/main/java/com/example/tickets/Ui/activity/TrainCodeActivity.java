/*
 * Lets the user pick a train code from the resource array trains and returns it as an activity
 * result under the key srcs. Title, layout and back button match the station picker; only the
 * array, adapter and result keys differ.
 */
package com.example.tickets.Ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Adapter.TrainCodeAdapter;
import com.example.tickets.R;

import java.util.Arrays;
import java.util.List;

public class TrainCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = findViewById(R.id.train_train);
        title.setText("选择车次");
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Final so the click callback can read it; adapter positions index this list directly.
        final List<String> trainCodes = Arrays.asList(getResources().getStringArray(R.array.trains));
        TrainCodeAdapter adapter = new TrainCodeAdapter(this, trainCodes);
        adapter.setOnCampaignClickListener(new TrainCodeAdapter.OnCampaignClickListener() {
            @Override
            public void onAdapterItemClick(View view, int position) {
                Intent data = new Intent();
                // Unlike the station picker, no type extra is echoed back; the code alone is
                // returned under srcs.
                data.putExtra("srcs", trainCodes.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.lv);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }
}
