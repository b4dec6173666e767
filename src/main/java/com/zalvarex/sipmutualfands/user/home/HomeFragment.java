/*
 * Dashboard home screen that shows the signed-in user's email and server balance, routes to the
 * deposit, withdraw, earning and refer screens, and runs a monthly-investment growth calculator.
 * Each calculator input has a SeekBar and an EditText kept in step. Dragging a bar writes its
 * text, and typing valid text moves its bar. Both paths call calculateResults, which re-reads all
 * three texts and redraws the totals. The balance comes from a one-off Volley request that scans
 * the returned user list for the stored email.
 */
package com.zalvarex.sipmutualfands.user.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.MainActivity;
import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.erning.ErningFragment;
import com.zalvarex.sipmutualfands.user.home.deposit.DepositFragment;
import com.zalvarex.sipmutualfands.user.home.withdraw.WithdrawFragment;
import com.zalvarex.sipmutualfands.user.login.Util;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    private EditText monthlyInvestEdt, expectedReturnEdt, timePeriodEdt;
    private SeekBar monthlyInvestSeek, expectedReturnSeek, timePeriodSeek;
    private TextView investAmount, estReturns, totalValue, mainBl, currentuserEmail;
    private ImageView logOut, deposit, withdraw, erning, refer;
    /**
     * Inclusive bounds for the three inputs; SeekBars start at 0, so progress is always stored as
     * value minus the minimum.
     */
    private final int MIN_INVESTMENT = 500;
    private final int MAX_INVESTMENT = 1_000_000;
    private final int MIN_YEARS = 1;
    private final int MAX_YEARS = 40;
    private final int MIN_RETURN_RATE = 1;
    private final int MAX_RETURN_RATE = 30;

    /**
     * Last parsed calculator inputs, overwritten on each successful calculateResults.
     */
    private int monthlyInvestment;
    private double expectedReturnRate;
    private int timePeriod;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Initialize views
        monthlyInvestEdt = view.findViewById(R.id.monthlyInvestEdt);
        expectedReturnEdt = view.findViewById(R.id.expectedReturnEdt);
        timePeriodEdt = view.findViewById(R.id.timePeriodEdt);
        monthlyInvestSeek = view.findViewById(R.id.monthlyInvestSeek);
        expectedReturnSeek = view.findViewById(R.id.expectedReturnSeek);
        timePeriodSeek = view.findViewById(R.id.timePeriodSeek);
        logOut = view.findViewById(R.id.logOut);
        investAmount = view.findViewById(R.id.investAmount);
        estReturns = view.findViewById(R.id.estReturns);
        totalValue = view.findViewById(R.id.totalValue);
        mainBl = view.findViewById(R.id.mainBl1);
        deposit = view.findViewById(R.id.deposit);
        withdraw = view.findViewById(R.id.withdraw);
        erning = view.findViewById(R.id.earning2);
        refer = view.findViewById(R.id.refer);
        currentuserEmail = view.findViewById(R.id.currentuserEmail);

        // Set up button click listeners
        setupButtonListeners();

        // SeekBar setup
        monthlyInvestSeek.setMax(MAX_INVESTMENT - MIN_INVESTMENT);
        expectedReturnSeek.setMax(MAX_RETURN_RATE - MIN_RETURN_RATE);
        timePeriodSeek.setMax(MAX_YEARS - MIN_YEARS);

        // Set up listeners
        setupSeekBarListeners();
        setupTextWatchers();

        // Retrieve the logged-in user's email from SharedPreferences
        SharedPreferences preferences = getActivity().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        // The stored email is shown and also used to look up the balance; without one, the default
        // text is shown and searched for instead.
        String userEmail = preferences.getString("email", "Email not found");

        // Display the user's email
        currentuserEmail.setText(userEmail);

        // Logout button click listener
        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear user session
                Util.clearUserSession(getContext());

                // Redirect to MainActivity
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                // Finishing the host activity removes the dashboard from the back stack, so Back
                // does not return to it after logout.
                getActivity().finish();
            }
        });

        // Fetch and display the user's mainAmount
        fetchMainAmount(userEmail);

        return view;
    }

    private void fetchMainAmount(String userEmail) {
        // Fetch the user list from the backend with Volley
        RequestQueue queue = Volley.newRequestQueue(getContext());
        queue.addRequestFinishedListener(request -> queue.stop());
        String url = "https://backend.example/app/users%20db/fetchUsers.php";

        // Create a JSON array request
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Loop through the JSON array to find the user with the matching email
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject userObject = response.getJSONObject(i);
                                String email = userObject.getString("email");

                                if (email.equals(userEmail)) {
                                    // User found, get the mainAmount
                                    String mainAmount = userObject.getString("mainAmount");
                                    mainBl.setText("Balance: " + mainAmount + " BDT");
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            // A missing "email" or "mainAmount" key on any scanned object throws
                            // here, which ends the scan and shows the parse error.
                            e.printStackTrace();
                            Toast.makeText(mainBl.getContext(), "Error parsing JSON response", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures only show a toast; the balance label keeps its
                        // previous text.
                        Toast.makeText(mainBl.getContext(), "Error fetching data", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Add the request to the RequestQueue
        queue.add(jsonArrayRequest);
    }

    /**
     * All four shortcuts follow the same steps: set bottom-bar index 0, then have the activity
     * replace the current fragment. Each cast requires the host to be a DashboardUserActivity.
     */
    private void setupButtonListeners() {
        deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
                activity.getBottomBar().setItemActiveIndex(0);
                activity.replace(new DepositFragment());
            }
        });

        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
                activity.getBottomBar().setItemActiveIndex(0);
                activity.replace(new WithdrawFragment());
            }
        });

        erning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
                activity.getBottomBar().setItemActiveIndex(0);
                activity.replace(new ErningFragment());
            }
        });

        refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
                activity.getBottomBar().setItemActiveIndex(0);
                activity.replace(new ReferFragment());
            }
        });
    }

    private void setupSeekBarListeners() {
        monthlyInvestSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int investment = progress + MIN_INVESTMENT;
                // Text is written only for user drags. A setProgress call from the text watcher
                // arrives with fromUser false, so it does not rewrite the field and the two
                // listeners cannot loop.
                if (fromUser) monthlyInvestEdt.setText(String.valueOf(investment));
                calculateResults();
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        timePeriodSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int years = progress + MIN_YEARS;
                if (fromUser) timePeriodEdt.setText(String.valueOf(years));
                calculateResults();
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        expectedReturnSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int returnRate = progress + MIN_RETURN_RATE;
                if (fromUser) expectedReturnEdt.setText(String.valueOf(returnRate));
                calculateResults();
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    private void setupTextWatchers() {
        monthlyInvestEdt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Empty or non-numeric text throws NumberFormatException and is flagged "Invalid
            // input". An out-of-range number is flagged and leaves the bar where it was.
            public void afterTextChanged(Editable s) {
                try {
                    int value = Integer.parseInt(s.toString());
                    if (value >= MIN_INVESTMENT && value <= MAX_INVESTMENT) {
                        // For example, typing 2500 sets progress 2000; calculateResults then runs
                        // on the new values.
                        monthlyInvestSeek.setProgress(value - MIN_INVESTMENT);
                        calculateResults();
                    } else {
                        monthlyInvestEdt.setError("Investment must be between 500 and 1,000,000");
                    }
                } catch (NumberFormatException e) {
                    monthlyInvestEdt.setError("Invalid input");
                }
            }
        });

        timePeriodEdt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                try {
                    int value = Integer.parseInt(s.toString());
                    if (value >= MIN_YEARS && value <= MAX_YEARS) {
                        timePeriodSeek.setProgress(value - MIN_YEARS);
                        calculateResults();
                    } else {
                        timePeriodEdt.setError("Time period must be between " + MIN_YEARS + " and " + MAX_YEARS + " years");
                    }
                } catch (NumberFormatException e) {
                    timePeriodEdt.setError("Invalid input");
                }
            }
        });

        expectedReturnEdt.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                try {
                    int value = Integer.parseInt(s.toString());
                    if (value >= MIN_RETURN_RATE && value <= MAX_RETURN_RATE) {
                        expectedReturnSeek.setProgress(value - MIN_RETURN_RATE);
                        calculateResults();
                    } else {
                        expectedReturnEdt.setError("Return rate must be between " + MIN_RETURN_RATE + "% and " + MAX_RETURN_RATE + "%");
                    }
                } catch (NumberFormatException e) {
                    expectedReturnEdt.setError("Invalid input");
                }
            }
        });
    }

    /**
     * Re-parses all three fields rather than using bar progress, so the result follows whatever
     * text is shown.
     */
    private void calculateResults() {
        try {
            monthlyInvestment = Integer.parseInt(monthlyInvestEdt.getText().toString());
            expectedReturnRate = Double.parseDouble(expectedReturnEdt.getText().toString());
            timePeriod = Integer.parseInt(timePeriodEdt.getText().toString());

            // Calculate total investment
            int totalInvestment = monthlyInvestment * timePeriod * 12;

            // Calculate future value by compounding each monthly deposit
            double monthlyRate = expectedReturnRate / 12 / 100;
            int months = timePeriod * 12;
            double futureValue = 0;

            // Each month adds the deposit and then applies one month of growth, so every deposit
            // earns interest in its own month. For example, 1000 a month at 12% for 1 year gives a
            // monthly rate of 0.01 and a future value of about 12809.33 against 12000 invested, so
            // returns are 809.33.
            for (int i = 0; i < months; i++) {
                futureValue = (futureValue + monthlyInvestment) * (1 + monthlyRate);
            }

            // Display results
            investAmount.setText(String.valueOf(totalInvestment));
            // String.format uses the default locale, so the decimal separator follows device
            // settings.
            estReturns.setText(String.format("%.2f", futureValue - totalInvestment));
            totalValue.setText(String.format("%.2f", futureValue));
        } catch (NumberFormatException e) {
            // Ignore incomplete or invalid input
        }
    }
}
