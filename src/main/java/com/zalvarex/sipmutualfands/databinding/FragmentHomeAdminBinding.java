/*
 * Holds typed references to the FrameLayout root of the fragment_home_admin layout and to thirteen
 * of its descendant views, so callers read widgets from public fields instead of looking them up.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves every required
 * ID in field order and then calls the private constructor, and it can also wrap a tree inflated
 * elsewhere. The object keeps nothing but these final references and sets no listeners or values
 * on the widgets.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;

public final class FragmentHomeAdminBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView depositHistory;

  @NonNull
  public final TextView estReturns22;

  @NonNull
  public final EditText expectedReturnEdt22;

  @NonNull
  public final SeekBar expectedReturnSeek22;

  @NonNull
  public final TextView investAmount22;

  @NonNull
  public final TextView mainBl;

  @NonNull
  public final EditText monthlyInvestEdt22;

  @NonNull
  public final SeekBar monthlyInvestSeek22;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText timePeriodEdt22;

  @NonNull
  public final SeekBar timePeriodSeek22;

  @NonNull
  public final TextView totalValue22;

  @NonNull
  public final ImageView withdrawHistory;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed its null
   * check before it is stored.
   */
  private FragmentHomeAdminBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView depositHistory, @NonNull TextView estReturns22,
      @NonNull EditText expectedReturnEdt22, @NonNull SeekBar expectedReturnSeek22,
      @NonNull TextView investAmount22, @NonNull TextView mainBl,
      @NonNull EditText monthlyInvestEdt22, @NonNull SeekBar monthlyInvestSeek22,
      @NonNull TextView textView8, @NonNull EditText timePeriodEdt22,
      @NonNull SeekBar timePeriodSeek22, @NonNull TextView totalValue22,
      @NonNull ImageView withdrawHistory) {
    this.rootView = rootView;
    this.depositHistory = depositHistory;
    this.estReturns22 = estReturns22;
    this.expectedReturnEdt22 = expectedReturnEdt22;
    this.expectedReturnSeek22 = expectedReturnSeek22;
    this.investAmount22 = investAmount22;
    this.mainBl = mainBl;
    this.monthlyInvestEdt22 = monthlyInvestEdt22;
    this.monthlyInvestSeek22 = monthlyInvestSeek22;
    this.textView8 = textView8;
    this.timePeriodEdt22 = timePeriodEdt22;
    this.timePeriodSeek22 = timePeriodSeek22;
    this.totalValue22 = totalValue22;
    this.withdrawHistory = withdrawHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentHomeAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is always left to the check below, so the inflater itself never adds the view.
    View root = inflater.inflate(R.layout.fragment_home_admin, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a FrameLayout containing all thirteen IDs; any other
   * root type fails at the cast in the return with ClassCastException.
   */
  @NonNull
  public static FragmentHomeAdminBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. Only the first missing ID in this order is reported.
      id = R.id.depositHistory;
      // The lookup searches the root's descendants, not the root itself. The assignment throws
      // ClassCastException if the view with this ID is not an ImageView.
      ImageView depositHistory = ViewBindings.findChildViewById(rootView, id);
      if (depositHistory == null) {
        break missingId;
      }

      id = R.id.estReturns22;
      TextView estReturns22 = ViewBindings.findChildViewById(rootView, id);
      if (estReturns22 == null) {
        break missingId;
      }

      id = R.id.expectedReturnEdt22;
      EditText expectedReturnEdt22 = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnEdt22 == null) {
        break missingId;
      }

      id = R.id.expectedReturnSeek22;
      SeekBar expectedReturnSeek22 = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnSeek22 == null) {
        break missingId;
      }

      id = R.id.investAmount22;
      TextView investAmount22 = ViewBindings.findChildViewById(rootView, id);
      if (investAmount22 == null) {
        break missingId;
      }

      id = R.id.mainBl;
      TextView mainBl = ViewBindings.findChildViewById(rootView, id);
      if (mainBl == null) {
        break missingId;
      }

      id = R.id.monthlyInvestEdt22;
      EditText monthlyInvestEdt22 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestEdt22 == null) {
        break missingId;
      }

      id = R.id.monthlyInvestSeek22;
      SeekBar monthlyInvestSeek22 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestSeek22 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timePeriodEdt22;
      EditText timePeriodEdt22 = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodEdt22 == null) {
        break missingId;
      }

      id = R.id.timePeriodSeek22;
      SeekBar timePeriodSeek22 = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSeek22 == null) {
        break missingId;
      }

      id = R.id.totalValue22;
      TextView totalValue22 = ViewBindings.findChildViewById(rootView, id);
      if (totalValue22 == null) {
        break missingId;
      }

      id = R.id.withdrawHistory;
      ImageView withdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistory == null) {
        break missingId;
      }

      return new FragmentHomeAdminBinding((FrameLayout) rootView, depositHistory, estReturns22,
          expectedReturnEdt22, expectedReturnSeek22, investAmount22, mainBl, monthlyInvestEdt22,
          monthlyInvestSeek22, textView8, timePeriodEdt22, timePeriodSeek22, totalValue22,
          withdrawHistory);
    }
    // Example: if every lookup through investAmount22 succeeds but mainBl is absent, id equals
    // R.id.mainBl here and the message ends with a name of the form package:id/mainBl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
