/*
 * Binds each OrderModel to a row with a title, a total and a container that gets one text view per
 * order line. RecyclerView reuses rows, so onBindViewHolder empties the container before adding
 * lines.
 */
package org.belvivex.concept_biotech.UI.OrderList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.Model.OrderDetailsModel;
import org.belvivex.concept_biotech.UI.Cart.Model.OrderModel;

/**
 * One row per order: its number, its total and a line for each of its products.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so later changes to the list show only after a notify call.
     */
    List<OrderModel> orderList;

    public OrderListAdapter(List<OrderModel> orderList) {
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderModel orderModel = orderList.get(position);
        holder.tv_title.setText("Order " + orderModel.getOrderNo());
        holder.tv_price.setText("\u20B9 " + orderModel.getTotalAmount());
        // Without this, a reused row would keep the previous order's lines and add the new ones
        // after them.
        holder.lay_items.removeAllViews();
        for (OrderDetailsModel line : orderModel.getOrderDetails()) {
            TextView item = new TextView(holder.itemView.getContext());
            // For example, name "Syrup", quantity 2 and rate "150" give "Syrup * 2 @ ₹ 150"; the
            // rate is printed as its stored text.
            item.setText(line.getProductName() + " * " + line.getQuantity() + " @ \u20B9 " + line.getRate());
            holder.lay_items.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_price;
        LinearLayout lay_items;

        /**
         * These ids must exist in order_list_item_layout, or the fields stay null and binding
         * throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_ptoduct_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            lay_items = itemView.findViewById(R.id.lay_Items);
        }
    }
}
