package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import util.Preconditions;

/**
 * {@link ViewModelProvider.Factory} implementation which creates {@link ViewModel} instances
 * following the rules defined by given {@link InitializerSpec}s.
 * <p>
 * If a {@link ViewModel} class being resolved doesn't have a matching initializer the
 * exception is thrown.
 */
public final class InitializerFactory implements ViewModelProvider.Factory {

	public final InitializerSpec[] initializers;


	public InitializerFactory(InitializerSpec... initializers) {
		// Only the array itself is checked; a null element fails later, in create.
		Preconditions.checkNotNull(initializers, "initializers");

		this.initializers = initializers;
	}

	@Override
	public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
		ViewModel viewModel = null;

		// Every spec is checked, so when several match the class, the last one wins.
		for (InitializerSpec spec : this.initializers) {
			if (Preconditions.areEqual(spec.clazz, modelClass)) {
				Object newViewModel = spec.factory.invoke(extras);

				// A factory result that is not a ViewModel clears any earlier match and leads to
				// the exception below.
				if (newViewModel instanceof ViewModel) {
					viewModel = (ViewModel) newViewModel;
				} else {
					viewModel = null;
				}
			}
		}

		if (viewModel == null) {
			throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
		}

		return viewModel;
	}
}
