/*
 * A multi-type RecyclerView adapter with a fixed set of five rows. getItemViewType maps each row
 * position to a type code from 3004 to 3008, and onCreateViewHolder builds the holder class for
 * that code. onBindViewHolder then dispatches on the holder's class to a per-type bind method.
 * Order data comes from the list given to the constructor, and each row reads its entry by row
 * position.
 */
package com.elratix.elratix.view.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.OrderInfoRes;
import com.elratix.elratix.view.widget.NoScrollListView;

import java.util.List;

/**
 * 全部
 */

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater inflater;
    /**
     * Stored as given, not copied, so later changes to the caller's list are seen by the next
     * bind.
     */
    private List<OrderInfoRes> orders;
    /**
     * Each holder field is overwritten by the latest holder of its type created in
     * onCreateViewHolder, and completedHolder is also overwritten on each bind. Each field
     * therefore points at one row only, never at all rows of that type.
     */
    private PaymentHolder paymentHolder;
    private PendingHolder pendingHolder;
    private ShippedHolder shippedHolder;
    private ReceivedHolder receivedHolder;
    private CompletedHolder completedHolder;
    /**
     * Callback supplied at construction; it holds a primary and a secondary click action.
     */
    private OrderActionListener listener;

    public OrderListAdapter(List<OrderInfoRes> orders, Context context, OrderActionListener listener) {
        this.orders = orders;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call creates a new holder and keeps the latest one of its type in a field. Every
        // type inflates item_order_payment.
        switch (viewType) {
            // Type codes map to holders in order: 3004 Payment, 3005 Pending, 3006 Shipped, 3007
            // Received, 3008 Completed.
            case 3004:
                {
                    View view = inflater.inflate(R.layout.item_order_payment, null);
                    paymentHolder = new PaymentHolder(view);
                }
                return paymentHolder;
            case 3005:
                {
                    View view = inflater.inflate(R.layout.item_order_payment, null);
                    pendingHolder = new PendingHolder(view);
                }
                return pendingHolder;
            case 3006:
                {
                    View view = inflater.inflate(R.layout.item_order_payment, null);
                    shippedHolder = new ShippedHolder(view);
                }
                return shippedHolder;
            case 3007:
                {
                    View view = inflater.inflate(R.layout.item_order_payment, null);
                    receivedHolder = new ReceivedHolder(view);
                }
                return receivedHolder;
            case 3008:
                {
                    View view = inflater.inflate(R.layout.item_order_payment, null);
                    completedHolder = new CompletedHolder(view);
                }
                return completedHolder;
        }
        {
            // Any code not listed above, for example 0, falls through to a PaymentHolder, the same
            // result as 3004.
            View view = inflater.inflate(R.layout.item_order_payment, null);
            paymentHolder = new PaymentHolder(view);
        }
        return paymentHolder;
    }

    /**
     * The five holder classes are separate subclasses of RecyclerView.ViewHolder, so at most one
     * branch matches; a holder of any other class is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaymentHolder) {
            bindPaymentHolder(holder, position);
        } else if (holder instanceof PendingHolder) {
            bindPendingHolder(holder, position);
        } else if (holder instanceof ShippedHolder) {
            bindShippedHolder(holder, position);
        } else if (holder instanceof ReceivedHolder) {
            bindReceivedHolder(holder, position);
        } else if (holder instanceof CompletedHolder) {
            bindCompletedHolder(holder, position);
        }
    }

    /**
     * Casts to CompletedHolder, then reads the order at this position, so orders must hold an
     * entry there (row 4 needs at least five orders). New listeners go on the two buttons found in
     * CompletedHolder's constructor and replace any set by an earlier bind.
     */
    private void bindCompletedHolder(RecyclerView.ViewHolder holder, int position) {
        completedHolder = (CompletedHolder) holder;
        OrderInfoRes res = orders.get(position);
        completedHolder.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        completedHolder.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void bindReceivedHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private void bindShippedHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private void bindPendingHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private void bindPaymentHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * The count is fixed, so rows 0 to 4 always exist, one for each holder type.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Position picks the type: 1 gives 3005, 2 gives 3006, 3 gives 3007 and 4 gives 3008. Position
     * 0 and any other value fall out of the switch and get 3004.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 1:
                return 3005;

            case 2:
                return 3006;

            case 3:
                return 3007;

            case 4:
                return 3008;
        }
        return 3004;
    }

    /**
     * Holder for type 3004 and for any unrecognized type; the constructor only passes the inflated
     * view to the superclass.
     */
    class PaymentHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView statusText;
        private NoScrollListView goodsList;
        private TextView priceText;
        private TextView leftButton;
        private TextView rightButton;

        public PaymentHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for type 3005, which getItemViewType returns for position 1.
     */
    class PendingHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView statusText;
        private NoScrollListView goodsList;
        private TextView priceText;
        private TextView leftButton;
        private TextView rightButton;

        public PendingHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for type 3006, which getItemViewType returns for position 2.
     */
    class ShippedHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView statusText;
        private NoScrollListView goodsList;
        private TextView priceText;
        private TextView leftButton;
        private TextView rightButton;

        public ShippedHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for type 3007, which getItemViewType returns for position 3.
     */
    class ReceivedHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView statusText;
        private NoScrollListView goodsList;
        private TextView priceText;
        private TextView leftButton;
        private TextView rightButton;

        public ReceivedHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for type 3008, which getItemViewType returns for position 4; it is the only holder
     * whose button fields are looked up in its constructor.
     */
    class CompletedHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView statusText;
        private NoScrollListView goodsList;
        private TextView priceText;
        private TextView leftButton;
        private TextView rightButton;

        public CompletedHolder(View view) {
            super(view);
            // leftButton is the cancel view and rightButton the ok view of item_order_payment.
            // bindCompletedHolder sets listeners on both, so they must be found here, before any
            // bind.
            leftButton = view.findViewById(R.id.item_order_payment_cancel);
            rightButton = view.findViewById(R.id.item_order_payment_ok);
        }
    }

    /**
     * Two click callbacks, primary and secondary. As a nested interface with no modifier it is
     * implicitly static and package-private, so only classes in this package can implement it.
     */
    interface OrderActionListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
