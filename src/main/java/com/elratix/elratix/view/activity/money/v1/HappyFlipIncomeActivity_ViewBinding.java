/*
 * Connects HappyFlipIncomeActivity's bound fields and click handlers to the views of its layout,
 * and undoes that in unbind. The constructor looks up each id under the given root, casts the view
 * to the field's type and stores it on the activity. The five clickable views also get a listener
 * that forwards to onViewClicked, and they are kept in fields of their own. unbind clears the
 * activity's fields and those listeners, and may run only once per instance.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;

public class HappyFlipIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind clears it; null here means the bindings were already cleared.
     */
    private HappyFlipIncomeActivity target;

    /**
     * Clickable views are kept separately so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View backView;
    private View ruleView;
    private View submitView;
    private View tabIncomeView;
    private View tabRewardView;

    public HappyFlipIncomeActivity_ViewBinding(HappyFlipIncomeActivity target) {
        // Uses the window's decor view as the root, so the lookups search everything the activity
        // has set as content, which must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public HappyFlipIncomeActivity_ViewBinding(final HappyFlipIncomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the layout
        // lacks the id, so a missing or renamed id fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.happy_flip_income_back, "field 'flipHappyIncomeBack' and method 'onViewClicked'");
        target.flipHappyIncomeBack = Utils.castView(view, R.id.happy_flip_income_back, "field 'flipHappyIncomeBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once. The clicked view is passed on,
        // and onViewClicked chooses the action by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.happy_flip_income_rule, "field 'flipHappyIncomeRule' and method 'onViewClicked'");
        target.flipHappyIncomeRule = Utils.castView(view, R.id.happy_flip_income_rule, "field 'flipHappyIncomeRule'", TextView.class);
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Fields without click handlers use findRequiredViewAsType, which looks up and casts in
        // one step and fails with the quoted description if the id is missing or the view has
        // another type.
        target.flipHappyIncomeCan = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_can, "field 'flipHappyIncomeCan'", TextView.class);
        target.flipHappyIncomeLock = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_lock, "field 'flipHappyIncomeLock'", TextView.class);
        target.flipHappyIncomeWithdraw = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_withdraw, "field 'flipHappyIncomeWithdraw'", TextView.class);
        target.flipHappyIncomeRecyclerview = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_recyclerview, "field 'flipHappyIncomeRecyclerview'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.happy_flip_income_submit, "field 'flipHappyIncomeSubmit' and method 'onViewClicked'");
        target.flipHappyIncomeSubmit = Utils.castView(view, R.id.happy_flip_income_submit, "field 'flipHappyIncomeSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.flipHappyIncomeBalance = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_balance, "field 'flipHappyIncomeBalance'", TextView.class);

        target.flipHappyIncomeRefresh = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_refresh, "field 'flipHappyIncomeRefresh'", SmartRefreshLayout.class);

        target.happyFlipIncomeBar = Utils.findRequiredViewAsType(source, R.id.happy_flip_income_bar, "field 'happyFlipIncomeBar'", RelativeLayout.class);

        // The tab markers are declared as plain View, so no cast step is needed.
        target.happyFlipSharedTabIncomeSubscript = Utils.findRequiredView(source, R.id.happy_flip_shared_tab_income_subscript, "field 'happyFlipSharedTabIncomeSubscript'");
        view = Utils.findRequiredView(source, R.id.happy_flip_shared_tab_income, "field 'happyFlipSharedTabIncome' and method 'onViewClicked'");
        target.happyFlipSharedTabIncome = Utils.castView(view, R.id.happy_flip_shared_tab_income, "field 'happyFlipSharedTabIncome'", LinearLayout.class);
        tabIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.happyFlipSharedTabRewardSubscript = Utils.findRequiredView(source, R.id.happy_flip_shared_tab_reward_subscript, "field 'happyFlipSharedTabRewardSubscript'");
        view = Utils.findRequiredView(source, R.id.happy_flip_shared_tab_reward, "field 'happyFlipSharedTabReward' and method 'onViewClicked'");
        target.happyFlipSharedTabReward = Utils.castView(view, R.id.happy_flip_shared_tab_reward, "field 'happyFlipSharedTabReward'", LinearLayout.class);
        tabRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.happyFlipWaitIncomeCan = Utils.findRequiredViewAsType(source, R.id.happy_flip_wait_income_can, "field 'happyFlipWaitIncomeCan'", TextView.class);

        target.happyFlipWaitIncomeLock = Utils.findRequiredViewAsType(source, R.id.happy_flip_wait_income_lock, "field 'happyFlipWaitIncomeLock'", TextView.class);

        target.happyFlipWaitIncomeWithdraw = Utils.findRequiredViewAsType(source, R.id.happy_flip_wait_income_withdraw, "field 'happyFlipWaitIncomeWithdraw'", TextView.class);
    }

    @Override
    public void unbind() {
        HappyFlipIncomeActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity once this method has started.
        this.target = null;

        target.flipHappyIncomeBack = null;
        target.flipHappyIncomeRule = null;
        target.flipHappyIncomeCan = null;
        target.flipHappyIncomeLock = null;
        target.flipHappyIncomeWithdraw = null;
        target.flipHappyIncomeRecyclerview = null;
        target.flipHappyIncomeSubmit = null;
        target.flipHappyIncomeBalance = null;
        target.flipHappyIncomeRefresh = null;
        target.happyFlipIncomeBar = null;
        target.happyFlipSharedTabIncomeSubscript = null;
        target.happyFlipSharedTabIncome = null;
        target.happyFlipSharedTabRewardSubscript = null;
        target.happyFlipSharedTabReward = null;
        target.happyFlipWaitIncomeCan = null;
        target.happyFlipWaitIncomeLock = null;
        target.happyFlipWaitIncomeWithdraw = null;

        // Removing the listeners also drops the references the anonymous listeners hold to the
        // activity through target.
        backView.setOnClickListener(null);
        backView = null;

        ruleView.setOnClickListener(null);
        ruleView = null;

        submitView.setOnClickListener(null);
        submitView = null;

        tabIncomeView.setOnClickListener(null);
        tabIncomeView = null;

        tabRewardView.setOnClickListener(null);
        tabRewardView = null;
    }
}
