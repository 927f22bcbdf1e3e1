/*
 * Stand-in for the backend gateway's payment side (cash-out codes, retail sessions valid for the "ccp" configuration's
 * session_expiry seconds, payment QR codes, retail QR orders)
 * and money-drop gifts: not the real service. Part of GatewayState's in-memory world: every answer is computed from the
 * request and the customers' balances (a cash-out code debits the balance; a gift waits as PROCESSING for its payment
 * order, paid with the PIN through the gift's confirm, then is ACTIVE; a claim credits the claimer; a cancelled or
 * expired gift returns what is left). Stand-in-only paths: POST /stub/merchant-codes {qr_code, amount,
 * validity_seconds} registers a merchant QR code that retails/verification and retails/orders then accept;
 * POST /stub/merchant-charges {payment_code, amount} is a merchant scanning the customer's payment code (B scan C):
 * the customer's open event stream (GET /ami-sse-gateway/event-emitter/events/subscription) gets the result; with
 * "otp": true the order waits for the customer's OTP (sent as an SMS, announced on the stream as b_scan_c_otp). The
 * charge's order is one of GatewayOrders', where the order detail reads it.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GatewayPayments {

    static final class Gift {
        int id;
        String code;
        GatewayState.Customer sender;
        String currency;
        String message;
        String status;
        BigDecimal total;
        BigDecimal minParcel;
        long created;
        long expires;
        String orderId;
        BigDecimal refund;
        long refundedAt;
        final List<BigDecimal> parcels = new ArrayList<>();
        final List<GatewayState.Customer> claimers = new ArrayList<>();
        final List<Long> claimedAt = new ArrayList<>();
    }

    private final GatewayState state;
    private final GatewayOrders payOrders;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Gift> gifts = new HashMap<>();
    private final Map<String, Gift> giftsByCode = new HashMap<>();
    private final Map<String, JsonObject> merchantCodes = new HashMap<>();
    private final List<JsonObject> cashoutCodes = new ArrayList<>();
    private final Map<String, Object[]> paymentCodes = new HashMap<>();
    private final Map<GatewayState.Customer, List<OutputStream>> streams = new HashMap<>();
    private final Map<String, Object[]> otpOrders = new HashMap<>();
    private int nextId = 5001;

    GatewayPayments(GatewayState state, GatewayOrders payOrders) {
        this.state = state;
        this.payOrders = payOrders;
    }

    private JsonObject balance(GatewayState.Customer c, String currency) {
        for (JsonObject b : c.balances) {
            if (currency == null || currency.equals(GatewayState.str(b, "currency"))) return b;
        }
        return null;
    }

    /** Debits amount from c's balance in currency; null when it is missing, non-positive or more than held. */
    private JsonObject debit(GatewayState.Customer c, String currency, BigDecimal amount) {
        JsonObject b = balance(c, currency);
        if (b == null || amount == null || amount.signum() <= 0) return null;
        BigDecimal held = b.get("balance").getAsBigDecimal();
        if (held.compareTo(amount) < 0) return null;
        b.add("balance", new JsonPrimitive(held.subtract(amount)));
        b.addProperty("last_updated_timestamp", GatewayState.time(state.now()));
        return b;
    }

    private void credit(GatewayState.Customer c, String currency, BigDecimal amount) {
        JsonObject b = balance(c, currency);
        if (b == null) return;
        b.add("balance", new JsonPrimitive(b.get("balance").getAsBigDecimal().add(amount)));
        b.addProperty("last_updated_timestamp", GatewayState.time(state.now()));
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal amountIn(JsonObject body, String arrayKey) {
        if (body.has(arrayKey) && body.get(arrayKey).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(arrayKey)) {
                if ("amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                    return decimal(GatewayState.str(e.getAsJsonObject(), "value"));
                }
            }
        }
        return null;
    }

    private static int intOf(JsonObject o, int fallback, String... keys) {
        String v = GatewayState.str(o, keys);
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- cashier (CCP) sub-types and providers ----

    synchronized GatewayState.Reply subtypes(String typeId, boolean includeProvider) {
        JsonElement list = state.readJson("subtypes.json").getAsJsonObject().get(typeId);
        if (list == null) return GatewayState.Reply.ok(new JsonArray());
        JsonArray out = new JsonArray();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!includeProvider) o.remove("providers");
            out.add(o);
        }
        return GatewayState.Reply.ok(out);
    }

    /** GET bill-managements/providers/{id}: the provider of any transaction type's sub-types, or provider_not_found. */
    synchronized GatewayState.Reply provider(String providerId) {
        for (java.util.Map.Entry<String, JsonElement> type : state.readJson("subtypes.json").getAsJsonObject().entrySet()) {
            if (!type.getValue().isJsonArray()) continue;
            for (JsonElement subtype : type.getValue().getAsJsonArray()) {
                JsonElement providers = subtype.getAsJsonObject().get("providers");
                if (providers == null) continue;
                for (JsonElement provider : providers.getAsJsonArray()) {
                    if (providerId.equals(GatewayState.str(provider.getAsJsonObject(), "id"))) {
                        return GatewayState.Reply.ok(provider.deepCopy());
                    }
                }
            }
        }
        return GatewayState.Reply.fail(404, "provider_not_found", "Provider not found", null);
    }

    /** GET users/configurations/provider/{id}: the provider's configuration (active) when the provider exists. */
    synchronized GatewayState.Reply providerStatus(String providerId) {
        GatewayState.Reply provider = provider(providerId);
        if (provider.http != 200) return provider;
        JsonObject j = new JsonObject();
        j.addProperty("provider_id", Integer.parseInt(providerId));
        j.addProperty("status", "active");
        return GatewayState.Reply.ok(j);
    }

    /** GET layouts/templates/transaction_configurations/{service_id}/{language}: the service's input template. */
    synchronized GatewayState.Reply transactionTemplate(String serviceId) {
        JsonElement template = state.readJson("transaction-templates.json").getAsJsonObject().get(serviceId);
        if (template == null) return GatewayState.Reply.fail(404, "service_not_found", "Service not found", null);
        return GatewayState.Reply.ok(template.deepCopy());
    }

    /** GET payments/services/{service_id}: the service of a provider in subtypes.json, with the provider's currency. */
    synchronized GatewayState.Reply service(String serviceId) {
        for (java.util.Map.Entry<String, JsonElement> type : state.readJson("subtypes.json").getAsJsonObject().entrySet()) {
            if (!type.getValue().isJsonArray()) continue;
            for (JsonElement subtype : type.getValue().getAsJsonArray()) {
                JsonElement providers = subtype.getAsJsonObject().get("providers");
                if (providers == null) continue;
                for (JsonElement e : providers.getAsJsonArray()) {
                    JsonObject provider = e.getAsJsonObject();
                    if (!serviceId.equals(GatewayState.str(provider, "service_id"))) continue;
                    JsonObject j = new JsonObject();
                    j.addProperty("service_id", Integer.parseInt(serviceId));
                    j.addProperty("service_name", GatewayState.str(provider, "display_name"));
                    j.addProperty("service_group_id", Integer.parseInt(type.getKey()));
                    j.addProperty("currency", GatewayState.str(provider, "currency"));
                    j.addProperty("status", 1);
                    return GatewayState.Reply.ok(j);
                }
            }
        }
        return GatewayState.Reply.fail(404, "service_not_found", "Service not found", null);
    }

    synchronized GatewayState.Reply skus(String providerId) {
        JsonElement list = state.readJson("skus.json").getAsJsonObject().get(providerId);
        if (list == null) return GatewayState.Reply.fail(404, "provider_not_found", "Provider not found", null);
        JsonObject j = new JsonObject();
        j.addProperty("currency", "MMK");
        j.addProperty("provider_id", Integer.parseInt(providerId));
        j.add("skus", list.deepCopy());
        return GatewayState.Reply.ok(j);
    }

    // ---- cash-out code at an agent ----

    synchronized GatewayState.Reply createCashoutCode(GatewayState.Session s, JsonObject body) {
        BigDecimal amount = amountIn(body, "cash_out_informations");
        if (amount == null || amount.signum() <= 0) return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        JsonObject b = debit(s.customer, null, amount);
        if (b == null) return GatewayState.Reply.fail(400, "insufficient_fund", "Insufficient balance", null);
        long now = state.now();
        JsonObject code = new JsonObject();
        code.addProperty("id", nextId++);
        code.addProperty("code", String.format("%08d", random.nextInt(100_000_000)));
        code.addProperty("cashout_code", code.get("code").getAsString());
        code.add("amount", new JsonPrimitive(amount));
        code.addProperty("currency", GatewayState.str(b, "currency"));
        code.addProperty("status", 1);
        code.addProperty("state", "ACTIVE");
        code.addProperty("user_id", s.customer.id);
        code.addProperty("created_timestamp", GatewayState.time(now));
        code.addProperty("last_updated_timestamp", GatewayState.time(now));
        code.addProperty("expired_timestamp", GatewayState.time(now + 24 * 3600_000L));
        JsonObject row = new JsonObject();
        row.addProperty("key", "amount");
        row.addProperty("en_label", "Amount");
        row.addProperty("local_label", "Amount");
        row.addProperty("value", amount.toPlainString());
        row.addProperty("config_type_id", 2);
        row.addProperty("priority", 1);
        row.addProperty("is_currency", true);
        JsonArray rows = new JsonArray();
        rows.add(row);
        code.add("order_detail_configs", rows);
        cashoutCodes.add(code);
        return GatewayState.Reply.ok(code);
    }

    synchronized GatewayState.Reply cashoutCodes(GatewayState.Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : cashoutCodes) {
            if (c.get("user_id").getAsInt() == s.customer.id && "ACTIVE".equals(c.get("state").getAsString())) list.add(c.deepCopy());
        }
        return GatewayState.Reply.ok(list);
    }

    synchronized GatewayState.Reply cancelCashoutCode(GatewayState.Session s, String code) {
        for (JsonObject c : cashoutCodes) {
            if (c.get("user_id").getAsInt() != s.customer.id || !code.equals(c.get("code").getAsString())) continue;
            if (!"ACTIVE".equals(c.get("state").getAsString())) {
                return GatewayState.Reply.fail(400, "cashout_code_not_active", "Cash-out code is not active", null);
            }
            c.addProperty("status", 0);
            c.addProperty("state", "CANCELLED");
            c.addProperty("last_updated_timestamp", GatewayState.time(state.now()));
            credit(s.customer, GatewayState.str(c, "currency"), c.get("amount").getAsBigDecimal());
            return GatewayState.Reply.ok(c.deepCopy());
        }
        return GatewayState.Reply.fail(404, "cashout_code_not_found", "Cash-out code not found", null);
    }

    // ---- retail session, payment QR code, merchant QR orders ----

    synchronized GatewayState.Reply retailSession(GatewayState.Session s) {
        JsonObject j = new JsonObject();
        j.addProperty("session_key", s.accessToken.substring(0, 16) + nextId++);
        long expiry = state.readJson("category-details.json").getAsJsonObject().getAsJsonObject("ccp").get("session_expiry").getAsLong();
        j.addProperty("expired_time", GatewayState.time(state.now() + expiry * 1000L));
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply paymentCode(GatewayState.Session s, JsonObject body) {
        int sofId = intOf(body, 0, "sof_id");
        boolean held = false;
        for (JsonObject b : s.customer.balances) held |= b.get("id").getAsInt() == sofId;
        if (!held) return GatewayState.Reply.fail(400, "sof_not_found", "Source of fund not found", null);
        JsonObject j = new JsonObject();
        j.addProperty("payment_code", String.format("%018d", Math.abs(random.nextLong()) % 1_000_000_000_000_000_000L));
        j.addProperty("expired_timestamp", GatewayState.time(state.now() + 60_000L));
        j.addProperty("expiry_timestamp", j.get("expired_timestamp").getAsString());
        paymentCodes.put(j.get("payment_code").getAsString(), new Object[]{s.customer, state.now() + 60_000L});
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply registerMerchantCode(JsonObject body) {
        String code = GatewayState.str(body, "qr_code");
        if (code == null || code.isEmpty()) return GatewayState.Reply.fail(400, "invalid_request", "qr_code is required", null);
        JsonObject m = body.deepCopy();
        m.addProperty("expires", state.now() + intOf(body, 300, "validity_seconds") * 1000L);
        merchantCodes.put(code, m);
        return GatewayState.Reply.ok(null);
    }

    private Object merchant(JsonObject body) {
        JsonObject m = merchantCodes.get(GatewayState.str(body, "qr_code"));
        if (m == null) return GatewayState.Reply.fail(400, "invalid_qr_code", "Invalid QR code", null);
        if (state.now() > m.get("expires").getAsLong()) {
            return GatewayState.Reply.fail(400, "payment_code_expired", "Payment code has expired", null);
        }
        return m;
    }

    synchronized GatewayState.Reply verifyRetail(JsonObject body) {
        Object m = merchant(body);
        if (m instanceof GatewayState.Reply) return (GatewayState.Reply) m;
        JsonObject code = (JsonObject) m;
        JsonObject j = new JsonObject();
        j.addProperty("is_payable", code.has("amount"));
        j.addProperty("service_id", intOf(code, 0, "service_id"));
        j.addProperty("transaction_type", code.has("amount") ? "C_SCAN_B_FIXED" : "C_SCAN_B");
        j.addProperty("product_name", GatewayState.str(code, "product_name"));
        return GatewayState.Reply.ok(j);
    }

    /** The merchant's order, pending in [orders] until the customer reviews it and pays it with the PIN. */
    synchronized GatewayState.Reply createRetailOrder(GatewayState.Session s, JsonObject body, GatewayOrders orders) {
        Object m = merchant(body);
        if (m instanceof GatewayState.Reply) return (GatewayState.Reply) m;
        BigDecimal amount = decimal(GatewayState.str((JsonObject) m, "amount"));
        if (amount == null) amount = amountIn(body, "transaction_information");
        if (amount == null || amount.signum() <= 0) return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        JsonObject order = new JsonObject();
        order.add("amount", new JsonPrimitive(amount));
        order.addProperty("service_id", GatewayState.str((JsonObject) m, "service_id"));
        return orders.create(s, "retail", order);
    }

    // ---- money-drop gifts ----

    private JsonObject giftJson(Gift g) {
        BigDecimal claimed = BigDecimal.ZERO;
        for (int i = 0; i < g.claimers.size(); i++) claimed = claimed.add(g.parcels.get(i));
        JsonObject j = new JsonObject();
        j.addProperty("transaction_id", g.id);
        j.addProperty("currency", g.currency);
        j.add("total_prize_amount", new JsonPrimitive(g.total));
        j.add("min_parcel_amount", new JsonPrimitive(g.minParcel));
        j.addProperty("count_receiver", g.parcels.size());
        j.addProperty("count_claimed_receiver", g.claimers.size());
        j.add("total_claimed_amount", new JsonPrimitive(claimed));
        j.add("remaining_amount", new JsonPrimitive(g.total.subtract(claimed)));
        j.addProperty("status", g.status);
        j.addProperty("money_drop_status", g.status);
        j.addProperty("receiver_message", g.message);
        j.addProperty("gift_url", "http://127.0.0.1/money-drop/" + g.code);
        j.addProperty("money_drop_code", g.code);
        j.addProperty("expired_timestamp", GatewayState.time(g.expires));
        j.addProperty("created_timestamp", GatewayState.time(g.created));
        j.addProperty("payment_order_id", g.orderId);
        if (g.refund != null) {
            j.addProperty("refund_order_id", "R" + g.id);
            j.add("refund_amount", new JsonPrimitive(g.refund));
            j.addProperty("refund_status", "SUCCESS");
            j.addProperty("refunded_timestamp", GatewayState.time(g.refundedAt));
        }
        return j;
    }

    private String liveStatus(Gift g) {
        if ("ACTIVE".equals(g.status) && state.now() > g.expires) {
            g.status = "EXPIRED";
            refund(g);
        }
        return g.status;
    }

    /** Returns to the sender what no one has claimed. */
    private void refund(Gift g) {
        BigDecimal rest = g.total;
        for (int i = 0; i < g.claimers.size(); i++) rest = rest.subtract(g.parcels.get(i));
        credit(g.sender, g.currency, rest);
        g.refund = rest;
        g.refundedAt = state.now();
    }

    synchronized GatewayState.Reply giftConfig(String currency) {
        JsonObject j = new JsonObject();
        j.addProperty("expiration_duration", 1);
        j.addProperty("expiration_unit", "DAY");
        j.addProperty("expiration_date", GatewayState.time(state.now() + 24 * 3600_000L).replaceAll("\\.\\d+Z$", "Z"));
        j.addProperty("from_count_receiver", 2);
        j.addProperty("to_count_receiver", 100);
        j.add("min_parcel_amount", new JsonPrimitive(BigDecimal.ONE));
        j.add("min_total_prize_amount", new JsonPrimitive(BigDecimal.valueOf(2)));
        j.add("max_total_prize_amount", new JsonPrimitive(BigDecimal.valueOf(1_000_000)));
        j.addProperty("currency", currency);
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply createGift(GatewayState.Session s, JsonObject body) {
        int receivers = intOf(body, 0, "count_receiver");
        BigDecimal total = decimal(GatewayState.str(body, "total_prize_amount"));
        BigDecimal min = decimal(GatewayState.str(body, "min_parcel_amount"));
        String message = GatewayState.str(body, "receiver_message");
        if (receivers < 2) return GatewayState.Reply.fail(400, "invalid_request", "At least 2 recipients are required", null);
        if (message != null && message.codePointCount(0, message.length()) > 20) {
            return GatewayState.Reply.fail(400, "invalid_request", "Message is longer than 20 characters", null);
        }
        if (min == null || min.signum() <= 0) min = new BigDecimal("1");
        if (total == null || total.compareTo(min.multiply(BigDecimal.valueOf(receivers))) < 0) {
            return GatewayState.Reply.fail(400, "invalid_request", "Amount is too small for the recipients", null);
        }
        String currency = GatewayState.str(body, "currency");
        JsonObject held = balance(s.customer, currency);
        if (held == null || held.get("balance").getAsBigDecimal().compareTo(total) < 0) {
            return GatewayState.Reply.fail(400, "insufficient_fund", "Insufficient balance", null);
        }
        Gift g = new Gift();
        g.id = nextId++;
        g.code = Integer.toString(g.id, 36).toUpperCase() + Integer.toString(random.nextInt(1 << 20), 36).toUpperCase();
        g.sender = s.customer;
        g.currency = currency == null ? GatewayState.str(s.customer.balances.get(0), "currency") : currency;
        g.message = message;
        g.total = total;
        g.minParcel = min;
        g.status = "PROCESSING";
        g.orderId = payOrders.open(s.customer, "gift", null, total);
        g.created = state.now();
        String expires = GatewayState.str(body, "expired_timestamp");
        g.expires = expires == null ? g.created + 24 * 3600_000L : java.time.Instant.parse(expires).toEpochMilli();
        BigDecimal rest = total.subtract(min.multiply(BigDecimal.valueOf(receivers)));
        for (int i = 0; i < receivers; i++) {
            BigDecimal extra = i == receivers - 1 ? rest
                    : rest.multiply(BigDecimal.valueOf(random.nextDouble())).setScale(2, RoundingMode.DOWN);
            rest = rest.subtract(extra);
            g.parcels.add(min.add(extra));
        }
        gifts.put(g.id, g);
        giftsByCode.put(g.code, g);
        return GatewayState.Reply.ok(giftJson(g));
    }

    private Object ownGift(GatewayState.Session s, String id) {
        Gift g = gifts.get(parse(id));
        if (g == null || g.sender != s.customer) return GatewayState.Reply.fail(400, "not_found", "Transaction not found", null);
        liveStatus(g);
        return g;
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    synchronized GatewayState.Reply giftInfo(GatewayState.Session s, String id) {
        Object g = ownGift(s, id);
        return g instanceof GatewayState.Reply ? (GatewayState.Reply) g : GatewayState.Reply.ok(giftJson((Gift) g));
    }

    synchronized GatewayState.Reply searchGifts(GatewayState.Session s, JsonObject body) {
        List<String> statuses = new ArrayList<>();
        if (body.has("status") && body.get("status").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("status")) statuses.add(e.getAsString());
        }
        List<Gift> mine = new ArrayList<>();
        for (Gift g : gifts.values()) {
            if (g.sender == s.customer && (statuses.isEmpty() || statuses.contains(liveStatus(g)))) mine.add(0, g);
        }
        int page = Math.max(1, intOf(body, 1, "page", "page_index"));
        int size = Math.max(1, intOf(body, 12, "limit", "page_size"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(giftJson(mine.get(i)));
        JsonObject j = new JsonObject();
        j.add("page", page(page, size, mine.size()));
        j.add("transactions", list);
        return GatewayState.Reply.ok(j);
    }

    private static JsonObject page(int page, int size, int total) {
        int pages = (total + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("total_pages", pages);
        p.addProperty("has_next", page < pages);
        p.addProperty("has_previous", page > 1);
        p.addProperty("current_page", page);
        p.addProperty("total_elements", total);
        return p;
    }

    private JsonObject parcelJson(Gift g, int i) {
        GatewayState.Customer c = g.claimers.get(i);
        JsonObject p = new JsonObject();
        p.addProperty("parcel_id", g.id * 100 + i);
        p.addProperty("receiver_user_id", c.id);
        p.addProperty("receiver_user_type", "customer");
        p.addProperty("receiver_name", c.profile.has("first_name") ? c.profile.get("first_name").getAsString() : c.mobile);
        p.add("parcel_amount", new JsonPrimitive(g.parcels.get(i)));
        p.addProperty("parcel_status", "CLAIMED");
        p.addProperty("receiver_message", g.message);
        // In whole seconds: the leaderboards read the claim time as yyyy-MM-dd'T'HH:mm:ss'Z'.
        p.addProperty("claimed_timestamp", GatewayState.time(g.claimedAt.get(i) / 1000 * 1000));
        int rank = 1;
        for (int k = 0; k < g.claimers.size(); k++) if (g.parcels.get(k).compareTo(g.parcels.get(i)) > 0) rank++;
        p.addProperty("rank", rank);
        return p;
    }

    private JsonArray parcels(Gift g) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < g.claimers.size(); i++) list.add(parcelJson(g, i));
        return list;
    }

    /** The refusal the claim-check and claim answers give for this user and gift, or null when it may be claimed. */
    private GatewayState.Reply refusal(GatewayState.Session s, Gift g) {
        if (g == null) return GatewayState.Reply.fail(400, "not_found", "Gift code not found", null);
        String status = liveStatus(g);
        if (g.claimers.contains(s.customer)) return GatewayState.Reply.fail(400, "200051", "You have already claimed this gift", null);
        if (g.sender == s.customer) return GatewayState.Reply.fail(400, "200050", "You cannot claim your own gift", null);
        if ("EXPIRED".equals(status) || "STOPPED".equals(status)) return GatewayState.Reply.fail(400, "200043", "Gift has expired", null);
        if (g.claimers.size() >= g.parcels.size()) return GatewayState.Reply.fail(400, "200045", "Gift is fully claimed", null);
        if (!"ACTIVE".equals(status)) return GatewayState.Reply.fail(400, "not_found", "Gift code not found", null);
        return null;
    }

    synchronized GatewayState.Reply checkClaim(GatewayState.Session s, JsonObject body) {
        Gift g = giftsByCode.get(GatewayState.str(body, "claim_code"));
        GatewayState.Reply no = refusal(s, g);
        if (no != null) return no;
        JsonObject j = new JsonObject();
        j.addProperty("transaction_id", g.id);
        j.addProperty("sender_user_id", g.sender.id);
        j.addProperty("sender_user_type", "customer");
        j.addProperty("sender_name", g.sender.mobile);
        j.addProperty("receiver_message", g.message);
        j.addProperty("currency", g.currency);
        j.addProperty("expired_timestamp", GatewayState.time(g.expires));
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply claim(GatewayState.Session s, JsonObject body) {
        Gift g = giftsByCode.get(GatewayState.str(body, "claim_code"));
        GatewayState.Reply no = refusal(s, g);
        if (no != null) return no;
        int i = g.claimers.size();
        g.claimers.add(s.customer);
        g.claimedAt.add(state.now());
        credit(s.customer, g.currency, g.parcels.get(i));
        if (g.claimers.size() == g.parcels.size()) g.status = "COMPLETED";
        JsonObject tx = new JsonObject();
        tx.addProperty("transaction_id", g.id);
        tx.addProperty("currency", g.currency);
        JsonObject j = new JsonObject();
        j.add("transaction", tx);
        j.add("my_parcel", parcelJson(g, i));
        j.add("parcels", parcels(g));
        j.add("page", page(1, Math.max(1, g.claimers.size()), g.claimers.size()));
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply claimedParcels(GatewayState.Session s, String id, JsonObject body) {
        Object o = ownGift(s, id);
        if (o instanceof GatewayState.Reply) return (GatewayState.Reply) o;
        Gift g = (Gift) o;
        JsonObject paging = body.has("paging") && body.get("paging").isJsonObject() ? body.getAsJsonObject("paging") : body;
        int page = Math.max(1, intOf(paging, 1, "page_index"));
        int size = Math.max(1, intOf(paging, 20, "page_size"));
        JsonArray all = parcels(g);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject j = new JsonObject();
        j.add("parcels", list);
        j.add("transaction", giftJson(g));
        j.add("page", page(page, size, all.size()));
        return GatewayState.Reply.ok(j);
    }

    synchronized GatewayState.Reply cancelGift(GatewayState.Session s, String id) {
        Object o = ownGift(s, id);
        if (o instanceof GatewayState.Reply) return (GatewayState.Reply) o;
        Gift g = (Gift) o;
        if (!"ACTIVE".equals(g.status)) return GatewayState.Reply.fail(400, "not_allow", "Gift can no longer be cancelled", null);
        refund(g);
        g.status = "STOPPED";
        return GatewayState.Reply.ok(giftJson(g));
    }

    /** POST money-drop/transactions/{id} {security}: pays the gift's payment order with the PIN; the paid gift is ACTIVE. */
    synchronized GatewayState.Reply confirmGift(GatewayState.Session s, String id, JsonObject body) {
        Object o = ownGift(s, id);
        if (o instanceof GatewayState.Reply) return (GatewayState.Reply) o;
        Gift g = (Gift) o;
        if ("PROCESSING".equals(g.status)) {
            GatewayState.Reply paid = payOrders.execute(s, g.orderId, body);
            if (!"success".equals(payOrders.status(g.orderId))) return paid;
            g.status = "ACTIVE";
        }
        return GatewayState.Reply.ok(giftJson(g));
    }

    // ---- B scan C: the customer's event stream and the merchant's charge ----

    void subscribe(GatewayState.Session s, HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        out.write(":ok\n\n".getBytes(StandardCharsets.UTF_8));
        out.flush();
        synchronized (this) {
            streams.computeIfAbsent(s.customer, k -> new ArrayList<>()).add(out);
        }
    }

    synchronized boolean listening(GatewayState.Customer c) {
        return !streams.getOrDefault(c, new ArrayList<>()).isEmpty();
    }

    private void push(GatewayState.Customer c, String eventType, JsonObject data) {
        JsonObject event = new JsonObject();
        event.addProperty("event_type", eventType);
        event.add("data", data);
        byte[] raw = ("event: PAYMENT_B_SCAN_C\ndata: " + event + "\n\n").getBytes(StandardCharsets.UTF_8);
        List<OutputStream> open = streams.getOrDefault(c, new ArrayList<>());
        for (OutputStream out : new ArrayList<>(open)) {
            try {
                out.write(raw);
                out.flush();
            } catch (IOException e) {
                open.remove(out);
            }
        }
    }

    /** A charge the customer approves with an OTP: the order waits, the OTP goes to the customer's event stream. */
    private GatewayState.Reply chargeWithOtp(GatewayState.Customer c, BigDecimal amount, String paymentCode) {
        JsonObject b = balance(c, null);
        if (b == null || amount == null || amount.signum() <= 0) return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        paymentCodes.remove(paymentCode);
        JsonObject otp = state.issueOtp(c.mobile, "b_scan_c");
        JsonObject order = new JsonObject();
        order.addProperty("order_id", payOrders.open(c, "b_scan_c", null, amount));
        order.add("amount", new JsonPrimitive(amount));
        order.addProperty("currency", GatewayState.str(b, "currency"));
        order.addProperty("status", "PENDING");
        otpOrders.put(order.get("order_id").getAsString(), new Object[]{c, order, GatewayState.str(otp, "otp_reference_id")});
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsString());
        data.addProperty("user_reference_code", GatewayState.str(otp, "user_reference_code"));
        data.addProperty("otp_reference_id", GatewayState.str(otp, "otp_reference_id"));
        data.addProperty("expired_timestamp", java.time.Instant.parse(GatewayState.str(otp, "expired_timestamp")).toEpochMilli());
        data.addProperty("regeneration_remaining", otp.get("regeneration_remaining").getAsInt());
        push(c, "b_scan_c_otp", data);
        return GatewayState.Reply.ok(order);
    }

    /** POST payment/merchant-orders/{id}: pays an order waiting for the customer's OTP once that OTP is verified. */
    synchronized GatewayState.Reply executeOtpOrder(GatewayState.Session s, String orderId) {
        Object[] o = otpOrders.get(orderId);
        if (o == null || o[0] != s.customer) return GatewayState.Reply.fail(404, "order_not_found", "Order not found", null);
        JsonObject order = (JsonObject) o[1];
        if (!state.otpVerified((String) o[2])) return GatewayState.Reply.fail(400, "otp_not_verified", "OTP not verified", null);
        JsonObject b = debit(s.customer, GatewayState.str(order, "currency"), order.get("amount").getAsBigDecimal());
        otpOrders.remove(orderId);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        if (b == null) {
            push(s.customer, "b_scan_c_execute_fail", data);
            return GatewayState.Reply.fail(400, "insufficient_fund", "Insufficient balance", null);
        }
        payOrders.paid(orderId);
        push(s.customer, "b_scan_c_execute_success", data);
        JsonObject reply = new JsonObject();
        reply.addProperty("order_id", orderId);
        reply.addProperty("created_timestamp", GatewayState.time(state.now()));
        return GatewayState.Reply.ok(reply);
    }

    /** POST payments/order/{id}/fail-status: the customer gives up an order waiting for an OTP. */
    synchronized GatewayState.Reply failOtpOrder(GatewayState.Session s, String orderId) {
        Object[] o = otpOrders.get(orderId);
        if (o == null || o[0] != s.customer) return GatewayState.Reply.fail(404, "order_not_found", "Order not found", null);
        otpOrders.remove(orderId);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", orderId);
        push(s.customer, "b_scan_c_execute_fail", data);
        return GatewayState.Reply.ok(null);
    }

    synchronized GatewayState.Reply merchantCharge(JsonObject body) {
        Object[] code = paymentCodes.get(GatewayState.str(body, "payment_code"));
        if (code == null) return GatewayState.Reply.fail(400, "invalid_payment_code", "Invalid payment code", null);
        GatewayState.Customer c = (GatewayState.Customer) code[0];
        if (state.now() > (Long) code[1]) {
            push(c, "b_scan_c_execute_fail", new JsonObject());
            return GatewayState.Reply.fail(400, "payment_code_expired", "Payment code has expired", null);
        }
        BigDecimal amount = decimal(GatewayState.str(body, "amount"));
        if (body.has("otp") && body.get("otp").getAsBoolean()) return chargeWithOtp(c, amount, GatewayState.str(body, "payment_code"));
        JsonObject b = debit(c, null, amount);
        if (b == null) {
            push(c, "b_scan_c_execute_fail", new JsonObject());
            return GatewayState.Reply.fail(400, "insufficient_fund", "Insufficient balance", null);
        }
        paymentCodes.remove(GatewayState.str(body, "payment_code"));
        JsonObject order = new JsonObject();
        order.addProperty("order_id", payOrders.open(c, "b_scan_c", null, amount));
        order.add("amount", new JsonPrimitive(amount));
        order.addProperty("currency", GatewayState.str(b, "currency"));
        payOrders.paid(order.get("order_id").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("order_id").getAsString());
        push(c, "b_scan_c_execute_success", data);
        return GatewayState.Reply.ok(order);
    }
}
