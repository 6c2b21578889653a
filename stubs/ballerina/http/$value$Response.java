// Stand-in for the language runtime's http Response object (no registry serves that runtime).
package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/** A response whose JSON payload and content type the caller's respond sends. */
public class $value$Response extends AbstractObjectValue {
    Object jsonPayload;
    String contentType;

    public $value$Response(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "$__init$":
                return null;
            case "setJsonPayload":
                jsonPayload = args[0];
                // An unset content type gives the JSON one.
                contentType = (Boolean) args[3] ? (String) args[2] : "application/json";
                return null;
            default:
                return super.call(strand, funcName, args);
        }
    }
}
