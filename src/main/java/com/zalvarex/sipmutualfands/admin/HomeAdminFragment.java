/*
 * Admin home screen with an SIP calculator plus shortcuts to the deposit and withdrawal request
 * lists. Each of the three inputs (monthly amount, yearly return rate, years) appears both as a
 * text field and as a seek bar, and listeners on both sides keep each pair in step. Seek bars are
 * offset by the input's minimum because their progress starts at zero. Every valid change ends in
 * calculateResults, which reads all three text fields rather than the bars, so the text fields are
 * the source of truth. The shortcuts require the host to be DashboardAdminActivity.
 */
package com.zalvarex.sipmutualfands.admin;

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

import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.admin.deposit.DepositRequestFragment;
import com.zalvarex.sipmutualfands.admin.withdraw.WithrawRequestFragment;

public class HomeAdminFragment extends Fragment {
    private ImageView deposit, withdraw,refer,erning;


    private EditText monthlyInvestEdt, expectedReturnEdt, timePeriodEdt;
    private SeekBar monthlyInvestSeek, expectedReturnSeek, timePeriodSeek;
    private TextView investAmount, estReturns, totalValue, mainBl;
    /**
     * Bounds shared by the seek bar ranges and the text validation; the error messages hard-code
     * the same numbers, so changing a bound means editing the matching message too.
     */
    private final int MIN_INVESTMENT = 500;
    private final int MAX_INVESTMENT = 1000000;
    private final int MIN_YEARS = 1;
    private final int MAX_YEARS = 40;
    private final int MIN_RETURN_RATE = 1;
    private final int MAX_RETURN_RATE = 30;
    // Variables to store current values
    private int monthlyInvestment, timePeriod;
    /**
     * Last successfully parsed inputs, written only by calculateResults.
     */
    private double expectedReturnRate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_admin, container, false);
        monthlyInvestEdt = view.findViewById(R.id.monthlyInvestEdt22);
        expectedReturnEdt = view.findViewById(R.id.expectedReturnEdt22);
        timePeriodEdt = view.findViewById(R.id.timePeriodEdt22);
        monthlyInvestSeek = view.findViewById(R.id.monthlyInvestSeek22);
        expectedReturnSeek = view.findViewById(R.id.expectedReturnSeek22);
        timePeriodSeek = view.findViewById(R.id.timePeriodSeek22);
        investAmount = view.findViewById(R.id.investAmount22);
        estReturns = view.findViewById(R.id.estReturns22);
        totalValue = view.findViewById(R.id.totalValue22);
        deposit = view.findViewById(R.id.depositHistory);
        withdraw = view.findViewById(R.id.withdrawHistory);
        setupButtonListeners();
        // A seek bar runs from 0 to its max, so each max is the width of the range and progress
        // maps back by adding the minimum: investment progress 0 to 999500 stands for 500 to
        // 1000000.
        monthlyInvestSeek.setMax(MAX_INVESTMENT - MIN_INVESTMENT);
        expectedReturnSeek.setMax(MAX_RETURN_RATE - MIN_RETURN_RATE);
        timePeriodSeek.setMax(MAX_YEARS- MIN_YEARS);
        setupSeekBarListeners();
        setupTextWatchers();
        return view;
    }


    private void setupButtonListeners() {
        deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The cast throws if this fragment is hosted by another activity; the bottom bar is
               // set back to index 0 before the deposit request list replaces this screen.
               DashboardAdminActivity activity = (DashboardAdminActivity) requireActivity();
               activity.getBottomBar().setItemActiveIndex(0);
               activity.replace(new DepositRequestFragment());
            }
        });
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same host requirement as the deposit shortcut; here the withdrawal request list
                // replaces this screen.
                DashboardAdminActivity activityWdrw = (DashboardAdminActivity) requireActivity();
                activityWdrw.getBottomBar().setItemActiveIndex(0);
                activityWdrw.replace(new WithrawRequestFragment());
            }
        });

    }

    private void setupSeekBarListeners() {
        // Monthly Investment SeekBar Listener
        monthlyInvestSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 means 500 and progress 999500 means 1000000.
                int investment = progress + MIN_INVESTMENT;
                // Only user changes write the text field: when a text watcher moves the bar with
                // setProgress, fromUser is false, so the bar does not write back and the two
                // listeners cannot keep triggering each other.
                if (fromUser) monthlyInvestEdt.setText(String.valueOf(investment));
                // Runs on programmatic moves too; because calculateResults reads the text fields,
                // it recomputes from the value already typed.
                calculateResults();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }
        });

        // Time Period SeekBar Listener
        timePeriodSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is 1 year and progress 39 is 40 years.
                int years = progress + MIN_YEARS;
                if (fromUser) timePeriodEdt.setText(String.valueOf(years));
                calculateResults();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }
        });

        // Expected Return SeekBar Listener
        expectedReturnSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is 1 percent and 29 is 30 percent; the bar only yields whole
                // percentages, though calculateResults parses the rate as a double.
                int returnRate = progress + MIN_RETURN_RATE;
                if (fromUser) expectedReturnEdt.setText(String.valueOf(returnRate));
                calculateResults();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Not needed for this implementation
            }
        });
    }

    private void setupTextWatchers() {
        // Monthly Investment EditText Listener
        monthlyInvestEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not needed for this implementation
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not needed for this implementation
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // An empty field, as after deleting every digit, throws NumberFormatException
                    // here and shows "Invalid input"; the bar and the results then keep their
                    // previous values.
                    int value = Integer.parseInt(s.toString());
                    // Out-of-range numbers only flag an error: the bar stays where it was and
                    // nothing is recalculated, so typing 200 leaves the previous estimate on
                    // screen.
                    if (value >= MIN_INVESTMENT && value <= MAX_INVESTMENT) {
                        // The bar's listener sees fromUser false for this move, so the text being
                        // typed is not overwritten.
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

        // Time Period EditText Listener
        timePeriodEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int value = Integer.parseInt(s.toString());
                    // Same parse and range rule as the amount field, with years 1 to 40; typing 0
                    // or 41 only sets the error.
                    if (value >= MIN_YEARS && value <= MAX_YEARS) {
                        timePeriodSeek.setProgress(value - MIN_YEARS);
                        calculateResults();
                    } else {
                        timePeriodEdt.setError("Time period must be between 1 and 40 years");
                    }
                } catch (NumberFormatException e) {
                    timePeriodEdt.setError("Invalid input");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not needed for this implementation
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not needed for this implementation
            }
        });

        //Expected return rate edt lis
        expectedReturnEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not needed for this implementation
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not needed for this implementation
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Whole percentages only: 7.5 fails integer parsing and shows "Invalid input",
                    // even though calculateResults itself would read it as a double.
                    int value = Integer.parseInt(s.toString());
                    if (value >= MIN_RETURN_RATE && value <= MAX_RETURN_RATE) {
                        expectedReturnSeek.setProgress(value - MIN_RETURN_RATE);
                        calculateResults();
                    } else {
                        expectedReturnEdt.setError("Return rate must be between 1% and 30%");
                    }
                } catch (NumberFormatException e) {
                    expectedReturnEdt.setError("Invalid input");
                }
            }
        });
    }

    /**
     * Recomputes all three result labels from the text fields; if any field is empty or not a
     * number the parse throws and the labels keep their last values, so moving a bar before all
     * three fields are filled changes nothing.
     */
    private void calculateResults() {
        try {
            // Get current values from EditText fields
            monthlyInvestment = Integer.parseInt(monthlyInvestEdt.getText().toString());
            expectedReturnRate = Double.parseDouble(expectedReturnEdt.getText().toString());
            timePeriod = Integer.parseInt(timePeriodEdt.getText().toString());

            // Calculate total investment
            int totalInvestment = monthlyInvestment * timePeriod * 12;
            investAmount.setText(String.valueOf(totalInvestment));

            // Calculate expected returns using compound interest formula
            double monthlyRate = expectedReturnRate / 12 / 100;
            int months = timePeriod * 12;
            double futureValue = 0;
            // Each month adds the deposit and then grows the balance by one month's interest, so
            // every deposit earns interest in the month it is made. Example: 1000 a month at 12
            // percent for 1 year gives about 12809.33 in total, which is 12000 invested and 809.33
            // in estimated returns.
            for (int i = 0; i < months; i++) {
                futureValue = (futureValue + monthlyInvestment) * (1 + monthlyRate);
            }
            estReturns.setText(String.format("%.2f", futureValue - totalInvestment));
            totalValue.setText(String.format("%.2f", futureValue));

        } catch (NumberFormatException e) {
            // Invalid input keeps the previous results
        }

    }
}
