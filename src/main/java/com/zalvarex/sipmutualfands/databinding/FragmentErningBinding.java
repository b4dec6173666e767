/*
 * Inflates or wraps the fragment_erning layout and keeps typed references to seven views under a
 * RelativeLayout root, including a LuckyWheel view from the luckywheel library and a start button.
 * The inflate overloads create the tree and hand it to bind, which checks the seven ids in order
 * and either constructs the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;
import com.bluehomestudio.luckywheel.LuckyWheel;

public final class FragmentErningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBnt12;

  @NonNull
  public final TextView blanceErningSpin;

  @NonNull
  public final LuckyWheel lwv;

  /**
   * A nested RelativeLayout found by its own id, separate from the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView spinText;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView tvSpin;

  /**
   * Private, so every instance comes from bind with all seven views already checked against null.
   */
  private FragmentErningBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBnt12,
      @NonNull TextView blanceErningSpin, @NonNull LuckyWheel lwv, @NonNull RelativeLayout rl2,
      @NonNull TextView spinText, @NonNull Button start, @NonNull TextView tvSpin) {
    this.rootView = rootView;
    this.backBnt12 = backBnt12;
    this.blanceErningSpin = blanceErningSpin;
    this.lwv = lwv;
    this.rl2 = rl2;
    this.spinText = spinText;
    this.start = start;
    this.tvSpin = tvSpin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and stays detached until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below instead of through attachToRoot, because attaching in
    // inflate would return the parent rather than the root bind expects; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_erning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErningBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the first missing view's id to the
    // error after the block.
    missingId: {
      id = R.id.backBnt12;
      ImageButton backBnt12 = ViewBindings.findChildViewById(rootView, id);
      if (backBnt12 == null) {
        break missingId;
      }

      id = R.id.blanceErningSpin;
      TextView blanceErningSpin = ViewBindings.findChildViewById(rootView, id);
      if (blanceErningSpin == null) {
        break missingId;
      }

      id = R.id.lwv;
      // The lookup is typed by the variable, so the view under this id must be a LuckyWheel, or
      // the assignment fails with ClassCastException.
      LuckyWheel lwv = ViewBindings.findChildViewById(rootView, id);
      if (lwv == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.spinText;
      TextView spinText = ViewBindings.findChildViewById(rootView, id);
      if (spinText == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The resource id is tv_spin while the field is tvSpin; both name the same view, so renaming
      // the id in the layout means changing this lookup as well.
      id = R.id.tv_spin;
      TextView tvSpin = ViewBindings.findChildViewById(rootView, id);
      if (tvSpin == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root that is not a RelativeLayout fails at this cast with
      // ClassCastException.
      return new FragmentErningBinding((RelativeLayout) rootView, backBnt12, blanceErningSpin, lwv,
          rl2, spinText, start, tvSpin);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in :id/tv_spin, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
