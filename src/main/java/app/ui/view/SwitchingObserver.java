/*
 * Observer whose behaviour is chosen by kind. Kind 0 merges two LiveData sources. Any other kind
 * drives the cancel message or countdown on an order detail screen. For kind 0, first is the other
 * LiveData, second the mediator result and third the combiner. Otherwise first is the
 * OrderDetailFragment, second the OrderEtaStatus and third the cancel time string, and the
 * received value is read as a Boolean.
 */
package app.ui.view;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.order.track.CancelExpressOrderTimer;
import app.order.track.OrderDetailFragment;
import app.shop.support.Utils;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.track.OrderEtaStatus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer<Object> {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public SwitchingObserver(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void onChanged(Object value) {
    int kind = this.kind;
    Object thirdValue = this.third;
    Object secondValue = this.second;
    Object firstValue = this.first;
    switch (kind) {
      case 0:
        LiveData other = (LiveData) firstValue;
        MutableLiveData result = (MediatorLiveData) secondValue;
        Function2 combiner = (Function2) thirdValue;
        Intrinsics.checkNotNullParameter(other,"$other");
        Intrinsics.checkNotNullParameter(result,"$result");
        Intrinsics.checkNotNullParameter(combiner,"$combiner");
        // Posts combiner(received, other) only when the other source has a value. The received
        // value goes first, the reverse of CombineObserver.
        Object it = other.getValue();
        if (it!=null){
          result.postValue(combiner.invoke(value,it));
          return;
        }
        return;
      default:
        OrderDetailFragment orderDetailFragment = (OrderDetailFragment) firstValue;
        OrderEtaStatus orderEtaStatus = (OrderEtaStatus) secondValue;
        String cancelTime = (String) thirdValue;
        // A non-Boolean value throws ClassCastException here. A null value takes the false branch
        // below.
        Boolean bool = (Boolean)value;
        OrderDetailFragment.Companion companion = OrderDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(orderDetailFragment,"this$0");
        Intrinsics.checkNotNullParameter(orderEtaStatus,"$order");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
          Utils companion2 = Utils.INSTANCE;
          // Checks run in order: a past cancellableAfter shows the fixed message, then scheduled
          // orders show a dated message, and only the remaining case starts a countdown.
          if (companion2.isPast(orderEtaStatus.cancellableAfter)) {
            orderDetailFragment.getOrderInfoViewModel().message.setValue(orderDetailFragment.getString(R.string.msg_cancel_after_order));
          } else if (orderEtaStatus.schedule) {
            // For scheduled orders cancelTime must be non-null. It is reformatted from "yyyy-MM-dd
            // HH:mm:ss" to "dd MMM yyyy h:mm a" for the message.
            Intrinsics.checkNotNull(cancelTime);
            String string = orderDetailFragment.getString(R.string.msg_cancel_scheduled_order, companion2.reformatDate(cancelTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy h:mm a"));
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_c…eduled_order, cancelTime)");
            orderDetailFragment.getOrderInfoViewModel().message.setValue(string);
          } else {
            long remainingMillis = companion2.getRemainingMillis(cancelTime);
            // Any running timer is cancelled before being replaced, so at most one countdown stays
            // active for the fragment.
            if (orderDetailFragment.countDownTimer != null) {
              orderDetailFragment.countDownTimer.cancel();
            }
            orderDetailFragment.countDownTimer = new CancelExpressOrderTimer(remainingMillis, orderDetailFragment);
            CountDownTimer countDownTimer = orderDetailFragment.countDownTimer;
            countDownTimer.start();
          }
        } else {
          // On false or null the running timer is stopped. The field keeps the cancelled timer,
          // which the true branch cancels again before replacing it.
          CountDownTimer countDownTimer2 = orderDetailFragment.countDownTimer;
          if (countDownTimer2 != null) {
            countDownTimer2.cancel();
          }
        }
        return;
    }
  }
}
