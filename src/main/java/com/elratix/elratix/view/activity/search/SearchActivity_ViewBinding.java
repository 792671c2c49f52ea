/*
 * Connects SearchActivity to its layout. The constructor puts the history RecyclerView into the
 * activity's field and routes clicks on the clear button to onViewClicked, and unbind undoes both.
 * The one-argument constructor searches from the window's decor view.
 */
package com.elratix.elratix.view.activity.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private SearchActivity target;

  private View viewSearchClear;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id, and the message names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'onViewClicked'");
    viewSearchClear = view;
    // The debouncing listener drops clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;

    super.unbind();
  }
}
