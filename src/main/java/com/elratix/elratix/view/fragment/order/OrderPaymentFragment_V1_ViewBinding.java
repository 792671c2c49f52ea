/*
 * Looks up OrderPaymentFragment_V1's bottom layout in its view tree with ButterKnife and clears it
 * again on unbind. unbind may run only once: a second call throws IllegalStateException because
 * the stored target has already been set to null.
 */
package com.elratix.elratix.view.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class OrderPaymentFragment_V1_ViewBinding implements Unbinder {
  private OrderPaymentFragment_V1 target;

  public OrderPaymentFragment_V1_ViewBinding(OrderPaymentFragment_V1 target, View source) {
    this.target = target;

    // Throws if the id is missing from the view tree or the view found is not a RelativeLayout.
    target.shoppingCarBottom = Utils.findRequiredViewAsType(source, R.id.shopping_car_bottom, "field 'shoppingCarBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderPaymentFragment_V1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, which is what makes a second unbind throw.
    this.target = null;

    target.shoppingCarBottom = null;
  }
}
