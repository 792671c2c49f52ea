/*
 * Lists category names, binding only each AlienUnionBean's title into the row text.
 * AlienUnionAdapter uses the same bean type but shows its image path instead.
 */
package com.elratix.elratix.view.adapter.four;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.four.AlienUnionManager;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseRecyclerAdapter<AlienUnionManager.AlienUnionBean,BaseViewHolder>{


    public CategoryAdapter(int layoutResId, List<AlienUnionManager.AlienUnionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlienUnionManager.AlienUnionBean item, int position) {
        helper.setText(R.id.product_type_categroy_name,item.getTitle());
    }
}
