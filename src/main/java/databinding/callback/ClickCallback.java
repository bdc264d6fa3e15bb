package databinding.callback;

import android.view.View;

/**
 * Click listener that reports its source id, so one binding can tell its click expressions apart.
 */
public final class ClickCallback implements View.OnClickListener {
    private final ClickListener listener;
    private final int sourceId;

    /**
     * listener is not checked here; a null one throws only when a click arrives.
     */
    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }
}
