// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Fund-in part of the gateway stand-in (not the real service): the bank instruction page, and the NAPAS top-up of
 * fundin.json's banks. The NAPAS page hands the result back as {scheme}://vn-fundin?data=&checksum= where checksum is
 * HMAC-SHA256 of data under fundin.json's key; napas/orders credits the wallet only when that checksum matches.
 */
final class FundInGateway {

    private final GatewayState state;
    private final GatewayOrders orders;
    /** Pending NAPAS order id -> bank code. */
    private final Map<String, String> pending = new HashMap<>();
    /** Bank codes each customer has topped up from: they come back as linked. */
    private final Map<GatewayState.Customer, Set<String>> linked = new HashMap<>();

    FundInGateway(GatewayState state, GatewayOrders orders) {
        this.state = state;
        this.orders = orders;
    }

    private JsonObject content() {
        return state.readJson("fundin.json").getAsJsonObject();
    }

    /** GET fund-in/instructions: the URL of the bank instruction page on the host the app called. */
    GatewayState.Reply instructions(String host) {
        JsonObject data = new JsonObject();
        data.addProperty("banks_url", "http://" + host + "/stub/fund-in/banks");
        return GatewayState.Reply.ok(data);
    }

    /** GET /stub/fund-in/banks: the instruction page, one section per bank, and the link into the app's NAPAS top-up. */
    String banksPage() {
        StringBuilder html = new StringBuilder("<html><head><title>Bank fund-in</title></head><body>");
        for (JsonElement e : content().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            html.append("<h3>").append(GatewayState.str(b, "name")).append("</h3><p>")
                .append(GatewayState.str(b, "instruction")).append("</p>");
        }
        JsonObject napas = content().getAsJsonObject("napas_top_up");
        if (napas != null) {
            html.append("<p><a id=\"napas\" href=\"").append(GatewayState.str(napas, "target_uri")).append("\">")
                .append(GatewayState.str(napas, "label")).append("</a></p>");
        }
        return html.append("</body></html>").toString();
    }

    /** POST fpx-banks/napas/searches {name}: the banks whose name contains it, linked ones marked. */
    synchronized GatewayState.Reply banks(GatewayState.Session s, JsonObject body) {
        String name = GatewayState.str(body, "name");
        Set<String> mine = linked.getOrDefault(s.customer, new HashSet<>());
        JsonArray list = new JsonArray();
        for (JsonElement e : content().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (name != null && !GatewayState.str(b, "name").toLowerCase().contains(name.toLowerCase())) continue;
            JsonObject bank = new JsonObject();
            bank.addProperty("name", GatewayState.str(b, "name"));
            bank.addProperty("code", GatewayState.str(b, "code"));
            bank.addProperty("logo_url", "");
            bank.addProperty("is_linked", mine.contains(GatewayState.str(b, "code")));
            list.add(bank);
        }
        JsonObject data = new JsonObject();
        data.add("banks", list);
        return GatewayState.Reply.ok(data);
    }

    /** POST napas/pages {payment_informations:[{key,value}], bank_informations:{bank_code}}: a pending order and its NAPAS page. */
    synchronized GatewayState.Reply page(GatewayState.Session s, String host, JsonObject body) {
        JsonObject bank = body.has("bank_informations") && body.get("bank_informations").isJsonObject()
                ? body.getAsJsonObject("bank_informations") : null;
        String code = GatewayState.str(bank, "bank_code");
        if (code == null) return GatewayState.Reply.fail(400, "invalid_request", "Bank is required", null);
        JsonObject order = new JsonObject();
        if (body.has("payment_informations") && body.get("payment_informations").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("payment_informations")) {
                if (e.isJsonObject() && "amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                    order.addProperty("amount", GatewayState.str(e.getAsJsonObject(), "value"));
                }
            }
        }
        GatewayState.Reply created = orders.create(s, "napas_fund_in", order);
        if (created.http != 200) return created;
        String id = created.body.getAsJsonObject("data").get("order_id").getAsString();
        pending.put(id, code);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", id);
        data.addProperty("napas_page", "http://" + host + "/stub/napas/pay?order_id=" + id);
        return GatewayState.Reply.ok(data);
    }

    private String checksum(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(content().get("napas_checksum_key").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The result link the NAPAS page gives back to the app for a paid order. */
    String resultLink(String orderId) {
        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.addProperty("result", "success");
        String data = Base64.getUrlEncoder().withoutPadding().encodeToString(result.toString().getBytes(StandardCharsets.UTF_8));
        String scheme = state.settings.get("deeplink_scheme").getAsString();
        return scheme + "://vn-fundin?data=" + URLEncoder.encode(data, StandardCharsets.UTF_8) + "&checksum=" + checksum(data);
    }

    /** GET /stub/napas/pay?order_id=: the NAPAS page, whose pay link returns to the app. */
    String payPage(String orderId) {
        return "<html><head><title>NAPAS</title></head><body><a id=\"pay\" href=\"" + resultLink(orderId)
                + "\">Pay</a></body></html>";
    }

    /** POST napas/orders {data, checksum}: refused unless checksum is data's HMAC; then the order is settled. */
    synchronized GatewayState.Reply order(GatewayState.Session s, JsonObject body) {
        String data = GatewayState.str(body, "data");
        String sum = GatewayState.str(body, "checksum");
        if (data == null || sum == null || !checksum(data).equalsIgnoreCase(sum)) {
            return GatewayState.Reply.fail(400, "invalid_checksum", "Checksum is invalid", null);
        }
        JsonObject result = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
        String id = GatewayState.str(result, "order_id");
        String bank = pending.get(id);
        if (bank == null) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        GatewayState.Reply settled = orders.settleIncoming(s, id);
        if (settled.http == 200) {
            pending.remove(id);
            linked.computeIfAbsent(s.customer, c -> new HashSet<>()).add(bank);
        }
        return settled;
    }
}
