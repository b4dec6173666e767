/*
 * Wraps the fragment_home layout: a FrameLayout root plus nineteen descendant views, exposed as
 * public final fields so callers skip repeated lookups. Both inflate overloads create the tree and
 * pass it to bind. bind checks every required ID in field order and only then builds the object
 * through the private constructor. bind also works on a tree inflated by other means, provided its
 * root is a FrameLayout. No listeners, text or values are set here; the object only carries
 * references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentuserEmail;

  @NonNull
  public final ImageView deposit;

  @NonNull
  public final ImageView earning2;

  @NonNull
  public final TextView estReturns;

  @NonNull
  public final EditText expectedReturnEdt;

  @NonNull
  public final SeekBar expectedReturnSeek;

  @NonNull
  public final TextView investAmount;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than as a framework class, so the
   * layout must declare that widget under this ID.
   */
  @NonNull
  public final CircleImageView logOut;

  @NonNull
  public final TextView mainBl1;

  @NonNull
  public final TextView marqueText;

  @NonNull
  public final EditText monthlyInvestEdt;

  @NonNull
  public final SeekBar monthlyInvestSeek;

  @NonNull
  public final ImageView refer;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText timePeriodEdt;

  @NonNull
  public final SeekBar timePeriodSeek;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ImageView withdraw;

  /**
   * Reachable only from bind, so each argument has already passed its null check.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentuserEmail, @NonNull ImageView deposit,
      @NonNull ImageView earning2, @NonNull TextView estReturns,
      @NonNull EditText expectedReturnEdt, @NonNull SeekBar expectedReturnSeek,
      @NonNull TextView investAmount, @NonNull CircleImageView logOut, @NonNull TextView mainBl1,
      @NonNull TextView marqueText, @NonNull EditText monthlyInvestEdt,
      @NonNull SeekBar monthlyInvestSeek, @NonNull ImageView refer, @NonNull TextView textView19,
      @NonNull TextView textView8, @NonNull EditText timePeriodEdt, @NonNull SeekBar timePeriodSeek,
      @NonNull TextView totalValue, @NonNull ImageView withdraw) {
    this.rootView = rootView;
    this.currentuserEmail = currentuserEmail;
    this.deposit = deposit;
    this.earning2 = earning2;
    this.estReturns = estReturns;
    this.expectedReturnEdt = expectedReturnEdt;
    this.expectedReturnSeek = expectedReturnSeek;
    this.investAmount = investAmount;
    this.logOut = logOut;
    this.mainBl1 = mainBl1;
    this.marqueText = marqueText;
    this.monthlyInvestEdt = monthlyInvestEdt;
    this.monthlyInvestSeek = monthlyInvestSeek;
    this.refer = refer;
    this.textView19 = textView19;
    this.textView8 = textView8;
    this.timePeriodEdt = timePeriodEdt;
    this.timePeriodSeek = timePeriodSeek;
    this.totalValue = totalValue;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the caller adds the returned root to
   * a container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here even when the caller asked for attachment. The parent
    // only supplies layout parameters, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent ID stops the search, and the views already found are discarded
   * along with the exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup lets the code after the labeled block report which ID was
      // missing, because the local view variables are out of scope there.
      id = R.id.currentuserEmail;
      TextView currentuserEmail = ViewBindings.findChildViewById(rootView, id);
      if (currentuserEmail == null) {
        break missingId;
      }

      id = R.id.deposit;
      ImageView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.earning2;
      ImageView earning2 = ViewBindings.findChildViewById(rootView, id);
      if (earning2 == null) {
        break missingId;
      }

      id = R.id.estReturns;
      TextView estReturns = ViewBindings.findChildViewById(rootView, id);
      if (estReturns == null) {
        break missingId;
      }

      id = R.id.expectedReturnEdt;
      EditText expectedReturnEdt = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnEdt == null) {
        break missingId;
      }

      id = R.id.expectedReturnSeek;
      SeekBar expectedReturnSeek = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnSeek == null) {
        break missingId;
      }

      id = R.id.investAmount;
      TextView investAmount = ViewBindings.findChildViewById(rootView, id);
      if (investAmount == null) {
        break missingId;
      }

      id = R.id.logOut;
      // findChildViewById is generic, so the type comes from this declaration. A view of another
      // class under R.id.logOut would throw ClassCastException on assignment instead of reaching
      // the null check.
      CircleImageView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.mainBl1;
      TextView mainBl1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBl1 == null) {
        break missingId;
      }

      id = R.id.marqueText;
      TextView marqueText = ViewBindings.findChildViewById(rootView, id);
      if (marqueText == null) {
        break missingId;
      }

      id = R.id.monthlyInvestEdt;
      EditText monthlyInvestEdt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestEdt == null) {
        break missingId;
      }

      id = R.id.monthlyInvestSeek;
      SeekBar monthlyInvestSeek = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestSeek == null) {
        break missingId;
      }

      id = R.id.refer;
      ImageView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.timePeriodEdt;
      EditText timePeriodEdt = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodEdt == null) {
        break missingId;
      }

      id = R.id.timePeriodSeek;
      SeekBar timePeriodSeek = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSeek == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.withdraw;
      ImageView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, currentuserEmail, deposit, earning2,
          estReturns, expectedReturnEdt, expectedReturnSeek, investAmount, logOut, mainBl1,
          marqueText, monthlyInvestEdt, monthlyInvestSeek, refer, textView19, textView8,
          timePeriodEdt, timePeriodSeek, totalValue, withdraw);
    }
    // Example: if currentuserEmail through marqueText are found but monthlyInvestEdt is absent, id
    // still holds R.id.monthlyInvestEdt. The text then reads Missing required view with ID:
    // followed by a name like package:id/monthlyInvestEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
