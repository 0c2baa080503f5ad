/*
 * Shows each CartModel in the caller's list as a cart row, with its name, unit price, a
 * Glide-loaded image, its quantity and a line total of quantity times the parsed price. The add
 * and minus buttons change a quantity kept in the view holder, write it back into the model and
 * then pass the whole list to the cartList callback so the owner can react. When minus brings a
 * quantity to zero, the model is taken out of the list and its row out of the RecyclerView. The
 * adapter works on the list it was given, so its removals show up for anyone else holding that
 * list.
 */
package org.belvivex.concept_biotech.UI.Cart.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor; the minus handler removes items from this same list.
     */
    ArrayList<CartModel> cartModelArrayList;
    int myPos = 0;
    String m_Text = "";
    /**
     * Receives the full list after every quantity change made by the add or minus buttons.
     */
    cartList cartList;
    public CartAdapter(Context context, ArrayList<CartModel> cartModelArrayList, cartList cartList) {
        this.context = context;
        this.cartModelArrayList = cartModelArrayList;
        this.cartList = cartList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CartModel cartModel = cartModelArrayList.get(position);
        holder.text.setText(cartModel.getProductName());
        holder.tv_price.setText("" + cartModel.getProductPrice());
        // Holders are reused for other rows, so each bind reloads the working quantity from the
        // model.
        holder.qty = cartModel.getQty();
        if (holder.qty != 0) {
            holder.linear_minus.setVisibility(View.VISIBLE);
            holder.tv_qty.setVisibility(View.VISIBLE);
            holder.tv_quantityTxt.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(cartModel.getProductImage())
                .apply(RequestOptions.placeholderOf(R.drawable.ic_product_img))
                .apply(RequestOptions.centerCropTransform())
                .into(holder.iv_product);

        // getProductPrice must be a plain integer string, or parseInt throws
        // NumberFormatException; for example, price "250" with quantity 3 shows " : Total Amount :
        // ₹ 750".
        holder.total_price = holder.qty * Integer.parseInt(cartModel.getProductPrice());
        holder.tv_quantityTxt.setText("" + holder.qty);
        holder.tv_qty.setText("* " + holder.qty);
        holder.tv_description.setText(" : Total Amount : ₹ " + holder.total_price);
        // These listeners capture this bind's holder and model and are replaced the next time the
        // holder is bound.
        holder.linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.qty = holder.qty + 1;
                getTotalAmount();
                if (holder.qty == 0) {
                    holder.linear_minus.setVisibility(View.GONE);
                    holder.tv_quantityTxt.setVisibility(View.GONE);
                    cartList.getcartList(cartModelArrayList);
                } else {
                    holder.linear_minus.setVisibility(View.VISIBLE);
                    holder.tv_quantityTxt.setVisibility(View.VISIBLE);
                    // The model is updated before the callback runs, so the owner sees the new
                    // quantity in the list.
                    cartModel.setQty(holder.qty);
                    cartList.getcartList(cartModelArrayList);
                }
                holder.total_price = holder.qty * Integer.parseInt(cartModel.getProductPrice());
                holder.tv_quantityTxt.setText("" + holder.qty);
                holder.tv_qty.setText("* " + holder.qty);
                holder.tv_description.setText(" : Total Amount : ₹ " + holder.total_price);
            }
        });
        holder.linear_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below zero; a press at zero leaves it at zero.
                if (holder.qty != 0) {
                    holder.qty = holder.qty - 1;
                }
                getTotalAmount();
                // When the quantity reaches zero, the model is removed from the backing list and its
                // row from the view before the callback runs. The callback therefore receives the
                // list without this product.
                if (holder.qty == 0) {
                    holder.linear_minus.setVisibility(View.GONE);
                    holder.tv_quantityTxt.setVisibility(View.GONE);
                    cartModel.setQty(holder.qty);
                    cartModelArrayList.remove(cartModel);
                    // Uses the holder's current position rather than the bound one, because
                    // earlier removals can shift this row's index.
                    notifyItemRemoved(holder.getAdapterPosition());
                    cartList.getcartList(cartModelArrayList);
                } else {
                    holder.linear_minus.setVisibility(View.VISIBLE);
                    holder.tv_quantityTxt.setVisibility(View.VISIBLE);
                    holder.tv_quantityTxt.setText("" + holder.qty);
                    cartModel.setQty(holder.qty);
                    cartList.getcartList(cartModelArrayList);
                }
                // After a removal the quantity is 0, so the row's total text becomes 0.
                holder.total_price = holder.qty * Integer.parseInt(cartModel.getProductPrice());
                holder.tv_qty.setText("* " + holder.qty);
                holder.tv_quantityTxt.setText("" + holder.qty);
                holder.tv_description.setText(" : Total Amount : ₹ " + holder.total_price);
            }
        });
    }

    /**
     * Adds price times quantity over every item; for example, "100" x 2 and "50" x 1 give 250, and
     * an empty list gives 0. Any non-integer price throws NumberFormatException.
     */
    public int getTotalAmount() {
        int amt = 0;
        for (int i = 0; i < cartModelArrayList.size(); i++) {
            amt = amt + Integer.parseInt(cartModelArrayList.get(i).getProductPrice()) * cartModelArrayList.get(i).getQty();
        }
        return amt;
    }

    @Override
    public int getItemCount() {
        return cartModelArrayList.size();
    }


    /**
     * Holds the row's views together with the working quantity and total for that row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        FrameLayout ll1;
        ImageView iv_product;
        TextView tv_qty;
        LinearLayout linear_add;
        LinearLayout linear_minus;
        TextView tv_price, tv_description, tv_quantityTxt;
        int qty;
        int total_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_ptoduct_title);
            ll1 = itemView.findViewById(R.id.ll1);
            iv_product = itemView.findViewById(R.id.iv_img);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_description = itemView.findViewById(R.id.tv_description);
            tv_quantityTxt = itemView.findViewById(R.id.quantityTxt);
            tv_qty = itemView.findViewById(R.id.tv_qty);
            linear_add = itemView.findViewById(R.id.btn_add);
            linear_minus = itemView.findViewById(R.id.llMinus);
        }
    }


    /**
     * The callback gets the adapter's current list after each change; its return value is not read
     * in this class.
     */
    public interface cartList {
        List<CartModel> getcartList(List<CartModel> modelList);

    }
}
