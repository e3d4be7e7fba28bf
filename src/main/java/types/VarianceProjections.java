/*
 * Immutable holder of a type parameter with two y_2 projections named in and out; each argument is
 * passed with its name to i_2.e before it is stored.
 */
package types;

import hn.v0_2;

import app.core.i_2;

import wo.y_2;

public final class VarianceProjections {

    public final v0_2 typeParameter;

    public final y_2 inProjection;

    public final y_2 outProjection;

    public VarianceProjections(v0_2 typeParameter, y_2 inProjection, y_2 outProjection) {
        i_2.e(typeParameter, "typeParameter");
        i_2.e(inProjection, "inProjection");
        i_2.e(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
