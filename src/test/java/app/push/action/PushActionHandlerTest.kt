/*
 * Drives PushActionHandler with string payload maps, as a push message's data would arrive, and
 * checks the two outcomes the tests expect. Some types write typed values into the
 * "com.example.push" preferences. Other types start an activity intent, which the tests read back
 * from Robolectric's shadow application. All tests share one handler and one prefs object built
 * from the same application, with AppRule around each test. A payload with no type or an
 * unrecognised type must leave the started-activity queue, the started-service queue and the
 * preferences empty.
 */
package app.push.action

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dalteDor.trafficRegulations.AppRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushActionHandlerTest {
    @get:Rule
    val rule = AppRule()

    private val app = RuntimeEnvironment.getApplication()
    private val handler = PushActionHandler(app)
    private val prefs = app.getSharedPreferences("com.example.push", Context.MODE_PRIVATE)

    @Test
    fun settingTypesAreSaved() {
        // Every value arrives as a string but must come back as an Int ("2" to 2, "15" to 15) or a
        // Boolean ("true" to true), so the assertion below also checks the stored types, not just
        // the text.
        handler.handle(mapOf("type" to "FORCE_UPDATE", "fu_priority" to "2", "fu_link" to "https://up.test/app.apk",
            "fu_version_code" to "15", "fu_body" to "Please update"))
        handler.handle(mapOf("type" to "BASE_URL", "link" to "https://base.test/"))
        handler.handle(mapOf("type" to "ADS", "ad_enable" to "true"))
        // prefs.all must equal this map exactly, so any extra key fails the test, and the keys
        // written by the three calls must coexist without one call clearing another's.
        assertEquals(mapOf("KEY_PH_FU_PRIORITY" to 2, "KEY_PH_FU_LINK" to "https://up.test/app.apk",
            "KEY_PH_FU_VERSION_CODE" to 15, "KEY_PH_FU_BODY" to "Please update", "KEY_PH_BU" to "https://base.test/",
            "KEY_PH_AD_ENABLE" to true), prefs.all)
    }

    @Test
    fun intentTypesStartTheirIntents() {
        // Each call takes the next started activity off the shadow queue, so it must follow its
        // handle call one for one; a type that started nothing returns null and fails on the
        // property reads.
        fun started(vararg payload: Pair<String, String>): Intent {
            handler.handle(mapOf(*payload))
            return shadowOf(app).nextStartedActivity
        }
        started("type" to "SMS", "tel" to "09120000000", "body" to "Hi").let {
            assertEquals(listOf(Intent.ACTION_VIEW, "sms:09120000000", "Hi"), listOf(it.action, it.dataString, it.getStringExtra("sms_body")))
        }
        // WEB and VIEW must behave the same, both giving ACTION_VIEW on the url.
        for (type in listOf("WEB", "VIEW")) started("type" to type, "url" to "https://site.test/page").let {
            assertEquals(listOf(Intent.ACTION_VIEW, "https://site.test/page"), listOf(it.action, it.dataString))
        }
        started("type" to "CALL", "tel" to "09120000000").let {
            assertEquals(listOf(Intent.ACTION_DIAL, "tel:09120000000"), listOf(it.action, it.dataString))
        }
        // The same EDIT type gives ACTION_EDIT pinned to a package for this URL scheme, but a
        // plain ACTION_VIEW with no package for the next one, so the result depends on the url as
        // well as the type.
        started("type" to "EDIT", "url" to "bazaar://details?id=app").let {
            assertEquals(listOf(Intent.ACTION_EDIT, "bazaar://details?id=app", "com.farsitel.bazaar"), listOf(it.action, it.dataString, it.`package`))
        }
        started("type" to "EDIT", "url" to "myket://comment?id=app").let {
            assertEquals(listOf(Intent.ACTION_VIEW, "myket://comment?id=app", null), listOf(it.action, it.dataString, it.`package`))
        }
        // For EMAIL the recipient comes from buttonText and must appear as a one-element array in
        // EXTRA_EMAIL, with the rfc822 MIME type.
        started("type" to "EMAIL", "buttonText" to "support@app.test", "subject" to "Hello", "body" to "Text").let {
            assertEquals(listOf(Intent.ACTION_SEND, "message/rfc822", "Hello", "Text"),
                listOf(it.action, it.type, it.getStringExtra(Intent.EXTRA_SUBJECT), it.getStringExtra(Intent.EXTRA_TEXT)))
            assertArrayEquals(arrayOf("support@app.test"), it.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }
    }

    @Test
    fun noOrUnknownTypeDoesNothing() {
        // The first payload has no type key at all and the second has a type the test treats as
        // unknown; both still carry url and link values that WEB and BASE_URL would act on.
        handler.handle(mapOf("url" to "https://site.test/page", "link" to "https://base.test/"))
        handler.handle(mapOf("type" to "POPUP", "url" to "https://site.test/page", "link" to "https://base.test/"))
        assertNull(shadowOf(app).nextStartedActivity)
        // Checking services as well as activities and preferences shows that nothing at all was
        // triggered.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(emptyMap<String, Any>(), prefs.all)
    }
}
