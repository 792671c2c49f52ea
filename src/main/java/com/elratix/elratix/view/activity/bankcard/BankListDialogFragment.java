/*
 * Shows a bank list in a centred dialog and reports the user's choice through the event bus.
 * newInstance puts the list into the fragment arguments, and onCreateDialog reads it back, builds
 * the RecyclerView and adapter, and sizes the window. Tapping a row posts a BankListEvent holding
 * only the row position and closes the dialog. A receiver therefore maps the position back to the
 * same list it passed in.
 */
package com.elratix.elratix.view.activity.bankcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.BankListEvent;
import com.elratix.elratix.model.entity.res.BanckListRes;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class BankListDialogFragment extends DialogFragment
        implements BaseRecyclerAdapter.OnItemClickListener {
    private Dialog dialog;
    private View dialogView;
    private Activity activity;
    private RecyclerView recyclerView;
    private ArrayList<BanckListRes> bankList;
    private BankListAdapter adapter;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This activity is the context for the dialog, inflater and layout manager; onAttach runs
        // before onCreateDialog, so it is set by then. A context that is not an Activity fails
        // this cast.
        activity = (Activity)context;
    }

    /**
     * 创建实例
     * @param arrayList 传递进来的参数
     * @return 返回实例
     */
    public static BankListDialogFragment newInstance(ArrayList<BanckListRes> arrayList) {
        //设置参数
        Bundle args = new Bundle();
        // The list is stored under "key", the same key onCreateDialog reads. Fragment arguments
        // are kept when the fragment is recreated, so the list returns after a configuration
        // change.
        args.putParcelableArrayList("key", arrayList);
        BankListDialogFragment fragment = new BankListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The fragment must have been created through newInstance, because otherwise
        // getArguments() returns null.
        bankList = arguments.getParcelableArrayList("key");
        // This must run before setContentView, because it creates dialogView, and it needs
        // bankList already loaded for the adapter.
        setupRecyclerView();
        //创建dialog
        dialog = new Dialog(activity, R.style.address_CustomDatePickerDialog);
        //去掉Dialog的标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //设置dialog的位置在中间
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        //设置dialog的宽度为屏幕宽度的75%
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 初始化显示RecyclerView
     */
    private void setupRecyclerView() {
        //获取自定义的dialog的View
        dialogView = LayoutInflater.from(activity).inflate(R.layout.fragment_request_banklist_dialog, null);
        //找到控件ID,给RecyclerView设置样式.显示数据.添加监听事件.
        recyclerView = (RecyclerView) dialogView.findViewById(R.id.request_logistice_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        adapter = new BankListAdapter(R.layout.item_request_logistice,bankList);
        recyclerView.setAdapter(adapter);
        // The fragment itself handles item clicks, so a tap lands in onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only the index is sent, not the BanckListRes item, so the event stays valid only while
        // the receiver's list has the same order.
        EventBusHelper.post(new BankListEvent(position));
        dismiss();
    }
}
