package app.bellavan;

import com.dalteDor.trafficRegulations.sign.category.presentation.BellaVanFragment;

/**
 * The generated component is cast to this interface to inject the sign category fragment.
 */
public interface BellaVanInjector {

    void inject(BellaVanFragment fragment);

}
