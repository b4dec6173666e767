/*
 * Shows the refer screen by inflating its layout, with no data loading or listeners attached.
 */
package com.zalvarex.sipmutualfands.user.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.R;

public class ReferFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refer, container, false);
    }
}
