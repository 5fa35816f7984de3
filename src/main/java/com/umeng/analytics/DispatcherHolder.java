/*
 * Holds the one shared EventDispatcher, built when this holder class is first initialized.
 */
package com.umeng.analytics;

 final class DispatcherHolder {
     static final EventDispatcher instance = new EventDispatcher((byte) 0);
}
