package app.ui.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import rm.p_2;

import app.core.i_2;

/**
 * Merges this_combine with the observed source. The held value goes first and the incoming value
 * second, the reverse of kind 0 in SwitchingObserver.
 */
public final class CombineObserver implements Observer {
  public final LiveData this_combine;
  public final MediatorLiveData result;
  public final p_2 combiner;

  public CombineObserver(LiveData liveData, MediatorLiveData mediatorLiveData, p_2 bi) {
    this.this_combine = liveData;
    this.result = mediatorLiveData;
    this.combiner = bi;
  }

  @Override
  public final void onChanged(Object obj) {
    LiveData this_combine = this.this_combine;
    MutableLiveData result = this.result;
    p_2 combiner = this.combiner;
    i_2.e(this_combine,"$this_combine");
    i_2.e(result,"$result");
    i_2.e(combiner,"$combiner");
    // Nothing is emitted while this_combine has no value or holds null.
    Object it = this_combine.d();
    if (it!=null){
      result.j(combiner.s(it,obj));
    }
  }
}
