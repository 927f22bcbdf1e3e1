// Part of the stand-in for the backend gateway the app calls (ami-channel-gateway/channel-adapter), not the real service.
package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/** KYC part of the gateway stand-in: a submitted KYC form (customers/kyc) puts the customer's KYC in "pending". */
final class KycGateway {

    private int nextSubmission = 1;
    private int nextCheck = 1;
    private final Map<String, JsonObject> checks = new HashMap<>();

    /** POST customers/kyc[?provider=]: every sent field needs a value; the submission then waits for review. */
    synchronized GatewayState.Reply submit(GatewayState.Session s, JsonObject body) {
        JsonElement data = body.get("kyc_data");
        if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
            return GatewayState.Reply.fail(400, "invalid_request", "kyc_data is required", null);
        }
        for (JsonElement e : data.getAsJsonArray()) {
            String key = GatewayState.str(e.getAsJsonObject(), "key");
            String value = GatewayState.str(e.getAsJsonObject(), "value");
            if (value == null || value.isBlank()) {
                return GatewayState.Reply.fail(400, "invalid_request", key + " is required", null);
            }
        }
        s.customer.kycStatus = "pending";
        s.customer.kycReason = null;
        JsonObject j = new JsonObject();
        j.addProperty("id", String.valueOf(nextSubmission++));
        return GatewayState.Reply.ok(j);
    }

    /** POST /stub/kyc-review {mobile, decision: verified|rejected, reason}: the back office's decision on a pending KYC. */
    synchronized GatewayState.Reply review(GatewayState state, JsonObject body) {
        GatewayState.Customer c = state.customerByMobile(GatewayState.str(body, "mobile"));
        String decision = GatewayState.str(body, "decision");
        if (c == null || !"pending".equals(c.kycStatus)) {
            return GatewayState.Reply.fail(404, "not_found", "No KYC waiting for review", null);
        }
        if ("verified".equals(decision)) {
            c.kycLevel++;
        } else if (!"rejected".equals(decision)) {
            return GatewayState.Reply.fail(400, "invalid_request", "decision is verified or rejected", null);
        }
        c.kycStatus = decision;
        c.kycReason = "rejected".equals(decision) ? GatewayState.str(body, "reason") : null;
        return GatewayState.Reply.ok(null);
    }

    /** GET /static-pages/kyc/{page}.html: the KYC guide page of that name, from kyc-guides.json; null when there is none. */
    String guidePage(GatewayState state, String file) {
        JsonElement guide = file.endsWith(".html")
                ? state.readJson("kyc-guides.json").getAsJsonObject().get(file.substring(0, file.length() - 5)) : null;
        if (guide == null) return null;
        String title = GatewayState.str(guide.getAsJsonObject(), "title");
        StringBuilder html = new StringBuilder("<html><head><title>").append(title).append("</title></head><body><h1>")
                .append(title).append("</h1><ol>");
        for (JsonElement step : guide.getAsJsonObject().getAsJsonArray("steps")) {
            html.append("<li>").append(step.getAsString()).append("</li>");
        }
        return html.append("</ol></body></html>").toString();
    }

    /** GET customers/kyc/{template_id}/{language}: the KYC form of that template, each field holding the customer's current value. */
    synchronized GatewayState.Reply template(GatewayState state, GatewayState.Session s, String templateId) {
        JsonElement template = state.readJson("kyc-templates.json").getAsJsonObject().get(templateId);
        if (template == null) {
            return GatewayState.Reply.fail(404, "not_found", "No such KYC template", null);
        }
        JsonObject j = template.getAsJsonObject().deepCopy();
        for (String section : new String[] {"basic_information", "personal_information", "nrc_photos"}) {
            if (!j.has(section)) continue;
            for (JsonElement e : j.getAsJsonArray(section)) {
                JsonObject field = e.getAsJsonObject();
                JsonElement value = s.customer.profile.get(GatewayState.str(field, "key"));
                if (value != null && value.isJsonPrimitive()) field.addProperty("value", value.getAsString());
            }
        }
        return GatewayState.Reply.ok(j);
    }

    /** GET centralize-configurations/categories/details/{id}: the configuration stored under that id (the eKYC OCR field map under "drabelio"). */
    GatewayState.Reply categoryDetail(GatewayState state, String id) {
        JsonElement detail = state.readJson("category-details.json").getAsJsonObject().get(id);
        if (detail == null) {
            return GatewayState.Reply.fail(404, "category_not_found", "No such category detail", null);
        }
        return GatewayState.Reply.ok(detail.deepCopy());
    }

    /** POST customers/kyc/ekyc/initializations: opens a document check for doc_type and answers its ids. */
    synchronized GatewayState.Reply initEkyc(GatewayState.Session s, JsonObject body) {
        String docType = GatewayState.str(body, "doc_type");
        if (docType == null || docType.isBlank()) {
            return GatewayState.Reply.fail(400, "invalid_request", "doc_type is required", null);
        }
        int n = nextCheck++;
        JsonObject check = new JsonObject();
        check.addProperty("business_id", "ekyc-" + s.customer.id + "-" + n);
        check.addProperty("ext_transaction_id", "ekyc-txn-" + n);
        JsonObject config = new JsonObject();
        config.addProperty("doc_type", docType);
        String meta = GatewayState.str(body, "meta_info");
        if (meta != null) config.addProperty("meta_info", meta);
        check.addProperty("client_config", config.toString());
        checks.put(check.get("business_id").getAsString() + "/" + check.get("ext_transaction_id").getAsString(), check);
        return GatewayState.Reply.ok(check);
    }

    /** POST customers/kyc/ekyc/results: the result of a check opened by initEkyc, with the document type read. */
    synchronized GatewayState.Reply ekycResult(JsonObject body) {
        JsonObject check = checks.get(GatewayState.str(body, "business_id") + "/" + GatewayState.str(body, "ext_transaction_id"));
        if (check == null) {
            return GatewayState.Reply.fail(404, "not_found", "No such document check", null);
        }
        JsonObject config = com.google.gson.JsonParser.parseString(check.get("client_config").getAsString()).getAsJsonObject();
        JsonObject ocr = new JsonObject();
        ocr.addProperty("doc_type", config.get("doc_type").getAsString());
        JsonObject j = new JsonObject();
        j.addProperty("ekyc_result", "Success");
        j.addProperty("face_img", "");
        j.addProperty("front_page_img", "");
        j.addProperty("back_page_img", "");
        j.add("ocr_result", ocr);
        return GatewayState.Reply.ok(j);
    }
}
