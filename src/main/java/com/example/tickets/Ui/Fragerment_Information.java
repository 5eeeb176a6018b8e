/*
 * Fragment that shows a fixed web page: BaseFragment inflates the layout and binds the WebView,
 * then init loads the page.
 */
package com.example.tickets.Ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.tickets.Base.BaseFragment;
import com.example.tickets.R;

public class Fragerment_Information extends BaseFragment {
    @BindView(R.id.web)
    WebView webview;

    @Override
    protected int getFragmentViewId() {
        return R.layout.activity_fragment_information2;
    }

    @Override
    protected void init() {
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("http://api.example/information");
    }

    @Override
    protected void addListener() {

    }
}
