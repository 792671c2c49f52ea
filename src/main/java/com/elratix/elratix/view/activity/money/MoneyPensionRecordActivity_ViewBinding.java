/*
 * Connects MoneyPensionRecordActivity's list field to its RecyclerView in the layout and clears it
 * again in unbind. The lookup throws IllegalStateException when the view is missing or is not a
 * RecyclerView.
 */
package com.elratix.elratix.view.activity.money;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneyPensionRecordActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private MoneyPensionRecordActivity target;

  public MoneyPensionRecordActivity_ViewBinding(MoneyPensionRecordActivity target) {
    // The window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MoneyPensionRecordActivity_ViewBinding(MoneyPensionRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.money_pension_record_recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyPensionRecordActivity target = this.target;
    // unbind may run only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    super.unbind();
  }
}
