/*
 * Binds a list of ProductModel to rows of order_list_item_layout. Each row shows the name, the
 * price after a currency sign, and an image that Glide loads with a placeholder. The constructor
 * supplies the list and the click callback. RecyclerView calls onCreateViewHolder to inflate a
 * row, MyViewHolder finds its three views once, and onBindViewHolder fills them for each position.
 * A tap on a row passes that row's ProductModel to OnProductClick.
 */
package org.belvivex.concept_biotech.UI.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.belvivex.concept_biotech.R;

/**
 * One row per product: its name, price and image. A tap hands the product to the listener.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    /**
     * Glide requests in onBindViewHolder are tied to this context rather than to the row view.
     */
    private Context context;
    List<ProductModel> productList;
    OnProductClick onProductClick;

    public ProductAdapter(Context context, List<ProductModel> productList, OnProductClick onProductClick) {
        this.context = context;
        this.productList = productList;
        this.onProductClick = onProductClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ProductModel productModel = productList.get(position);
        holder.tv_title.setText(productModel.getpN());
        holder.tv_price.setText("\u20B9 " + productModel.getpR());
        Glide.with(context)
                .load(productModel.getImage())
                .placeholder(R.drawable.ic_product_img)
                .into(holder.iv_product);
        // The listener is set again on every bind, so a recycled holder reports the product now at
        // its position, not the one it first showed.
        holder.itemView.setOnClickListener(v -> onProductClick.onProductClick(productModel));
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_price;
        ImageView iv_product;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The views are found once per holder, so binding a row does not search the view tree
            // again.
            tv_title = itemView.findViewById(R.id.tv_ptoduct_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            iv_product = itemView.findViewById(R.id.iv_img);
        }
    }

    public interface OnProductClick {
        void onProductClick(ProductModel productModel);
    }
}
