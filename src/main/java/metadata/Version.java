/*
 * Version made of int numbers, handed to the a_2 base as a copy of the arguments, with LATEST
 * fixed at 1, 0, 7. The nested parser reads a version from a stream. A first int sizes the loop
 * that then reads further ints, each a big-endian four-byte value as DataInputStream reads it, and
 * these become the version's numbers in the order read.
 */
package metadata;

import app.requirement.a_2;

import hm.l_2;
import hm.x_2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.core.i_2;

import xm.e_2;
import xm.f_2;

public final class Version extends a_2 {
    public static final metadata.Version.VersionParser PARSER = new metadata.Version.VersionParser();
    public static final metadata.Version LATEST = new metadata.Version(1,0,7);

    static {
        new metadata.Version();
    }

    public Version(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        i_2.e(numbers, "numbers");
    }

    public static final class VersionParser {

        public final metadata.Version read(InputStream input) {
            try {
                DataInputStream stream = new DataInputStream(input);
                int intSize = stream.readInt();
                f_2 range = new f_2(1, intSize);
                ArrayList values = new ArrayList<>(l_2.n0(range, 10));
                Iterator rangeIterator = range.iterator();

                // Each pass appends one more int read from the stream.
                while (((e_2) rangeIterator).c) {
                    ((x_2) rangeIterator).a();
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
                // Failures such as EOFException, raised when the stream ends early, are rethrown
                // unchanged rather than wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions such as IOException without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so it never fails and the original throwable propagates; no
            // value is ever returned.
            throw (T) thrown;
        }
    }
}
