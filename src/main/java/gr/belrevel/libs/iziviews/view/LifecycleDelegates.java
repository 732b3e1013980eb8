package gr.belrevel.libs.iziviews.view;

import android.support.annotation.NonNull;

/**
 * This interface holds the methods that define the Lifecycle delegates.
 */
public interface LifecycleDelegates<T> {
    /**
     * This method is invoked on creation.
     */
    void onCreation();

    /**
     * This method is invoked on initialization, so that the developer can
     * perform any initialization tasks possibly needed.
     */
    void onInitialization();

    /**
     * This method is invoked when the view is being loaded.
     */
    void onViewLoading();

    /**
     * This method is invoked on re-creation, so that the developer can
     * perform any re-initialization tasks possibly needed.
     * @param restorationBundle The state to restore from
     */
    void onRestoration(@NonNull T restorationBundle);
    
    /**
     * When this method is called, it means that the returning fragment is about 
     * to be shown to the user
     */
    void preShown();

    /**
     * When this method is called, it means that the returning fragment has been
     * shown to the user
     */
    void postShown();

    /**
     * When this method is invoked, it means that the view
     * is about to be hidden.
     */
    void preConcealed();

    /**
     * This method is invoked when the view
     * is properly hidden.
     */
    void postConcealed();

    /**
     * This method is invoked just before the view is dismissed.
     * Provide any clean up method you find fit here.
     */
    void preDismissed();
}
