/*
 * Holds the source that BackgroundTask kind 0 calls a() on.
 */
package app.room.flow;

import s1.b_2;
import y_2.d_2;

public final class ResultHolder implements b_2 {
    public d_2 source;
}
