/*
 * Stand-in for the backend's card and online-banking wallet reload (customers/payments/solvilix) and the card issuer's
 * 3-D Secure page: not the real services. A reload is a pending order; it is paid only after the payer passes the
 * issuer's challenge, an OTP sent to the customer's mobile as an SMS (GET /stub/3ds/authorize?charge= shows the
 * challenge, GET /stub/3ds/verify?charge=&otp= answers it). A passed challenge credits the wallet; a failed one ends
 * the order as failed. The page then returns to the app's return URL with the order id.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class SolvilixGateway {

    static final String RETURN_URL = "truemoneycx://solvilix-return";

    private static final class Charge {
        String id;
        String orderId;
        GatewayState.Session session;
        String otpReference;
        String status = "pending";
    }

    private final GatewayState state;
    private final GatewayOrders orders;
    private final CardVault vault;
    private final CardAssetGateway cards;
    private final Map<String, Charge> charges = new HashMap<>();
    private final Map<String, Charge> byOrder = new HashMap<>();
    private int nextCharge = 1;

    SolvilixGateway(GatewayState state, GatewayOrders orders, CardVault vault, CardAssetGateway cards) {
        this.state = state;
        this.orders = orders;
        this.vault = vault;
        this.cards = cards;
    }

    /** POST fpx-banks/searches {providers}: the online-banking banks of those providers. */
    GatewayState.Reply banks(JsonObject body) {
        JsonArray all = state.readJson("solvilix-banks.json").getAsJsonObject().getAsJsonArray("banks");
        JsonArray providers = body.has("providers") && body.get("providers").isJsonArray() ? body.getAsJsonArray("providers") : new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (providers.size() == 0 || providers.contains(e.getAsJsonObject().get("provider"))) list.add(e.deepCopy());
        }
        JsonObject page = new JsonObject();
        page.addProperty("total_items", list.size());
        JsonObject j = new JsonObject();
        j.add("page", page);
        j.add("banks", list);
        return GatewayState.Reply.ok(j);
    }

    /** POST customers/payments/solvilix {assets, transaction_information}: a pending reload and its 3-D Secure page. */
    synchronized GatewayState.Reply create(GatewayState.Session s, JsonObject body, String base) {
        JsonObject assets = body.has("assets") && body.get("assets").isJsonObject() ? body.getAsJsonObject("assets") : new JsonObject();
        String token = GatewayState.str(assets, "token");
        String assetKey = GatewayState.str(assets, "asset_key");
        String source = GatewayState.str(assets, "source");
        JsonObject card = token == null ? null : vault.card(token);
        if (token != null && card == null) return GatewayState.Reply.fail(400, "invalid_card", "Card token is invalid", null);
        if (assetKey != null && cards.owned(s.customer, assetKey) == null) {
            return GatewayState.Reply.fail(400, "asset_not_found", "Card not found", null);
        }
        if (token == null && assetKey == null && (source == null || source.isEmpty())) {
            return GatewayState.Reply.fail(400, "invalid_request", "No card or bank is given", null);
        }
        JsonObject order = new JsonObject();
        if (body.has("transaction_information") && body.get("transaction_information").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("transaction_information")) {
                if (e.isJsonObject() && "amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                    order.addProperty("amount", GatewayState.str(e.getAsJsonObject(), "value"));
                }
            }
        }
        GatewayState.Reply created = orders.create(s, "solvilix_reload", order);
        if (created.http != 200) return created;
        if (card != null && Boolean.TRUE.equals(assets.has("save_card") && assets.get("save_card").getAsBoolean())) {
            cards.save(s.customer, "Solvilix", GatewayState.str(card, "name"), "XXXX-XXXX-XXXX-" + GatewayState.str(card, "last_digits"));
        }
        Charge c = new Charge();
        c.id = "chrg_" + nextCharge++;
        c.orderId = created.body.getAsJsonObject("data").get("order_id").getAsString();
        c.session = s;
        charges.put(c.id, c);
        byOrder.put(c.orderId, c);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", c.orderId);
        data.addProperty("charge_id", c.id);
        data.addProperty("authorize_uri", base + "stub/3ds/authorize?charge=" + c.id);
        return GatewayState.Reply.ok(data);
    }

    /** POST customers/payments/solvilix/{order_id}: the reload's charge status. */
    synchronized GatewayState.Reply retrieve(GatewayState.Session s, String orderId) {
        Charge c = byOrder.get(orderId);
        if (c == null || c.session.customer != s.customer) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        JsonObject j = new JsonObject();
        j.addProperty("order_id", c.orderId);
        j.addProperty("charge_id", c.id);
        j.addProperty("status", c.status);
        return GatewayState.Reply.ok(j);
    }

    /** GET /stub/3ds/authorize?charge=: the issuer's challenge page; the OTP goes to the customer's mobile. */
    synchronized String challengePage(String chargeId) {
        Charge c = charges.get(chargeId);
        if (c == null || !"pending".equals(c.status)) return "<html><body>Unknown or finished payment</body></html>";
        c.otpReference = GatewayState.str(state.issueOtp(c.session.customer.mobile, "3ds"), "otp_reference_id");
        return "<html><head><title>3-D Secure</title></head><body><form action=\"/stub/3ds/verify\" method=\"get\">"
                + "<input type=\"hidden\" name=\"charge\" value=\"" + c.id + "\"/>"
                + "<input id=\"otp\" name=\"otp\" inputmode=\"numeric\"/><button id=\"submit\">Submit</button></form></body></html>";
    }

    /** GET /stub/3ds/verify?charge=&otp=: a right code pays the reload, a wrong one (past its tries) fails it. */
    synchronized String verify(String chargeId, String otp) {
        Charge c = charges.get(chargeId);
        if (c == null || !"pending".equals(c.status) || c.otpReference == null) return "<html><body>Unknown or finished payment</body></html>";
        JsonObject body = new JsonObject();
        body.addProperty("otp_ref", c.otpReference);
        body.addProperty("otp_code", otp);
        GatewayState.Reply r = state.verifyOtp(body);
        if (r.http == 200) {
            orders.settleIncoming(c.session, c.orderId);
            c.status = "successful";
        } else {
            JsonObject data = r.body.has("data") && r.body.get("data").isJsonObject() ? r.body.getAsJsonObject("data") : null;
            if (data == null || !data.has("verification_counts_remaining") || data.get("verification_counts_remaining").getAsInt() > 0) {
                return "<html><body>Wrong code, try again</body></html>";
            }
            orders.failIncoming(c.orderId);
            c.status = "failed";
        }
        String back = RETURN_URL + "?order_id=" + c.orderId;
        return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"/></head><body><a id=\"back\" href=\""
                + back + "\">Back</a></body></html>";
    }
}
