/*
 * Four int id constants sharing the 0x7f0700 prefix; as constant expressions, javac copies them
 * into readers.
 */
package app.resources;

public abstract class ResourceIdGroupD {

    public static final int resourceIdA  = (int) 0x7f0700e3;
    public static final int resourceIdB  = (int) 0x7f0700e4;
    public static final int resourceIdC  = (int) 0x7f0700e6;
    public static final int resourceIdD  = (int) 0x7f0700e7;
}
