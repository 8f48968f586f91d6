/*
 * Base class holding one immutable name that subclasses read directly.
 */
package common;

public class ModelBase {
    protected final String name;

    public ModelBase(String name) {
        this.name = name;
    }
}
