package hiltlifecycle;

/** Entry point of the view model component whose providers HiltViewModelFactory maps by class name. */
public interface ViewModelFactoriesEntry {
}
