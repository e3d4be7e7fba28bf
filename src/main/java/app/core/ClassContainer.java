/*
 * A declaration container that also returns its owning Java class.
 */
package app.core;

import app.reflect.DeclarationContainer;

public interface ClassContainer extends DeclarationContainer {
    Class<?> getOwnerClass();
}
