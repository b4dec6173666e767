/*
 * Shows all withdrawal requests fetched from the server and offers a back button to the admin home
 * screen. onCreateView sets up the RecyclerView and starts a background GET; the parsed JSON array
 * is copied into the fragment's withdrawList, and only then is WithdrawAdapterAdmin built over
 * that list and attached. The back button requires the hosting activity to be
 * DashboardAdminActivity: it sets the bottom bar to index 0 and swaps in HomeAdminFragment.
 */
package com.zalvarex.sipmutualfands.admin.withdraw;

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

public class WithrawRequestFragment extends Fragment {
    private ImageButton backbtn33;
    private RecyclerView recyclerView;
    private WithdrawAdapterAdmin adapter;
    private List<WithdrawModel> withdrawList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withraw_request, container, false);

        backbtn33 = view.findViewById(R.id.backbtn33);
        recyclerView = view.findViewById(R.id.withdrawReqAdmin);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created empty here and filled in place by onPostExecute; the adapter receives this same
        // list.
        withdrawList = new ArrayList<>();

        backbtn33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireActivity throws if the fragment is detached, and the cast throws if
                // another activity hosts it.
                DashboardAdminActivity dashboardAdminActivity = ((DashboardAdminActivity) requireActivity());
                dashboardAdminActivity.getBottomBar().setItemActiveIndex(0);
                dashboardAdminActivity.replace(new HomeAdminFragment());
            }
        });

        new FetchWithdrawDataAdminTask().execute("https://server.example/SIP%20App/withraw/fetchWithdraw.php");

        return view;
    }

    /**
     * Downloads and parses withdrawals off the main thread; null means the fetch failed, while an
     * empty list means there are no requests.
     */
    private class FetchWithdrawDataAdminTask extends AsyncTask<String, Void, List<WithdrawModel>> {
        @Override
        protected List<WithdrawModel> doInBackground(String... strings) {
            String url = strings[0];
            List<WithdrawModel> withdrawList = new ArrayList<>();
            HttpURLConnection urlConnection = null;
            try {
                URL apiUrl = new URL(url);
                urlConnection = (HttpURLConnection) apiUrl.openConnection();
                // No explicit connect call is needed; getInputStream opens the connection itself.
                urlConnection.setRequestMethod("GET");

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder response = new StringBuilder();
                String line;

                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();

                JSONArray jsonArray = new JSONArray(response.toString());

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // optString does not throw on a missing key, so incomplete records still load
                    // and only a failed request or malformed JSON fails the fetch.
                    String email = jsonObject.optString("email");
                    String withdrawAmount = jsonObject.optString("withdrawAmount");
                    String number = jsonObject.optString("number");
                    // The server's paymentSelected key feeds the model's payment method field.
                    String paymentMethod = jsonObject.optString("paymentSelected");
                    String orderStatus = jsonObject.optString("orderStatus");
                    String orderTime = jsonObject.optString("orderTime");

                    WithdrawModel withdraw = new WithdrawModel(email,withdrawAmount, number, paymentMethod, orderStatus, orderTime);
                    withdrawList.add(withdraw);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return withdrawList;
        }

        @Override
        protected void onPostExecute(List<WithdrawModel> withdrawList) {
            super.onPostExecute(withdrawList);
            if (withdrawList == null) {
                Toast.makeText(recyclerView.getContext(), "Failed to retrieve withdraw data", Toast.LENGTH_SHORT).show();
                return;
            }
            // The qualified name is needed because the parameter shadows the fragment's field; the
            // list is refilled in place rather than replaced.
            WithrawRequestFragment.this.withdrawList.clear();
            WithrawRequestFragment.this.withdrawList.addAll(withdrawList);
            // The adapter uses this context for its popup menus, toasts and the Volley queue it
            // creates for each status update.
            adapter = new WithdrawAdapterAdmin(getContext(), WithrawRequestFragment.this.withdrawList);
            recyclerView.setAdapter(adapter);
        }
    }
}
