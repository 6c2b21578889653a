// Stand-in for the language runtime's http Caller object (no registry serves that runtime).
package ballerina.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/** The client of one HTTP exchange: it holds the listener's config and answers the exchange once. */
public class $value$Caller extends AbstractObjectValue {
    private static final Gson GSON = new Gson();
    private final HttpExchange exchange;
    private final MapValue<String, Object> config;
    private Object filterContext;
    private boolean responded;

    public $value$Caller(BObjectType type, HttpExchange exchange, MapValue<String, Object> config) {
        super(type);
        this.exchange = exchange;
        this.config = config;
    }

    /** Sends the response with status 200; an error value is returned when it cannot be sent. */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!funcName.equals("respond")) {
            return super.call(strand, funcName, args);
        }
        if (responded) {
            return new ErrorValue("ListenerError", "a response was already sent");
        }
        responded = true;
        $value$Response response = ($value$Response) args[0];
        byte[] body = GSON.toJson(response.jsonPayload).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.getResponseHeaders().set("Content-Type", response.contentType);
            // The status is always 200 in this stub, unlike Ballerina's http Caller, which sends
            // the status code set on the response.
            exchange.sendResponseHeaders(200, body.length);
            out.write(body);
        } catch (IOException e) {
            return new ErrorValue("ListenerError", e.getMessage());
        }
        return null;
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "config":
                return config;
            case "filterContext":
                return filterContext;
            default:
                return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
        if (fieldName.equals("filterContext")) {
            filterContext = value;
        } else {
            super.set(fieldName, value);
        }
    }
}
