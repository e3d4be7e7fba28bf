/*
 * Holds transcoder entries, each pairing a source class, a result class and a transcoder, and
 * reports under the registry lock which result classes a source class can reach.
 */
package sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry to hold all the {@link BitmapTranscoder}
 */
public final class TranscoderRegistry {
    /**
     * Raw list read as TranscoderEntry elements in findTranscodePaths.
     */
    public final ArrayList transcoders = new ArrayList();

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> resultClass;
        public final BitmapTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass,
                Class<R> resultClass, BitmapTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized <Z, R> List<Class<R>> findTranscodePaths(
            Class<Z> sourceClass,
            Class<R> resultClass) {
        ArrayList<Class<R>> registeredResourceClasses = new ArrayList<>();
        // If sourceClass already fits resultClass, e.g. ArrayList for List, the answer is [List];
        // otherwise resultClass is added once per matching entry, so two matches give it twice and
        // none an empty list.
        if (resultClass.isAssignableFrom(sourceClass)) {
            registeredResourceClasses.add(resultClass);
        } else {
            for (TranscoderEntry aTranscoders : (ArrayList<TranscoderEntry>) transcoders) {
                if (aTranscoders.sourceClass.isAssignableFrom(sourceClass)
                        && resultClass.isAssignableFrom(aTranscoders.resultClass)) {
                    registeredResourceClasses.add(resultClass);
                }
            }
        }
        return registeredResourceClasses;
    }
}
