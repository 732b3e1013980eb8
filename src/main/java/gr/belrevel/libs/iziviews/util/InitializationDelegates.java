package gr.belrevel.libs.iziviews.util;

import android.os.Bundle;

/**
 * This interface defines the Initialization delegates.
 */
public interface InitializationDelegates {
    /**
     * Sets the parameters set used on initialization.
     * @param parameters The parameters set
     */
    void setParameters(Bundle parameters);
}
