/*
 * Admin screen that lists all deposit requests. On view creation it starts a background GET that
 * downloads a JSON array and turns each element into a DepositModelAdmin. The finished list comes
 * back on the main thread, where it fills the shared list and a new DepositAdapterAdmin is
 * attached. A back button returns to the home tab and fragment through DashboardAdminActivity, so
 * the host must be that activity.
 */
package com.zalvarex.sipmutualfands.admin.deposit;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.admin.DashboardAdminActivity;
import com.zalvarex.sipmutualfands.admin.HomeAdminFragment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositRequestFragment extends Fragment {
    private RecyclerView recyclerView;
    private List<DepositModelAdmin> depositList;
    private DepositAdapterAdmin adapter;
    private ImageButton backbutton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_deposit_request, container, false);
        backbutton = view.findViewById(R.id.backbutton);
        recyclerView = view.findViewById(R.id.depositReqAdmin);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Created empty before the fetch starts; onPostExecute clears and refills this same list,
        // and the adapter keeps a reference to it.
        depositList = new ArrayList<>();
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashboardAdminActivity activity = (DashboardAdminActivity) requireActivity();
                activity.getBottomBar().setItemActiveIndex(0);
                activity.replace(new HomeAdminFragment());
            }
        });
        // The request starts on every view creation, so coming back to this screen always reloads
        // from the server.
        new FetchDepositDataAdminTask().execute("https://app.example/api/deposit/fetchDeposit.php");

        return view;
    }

    private class FetchDepositDataAdminTask extends AsyncTask<String, Void, List<DepositModelAdmin>> {

        @Override
        protected List<DepositModelAdmin> doInBackground(String... urls) {
            // Only the first URL passed to execute is used.
            String urlString = urls[0];
            List<DepositModelAdmin> depositData = new ArrayList<>();
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder result = new StringBuilder();
                String line;
                // Lines are joined without separators, which is harmless for JSON because newlines
                // between tokens are only whitespace.
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();

                JSONArray jsonArray = new JSONArray(result.toString());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // optString returns an empty string for a missing key, so incomplete records
                    // still become rows with blank fields; the server keys transectionId and
                    // paymentSelected feed transactionId and paymentMethod.
                    String email = jsonObject.optString("email");
                    String depositAmount = jsonObject.optString("depositAmount");
                    String transactionId = jsonObject.optString("transectionId");
                    String paymentMethod = jsonObject.optString("paymentSelected");
                    String orderStatus = jsonObject.optString("orderStatus");
                    String orderTime = jsonObject.optString("orderTime");



                    DepositModelAdmin depositItem = new DepositModelAdmin(email, depositAmount, transactionId, paymentMethod, orderStatus, orderTime);
                    depositData.add(depositItem);
                }
            } catch (Exception e) {
                // Any failure, such as no network, an HTTP error status or malformed JSON, returns
                // null, which onPostExecute treats as the failure signal.
                e.printStackTrace();
                return null;
            } finally {
                // Runs on success and on failure, so the connection is released either way.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return depositData;
        }

        @Override
        protected void onPostExecute(List<DepositModelAdmin> depositData) {
            super.onPostExecute(depositData);
            // The toast uses the RecyclerView's context; on failure the list and any adapter
            // already set stay unchanged.
            if (depositData == null) {
                Toast.makeText(recyclerView.getContext(), "Failed to retrieve deposit data", Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing and refilling keeps the same list object the adapter is given, and a fresh
            // adapter is attached each time, so no change notification is needed.
            depositList.clear();
            depositList.addAll(depositData);
            adapter = new DepositAdapterAdmin(getContext(), depositList);
            recyclerView.setAdapter(adapter);
        }


    }
}
