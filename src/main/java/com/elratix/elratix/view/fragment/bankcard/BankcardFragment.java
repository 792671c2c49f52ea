/*
 * Fragment page that shows bank card fields and labels one of its text views with the page number
 * passed in through arguments. newInstance stores the page under "key", and the overridden
 * setArguments copies it into pageIndex. The view lookups and the label run in initViews, which
 * BaseFragment calls from lazyLoad.
 */
package com.elratix.elratix.view.fragment.bankcard;

import android.os.Bundle;
import android.widget.TextView;

import com.elratix.elratix.R;
import com.elratix.elratix.view.fragment.base.BaseFragment;

public class BankcardFragment extends BaseFragment {


    TextView bankNo;
    TextView userAccount;
    TextView bankName;
    TextView userType;
    TextView userStatus;

    /**
     * Filled from the "key" argument; stays 0 if no arguments are ever set.
     */
    private int pageIndex = 0;

    public static BankcardFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", page);
        BankcardFragment fragment = new BankcardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * args must be non-null, since getInt is called on it directly; if "key" is missing, getInt
     * yields 0.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        pageIndex = args.getInt("key");
    }

    @Override
    protected void initViews() {
        bankNo = (TextView) findView(R.id.bankcard_bankno);
        userAccount = (TextView) findView(R.id.bankcard_useraccount);
        bankName = (TextView) findView(R.id.bankcard_bankname);
        userType = (TextView) findView(R.id.bankcard_usertypestr);
        userStatus = (TextView) findView(R.id.bankcard_userstatusstr);
        // For example, page 2 shows 第2页.
        userAccount.setText("第"+pageIndex+"页");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bankcard;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
