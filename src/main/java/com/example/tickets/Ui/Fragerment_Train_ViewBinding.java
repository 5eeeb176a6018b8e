/*
 * Links each annotated view field of Fragerment_Train to its view in the inflated layout, then
 * releases them on unbind. The constructor looks up ten views with Utils.findRequiredViewAsType,
 * which fails at once on a missing id or a wrong view type. unbind sets those same fields back to
 * null, and the target reference is dropped first.
 */
package com.example.tickets.Ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tickets.R;

public class Fragerment_Train_ViewBinding implements Unbinder {
  private Fragerment_Train target;

  @UiThread
  public Fragerment_Train_ViewBinding(Fragerment_Train target, View source) {
    this.target = target;

    target.imgGps = Utils.findRequiredViewAsType(source, R.id.img_gps, "field 'imgGps'", ImageView.class);
    target.gpss = Utils.findRequiredViewAsType(source, R.id.gpss, "field 'gpss'", TextView.class);
    // The layout id is "mian_tran" while the field is mainTrain, so a rename on either side must
    // be mirrored here.
    target.mainTrain = Utils.findRequiredViewAsType(source, R.id.mian_tran, "field 'mainTrain'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_circle1, "field 'imgCircle1'", ImageView.class);
    target.trains1 = Utils.findRequiredViewAsType(source, R.id.trains1, "field 'trains1'", TextView.class);
    target.trains2 = Utils.findRequiredViewAsType(source, R.id.trains2, "field 'trains2'", TextView.class);
    target.trains3 = Utils.findRequiredViewAsType(source, R.id.trains3, "field 'trains3'", TextView.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragerment_Train target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGps = null;
    target.gpss = null;
    target.mainTrain = null;
    target.date = null;
    target.btnSelect = null;
    target.imgCircle1 = null;
    target.trains1 = null;
    target.trains2 = null;
    target.trains3 = null;
    target.clean = null;
  }
}
