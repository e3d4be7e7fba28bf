/*
 * Keeps one process-wide instance, created by the first c(Context) call, that runs component
 * classes named in a metadata bundle. a(Bundle) fills set b with the matching classes, then calls
 * b(...) for each one. b(...) first creates every class listed by a component's a() and then calls
 * its b(Context) with the application context. It caches the result in map a, so later requests
 * reuse it. The set passed through the recursion holds the classes currently being created, which
 * is how cycles are found.
 */
package u1;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import core.eventloop.x_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Creates the components named in the application metadata, dependencies first. */
public final class a_2 {

  public static final Object e = new Object();

  /**
   * Volatile, so a thread that reads a non-null d also sees its fully constructed fields.
   */
  public static volatile a_2 d;

  public final Context c;
  public final HashSet b;
  public final HashMap a;

  public a_2(Context context) {
    // Stores the application context rather than the one passed in, so this long-lived instance
    // does not keep a shorter-lived context.
    c = context.getApplicationContext();
    b = new HashSet();
    a = new HashMap();
  }

  /**
   * Double-checked locking on e: the unlocked check skips the lock once d exists, and the locked
   * check stops two racing threads from each creating an instance.
   */
  public static a_2 c(Context context) {
    if (d == null) {
      synchronized (e) {
        if (d == null) {
          d = new a_2(context);
        }
      }
    }
    return d;
  }

  /** Collects every metadata entry whose value marks it as a component and creates it. */
  @SuppressWarnings("unchecked")
  public final void a(Bundle bundle) {
    String metadata = c.getString(c_2.androidx_startup);
    try {
      if (bundle != null) {
        Set initializing = new HashSet();
        for (String key : bundle.keySet()) {
          // Values that are missing or not strings come back as null and never equal the marker,
          // so those entries are skipped.
          String value = bundle.getString(key, null);
          if (metadata.equals(value)) {
            Class initializer = Class.forName(key);
            if (b_2.class.isAssignableFrom(initializer)) {
              b.add(initializer);
            }
          }
        }
        // All calls share one initializing set, and components already created as dependencies are
        // found in map a instead of being run again.
        for (Class component : (HashSet<Class>) b) {
          b(component, initializing);
        }
      }
    } catch (ClassNotFoundException exception) {
      throw new x_2(exception);
    }
  }

  /** Creates a component after its dependencies; components still being created mark a cycle. */
  @SuppressWarnings("unchecked")
  public final <T> T b(Class<? extends b_2<?>> component, Set<Class<?>> initializing) {
    boolean isTracingEnabled = x1.a_2.a();
    try {
      if (isTracingEnabled) {
        Trace.beginSection(component.getSimpleName());
      }
      // Example: A lists B and B lists A. b(A) adds A, b(B) adds B, and b(B) then calls b(A),
      // which finds A here and throws. The catch at each level wraps the exception in x_2.
      if (initializing.contains(component)) {
        String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
        throw new IllegalStateException(message);
      }
      T result;
      // Uses containsKey rather than a null check, so a component whose b(Context) returned null
      // stays cached and is never run twice.
      if (!a.containsKey(component)) {
        result = null;
        initializing.add(component);
        try {
          Object instance = component.getDeclaredConstructor().newInstance();
          b_2<T> initializer = (b_2<T>) instance;
          List<Class<? extends b_2<?>>> dependencies = initializer.a();
          if (!dependencies.isEmpty()) {
            for (Class<? extends b_2<?>> clazz : dependencies) {
              if (!a.containsKey(clazz)) {
                b(clazz, initializing);
              }
            }
          }
          result = initializer.b(c);
          // Removed only after success; if creation fails, the class stays in the caller's set.
          initializing.remove(component);
          a.put(component, result);
        } catch (Throwable throwable) {
          throw new x_2(throwable);
        }
      } else {
        result = (T) a.get(component);
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }
}
