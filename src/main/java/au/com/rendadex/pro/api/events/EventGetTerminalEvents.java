/*
 * Carries a TerminalEvent.Collection from where it is built to whoever reads it, with no setter to
 * replace it.
 */
package au.com.rendadex.pro.api.events;

import au.com.rendadex.pro.api.model.WPP.TerminalEvent;

public class EventGetTerminalEvents {
    private TerminalEvent.Collection terminalEvents;

    public EventGetTerminalEvents(TerminalEvent.Collection terminalEvents) {
        this.terminalEvents = terminalEvents;
    }

    public TerminalEvent.Collection getTerminalEvents() {
        return terminalEvents;
    }

}//end EventGetTerminalEvents
