/*
 * Holds one shared NetworkHelper, created once when this class is initialized.
 */
package app.registry;

import helpers.NetworkHelper;

public abstract class NetworkInstances {

    public static final NetworkHelper networkHelper = new NetworkHelper();

}
