/*
 * Returns the Kotlin runtime's current version string, or null when that version class cannot be
 * loaded at runtime.
 */
package app.registry;

public final class VersionInfo {

    public static String getRuntimeVersion() {
        String version = null;
        try {
            version = kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            // version class not available at runtime
        }
        return version;
    }
}
