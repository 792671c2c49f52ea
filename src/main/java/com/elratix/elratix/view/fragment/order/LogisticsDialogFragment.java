/*
 * Shows a centered dialog listing the logistics companies handed to newInstance, and reports the
 * tapped row's position through an OrderReturnEvent before closing itself. newInstance stores the
 * list in the arguments, and onAttach keeps the host activity as the context used for the dialog
 * and the inflater. onCreateDialog reads the list back, builds the recycler view and its adapter
 * from it, then sizes the window. The fragment is its own item-click listener, so onItemClick is
 * where the selection leaves.
 */
package com.elratix.elratix.view.fragment.order;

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
import com.elratix.elratix.model.entity.eventbus.order.OrderReturnEvent;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompany;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.adapter.requestreturn.LogisticsCompanyAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class LogisticsDialogFragment extends DialogFragment implements BaseRecyclerAdapter.OnItemClickListener {

    private View contentView;
    private Dialog dialog;
    private RecyclerView recyclerView;
    private LogisticsCompanyAdapter adapter;
    private Activity hostActivity;

    private ArrayList<LogisticsCompany> logisticsCompanies;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onCreateDialog and initRecyclerView need a context before any view exists,
        // and onAttach runs before onCreateDialog in the fragment lifecycle.
        hostActivity = (Activity) context;
    }

    public static LogisticsDialogFragment newInstance(ArrayList<LogisticsCompany> logisticsCompanies) {
        Bundle args = new Bundle();
        // Stored under "key", the same key onCreateDialog reads back.
        args.putParcelableArrayList("key",logisticsCompanies);
        LogisticsDialogFragment fragment = new LogisticsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // This must come before initRecyclerView, which hands this field to the adapter; reading
        // it afterwards would give the adapter a null list.
        logisticsCompanies = getArguments().getParcelableArrayList("key");
        initRecyclerView();

        dialog = new Dialog(hostActivity, R.style.address_CustomDatePickerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params =window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is three quarters of the screen width, truncated to whole pixels; a 1080 px wide
        // display gives 810 px. Height fills the screen.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        return dialog;
    }

    private void initRecyclerView() {
        // Inflated without a parent because setContentView in onCreateDialog attaches it to the
        // dialog.
        contentView = LayoutInflater.from(hostActivity).inflate(R.layout.fragment_request_logistics_dialog, null);
        recyclerView = contentView.findViewById(R.id.request_logistice_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration(hostActivity,DividerItemDecoration.VERTICAL));

        adapter = new LogisticsCompanyAdapter(R.layout.item_request_logistice, logisticsCompanies);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The event carries only the row position, so it points into the same list that was passed
        // to newInstance.
        EventBusHelper.post(new OrderReturnEvent("RequestLogisticsDialog",position));
        dismiss();
    }
}
