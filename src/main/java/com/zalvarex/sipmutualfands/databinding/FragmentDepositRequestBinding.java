/*
 * Inflates or wraps the fragment_deposit_request layout and keeps typed references to a back image
 * button, a nested ConstraintLayout, a RecyclerView and a text view under the ConstraintLayout
 * root. The inflate overloads build the tree and pass it to bind, which looks up the four ids in
 * order and either constructs the binding or throws with the first missing id's name.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;

public final class FragmentDepositRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backbutton;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final RecyclerView depositReqAdmin;

  @NonNull
  public final TextView textView12;

  /**
   * Private; only bind calls it, after confirming each of the four views is non-null.
   */
  private FragmentDepositRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbutton, @NonNull ConstraintLayout constraintLayout9,
      @NonNull RecyclerView depositReqAdmin, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.constraintLayout9 = constraintLayout9;
    this.depositReqAdmin = depositReqAdmin;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_deposit_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositRequestBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first view that
    // was not found.
    missingId: {
      id = R.id.backbutton;
      ImageButton backbutton = ViewBindings.findChildViewById(rootView, id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.depositReqAdmin;
      // The RecyclerView is bound here only as a view; this code does not give it an adapter or a
      // layout manager.
      RecyclerView depositReqAdmin = ViewBindings.findChildViewById(rootView, id);
      if (depositReqAdmin == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new FragmentDepositRequestBinding((ConstraintLayout) rootView, backbutton,
          constraintLayout9, depositReqAdmin, textView12);
    }
    // The id's resource name, of the form package:id/entry, goes into the message so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
