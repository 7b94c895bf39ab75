package com.belrozo.common;

/**
 * Receives the user's final choice in the "enjoy the app" prompt.
 */
public interface PromptResultListener {
    /**
     * result is 1 when the rating is accepted, 2 when it is declined, and 3 for either feedback
     * answer.
     */
    void onPromptResult( int result);
}
