// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** My-account part of the gateway stand-in: connected merchants (from partners.json) and profile picture files. */
final class AccountGateway {

    private final GatewayState state;
    private final Map<Integer, List<JsonObject>> connected = new HashMap<>();
    private final Map<String, JsonObject> files = new HashMap<>();

    AccountGateway(GatewayState state) {
        this.state = state;
    }

    private List<JsonObject> partnersOf(GatewayState.Session s) {
        return connected.computeIfAbsent(s.customer.id, id -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : state.readJson("partners.json").getAsJsonArray()) list.add(e.getAsJsonObject());
            return list;
        });
    }

    /** POST customers/partners/searches: the customer's connected partners, paged. */
    synchronized GatewayState.Reply searchPartners(GatewayState.Session s, JsonObject req) {
        int page = req.has("page") ? Math.max(1, req.get("page").getAsInt()) : 1;
        int size = req.has("page_size") ? Math.max(1, req.get("page_size").getAsInt()) : 10;
        List<JsonObject> all = partnersOf(s);
        JsonArray partners = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) partners.add(all.get(i).deepCopy());
        int totalPages = (all.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("total_pages", totalPages);
        p.addProperty("has_next", page < totalPages);
        p.addProperty("has_previous", page > 1);
        p.addProperty("current_page", page);
        p.addProperty("total_elements", all.size());
        JsonObject out = new JsonObject();
        out.add("page", p);
        out.add("partners", partners);
        return GatewayState.Reply.ok(out);
    }

    /** DELETE customers/partners/{id}: disconnects the partner from this customer. */
    synchronized GatewayState.Reply deletePartner(GatewayState.Session s, String id) {
        boolean removed = partnersOf(s).removeIf(p -> p.get("id").getAsString().equals(id));
        return removed ? GatewayState.Reply.ok(null)
                : GatewayState.Reply.fail(400, "partner_not_found", "Merchant is not connected", null);
    }

    /** GET layouts/profile-screens/categories/{language}: the my-account menu with its texts in that language. */
    GatewayState.Reply menu(String language) {
        JsonObject menu = state.readJson("account-menu.json").getAsJsonObject();
        menu.remove("_about");
        localize(menu, language);
        return GatewayState.Reply.ok(menu);
    }

    private static void localize(JsonElement e, String language) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) localize(c, language);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(key);
                if (v.isJsonObject() && v.getAsJsonObject().has("en")) {
                    JsonObject texts = v.getAsJsonObject();
                    o.add(key, texts.has(language) ? texts.get(language) : texts.get("en"));
                } else {
                    localize(v, language);
                }
            }
        }
    }

    /** GET layouts/profiles/{language}: the customer's profile as the detail screen's titled rows. */
    synchronized GatewayState.Reply profileLayout(GatewayState.Session s) {
        JsonObject p = state.profileJson(s.customer);
        JsonObject out = new JsonObject();
        out.add("account_information", rows(p, "primary_mobile_number", "Mobile number", "unique_reference", "Account ID"));
        out.add("about", rows(p, "first_name", "First name", "middle_name", "Middle name", "last_name", "Last name",
                "email", "Email", "nationality", "Nationality"));
        out.add("address", rows(p, "address", "Address"));
        return GatewayState.Reply.ok(out);
    }

    private static JsonArray rows(JsonObject profile, String... keysAndTitles) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < keysAndTitles.length; i += 2) {
            JsonElement v = profile.get(keysAndTitles[i]);
            JsonObject row = new JsonObject();
            row.addProperty("title", keysAndTitles[i + 1]);
            row.addProperty("value", v == null || v.isJsonNull() ? "" : v.getAsString());
            rows.add(row);
        }
        return rows;
    }

    /** POST customer/file: a data-URI Base64 image; answers the stored file's uuid. */
    synchronized GatewayState.Reply uploadFile(GatewayState.Session s, JsonObject req) {
        String image = GatewayState.str(req, "image");
        int comma = image == null ? -1 : image.indexOf(";base64,");
        byte[] bytes;
        try {
            bytes = image != null && image.startsWith("data:image/") && comma > 0
                    ? Base64.getDecoder().decode(image.substring(comma + 8)) : new byte[0];
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return GatewayState.Reply.fail(400, "invalid_request", "Invalid image file", null);
        String uuid = UUID.randomUUID().toString();
        JsonObject file = new JsonObject();
        file.addProperty("uuid", uuid);
        file.addProperty("name", "profile-" + s.customer.id);
        file.addProperty("type", image.substring(5, image.indexOf(';')));
        file.addProperty("size", String.valueOf(bytes.length));
        file.addProperty("content", image.substring(comma + 8));
        files.put(uuid, file);
        s.customer.profile.addProperty("profile_image_uuid", uuid);
        JsonObject out = new JsonObject();
        out.addProperty("uuid", uuid);
        return GatewayState.Reply.ok(out);
    }

    /** GET customers/files/{uuid}. */
    synchronized GatewayState.Reply file(String uuid) {
        JsonObject f = files.get(uuid);
        return f == null ? GatewayState.Reply.fail(404, "file_not_found", "File not found", null)
                : GatewayState.Reply.ok(f.deepCopy());
    }
}
