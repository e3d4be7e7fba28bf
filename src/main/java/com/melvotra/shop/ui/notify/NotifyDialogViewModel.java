package com.melvotra.shop.ui.notify;

import androidx.lifecycle.LiveData;

import lib.shop.core.data.notify.NotifyRepository;
import lib.shop.core.util.Event;


import r.x.d.i;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NotifyDialogViewModel extends ViewModel {
  public int currentStep;
  public final NotifyRepository notifyRepository;
  public final MutableLiveData<Event<String>> mutableMessage;
  public MutableLiveData<Boolean> backEnabled;
  public final MutableLiveData<Integer> mutableStep;
  public LiveData<Integer> step;
  public MutableLiveData<Boolean> mutableLoading;
  public LiveData<Boolean> loading;
  public MutableLiveData<Boolean> submitEnabled;

  public NotifyDialogViewModel(final NotifyRepository notifyRepository) {
    super();
    i.e(notifyRepository, "notifyRepository");
    this.notifyRepository = notifyRepository;
    // Steps count from 1. This must be set before refreshState runs, since that method reads it.
    this.currentStep = 1;
    this.backEnabled = new MutableLiveData<>();
    this.mutableMessage = new MutableLiveData<>();
    MutableLiveData<Integer> g0Var = new MutableLiveData<>();
    this.mutableStep = g0Var;
    // step and mutableStep are one object, as are loading and mutableLoading.
    this.step = g0Var;
    this.mutableLoading = new MutableLiveData<>();
    this.loading = this.mutableLoading;
    this.submitEnabled = new MutableLiveData<>();
    // This call stays last because refreshState uses backEnabled and mutableStep, which are null
    // until assigned above.
    this.refreshState();
  }

  // Going back is only possible past the first step.
  public final void refreshState() {
    this.backEnabled.m(Boolean.valueOf(this.currentStep > 1));
    this.mutableStep.m(this.currentStep);
  }
}
