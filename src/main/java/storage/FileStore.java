package storage;

import stream.FileSource;
import stream.FileStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Abstracts file access behind one interface; DEFAULT is a single shared instance created with the
 * interface.
 */
public interface FileStore {
    // default file store
    FileStore DEFAULT = new DefaultFileStore();

    void touch(File file);

    FileSource openInput(File file) throws FileNotFoundException;

    FileStream openReader(File file) throws FileNotFoundException;

    void create(File file) throws IOException;

    FileStream openWriter(File file) throws FileNotFoundException;

    boolean exists(File file);

    void copy(File src, File dest);

    long length(File file);
}
