/*
 * Hosts the admin screens. On creation it pads the root view by the system-bar insets, shows the
 * home fragment in the frame, and wires the bottom bar so that tabs 0, 1 and 2 swap in fresh home,
 * transaction and user-list fragments. Child fragments call back into getBottomBar and replace to
 * move the highlighted tab and change the frame themselves, so both methods must stay public and
 * the frame id must exist in this layout.
 */
package com.zalvarex.sipmutualfands.admin;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvarex.sipmutualfands.R;
import com.zalvarex.sipmutualfands.admin.userList.UserListAdminFragment;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class DashboardAdminActivity extends AppCompatActivity {

    private SmoothBottomBar bottomBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dashboard_admin);
        // Edge-to-edge drawing puts content under the status and navigation bars, so the root view
        // is padded by their insets to keep its children visible; the insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // The home screen is placed before any tab is chosen, so the frame is never empty on first
        // show.
        replace(new HomeAdminFragment());
        bottomBar = findViewById(R.id.bottomBarAdmin);
        bottomBar.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int i) {
                // Each selection builds a new fragment instance, so tab screens keep no state
                // between visits; an index outside 0 to 2 changes nothing but is still reported as
                // handled.
                switch(i){
                    case 0:
                        replace(new HomeAdminFragment());
                        break;
                    case 1:
                        replace(new TnxAdminFragment());
                        break;
                    case 2:
                        replace(new UserListAdminFragment());
                        break;
                }
                return true;
            }
        });
    }
    public SmoothBottomBar getBottomBar(){
        return  bottomBar;
    }
    /**
     * Swaps whatever sits in the frame for the given fragment without adding to the back stack, so
     * back presses do not step back through earlier screens.
     */
    public void replace(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameAdmin, fragment);
        fragmentTransaction.commit();
    }
}
