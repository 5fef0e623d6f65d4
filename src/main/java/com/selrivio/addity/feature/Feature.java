/*
 * A named feature that returns a typed result paired with a message when activated.
 */
package com.selrivio.addity.feature;

public interface Feature<T, M> {
    String featureName();
    FeatureResult<T, M> activate();
}
