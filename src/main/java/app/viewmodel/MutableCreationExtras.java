/*
 * Copies every entry of a required initial extras map into this one at construction.
 */
package app.viewmodel;

import util.Preconditions;

public final class MutableCreationExtras extends CreationExtras {

	public MutableCreationExtras(CreationExtras initialExtras) {
		super();

		Preconditions.checkNotNull(initialExtras, "initialExtras");

		map.putAll(initialExtras.map);
	}
}
