/*
 * Supplies a fragment's view by inflating its generated layout binding; it holds no state or
 * logic.
 */
package com.zalvarex.sipmutualfands.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalvarex.sipmutualfands.databinding.FragmentTrensetctionUserBinding;

public class TrensetctionUserFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager; the binding object
        // itself is not kept.
        return FragmentTrensetctionUserBinding.inflate(inflater, container, false).getRoot();
    }
}
