// Stand-in for the renamed eKYC SDK's response (com.ap.drabelio.hummer.api, no public artifact).
package com.ap.drabelio.hummer.api;

public class ZLZResponse {
}
