/*
 * Binds MoneyALiActivityV1's eight view fields to views found by id under a root view, and clears
 * them in unbind. There are no click handlers here, so unlike the income screen's binding it keeps
 * no views of its own and needs no listener cleanup.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elratix.elratix.R;

public class MoneyALiActivityV1_ViewBinding implements Unbinder {
    private MoneyALiActivityV1 target;

    public MoneyALiActivityV1_ViewBinding(MoneyALiActivityV1 target) {
        // The decor view covers the whole window, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MoneyALiActivityV1_ViewBinding(MoneyALiActivityV1 target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is missing or the view
        // has another type, so a layout mismatch fails at bind time.
        target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
        target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
        target.includeMoneyRl = Utils.findRequiredViewAsType(source, R.id.include_money_income_ll, "field 'includeMoneyRl'", LinearLayout.class);
        target.cashAccountTotal = Utils.findRequiredViewAsType(source, R.id.cash_account_total_v1, "field 'cashAccountTotal'", TextView.class);
        target.cashAccountUsed = Utils.findRequiredViewAsType(source, R.id.cash_account_used_v1, "field 'cashAccountUsed'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.money_cash_recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ali_ll2 = Utils.findRequiredViewAsType(source, R.id.ali_ll2, "field 'ali_ll2'", LinearLayout.class);
        target.ali_ll1 = Utils.findRequiredViewAsType(source, R.id.ali_ll1, "field 'ali_ll1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MoneyALiActivityV1 target = this.target;
        // Calling unbind a second time throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.includeMoneyIncomeText = null;
        target.includeMoneyIncomeMoney = null;
        target.includeMoneyRl = null;
        target.cashAccountTotal = null;
        target.cashAccountUsed = null;
        target.recyclerview = null;
        target.ali_ll2 = null;
        target.ali_ll1 = null;
    }
}
