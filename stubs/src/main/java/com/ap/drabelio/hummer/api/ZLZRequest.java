// Stand-in for the renamed eKYC SDK's request (com.ap.drabelio.hummer.api, no public artifact): the server's client
// config and the app's business settings.
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

public class ZLZRequest {
    public String zlzConfig;
    public Map<String, Object> bizConfig = new HashMap<>();
}
