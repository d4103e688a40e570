/*
 * Keeps a list of class-keyed entries and answers two lookups while holding the instance lock. The
 * first returns the converter of the first entry whose class is a supertype of a given class. The
 * second returns a list holding the target class once per matching pair. The constructor's
 * argument affects nothing beyond the list's starting capacity.
 */
package app.viewmodel;

import java.util.ArrayList;

import convert.Converter;

public final class ConverterRegistry {

	public final ArrayList entries;


	public ConverterRegistry(int i) {
		// only kind 4 starts with a larger initial capacity
		switch (i) {
			case 4: {
				entries = new ArrayList<>(20);
				return;
			}
			case 1: {
				entries = new ArrayList<>();
				return;
			}
			case 2: {
				entries = new ArrayList<>();
				return;
			}
			case 3: {
				entries = new ArrayList<>();
				return;
			}
			default: {
				entries = new ArrayList<>();
				return;
			}
		}
	}


	/**
	 * The first match wins, so with entries for Object and then String, a String lookup returns
	 * Object's converter. The method returns null when nothing matches.
	 */
	public final synchronized Converter findFactory(Class cls) {
		int size = this.entries.size();

		for (int i = 0; i < size; i++) {
			registry.ConverterEntry entry = (registry.ConverterEntry) this.entries.get(i);

			if (entry.clazz.isAssignableFrom(cls)) {
				return entry.converter;
			}
		}

		return null;
	}

	public final synchronized ArrayList findMatching(Class cls, Class cls2) {
		ArrayList objectArray = new ArrayList();

		// Direct assignability short-circuits the search, and the result is just [cls2] whatever
		// the entries hold.
		if (cls2.isAssignableFrom(cls)) {
			objectArray.add(cls2);
			return objectArray;
		}

		for (pairs.ClassPair entry : (ArrayList<pairs.ClassPair>) this.entries) {
			if (!entry.first.isAssignableFrom(cls) || !cls2.isAssignableFrom(entry.second)) {
				continue;
			}
			// Each qualifying pair adds cls2 again, so two matching pairs give a list of two equal
			// elements.
			objectArray.add(cls2);
		}

		return objectArray;
	}
}
