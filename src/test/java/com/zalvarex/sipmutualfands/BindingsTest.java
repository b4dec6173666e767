/*
 * Checks that each generated view binding can inflate its layout and find the views it declares. A
 * binding's inflate throws when a required view id is missing, so a layout edit that drops or
 * renames such a view fails here. The field picked per binding only confirms that inflation
 * returned views.
 */
package com.zalvarex.sipmutualfands;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zalvarex.sipmutualfands.databinding.ActivityWaitingUsersBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentAccountBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentDepositBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentDepositRequestBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentErningBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentHomeAdminBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentHomeBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentReferBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentTnxAdminBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentTrensetctionUserBinding;
import com.zalvarex.sipmutualfands.databinding.FragmentUserListAdminBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingFindsItsViewsInItsLayout() {
        // Wrapping the application in the app theme lets AppCompat widgets and theme attributes in
        // the layouts resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SIPMUTUALFANDS);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A parent passed with attachToParent false gives each root its layout parameters without
        // adding the root to the parent.
        ViewGroup parent = new FrameLayout(context);

        ActivityWaitingUsersBinding waiting = ActivityWaitingUsersBinding.inflate(inflater, parent, false);
        // The waiting layout's root carries the main id, so binding.main is the very view that
        // WaitingUsersActivity pads for the system bars.
        assertSame(waiting.getRoot(), waiting.main);
        assertNotNull(waiting.profileAnimationView);
        // Bindings checked only through getRoot still run the same missing-id checks on inflate.
        assertNotNull(FragmentAccountBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentDepositBinding.inflate(inflater, parent, false).cardView);
        assertNotNull(FragmentDepositRequestBinding.inflate(inflater, parent, false).depositReqAdmin);
        assertNotNull(FragmentErningBinding.inflate(inflater, parent, false).lwv);
        assertNotNull(FragmentHomeAdminBinding.inflate(inflater, parent, false).withdrawHistory);
        assertNotNull(FragmentHomeBinding.inflate(inflater, parent, false).logOut);
        assertNotNull(FragmentReferBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentTnxAdminBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentTrensetctionUserBinding.inflate(inflater, parent, false).getRoot());
        assertNotNull(FragmentUserListAdminBinding.inflate(inflater, parent, false).searchEt);
    }
}
