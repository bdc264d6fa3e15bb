/*
 * Base class for TrainingDetailFragment that hands injection to a component cast to
 * TrainingDetailFragmentInjector. TrainingDetailFragmentArgs reads the required "title" and "text"
 * strings from a navigation bundle.
 */
package trainingdetail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel
import com.dalteDor.trafficRegulations.base.presentation.InjectedFragment
import com.dalteDor.trafficRegulations.training.detail.presentation.TrainingDetailFragment

/** Hilt base of [TrainingDetailFragment]. */
abstract class TrainingDetailBaseFragment : InjectedFragment<BaseViewModel>() {
    /**
     * Both casts throw ClassCastException if the component is not a TrainingDetailFragmentInjector
     * or this is not a TrainingDetailFragment.
     */
    override fun inject(component: Any) = (component as TrainingDetailFragmentInjector).injectTrainingDetailFragment(this as TrainingDetailFragment)
}

interface TrainingDetailFragmentInjector {
    fun injectTrainingDetailFragment(fragment: TrainingDetailFragment)
}

/** The lesson screen's arguments: the lesson's title and text. */
data class TrainingDetailFragmentArgs(val title: String, val text: String) : NavArgs {
    companion object {
        /**
         * The arguments are checked in order: a missing "title" fails before "text" is read, each
         * with IllegalArgumentException from requireNotNull.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TrainingDetailFragmentArgs(
            requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" },
            requireNotNull(bundle.getString("text")) { "Required argument \"text\" is missing" },
        )
    }
}
