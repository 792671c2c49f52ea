/*
 * Butter Knife binding for ProductTypeListActivity that finds the type tab view, the list and the
 * swipe layout by id under the root view. The toolbar base binding runs first, and unbind clears
 * this class's fields before calling the base unbind.
 */
package com.elratix.elratix.view.activity.product;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;
import com.elratix.elratix.view.widget.CustonProductTypeView;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class ProductTypeListActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private ProductTypeListActivity target;

  public ProductTypeListActivity_ViewBinding(ProductTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductTypeListActivity_ViewBinding(ProductTypeListActivity target, View source) {
    // The base binding runs first, so the inherited toolbar views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.productTypeCustom = Utils.findRequiredViewAsType(source, R.id.product_type_custom, "field 'productTypeCustom'", CustonProductTypeView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    ProductTypeListActivity target = this.target;
    // Calling unbind twice fails here, before the base unbind is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productTypeCustom = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    // Called last, so this class's fields are cleared before the base clears its own.
    super.unbind();
  }
}
