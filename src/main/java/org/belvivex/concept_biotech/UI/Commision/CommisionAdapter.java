/*
 * Binds each CommisionModel to a row of the order list item layout, placing the name in the title
 * view and the amount in the price view. Rows have no click handling, so the list is display-only.
 * Of the two constructors, only the first takes and stores a cartList receiver.
 */
package org.belvivex.concept_biotech.UI.Commision;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.belvivex.concept_biotech.R;
import org.belvivex.concept_biotech.UI.Cart.Model.CartModel;

public class CommisionAdapter extends RecyclerView.Adapter<CommisionAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read by getItemCount and onBindViewHolder; it must not be null once the adapter is attached.
     */
    List<CommisionModel> commisionUserList;
    int myPos = 0;
    String m_Text = "";
    cartList cartList;

    /**
     * Takes a receiver for the package-private cartList interface, which CommisionList implements.
     */
    public CommisionAdapter(Context context, List<CommisionModel> commisionUserList, cartList cartList) {
        this.context = context;
        this.commisionUserList = commisionUserList;
        this.cartList = cartList;
    }

    public CommisionAdapter(FragmentActivity requireActivity, List<CommisionModel> commisionUserList) {
        this.context = context;
        this.commisionUserList = commisionUserList;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CommisionModel commisionModel = commisionUserList.get(position);
        holder.tv_title.setText(commisionModel.getName());
        holder.tv_price.setText("" + commisionModel.getAmount());
        holder.tv_description.setText(""+commisionModel.getMobile());
        // The mobile number is written into the description view and then hidden, so it is not
        // shown in the row.
        holder.tv_description.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return commisionUserList.size();
    }

       /**
        * Looks up more views than binding uses; only the title, price and description are set in
        * onBindViewHolder.
        */
       public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        FrameLayout ll1;
        LinearLayout lay_items;
        ImageView iv_product;

        TextView tv_price,tv_description,tv_quantityTxt;
        int qty;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_ptoduct_title);
            ll1 = itemView.findViewById(R.id.ll1);
            lay_items = itemView.findViewById(R.id.lay_Items);
            iv_product = itemView.findViewById(R.id.iv_img);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_description = itemView.findViewById(R.id.tv_description);

        }
    }


    interface cartList {
        List<CartModel> getcartList(List<CartModel> modelList);

    }
}
