/*
 * Picks one ReflectionFactory once, when the class loads. The static helpers then forward class,
 * property and type lookups to it.
 */
package app.core;

import app.reflect.ReflectedClass;
import app.reflect.ReflectedProperty;
import app.reflect.ReflectedType;
import reflection.ExpandingContainer;

public final class ServiceLocator {

    public static final ReflectedClass[] EMPTY_CLASSES = {};

    // Uses the extended factory when it can be created, otherwise the default one.
    public static final ReflectionFactory factory;
    static {
        ReflectionFactory companion = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // If ExpandingContainer cannot be created or is not a ReflectionFactory, the caught
            // exceptions leave companion null.
            companion = (ReflectionFactory) ExpandingContainer.class.newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Ignored
        }

        // factory is final and set once here. Every static helper below uses this same instance.
        factory = companion != null ? companion : new ReflectionFactory();
    }

    public static ReflectedClass getKClass(Class jClass) {
        return factory.createKClass(jClass);
    }

    public static ReflectedProperty getKProperty(PropertyHandle property) {
        return factory.asKProperty(property);
    }

    public static ReflectedType getKType(TypeHandle type) {
        return factory.asKType(type);
    }
}
