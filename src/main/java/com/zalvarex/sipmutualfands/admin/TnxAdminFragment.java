/*
 * Shows the admin transactions layout and nothing more: the view is inflated through its binding,
 * which is not kept once the root is returned.
 */
package com.zalvarex.sipmutualfands.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.databinding.FragmentTnxAdminBinding;

public class TnxAdminFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentTnxAdminBinding.inflate(inflater, container, false).getRoot();
    }
}
