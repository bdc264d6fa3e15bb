/*
 * Turns a push payload, a string map, into one action chosen by its type entry. Some types write
 * settings into one private preferences file, some start an outside activity such as the dialer, a
 * browser, mail, SMS or a store page, and two start DownloadService in the foreground with the
 * media URLs. handle is the only public entry, and each private helper reads its own keys from the
 * same map. The preferences handle is opened by whichever save method runs first and reused
 * afterwards, and a parse or launch exception inside a helper is caught and printed by handle
 * rather than thrown.
 */
package app.push.action;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.dalteDor.push.ui.DownloadService;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.text.StringsKt;

// Carries out the action named by the "type" entry of a push payload.
public final class PushActionHandler {

    static {
        // The instance is created and dropped at once; Companion holds no state.
        new Companion(null);
    }

    /**
     * Used both to open the preferences file and to start activities and services; the constructor
     * rejects null.
     */
    private final Context context;

    /**
     * Null until the first save method runs, then set to the private file and reused, so payloads
     * that only launch activities never open it.
     */
    private SharedPreferences preferences;

    public PushActionHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Stores the link entry under KEY_PH_BU; when link is absent, putString with null removes that
     * key instead of storing a value.
     */
    private final void saveBaseUrl(Map<String, String> data) {
        String bu = data.get("link");
        if (this.preferences == null) {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.push", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_PUSH_HANDLER_NAME, Context.MODE_PRIVATE)");
            this.preferences = sharedPreferences;
        }
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.edit().putString("KEY_PH_BU", bu).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    /**
     * Writes only when ad_enable is present, so a payload without it keeps the previous flag.
     * parseBoolean is true only for "true" in any case, so "1" or "yes" store false.
     */
    private final void saveAdsSetting(Map<String, String> data) {
        String adsEnableString = data.get("ad_enable");
        if (this.preferences == null) {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.push", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_PUSH_HANDLER_NAME, Context.MODE_PRIVATE)");
            this.preferences = sharedPreferences;
        }
        if (adsEnableString != null) {
            boolean adsEnable = Boolean.parseBoolean(adsEnableString);
            SharedPreferences prefs = this.preferences;
            if (prefs != null) {
                prefs.edit().putBoolean("KEY_PH_AD_ENABLE", adsEnable).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
    }

    /**
     * All four force-update keys go out in one apply. A missing number stores 0 and a missing
     * string removes its key; a non-numeric priority or version code makes parseInt throw before
     * apply, so nothing is written and handle prints the exception.
     */
    private final void saveForceUpdate(Map<String, String> data) {
        String fuPriorityString = data.get("fu_priority");
        String fuLink = data.get("fu_link");
        String fuVersionCodeString = data.get("fu_version_code");
        String fuBody = data.get("fu_body");
        if (this.preferences == null) {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.example.push", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_PUSH_HANDLER_NAME, Context.MODE_PRIVATE)");
            this.preferences = sharedPreferences;
        }
        SharedPreferences prefs = this.preferences;
        if (prefs != null) {
            prefs.edit()
                    .putInt("KEY_PH_FU_PRIORITY", fuPriorityString != null ? Integer.parseInt(fuPriorityString) : 0)
                    .putString("KEY_PH_FU_LINK", fuLink)
                    .putInt("KEY_PH_FU_VERSION_CODE", fuVersionCodeString != null ? Integer.parseInt(fuVersionCodeString) : 0)
                    .putString("KEY_PH_FU_BODY", fuBody)
                    .apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    /**
     * Opens the dialer with the number filled in, e.g. tel "123" gives the URI tel:123; DIAL does
     * not place the call. Does nothing when tel is absent.
     */
    private final void dialPhone(Map<String, String> data) {
        String tel = data.get("tel");
        if (tel != null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", tel)));
            // NEW_TASK is required because the context may not be an Activity; without it
            // startActivity throws outside one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A device with no matching app only prints the error; the payload is dropped.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a plain VIEW for the url entry and lets the system pick the handler; does nothing when
     * url is absent.
     */
    private final void openWebUrl(Map<String, String> data) {
        String url = data.get("url");
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Behaves the same as openWebUrl, reached through the VIEW type instead of WEB.
     */
    private final void openViewUrl(Map<String, String> data) {
        String url = data.get("url");
        if (url != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private final void composeEmail(Map<String, String> data) {
        // The recipient comes from the buttonText entry; the EMAIL extra takes an array, so the
        // single address is wrapped in one.
        String address = data.get("buttonText");
        String subject = data.get("subject");
        String text = data.get("body");
        Intent intent = new Intent("android.intent.action.SEND");
        // The rfc822 type narrows the resolved apps to ones that handle mail; each extra below is
        // added only when its entry exists.
        intent.setType("message/rfc822");
        if (address != null) {
            intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
        }
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private final void composeSms(Map<String, String> data) {
        String tel = data.get("tel");
        String body = data.get("body");
        Intent smsIntent = new Intent("android.intent.action.VIEW");
        // When tel is present, setData below clears this type, so the intent resolves by the sms:
        // URI alone; without tel it resolves by the type.
        smsIntent.setType("vnd.android-dir/mms-sms");
        if (tel != null) {
            smsIntent.setData(Uri.parse(Intrinsics.stringPlus("sms:", tel)));
        }
        if (body != null) {
            smsIntent.putExtra("sms_body", body);
        }
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from an EDIT intent on the url and then checks three keywords in order,
     * case-sensitive, first match wins: the first pins the intent to one store package, the second
     * swaps in a plain VIEW, the third keeps EDIT but pins another package, and no match leaves
     * EDIT unpinned. A url holding both the first and third keywords takes the first branch.
     */
    private final void openStore(Map<String, String> data) {
        String url = data.get("url");
        if (url != null) {
            Intent intent = new Intent("android.intent.action.EDIT", Uri.parse(url));
            if (StringsKt.contains(url, "bazaar", false)) {
                intent.setData(Uri.parse(url));
                intent.setPackage("com.farsitel.bazaar");
            } else if (StringsKt.contains(url, "myket", false)) {
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
            } else if (StringsKt.contains(url, "market", false)) {
                intent.setPackage("com.android.vending");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * url and link are always put, even when null; the button extras are added only when their
     * keys exist, and buttonText goes out as KEY_BUTTON_ACTION.
     */
    private final void downloadImage(Map<String, String> data) {
        Intent intent = new Intent(this.context, DownloadService.class);
        intent.putExtra("KEY_TYPE", "TYPE_IMAGE");
        intent.putExtra("KEY_URL", data.get("url"));
        intent.putExtra("KEY_LINK", data.get("link"));
        if (data.containsKey("button")) {
            intent.putExtra("KEY_BUTTON", data.get("button"));
        }
        if (data.containsKey("buttonText")) {
            intent.putExtra("KEY_BUTTON_ACTION", data.get("buttonText"));
        }
        // On newer Android versions the started service has to call startForeground shortly after
        // starting.
        ContextCompat.startForegroundService(this.context, intent);
    }

    /**
     * Like downloadImage but tagged TYPE_VIDEO and without any button extras.
     */
    private final void downloadVideo(Map<String, String> data) {
        Intent intent = new Intent(this.context, DownloadService.class);
        intent.putExtra("KEY_TYPE", "TYPE_VIDEO");
        intent.putExtra("KEY_URL", data.get("url"));
        intent.putExtra("KEY_LINK", data.get("link"));
        ContextCompat.startForegroundService(this.context, intent);
    }

    /**
     * A payload with no type returns silently, and a type that matches no case exactly, such as
     * lowercase "web", reaches default and does nothing.
     */
    public final void handle(Map<String, String> input) {
        Intrinsics.checkNotNullParameter(input, "input");
        String type = input.get("type");
        if (type == null) {
            return;
        }
        try {
            switch (type) {
                case "FORCE_UPDATE":
                    saveForceUpdate(input);
                    break;
                case "BASE_URL":
                    saveBaseUrl(input);
                    break;
                case "VIDEO":
                    downloadVideo(input);
                    break;
                case "ADS":
                    saveAdsSetting(input);
                    break;
                case "SMS":
                    composeSms(input);
                    break;
                case "WEB":
                    openWebUrl(input);
                    break;
                case "CALL":
                    dialPhone(input);
                    break;
                case "VIEW":
                    openViewUrl(input);
                    break;
                case "IMAGE":
                    downloadImage(input);
                    break;
                case "EDIT":
                    openStore(input);
                    break;
                case "EMAIL":
                    composeEmail(input);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no members; the public constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
