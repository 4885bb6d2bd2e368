/*
 * Serializable holder of one swipe duration in seconds, nullable since it is boxed.
 */
package com.evtetec.android.core.datamodel.app;

import java.io.Serializable;

public class SwipeConfig implements Serializable {

  public Long swipeViewInSeconds;

}
