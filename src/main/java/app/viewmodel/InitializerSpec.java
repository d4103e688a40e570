/*
 * Pairs a class with the shared initializer function SharedInitializer.INSTANCE.
 */
package app.viewmodel;

import androidx.lifecycle.SharedInitializer;

import function.UnaryFunction;

public final class InitializerSpec {

	public final UnaryFunction factory;
	public final Class clazz;


	public InitializerSpec(Class clazz) {
		this.clazz = clazz;
		factory = SharedInitializer.INSTANCE;
	}
}
