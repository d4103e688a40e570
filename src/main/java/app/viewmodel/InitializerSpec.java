package app.viewmodel;

import androidx.lifecycle.i0_2;

import function.UnaryFunction;

public final class InitializerSpec {

	public final UnaryFunction factory;
	public final Class clazz;


	public InitializerSpec(Class clazz) {
		// Every spec gets the same shared factory; only clazz differs between instances.
		UnaryFunction l2 = i0_2.a;

		this.clazz = clazz;
		factory    = l2;
	}
}
