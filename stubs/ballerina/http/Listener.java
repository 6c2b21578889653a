// Stand-in for the language runtime's http Listener, on the JDK's HTTP server (no registry serves
// that runtime).
package ballerina.http;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Serves /{service name}/{resource}/{string params}: each request calls the resource on a new
 * strand with the caller, the request, then each param, each followed by its set flag, and calls
 * again while the strand is yielded. A path that names no resource, or has not its params, gets 404.
 */
public class Listener {
    /** The listener's configuration: "filters" holds the request filters. */
    public final MapValue<String, Object> config;
    private final Map<String, ObjectValue> services = new HashMap<>();
    private final HttpServer server;

    public Listener(long port, MapValue<String, Object> config) throws IOException {
        this.config = config;
        server = HttpServer.create(new InetSocketAddress((int) port), 0);
        server.createContext("/", this::handle);
    }

    public void attach(ObjectValue service, String name) {
        services.put(name, service);
    }

    public void start() {
        server.start();
        System.out.println("HTTP listener started on port " + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] parts = exchange.getRequestURI().getPath().split("/");
            ObjectValue service = parts.length > 2 ? services.get(parts[1]) : null;
            BFunctionType resource = service == null ? null : service.getType().getAttachedFunctions().get(parts[2]);
            if (resource == null || resource.getParameterTypes().length != parts.length - 1) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Object[] args = new Object[2 * resource.getParameterTypes().length];
            args[0] = new $value$Caller(___init.$type$Caller, exchange, config);
            args[2] = new $value$Request(___init.$type$Request);
            for (int i = 3; i < parts.length; i++) {
                args[2 * i - 2] = parts[i];
            }
            for (int i = 1; i < args.length; i += 2) {
                args[i] = true;
            }
            Strand strand = new Strand();
            service.call(strand, parts[2], args);
            while (strand.isYielded()) {
                strand.yield = false;
                service.call(strand, parts[2], args);
            }
        } finally {
            exchange.close();
        }
    }
}
