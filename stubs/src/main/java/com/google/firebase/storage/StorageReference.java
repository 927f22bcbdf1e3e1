// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): a bucket and a path.
package com.google.firebase.storage;

public class StorageReference {

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String location) {
        this.bucket = bucket;
        String trimmed = location == null ? "" : location.replaceAll("^/+|/+$", "");
        this.path = "/" + trimmed;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return "gs://" + bucket + path;
    }
}
