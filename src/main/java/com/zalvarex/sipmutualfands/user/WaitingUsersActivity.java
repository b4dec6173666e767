/*
 * Shows an investment calculator to users whose account is waiting, plus two buttons that open
 * admin chat links in whatever app handles them. Each of the three inputs pairs a text field with
 * a seek bar, and setupCalculatorField keeps each pair in step. Any valid change recomputes all
 * three results from the fields' text.
 */
package com.zalvarex.sipmutualfands.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zalvarex.sipmutualfands.databinding.ActivityWaitingUsersBinding;

public class WaitingUsersActivity extends AppCompatActivity {
    // Placeholder chats with the admin
    private static final String TELEGRAM_ADMIN = "https://telegram.example/sip_admin";
    private static final String WHATSAPP_ADMIN = "https://whatsapp.example/8801000000000";

    private ActivityWaitingUsersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityWaitingUsersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.main, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The SIP calculator, with HomeFragment's ranges and messages
        setupCalculatorField(binding.monthlyInvestEdt2, binding.monthlyInvestSeek2, 500, 1_000_000,
                "Investment must be between 500 and 1,000,000");
        setupCalculatorField(binding.expectedReturnEdt2, binding.expectedReturnSeek2, 1, 30,
                "Return rate must be between 1% and 30%");
        setupCalculatorField(binding.timePeriodEdt2, binding.timePeriodSeek2, 1, 40,
                "Time period must be between 1 and 40 years");

        // ACTION_VIEW with a web link lets the system pick the app. With no app able to handle the
        // link, startActivity throws.
        binding.telegramAdmin.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TELEGRAM_ADMIN))));
        binding.whatsAppAdmin.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WHATSAPP_ADMIN))));
    }

    /**
     * The bar runs from 0 to max - min and is shifted by min in both directions. For the
     * investment pair, progress 1500 shows 2000, and typing 2000 sets progress 1500.
     */
    private void setupCalculatorField(EditText edit, SeekBar seek, int min, int max, String rangeError) {
        seek.setMax(max - min);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Setting the text runs the watcher below, which sets back the same progress.
                // ProgressBar ignores an unchanged value, so the two listeners do not loop.
                edit.setText(String.valueOf(progress + min));
                calculateResults();
            }
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or non-numeric text lands in the catch. An out-of-range number only
                    // sets the error, leaving the bar and the results at their last values.
                    int value = Integer.parseInt(s.toString());
                    if (value >= min && value <= max) {
                        seek.setProgress(value - min);
                        calculateResults();
                    } else {
                        edit.setError(rangeError);
                    }
                } catch (NumberFormatException e) {
                    edit.setError("Invalid input");
                }
            }
        });
    }

    /**
     * Reads all three fields rather than the bars, so one unparsable field, such as an empty time,
     * stops the whole update.
     */
    private void calculateResults() {
        try {
            int monthlyInvestment = Integer.parseInt(binding.monthlyInvestEdt2.getText().toString());
            double expectedReturnRate = Double.parseDouble(binding.expectedReturnEdt2.getText().toString());
            int timePeriod = Integer.parseInt(binding.timePeriodEdt2.getText().toString());

            // At the largest inputs this is 1,000,000 × 40 × 12 = 480,000,000, still inside int
            // range.
            int totalInvestment = monthlyInvestment * timePeriod * 12;
            double monthlyRate = expectedReturnRate / 12 / 100;
            double futureValue = 0;
            // Each month adds that month's payment and then grows the balance, so every payment
            // earns interest in its own month. For 1000 a month at 12% over 1 year, the monthly
            // rate is 0.01 and the loop ends near 12809.33, giving returns of about 809.33 on
            // 12000 invested.
            for (int i = 0; i < timePeriod * 12; i++) {
                futureValue = (futureValue + monthlyInvestment) * (1 + monthlyRate);
            }

            binding.investAmount2.setText(String.valueOf(totalInvestment));
            // %.2f formats with the default locale, so the decimal separator may be a comma.
            binding.estReturns2.setText(String.format("%.2f", futureValue - totalInvestment));
            binding.totalValue2.setText(String.format("%.2f", futureValue));
        } catch (NumberFormatException e) {
            // Incomplete input keeps the previous results
        }
    }
}
