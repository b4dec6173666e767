/*
 * Lists withdrawal requests in a RecyclerView and lets an admin mark one Completed or Rejected
 * with a long press. The chosen status is sent to the server through Volley together with the
 * request's email and amount; only when the reply's message reports success is the model updated
 * and its row redrawn, otherwise a toast shows the server's error or a generic failure. The list
 * is held by reference, so the fragment that owns it fills it in place.
 */
package com.zalvarex.sipmutualfands.admin.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawAdapterAdmin extends RecyclerView.Adapter<WithdrawAdapterAdmin.ViewHolder> {

    private final Context context;
    /**
     * The same list object the owning fragment fills; being final, new data must go into this list
     * rather than replace it.
     */
    private final List<WithdrawModel> withdrawList;

    public WithdrawAdapterAdmin(Context context, List<WithdrawModel> withdrawList) {
        this.context = context;
        this.withdrawList = withdrawList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_withdraw_list_admin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WithdrawModel withdraw = withdrawList.get(position);
        holder.userEmail.setText(withdraw.getEmail());
        // The amount stays a string for display and is parsed to a number only when sent.
        holder.amountTextView.setText(withdraw.getWithdrawAmount());
        holder.numberTextView.setText(withdraw.getNumber());
        holder.paymentMethodTextView.setText(withdraw.getPaymentMethod());
        holder.statusTextView.setText(withdraw.getOrderStatus());
        holder.dateTextView.setText(withdraw.getOrderTime());

        holder.itemView.setOnLongClickListener(view -> {
            // The position from this bind is what notifyItemChanged later redraws.
            showPopupMenu(view, withdraw, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return withdrawList.size();
    }

    private void showPopupMenu(View view, WithdrawModel withdraw, int position) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Only the completed and rejected items are handled; any other item returns false.
        popupMenu.getMenuInflater().inflate(R.menu.deposit_status_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_completed) {
                updateWithdrawStatus(withdraw, "Completed", position);
                return true;
            } else if (item.getItemId() == R.id.menu_rejected) {
                updateWithdrawStatus(withdraw, "Rejected", position);
                return true;
            }
            return false;
        });
        popupMenu.show();
    }

    /**
     * Sends email, new status and numeric amount as a JSON POST; the server reply, not the request
     * itself, decides whether the local status changes.
     */
    private void updateWithdrawStatus(WithdrawModel withdraw, String status, int position) {
        String URL = "https://server.example/SIP%20App/withraw/updateWithdrawStatus.php";
        JSONObject data = new JSONObject();
        try {
            data.put("email", withdraw.getEmail());
            data.put("orderStatus", status);
            // The string is parsed to a double, e.g. "1500" is sent as 1500.0; parseDouble throws
            // NumberFormatException, which this JSONException catch does not cover.
            data.put("withdrawAmount", Double.parseDouble(withdraw.getWithdrawAmount()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, data,
                response -> {
                    try {
                        String message = response.getString("message");
                        // Success is a substring test, so any message containing this text counts,
                        // even with extra words around it.
                        if (message.contains("Status updated successfully")) {
                            Toast.makeText(context, "Status updated successfully", Toast.LENGTH_SHORT).show();
                            withdraw.setOrderStatus(status);
                            notifyItemChanged(position);
                        } else {
                            // getString throws if the reply has neither the success text nor an
                            // error key; the catch below then only logs it and no toast appears.
                            Toast.makeText(context, response.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> Toast.makeText(context, "Error updating status", Toast.LENGTH_SHORT).show());
        // A new queue is created for each update and stopped once its single request finishes, so
        // every status change runs on its own queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView userEmail, amountTextView, numberTextView, paymentMethodTextView, statusTextView, dateTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            userEmail = itemView.findViewById(R.id.email33);
            amountTextView = itemView.findViewById(R.id.withdrawAmount33);
            numberTextView = itemView.findViewById(R.id.number33);
            paymentMethodTextView = itemView.findViewById(R.id.paymentMathode33);
            statusTextView = itemView.findViewById(R.id.orderStatus33);
            dateTextView = itemView.findViewById(R.id.orderTime33);
        }
    }
}
