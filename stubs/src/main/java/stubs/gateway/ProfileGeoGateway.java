// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Profile-service part of the gateway stand-in: provinces and their townships (townships.json), the signed-in customer's own profile (name, address, NRC). */
final class ProfileGeoGateway {

    private final GatewayState state;

    ProfileGeoGateway(GatewayState state) {
        this.state = state;
    }

    private JsonObject geo() {
        return state.readJson("townships.json").getAsJsonObject();
    }

    /** GET profile/v1.0/provinces/search. */
    GatewayState.Reply provinces() {
        return GatewayState.Reply.ok(geo().getAsJsonArray("provinces"));
    }

    private GatewayState.Reply townships(String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : geo().getAsJsonArray("townships")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) list.add(e);
        }
        return GatewayState.Reply.ok(list);
    }

    /** POST profile/v1.0/townships/search {province_id}. */
    GatewayState.Reply townshipsOfProvince(JsonObject body) {
        return townships("province_id", String.valueOf(GatewayState.str(body, "province_id")));
    }

    /** GET profile/v1.0/nrcbynrccode?nrcCode=: the townships of an NRC state code. */
    GatewayState.Reply townshipsOfNrcCode(String nrcCode) {
        return townships("nrcCode", String.valueOf(nrcCode));
    }

    private JsonObject customerJson(GatewayState.Customer c) {
        JsonObject j = state.profileJson(c);
        JsonObject stored = c.profile;
        if (stored.has("kyc") && stored.get("kyc").isJsonObject()) {
            for (String k : stored.getAsJsonObject("kyc").keySet()) j.getAsJsonObject("kyc").add(k, stored.getAsJsonObject("kyc").get(k));
        }
        return j;
    }

    /** POST report/customers {id}: the signed-in customer, when the id is theirs. */
    synchronized GatewayState.Reply customers(GatewayState.Session s, JsonObject body) {
        JsonArray list = new JsonArray();
        if (body.has("id") && body.get("id").getAsInt() == s.customer.id) list.add(customerJson(s.customer));
        JsonObject j = new JsonObject();
        j.add("customers", list);
        return GatewayState.Reply.ok(j);
    }

    /** PUT profile/v1.0/customer/profile: name, address and primary identity of the signed-in customer; the name is required. */
    synchronized GatewayState.Reply updateProfile(GatewayState.Session s, JsonObject body) {
        String first = GatewayState.str(body, "first_name");
        if (first == null || first.trim().isEmpty()) {
            return GatewayState.Reply.fail(400, "invalid_request", "first_name is required", null);
        }
        JsonObject p = s.customer.profile;
        p.addProperty("first_name", first);
        p.addProperty("last_name", GatewayState.str(body, "last_name"));
        if (body.has("address") && body.get("address").isJsonObject()) p.add("address", body.get("address").deepCopy());
        JsonObject kyc = body.has("kyc") && body.get("kyc").isJsonObject() ? body.getAsJsonObject("kyc") : null;
        if (kyc != null && kyc.has("primary_identity")) {
            JsonObject k = new JsonObject();
            k.add("primary_identity", kyc.get("primary_identity").deepCopy());
            p.add("kyc", k);
        }
        JsonObject j = new JsonObject();
        j.addProperty("customer_id", s.customer.id);
        return GatewayState.Reply.ok(j);
    }
}
