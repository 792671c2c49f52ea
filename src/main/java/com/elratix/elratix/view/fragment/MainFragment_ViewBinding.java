/*
 * Binds MainFragment's view fields and click handlers from an inflated view tree, and undoes both
 * in unbind. The constructor looks up the recycler view and the swipe layout by id and writes them
 * straight into the fragment's fields. It then attaches a debounced click listener to three more
 * views, and each listener passes the clicked view to the fragment's single onViewClicked(View).
 * Those three views are kept in fields so that unbind can detach their listeners, and unbind may
 * run only once per binding.
 */
package com.elratix.elratix.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Held only so that unbind can remove the listener set in the constructor.
   */
  private View includeMainScanView;

  private View includeMainSearchView;

  private View fabUpSlideView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // All three clickable views share one handler, so the fragment receives the clicked view to
    // work with.
    view = Utils.findRequiredView(source, R.id.include_main_scan, "method 'onViewClicked'");
    includeMainScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_main_search, "method 'onViewClicked'");
    includeMainSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_main_fab_up_slide, "method 'onViewClicked'");
    fabUpSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.swipeToLoadLayout = null;

    includeMainScanView.setOnClickListener(null);
    includeMainScanView = null;
    includeMainSearchView.setOnClickListener(null);
    includeMainSearchView = null;
    fabUpSlideView.setOnClickListener(null);
    fabUpSlideView = null;
  }
}
