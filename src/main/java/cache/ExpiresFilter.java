package cache;

import java.io.File;
import java.io.FileFilter;

/**
 * Keeps the .expires marker out of the listing so trimming never deletes it.
 */
public final class ExpiresFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        return !file.getName().equals(".expires");
    }

}
