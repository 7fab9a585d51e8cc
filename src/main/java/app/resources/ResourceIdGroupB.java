/*
 * Declares one int id constant, read statically; the abstract class holds no instance state.
 */
package app.resources;

public abstract class ResourceIdGroupB {

    public static final int resourceIdA  = (int) 0x7f030003;
}
