package gr.belrevel.libs.iziviews.util;

import android.support.annotation.NonNull;

/**
 * This interface holds the two methods that define the Persistence delegates
 */
public interface PersistenceDelegates<T> {
    /**
     * This method is invoked before the state is persisted.
     * @param objectReference The object to persist state into
     */
    void preSubmerged(@NonNull T objectReference);

    /**
     * This method is invoked after the state has been restored.
     * @param objectReference The object holding the restored state
     */
    void postSurfaced(@NonNull T objectReference);
}
