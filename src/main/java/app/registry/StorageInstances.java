/*
 * Holds one shared StorageHelper, created once when this class is initialized.
 */
package app.registry;

import helpers.StorageHelper;

public abstract class StorageInstances {

    public static final StorageHelper storageHelper = new StorageHelper();

}
