package cd;

/** Source of a view model component, handed to viewmodel.HiltViewModelFactory (jobs.InsertInvoiceJob). */
public interface a_2 {
}
