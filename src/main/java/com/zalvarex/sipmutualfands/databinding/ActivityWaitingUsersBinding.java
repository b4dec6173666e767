/*
 * Inflates or wraps the activity_waiting_users layout and keeps typed references to its widgets,
 * so callers use fields instead of repeated id lookups. Both inflate overloads create the view
 * tree and pass it to bind, the only path that constructs an instance. bind looks up each required
 * id under the root in a fixed order and builds the object only if every lookup succeeds;
 * otherwise it throws, naming the first missing id. Of the fourteen public view fields, main is
 * the root itself rather than a looked-up child.
 */
package com.zalvarex.sipmutualfands.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvarex.sipmutualfands.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityWaitingUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estReturns2;

  @NonNull
  public final EditText expectedReturnEdt2;

  @NonNull
  public final SeekBar expectedReturnSeek2;

  @NonNull
  public final TextView investAmount2;

  /**
   * Not looked up by id: bind casts the root and stores it here, so main and rootView always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText monthlyInvestEdt2;

  @NonNull
  public final SeekBar monthlyInvestSeek2;

  @NonNull
  public final LottieAnimationView profileAnimationView;

  @NonNull
  public final ImageView telegramAdmin;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText timePeriodEdt2;

  @NonNull
  public final SeekBar timePeriodSeek2;

  @NonNull
  public final TextView totalValue2;

  @NonNull
  public final ImageView whatsAppAdmin;

  /**
   * The constructor is private, so bind is the only caller, and bind passes a checked non-null
   * view for every parameter; every field is therefore non-null once an instance exists.
   */
  private ActivityWaitingUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estReturns2, @NonNull EditText expectedReturnEdt2,
      @NonNull SeekBar expectedReturnSeek2, @NonNull TextView investAmount2,
      @NonNull ConstraintLayout main, @NonNull EditText monthlyInvestEdt2,
      @NonNull SeekBar monthlyInvestSeek2, @NonNull LottieAnimationView profileAnimationView,
      @NonNull ImageView telegramAdmin, @NonNull TextView textView4,
      @NonNull EditText timePeriodEdt2, @NonNull SeekBar timePeriodSeek2,
      @NonNull TextView totalValue2, @NonNull ImageView whatsAppAdmin) {
    this.rootView = rootView;
    this.estReturns2 = estReturns2;
    this.expectedReturnEdt2 = expectedReturnEdt2;
    this.expectedReturnSeek2 = expectedReturnSeek2;
    this.investAmount2 = investAmount2;
    this.main = main;
    this.monthlyInvestEdt2 = monthlyInvestEdt2;
    this.monthlyInvestSeek2 = monthlyInvestSeek2;
    this.profileAnimationView = profileAnimationView;
    this.telegramAdmin = telegramAdmin;
    this.textView4 = textView4;
    this.timePeriodEdt2 = timePeriodEdt2;
    this.timePeriodSeek2 = timePeriodSeek2;
    this.totalValue2 = totalValue2;
    this.whatsAppAdmin = whatsAppAdmin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because LayoutInflater returns the parent instead of the
    // layout root when attaching, and bind needs the root; parent here only supplies layout
    // params. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_waiting_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingUsersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so breaking out leaves id holding the first
    // missing view's id, which the code after the block reports; later lookups are skipped.
    missingId: {
      id = R.id.estReturns2;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none is found, which this code treats as a missing required view.
      TextView estReturns2 = ViewBindings.findChildViewById(rootView, id);
      if (estReturns2 == null) {
        break missingId;
      }

      id = R.id.expectedReturnEdt2;
      EditText expectedReturnEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnEdt2 == null) {
        break missingId;
      }

      id = R.id.expectedReturnSeek2;
      SeekBar expectedReturnSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (expectedReturnSeek2 == null) {
        break missingId;
      }

      id = R.id.investAmount2;
      TextView investAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (investAmount2 == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException, even when a later view is also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.monthlyInvestEdt2;
      EditText monthlyInvestEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestEdt2 == null) {
        break missingId;
      }

      id = R.id.monthlyInvestSeek2;
      SeekBar monthlyInvestSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInvestSeek2 == null) {
        break missingId;
      }

      id = R.id.profileAnimationView;
      LottieAnimationView profileAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (profileAnimationView == null) {
        break missingId;
      }

      id = R.id.telegramAdmin;
      ImageView telegramAdmin = ViewBindings.findChildViewById(rootView, id);
      if (telegramAdmin == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timePeriodEdt2;
      EditText timePeriodEdt2 = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodEdt2 == null) {
        break missingId;
      }

      id = R.id.timePeriodSeek2;
      SeekBar timePeriodSeek2 = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSeek2 == null) {
        break missingId;
      }

      id = R.id.totalValue2;
      TextView totalValue2 = ViewBindings.findChildViewById(rootView, id);
      if (totalValue2 == null) {
        break missingId;
      }

      id = R.id.whatsAppAdmin;
      ImageView whatsAppAdmin = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppAdmin == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups returned a view; the root is cast again here for
      // the rootView parameter.
      return new ActivityWaitingUsersBinding((ConstraintLayout) rootView, estReturns2,
          expectedReturnEdt2, expectedReturnSeek2, investAmount2, main, monthlyInvestEdt2,
          monthlyInvestSeek2, profileAnimationView, telegramAdmin, textView4, timePeriodEdt2,
          timePeriodSeek2, totalValue2, whatsAppAdmin);
    }
    // getResourceName turns the stored int into a readable name of the form package:id/entry, for
    // example ending in :id/totalValue2, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here, at bind time, rather than later with a null
    // field during use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
