/*
 * Orders files by String.compareTo on their names, so "10" sorts before "9". CacheManager uses it
 * to choose which files to trim.
 */
package cache;

import java.io.File;
import java.util.Comparator;

public final class NameComparator implements Comparator<File> {

    @Override
    public final int compare(File f1, File f2) {
        return f1.getName().compareTo(f2.getName());
    }

}
