/*
 * Lets a user report a deposit and shows the reply's message or error as a toast. The email field
 * starts with the stored session email, two buttons copy the shown numbers, and a popup fills the
 * payment method. Submit posts the form as JSON once every field is filled. Back returns to the
 * home tab through the hosting dashboard.
 */
package com.zalvarex.sipmutualfands.user.home.deposit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.databinding.FragmentDepositBinding;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.home.HomeFragment;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositFragment extends Fragment {

    private FragmentDepositBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositBinding.inflate(inflater, container, false);

        // The signed-in user's email, as HomeFragment reads it
        binding.emailEdit.setText(requireContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("email", ""));

        binding.copyBkashNum.setOnClickListener(v -> copyNumber(binding.bkashNum.getText().toString()));
        binding.copyNogodNum.setOnClickListener(v -> copyNumber(binding.nagadNum.getText().toString()));
        binding.selectPayment.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(requireContext(), v);
            popupMenu.getMenuInflater().inflate(R.menu.payment_method_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                // The picked item's title becomes the value sent as paymentSelected.
                binding.selectedMathode.setText(item.getTitle());
                return true;
            });
            popupMenu.show();
        });
        binding.deppositSubmitBtn.setOnClickListener(v -> submitDeposit());
        binding.backBtn11.setOnClickListener(v -> {
            // The cast needs a DashboardUserActivity host and throws ClassCastException under any
            // other host. The bar is set first because replace leaves its highlight alone.
            DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
            activity.getBottomBar().setItemActiveIndex(0);
            activity.replace(new HomeFragment());
        });

        return binding.getRoot();
    }

    private void copyNumber(String number) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "number" is only the clip's label; pasting yields the number text itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("number", number));
        Toast.makeText(getContext(), "Number copied", Toast.LENGTH_SHORT).show();
    }

    private void submitDeposit() {
        // Checked in order, stopping at the first blank field so one error shows at a time.
        // Whitespace alone counts as blank.
        for (EditText field : new EditText[]{binding.emailEdit, binding.depositAmountEdit, binding.transactionEdit}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError("Required");
                return;
            }
        }
        if (binding.selectedMathode.getText().length() == 0) {
            binding.selectedMathode.setError("Choose a payment method");
            return;
        }

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("email", binding.emailEdit.getText().toString().trim());
            jsonBody.put("depositAmount", binding.depositAmountEdit.getText().toString().trim());
            // Every value is sent trimmed except the method, which comes straight from a menu
            // title.
            jsonBody.put("transectionId", binding.transactionEdit.getText().toString().trim());
            jsonBody.put("paymentSelected", binding.selectedMathode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                "https://app.example/api/deposit/submitDeposit.php", jsonBody,
                response -> Toast.makeText(binding.getRoot().getContext(), response.optString("message", response.optString("error")), Toast.LENGTH_SHORT).show(),
                error -> Toast.makeText(binding.getRoot().getContext(), "Error submitting deposit", Toast.LENGTH_SHORT).show());
        // A fresh queue serves each submit and is stopped after its one request finishes. The
        // callbacks use the root view's context, which stays set even if the fragment has detached
        // by then.
        RequestQueue requestQueue = Volley.newRequestQueue(requireContext());
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
        requestQueue.add(jsonObjectRequest);
    }
}
