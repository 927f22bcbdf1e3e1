// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): builds references, no network.
package com.google.firebase.storage;

import android.net.Uri;

public class FirebaseStorage {

    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference(String location) {
        return new StorageReference(Uri.parse(bucketUrl).getAuthority(), location);
    }
}
