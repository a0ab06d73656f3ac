package hiltlifecycle;

/** Entry point of an activity component that view model factories are built from (factories.ViewModelFactories). */
public interface ActivityFactoriesEntryPoint {
}
