package app.inapp.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Returns {@link ZipRecord}s when {@link #nextEntry()} is called, which
 * can be directly handled themselves, or can further read from the
 * {@link InputStream} which will provide the contents of the currently
 * read entry (i.e. the previous file read... This class cannot go to
 * the next entry without the complete contents of the previous one
 * having been read.
 */

public final class ZipEntryInputStream extends FilterInputStream {
  public byte[] buffer = new byte[4096];
  public final EntryBuffer entryBuffer = new EntryBuffer();
  public boolean endReached = false;
  public long remaining;
  public boolean finished = false;

  public ZipEntryInputStream(InputStream in) {
    super(in);
  }

  /**
   * Turns end of stream (-1) into 0, so callers see it as a short read.
   */
  public final int readRaw(byte[] buf, int offset, int count) throws IOException {
    return Math.max(0, super.read(buf, offset, count));
  }

  /**
   * Reads exactly size bytes with at most two reads. On a short read it appends only what arrived
   * and returns false. size must not exceed buffer.length.
   */
  public final boolean fillBuffer(int size) throws IOException {
    int r = readRaw(buffer, 0, size);
    if (r != size) {
      int rem = size - r;
      int got = readRaw(buffer, r, rem);
      if (got != rem) {
        entryBuffer.append(buffer, 0, r + got);
        return false;
      }
    }
    entryBuffer.append(buffer, 0, size);
    return true;
  }

  /**
   * Closes the current zip entry, and prepares to scan the next
   * entry.
   */
  public final ZipRecord nextEntry() throws IOException {
    // Drains the rest of the current entry. read() lowers remaining to zero.
    if (remaining > 0) {
      // There are bytes left in the current entry... Just drop the remaining bytes.
      while (read(buffer, 0, buffer.length) != -1)
        ;
    }
    if (endReached || finished) {
      // There are no more entries in the zip.
      return new ZipLocalHeader(null, -1, -1, false, false, null);
    }
    // Fewer than 30 header bytes means a truncated stream, and the partial record is returned.
    if (!fillBuffer(30)) { // 30 is the size of a Localheader
      endReached = true;
      return entryBuffer.build();
    }
    ZipRecord ze = entryBuffer.build();
    if (((ZipLocalHeader) ze).endOfArchive) {
      finished = true;
      return ze;
    }
    // 4294967295 (0xFFFFFFFF) is the ZIP64 marker for sizes that don't fit in 32 bits.
    if (((ZipLocalHeader) ze).compressedSize == 4294967295L) {
      throw new PackException("Files bigger than 4GiB are not supported.");
    }
    // The variable part of the header after the fixed 30 bytes.
    int len = entryBuffer.headerSize - 30;
    if (len > buffer.length) {
      // Buffer isnt big enough... Increase it.
      int newbufferlen = buffer.length;
      // Doubles until it fits. For example, buffer 4096 with len 10000 goes to 8192, then 16384.
      do {
        newbufferlen += newbufferlen;
      } while (newbufferlen < len);
      buffer = Arrays.copyOf(buffer, newbufferlen);
    }
    if (!fillBuffer(len)) {
      endReached = true;
      return entryBuffer.build();
    }
    ze = entryBuffer.build();
    // Entry data is handed out as stored, not decompressed.
    remaining = ((ZipLocalHeader) ze).compressedSize;
    return ze;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int count) throws IOException {
    // -1 once the entry is used up or the underlying stream has ended.
    if (remaining <= 0 || endReached) {
      return -1;
    }
    int r = readRaw(buffer, offset, (int) Math.min(remaining, count));
    remaining -= r;
    // Zero bytes means the stream ended mid-entry, so later reads and nextEntry stop.
    if (r == 0) {
      endReached = true;
      r = -1;
    }
    return r;
  }
}
