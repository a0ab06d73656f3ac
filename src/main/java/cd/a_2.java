package cd;

/** Source of a view model component, handed to viewmodel.HiltViewModelFactory (viewmodel.ViewModelComponentBuilder). */
public interface a_2 {
}
