// Stand-in for the renamed eKYC SDK's callback (com.ap.drabelio.hummer.api, no public artifact).
package com.ap.drabelio.hummer.api;

public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
