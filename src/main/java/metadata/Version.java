package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

/**
 * Version numbers kept as an int array; LATEST is the newest version this code knows.
 */
public final class Version extends BinaryVersion {
    public static final metadata.Version.VersionParser PARSER = new metadata.Version.VersionParser();
    public static final metadata.Version LATEST = new metadata.Version(1,0,7);

    static {
        new metadata.Version();
    }

    public Version(int... numbers) {
        // Copies the array so later writes to the caller's array cannot change this version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }

    public static final class VersionParser {

        /**
         * Reads a big-endian int count, then that many big-endian ints as the parts; bytes
         * 00000002 00000001 00000004 give version 1.4.
         */
        public final metadata.Version read(InputStream input) {
            try {
                DataInputStream stream = new DataInputStream(input);
                int intSize = stream.readInt();
                IntRange range = new IntRange(1, intSize);
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator rangeIterator = range.iterator();

                while (rangeIterator.hasNext()) {
                    ((IntIterator) rangeIterator).nextInt();
                    values.add(Integer.valueOf(stream.readInt()));
                }

                int size = values.size();
                int[] numbers = new int[size];
                Iterator valueIterator = values.iterator();
                int index = 0;
                while (valueIterator.hasNext()) {
                    numbers[index] = ((Number) valueIterator.next()).intValue();
                    index++;
                }

                return new metadata.Version(Arrays.copyOf(numbers, size));
            } catch (Throwable thrown) {
                // Read failures, including EOFException when the stream ends early, reach the
                // caller unchecked and unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions such as IOException without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
