/*
 * Sets the given button's offlinePersistence field to the given value from a public static method.
 */
package com.dg.eqs.base.reviewing;

import com.dg.eqs.base.persistence.offline.OfflinePersistence;

public final class ReviewButtonHelper {
    public static void injectOfflinePersistence(AppReviewButton button, OfflinePersistence offlinePersistence) {
        button.offlinePersistence = offlinePersistence;
    }
}
