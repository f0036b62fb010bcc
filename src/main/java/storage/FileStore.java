/*
 * Wraps file operations behind one interface, opening files as okio Source and Sink streams and
 * creating, copying and querying them. DEFAULT gives callers a shared DefaultFileStore instance.
 */
package storage;

import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileStore {
    // default file store
    FileStore DEFAULT = new DefaultFileStore();

    void touch(File file);

    Source openInput(File file) throws FileNotFoundException;

    Sink openReader(File file) throws FileNotFoundException;

    void create(File file) throws IOException;

    Sink openWriter(File file) throws FileNotFoundException;

    boolean exists(File file);

    void copy(File src, File dest);

    long length(File file);
}
