/*
 * Shows the cities from the string array resource as a list grouped under their pinyin initials,
 * and returns the tapped city to the activity that started it. onCreate wraps each name in a
 * CityBean and runs the list through IndexBarDataHelperImpl to set pinyin and tags, sort it and
 * collect the tags. It then flattens the result into display rows, with a header row per letter
 * followed by that letter's cities, and keeps a parallel list of beans. A tap on a city row sets
 * RESULT_OK with the city name and finishes; a tap on a header row does nothing.
 */
package com.example.tickets.Citybean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tickets.Adapter.StationCodeAdapter;
import com.example.tickets.Cityhelper.IndexBarDataHelperImpl;
import com.example.tickets.R;

import java.util.ArrayList;
import java.util.List;

//城市列表：按拼音排序，每组城市在它的首字母下
public class CityPickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        TextView title = findViewById(R.id.train_train);
        title.setText("选择城市");
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<CityBean> cities = new ArrayList<>();
        for (String city : getResources().getStringArray(R.array.cities)) {
            cities.add(new CityBean(city));
        }
        List<String> tags = new ArrayList<>();
        // The order of these calls matters: fillIndexTag reads the pinyin that convert sets,
        // sortSourceDatas compares tags and pinyin, and getSortedIndexDatas collects tags in
        // sorted order so that "#" comes last.
        new IndexBarDataHelperImpl().convert(cities).fillIndexTag(cities).sortSourceDatas(cities).getSortedIndexDatas(cities, tags);
        //每个首字母一行，下面是它的城市；rowCities 与列表逐行对应，字母行为 null
        final List<String> rows = new ArrayList<>();
        // rowCities must stay the same length as rows so that one adapter position indexes both
        // lists; each header row therefore gets a null entry.
        final List<CityBean> rowCities = new ArrayList<>();
        for (String tag : tags) {
            rows.add(tag);
            rowCities.add(null);
            // All cities are scanned once per tag, so the cost is tags × cities; because cities is
            // already sorted, each group keeps pinyin order, e.g. tags [B, C] give rows B, 北京, C,
            // 成都.
            for (CityBean city : cities) {
                if (city.getBaseIndexTag().equals(tag)) {
                    rows.add(city.getCity());
                    rowCities.add(city);
                }
            }
        }
        StationCodeAdapter adapter = new StationCodeAdapter(this, rows);
        adapter.setOnCampaignClickListener(new StationCodeAdapter.OnCampaignClickListener() {
            @Override
            public void onAdapterItemClick(View view, int position) {
                // A null entry marks a letter header; returning here leaves the picker open.
                if (rowCities.get(position) == null) {
                    return;
                }
                Intent data = new Intent();
                // The caller reads the picked name from the "city" extra.
                data.putExtra("city", rowCities.get(position).getCity());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        RecyclerView recyclerview = findViewById(R.id.lv);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }
}
