/*
 * Inflates or wraps the fragment_deposit layout and keeps typed references to twenty-four views
 * under its ConstraintLayout root: ten text views, three edit texts, three image buttons, one
 * button, one image view, one CardView and five nested ConstraintLayouts. The two inflate
 * overloads build the view tree and hand it to bind, which is the only path to an instance. bind
 * checks each id in a fixed order and throws, naming the first id it could not find, instead of
 * returning a partly filled binding. Unlike the waiting-users binding, the root has no public
 * field of its own and is reached only through getRoot.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;

public final class FragmentDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn11;

  @NonNull
  public final TextView bkashNum;

  @NonNull
  public final CardView cardView;

  /**
   * The five ConstraintLayout fields are separate containers, each found by its own id lookup in
   * bind rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageButton copyBkashNum;

  @NonNull
  public final ImageButton copyNogodNum;

  @NonNull
  public final EditText depositAmountEdit;

  @NonNull
  public final Button deppositSubmitBtn;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView nagadNum;

  @NonNull
  public final ImageView selectPayment;

  @NonNull
  public final TextView selectedMathode;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText transactionEdit;

  /**
   * Private, so only bind constructs an instance, and bind supplies all twenty-four views after
   * checking each one against null; no field can be null afterwards.
   */
  private FragmentDepositBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn11,
      @NonNull TextView bkashNum, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ImageButton copyBkashNum,
      @NonNull ImageButton copyNogodNum, @NonNull EditText depositAmountEdit,
      @NonNull Button deppositSubmitBtn, @NonNull EditText emailEdit, @NonNull TextView nagadNum,
      @NonNull ImageView selectPayment, @NonNull TextView selectedMathode,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull EditText transactionEdit) {
    this.rootView = rootView;
    this.backBtn11 = backBtn11;
    this.bkashNum = bkashNum;
    this.cardView = cardView;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout7 = constraintLayout7;
    this.copyBkashNum = copyBkashNum;
    this.copyNogodNum = copyNogodNum;
    this.depositAmountEdit = depositAmountEdit;
    this.deppositSubmitBtn = deppositSubmitBtn;
    this.emailEdit = emailEdit;
    this.nagadNum = nagadNum;
    this.selectPayment = selectPayment;
    this.selectedMathode = selectedMathode;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.transactionEdit = transactionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent rather than this layout's root; the root is added to parent by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id set to the first view
    // that was not found; lookups after it are skipped.
    missingId: {
      id = R.id.backBtn11;
      // findChildViewById searches below rootView and returns null when no view has this id; a
      // null here jumps straight to the error after the block.
      ImageButton backBtn11 = ViewBindings.findChildViewById(rootView, id);
      if (backBtn11 == null) {
        break missingId;
      }

      id = R.id.bkashNum;
      TextView bkashNum = ViewBindings.findChildViewById(rootView, id);
      if (bkashNum == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      // The order of these lookups does not affect which views are required, since all twenty-four
      // are; it decides only which missing id gets reported when several are absent.
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.copyBkashNum;
      ImageButton copyBkashNum = ViewBindings.findChildViewById(rootView, id);
      if (copyBkashNum == null) {
        break missingId;
      }

      id = R.id.copyNogodNum;
      ImageButton copyNogodNum = ViewBindings.findChildViewById(rootView, id);
      if (copyNogodNum == null) {
        break missingId;
      }

      id = R.id.depositAmountEdit;
      EditText depositAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountEdit == null) {
        break missingId;
      }

      id = R.id.deppositSubmitBtn;
      // Lookups are by id alone; the generic return type takes the declared variable's type, so a
      // view of an unrelated class under this id would surface as a ClassCastException here.
      Button deppositSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (deppositSubmitBtn == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.nagadNum;
      TextView nagadNum = ViewBindings.findChildViewById(rootView, id);
      if (nagadNum == null) {
        break missingId;
      }

      id = R.id.selectPayment;
      ImageView selectPayment = ViewBindings.findChildViewById(rootView, id);
      if (selectPayment == null) {
        break missingId;
      }

      id = R.id.selectedMathode;
      TextView selectedMathode = ViewBindings.findChildViewById(rootView, id);
      if (selectedMathode == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.transactionEdit;
      // Last required lookup; passing it means every field value is a non-null view.
      EditText transactionEdit = ViewBindings.findChildViewById(rootView, id);
      if (transactionEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a missing view is
      // reported before a root of the wrong type would be.
      return new FragmentDepositBinding((ConstraintLayout) rootView, backBtn11, bkashNum, cardView,
          constraintLayout10, constraintLayout2, constraintLayout3, constraintLayout4,
          constraintLayout7, copyBkashNum, copyNogodNum, depositAmountEdit, deppositSubmitBtn,
          emailEdit, nagadNum, selectPayment, selectedMathode, textView10, textView11, textView13,
          textView15, textView16, textView5, textView7, transactionEdit);
    }
    // getResourceName converts the stored int id into a name of the form package:id/entry, such as
    // one ending in :id/transactionEdit, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, rather than as a null
    // field later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
