/*
 * Binds a list of deposit records into rows and lets an admin change a record's status. A long
 * press on a row opens a menu with Completed and Rejected, and the choice is posted as JSON to the
 * server. Only a success message makes the in-memory record change and its row redraw, so the list
 * shows a new status only after the server confirms it. The list is kept by reference, so the
 * fragment that owns it and this adapter see the same records.
 */
package com.zalvarex.sipmutualfands.admin.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositAdapterAdmin extends RecyclerView.Adapter<DepositAdapterAdmin.ViewHolder> {

    /**
     * Used for the popup menu, the toasts and the request queue, so it must stay a valid context
     * for as long as rows can be long-pressed.
     */
    private final Context context;
    private final List<DepositModelAdmin> depositList;

    public DepositAdapterAdmin(Context context, List<DepositModelAdmin> depositList) {
        this.context = context;
        this.depositList = depositList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_deposit_list_admin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Amount, transaction id and date are shown exactly as the strings the server sent, with
        // no formatting.
        DepositModelAdmin deposit = depositList.get(position);
        holder.userEmail.setText(deposit.getEmail());
        holder.amountTextView.setText(deposit.getDepositAmount());
        holder.transactionIdTextView.setText(deposit.getTransactionId());
        holder.paymentMethodTextView.setText(deposit.getPaymentMethod());
        holder.statusTextView.setText(deposit.getOrderStatus());
        holder.dateTextView.setText(deposit.getOrderTime());

        // The listener captures this bind's position and record; a later status update redraws
        // that position.
        holder.itemView.setOnLongClickListener(v -> {
            showPopupMenu(v, deposit, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return depositList.size();
    }

    private void showPopupMenu(View view, DepositModelAdmin deposit, int position) {
        PopupMenu popupMenu = new PopupMenu(context, view);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.deposit_status_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            // Only the two menu ids act; any other item is left unhandled by returning false.
            if (item.getItemId() == R.id.menu_completed) {
                updateDepositStatus(deposit, "Completed", position);
                return true;
            } else if (item.getItemId() == R.id.menu_rejected) {
                updateDepositStatus(deposit, "Rejected", position);
                return true;

            }
            return false;
        });
        popupMenu.show();
    }

    private void updateDepositStatus(DepositModelAdmin deposit, String newStatus, int position) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", deposit.getEmail());
            jsonBody.put("orderStatus", newStatus);
            // The amount goes out as a number, so the stored string must parse as a double.
            jsonBody.put("depositAmount", Double.parseDouble(deposit.getDepositAmount()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/api/deposit/updateDepositStatus.php", jsonBody,
                response -> {
                    try {
                        // Success is recognised by the message containing this text; otherwise the
                        // response's error field is shown. A missing message or error key throws
                        // JSONException, which is only printed, so no toast appears.
                        if (response.getString("message").contains("Status updated successfully")) {
                            Toast.makeText(context, "Status updated successfully", Toast.LENGTH_SHORT).show();
                            deposit.setOrderStatus(newStatus);
                            // The record is changed in place before the redraw, so
                            // onBindViewHolder reads the new status for that row.
                            notifyItemChanged(position);
                        } else {
                            Toast.makeText(context, response.getString("error"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(context, "Error updating status", Toast.LENGTH_SHORT).show());

        // A new queue is made for each update and stopped once its single request finishes,
        // whether it succeeded or failed, so no queue outlives the call.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Holds the six text views of one row, looked up once when the row is created so rebinding
     * does not search the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView userEmail;
        private final TextView amountTextView;
        private final TextView paymentMethodTextView;
        private final TextView transactionIdTextView;
        private final TextView dateTextView;
        private final TextView statusTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userEmail = itemView.findViewById(R.id.emailUser2);
            amountTextView = itemView.findViewById(R.id.depositAm2);
            paymentMethodTextView = itemView.findViewById(R.id.paymentMathode2);
            transactionIdTextView = itemView.findViewById(R.id.trxId2);
            dateTextView = itemView.findViewById(R.id.orderTime2);
            statusTextView = itemView.findViewById(R.id.orderStatus2);
        }
    }
}
