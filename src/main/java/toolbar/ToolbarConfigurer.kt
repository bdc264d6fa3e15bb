package toolbar

import androidx.appcompat.widget.Toolbar

/** Implemented by the activity: wires a screen's own toolbar to the navigation. */
interface ToolbarConfigurer {
    /**
     * The implementer sets up the toolbar each screen passes in.
     */
    fun configureToolbar(toolbar: Toolbar)
}
