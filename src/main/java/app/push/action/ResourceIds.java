/*
 * Re-exports two view id constants from the app's generated R class.
 */
package app.push.action;

import com.dalteDor.azmoonRahnamayi.R;

public final class ResourceIds {
    public static final int firstId = R.id.firstId;
    public static final int secondId = R.id.secondId;
}
