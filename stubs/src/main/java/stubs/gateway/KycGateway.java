package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** KYC part of the gateway stand-in: a submitted KYC form (customers/kyc) puts the customer's KYC in "pending". */
final class KycGateway {

    private int nextSubmission = 1;

    /** POST customers/kyc[?provider=]: every sent field needs a value; the submission then waits for review. */
    synchronized GatewayState.Reply submit(GatewayState.Session s, JsonObject body) {
        JsonElement data = body.get("kyc_data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            return GatewayState.Reply.fail(400, "invalid_request", "kyc_data is required", null);
        }
        for (JsonElement e : data.getAsJsonArray()) {
            String key = GatewayState.str(e.getAsJsonObject(), "key");
            String value = GatewayState.str(e.getAsJsonObject(), "value");
            if (value == null || value.isBlank()) {
                return GatewayState.Reply.fail(400, "invalid_request", key + " is required", null);
            }
        }
        s.customer.kycStatus = "pending";
        JsonObject j = new JsonObject();
        j.addProperty("id", String.valueOf(nextSubmission++));
        return GatewayState.Reply.ok(j);
    }
}
