/*
 * Appends bytes to a file that is opened lazily and reopened when needed. The first write opens
 * the file, and any later write after a recorded failure closes and reopens it in append mode.
 * Missing parent directories are created first. A write or flush failure is stored in ext instead
 * of being thrown, so callers keep writing and the next write starts on a fresh stream.
 */
package com.taobao.hsf.remoting.rt;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AlivedFileOutputStream extends OutputStream {

    private final File file;

    private OutputStream os;

    /**
     * Last write or flush failure; while it is non-null, checkIO reports false so the next write
     * reopens the file.
     */
    private Throwable ext;

    public AlivedFileOutputStream(File file) {
        if (null == file) {
            throw new NullPointerException("file");
        }
        this.file = file;
    }

    /**
     * True only when a stream is open and no failure has been recorded since it was opened.
     */
    private boolean checkIO() {
        if (null == file) {
            return false;
        } else if (null == os) {
            return false;
        } else if (null != ext) {
            return false;
        }
        return true;
    }

    /**
     * Append mode (the true flag) makes a reopen continue the existing file instead of truncating
     * it; ext is cleared only after the new stream exists.
     */
    private void openIO() throws IOException {
        closeIO();
        // 父目录不存在的情况处理
        if (isParentDirectoryCreationRequired(file)) {
            createMissingParentDirectories(file);
        }
        final FileOutputStream fos = new FileOutputStream(file, true);
        os = new BufferedOutputStream(fos);
        ext = null;
    }

    private void closeIO() throws IOException {
        if (null != os) {
            try {
                os.close();
            } catch (final Exception e) {
            }
        }
    }

    private boolean isParentDirectoryCreationRequired(final File file) {
        final File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Throws if the parent is null or already exists, so it must only be called after
     * isParentDirectoryCreationRequired returned true.
     */
    private boolean createMissingParentDirectories(final File file) {
        final File parent = file.getParentFile();
        if (parent == null) {
            throw new IllegalStateException(file + " should not have a null parent");
        }
        if (parent.exists()) {
            throw new IllegalStateException(file + " should not have existing parent directory");
        }
        return parent.mkdirs();
    }

    @Override
    public void write(int b) throws IOException {
        if (!checkIO()) {
            openIO();
        }
        try {
            os.write(b);
        } catch (IOException e) {
            // The byte is dropped and the error is kept; the caller sees no exception, and the
            // next write reopens the stream.
            ext = e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            os.flush();
        } catch (Exception e) {
            // Stored the same way as a write failure, so the following write reopens the file.
            ext = e;
        }
    }

    @Override
    public void close() throws IOException {
        closeIO();
    }

}
