/*
 * Starts the program once through ___init.main, then sends real requests to localhost:9090 with
 * the JDK HTTP client. Tests inject filters by replacing the "filters" array in the running
 * listener's config, and each test's filters are cleared afterwards. Test filters are anonymous
 * objects whose call runs a lambda whatever function name is called. The tests cover the JSON
 * answer, 404 paths, filter order and the shared context, a rejecting filter, a second respond
 * being logged, and a yielded filter being resumed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ballerina.http.$value$Response;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Through the module's start: the listener on port 9090 serving AccountService. */
class ListenerTest {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, because the listener binds port 9090 and a second start would
        // find the port taken.
        ___init.main(new String[0]);
    }

    @AfterEach
    void clearFilters() {
        // Restores the empty list that main set, so a filter from one test never runs in the next.
        ___init.listener.config.put("filters", new ArrayValue());
    }

    private static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:9090" + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /** An object whose one attached function runs body with the strand and the arguments. */
    private static ObjectValue filter(String function, BiFunction<Strand, Object[], Object> body) {
        // The one attached function takes the name given but borrows the filterRequest signature,
        // so even a response filter has the request filter's parameter list.
        return new AbstractObjectValue(new BObjectType("TestFilter", Map.of(function,
                ballerina.http.___init.$type$RequestFilter.getAttachedFunctions().get("filterRequest")))) {
            @Override
            public Object call(Strand strand, String funcName, Object[] args) {
                return body.apply(strand, args);
            }
        };
    }

    /** The filter answers the call itself, as a rejecting filter does. */
    private static void respond(Strand strand, Object caller, String payload) {
        ObjectValue response = new $value$Response(ballerina.http.___init.$type$Response);
        // The arguments are the payload, its flag, a null content type and false as that type's
        // set flag, so the stub falls back to application/json.
        response.call(strand, "setJsonPayload", new Object[] {payload, true, null, false});
        ((ObjectValue) caller).call(strand, "respond", new Object[] {response, true});
    }

    @Test
    void getUserDetailsAnswersBalanceAndAccountNumber() throws Exception {
        HttpResponse<String> response = get("/AccountService/getUserDetails/12345");
        assertEquals(200, response.statusCode());
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElse(""));
        Matcher body = Pattern.compile("\\{\"balance\":\"\\$(\\d+)\\.(\\d+)\",\"account_number\":\"12345\"}")
                .matcher(response.body());
        assertTrue(body.matches(), response.body());
        long dollars = Long.parseLong(body.group(1));
        long cents = Long.parseLong(body.group(2));
        // The dollars must lie in [1000, 9999) and the cents below 99. The next assertion rejects
        // leading zeros: cents "05" parse to 5, which prints as "5" and fails the check.
        assertTrue(dollars >= 1000 && dollars < 9999 && cents < 99, response.body());
        assertEquals(Long.toString(cents), body.group(2));
        // A path without the id has too few segments, and getAccount is not an attached function,
        // so both requests get 404.
        assertEquals(404, get("/AccountService/getUserDetails").statusCode());
        assertEquals(404, get("/AccountService/getAccount/12345").statusCode());
    }

    @Test
    void filtersRunInOrderWithOneContextAndFalseEndsTheCall() throws Exception {
        List<Object> contexts = new ArrayList<>();
        List<Object> callerContexts = new ArrayList<>();
        BiFunction<Strand, Object[], Object> record = (strand, args) -> {
            // args[0] is the caller and args[4] is the filter context, because each argument is
            // followed by its set flag.
            callerContexts.add(((ObjectValue) args[0]).get("filterContext"));
            contexts.add(args[4]);
            return true;
        };
        // If this filter were invoked, it would add a string to contexts and break the size check
        // below, so that check shows response filters are not run on the request.
        ObjectValue responseFilter = filter("filterResponse", (strand, args) -> contexts.add("response filter"));
        ObjectValue reject = filter("filterRequest", (strand, args) -> {
            respond(strand, args[0], "rejected");
            return false;
        });
        ___init.listener.config.put("filters", new ArrayValue(responseFilter, filter("filterRequest", record),
                filter("filterRequest", record)));
        assertTrue(get("/AccountService/getUserDetails/7").body().contains("\"account_number\":\"7\""));
        assertEquals(2, contexts.size());
        // Both request filters must see one context object, and that object is also stored on the
        // caller.
        assertSame(contexts.get(0), contexts.get(1));
        assertEquals(contexts, callerContexts);
        ObjectValue context = (ObjectValue) contexts.get(0);
        assertEquals("AccountService", context.get("serviceName"));
        assertEquals("getUserDetails", context.get("resourceName"));
        assertTrue(context.get("serviceRef") instanceof $value$AccountService__service_0);

        ___init.listener.config.put("filters", new ArrayValue(reject, filter("filterRequest", record)));
        HttpResponse<String> rejected = get("/AccountService/getUserDetails/7");
        assertEquals("\"rejected\"", rejected.body());
        // The count is still two: the rejecting filter returned false, so the recording filter
        // after it never ran.
        assertEquals(2, contexts.size());
    }

    @Test
    void failedRespondIsLoggedAndTheCallEnds() throws Exception {
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Stderr is captured because the failed second respond is only logged and never reaches
        // the client.
        System.setErr(new PrintStream(log, true));
        try {
            ___init.listener.config.put("filters", new ArrayValue(filter("filterRequest", (strand, args) -> {
                respond(strand, args[0], "first");
                return true;
            })));
            assertEquals("\"first\"", get("/AccountService/getUserDetails/7").body());
            // The log line can arrive after the client already has the body, so this polls for up
            // to 5 seconds (50 x 100 ms).
            for (int i = 0; i < 50 && log.size() == 0; i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setErr(stderr);
        }
        assertTrue(log.toString().startsWith("ERROR - Error sending response : "), log.toString());
    }

    @Test
    void yieldedFilterIsResumedAndAnsweredOnce() throws Exception {
        List<Strand> calls = new ArrayList<>();
        ___init.listener.config.put("filters", new ArrayValue(filter("filterRequest", (strand, args) -> {
            calls.add(strand);
            // Yields only on the first call, so the listener's loop calls the resource again on
            // the same strand and the filter runs twice.
            strand.yield = calls.size() == 1;
            return true;
        })));
        HttpResponse<String> response = get("/AccountService/getUserDetails/42");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().endsWith("\"account_number\":\"42\"}"), response.body());
        assertEquals(2, calls.size());
        assertSame(calls.get(0), calls.get(1));
        assertFalse(calls.get(1).isYielded());
    }
}
