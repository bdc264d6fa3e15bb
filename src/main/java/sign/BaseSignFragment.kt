/*
 * Base class for SignFragment that hands injection to a component cast to SignFragmentInjector.
 * SignFragmentArgs reads the required "category" string from a navigation argument bundle and
 * fails when it is missing.
 */
package sign

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalteDor.trafficRegulations.base.presentation.InjectedFragment
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignFragment
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel

/** Hilt base of [SignFragment]. */
internal abstract class BaseSignFragment : InjectedFragment<SignViewModel>() {
    /**
     * Both casts throw ClassCastException if the component is not a SignFragmentInjector or this
     * is not a SignFragment.
     */
    override fun inject(component: Any) = (component as SignFragmentInjector).inject(this as SignFragment)
}

interface SignFragmentInjector {
    fun inject(fragment: SignFragment)
}

/** The sign list's argument: the category whose signs it shows. */
data class SignFragmentArgs(val category: String) : NavArgs {
    companion object {
        /**
         * A missing or null "category" makes requireNotNull throw IllegalArgumentException with
         * the message shown.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            SignFragmentArgs(requireNotNull(bundle.getString("category")) { "Required argument \"category\" is missing" })
    }
}
