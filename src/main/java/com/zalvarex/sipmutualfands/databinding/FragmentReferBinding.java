/*
 * Binds the fragment_refer layout, exposing only its FrameLayout root. No child IDs are looked up,
 * so bind succeeds for any non-null FrameLayout.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvarex.sipmutualfands.R;

public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentReferBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is done by addView below, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast. A root that is not a
    // FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReferBinding((FrameLayout) rootView);
  }
}
