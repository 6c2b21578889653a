// Stand-in for the language runtime's http module init (no registry serves that runtime).
package ballerina.http;

import java.util.Map;

import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;

public class ___init {
    public static final BObjectType $type$FilterContext = new BObjectType("FilterContext", Map.of("$__init$",
            new BFunctionType(new BType[] {BTypes.typeAny, BTypes.typeString, BTypes.typeString}, null, BTypes.typeNull)));
    public static final BObjectType $type$Response = new BObjectType("Response", Map.of(
            "$__init$", new BFunctionType(new BType[0], null, BTypes.typeNull),
            "setJsonPayload", new BFunctionType(new BType[] {BTypes.typeJSON,
                    new BUnionType(new BType[] {BTypes.typeString, BTypes.typeNull}, 1)}, null, BTypes.typeNull)));
    /**
     * The request type has no attached functions in this stub, unlike Ballerina's http Request,
     * which has methods such as getJsonPayload.
     */
    public static final BObjectType $type$Request = new BObjectType("Request", Map.of());
    public static final BObjectType $type$Caller = new BObjectType("Caller", Map.of("respond",
            new BFunctionType(new BType[] {$type$Response}, null,
                    new BUnionType(new BType[] {BTypes.typeError, BTypes.typeNull}, 1))));
    public static final BObjectType $type$RequestFilter = new BObjectType("RequestFilter", Map.of("filterRequest",
            new BFunctionType(new BType[] {$type$Caller, $type$Request, $type$FilterContext}, null, BTypes.typeBoolean)));
}
