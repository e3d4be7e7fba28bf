/*
 * Wraps a consumer and a fixed value. invoke ignores its argument, passes the stored value to
 * consumer.handle, and returns n_2.a.
 */
package values;

import gm.n_2;

import rm.l_2;

import app.core.k_2;

public final class ErrorCallbackLambda extends k_2 implements l_2 {
  public final LayoutCallToSupportBinding consumer;
  public final Object value;

  public ErrorCallbackLambda(LayoutCallToSupportBinding consumer, Object value) {
    super(1);
    this.consumer = consumer;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p1) {
    this.consumer.handle(this.value);
    return n_2.a;
  }
}
