/*
 * Lets a user request a withdrawal and shows the reply's message or error as a toast. A payout
 * number, an amount and a payment method picked from a popup are checked, then posted as JSON with
 * the email from the stored session. Views are found by id rather than through a binding. Back
 * returns to the home tab through the hosting dashboard.
 */
package com.zalvarex.sipmutualfands.user.home.withdraw;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.home.HomeFragment;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawFragment extends Fragment {

    private EditText whithdrawNum, withdrawAmmount;
    private TextView pymentText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        whithdrawNum = view.findViewById(R.id.whithdrawNum);
        withdrawAmmount = view.findViewById(R.id.withdrawAmmount);
        pymentText = view.findViewById(R.id.pymentText);

        view.findViewById(R.id.selectPaymentMathode).setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(requireContext(), v);
            popupMenu.getMenuInflater().inflate(R.menu.payment_method_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                pymentText.setText(item.getTitle());
                return true;
            });
            popupMenu.show();
        });
        view.findViewById(R.id.withdrawBtn).setOnClickListener(v -> submitWithdraw());
        view.findViewById(R.id.backBtnn44).setOnClickListener(v -> {
            DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
            // The cast needs a DashboardUserActivity host. The bar is set to index 0 because
            // replace leaves its highlight alone.
            activity.getBottomBar().setItemActiveIndex(0);
            activity.replace(new HomeFragment());
        });

        return view;
    }

    private void submitWithdraw() {
        // Stops at the first blank field, number before amount, so only one error shows.
        for (EditText field : new EditText[]{whithdrawNum, withdrawAmmount}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Required");
                return;
            }
        }
        // pymentText holds the chosen menu title; while it is empty, the error is set instead of
        // sending a request.
        if (pymentText.getText().length() == 0) {
            pymentText.setError("Choose a payment method");
            return;
        }

        JSONObject jsonBody = new JSONObject();
        try {
            // This screen has no email field: the session's email is sent, or "" when no session
            // is stored.
            jsonBody.put("email", requireContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("email", ""));
            jsonBody.put("withdrawAmount", withdrawAmmount.getText().toString().trim());
            jsonBody.put("number", whithdrawNum.getText().toString().trim());
            jsonBody.put("paymentSelected", pymentText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://server.example/SIP%20App/withraw/submitWithdraw.php", jsonBody,
                response -> Toast.makeText(pymentText.getContext(), response.optString("message", response.optString("error")), Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(pymentText.getContext(), "Error submitting withdrawal", Toast.LENGTH_SHORT).show());
        // A new queue serves each submit and is stopped once its request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(requireContext());
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }
}
