/*
 * Carries the test-end dialog's arguments (an unanswered count, id, level and the question
 * results) and rebuilds them from a navigation Bundle. fromBundle checks the keys in the fixed
 * order noAnswerCount, id, level, results. It throws IllegalArgumentException naming the first
 * absent key, so each call reports at most one missing key. Equality and hashing use the array's
 * contents, so separately built but equal arrays give equal args.
 */
package app.testdialog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalteDor.trafficRegulations.test.question.domain.model.Question

data class TestEndDialogArgs(
    val noAnswerCount: Int,
    val id: Int,
    val level: Int,
    val results: Array<Question>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestEndDialogArgs {
            // The class loader is set before reading so that the Parcelable results can be
            // unmarshalled as Question.
            bundle.classLoader = TestEndDialogArgs::class.java.classLoader
            val noAnswerCount: Int
            if (bundle.containsKey("noAnswerCount")) {
                // getInt runs only after containsKey succeeds, so a stored 0 is taken as a real
                // value and not as an absent key.
                noAnswerCount = bundle.getInt("noAnswerCount")
                val id: Int
                if (bundle.containsKey("id")) {
                    id = bundle.getInt("id")
                    val level: Int
                    if (bundle.containsKey("level")) {
                        level = bundle.getInt("level")
                        val results: Array<Question>
                        if (bundle.containsKey("results")) {
                            val resultsParcelableArray = bundle.getParcelableArray("results")

                            // A null array throws IllegalArgumentException. An empty array gives
                            // empty results, and a null or non-Question element makes the cast
                            // throw.
                            results =
                                resultsParcelableArray?.map { it as Question }?.toTypedArray()
                                    ?: throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.")
                            return TestEndDialogArgs(noAnswerCount, id, level, results)
                        } else {
                            throw IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"noAnswerCount\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TestEndDialogArgs) {
            return false
        }
        // The arrays are compared by contents, so two args with equal but distinct arrays are
        // equal.
        return this.noAnswerCount == other.noAnswerCount
                && this.id == other.id
                && this.level == other.level
                && java.util.Arrays.equals(this.results, other.results)
    }

    override fun hashCode(): Int {
        // The fields are folded with multiplier 31 in Int arithmetic, which wraps on overflow. For
        // example, noAnswerCount 1, id 2 and level 3 give (31*(31*1+2)+3)*31 = 31806, plus the
        // array's content hash.
        return ((31 * (31 * this.noAnswerCount + this.id) + this.level) * 31 +
                java.util.Arrays.hashCode(this.results))
    }

    /**
     * The results are printed element by element through Arrays.toString, which uses each
     * Question's own toString.
     */
    open override fun toString(): String {
        return java.lang.StringBuilder()
            .append("TestEndDialogArgs(noAnswerCount=")
            .append(this.noAnswerCount)
            .append(", id=")
            .append(this.id)
            .append(", level=")
            .append(this.level)
            .append(", results=")
            .append(java.util.Arrays.toString(this.results))
            .append(")")
            .toString()
    }
}
