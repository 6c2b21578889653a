// Stand-in for the language runtime's Strand (no registry serves that runtime).
package org.ballerinalang.jvm.scheduling;

/**
 * One line of execution. A callee yields by setting {@code yield} and returning; each caller then
 * saves its frame at {@code resumeIndex} and returns, and the whole call is made again later, each
 * method taking its frame back.
 */
public class Strand {
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public boolean cancel;
    public boolean yield;

    public boolean isYielded() {
        return yield;
    }
}
