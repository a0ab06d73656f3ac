package viewmodel;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

/** View model component builder: the parent components, and the handle and registry of the view model being built. */
public final class ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Object handle;
    public Object closeableRegistry;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
