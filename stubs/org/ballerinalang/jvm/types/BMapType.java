// Stand-in for the language runtime's BMapType (no registry serves that runtime).
package org.ballerinalang.jvm.types;

public class BMapType extends BType {
    public BMapType(BType constraint) {
        super("map<" + constraint.getName() + ">");
    }
}
