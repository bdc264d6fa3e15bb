/*
 * Reads a sequence of files as one byte stream. A file is opened only when the previous one is
 * exhausted, and the previous one is closed first. Both read methods advance past a file that
 * reports end of data, so empty files are skipped. -1 is returned only after the last file.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

/**
 * A InputStream class that concatenates multiple files into one input stream.
 */
public final class ConcatenatedInputStream extends InputStream {
    private final Enumeration<File> files;

    private InputStream currentStream;

    /**
     * The first file is opened here, so a missing first file makes construction throw.
     */
    public ConcatenatedInputStream(Enumeration<File> files) throws IOException {
        this.files = files;
        advanceStream();
    }

    final void advanceStream() throws IOException {
        if (currentStream != null) {
            currentStream.close();
        }
        // Null marks that every file has been consumed; the read methods test for it.
        currentStream = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        // The current stream is set to null after closing, so a second close does nothing more.
        super.close();
        if (currentStream != null) {
            currentStream.close();
            currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (currentStream != null) {
            final int result = currentStream.read();
            if (result != -1) {
                return result;
            }
            advanceStream();
        }
        return -1;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        // Checked before argument validation, so once every file is consumed, any arguments yield
        // -1.
        if (currentStream == null) {
            return -1;
        }

        Objects.requireNonNull(bytes);
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        } else if (length == 0) {
            return 0;
        }

        do {
            final int result = currentStream.read(bytes, offset, length);
            // Returns after data from a single file, so one call never spans two files and may
            // fill fewer than length bytes.
            if (result > 0) {
                return result;
            }
            advanceStream();
        } while (currentStream != null);

        return -1;
    }
}
