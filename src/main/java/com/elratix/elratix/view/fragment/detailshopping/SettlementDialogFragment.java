/*
 * Builds a centered, full-width dialog that shows either a plain message or a list of settlement
 * goods, chosen by the "type" argument. One of the two newInstance factories puts the message or
 * the goods list into the argument bundle. onCreateDialog reads the arguments back, inflates the
 * layout through initViews, fills whichever view was chosen, and wires the OK button to dismiss
 * the dialog.
 */
package com.elratix.elratix.view.fragment.detailshopping;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.view.adapter.order.SettlementGoodsAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 结算商品弹出
 */
public class SettlementDialogFragment extends DialogFragment {

	private Context context;
	private LayoutInflater inflater;
	private View dialogView;
	private Dialog dialog;

	private TextView okButton;
	private TextView messageText;
	private TextView titleText;
	/**
	 * 结算商品列表
	 */
	private RecyclerView recyclerView;

	private String messageContent;
	private String dialogType;
	private List<SettlementEvent.SettlementGoodsBean> goodsList;

	/**
	 * Only type "1" makes onCreateDialog show this message; the goods key is left unset, so
	 * goodsList reads back as null.
	 */
	public static SettlementDialogFragment newInstance(String message, String type) {
		Bundle args = new Bundle();
		args.putString("msg", message);
		args.putString("type", type);
		SettlementDialogFragment fragment = new SettlementDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * The list goes in with putSerializable under "SettlementGoodsBean", so the runtime list
	 * object must itself be Serializable or the cast throws ClassCastException.
	 */
	public static SettlementDialogFragment newInstance(List<SettlementEvent.SettlementGoodsBean> goods, String type) {
		Bundle args = new Bundle();
		args.putSerializable("SettlementGoodsBean", (Serializable) goods);
		args.putString("type", type);
		SettlementDialogFragment fragment = new SettlementDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// All three keys are read whichever factory was used; a key that factory did not set comes
		// back null. The arguments must exist, which the newInstance factories guarantee.
		dialogType = getArguments().getString("type");
		messageContent = getArguments().getString("msg");
		goodsList = (List<SettlementEvent.SettlementGoodsBean>)getArguments().getSerializable("SettlementGoodsBean");
		context = getActivity();
		// initViews must run before the branch below, because the branch touches messageText and
		// recyclerView.
		initViews();
		// type must be non-null here; "1" shows the message, and every other value shows the goods
		// list.
		if (dialogType.equals("1")) {
			messageText.setVisibility(View.VISIBLE);
			recyclerView .setVisibility(View.GONE);
			messageText.setText(messageContent);
		} else {
			recyclerView .setVisibility(View.VISIBLE);
			messageText.setVisibility(View.GONE);
			initRecycler();
		}

		// The dialog is built by hand around dialogView, and requestWindowFeature has to come
		// before setContentView or the title cannot be removed.
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.setCanceledOnTouchOutside(true);//点击外部取消窗口
		Window dialogWindow = dialog.getWindow();
		// Window attributes are changed after the content is set: centered, as wide as the screen,
		// and only as tall as its content.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		lp.gravity = Gravity.CENTER;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(lp);
		setOkListener();

		return dialog;
	}

	/**
	 * 绑定监听器
	 */
	private void setOkListener() {
		// Dismisses through the dialog field, which onCreateDialog assigns before calling this.
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 初始化视图
	 */
	private void initViews() {
		inflater = LayoutInflater.from(context);
		// Inflated with a null parent because the view goes straight into the Dialog through
		// setContentView.
		dialogView = inflater.inflate(R.layout.dialog_fragment, null);//定义须要使用的视图
		okButton = dialogView.findViewById(R.id.dialog_fragment_ok);
		messageText = dialogView.findViewById(R.id.dialog_fragment_message);
		recyclerView = dialogView.findViewById(R.id.dialog_fragment_recyclerview);
	}

	/**
	 * 初始化Recycler视图
	 */
	private void initRecycler(){
		// Each good is one prompt_dialog_fragment_item row, stacked top to bottom by the vertical
		// LinearLayoutManager.
		SettlementGoodsAdapter adapter = new SettlementGoodsAdapter(R.layout.prompt_dialog_fragment_item,goodsList);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
	}

}
