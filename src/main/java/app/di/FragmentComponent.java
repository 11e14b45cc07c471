package app.di;

public final class FragmentComponent {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    /**
     * newFragmentComponentFactory builds this and passes its own activity component as the last
     * argument.
     */
    public FragmentComponent(
            AppComponent appComponent,
            ApplicationComponent applicationComponent,
            ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
