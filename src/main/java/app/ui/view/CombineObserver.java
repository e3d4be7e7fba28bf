/*
 * Observer, registered on one source, that combines each value it receives with the current value
 * of this_combine. It posts combiner(current, received) to the mediator result. Nothing is posted
 * while this_combine holds null. The received value is passed second, the reverse of
 * SwitchingObserver's kind 0.
 */
package app.ui.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CombineObserver implements Observer {
  public final LiveData this_combine;
  public final MediatorLiveData result;
  public final Function2 combiner;

  public CombineObserver(LiveData liveData, MediatorLiveData mediatorLiveData, Function2 bi) {
    this.this_combine = liveData;
    this.result = mediatorLiveData;
    this.combiner = bi;
  }

  @Override
  public final void onChanged(Object obj) {
    LiveData this_combine = this.this_combine;
    MutableLiveData result = this.result;
    Function2 combiner = this.combiner;
    Intrinsics.checkNotNullParameter(this_combine,"$this_combine");
    Intrinsics.checkNotNullParameter(result,"$result");
    Intrinsics.checkNotNullParameter(combiner,"$combiner");
    Object it = this_combine.getValue();
    if (it!=null){
      // postValue hands the value to the main thread. Several posts made before that thread runs
      // are coalesced, and only the last one is delivered.
      result.postValue(combiner.invoke(it,obj));
    }
  }
}
