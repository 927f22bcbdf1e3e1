package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Profile-service part of the gateway stand-in: provinces and their townships (townships.json). */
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
}
