/*
 * Lists the product parameters of the item in a list view, taking them from the hosting activity
 * when the views are built.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import com.elratix.elratix.R;
import com.elratix.elratix.view.activity.detailshop.DetailShoppingActivity;
import com.elratix.elratix.view.adapter.detail.ProductParamAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;
import com.elratix.elratix.view.widget.ItemListView;

public class GoodsConfigFragment extends BaseFragment {


    private ItemListView configList;
    private ProductParamAdapter configAdapter;

    public static GoodsConfigFragment newInstance(){
        return new GoodsConfigFragment();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_config;
    }

    @Override
    protected void initViews() {
        configList=findView(R.id.item_shopping_detail_config);
        // Casts the host to DetailShoppingActivity, so this fragment only works inside that
        // activity, and any other host throws ClassCastException here; the parameter list comes
        // from resetConfiguration().
        configAdapter=new ProductParamAdapter(activity,((DetailShoppingActivity)activity).resetConfiguration().getProductparameter());
        configList.setAdapter(configAdapter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
