/*
 * Runs a once-per-day prize wheel that credits the number on the segment it stops on to a balance
 * kept in SharedPreferences. onCreateView loads the stored balance and last spin day, builds the
 * 20 segments and disables the button if today's spin is used. A click picks a random target and
 * starts rotation. When the wheel stops, the library calls onReachTarget, which reads the shared
 * targetIndex, wheelItems and balance fields, then saves the new balance and today's date.
 * generateWheelItems must run before the items are handed to the wheel and before any click can
 * index into wheelItems.
 */
package com.zalvarex.sipmutualfands.user.erning;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.DashboardUserActivity;
import com.zalvarex.sipmutualfands.user.home.HomeFragment;
import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.WheelItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ErningFragment extends Fragment {

    private LuckyWheel lw;
    private TextView blanceErningSpin;
    private ImageButton backBnt12;
    private Button start;

    private List<WheelItem> wheelItems;
    /**
     * Stays -1 until the first click, so a stop callback that arrives before any target was chosen
     * is ignored.
     */
    private int targetIndex = -1; // Store the target index

    /**
     * One private preference file holds both the int balance and the last spin day, stored as a
     * yyyy-MM-dd string of the device's local date.
     */
    private static final String PREFS_NAME = "DailySpinPrefs";
    private static final String KEY_LAST_SPIN_DATE = "lastSpinDate";
    private static final String KEY_BALANCE = "userBalance";

    private SharedPreferences prefs;
    /**
     * In-memory copy of the stored balance; each win adds to it and writes it back, so the label
     * and the preferences show the same figure.
     */
    private int balance;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_erning, container, false);

        lw = view.findViewById(R.id.lwv);
        backBnt12 = view.findViewById(R.id.backBnt12);
        blanceErningSpin = view.findViewById(R.id.blanceErningSpin);
        start = view.findViewById(R.id.start);

        prefs = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        balance = prefs.getInt(KEY_BALANCE, 0);
        blanceErningSpin.setText("Balance: " + balance + " BDT");

        generateWheelItems();
        lw.addWheelItems(wheelItems);

        String lastSpinDate = prefs.getString(KEY_LAST_SPIN_DATE, "");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        // Same-day strings match only when the spin was already recorded today; on a new local day
        // the string differs and the button stays enabled.
        if (lastSpinDate.equals(today)) {
            start.setEnabled(false); // Already spun today
            Toast.makeText(getContext(), "You can spin only once per day!", Toast.LENGTH_SHORT).show();
        }

        start.setOnClickListener(v -> {
            // Disabling before rotation stops a second click from retargeting a wheel that is
            // already turning.
            start.setEnabled(false); // One spin at a time
            // Select target first
            targetIndex = (int) (Math.random() * wheelItems.size());
            lw.setTarget(targetIndex);
            lw.rotateWheelTo(targetIndex);
        });

        // Fires when rotation ends, linking the click above to the crediting logic through
        // targetIndex.
        lw.setLuckyWheelReachTheTarget(this::onReachTarget);

        backBnt12.setOnClickListener(v -> {
            DashboardUserActivity activity = (DashboardUserActivity) requireActivity();
            activity.getBottomBar().setItemActiveIndex(0);
            activity.replace(new HomeFragment());
        });

        return view;
    }

    private void generateWheelItems() {
        // Four fixed segments come first, then indices 4 to 19 get random values from 1 to 10;
        // colours cycle by i % 5, so i = 7 takes colors[2]. The random values are drawn again on
        // every onCreateView.
        wheelItems = new ArrayList<>();
        int[] colors = {Color.parseColor("#fc6c6c"), Color.parseColor("#00E6FF"), Color.parseColor("#F00E6F"), Color.parseColor("#FFA500"), Color.parseColor("#008000")};

        Bitmap transparentImage = createTransparentBitmap();

        wheelItems.add(new WheelItem(colors[0], transparentImage, "10"));
        wheelItems.add(new WheelItem(colors[1], transparentImage, "0"));
        wheelItems.add(new WheelItem(colors[2], transparentImage, "2"));
        wheelItems.add(new WheelItem(colors[3], transparentImage, "99")); // No prize if target stops here

        for (int i = 4; i < 20; i++) {
            int randomValue = (int) (Math.random() * 10) + 1;
            wheelItems.add(new WheelItem(colors[i % 5], transparentImage, String.valueOf(randomValue)));
        }
    }

    private void onReachTarget() {
        if (targetIndex == -1) return; // No valid target selected

        String result = wheelItems.get(targetIndex).text;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        // The "99" segment records the day without changing the balance, so the daily limit
        // applies even with no prize.
        if (result.equals("99")) {
            prefs.edit().putString(KEY_LAST_SPIN_DATE, today).apply();
            Toast.makeText(lw.getContext(), "Better luck next time!", Toast.LENGTH_LONG).show();
            return;
        }

        // Every other label is a number string, so parseInt succeeds; for example a balance of 15
        // plus "10" gives 25.
        int earnedBalance = Integer.parseInt(result);
        int newBalance = balance + earnedBalance;
        balance = newBalance;

        // Balance and day go into one edit, so they are saved together.
        prefs.edit()
                .putInt(KEY_BALANCE, newBalance)
                .putString(KEY_LAST_SPIN_DATE, today)
                .apply();

        blanceErningSpin.setText("Balance: " + newBalance + " BDT");
        Toast.makeText(lw.getContext(), "You won " + earnedBalance + " BDT!", Toast.LENGTH_LONG).show();

        start.setEnabled(false); // Disable spin after first successful spin
    }



    /**
     * Builds a 1x1 fully transparent ARGB_8888 bitmap so each WheelItem gets the image it needs
     * while showing no picture. The same bitmap is shared by all 20 segments.
     */
    private Bitmap createTransparentBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        return bitmap;
    }
}
