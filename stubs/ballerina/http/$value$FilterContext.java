// Stand-in for the language runtime's http FilterContext object (no registry serves that runtime).
package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/** The service, service name and resource name of one call, handed to each request filter. */
public class $value$FilterContext extends AbstractObjectValue {
    private Object serviceRef;
    private Object serviceName;
    private Object resourceName;

    public $value$FilterContext(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!funcName.equals("$__init$")) {
            return super.call(strand, funcName, args);
        }
        serviceRef = args[0];
        serviceName = args[2];
        resourceName = args[4];
        return null;
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "serviceRef":
                return serviceRef;
            case "serviceName":
                return serviceName;
            case "resourceName":
                return resourceName;
            default:
                return super.get(fieldName);
        }
    }
}
