/*
 * Stand-in for the backend gateway the app reaches through Retrofit (paths ami-channel-gateway/channel-adapter/...):
 * not the real service. A JDK HTTP server on a loopback port that answers from GatewayState. Stand-in-only paths:
 * GET /stub/otp?mobile= (the last OTP sent to that number, as its SMS), GET /stub/public-key, GET /stub/files/{name},
 * POST /stub/vault/{tokens,sources} (the card-payment SDK vault, CardVault), GET /stub/3ds/{authorize,verify} (the card
 * issuer's 3-D Secure page, SolvilixGateway; POST /stub/3ds/authorize and /stub/3ds/acs: its ACS for the SDK's native
 * challenge), GET /static-pages/kyc/{page}.html (KYC guides),
 * POST /stub/kyc-review (the back office's decision on a pending KYC). Saved cards: GatewayServer.saveCard.
 * Start: java -cp <classes>:<gson jar> stubs.gateway.GatewayServer [port]
 */
package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GatewayServer {

    private static final String PREFIX = "/ami-channel-gateway/channel-adapter/";
    /** Other gateway services (remittance/, report/): their paths reach gateway() with a leading slash. */
    private static final String ROOT = "/ami-channel-gateway/";

    private final GatewayState state = new GatewayState();
    private final GatewayOrders orders = new GatewayOrders(state);
    private final GatewayPayments payments = new GatewayPayments(state, orders);
    private final HelpState help = new HelpState(state);
    private final AccountGateway account = new AccountGateway(state);
    private final VoucherGateway vouchers = new VoucherGateway(state);
    private final MmirGateway mmir = new MmirGateway(state, orders);
    private final KycGateway kyc = new KycGateway();
    private final AgentGateway agents = new AgentGateway(state);
    private final ProfileGeoGateway geo = new ProfileGeoGateway(state);
    private final HomeGateway home = new HomeGateway(state);
    private final InboxGateway inbox = new InboxGateway(state);
    private final FavoritesGateway favorites = new FavoritesGateway(orders, state.settings.get("deeplink_scheme").getAsString(),
            state.readJson("home.json").getAsJsonObject().getAsJsonArray("mini_apps"));
    private final HistoryGateway history = new HistoryGateway(state, orders);
    private final LendingGateway lending = new LendingGateway(state);
    private final DataPackGateway dataPacks = new DataPackGateway(state, orders);
    private final TransferGateway transfers = new TransferGateway(state, orders);
    private final FundInGateway fundIn = new FundInGateway(state, orders);
    private final RatingGateway ratings = new RatingGateway();
    private final CardVault vault = new CardVault();
    private final CardAssetGateway cardAssets = new CardAssetGateway();
    private final FeesGateway fees = new FeesGateway(state);
    private final InterbankGateway interbank = new InterbankGateway(state, orders);
    private final ContactsGateway contacts = new ContactsGateway(state);
    private final SolvilixGateway solvilix = new SolvilixGateway(state, orders, vault, cardAssets);
    private final ServiceGateway services = new ServiceGateway(state);
    private HttpServer server;
    private ExecutorService executor;

    public GatewayState state() {
        return state;
    }

    /** Keeps a saved card (provider, name, masked number) for the customer with this mobile number; returns its asset id. */
    public int saveCard(String mobile, String provider, String name, String maskedNumber) {
        return cardAssets.save(state.customerByMobile(mobile), provider, name, maskedNumber);
    }

    public GatewayOrders orders() {
        return orders;
    }

    /** Whether the customer with this mobile number has an event stream open (B scan C). */
    public boolean listening(String mobile) {
        return payments.listening(state.customerByMobile(mobile));
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public synchronized GatewayServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The host value the app stores (key_client_host), with the trailing slash Retrofit needs. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        GatewayServer s = new GatewayServer();
        int port = args.length > 0 ? Integer.parseInt(args[0]) : s.state.settings.get("default_port").getAsInt();
        s.start(port);
        System.out.println("[gateway] stand-in listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        GatewayState.Reply reply;
        String contentType = "application/json; charset=utf-8";
        byte[] raw = null;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/stub/files/localize-")) {
                JsonElement file = state.readJson(path.substring("/stub/files/".length()).replace("/", ""));
                raw = file == null ? null : file.toString().getBytes(StandardCharsets.UTF_8);
                reply = raw == null ? GatewayState.Reply.fail(404, "fail", "Not found", null) : null;
            } else if (path.equals("/stub/napas/pay")) {
                raw = fundIn.payPage(query(ex).get("order_id")).getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
                reply = null;
            } else if (path.equals("/stub/3ds/authorize") && "POST".equals(ex.getRequestMethod())) {
                raw = solvilix.authenticate(query(ex).get("charge"), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), baseUrl())
                        .getBytes(StandardCharsets.UTF_8);
                reply = null;
            } else if (path.equals("/stub/3ds/acs")) {
                String jwe = solvilix.challenge(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                raw = jwe == null ? null : jwe.getBytes(StandardCharsets.UTF_8);
                if (raw != null) contentType = "application/jose; charset=utf-8";
                reply = raw == null ? GatewayState.Reply.fail(400, "fail", "Unknown transaction", null) : null;
            } else if (path.equals("/stub/3ds/authorize") || path.equals("/stub/3ds/verify")) {
                Map<String, String> q = query(ex);
                String page = path.endsWith("authorize") ? solvilix.challengePage(q.get("charge")) : solvilix.verify(q.get("charge"), q.get("otp"));
                raw = page.getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
                reply = null;
            } else if (path.equals("/stub/fund-in/banks")) {
                raw = fundIn.banksPage().getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
                reply = null;
            } else if (path.startsWith("/static-pages/kyc/")) {
                String page = kyc.guidePage(state, path.substring("/static-pages/kyc/".length()));
                raw = page == null ? null : page.getBytes(StandardCharsets.UTF_8);
                contentType = "text/html; charset=utf-8";
                reply = raw == null ? GatewayState.Reply.fail(404, "fail", "Not found", null) : null;
            } else if (path.equals("/stub/public-key")) {
                raw = state.publicKey().getBytes(StandardCharsets.UTF_8);
                contentType = "text/plain; charset=utf-8";
                reply = null;
            } else if (path.equals("/stub/merchant-codes")) {
                reply = payments.registerMerchantCode(body(ex));
            } else if (path.equals("/stub/merchant-charges")) {
                reply = payments.merchantCharge(body(ex));
            } else if (path.startsWith("/ami-sse-gateway/event-emitter/events/")) {
                Object session = state.session(header(ex, "Authorization"));
                if (session instanceof GatewayState.Reply) {
                    reply = (GatewayState.Reply) session;
                } else if (path.endsWith("/subscription")) {
                    payments.subscribe((GatewayState.Session) session, ex);
                    return;
                } else {
                    reply = GatewayState.Reply.ok(null);
                }
            } else if (path.startsWith("/stub/vault/")) {
                reply = vault.handle(path.substring("/stub/vault/".length()), body(ex));
            } else if (path.equals("/stub/kyc-review")) {
                reply = kyc.review(state, body(ex));
            } else if (path.equals("/stub/otp")) {
                JsonObject otp = state.lastOtp(query(ex).get("mobile"));
                reply = otp == null ? GatewayState.Reply.fail(404, "fail", "No OTP sent", null)
                        : GatewayState.Reply.ok(otp);
            } else if (path.startsWith(PREFIX)) {
                reply = gateway(ex, ex.getRequestMethod(), path.substring(PREFIX.length()));
            } else if (path.startsWith(ROOT)) {
                reply = gateway(ex, ex.getRequestMethod(), path.substring(ROOT.length() - 1));
            } else {
                reply = GatewayState.Reply.fail(404, "fail", "Not found", null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = GatewayState.Reply.fail(500, "fail", "Have something error. Please try again later!", null);
        }
        int code = reply == null ? 200 : reply.http;
        if (reply != null) raw = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    private GatewayState.Reply gateway(HttpExchange ex, String method, String p) throws IOException {
        if (!state.clientAllowed(header(ex, "client_id"), header(ex, "client_secret"))) {
            return GatewayState.Reply.fail(400, "unauthorized_client", "Client has no scope to call this API", null);
        }
        String device = header(ex, "device_unique_reference");
        String userType = header(ex, "user_type");
        Map<String, String> q = query(ex);
        Matcher m;
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (get && p.equals("customers/mobiles/configurations")) return state.generalConfiguration();
        if (get && (m = match("mobile/configurations/([^/]+)", p)) != null) return state.configuration(m.group(1));
        if (get && (m = match("localize-files/([^/]+)", p)) != null) {
            String host = header(ex, "Host");
            return state.localizeFile(m.group(1), host.isEmpty() ? "127.0.0.1:" + port() : host);
        }
        if (get && (m = match("customers/otp/check/([^/]+)", p)) != null) {
            return state.checkUser(m.group(1), Boolean.parseBoolean(q.get("generate_for_not_bound")), device);
        }
        if (post && p.equals("customers/otp/generation")) return state.generateOtp(body(ex));
        if (post && p.equals("customers/otp/verification")) return state.verifyOtp(body(ex));
        if (post && p.equals("customers/otp/regeneration")) return state.regenerateOtp(body(ex));
        if (post && p.equals("otp-managements/otp/verification")) {
            JsonObject b = body(ex);
            if (b.has("otp_reference_id")) b.add("otp_ref", b.get("otp_reference_id"));
            if (b.has("user_reference_code")) b.add("user_ref_code", b.get("user_reference_code"));
            return state.verifyOtp(b);
        }
        if (get && (m = match("customers/layouts/templates/profile_configurations/(\\d+)/[^/]+/?", p)) != null) {
            JsonElement template = state.readJson("profile-templates.json").getAsJsonObject().get(m.group(1));
            return template == null ? GatewayState.Reply.fail(404, "not_found", "No such profile template", null) : GatewayState.Reply.ok(template);
        }
        if (post && p.equals("customers/registers/validations")) return state.validateRegistration(body(ex));
        if (post && p.equals("customers/registers")) return state.register(body(ex), device, meta(ex));
        if (post && (m = match("customers/([0-9]+)/converter", p)) != null) {
            return state.convert(Integer.parseInt(m.group(1)), body(ex), device, meta(ex));
        }
        if (post && p.equals("customers/devices/login")) return state.login(body(ex), q.get("action"), device, meta(ex));
        if (post && p.equals("customers/identities/passwords/reset")) return state.resetPin(body(ex));
        if (post && p.equals("customers/profiles/verify")) return state.verifyProfile(body(ex));
        if (get && p.equals("layouts/menu-bars/items")) return state.layout("menu-bars.json", userType);
        if (get && p.equals("layouts/widgets")) return state.layout("widgets.json", userType);
        if (get && p.equals("mini-apps")) return home.miniApps();
        if (post && p.equals("announcements")) {
            JsonObject req = body(ex);
            if (!req.has("display_in_inbox")) return home.announcements(req);
            Object session = state.session(header(ex, "Authorization"));
            return session instanceof GatewayState.Session ? inbox.search((GatewayState.Session) session, req) : (GatewayState.Reply) session;
        }
        if (get && p.equals("announcement/categories")) return inbox.categories();
        if (get && p.equals("campaigns")) return inbox.campaign(q);
        if (get && (m = match("centralize-configurations/categories/details/([^/]+)", p)) != null) return kyc.categoryDetail(state, m.group(1));
        if (get && (m = match("centralize-configurations/countries/([^/]+)", p)) != null) return home.country(m.group(1));
        if (get && p.equals("faqs/categories")) return help.categories();
        if (post && p.equals("faqs/searches")) return help.search(body(ex));
        if (get && (m = match("faqs/details/(\\d+)", p)) != null) return help.details(Integer.parseInt(m.group(1)));
        if (get && (m = match("contact-us/([^/]+)", p)) != null) return help.contactUs(m.group(1));

        Object session = state.session(header(ex, "Authorization"));
        if (session instanceof GatewayState.Reply) return (GatewayState.Reply) session;
        GatewayState.Session s = (GatewayState.Session) session;
        if (post && p.equals("customers/logout")) return state.logout(s);
        if (get && (m = match("payments/services/(\\d+)", p)) != null && services.has(m.group(1))) return services.detail(m.group(1));
        if (get && (m = match("layouts/templates/transaction_configurations/(\\d+)/[^/]+", p)) != null && services.has(m.group(1))) {
            return services.template(m.group(1), q.get("amount"));
        }
        if (post && p.equals("customers/assets/cards/searches")) return cardAssets.search(s, body(ex));
        if (method.equals("DELETE") && (m = match("customers/assets/(\\d+)", p)) != null) return cardAssets.delete(s, m.group(1));
        if (post && p.equals("announcements/activities")) return inbox.activity(s, body(ex));
        if (get && p.equals("b2b-lending/account-mappings")) return lending.accountMapping(s);
        if (post && p.equals("/profile/v1.0/servicemenu")) return dataPacks.serviceMenu(body(ex));
        if (post && p.equals("/topup/v1.0/customer/orders")) return dataPacks.createOrder(s, body(ex));
        if (get && (m = match("/payment/orders/([^/]+)", p)) != null) return orders.detail(s, m.group(1));
        if (post && p.equals("orders/searches")) return history.search(s, body(ex));
        if (post && p.equals("/report/v1.0/search/orders")) return history.reportSearch(s, body(ex));
        if (get && p.equals("orders/transaction-types")) return history.types();
        if (post && p.equals("favorites")) return favorites.add(s, body(ex));
        if (post && p.equals("favorites/searches")) return favorites.search(s, body(ex));
        if (method.equals("PATCH") && p.equals("favorites")) return favorites.delete(s, body(ex));
        if (get && (m = match("favorites/(\\d+)", p)) != null) return favorites.get(s, Integer.parseInt(m.group(1)));
        if (method.equals("PUT") && (m = match("favorites/(\\d+)", p)) != null) {
            return favorites.update(s, Integer.parseInt(m.group(1)), body(ex));
        }
        if (get && p.equals("customers/profiles")) return state.profile(s);
        if (post && p.equals("customers/identities/passwords/updates")) return state.changePin(s, body(ex));
        if (post && p.equals("customers/devices/verification")) {
            return state.verifyDeviceOtp(s, q.get("device_id"), q.get("device_unique_reference"), q.get("otp_reference"));
        }
        if (post && p.equals("customers/contacts/search")) return contacts.search(body(ex));
        if (method.equals("PATCH") && p.equals("customers")) return state.updateProfile(s, body(ex));
        if (post && p.equals("customers/partners/searches")) return account.searchPartners(s, body(ex));
        if (method.equals("DELETE") && (m = match("customers/partners/([^/]+)", p)) != null) return account.deletePartner(s, m.group(1));
        if (post && p.equals("customer/file")) return account.uploadFile(s, body(ex));
        if (get && (m = match("customers/files/([^/]+)", p)) != null) return account.file(m.group(1));
        if (get && p.equals("customers/balances")) return state.balances(s);
        if (get && match("layouts/profiles/([^/]+)", p) != null) return account.profileLayout(s);
        if (get && (m = match("layouts/profile-screens/categories/([^/]+)", p)) != null) return account.menu(m.group(1));
        if (post && p.equals("fpx-banks/napas/searches")) return fundIn.banks(s, body(ex));
        if (post && p.equals("napas/pages")) {
            String host = header(ex, "Host");
            return fundIn.page(s, host.isEmpty() ? "127.0.0.1:" + port() : host, body(ex));
        }
        if (post && p.equals("napas/orders")) return fundIn.order(s, body(ex));
        if (get && p.equals("fund-in/instructions")) {
            String host = header(ex, "Host");
            return fundIn.instructions(host.isEmpty() ? "127.0.0.1:" + port() : host);
        }
        if (get && p.equals("customers/kyc/status")) return state.kycStatus(s);
        if (post && p.equals("customers/kyc")) return kyc.submit(s, body(ex));
        if (post && p.equals("customers/kyc/ekyc/initializations")) return kyc.initEkyc(s, body(ex));
        if (post && p.equals("customers/kyc/ekyc/results")) return kyc.ekycResult(body(ex));
        if (get && (m = match("customers/kyc/(\\d+)/([^/]+)", p)) != null) return kyc.template(state, s, m.group(1));
        if (post && p.equals("agents/shops/nearby")) return agents.nearby(body(ex));
        if (post && p.equals("bill-managements/bills/orders")) return orders.create(s, "bill_payment", body(ex));
        if (post && p.equals("payments/orders/pin/validation")) return orders.validatePin(s, body(ex));
        if (get && (m = match("payments/orders/([^/]+)", p)) != null) {
            if (vouchers.has(m.group(1))) return vouchers.orderDetail(s, m.group(1));
            return orders.detail(s, m.group(1));
        }
        if (get && p.equals("/remittance/v1.0/vouchers")) return vouchers.list();
        if (post && p.equals("/remittance/v1.0/voucher/orders")) return vouchers.createOrder(s, body(ex));
        if (post && p.equals("/remittance/v1.0/orders/confirm")) return vouchers.confirm(s, q.get("order_id"));
        if (post && p.equals("/report/vouchers/distributed")) return vouchers.distributed(s, body(ex));
        if (post && p.equals("/report/customers")) return geo.customers(s, body(ex));
        if (method.equals("PUT") && p.equals("/profile/v1.0/customer/profile")) return geo.updateProfile(s, body(ex));
        if (get && p.equals("/profile/v1.0/provinces/search")) return geo.provinces();
        if (post && p.equals("/profile/v1.0/townships/search")) return geo.townshipsOfProvince(body(ex));
        if (post && p.equals("/profile/v1.0/shops/search/simpleprofiles")) return agents.shopsOf(body(ex));
        if (post && p.equals("/profile/v1.0/customer/rating-agent")) return ratings.rate(s, body(ex));
        if (get && p.equals("/profile/v1.0/customer/rating-agent")) return ratings.rating(q.get("order_id"));
        if (post && p.equals("/profile/v1.0/servicegroups/search")) return fees.groups();
        if (post && p.equals("/profile/v1.0/services/search")) {
            JsonObject req = body(ex);
            return req.has("serviceGroupId") ? mmir.services(req) : fees.services(req);
        }
        if (post && p.equals("/remittance/v1.0/customer/pre-order")) return mmir.preOrder(body(ex));
        if (post && p.equals("/remittance/v1.0/orders")) return mmir.order(s, body(ex));
        if (post && p.equals("/profile/v1.0/customer/tmnfeecalculation")) return fees.fee(body(ex));
        if (post && p.equals("/profile/v1.0/customer/servicemenu")) return interbank.serviceMenu(body(ex));
        if (get && p.equals("/mm-interbank-service/v1.0/customer/search")) return interbank.search(s);
        if (post && p.equals("/mm-interbank-service/v1.0/customer/check-bank-account")) return interbank.check(s, body(ex));
        if (post && p.equals("/mm-interbank-service/v1.0/customer/link-bank-account")) return interbank.link(s, body(ex));
        if (post && p.equals("/mm-interbank-service/v1.0/customer/regenerate/otp")) return interbank.regenerate(body(ex));
        if (post && p.equals("/mm-interbank-service/v1.0/customer/verify-bank-account")) return interbank.verify(s, body(ex));
        if (post && p.equals("/mm-interbank-service/v1.0/customer/unlink-bank-account")) return interbank.unlink(s, body(ex));
        if (post && p.equals("/mm-interbank-service/v1.0/orders")) return interbank.createOrder(s, body(ex));
        if (get && p.equals("/profile/v1.0/nrcbynrccode")) return geo.townshipsOfNrcCode(q.get("nrcCode"));
        if (post && ((m = match("payments/orders/([^/]+)", p)) != null
                || (m = match("bill-managements/bills/orders/([^/]+)", p)) != null)) {
            return orders.execute(s, m.group(1), body(ex));
        }
        if (method.equals("PUT") && (m = match("payments/orders/([^/]+)", p)) != null) {
            // A domestic remittance's cash-in {cash_type, order_request}: the order executed with order_request's PIN.
            JsonObject request = body(ex).getAsJsonObject("order_request");
            return orders.execute(s, m.group(1), request == null ? new JsonObject() : request);
        }
        if (post && p.equals("customers/profiles/searches")) return transfers.searchProfiles(body(ex));
        if (post && p.equals("customers/p2p")) return transfers.createP2p(s, body(ex));
        if (get && p.equals("customers/p2p/links")) return transfers.p2pLink(s, q.get("amount"));
        if (post && p.equals("payments/domestic-remittances/cash-in")) return transfers.createDomesticRemittance(s, body(ex));
        if (post && p.equals("country-configurations/searches")) return transfers.countries(body(ex));
        if (post && p.equals("outbound-remittances/partners/searches")) return transfers.partners(body(ex));
        if (post && p.equals("outbound-remittances/beneficiaries/searches")) return transfers.searchBeneficiaries(s, body(ex));
        if (get && (m = match("currency-exchanges/rates/([^/]+)/([^/]+)", p)) != null) return transfers.rate(m.group(1), m.group(2));
        if (post && p.equals("outbound-remittances/transactions")) {
            return transfers.irTransaction(s, Boolean.parseBoolean(q.get("is_beneficiary_override")), body(ex));
        }
        if (post && (m = match("remittances/transactions/([^/]+)/payments", p)) != null) return orders.execute(s, m.group(1), body(ex));
        if (post && p.equals("/report/v1.0/unclaimed-voucher/search")) return transfers.searchUnclaimed(s, body(ex));
        if (post && p.equals("/report/v1.0/search/orders/details")) {
            JsonObject request = body(ex);
            GatewayState.Reply own = orders.reportDetail(s, request);
            return own != null ? own : transfers.unclaimedDetail(s, request);
        }
        if (post && p.equals("customers/payments/cashout-code")) return payments.createCashoutCode(s, body(ex));
        if (get && p.equals("customers/payments/cashout-code")) return payments.cashoutCodes(s);
        if (method.equals("DELETE") && (m = match("customers/payments/cashout-code/([^/]+)", p)) != null) {
            return payments.cancelCashoutCode(s, m.group(1));
        }
        if (get && p.equals("retails/session")) return payments.retailSession(s);
        if (post && p.equals("fpx-banks/searches")) return solvilix.banks(body(ex));
        if (post && p.equals("customers/payments/solvilix")) return solvilix.create(s, body(ex), baseUrl());
        if (post && (m = match("customers/payments/solvilix/([^/]+)", p)) != null) return solvilix.retrieve(s, m.group(1));
        if (get && (m = match("bill-managements/transaction-types/([^/]+)/subtypes", p)) != null) {
            return payments.subtypes(m.group(1), Boolean.parseBoolean(q.get("include_provider")));
        }
        if (get && (m = match("bill-managements/providers/(\\d+)/skus", p)) != null) return payments.skus(m.group(1));
        if (get && (m = match("bill-managements/providers/(\\d+)", p)) != null) return payments.provider(m.group(1));
        if (get && (m = match("users/configurations/provider/(\\d+)", p)) != null) return payments.providerStatus(m.group(1));
        if (get && (m = match("payments/services/(\\d+)", p)) != null) return payments.service(m.group(1));
        if (get && (m = match("layouts/templates/transaction_configurations/(\\d+)/[^/]+", p)) != null) {
            return payments.transactionTemplate(m.group(1));
        }
        if (post && p.equals("payments/users/qr-codes")) return payments.paymentCode(s, body(ex));
        if (post && p.equals("retails/verification")) return payments.verifyRetail(body(ex));
        if (post && (m = match("payment/merchant-orders/([^/]+)", p)) != null) {
            // An order waiting for the customer's OTP, else a merchant's order paid with the PIN.
            GatewayState.Reply otp = payments.executeOtpOrder(s, m.group(1));
            return otp.http != 404 ? otp : orders.execute(s, m.group(1), body(ex));
        }
        if (post && (m = match("payments/order/([^/]+)/fail-status", p)) != null) return payments.failOtpOrder(s, m.group(1));
        if (post && p.equals("retails/orders")) return payments.createRetailOrder(s, body(ex), orders);
        if (post && p.equals("money-drop/transactions")) return payments.createGift(s, body(ex));
        if (post && p.equals("money-drop/transactions/searches")) return payments.searchGifts(s, body(ex));
        if (post && p.equals("money-drop/claim-check")) return payments.checkClaim(s, body(ex));
        if (post && p.equals("money-drop/claim")) return payments.claim(s, body(ex));
        if (post && (m = match("money-drop/currencies/([^/]+)/configs", p)) != null) return payments.giftConfig(m.group(1));
        if ((m = match("money-drop/transactions/([^/]+)", p)) != null) {
            return get ? payments.giftInfo(s, m.group(1)) : payments.confirmGift(s, m.group(1), body(ex));
        }
        if (post && (m = match("money-drop/transactions/([^/]+)/claimed-parcels", p)) != null) {
            return payments.claimedParcels(s, m.group(1), body(ex));
        }
        if (post && (m = match("money-drop/transactions/([^/]+)/cancel", p)) != null) return payments.cancelGift(s, m.group(1));
        return GatewayState.Reply.fail(404, "fail", "Not found", null);
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static JsonObject meta(HttpExchange ex) {
        try {
            JsonElement e = JsonParser.parseString(header(ex, "device_meta_data"));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
