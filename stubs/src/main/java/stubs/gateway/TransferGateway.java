// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Transfer part of the gateway stand-in: P2P recipient lookup, P2P and domestic-remittance orders (executed through
 * GatewayOrders, which debits the sender and credits a wallet payee), receive links, international remittance
 * (countries, partners with search and paging, exchange rates, transactions) and unclaimed remittances. The IR data
 * is remittance.json; unclaimed remittances are the domestic-remittance orders of the stand-in.
 */
final class TransferGateway {

    private final GatewayState state;
    private final GatewayOrders orders;
    private final List<JsonObject> unclaimed = new ArrayList<>();
    private final List<JsonObject> beneficiaries = new ArrayList<>();
    private int nextTransaction = 7001;

    TransferGateway(GatewayState state, GatewayOrders orders) {
        this.state = state;
        this.orders = orders;
    }

    private static String detail(JsonObject body, String key) {
        JsonElement list = body.get("order_details");
        if (list == null || !list.isJsonArray()) return null;
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.isJsonObject() && key.equalsIgnoreCase(GatewayState.str(e.getAsJsonObject(), "key"))) {
                return GatewayState.str(e.getAsJsonObject(), "value");
            }
        }
        return null;
    }

    private static JsonObject orderBody(JsonObject body) {
        JsonObject b = new JsonObject();
        b.addProperty("service_id", GatewayState.str(body, "service_id"));
        String amount = detail(body, "amount");
        if (amount != null) b.addProperty("amount", amount);
        return b;
    }

    /** POST customers/profiles/searches {customer_information: [{key: "mobile_number", value}]}. */
    synchronized GatewayState.Reply searchProfiles(JsonObject body) {
        JsonArray found = new JsonArray();
        JsonElement info = body.get("customer_information");
        if (info != null && info.isJsonArray()) {
            for (JsonElement e : info.getAsJsonArray()) {
                GatewayState.Customer c = state.customerByMobile(GatewayState.str(e.getAsJsonObject(), "value"));
                if (c != null) found.add(state.profileJson(c));
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("total_elements", found.size());
        JsonObject data = new JsonObject();
        data.add("customers", found);
        data.add("page", page);
        return GatewayState.Reply.ok(data);
    }

    /** POST customers/p2p {service_id, order_details: [amount, payee_user.user_id, ...]}: a self-send is refused. */
    synchronized GatewayState.Reply createP2p(GatewayState.Session s, JsonObject body) {
        String payeeId = detail(body, "payee_user.user_id");
        GatewayState.Customer payee = payeeId == null ? null : state.customerById(payeeId);
        if (payee == null) return GatewayState.Reply.fail(400, "payee_not_found", "Receiver not found", null);
        if (payee == s.customer) {
            return GatewayState.Reply.fail(400, "invalid_payee", "Sender and receiver must be different", null);
        }
        GatewayState.Reply reply = orders.create(s, "p2p", orderBody(body));
        if (reply.http == 200) orders.payee(GatewayState.str(reply.body.getAsJsonObject("data"), "order_id"), payee);
        return reply;
    }

    /** POST payments/domestic-remittances/cash-in: an order to a number without a wallet, kept as unclaimed. */
    synchronized GatewayState.Reply createDomesticRemittance(GatewayState.Session s, JsonObject body) {
        String receiver = detail(body, "voucher_reference.receiver_phone_number");
        if (receiver == null || receiver.isEmpty()) {
            return GatewayState.Reply.fail(400, "invalid_request", "Receiver phone number is required", null);
        }
        GatewayState.Reply reply = orders.create(s, "domestic_remittance", orderBody(body));
        if (reply.http != 200) return reply;
        JsonObject item = new JsonObject();
        item.addProperty("order_id", GatewayState.str(reply.body.getAsJsonObject("data"), "order_id"));
        item.addProperty("sender_phone_number", s.customer.mobile);
        item.addProperty("receiver_phone_number", receiver);
        item.addProperty("amount", detail(body, "amount"));
        item.addProperty("created_date", GatewayState.time(state.now()));
        item.addProperty("status", "unclaimed");
        item.addProperty("id", unclaimed.size() + 1);
        item.addProperty("cash_in_order_id", GatewayState.str(item, "order_id"));
        item.addProperty("created_timestamp", GatewayState.time(state.now()));
        JsonArray refs = new JsonArray();
        refs.add(keyValue("senderMobileNo", s.customer.mobile));
        refs.add(keyValue("receiverMobileNo", receiver));
        item.add("additional_references", refs);
        unclaimed.add(item);
        return reply;
    }

    /** GET customers/p2p/links?amount=: the link a payer scans, carrying the receiver and the amount. */
    synchronized GatewayState.Reply p2pLink(GatewayState.Session s, String amount) {
        String a = amount == null ? "" : amount;
        JsonObject data = new JsonObject();
        data.addProperty("link", "truemoneycx://money-transfer?mobile=" + s.customer.mobile + (a.isEmpty() ? "" : "&amount=" + a));
        data.addProperty("amount", a);
        return GatewayState.Reply.ok(data);
    }

    /** POST report/v1.0/unclaimed-voucher/search {sender_mobile_number | receiver_mobile_number}: the list and its total. */
    synchronized GatewayState.Reply searchUnclaimed(GatewayState.Session s, JsonObject body) {
        String sender = GatewayState.str(body, "sender_mobile_number", "sender_phone_number");
        String receiver = GatewayState.str(body, "receiver_mobile_number", "receiver_phone_number");
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject u : unclaimed) {
            boolean mine = (sender != null && sender.equals(GatewayState.str(u, "sender_phone_number")))
                    || (receiver != null && receiver.equals(GatewayState.str(u, "receiver_phone_number")));
            if (mine && (s.customer.mobile.equals(sender) || s.customer.mobile.equals(receiver))) {
                list.add(u.deepCopy());
                total = total.add(new BigDecimal(GatewayState.str(u, "amount")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("voucherList", list);
        data.addProperty("unclaimed_total_amount", total.toPlainString());
        return GatewayState.Reply.ok(data);
    }

    /** POST report/v1.0/search/orders/details {order_id}. */
    synchronized GatewayState.Reply unclaimedDetail(GatewayState.Session s, JsonObject body) {
        String id = GatewayState.str(body, "order_id");
        for (JsonObject u : unclaimed) {
            boolean party = s.customer.mobile.equals(GatewayState.str(u, "sender_phone_number"))
                    || s.customer.mobile.equals(GatewayState.str(u, "receiver_phone_number"));
            if (party && id != null && id.equals(GatewayState.str(u, "order_id"))) {
                JsonObject order = new JsonObject();
                order.addProperty("order_id", id);
                order.addProperty("amount", new BigDecimal(GatewayState.str(u, "amount")));
                order.addProperty("fee", 0);
                JsonObject fee = new JsonObject();
                fee.addProperty("amount", 0);
                order.add("b", fee);
                order.addProperty("last_updated_timestamp", java.time.Instant.parse(GatewayState.str(u, "created_timestamp"))
                        .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
                JsonObject product = new JsonObject();
                product.addProperty("name", "Domestic remittance");
                product.addProperty("display_name", "Domestic remittance");
                order.add("product_service", product);
                order.add("additional_references", u.get("additional_references").deepCopy());
                JsonArray list = new JsonArray();
                list.add(order);
                JsonObject data = new JsonObject();
                data.add("orders", list);
                return GatewayState.Reply.ok(data);
            }
        }
        return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject j = new JsonObject();
        j.addProperty("key", key);
        j.addProperty("value", value);
        return j;
    }

    private JsonArray data(String key) {
        return state.readJson("remittance.json").getAsJsonObject().getAsJsonArray(key);
    }

    /** POST country-configurations/searches {methods}: the countries offering any of the methods (all when none). */
    synchronized GatewayState.Reply countries(JsonObject body) {
        JsonElement methods = body.get("methods");
        JsonArray list = new JsonArray();
        for (JsonElement e : data("countries")) {
            JsonArray offered = e.getAsJsonObject().getAsJsonArray("methods");
            boolean any = methods == null || !methods.isJsonArray() || methods.getAsJsonArray().size() == 0;
            if (!any) for (JsonElement m : methods.getAsJsonArray()) any |= offered.contains(m);
            if (any) list.add(e);
        }
        JsonObject d = new JsonObject();
        d.add("configs", list);
        return GatewayState.Reply.ok(d);
    }

    /**
     * POST outbound-remittances/partners/searches {country_code, partner_id, keyword, page, size}: a keyword under 2
     * characters is refused; pages count from 1. The app's request carries them as lng, filter, lat and per_page, with
     * the pick-up methods in agent_ids.
     */
    synchronized GatewayState.Reply partners(JsonObject body) {
        String country = GatewayState.str(body, "country_code", "lng");
        String partnerId = GatewayState.str(body, "partner_id", "filter");
        String keyword = GatewayState.str(body, "keyword", "lat");
        JsonArray methods = body.has("agent_ids") && body.get("agent_ids").isJsonArray() ? body.getAsJsonArray("agent_ids") : null;
        if (keyword != null && !keyword.isEmpty() && keyword.length() < 2) {
            return GatewayState.Reply.fail(400, "invalid_request", "Keyword must be at least 2 characters", null);
        }
        int page = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        String perPage = GatewayState.str(body, "size", "per_page");
        int size = perPage != null ? Math.max(1, Integer.parseInt(perPage)) : 20;
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : data("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (country != null && !country.equalsIgnoreCase(GatewayState.str(p, "country_code"))) continue;
            if (partnerId != null && !partnerId.equals(GatewayState.str(p, "id"))) continue;
            if (methods != null && methods.size() > 0 && !methods.contains(p.get("method"))) continue;
            if (keyword != null && !GatewayState.str(p, "name").toLowerCase(Locale.ROOT)
                    .contains(keyword.toLowerCase(Locale.ROOT))) continue;
            hits.add(p);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) list.add(hits.get(i));
        int totalPages = (hits.size() + size - 1) / size;
        JsonObject p = new JsonObject();
        p.addProperty("current_page", page);
        p.addProperty("total_pages", totalPages);
        p.addProperty("total_elements", hits.size());
        p.addProperty("has_next", page < totalPages);
        JsonObject d = new JsonObject();
        d.add("partners", list);
        d.add("page", p);
        return GatewayState.Reply.ok(d);
    }

    /** GET currency-exchanges/rates/{source}/{destination}. */
    synchronized GatewayState.Reply rate(String source, String destination) {
        for (JsonElement e : data("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (source.equalsIgnoreCase(GatewayState.str(r, "currency_1"))
                    && destination.equalsIgnoreCase(GatewayState.str(r, "currency_2"))) return GatewayState.Reply.ok(r);
        }
        return GatewayState.Reply.fail(400, "rate_not_found", "Exchange rate not found", null);
    }

    /**
     * POST outbound-remittances/transactions?is_beneficiary_override= {partner_id, amount, beneficiary: {...}} (the app
     * sends beneficiary_id and the beneficiary's fields, the amount under its template's key, as beneficiary_information key/values): a
     * beneficiary already saved with the same partner and account is refused with 611017 unless overridden; the
     * transaction is the order, paid with the PIN at remittances/transactions/{transaction_id}/payments.
     */
    synchronized GatewayState.Reply irTransaction(GatewayState.Session s, boolean override, JsonObject body) {
        JsonObject beneficiary = body.has("beneficiary") && body.get("beneficiary").isJsonObject()
                ? body.getAsJsonObject("beneficiary") : new JsonObject();
        JsonElement infos = body.get("beneficiary_information");
        if (infos != null && infos.isJsonArray()) {
            for (JsonElement e : infos.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                String key = GatewayState.str(e.getAsJsonObject(), "key");
                String value = GatewayState.str(e.getAsJsonObject(), "value");
                if (key != null && value != null) beneficiary.addProperty(key, value);
            }
            if (!beneficiary.has("id")) beneficiary.addProperty("id", GatewayState.str(body, "beneficiary_id"));
        }
        String partner = GatewayState.str(body, "partner_id");
        String account = GatewayState.str(beneficiary, "account_number", "mobile_number");
        JsonObject saved = null;
        for (JsonObject b : beneficiaries) {
            if (b.get("owner").getAsInt() == s.customer.id && String.valueOf(partner).equals(GatewayState.str(b, "partner_id"))
                    && account != null && account.equals(GatewayState.str(b, "account_number"))) saved = b;
        }
        if (saved != null && !override && GatewayState.str(beneficiary, "id") == null) {
            return GatewayState.Reply.fail(400, "611017", "This beneficiary already exists", null);
        }
        JsonObject ob = new JsonObject();
        ob.addProperty("service_id", GatewayState.str(body, "service_id"));
        String amountKey = amountKey(GatewayState.str(body, "service_id"));
        ob.addProperty("amount", GatewayState.str(body, "amount") != null ? GatewayState.str(body, "amount") : GatewayState.str(beneficiary, amountKey));
        GatewayState.Reply reply = orders.create(s, "international_remittance", ob);
        if (reply.http != 200) return reply;
        if (saved == null && account != null) {
            saved = new JsonObject();
            saved.addProperty("owner", s.customer.id);
            saved.addProperty("id", String.valueOf(nextTransaction));
            saved.addProperty("partner_id", partner);
            saved.addProperty("account_number", account);
            for (String k : new String[] {"first_name", "middle_name", "last_name", "relationship", "mobile_number"}) {
                if (GatewayState.str(beneficiary, k) != null) saved.addProperty(k, GatewayState.str(beneficiary, k));
            }
            beneficiaries.add(saved);
        }
        JsonObject d = reply.body.getAsJsonObject("data");
        d.addProperty("transaction_id", GatewayState.str(d, "order_id"));
        nextTransaction++;
        return reply;
    }

    /** The key the service's template (services.json) gives its ir_amount input, the amount the app sends; "amount" when it names none. */
    private String amountKey(String serviceId) {
        JsonElement service = serviceId == null ? null
                : state.readJson("services.json").getAsJsonObject().getAsJsonObject("services").get(serviceId);
        if (service != null) {
            for (JsonElement e : service.getAsJsonObject().getAsJsonObject("template").getAsJsonArray("transaction_inputs")) {
                if ("ir_amount".equals(GatewayState.str(e.getAsJsonObject(), "data_type"))) return GatewayState.str(e.getAsJsonObject(), "key");
            }
        }
        return "amount";
    }

    /** POST outbound-remittances/beneficiaries/searches {page, per_page, name, mobile_number, relationship, partner_id}: the caller's saved beneficiaries. */
    synchronized GatewayState.Reply searchBeneficiaries(GatewayState.Session s, JsonObject body) {
        String partner = GatewayState.str(body, "partner_id");
        String name = GatewayState.str(body, "name");
        String mobile = GatewayState.str(body, "mobile_number");
        String relationship = GatewayState.str(body, "relationship");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject b : beneficiaries) {
            if (b.get("owner").getAsInt() != s.customer.id) continue;
            if (partner != null && !partner.equals(GatewayState.str(b, "partner_id"))) continue;
            String full = (GatewayState.str(b, "first_name") + " " + GatewayState.str(b, "last_name")).toLowerCase(Locale.ROOT);
            if (name != null && !full.contains(name.toLowerCase(Locale.ROOT))) continue;
            if (mobile != null && !mobile.equals(GatewayState.str(b, "mobile_number"))) continue;
            if (relationship != null && !relationship.equals(GatewayState.str(b, "relationship"))) continue;
            mine.add(b);
        }
        int perPage = body.has("per_page") ? body.get("per_page").getAsInt() : 10;
        int pageNo = body.has("page") ? Math.max(1, body.get("page").getAsInt()) : 1;
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * perPage; i < Math.min(mine.size(), pageNo * perPage); i++) {
            JsonObject b = mine.get(i).deepCopy();
            b.remove("owner");
            b.addProperty("id", Integer.parseInt(GatewayState.str(b, "id")));
            list.add(b);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current_page", pageNo);
        page.addProperty("total_pages", (mine.size() + perPage - 1) / perPage);
        page.addProperty("has_next", pageNo * perPage < mine.size());
        page.addProperty("has_previous", pageNo > 1);
        JsonObject data = new JsonObject();
        data.add("beneficiaries", list);
        data.add("page", page);
        return GatewayState.Reply.ok(data);
    }

    static BigDecimal credit(JsonObject balance, BigDecimal amount) {
        return new BigDecimal(GatewayState.str(balance, "balance")).add(amount);
    }
}
