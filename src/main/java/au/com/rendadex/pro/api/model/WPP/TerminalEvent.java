package au.com.rendadex.pro.api.model.WPP;

import java.util.ArrayList;

/**
 * An event reported for a payment terminal. Only the list type is used so far.
 */
public class TerminalEvent {

    /**
     * Concrete subclass so Gson can read the element type from the superclass signature without a
     * TypeToken.
     */
    public static class Collection extends ArrayList<TerminalEvent> {
    }
}
