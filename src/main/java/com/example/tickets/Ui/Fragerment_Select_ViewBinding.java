/*
 * Binds the views of a Fragerment_Select layout to that fragment's fields, and later releases
 * them, under ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * in the given root view, casts it and assigns it. unbind clears the same fields. A binding can be
 * unbound only once.
 */
package com.example.tickets.Ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tickets.R;

public class Fragerment_Select_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment's fields; null means the binding is already
   * released.
   */
  private Fragerment_Select target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or its view has another type, so
   * every id below must exist in the layout passed in.
   */
  public Fragerment_Select_ViewBinding(Fragerment_Select target, View source) {
    this.target = target;

    target.imgGps = Utils.findRequiredViewAsType(source, R.id.img_gps, "field 'imgGps'", ImageView.class);
    target.gpss = Utils.findRequiredViewAsType(source, R.id.gpss, "field 'gpss'", TextView.class);
    target.tvChe = Utils.findRequiredViewAsType(source, R.id.tv_che, "field 'tvChe'", TextView.class);
    target.mainStation1 = Utils.findRequiredViewAsType(source, R.id.main_station1, "field 'mainStation1'", TextView.class);
    // The field mainStation2 is filled from the id mian_station2, so a rename of either side must
    // keep this pairing.
    target.mainStation2 = Utils.findRequiredViewAsType(source, R.id.mian_station2, "field 'mainStation2'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.img_circle, "field 'imgCircle'", ImageView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", TextView.class);
    // The field recyclerview comes from the id listView, whose view must be a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recyclerview'", RecyclerView.class);
    target.trains1 = Utils.findRequiredViewAsType(source, R.id.trains1, "field 'trains1'", TextView.class);
    target.trains2 = Utils.findRequiredViewAsType(source, R.id.trains2, "field 'trains2'", TextView.class);
    target.trains3 = Utils.findRequiredViewAsType(source, R.id.trains3, "field 'trains3'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", RelativeLayout.class);
    target.chang = Utils.findRequiredViewAsType(source, R.id.chang, "field 'chang'", ImageView.class);
    target.imgCircle1 = Utils.findRequiredViewAsType(source, R.id.img_circle1, "field 'imgCircle1'", ImageView.class);
    // imgCircle2 is cast to LinearLayout, unlike imgCircle and imgCircle1, so its layout view must
    // be a LinearLayout.
    target.imgCircle2 = Utils.findRequiredViewAsType(source, R.id.img_circle2, "field 'imgCircle2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Fragerment_Select target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view tree be collected while the fragment lives on; the
    // fields read null afterward.
    target.imgGps = null;
    target.gpss = null;
    target.tvChe = null;
    target.mainStation1 = null;
    target.mainStation2 = null;
    target.date = null;
    target.imgCircle = null;
    target.btnSelect = null;
    target.clean = null;
    target.recyclerview = null;
    target.trains1 = null;
    target.trains2 = null;
    target.trains3 = null;
    target.ly1 = null;
    target.ly2 = null;
    target.chang = null;
    target.imgCircle1 = null;
    target.imgCircle2 = null;
  }
}
