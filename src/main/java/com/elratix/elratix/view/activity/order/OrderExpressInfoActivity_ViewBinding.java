/*
 * ButterKnife binding for OrderExpressInfoActivity: after the toolbar base binding runs, the
 * constructor looks up each required view and assigns it to the activity's matching field, and
 * unbind clears those fields once.
 */
package com.elratix.elratix.view.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class OrderExpressInfoActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private OrderExpressInfoActivity target;

  public OrderExpressInfoActivity_ViewBinding(OrderExpressInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this is built.
    this(target, target.getWindow().getDecorView());
  }

  public OrderExpressInfoActivity_ViewBinding(OrderExpressInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.expressInfoImg = Utils.findRequiredViewAsType(source, R.id.express_info_img, "field 'expressInfoImg'", SimpleDraweeView.class);
    target.expressInfoStatus = Utils.findRequiredViewAsType(source, R.id.express_info_status, "field 'expressInfoStatus'", TextView.class);
    target.expressInfoCode = Utils.findRequiredViewAsType(source, R.id.express_info_company_code, "field 'expressInfoCode'", TextView.class);
    target.expressInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.express_info_company_name, "field 'expressInfoCompanyName'", TextView.class);
    target.expressInfoPhone = Utils.findRequiredViewAsType(source, R.id.express_info_phone, "field 'expressInfoPhone'", TextView.class);
    target.expressInfoRecyclerview = Utils.findRequiredViewAsType(source, R.id.express_info_recyclerview, "field 'expressInfoRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderExpressInfoActivity target = this.target;
    // A second unbind is rejected rather than ignored, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressInfoImg = null;
    target.expressInfoStatus = null;
    target.expressInfoCode = null;
    target.expressInfoCompanyName = null;
    target.expressInfoPhone = null;
    target.expressInfoRecyclerview = null;

    // The base binding is released only after this class's fields are cleared.
    super.unbind();
  }
}
