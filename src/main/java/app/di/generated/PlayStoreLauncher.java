/*
 * Opens this app's store listing by building a view intent for the details URL of the context's
 * package name, limited to the store app's package.
 */
package app.di.generated;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreLauncher {
    public static final PlayStoreLauncher instance;

    private PlayStoreLauncher() {
    }

    static {
        instance = new PlayStoreLauncher();
    }

    public final void openStoreListing(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Pinning the package means only that app can handle the intent; if it is absent, the
        // catch below applies.
        intent.setPackage("com.android.vending");

        try {
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
