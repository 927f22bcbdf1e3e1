// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Contact part of the gateway stand-in: the phone book the app sends is matched against the customers registered
 * here; a number with a wallet comes back as a member with the customer's names.
 */
final class ContactsGateway {

    private final GatewayState state;

    ContactsGateway(GatewayState state) {
        this.state = state;
    }

    /** POST customers/contacts/search {contacts: [{name, primary_phone_number}]}. */
    GatewayState.Reply search(JsonObject body) {
        JsonArray found = new JsonArray();
        JsonElement contacts = body.get("contacts");
        if (contacts != null && contacts.isJsonArray()) {
            for (JsonElement e : contacts.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String number = GatewayState.str(e.getAsJsonObject(), "primary_phone_number");
                if (number == null || number.isEmpty()) continue;
                GatewayState.Customer c = state.customerByMobile(number);
                JsonObject item = new JsonObject();
                item.addProperty("name", GatewayState.str(e.getAsJsonObject(), "name"));
                item.addProperty("primary_phone_number", number);
                item.addProperty("is_member", c != null);
                if (c != null) {
                    JsonObject profile = state.profileJson(c);
                    for (String key : new String[]{"first_name", "middle_name", "last_name", "profile_picture_image_url"}) {
                        if (profile.has(key)) item.add(key, profile.get(key));
                    }
                }
                found.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("contacts", found);
        return GatewayState.Reply.ok(data);
    }
}
