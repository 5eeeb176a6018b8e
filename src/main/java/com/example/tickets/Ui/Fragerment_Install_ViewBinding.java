/*
 * Fills six view fields of a fragment, four RelativeLayouts and two TextViews, by looking each up
 * by id in a given view, and nulls them all on unbind. The constructor sets the target that unbind
 * needs, and unbind works once, then throws.
 */
package com.example.tickets.Ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tickets.R;

public class Fragerment_Install_ViewBinding implements Unbinder {
  private Fragerment_Install target;

  public Fragerment_Install_ViewBinding(Fragerment_Install target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type; the string names the field in
    // that error.
    target.left1 = Utils.findRequiredViewAsType(source, R.id.left1, "field 'left1'", RelativeLayout.class);
    target.left3 = Utils.findRequiredViewAsType(source, R.id.left3, "field 'left3'", RelativeLayout.class);
    target.left4 = Utils.findRequiredViewAsType(source, R.id.left4, "field 'left4'", RelativeLayout.class);
    target.left5 = Utils.findRequiredViewAsType(source, R.id.left5, "field 'left5'", RelativeLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  public void unbind() {
    Fragerment_Install target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.left1 = null;
    target.left3 = null;
    target.left4 = null;
    target.left5 = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
