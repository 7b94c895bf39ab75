/*
 * Marker interface with no methods; EnjoyPromptFragment keeps its activity as host when it
 * implements it.
 */
package com.belrozo.common;

public interface PromptHost {

}
