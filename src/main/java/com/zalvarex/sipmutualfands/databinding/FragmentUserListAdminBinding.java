/*
 * Binds the fragment_user_list_admin layout, whose root is a ConstraintLayout rather than a
 * FrameLayout. It exposes four descendant views: a nested ConstraintLayout, a RecyclerView, an
 * EditText and a TextView. bind checks all four IDs before the private constructor runs, so every
 * public field is non-null once an instance exists. The RecyclerView gets no adapter or layout
 * manager here.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;

public final class FragmentUserListAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final RecyclerView recyUsrlist;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView textView6;

  private FragmentUserListAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull RecyclerView recyUsrlist,
      @NonNull EditText searchEt, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.recyUsrlist = recyUsrlist;
    this.searchEt = searchEt;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_list_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; a tree with any other root fails at the cast in the
   * return even if all four children are found.
   */
  @NonNull
  public static FragmentUserListAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id holds the ID being searched, so the exception names the
      // first one missing.
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.recyUsrlist;
      RecyclerView recyUsrlist = ViewBindings.findChildViewById(rootView, id);
      if (recyUsrlist == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentUserListAdminBinding((ConstraintLayout) rootView, constraintLayout8,
          recyUsrlist, searchEt, textView6);
    }
    // Example: if constraintLayout8 and recyUsrlist are found but searchEt is absent, the checks
    // stop at that break and the message ends with a name like package:id/searchEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
