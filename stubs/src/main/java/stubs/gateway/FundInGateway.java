package stubs.gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Fund-in part of the gateway stand-in: the bank instruction page (its URL and the page itself, from fundin.json). */
final class FundInGateway {

    private final GatewayState state;

    FundInGateway(GatewayState state) {
        this.state = state;
    }

    /** GET fund-in/instructions: the URL of the bank instruction page on the host the app called. */
    GatewayState.Reply instructions(String host) {
        JsonObject data = new JsonObject();
        data.addProperty("banks_url", "http://" + host + "/stub/fund-in/banks");
        return GatewayState.Reply.ok(data);
    }

    /** GET /stub/fund-in/banks: the instruction page, one section per bank of fundin.json. */
    String banksPage() {
        StringBuilder html = new StringBuilder("<html><head><title>Bank fund-in</title></head><body>");
        for (JsonElement e : state.readJson("fundin.json").getAsJsonObject().getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            html.append("<h3>").append(GatewayState.str(b, "name")).append("</h3><p>")
                .append(GatewayState.str(b, "instruction")).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
