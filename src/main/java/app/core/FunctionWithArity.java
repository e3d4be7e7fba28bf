/*
 * A function type that also reports how many parameters it takes.
 */
package app.core;

import app.functions.FunctionType;

public interface FunctionWithArity<R> extends FunctionType<R> {
    int getArity();
}
