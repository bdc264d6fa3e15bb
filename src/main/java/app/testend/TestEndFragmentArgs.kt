/*
 * Holds the three navigation arguments for the test-end screen and rebuilds them from a Bundle.
 * fromBundle reads id, level and results in that order. It throws IllegalArgumentException at the
 * first key that is absent, and also when results is present but null. The Parcelable array stored
 * under results is turned back into Question objects by casting each element.
 */
package app.testend

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalteDor.trafficRegulations.test.question.domain.model.Question

class TestEndFragmentArgs(
    val id: Int,
    val level: Int,
    val results: Array<Question>
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestEndFragmentArgs

        if (id != other.id) return false
        if (level != other.level) return false
        if (results != other.results) return false

        return true
    }

    override fun hashCode(): Int {
        var __result = id
        __result = 31 * __result + level
        // The content hash is used instead of the identity hash, so two arrays holding equal
        // questions hash alike.
        __result = 31 * __result + results.contentHashCode()
        return __result
    }

    override fun toString(): String {
        return "TestEndFragmentArgs(" +
                "id=$id" +
                ", level=$level" +
                ", results=${results.contentToString()}" +
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestEndFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel Question objects
            // from this app's classes.
            bundle.classLoader = TestEndFragmentArgs::class.java.classLoader
            val __id: Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __level: Int
            if (bundle.containsKey("level")) {
                __level = bundle.getInt("level")
            } else {
                throw IllegalArgumentException("Required argument \"level\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __results: Array<Question>?
            if (bundle.containsKey("results")) {
                @Suppress("DEPRECATION")
                __results = bundle.getParcelableArray("results")?.map { it as Question }?.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"results\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // A key that is present but holds null reaches this check rather than the missing-key
            // branch.
            if (__results == null) {
                throw IllegalArgumentException("Argument \"results\" is marked as non-null but " +
                        "was passed a null value.")
            }
            return TestEndFragmentArgs(__id, __level, __results)
        }
    }
}
