/*
 * Holds one int id as a compile-time constant, read through the class name.
 */
package app.resources;

public abstract class ResourceIdGroupA {

    public static final int resourceIdA  = (int) 0x7f01000c;
}
