package com.elratix.elratix.view.adapter.requestreturn;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.utils.ViewUtils;
import com.elratix.elratix.model.entity.res.order.requestreturn.v1.ReturnOrderShopBean;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * One card per shop's return request; child clicks are forwarded to the registered child-click
 * listener.
 */
public class ReturnOrderShopAdapter extends BaseRecyclerAdapter<ReturnOrderShopBean, BaseViewHolder> implements BaseRecyclerAdapter.OnItemChildClickListener {

    /**
     * Reports edits to a row's express number, keyed by the position captured when the row was
     * bound.
     */
    public interface ExpressNumberListener {
        void onValueChanged(int position, String eText);
    }

    /**
     * Set this before any express number is edited, because the watcher calls it directly.
     */
    public void setExpressListener(ExpressNumberListener expressListener) {
        this.expressListener = expressListener;
    }

    private ExpressNumberListener expressListener;

    /**
     * Reports edits to a row's return explanation, keyed by the bind-time position.
     */
    public interface ExplainListener {
        void onValueChanged(int position, String eText);
    }

    /**
     * Set this before an editable explanation changes, because the watcher calls it directly.
     */
    public void setExplainListener(ExplainListener explainListener) {
        this.explainListener = explainListener;
    }

    private ExplainListener explainListener;

    public ReturnOrderShopAdapter(int layoutResId, List<ReturnOrderShopBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReturnOrderShopBean item, final int position) {
        baseViewHolder.setText(R.id.request_return_type, item.getStatueStr());
        baseViewHolder.setText(R.id.request_return_reason, item.getTypeStr());
        baseViewHolder.setText(R.id.request_return_shopping_name, item.getShopName());
        baseViewHolder.setText(R.id.request_return_price_content, item.getSelectedgoodsListPrice());

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.request_return_shopping_select);
        EditText explainEditText = (EditText) baseViewHolder.getView(R.id.request_return_explain);
        Button button = (Button) baseViewHolder.getView(R.id.request_return_commit);

        Button expressCommitBtn = (Button) baseViewHolder.getView(R.id.request_return_express_commit);
        LinearLayout expressNameLayout = (LinearLayout) baseViewHolder.getView(R.id.request_return_express_name_ll);
        LinearLayout expressNumberLayout = (LinearLayout) baseViewHolder.getView(R.id.request_return_express_number_ll);

        // When getAfterRequestHide is false the request is read-only. Selection and commit are
        // hidden, and the stored explanation is shown disabled.
        if (!item.getAfterRequestHide()) {
            imageView.setVisibility(View.GONE);
            button.setVisibility(View.GONE);
            ViewUtils.setWatcher(explainEditText, null);
            explainEditText.setText(item.getReturnExplain());
            explainEditText.setEnabled(false);
        } else {
            // Editable branch: the reason row, the commit button and the explanation watcher are
            // wired only here.
            baseViewHolder.addOnClickListener(R.id.request_return_reason_ll);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(item.getShoppingSelectImg());
            explainEditText.setEnabled(true);
            button.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.request_return_commit);
            ViewUtils.setWatcher(explainEditText, new ExplainTextWatcher(position));
        }

        // The express name, number and commit views appear only after the request succeeded;
        // otherwise all three are hidden.
        if (item.getRequestSuccessVisible()) {
            expressCommitBtn.setVisibility(View.VISIBLE);
            expressCommitBtn.setText("提交退货快递");
            expressNameLayout.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.request_return_express_name_ll);
            expressNumberLayout.setVisibility(View.VISIBLE);
            baseViewHolder.addOnClickListener(R.id.request_return_express_commit);
            baseViewHolder.setText(R.id.request_return_express_name, item.getExpressName());
            ViewUtils.setWatcher((EditText) baseViewHolder.getView(R.id.request_return_express_number), new ExpressNumberWatcher(position));

        } else {
            ViewUtils.setWatcher((EditText) baseViewHolder.getView(R.id.request_return_express_number), null);
            expressNameLayout.setVisibility(View.GONE);
            expressCommitBtn.setVisibility(View.GONE);
            expressNumberLayout.setVisibility(View.GONE);
        }

        // The selection icon click is registered in both branches, even when the icon is hidden.
        baseViewHolder.addOnClickListener(R.id.request_return_shopping_select);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.request_return_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }


    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (getOnItemChildClickListener() != null) {
            getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        }
        return false;
    }

    private class ExplainTextWatcher implements TextWatcher {

        private int position;

        public ExplainTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Sends the full text after every change, so clearing the field sends an empty string.
            explainListener.onValueChanged(position, editable.toString());
        }
    }

    private class ExpressNumberWatcher implements TextWatcher {

        private int position;

        public ExpressNumberWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            expressListener.onValueChanged(position, editable.toString());
        }
    }

}
