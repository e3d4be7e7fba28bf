/*
 * The constructor passes storageManager and its name to i_2.e, stores r_2.a in items, then calls
 * b() on storageManager.
 */
package storage;

import hm.r_2;

import app.core.i_2;

import sync.l_2;

public final class EmptyIterableHolder implements ItemSource {
  public final Iterable<Object> items;

  public EmptyIterableHolder(l_2 storageManager) {
    i_2.e(storageManager, "storageManager");
    this.items = r_2.a;
    storageManager.b();
  }
}
