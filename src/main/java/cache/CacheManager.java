/*
 * Trims and reads an on-disk log cache for upload, leaving the transport to subclasses through
 * upload. trimCache uses the modification time of a ".expires" marker to space out deletions. It
 * deletes the first 30% of files by name, and only once the directory is large and holds many
 * files. readCacheFile splits a file into "$$"-separated records and decrypts those marked "1_"
 * when the config is encrypted. It rejoins the records and returns them gzip-compressed, ready for
 * upload.
 */
package cache;

import android.text.TextUtils;

import com.drabelio.stack.lite.aplog.core.utils.AESEncrypt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import cacheconfig.CacheConfig;

import fileutil.FileUtils;

import fileutil.HexUtils;

// 缓存管理器
public abstract class CacheManager {

    /**
     * Shared by trimCache: the filter keeps the marker out of the listing, and the comparator
     * fixes the order of deletion.
     */
    public final NameComparator nameComparator = new NameComparator();
    public final ExpiresFilter  expiresFilter  = new ExpiresFilter();

    public final CacheConfig config;

    /**
     * Subclasses send data for the given cache file and return whether the upload succeeded.
     */
    public abstract boolean upload(File cacheFile, byte[] data);

    public CacheManager(CacheConfig config) {
        this.config = config;
    }

    // At most every 30 minutes: once the directory is large and holds many files, delete the first 30% by name
    public final void trimCache(File dir) {
        // The marker's lastModified is the time of the last trim. A missing marker counts as time
        // 0, so the first call always goes on to check size. The marker is created with mkdirs,
        // which makes it a directory.
        File expireFile = new File(dir, ".expires");
        long lastTrimTime;
        if (!expireFile.exists()) {
            lastTrimTime = 0L;
            expireFile.mkdirs();
        } else {
            lastTrimTime = expireFile.lastModified();
        }

        long currTime = System.currentTimeMillis();
        if (currTime - lastTrimTime < 30 * 60 * 1000) {
            return;
        }
        expireFile.setLastModified(currTime);
        // The marker is stamped before the size checks, so a call that finds the cache too small
        // still starts a new 30-minute wait.
        dir.setLastModified(System.currentTimeMillis());
        final int maxCacheSize = 30;
        long dirSize = FileUtils.getDirSize(dir);
        // The size threshold is 30 * 1024 = 30720 bytes, measured by FileUtils.getDirSize.
        if (dirSize < maxCacheSize * 1024) {
            return;
        }
        File[] subFiles = dir.listFiles(expiresFilter);
        final int minSubFileCount = 256;
        if (subFiles == null || subFiles.length < minSubFileCount) {
            return;
        }
        Arrays.sort(subFiles, nameComparator);
        // Truncated toward zero, so 300 files give 90 deletions and 256 files give 76. Sorting by
        // name first makes these the lexicographically smallest names.
        int trimCount = (int) (subFiles.length * 0.3f);
        for (int i = 0; i < trimCount; i++) {
            File file = subFiles[i];
            if (file != null && file.exists() && file.isFile()) {
                try {
                    file.delete();
                    file.getAbsolutePath();
                } catch (Throwable throwable) {
                    // ignore
                }
            }
        }
    }

    /**
     * An empty file is deleted and rejected before and after decoding. Otherwise the decoded text
     * is returned as UTF-8 bytes in gzip form. Any failure in encoding or compression is rethrown
     * as IllegalStateException.
     */
    public final byte[] readCacheFile(File file) throws IOException {
        String fileContent = FileUtils.readText(file);
        if (TextUtils.isEmpty(fileContent)) {
            file.delete();
            throw new IllegalStateException("file content is empty");
        }

        if (null != config) {
            StringBuffer decodeContent = new StringBuffer();
            // Each non-empty record is rewritten with a trailing "$$". A "1_" record is kept only
            // when config.encrypted is set and AES decryption of its hex body gives non-empty
            // text. For example, "a$$1_<hex>$$" decrypting to "b" becomes "a$$b$$".
            String[] contents = fileContent.split("\\$\\$");
            for (String content : contents) {
                if (!TextUtils.isEmpty(content)) {
                    if (content.startsWith("1_")) { // content had been encrypt
                        try {
                            content = content.substring(2);
                            String deContent = null;
                            // encrypt log file
                            if (config.encrypted) {
                                byte[] data = HexUtils.hexToBytes(content);
                                byte[] deData = AESEncrypt.decrypt(data, config.key.getBytes());
                                if (deData != null) {
                                    deContent = new String(deData);
                                }
                            }
                            if (!TextUtils.isEmpty(deContent)) {
                                decodeContent.append(deContent);
                                decodeContent.append("$$");
                            }
                        } catch (Throwable throwable) {
                            // ignore
                        }
                    } else {
                        decodeContent.append(content);
                        decodeContent.append("$$");
                    }
                }
            }

            fileContent = decodeContent.toString();
        }

        // This catches files whose records were all dropped during decryption.
        if (TextUtils.isEmpty(fileContent)) {
            file.delete();
            throw new IllegalStateException("decode file content is empty");
        }

        byte[] data;
        try {
            data = fileContent.getBytes("UTF-8");
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
        int size = data.length;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream zipStream = null;
        try {
            zipStream = new GZIPOutputStream(byteArrayOutputStream);
            zipStream.write(data, 0, size);
            // finish writes the gzip trailer, which must happen before toByteArray so the returned
            // bytes form a complete stream.
            zipStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        } finally {
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (Throwable ex) {
                }
            }
            try {
                byteArrayOutputStream.close();
            } catch (Throwable ex) {
            }
        }
    }
}
