/*
 * Implements s1.f_2 and exposes a single mutable source reference.
 */
package app.room.flow;

import s1.f_2;
import y_2.d_2;

public final class SourceHolder implements f_2 {
    public d_2 source;
}
