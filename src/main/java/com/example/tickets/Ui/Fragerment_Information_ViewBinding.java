/*
 * Wires the fragment's webview field to the WebView with id web inside a given view, and clears
 * that field again on unbind.
 */
package com.example.tickets.Ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tickets.R;

public class Fragerment_Information_ViewBinding implements Unbinder {
  private Fragerment_Information target;

  public Fragerment_Information_ViewBinding(Fragerment_Information target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.web, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    Fragerment_Information target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
