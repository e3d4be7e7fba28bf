/*
 * Keeps a step number that starts at 1 and copies it into holders for the current step and for
 * whether going back is allowed. The constructor must create every holder before calling
 * refreshState, since refreshState writes into backEnabled and mutableStep.
 */
package com.melvotra.shop.ui.notify;

import androidx.lifecycle.LiveData;

import lib.shop.core.data.notify.NotifyRepository;
import lib.shop.core.util.Event;

import i0.p.g0;
import i0.p.u0;

import r.x.d.i;

public final class NotifyDialogViewModel extends u0 {
  public int currentStep;
  public final NotifyRepository notifyRepository;
  public final g0<Event<String>> mutableMessage;
  public g0<Boolean> backEnabled;
  public final g0<Integer> mutableStep;
  public LiveData<Integer> step;
  public g0<Boolean> mutableLoading;
  public LiveData<Boolean> loading;
  public g0<Boolean> submitEnabled;

  public NotifyDialogViewModel(final NotifyRepository notifyRepository) {
    super();
    i.e(notifyRepository, "notifyRepository");
    this.notifyRepository = notifyRepository;
    this.currentStep = 1;
    this.backEnabled = new g0<>();
    this.mutableMessage = new g0<>();
    g0<Integer> g0Var = new g0<>();
    this.mutableStep = g0Var;
    this.step = g0Var;
    this.mutableLoading = new g0<>();
    this.loading = this.mutableLoading;
    this.submitEnabled = new g0<>();
    this.refreshState();
  }

  // Going back is only possible past the first step.
  public final void refreshState() {
    this.backEnabled.m(Boolean.valueOf(this.currentStep > 1));
    // currentStep itself is not observed, so call this after every change to currentStep;
    // otherwise step and backEnabled keep their old values.
    this.mutableStep.m(this.currentStep);
  }
}
