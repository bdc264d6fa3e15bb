/*
 * Rebuilds the results argument for the test result screen from a navigation Bundle, and fails
 * fast when the key is missing or holds null. The array is rebuilt by casting each Parcelable
 * element to Question. Equality, hashing and text output all work on the array's contents rather
 * than its identity, so args built from separate but equal arrays compare and hash alike.
 */
package app.questions.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalteDor.trafficRegulations.test.question.domain.model.Question

data class TestResultFragmentArgs(val results: Array<Question>) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestResultFragmentArgs {
            // The class loader is set before reading so that the Parcelable elements can be
            // unmarshalled as Question.
            bundle.classLoader = TestResultFragmentArgs::class.java.classLoader
            val results: Array<Question>
            if (bundle.containsKey("results")) {
                val resultsParcelableArray: Array<Parcelable?>? = bundle.getParcelableArray("results")
                // An empty array yields empty results, while a null or non-Question element makes
                // the cast throw.
                results = resultsParcelableArray?.map { it as Question }?.toTypedArray()
                    ?: throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.")
                return TestResultFragmentArgs(results)
            } else {
                throw IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TestResultFragmentArgs) {
            return false
        }
        // Compares array contents, matching the content-based hashCode below.
        return java.util.Arrays.equals(this.results, other.results)
    }

    /**
     * Content hashing keeps hashCode consistent with the content-based equals above.
     */
    override fun hashCode(): Int {
        return java.util.Arrays.hashCode(this.results)
    }

    open override fun toString(): String {
        return java.lang.StringBuilder()
            .append("TestResultFragmentArgs(results=")
            .append(java.util.Arrays.toString(this.results))
            .append(")")
            .toString()
    }
}
