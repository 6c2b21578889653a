/*
 * Builds the service's object type with one attached function, getUserDetails, taking a caller, a
 * request and a string. As the program's entry point, main initialises a service of that type on a
 * fresh strand. It then attaches the service under the name AccountService to an HTTP listener on
 * port 9090, whose config holds an empty filter list, and starts the listener.
 */
import java.io.IOException;
import java.util.Map;

import ballerina.http.Listener;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Module init: holds the service's type and, as main, serves AccountService on an HTTP listener on
 * port 9090 with no request filters.
 */
public class ___init {
    /**
     * The three parameter types mean the listener accepts only paths with one segment after the
     * resource name: /AccountService/getUserDetails/12345 splits into 4 parts, and 4 - 1 = 3.
     */
    public static final BObjectType $type$AccountService__service_0 = new BObjectType("AccountService__service_0",
            Map.of("getUserDetails", new BFunctionType(new BType[] {ballerina.http.___init.$type$Caller,
                    ballerina.http.___init.$type$Request, BTypes.typeString}, null, BTypes.typeNull)));
    /**
     * Static so the running listener stays reachable after main returns; ListenerTest replaces its
     * "filters" entry through it.
     */
    public static Listener listener;

    public static void main(String[] args) throws IOException {
        $value$AccountService__service_0 service = new $value$AccountService__service_0($type$AccountService__service_0);
        service.$__init$(new Strand());
        MapValue<String, Object> config = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(config, "filters", new ArrayValue());
        listener = new Listener(9090L, config);
        listener.attach(service, "AccountService");
        listener.start();
    }
}
