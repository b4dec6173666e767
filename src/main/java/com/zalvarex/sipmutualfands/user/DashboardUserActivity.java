/*
 * Hosts the signed-in user's tabs in one container frame, whose fragment the bottom bar swaps,
 * starting with the home tab. Fragments opened from home call back through getBottomBar and
 * replace to return there. Both methods must therefore stay public, and R.id.frame must stay the
 * container.
 */
package com.zalvarex.sipmutualfands.user;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.user.home.HomeFragment;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class DashboardUserActivity extends AppCompatActivity {

    private SmoothBottomBar bottomBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dashboard_user);
        // Edge-to-edge drawing puts content under the status and navigation bars, so the root
        // takes their sizes as padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        replace(new HomeFragment());
        bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int i) {
                // The indexes follow the bar's item order. Any other index swaps nothing but still
                // reports the selection as handled.
                switch(i){
                    case 0:
                        replace(new HomeFragment());
                        break;
                    case 1:
                        replace(new TrensetctionUserFragment());
                        break;
                    case 2:
                        replace(new AccountFragment());
                        break;
                }
                return true;
            }
        });
    }
    /**
     * replace does not move the bar's highlight, so callers that switch fragments themselves set
     * the active index through this.
     */
    public SmoothBottomBar getBottomBar(){
        return  bottomBar;
    }
    /**
     * Swaps without adding to the back stack, so back leaves the activity instead of stepping
     * through tabs. A commit made after the state is saved throws.
     */
    public void replace(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }
}
