/*
 * Holds the use case components a presenter registered and routes each request by its class; clear
 * unsubscribes them all and empties the list.
 */
package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The use cases a presenter registered: a request goes to the one registered for its class; a
 * request that none takes is ignored.
 */
public class UsecaseManager {

    private final List<UsecaseCompoment> mCompoments = new ArrayList<>();

    /**
     * Returns this so registrations can be chained; a component added twice is kept and run twice.
     */
    public UsecaseManager addUsercaseCompoment(UsecaseCompoment compoment) {
        mCompoments.add(compoment);
        return this;
    }

    public void execute(BaseRequest request) {
        // Every component whose class matches runs, in registration order, so two registrations
        // for one request class both execute; a null request matches none.
        for (UsecaseCompoment compoment : mCompoments) {
            if (compoment.handles(request)) {
                compoment.execute(request);
            }
        }
    }

    /**
     * Stops every running use case and forgets them all, so that the next attachView registers a
     * fresh set.
     */
    public void clear() {
        for (UsecaseCompoment compoment : mCompoments) {
            // Unsubscribes before the list is emptied, so no dropped component keeps its
            // subscription running.
            compoment.unsubscribe();
        }
        mCompoments.clear();
    }
}
