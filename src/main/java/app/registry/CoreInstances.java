/*
 * Holds one shared CoreHelper, created once when this class is initialized.
 */
package app.registry;

import helpers.CoreHelper;

public abstract class CoreInstances {

    public static final CoreHelper coreHelper = new CoreHelper();

}
