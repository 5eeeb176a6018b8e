/*
 * ButterKnife-style binding that looks up three views under a root view by resource id and stores
 * them in the activity's fields, failing fast if a view is absent or of the wrong type; unbind()
 * later nulls those fields so the activity no longer holds the views.
 */
package com.example.tickets.Ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tickets.R;

public class TrainSeclectActivity_ViewBinding implements Unbinder {
  private TrainSeclectActivity target;

  public TrainSeclectActivity_ViewBinding(TrainSeclectActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainSeclectActivity_ViewBinding(TrainSeclectActivity target, View source) {
    this.target = target;

    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.trainTrain = Utils.findRequiredViewAsType(source, R.id.train_train, "field 'trainTrain'", TextView.class);
    // The field name differs from the id: the RecyclerView is found under R.id.lv.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.lv, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainSeclectActivity target = this.target;
    // A second unbind() hits this check because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right = null;
    target.trainTrain = null;
    target.recyclerview = null;
  }
}
