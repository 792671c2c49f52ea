/*
 * Connects a UserFragment's view fields to views found by resource id in a source hierarchy, and
 * sends clicks on six views to target.onViewClicked. The constructor fills every field at once;
 * each lookup throws if the id is absent or the view has the wrong type, and the string argument
 * names the field in that error. The six click sources are kept in fields of this class so that
 * unbind can detach their listeners. unbind then clears those listeners and the target's view
 * fields, and may be called only once.
 */
package com.elratix.elratix.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private UserFragment target;

  /**
   * Views holding click listeners; unbind reads them to remove each listener, so they must stay
   * set until then.
   */
  private View newuserView;
  private View pendingPaymentView;
  private View deliveredView;
  private View receivedView;
  private View evaluatedView;
  private View returnView;

  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    target.userPendingPayment = Utils.findRequiredViewAsType(source, R.id.user_pending_payment, "field 'userPendingPayment'", TextView.class);
    target.userDelivered = Utils.findRequiredViewAsType(source, R.id.user_delivered, "field 'userDelivered'", TextView.class);
    target.userReceived = Utils.findRequiredViewAsType(source, R.id.user_received, "field 'userReceived'", TextView.class);
    target.userEvaluated = Utils.findRequiredViewAsType(source, R.id.user_evaluated, "field 'userEvaluated'", TextView.class);
    target.userReturn = Utils.findRequiredViewAsType(source, R.id.user_return, "field 'userReturn'", TextView.class);
    target.userRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_recyclerview, "field 'userRecyclerview'", RecyclerView.class);
    target.userPendingPaymentNum = Utils.findRequiredViewAsType(source, R.id.user_pending_payment_num, "field 'userPendingPaymentNum'", TextView.class);
    target.userDeliveredNum = Utils.findRequiredViewAsType(source, R.id.user_delivered_num, "field 'userDeliveredNum'", TextView.class);
    target.userReceivedNum = Utils.findRequiredViewAsType(source, R.id.user_received_num, "field 'userReceivedNum'", TextView.class);
    target.userEvaluatedNum = Utils.findRequiredViewAsType(source, R.id.user_evaluated_num, "field 'userEvaluatedNum'", TextView.class);
    target.userReturnNum = Utils.findRequiredViewAsType(source, R.id.user_return_num, "field 'userReturnNum'", TextView.class);
    target.userSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_swipeRefreshLayout, "field 'userSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.userNewuserBanner = Utils.findRequiredViewAsType(source, R.id.user_newuser_banner, "field 'userNewuserBanner'", ImageView.class);
    View view;
    // user_newuser is both a bound field and a click source, so it is found once as a plain View
    // and then cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.user_newuser, "field 'userNewuser' and method 'onViewClicked'");
    target.userNewuser = Utils.castView(view, R.id.user_newuser, "field 'userNewuser'", LinearLayout.class);
    newuserView = view;
    // The anonymous listener captures target, so the fragment stays reachable from this view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userLoginPhone = Utils.findRequiredViewAsType(source, R.id.user_login_phone, "field 'userLoginPhone'", TextView.class);
    target.user_login_uname = Utils.findRequiredViewAsType(source, R.id.user_login_uname, "field 'user_login_uname'", TextView.class);
    target.user_login_photo = Utils.findRequiredViewAsType(source, R.id.user_login_photo, "field 'user_login_photo'", CircleImageView.class);
    target.user_login_red_envelope_ll = Utils.findRequiredViewAsType(source, R.id.user_login_red_envelope_ll, "field 'user_login_red_envelope_ll'", LinearLayout.class);
    target.user_login_pension_benefits_ll = Utils.findRequiredViewAsType(source, R.id.user_login_pension_benefits_ll, "field 'user_login_pension_benefits_ll'", LinearLayout.class);
    target.user_login_recommend_earnings_ll = Utils.findRequiredViewAsType(source, R.id.user_login_recommend_earnings_ll, "field 'user_login_recommend_earnings_ll'", LinearLayout.class);
    target.user_login_score_ll = Utils.findRequiredViewAsType(source, R.id.user_login_score_ll, "field 'user_login_score_ll'", LinearLayout.class);
    target.user_login_red_envelope = Utils.findRequiredViewAsType(source, R.id.user_login_red_envelope, "field 'user_login_red_envelope'", TextView.class);
    target.user_login_pension_benefits = Utils.findRequiredViewAsType(source, R.id.user_login_pension_benefits, "field 'user_login_pension_benefits'", TextView.class);
    target.user_login_recommend_earnings = Utils.findRequiredViewAsType(source, R.id.user_login_recommend_earnings, "field 'user_login_recommend_earnings'", TextView.class);
    target.user_login_score = Utils.findRequiredViewAsType(source, R.id.user_login_score, "field 'user_login_score'", TextView.class);
    target.user_login_text = Utils.findRequiredViewAsType(source, R.id.user_login_text, "field 'user_login_text'", RelativeLayout.class);
    // The five order-status rows get a click listener but no target field; onViewClicked receives
    // the clicked view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.user_pending_payment_rl, "method 'onViewClicked'");
    pendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_delivered_rl, "method 'onViewClicked'");
    deliveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_received_rl, "method 'onViewClicked'");
    receivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_evaluated_rl, "method 'onViewClicked'");
    evaluatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_return_rl, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    UserFragment target = this.target;
    // A second unbind call fails here instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the destroyed hierarchy.
    target.userPendingPayment = null;
    target.userDelivered = null;
    target.userReceived = null;
    target.userEvaluated = null;
    target.userReturn = null;
    target.userRecyclerview = null;
    target.userPendingPaymentNum = null;
    target.userDeliveredNum = null;
    target.userReceivedNum = null;
    target.userEvaluatedNum = null;
    target.userReturnNum = null;
    target.userSwipeRefreshLayout = null;
    target.userNewuserBanner = null;
    target.userNewuser = null;
    target.userLoginPhone = null;
    target.user_login_uname = null;
    target.user_login_photo = null;
    target.user_login_red_envelope_ll = null;
    target.user_login_pension_benefits_ll = null;
    target.user_login_recommend_earnings_ll = null;
    target.user_login_score_ll = null;
    target.user_login_red_envelope = null;
    target.user_login_pension_benefits = null;
    target.user_login_recommend_earnings = null;
    target.user_login_score = null;
    target.user_login_text = null;

    // Removing each listener breaks the link from the view back to target.
    newuserView.setOnClickListener(null);
    newuserView = null;
    pendingPaymentView.setOnClickListener(null);
    pendingPaymentView = null;
    deliveredView.setOnClickListener(null);
    deliveredView = null;
    receivedView.setOnClickListener(null);
    receivedView = null;
    evaluatedView.setOnClickListener(null);
    evaluatedView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
