/*
 * Shows a list of red envelopes in a recycler view, using an integer type and an envelope set
 * passed in the arguments. loadData creates a RedEnvelopeListPresenter on first use and hands it
 * the envelope set. The presenter calls back through RedEnvelopeListView: loadRedEnvelopes passes
 * the type to showRedEnvelopes, and showAvailableEnvelopes or showUsedEnvelopes put a new adapter
 * on the list.
 */
package com.elratix.elratix.view.fragment.redenvelope;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.RedEnvelopeListView;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.presenter.money.RedEnvelopeListPresenter;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.view.adapter.money.RedEnvelopeRecordAdapter;
import com.elratix.elratix.view.adapter.money.UserRedEnvelopeAdapter;
import com.elratix.elratix.view.fragment.base.BaseFragment;

import java.util.List;

public class RedEnvelopeFragment extends BaseFragment implements RedEnvelopeListView {
    private int type;
    private RecyclerView recyclerView;
    private RedEnvelopeRecordAdapter availableAdapter;
    private UserRedEnvelopeAdapter usedAdapter;
    private MoneyRedEnvelopesResManager manager;
    private RedEnvelopeListPresenter presenter;

    public static RedEnvelopeFragment newInstance(int type){
        Bundle bundle=new Bundle();
        bundle.putInt("key",type);
        RedEnvelopeFragment fragment=new RedEnvelopeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both factories store the type under "key", but only this one stores the envelope set under
     * "manager", so with the other factory loadData reads null there.
     */
    public static Fragment newInstance(int type, MoneyRedEnvelopesResManager manager){
        Bundle bundle=new Bundle();
        bundle.putInt("key",type);
        bundle.putParcelable("manager",manager);
        RedEnvelopeFragment fragment=new RedEnvelopeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_evnveloped;
    }

    @Override
    protected void initViews() {
        recyclerView=findView(R.id.fragment_red_evnveloped_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
        // type is read here and again in loadData, so either path leaves it set from the
        // arguments.
        type=getArguments().getInt("key");
        LogUtil.error(type);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // Each call re-reads type and manager from the arguments and passes manager to the
        // presenter; the presenter is created only on the first call and reused after that.
        super.loadData();
        if(presenter!=null){
            type=getArguments().getInt("key");
            manager=getArguments().getParcelable("manager");
            presenter.setRedEnvelopes(manager);
        }else{
            presenter=new RedEnvelopeListPresenter(this);
            manager=getArguments().getParcelable("manager");
            type=getArguments().getInt("key");
            presenter.setRedEnvelopes(manager);
        }
    }

    @Override
    public void loadRedEnvelopes() {
        // Uses the type stored from the arguments, so it relies on initViews or loadData having
        // run first.
        presenter.showRedEnvelopes(type);
    }


    @Override
    public void showAvailableEnvelopes(final List<MoneyRedEnvelopesResManager.RedpackagelistBean> availableRedEnvelopes) {
        // Each call builds a new adapter over the given list and replaces whatever adapter the
        // list had.
        availableAdapter=new RedEnvelopeRecordAdapter(R.layout.item_money_spirit,availableRedEnvelopes);
        // The list may be missing if this callback arrives before initViews, so it is looked up
        // and set up here the same way.
        if (recyclerView==null){
            recyclerView=findView(R.id.fragment_red_evnveloped_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
            recyclerView.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(availableAdapter);
    }

    @Override
    public void showUsedEnvelopes(final List<MoneyRedEnvelopesResManager.UseredRedpackagelistBean> usedRedEnvelopes) {
        // Same steps as showAvailableEnvelopes, using the used-envelope adapter with the same item
        // layout.
        usedAdapter=new UserRedEnvelopeAdapter(R.layout.item_money_spirit,usedRedEnvelopes);
        if (recyclerView==null){
            recyclerView=findView(R.id.fragment_red_evnveloped_recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
            recyclerView.addItemDecoration(new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(usedAdapter);
    }
}
