package app.di;

import hiltsupport.WorkerAssistedCreator;

/**
 * Worker creator identified by its index in the singleton component.
 */
public final class IndexedProvider implements WorkerAssistedCreator {
    /**
     * The index picks the worker: 0 is BackupWorker, 1 is ReportCreateWorker and 2 is
     * RestoreWorker, as assigned in SingletonProvider.get.
     */
    public final int index;

    public final SingletonProvider component;

    public IndexedProvider(
            SingletonProvider component, int index) {
        this.index = index;
        this.component = component;
    }

}
