/*
 * Holds one shared AnalyticsHelper, created once when this class is initialized.
 */
package app.registry;

import helpers.AnalyticsHelper;

public abstract class AnalyticsInstances {

    public static final AnalyticsHelper analyticsHelper = new AnalyticsHelper();

}
