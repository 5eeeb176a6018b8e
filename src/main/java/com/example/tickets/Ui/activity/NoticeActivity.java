/*
 * Opens the web page whose address arrives in the srcs intent extra, reusing the information
 * fragment's layout.
 */
package com.example.tickets.Ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.tickets.R;

public class NoticeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_information2);
        WebView webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient());
        // The caller must put srcs in the intent; the WebViewClient keeps followed links inside
        // this view.
        webView.loadUrl(getIntent().getStringExtra("srcs"));
    }
}
