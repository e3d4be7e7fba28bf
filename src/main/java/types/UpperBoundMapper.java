/*
 * Shared stateless function, reached through INSTANCE, that casts its argument to d1_2 and returns
 * jo.d_2.b of it.
 */
package types;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import wo.d1_2;

public final class UpperBoundMapper extends k_2 implements l_2 {

    public static final UpperBoundMapper INSTANCE;

    public UpperBoundMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        d1_2 it = (d1_2) o;
        i_2.d(it, "it");
        return jo.d_2.b(it);
    }

    static {
        // Created once at class load; all callers share this one instance.
        UpperBoundMapper mapper = new UpperBoundMapper();
        INSTANCE = mapper;
    }
}
