/*
 * Shows the account tab's layout and nothing more; the binding is used only to inflate and return
 * the root view, so nothing refers to it after onCreateView.
 */
package com.zalvarex.sipmutualfands.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.databinding.FragmentAccountBinding;

public class AccountFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentAccountBinding.inflate(inflater, container, false).getRoot();
    }
}
