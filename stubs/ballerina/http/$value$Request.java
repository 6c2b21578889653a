// Stand-in for the language runtime's http Request object (no registry serves that runtime).
package ballerina.http;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/** The request of one call; nothing here reads from it, so it has no members. */
public class $value$Request extends AbstractObjectValue {
    public $value$Request(BObjectType type) {
        super(type);
    }
}
