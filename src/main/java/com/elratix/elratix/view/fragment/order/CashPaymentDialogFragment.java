/*
 * Shows a dialog with an amount and a password field. On confirm, it hands the trimmed password to
 * whichever screen opened it by posting a sticky EventBus event. The opener passes the amount,
 * order id, source page key and balance pay type through newInstance. The source key picks the
 * event type: payAll, payMent, payDetail and fromCarPayWithCash each get their own event, and any
 * other key posts nothing. The dialog closes after confirm in every case.
 */
package com.elratix.elratix.view.fragment.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.eventbus.car.CarPayEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderAllEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderPaymentEvent;
import com.elratix.elratix.utils.EventBusHelper;

public class CashPaymentDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView cancelImage;

    private Button commitButton;

    private TextView sumText;

    private EditText passwordInput;

    private String sum;

    private String orderId;

    private String password;

    private String fromPage;

    private String balancePayType;

    /**
     * Keeps the four values in the arguments bundle so they survive the fragment being recreated.
     * The keys here must match the ones read in onCreateView.
     */
    public static CashPaymentDialogFragment newInstance(String num, String id, String orderFrom, String balancePayType) {
        Bundle args = new Bundle();
        args.putString("num", num);
        args.putString("id", id);
        args.putString("from", orderFrom);
        args.putString("balancePayType", balancePayType);
        CashPaymentDialogFragment fragment = new CashPaymentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 去除默认的标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_order_payment_type_cash, null);
        // The arguments must be read before bindViews runs, because bindViews writes sum into the
        // amount text.
        sum = getArguments().getString("num");
        orderId = getArguments().getString("id");
        fromPage = getArguments().getString("from");
        balancePayType = getArguments().getString("balancePayType");
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        cancelImage = (ImageView) view.findViewById(R.id.order_payment_type_cash_cancel);
        commitButton = (Button) view.findViewById(R.id.order_payment_type_cash_commit);

        sumText = (TextView) view.findViewById(R.id.order_payment_type_cash_sum);
        passwordInput = (EditText) view.findViewById(R.id.order_payment_type_cash_password);

        // Shows the amount string exactly as the opener passed it, with no formatting.
        sumText.setText(sum);

        cancelImage.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_payment_type_cash_cancel:
                dismiss();
                break;
            case R.id.order_payment_type_cash_commit:
                // Read only at confirm time, so whatever is in the field when the button is
                // pressed is what gets sent.
                password = passwordInput.getText().toString().trim();
                if ("payAll".equals(fromPage)) {
                    // The list-page event also carries the fixed tag payCash, next to the order id
                    // and the balance pay type.
                    EventBusHelper.postSticky(new OrderAllEvent(password, orderId, "payCash", balancePayType));
                } else if ("payMent".equals(fromPage)) {
                    EventBusHelper.postSticky(new OrderPaymentEvent(password, orderId,balancePayType));
                } else if ("payDetail".equals(fromPage)) {
                    // Unlike the list and payment events, this one carries no order id, only a
                    // fixed source tag and true.
                    EventBusHelper.postSticky(new OrderDetailEvent(password, "orderDialogToDetailOrder",balancePayType,true));
                }
                //购物车提交
                else if ("fromCarPayWithCash".equals(fromPage)) {
                    // The cart event likewise carries no order id, only the password, a fixed tag
                    // and the pay type.
                    EventBusHelper.postSticky(new CarPayEvent(password, "fromCarPayWithCash",balancePayType));
                }
                // Reached whether or not a branch matched, so an unknown source key just closes
                // the dialog.
                dismiss();
                break;
        }
    }
}
