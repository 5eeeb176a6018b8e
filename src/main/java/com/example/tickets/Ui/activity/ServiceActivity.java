/*
 * Displays a title and body text taken from string resources, with a button that closes the page;
 * subclasses change the two ids in an instance initializer.
 */
package com.example.tickets.Ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tickets.R;

//用户协议；其他文字页面换上自己的标题和正文
public class ServiceActivity extends AppCompatActivity {
    /**
     * Resource ids read in onCreate; a subclass initializer runs after these defaults and before
     * onCreate, so its values win.
     */
    protected int title = R.string.service;
    protected int text = R.string.service_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.train_train)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(text);
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
