/*
 * Stand-in for the gateway's order and payment endpoints (payments/orders, bill-managements/bills/orders, a merchant's retails/orders
 * paid at payment/merchant-orders, a merchant's charge of the customer's payment code): not the real service. Orders live in memory; executing one checks the PIN
 * (RSA, as login does), refuses an amount over the balance, debits the balance and records the transaction.
 */
package stubs.gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GatewayOrders {

    static final class Order {
        String id;
        GatewayState.Customer owner;
        String type;
        String serviceId;
        BigDecimal amount;
        String currency;
        String status = "pending";
        GatewayState.Customer payee;
        int failedPins;
        long created;
        long updated;
        final JsonArray configs = new JsonArray();
    }

    private final GatewayState state;
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /** Executed orders, newest last: the stand-in's transaction history. */
    public final List<JsonObject> transactions = new ArrayList<>();
    private int nextOrder = 5001;

    GatewayOrders(GatewayState state) {
        this.state = state;
    }

    private static BigDecimal amountOf(JsonObject body) {
        String direct = GatewayState.str(body, "amount");
        if (direct != null) return new BigDecimal(direct);
        JsonElement infos = body.get("bill_payment_informations");
        if (infos != null && infos.isJsonArray()) {
            for (JsonElement e : infos.getAsJsonArray()) {
                if (e.isJsonObject() && "amount".equals(GatewayState.str(e.getAsJsonObject(), "key"))) {
                    return new BigDecimal(GatewayState.str(e.getAsJsonObject(), "value"));
                }
            }
        }
        return null;
    }

    private static JsonObject balanceOf(GatewayState.Customer c, String currency) {
        for (JsonObject b : c.balances) {
            if (currency == null || currency.equals(GatewayState.str(b, "currency"))) return b;
        }
        return null;
    }

    synchronized GatewayState.Reply create(GatewayState.Session s, String type, JsonObject body) {
        BigDecimal amount;
        try {
            amount = amountOf(body);
        } catch (NumberFormatException e) {
            amount = null;
        }
        if (amount == null || amount.signum() <= 0) {
            return GatewayState.Reply.fail(400, "invalid_request", "Invalid amount", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", open(s.customer, type, GatewayState.str(body, "service_id"), amount));
        return GatewayState.Reply.ok(data);
    }

    /** A new pending order of owner's in the currency of their first balance, paid by execute; returns its id. */
    synchronized String open(GatewayState.Customer owner, String type, String serviceId, BigDecimal amount) {
        JsonObject balance = balanceOf(owner, null);
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.owner = owner;
        o.type = type;
        o.serviceId = serviceId;
        o.amount = amount;
        o.currency = balance == null ? null : GatewayState.str(balance, "currency");
        o.created = o.updated = state.now();
        o.configs.add(config("service_id", o.serviceId, 1, 1));
        o.configs.add(config("total", amount.toPlainString(), 2, 2));
        orders.put(o.id, o);
        return o.id;
    }

    private static JsonObject config(String key, String value, int type, int priority) {
        JsonObject j = new JsonObject();
        j.addProperty("key", key);
        j.addProperty("value", value);
        j.addProperty("priority", priority);
        JsonObject t = new JsonObject();
        t.addProperty("id", type);
        j.add("config_type", t);
        return j;
    }

    private Order owned(GatewayState.Session s, String id) {
        Order o = orders.get(id);
        return o != null && o.owner == s.customer ? o : null;
    }

    private static JsonObject json(Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("order_id", o.id);
        j.addProperty("amount", o.amount);
        j.addProperty("currency", o.currency);
        j.addProperty("status", "success".equals(o.status) ? "2" : "pending".equals(o.status) ? "11" : o.status);
        j.addProperty("status_name", o.status);
        j.addProperty("state", o.status);
        j.addProperty("created_timestamp", GatewayState.time(o.created));
        j.addProperty("last_updated_timestamp", GatewayState.time(o.updated));
        j.add("order_config", o.configs.deepCopy());
        if ("gift".equals(o.type)) {
            // A gift is paid with the customer's PIN (the order PIN step, then the gift's confirm).
            JsonObject security = new JsonObject();
            security.addProperty("type", "pin");
            j.add("security", security);
        }
        return j;
    }

    synchronized void payee(String id, GatewayState.Customer payee) {
        Order o = orders.get(id);
        if (o != null) o.payee = payee;
    }

    /** The payee's mobile of the customer's P2P order, or null. */
    synchronized String payeeMobile(GatewayState.Session s, String id) {
        Order o = owned(s, id);
        return o == null || o.payee == null ? null : o.payee.mobile;
    }

    synchronized GatewayState.Reply detail(GatewayState.Session s, String id) {
        Order o = owned(s, id);
        return o == null ? GatewayState.Reply.fail(400, "order_not_found", "Order not found", null)
                : GatewayState.Reply.ok(json(o));
    }

    /** POST report/v1.0/search/orders/details {order_id}: the customer's executed order in the report's shape; null when it is none of theirs. */
    synchronized GatewayState.Reply reportDetail(GatewayState.Session s, JsonObject body) {
        Order o = owned(s, GatewayState.str(body, "order_id"));
        if (o == null) return null;
        for (JsonObject tx : transactions) {
            if (!o.id.equals(GatewayState.str(tx, "order_id"))) continue;
            JsonObject order = new JsonObject();
            order.addProperty("order_id", o.id);
            order.addProperty("amount", o.amount);
            order.addProperty("fee", 0);
            JsonObject fee = new JsonObject();
            fee.addProperty("amount", 0);
            order.add("b", fee);
            order.addProperty("last_updated_timestamp", GatewayState.str(tx, "executed_at"));
            JsonObject product = new JsonObject();
            if (o.serviceId != null && o.serviceId.matches("\\d+")) product.addProperty("id", Integer.parseInt(o.serviceId));
            product.addProperty("name", o.type);
            order.add("product_service", product);
            JsonArray list = new JsonArray();
            list.add(order);
            JsonObject data = new JsonObject();
            data.add("orders", list);
            return GatewayState.Reply.ok(data);
        }
        return null;
    }

    /** Counts a wrong PIN against the customer; at the limit the account is locked, as at login. */
    private GatewayState.Reply checkPin(GatewayState.Customer c, String encrypted) {
        if (c.locked) return GatewayState.Reply.fail(400, "access_denied", "Account has been suspended", null);
        String pin = state.decryptPin(encrypted);
        if (pin != null && pin.equals(c.pin)) {
            c.failedPins = 0;
            return null;
        }
        c.failedPins++;
        int remaining = Math.max(0, state.pinMaxFailures - c.failedPins);
        if (remaining == 0) c.locked = true;
        JsonObject data = new JsonObject();
        data.addProperty("total_pin_retry", state.pinMaxFailures);
        data.addProperty("remain_pin_retry", remaining);
        return GatewayState.Reply.fail(400, "invalid_pin", "Invalid PIN", data);
    }

    synchronized GatewayState.Reply validatePin(GatewayState.Session s, JsonObject body) {
        Order o = owned(s, GatewayState.str(body, "order_id"));
        if (o == null) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        GatewayState.Reply refused = checkPin(s.customer, GatewayState.str(body, "pin_code"));
        if (refused != null) return refused;
        JsonObject data = new JsonObject();
        data.addProperty("total_pin_retry", state.pinMaxFailures);
        data.addProperty("remain_pin_retry", state.pinMaxFailures);
        return GatewayState.Reply.ok(data);
    }

    synchronized GatewayState.Reply execute(GatewayState.Session s, String id, JsonObject body) {
        Order o = owned(s, id);
        if (o == null) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        if (!"pending".equals(o.status)) return GatewayState.Reply.fail(400, "order_not_allow", "Order is not pending", null);
        JsonObject security = body.has("security") && body.get("security").isJsonObject()
                ? body.getAsJsonObject("security") : null;
        // A data-pack order is paid without a PIN: its execute request carries none.
        GatewayState.Reply refused = "data_pack".equals(o.type) && security == null ? null
                : checkPin(s.customer, GatewayState.str(security, "code"));
        if (refused != null) return refused;
        JsonObject balance = balanceOf(s.customer, o.currency);
        BigDecimal available = balance == null ? BigDecimal.ZERO : new BigDecimal(GatewayState.str(balance, "balance"));
        if (available.compareTo(o.amount) < 0) {
            return GatewayState.Reply.fail(400, "insufficient_fund", "Insufficient fund", null);
        }
        balance.add("balance", new JsonPrimitive(available.subtract(o.amount)));
        JsonObject credited = o.payee == null ? null : balanceOf(o.payee, o.currency);
        if (credited != null) credited.add("balance", new JsonPrimitive(TransferGateway.credit(credited, o.amount)));
        paid(id);
        return GatewayState.Reply.ok(json(o));
    }

    /** Settles a pending order whose amount its owner's wallet has paid outside execute (a merchant's charge of the payment code). */
    synchronized void paid(String id) {
        Order o = orders.get(id);
        o.status = "success";
        o.updated = state.now();
        JsonObject tx = json(o);
        tx.addProperty("type", o.type);
        tx.addProperty("customer_id", o.owner.id);
        tx.addProperty("executed_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        transactions.add(tx);
    }

    /** Ends a pending order paid from outside the wallet that was not authorised: nothing is credited. */
    synchronized void failIncoming(String id) {
        Order o = orders.get(id);
        if (o != null && "pending".equals(o.status)) o.status = "-1";
    }

    synchronized String status(String id) {
        Order o = orders.get(id);
        return o == null ? null : o.status;
    }

    /** Settles a pending order paid into the wallet from outside it (a bank top-up): the owner's balance is credited. */
    synchronized GatewayState.Reply settleIncoming(GatewayState.Session s, String id) {
        Order o = owned(s, id);
        if (o == null) return GatewayState.Reply.fail(400, "order_not_found", "Order not found", null);
        if (!"pending".equals(o.status)) return GatewayState.Reply.fail(400, "order_not_allow", "Order is not pending", null);
        JsonObject balance = balanceOf(s.customer, o.currency);
        if (balance != null) balance.add("balance", new JsonPrimitive(TransferGateway.credit(balance, o.amount)));
        o.status = "success";
        o.updated = state.now();
        JsonObject tx = json(o);
        tx.addProperty("type", o.type);
        tx.addProperty("customer_id", o.owner.id);
        tx.addProperty("executed_at", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        transactions.add(tx);
        return GatewayState.Reply.ok(json(o));
    }
}
