/*
 * Holds one layout resource ID as a compile-time int constant.
 */
package app.resources;

public final class ResourceIds {
    public static final int layoutId = 2131361974;
}
