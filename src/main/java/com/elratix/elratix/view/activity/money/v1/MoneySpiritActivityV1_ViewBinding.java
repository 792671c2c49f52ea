/*
 * Binds MoneySpiritActivityV1's views to its package-private fields by id, after the base class
 * has bound the toolbar views. The one-argument constructor uses the window's decor view as the
 * root to search. unbind clears the same five fields and can run only once per binding.
 */
package com.elratix.elratix.view.activity.money.v1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity_ViewBinding;

public class MoneySpiritActivityV1_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private MoneySpiritActivityV1 target;

    public MoneySpiritActivityV1_ViewBinding(MoneySpiritActivityV1 target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoneySpiritActivityV1_ViewBinding(MoneySpiritActivityV1 target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given type; the quoted field name is used in that error.
        target.includeMoneyIncomeText = Utils.findRequiredViewAsType(source, R.id.include_money_income_text, "field 'includeMoneyIncomeText'", TextView.class);
        target.includeMoneyIncomeMoney = Utils.findRequiredViewAsType(source, R.id.include_money_income_money, "field 'includeMoneyIncomeMoney'", TextView.class);
        target.moneySpiritUseredSum = Utils.findRequiredViewAsType(source, R.id.money_spirit_usered_sum_v1, "field 'moneySpiritUseredSum'", TextView.class);
        target.moneySpiritSmartRefreshlayout = Utils.findRequiredViewAsType(source, R.id.money_spirit_usered_smartRefreshLayout, "field 'moneySpiritSmartRefreshlayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.money_shared_recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is set to null before the fields are cleared, so a second unbind call finds null
        // and throws instead of clearing twice.
        MoneySpiritActivityV1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.includeMoneyIncomeText = null;
        target.includeMoneyIncomeMoney = null;
        target.moneySpiritUseredSum = null;
        target.moneySpiritSmartRefreshlayout = null;
        target.recyclerview = null;

        // This class clears its own fields first, and then super clears the toolbar fields it
        // bound.
        super.unbind();
    }
}
