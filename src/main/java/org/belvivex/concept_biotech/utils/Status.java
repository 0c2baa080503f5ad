package org.belvivex.concept_biotech.utils;

/**
 * State of a request.
 */
public enum Status {
    /**
     * LOADING means pending, while SUCCESS and ERROR are outcomes.
     */
    LOADING,
    SUCCESS,
    ERROR

}
