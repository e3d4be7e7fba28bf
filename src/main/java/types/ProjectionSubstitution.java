/*
 * Substitution that maps only jo.b_2 keys and returns null for any other key.
 */
package types;

import app.core.i_2;

import wo.e1_2;
import wo.q0_2;
import wo.s0_2;
import wo.t0_2;
import wo.v0_2;

public final class ProjectionSubstitution extends s0_2 {

    @Override
    public final t0_2 g(q0_2 key) {
        i_2.e(key, "key");
        jo.b_2 typeConstructor = key instanceof jo.b_2 ? (jo.b_2)key : null;
        if (typeConstructor == null) {
            return null;
        } else {
            // If getProjection().d() holds, a fresh v0_2 with OUT_VARIANCE over
            // getProjection().b() replaces the key's own projection.
            return typeConstructor.getProjection().d() ? (t0_2)(new v0_2(e1_2.OUT_VARIANCE, typeConstructor.getProjection().b())) : typeConstructor.getProjection();
        }
    }
}
